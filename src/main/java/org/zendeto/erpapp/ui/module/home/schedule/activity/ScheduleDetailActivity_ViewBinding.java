/*
 * Finds ScheduleDetailActivity's fifteen views by id under a root view, stores them in the
 * activity's fields, and nulls those fields on unbind. No click listeners are set here. The
 * activity attaches the expandable headers' listeners itself in initViews. The base toolbar views
 * are bound by the super constructor before these, and they are cleared by super.unbind after
 * these. unbind may be called only once.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.HeadExpandableView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class ScheduleDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity whose fields are filled. It is set to null on unbind, so a second unbind throws.
   */
  private ScheduleDetailActivity target;

  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target, View source) {
    // The base class binds the toolbar views before the detail views below.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not of the given class. The description names the
    // field in the error message.
    target.mHevBasicInfo = Utils.findRequiredViewAsType(source, R.id.hev_basic_info, "field 'mHevBasicInfo'", HeadExpandableView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvBussiness = Utils.findRequiredViewAsType(source, R.id.tv_bussiness, "field 'mTvBussiness'", TextView.class);
    target.mTvBussinessDesc = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_desc, "field 'mTvBussinessDesc'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mHevParticipant = Utils.findRequiredViewAsType(source, R.id.hev_participant, "field 'mHevParticipant'", HeadExpandableView.class);
    target.mLvsParticipant = Utils.findRequiredViewAsType(source, R.id.lvs_participant, "field 'mLvsParticipant'", ListViewScroll.class);
    target.mTvAllDay = Utils.findRequiredViewAsType(source, R.id.tv_all_day, "field 'mTvAllDay'", TextView.class);
    target.mRlAllDay = Utils.findRequiredViewAsType(source, R.id.rl_all_day, "field 'mRlAllDay'", RelativeLayout.class);
    target.mRlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'mRlStartTime'", RelativeLayout.class);
    target.mRlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'mRlEndTime'", RelativeLayout.class);
    target.mRlRemindTime = Utils.findRequiredViewAsType(source, R.id.rl_remind_time, "field 'mRlRemindTime'", RelativeLayout.class);
    target.mLlBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'mLlBasicInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    // Fails fast on a repeated unbind instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mHevBasicInfo = null;
    target.mTvContent = null;
    target.mTvBussiness = null;
    target.mTvBussinessDesc = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvRemindTime = null;
    target.mHevParticipant = null;
    target.mLvsParticipant = null;
    target.mTvAllDay = null;
    target.mRlAllDay = null;
    target.mRlStartTime = null;
    target.mRlEndTime = null;
    target.mRlRemindTime = null;
    target.mLlBasicInfo = null;

    // Base toolbar bindings are cleared after this subclass's fields.
    super.unbind();
  }
}
