/*
 * Overlays a page with one of several states: loading, no network, no data, no report, or hidden.
 * setEmptyStatus stores the state, and _switchEmptyView applies it to the loading panel, the
 * message container and a loading Dialog. The Dialog is created on first use and reused after
 * that. showLoadType, set through setCanClickWhenLoading, decides whether loading shows the dialog
 * and whether touching outside it closes it. A tap on the message calls the retry listener.
 */
package org.zendeto.erpapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.util.LogUtils;

public class EmptyLayout extends FrameLayout {

	/**
	 * The states are numbered 1 to 4, and hidden is 1001. Any other value reaches the default
	 * branch, which only closes the dialog.
	 */
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_NO_NET = STATUS_LOADING + 1;
	public static final int STATUS_NO_DATA = STATUS_NO_NET + 1;
	public static final int STATU_NO_REPORT = STATUS_NO_DATA + 1;
	public static final int STATUS_HIDE = 1001;
	@BindView(R.id.tv_net_error)
	TextView mTvEmptyMessage;
	@BindView(R.id.rl_empty_container)
	View mRlEmptyContainer;
	@BindView(R.id.empty_layout)
	FrameLayout mEmptyLayout;
	@BindView(R.id.rl_loading)
	RelativeLayout mRlLoading;
	/**
	 * Starts hidden, so the first switch in init only hides the loading panel.
	 */
	private int mEmptyStatus = 1001;
	private int mBgColor;
	private int mTipTextColor;
	private Context mContext;
	private OnRetryListener mOnRetryListener;
	/**
	 * Compared with BaseObserver's NOT_LOADING_DIALOG and CAN_CLICK_WHEN_LOADING. It is read at
	 * the next loading switch, so it must be set before setEmptyStatus(STATUS_LOADING).
	 */
	private int showLoadType;

	private Dialog mPopupWindow;

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init(attrs);
	}

	public EmptyLayout(Context context) {
		this(context, null);
	}

	private void init(AttributeSet attrs) {
		TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
		try {
			// The array is recycled even if a read throws.
			mBgColor = ta.getColor(R.styleable.EmptyLayout_elBgColor, getContext().getResources().getColor(R.color.transparent));
			mTipTextColor = ta.getColor(R.styleable.EmptyLayout_elTipTextColor, getContext().getResources().getColor(R.color.text_color_999));
		} finally {
			ta.recycle();
		}
		// Binding must follow inflation, because the bound ids exist only among the inflated
		// children.
		inflate(mContext, R.layout.view_empty_loading, this);
		ButterKnife.bind(this);

		mEmptyLayout.setBackgroundColor(mBgColor);
		mTvEmptyMessage.setTextColor(mTipTextColor);
		_switchEmptyView();
	}

	public void hide() {
		mEmptyStatus = STATUS_HIDE;
		_switchEmptyView();
	}

	public void setEmptyStatus(int emptyStatus) {
		mEmptyStatus = emptyStatus;
		_switchEmptyView();
	}

	public void setCanClickWhenLoading(int showLoadType) {
		this.showLoadType = showLoadType;
	}

	public int getEmptyStatus() {
		return mEmptyStatus;
	}

	/**
	 * The next switch to a no-network, no-data or no-report state replaces this text.
	 */
	public void setEmptyMessage(String strEmptyMessage) {
		mTvEmptyMessage.setText(strEmptyMessage);
	}

	/**
	 * The next switch to an empty state sets its drawable again.
	 */
	public void hideErrorIcon() {
		mTvEmptyMessage.setCompoundDrawables(null, null, null, null);
	}

	private void _switchEmptyView() {
		switch (mEmptyStatus) {
			case STATUS_HIDE: {
				// Hiding only closes the dialog and hides the loading panel. The message container
				// and this layout's own visibility are left as they were.
				if (mPopupWindow != null && mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
					mPopupWindow.cancel();
				}
				mRlLoading.setVisibility(View.GONE);
			}
			break;
			case STATUS_LOADING: {
				// With NOT_LOADING_DIALOG only the inline loading panel is shown; any other value
				// also opens the dialog.
				if (BaseObserver.NOT_LOADING_DIALOG != showLoadType) {
					LogUtils.e(EmptyLayout.class, "loading了吗");
					showLoadingDialog();
				}
				// The loading panel and the message container are never visible at the same time.
				setVisibility(View.VISIBLE);
				mRlEmptyContainer.setVisibility(View.GONE);
				mRlLoading.setVisibility(View.VISIBLE);
			}
			break;
			// The three empty states share one container and differ only in the message string and
			// the top drawable.
			case STATUS_NO_NET: {
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
					mPopupWindow.cancel();
				}
				setVisibility(View.VISIBLE);
				mRlLoading.setVisibility(View.GONE);
				mRlEmptyContainer.setVisibility(View.VISIBLE);
				mTvEmptyMessage.setText(getContext().getString(R.string.no_net));
				mTvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(null,
						getContext().getResources().getDrawable(R.drawable.common_error_page), null, null);
			}
			break;
			case STATUS_NO_DATA: {
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
					mPopupWindow.cancel();
				}
				setVisibility(View.VISIBLE);
				mRlLoading.setVisibility(View.GONE);
				mRlEmptyContainer.setVisibility(View.VISIBLE);
				mTvEmptyMessage.setText(getContext().getString(R.string.no_data));
				mTvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(null,
						getContext().getResources().getDrawable(R.drawable.common_no_data), null, null);
			}
			break;
			case STATU_NO_REPORT: {
				if (mPopupWindow != null && mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
				setVisibility(View.VISIBLE);
				mRlLoading.setVisibility(View.GONE);
				mRlEmptyContainer.setVisibility(View.VISIBLE);
				mTvEmptyMessage.setText(getContext().getString(R.string.no_report));
				mTvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(null,
						getContext().getResources().getDrawable(R.drawable.common_no_data), null, null);
			}
			break;
			default: {
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
					mPopupWindow.cancel();
				}
			}
			break;
		}
	}

	public void showLoadingDialog() {
		if (mPopupWindow == null) {
			mPopupWindow = new Dialog(getContext());
		}
		// Touching outside closes the dialog only when showLoadType equals CAN_CLICK_WHEN_LOADING.
		mPopupWindow.setCanceledOnTouchOutside(showLoadType == BaseObserver.CAN_CLICK_WHEN_LOADING);
		// A fresh content view is inflated on every call, even when the Dialog object is reused.
		View inflate = View.inflate(getContext(), R.layout.pop_loading, null);
		mPopupWindow.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Clearing the dim and blur flags keeps the page behind visible while loading.
		mPopupWindow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		mPopupWindow.setContentView(inflate);
		mPopupWindow.show();
	}


	public void setRetryListener(OnRetryListener retryListener) {
		mOnRetryListener = retryListener;

	}

	public interface OnRetryListener {
		void onRetry();
	}

	@OnClick(R.id.tv_net_error)
	public void onClick(View view) {
		// Only taps on the message view call onRetry; nothing happens if no listener is set.
		if (view.getId() == R.id.tv_net_error) {
			if (mOnRetryListener != null) {
				mOnRetryListener.onRetry();
			}
		}
	}
}
