/*
 * Connects EditMineBusinessCardUserInfoActivity's fields to views in its layout. It routes clicks
 * on the WeChat row, the add-image button and the save button to onWechat, onAddImg and onSave.
 * The one-argument constructor binds against the activity's decor view. unbind clears every field
 * and listener once, then hands over to the base binding.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;

public class EditMineBusinessCardUserInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private EditMineBusinessCardUserInfoActivity target;

    /**
     * Click views kept so unbind can detach their listeners: in order, the WeChat row, the
     * add-image button and the save button.
     */
    private View view2131297957;
    private View view2131296957;
    private View view2131297517;

    public EditMineBusinessCardUserInfoActivity_ViewBinding(EditMineBusinessCardUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditMineBusinessCardUserInfoActivity_ViewBinding(EditMineBusinessCardUserInfoActivity target,
                                                            View source) {
        // The base binding runs first, so the toolbar views are bound before this page's views.
        super(target, source);

        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or the view has another type;
        // the quoted text names the field in that failure.
        target.mRlAddImg = Utils.findRequiredViewAsType(source, R.id.rl_add_img, "field 'mRlAddImg'", RelativeLayout.class);
        target.mClAvatar = Utils.findRequiredViewAsType(source, R.id.cl_avatar, "field 'mClAvatar'", ConstraintLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mEtvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'mEtvName'", EditTextView.class);
        target.mEtvPosition = Utils.findRequiredViewAsType(source, R.id.etv_position, "field 'mEtvPosition'", EditTextView.class);
        target.mEtvPhone = Utils.findRequiredViewAsType(source, R.id.etv_phone, "field 'mEtvPhone'", EditTextView.class);
        target.mEtvAddress = Utils.findRequiredViewAsType(source, R.id.etv_address, "field 'mEtvAddress'", EditTextView.class);
        view2131297957 = Utils.findRequiredView(source, R.id.tiv_wechat, "method 'onWechat'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls the
        // handler once instead of starting two saves or uploads.
        view2131297957.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechat(p0);
            }
        });
        view2131296957 = Utils.findRequiredView(source, R.id.iv_add_img, "method 'onAddImg'");
        view2131296957.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddImg(p0);
            }
        });
        view2131297517 = Utils.findRequiredView(source, R.id.rsl_save, "method 'onSave'");
        view2131297517.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditMineBusinessCardUserInfoActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlAddImg = null;
        target.mClAvatar = null;
        target.mIvAvatar = null;
        target.mEtvName = null;
        target.mEtvPosition = null;
        target.mEtvPhone = null;
        target.mEtvAddress = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the cleared activity.
        view2131297957.setOnClickListener(null);
        view2131297957 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131297517.setOnClickListener(null);
        view2131297517 = null;

        // The base binding is released last, after this page's own fields.
        super.unbind();
    }
}
