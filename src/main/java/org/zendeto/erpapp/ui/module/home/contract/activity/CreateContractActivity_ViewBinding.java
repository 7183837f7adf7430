/*
 * Binds the activity's layout views into its fields and wires six picker rows so that a tap calls
 * onViewClicked. The constructor looks up each view by id under the source view and stores it on
 * the target. It also keeps the six clickable views in its own fields so that unbind can detach
 * their listeners. unbind then clears every target field and finally calls the parent's unbind.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateContractActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private CreateContractActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these rows.
   */
  private View viewContractType;
  private View viewContactName;
  private View viewProjectType1;
  private View viewStartTime;
  private View viewEndTime;
  private View viewSignTime;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window.
   */
  public CreateContractActivity_ViewBinding(CreateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateContractActivity_ViewBinding(final CreateContractActivity target, View source) {
    // The parent binds its own toolbar views first.
    super(target, source);

    this.target = target;

    // The string names the field in the error raised when the id is missing from the layout.
    target.mEtvContractName = Utils.findRequiredViewAsType(source, R.id.etv_contract_name, "field 'mEtvContractName'", EditTextView.class);
    View view;
    // Each clickable row is looked up once as a View and then cast for the field, so the same
    // object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tiv_contract_type, "field 'mTivContractType' and method 'onViewClicked'");
    target.mTivContractType = Utils.castView(view, R.id.tiv_contract_type, "field 'mTivContractType'", TextItemView.class);
    viewContractType = view;
    // DebouncingOnClickListener forwards the tap to onViewClicked, and the clicked view lets that
    // method switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_contact_name, "field 'mTivContactName' and method 'onViewClicked'");
    target.mTivContactName = Utils.castView(view, R.id.tiv_contact_name, "field 'mTivContactName'", TextItemView.class);
    viewContactName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_project_type1, "field 'mTivProjectType1' and method 'onViewClicked'");
    target.mTivProjectType1 = Utils.castView(view, R.id.tiv_project_type1, "field 'mTivProjectType1'", TextItemView.class);
    viewProjectType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain inputs are only bound; they get no listener.
    target.mEtvContractMoney = Utils.findRequiredViewAsType(source, R.id.etv_contract_money, "field 'mEtvContractMoney'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_start_time, "field 'mTivStartTime' and method 'onViewClicked'");
    target.mTivStartTime = Utils.castView(view, R.id.tiv_start_time, "field 'mTivStartTime'", TextItemView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_end_time, "field 'mTivEndTime' and method 'onViewClicked'");
    target.mTivEndTime = Utils.castView(view, R.id.tiv_end_time, "field 'mTivEndTime'", TextItemView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_sign_time, "field 'mTivSignTime' and method 'onViewClicked'");
    target.mTivSignTime = Utils.castView(view, R.id.tiv_sign_time, "field 'mTivSignTime'", TextItemView.class);
    viewSignTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtvContactMethod = Utils.findRequiredViewAsType(source, R.id.etv_contact_method, "field 'mEtvContactMethod'", EditTextView.class);
    target.mEtvProjectName = Utils.findRequiredViewAsType(source, R.id.etv_project_name, "field 'mEtvProjectName'", EditTextView.class);
    target.mEtvParties = Utils.findRequiredViewAsType(source, R.id.etv_parties, "field 'mEtvParties'", EditTextView.class);
    // Attachment views are bound here, but the activity shows them only when editing.
    target.mRlAttaContainer = Utils.findRequiredViewAsType(source, R.id.rl_atta_container, "field 'mRlAttaContainer'", RelativeLayout.class);
    target.mLvsAttachment = Utils.findRequiredViewAsType(source, R.id.lvs_attachment, "field 'mLvsAttachment'", ListViewScroll.class);
  }

  @Override
  public void unbind() {
    CreateContractActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to the bound views.
    target.mEtvContractName = null;
    target.mTivContractType = null;
    target.mTivContactName = null;
    target.mTivProjectType1 = null;
    target.mEtvContractMoney = null;
    target.mTivStartTime = null;
    target.mTivEndTime = null;
    target.mTivSignTime = null;
    target.mEtvContactMethod = null;
    target.mEtvProjectName = null;
    target.mEtvParties = null;
    target.mRlAttaContainer = null;
    target.mLvsAttachment = null;

    // Listeners are detached before the view fields are dropped, so these rows no longer call back
    // into the activity.
    viewContractType.setOnClickListener(null);
    viewContractType = null;
    viewContactName.setOnClickListener(null);
    viewContactName = null;
    viewProjectType1.setOnClickListener(null);
    viewProjectType1 = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSignTime.setOnClickListener(null);
    viewSignTime = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
