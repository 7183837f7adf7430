/*
 * Connects EditMineBusinessCardWechatActivity's fields to layout views. Clicks on the add link,
 * the change link and the QR code card go to onChangeImg, and clicks on the save button go to
 * onSave. unbind clears the fields and listeners once, then the base binding.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EditMineBusinessCardWechatActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private EditMineBusinessCardWechatActivity target;

    /**
     * Views kept so unbind can detach their listeners: in order, the add link, the change link,
     * the QR code card and the save button.
     */
    private View view2131298044;
    private View view2131298132;
    private View view2131296622;
    private View view2131297517;

    public EditMineBusinessCardWechatActivity_ViewBinding(EditMineBusinessCardWechatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditMineBusinessCardWechatActivity_ViewBinding(EditMineBusinessCardWechatActivity target,
                                                          View source) {
        super(target, source);

        this.target = target;

        target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat_num, "field 'mEtWechat'", EditText.class);
        // tv_add is both a field and a click target, so one lookup feeds the cast and the
        // listener. The local view is then reused for each following id.
        View view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onChangeImg'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        view2131298044 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap opens the permission
        // flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeImg(p0);
            }
        });
        target.mIvWechatQrcode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrcode, "field 'mIvWechatQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_qrcode, "field 'mTvChangeQrcode' and method 'onChangeImg'");
        target.mTvChangeQrcode = Utils.castView(view, R.id.tv_change_qrcode, "field 'mTvChangeQrcode'", TextView.class);
        view2131298132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeImg(p0);
            }
        });
        // The QR code card has a click handler but no field, so it is only looked up, not cast.
        view = Utils.findRequiredView(source, R.id.cv_wechat_qrcode, "method 'onChangeImg'");
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rsl_save, "method 'onSave'");
        view2131297517 = view;
        // A double tap on save calls onSave once, which avoids two uploads or two finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditMineBusinessCardWechatActivity target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtWechat = null;
        target.mTvAdd = null;
        target.mIvWechatQrcode = null;
        target.mTvChangeQrcode = null;

        // Listeners are detached before the references are dropped, so clicks can no longer reach
        // the cleared activity.
        view2131298044.setOnClickListener(null);
        view2131298044 = null;
        view2131298132.setOnClickListener(null);
        view2131298132 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131297517.setOnClickListener(null);
        view2131297517 = null;

        super.unbind();
    }
}
