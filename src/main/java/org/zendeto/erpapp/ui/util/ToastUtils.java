/*
 * Shows a short or long toast with a custom layout holding the message, reusing one static Toast
 * across calls. Each show inflates R.layout.dialog_toast, puts the text in tv_content, centres it
 * horizontally and shows it. CancelToast hides the toast and drops the reference, so the next show
 * builds a new Toast.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.zendeto.erpapp.R;

public class ToastUtils {
	private static Toast mToast;

	/**
	 * Bound to the main looper; its pending callbacks are removed at the start of each show and in
	 * CancelToast.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());

	private static Runnable mCancelRunnable = new Runnable() {
		public void run() {
			mToast.cancel();
			mToast = null;
		}
	};

	public static void showShortCenterToast(Context context,String msg) {
		mHandler.removeCallbacks(mCancelRunnable);
		if(mToast == null && context!=null) {
			// The Toast keeps the context of the call that created it until CancelToast clears it.
			mToast = new Toast(context);
		}

		View view = View.inflate(context, R.layout.dialog_toast, null);
		TextView tv_content = ((TextView) view.findViewById(R.id.tv_content));
		tv_content.setText(msg);
		mToast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.setView(view);

		mToast.show();
	}

	public static void showLongCenterToast(Context context,String msg) {
		mHandler.removeCallbacks(mCancelRunnable);
		if(mToast == null &&context!=null) {
			mToast = new Toast(context);
		}

		View view = View.inflate(context, R.layout.dialog_toast, null);
		TextView tv_content = ((TextView) view.findViewById(R.id.tv_content));
		tv_content.setText(msg);
		mToast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(view);

		mToast.show();
	}
	
	public static void CancelToast(){
		if(mToast != null){
			mHandler.removeCallbacks(mCancelRunnable);
			mToast.cancel();
			mToast = null;
		}
	}

}
