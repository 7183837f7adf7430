package org.zendeto.erpapp.ui.widget.dialog;

import android.content.Context;

/**
 * 单选dialog
 * <p>
 * The same bottom wheel dialog as FeeSingleChooseDialogView. Its listener hears only the
 * confirmed choice; cancelling just closes the dialog.
 */
public class SingleChooseDialogView extends FeeSingleChooseDialogView {

    public SingleChooseDialogView(Context context) {
        super(context);
    }

    public SingleChooseDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickSureListener(final OnClickSureListener listener) {
        setOnClickSureListener(listener == null ? null : new FeeSingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String data, int position) {
                listener.onclickSure(data, position);
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    public interface OnClickSureListener {
        void onclickSure(String data, int position);
    }
}
