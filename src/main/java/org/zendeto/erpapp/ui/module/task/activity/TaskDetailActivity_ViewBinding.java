/*
 * Binds TaskDetailActivity's views to its fields and wires three of them to its handlers, using
 * ButterKnife's Utils lookups. The constructor finds each view by id under source, casts it to the
 * field's type and assigns it on the target. Submit and cancel clicks and the unfold checkbox's
 * check changes are forwarded to the activity. unbind undoes this once: it nulls every field,
 * detaches the three listeners and then lets the base binding clear its own views.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

public class TaskDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses a null here to detect a second call.
   */
  private TaskDetailActivity target;

  /**
   * Views with listeners are kept so that unbind can detach them; views bound only to fields are
   * not kept.
   */
  private View viewSubmit;

  private View viewUnfold;

  private View viewCancel;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // With no root given, lookups start from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    // The base binding runs first, so the toolbar views it handles are bound before this class's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Looks up and casts in one step. With no listener attached, the view need not be kept for
    // unbind.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvFollowTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_title, "field 'mTvFollowTitle'", TextView.class);
    target.mRvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'mRvPhone'", RecyclerView.class);
    target.mRvBoos = Utils.findRequiredViewAsType(source, R.id.rv_boss, "field 'mRvBoos'", RecyclerView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mRvSignUp = Utils.findRequiredViewAsType(source, R.id.rv_sign_up, "field 'mRvSignUp'", RecyclerView.class);
    target.mRvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'mRvSelf'", RecyclerView.class);
    target.mRvCompanyWechat = Utils.findRequiredViewAsType(source, R.id.rv_company_wechat, "field 'mRvCompanyWechat'", RecyclerView.class);
    target.rv_information = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rv_information'", RecyclerView.class);
    target.rv_learnStatus = Utils.findRequiredViewAsType(source, R.id.rv_learnStatus, "field 'rv_learnStatus'", RecyclerView.class);
    target.rv_6p_chind = Utils.findRequiredViewAsType(source, R.id.rv_6p_chind, "field 'rv_6p_chind'", RecyclerView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mEtvRecord = Utils.findRequiredViewAsType(source, R.id.etv_record, "field 'mEtvRecord'", EditText.class);
    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'mTvTaskInfo'", TextView.class);
    target.mCvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'mCvBottom'", CardView.class);
    target.mCtvHistory = Utils.findRequiredViewAsType(source, R.id.ctv_history, "field 'mCtvHistory'", CommonTitleView.class);
    target.mCvHistory = Utils.findRequiredViewAsType(source, R.id.cv_history, "field 'mCvHistory'", CardView.class);
    target.mCtvFollow = Utils.findRequiredViewAsType(source, R.id.ctv_follow, "field 'mCtvFollow'", CommonTitleView.class);
    target.mCvFollow = Utils.findRequiredViewAsType(source, R.id.cv_follow, "field 'mCvFollow'", CardView.class);
    // A CompoundButton check listener fires on every state change, including changes made by
    // setChecked in code, and passes the new state to onUnfoldCheck.
    view = Utils.findRequiredView(source, R.id.cb_unfold, "field 'mCbUnfold' and method 'onUnfoldCheck'");
    target.mCbUnfold = Utils.castView(view, R.id.cb_unfold, "field 'mCbUnfold'", CheckBox.class);
    viewUnfold = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onUnfoldCheck(isChecked);
      }
    });
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTvTip2'", TextView.class);
    // This view gets only a click handler and no target field, so no cast is needed and viewCancel
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.rsl_cancel, "method 'onCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mTvSubmit = null;
    target.mTvTip = null;
    target.mTvFollowTitle = null;
    target.mRvPhone = null;
    target.mRvBoos = null;
    target.mRvImage = null;
    target.mRvSignUp = null;
    target.mRvSelf = null;
    target.mRvCompanyWechat = null;
    target.rv_information = null;
    target.rv_learnStatus = null;
    target.rv_6p_chind = null;
    target.mRvHistory = null;
    target.mEtvRecord = null;
    target.mTvTaskName = null;
    target.mTvTaskInfo = null;
    target.mCvBottom = null;
    target.mCtvHistory = null;
    target.mCvHistory = null;
    target.mCtvFollow = null;
    target.mCvFollow = null;
    target.mCbUnfold = null;
    target.mTvTip2 = null;

    // The anonymous listeners capture target, so detaching them keeps the views from referring
    // back to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((CompoundButton) viewUnfold).setOnCheckedChangeListener(null);
    viewUnfold = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // Base bindings are cleared last, the reverse of the constructor, where they were bound first.
    super.unbind();
  }
}
