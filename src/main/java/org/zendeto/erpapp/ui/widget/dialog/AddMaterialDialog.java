/*
 * Full-screen dialog with four ways to add material and a close button. Every tap first dismisses
 * it; close stops there. The other choices check mUserCard, set through setUserCard, before
 * acting. With a card present, video and poster go through CameraUtil on the host activity, and
 * the two article choices start their activities.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.ui.module.material.activity.AddArticleMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.ReprintedArticleMaterialActivity;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.BlurBGImageView;

/**
 * 添加素材：视频 / 海报 / 写文章 / 转载文章
 * <p>
 * Full-screen sheet over a blurred snapshot of the screen. Video and poster open the picker with
 * request codes 6100 and 188, whose results the activity handles; the two article choices open
 * their editors. Material carries the business card, so without a card every choice shows
 * NeedCompleteBusinessCardDialog instead.
 */
public class AddMaterialDialog extends Dialog implements View.OnClickListener {

    /**
     * The host activity serves as the target for the pickers and startActivity, and as the context
     * of the follow-up dialog.
     */
    private final Activity mActivity;
    private final BlurBGImageView mIvBlurBg;
    private MineBusinessCardEntity mUserCard;

    public AddMaterialDialog(Activity activity) {
        super(activity, R.style.dlg_style);
        mActivity = activity;
        setContentView(R.layout.dialog_add_material);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions makes the dialog cover the screen, with the blurred
        // image behind the choices.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mIvBlurBg = findViewById(R.id.iv_blur_bg);
        findViewById(R.id.tv_add_video).setOnClickListener(this);
        findViewById(R.id.tv_add_poster).setOnClickListener(this);
        findViewById(R.id.tv_add_article).setOnClickListener(this);
        findViewById(R.id.tv_reprint_article).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * The snapshot is blurred into the background and then recycled.
     */
    public void setBgView(Bitmap bitmap) {
        mIvBlurBg.refreshBG(bitmap);
    }

    public void setUserCard(MineBusinessCardEntity userCard) {
        mUserCard = userCard;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before branching, so the card prompt or the picker replaces it
        // rather than opening on top of it.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_close) {
            return;
        }
        // A card object with an empty card id counts as no card, the same as null.
        if (mUserCard == null || StringUtils.isEmpty(mUserCard.getCardId())) {
            new NeedCompleteBusinessCardDialog(mActivity).show();
            return;
        }
        if (id == R.id.tv_add_video) {
            CameraUtil.openDialogVideo(mActivity, 800);
        } else if (id == R.id.tv_add_poster) {
            CameraUtil.openGallery(mActivity);
        } else if (id == R.id.tv_add_article) {
            mActivity.startActivity(new Intent(mActivity, AddArticleMaterialActivity.class));
        } else if (id == R.id.tv_reprint_article) {
            mActivity.startActivity(new Intent(mActivity, ReprintedArticleMaterialActivity.class));
        }
    }
}
