/*
 * Wires ExerciseQrCodeActivity's annotated fields to views in its layout and clears them again on
 * unbind. Construction first lets the base toolbar binding bind its own views, then assigns each
 * field by looking up its id under the given root. unbind clears this class's fields before
 * calling the base unbind, reversing that order.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ExerciseQrCodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * The bound activity, kept until unbind; null afterwards marks the bindings as cleared.
     */
    private ExerciseQrCodeActivity target;

    /**
     * Uses the window's decor view as the root, so each id is searched in the whole window.
     */
    public ExerciseQrCodeActivity_ViewBinding(ExerciseQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseQrCodeActivity_ViewBinding(ExerciseQrCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name is used in that error message.
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'mTvReviewStatus'", TextView.class);
        target.mTvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'mTvSignStatus'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
        target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    }

    @Override
    public void unbind() {
        ExerciseQrCodeActivity target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActivityName = null;
        target.mIvQrcode = null;
        target.mTvPhone = null;
        target.mTvName = null;
        target.mTvReviewStatus = null;
        target.mTvSignStatus = null;
        target.tv_id_card = null;
        target.tv_teacher_name = null;
        target.tv_group = null;
        target.tv_activity_time = null;
        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
