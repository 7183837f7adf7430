/*
 * A rounded prompt that shows the signed-in user's avatar and offers to open the business card
 * editing screen. onCreate sets the layout, binds the avatar view and makes the window
 * transparent. It blocks dismissal by touches outside the dialog and loads the avatar when user
 * info is available. The confirm view launches EditMineBusinessCardActivity and then closes the
 * dialog; the cancel view only closes it.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.mine.businessCard.activity.EditMineBusinessCardActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.UserManager;

public class NeedCompleteBusinessCardDialog extends Dialog {

    @BindView(R.id.civ_avatar)
    ImageView mIvAvatar;

    public NeedCompleteBusinessCardDialog(Context a_context) {
        super(a_context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle a_savedInstanceState) {
        super.onCreate(a_savedInstanceState);
        setContentView(R.layout.dialog_need_complete_business_card);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        getWindow().setAttributes(p);
        // Only touches outside are disabled, so the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // Without user info, no image is loaded and the avatar view keeps whatever the layout
        // gives it.
        if (userInfo != null) {
            PICImageLoader.displayImageAvatar(getContext(), userInfo.getHeadUrl(), mIvAvatar);
        }

    }

    @OnClick({R.id.tv_cancel, R.id.rsl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.rsl_confirm:
                // The activity is started from the dialog's context before dismissing, and the
                // dialog is dismissed even if the launch does nothing visible.
                IntentUtil.showIntent(getContext(), EditMineBusinessCardActivity.class);
                dismiss();
                break;
        }
    }
}
