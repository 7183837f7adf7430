/*
 * Binds the detail screen's views for Butter Knife. The constructor looks up each annotated view
 * by ID in the window's decor view and assigns it to the activity's field. unbind clears those
 * fields and then hands off to the base binding.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class OpenLessonDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private OpenLessonDetailsActivity target;

    public OpenLessonDetailsActivity_ViewBinding(OpenLessonDetailsActivity target) {
        // With only the activity given, binding runs against its whole window.
        this(target, target.getWindow().getDecorView());
    }

    public OpenLessonDetailsActivity_ViewBinding(OpenLessonDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // The quoted field name is used in the error thrown when a required view is missing or has
        // the wrong type.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStatisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'mTvStatisticsDate'", TextView.class);
        target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
        target.mTvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
        target.mTvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'mTvRefundNum'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenLessonDetailsActivity target = this.target;
        // A second unbind fails, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvStatisticsDate = null;
        target.mTvPayNum = null;
        target.mTvCheckNum = null;
        target.mTvRefundNum = null;
        target.mRvList = null;

        // The base binding is released after this class's fields.
        super.unbind();
    }
}
