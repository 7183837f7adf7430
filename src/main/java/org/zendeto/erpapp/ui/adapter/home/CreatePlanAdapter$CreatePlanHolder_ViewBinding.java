/*
 * Binds a CreatePlanHolder to the views of one inflated row and clears those bindings later. The
 * constructor looks up each required view by id and stores it in the matching holder field. The
 * six clickable items also get a debouncing click listener that forwards to the holder's
 * onViewClicked. Those six views are kept in this object so that unbind can detach their
 * listeners. The holder must not use the bound fields after unbind, because unbind sets them all
 * back to null.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreatePlanAdapter$CreatePlanHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CreatePlanAdapter.CreatePlanHolder target;

  /**
   * The six clickable views are kept here only so unbind can remove the listeners installed on
   * them.
   */
  private View projectClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View checkPersonClickView;
  private View cooperatingClickView;
  private View mainChiefClickView;

  public CreatePlanAdapter$CreatePlanHolder_ViewBinding(final CreatePlanAdapter.CreatePlanHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id, so a
    // mismatched layout fails here rather than later in refreshView.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    // Looked up as a plain View first, so the same object can be cast into the typed field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tiv_project, "field 'mTivProject' and method 'onViewClicked'");
    target.mTivProject = Utils.castView(view, R.id.tiv_project, "field 'mTivProject'", TextItemView.class);
    projectClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not open a
    // picker or dialog twice; every clickable item routes to the same onViewClicked, which
    // dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPlanName = Utils.findRequiredViewAsType(source, R.id.et_plan_name, "field 'mEtPlanName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tiv_start_time, "field 'mTivStartTime' and method 'onViewClicked'");
    target.mTivStartTime = Utils.castView(view, R.id.tiv_start_time, "field 'mTivStartTime'", TextItemView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_end_time, "field 'mTivEndTime' and method 'onViewClicked'");
    target.mTivEndTime = Utils.castView(view, R.id.tiv_end_time, "field 'mTivEndTime'", TextItemView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_check_person, "field 'mTivCheckPerson' and method 'onViewClicked'");
    target.mTivCheckPerson = Utils.castView(view, R.id.tiv_check_person, "field 'mTivCheckPerson'", TextItemView.class);
    checkPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_cooperating, "field 'mTivCooperating' and method 'onViewClicked'");
    target.mTivCooperating = Utils.castView(view, R.id.tiv_cooperating, "field 'mTivCooperating'", TextItemView.class);
    cooperatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_main_cheif, "field 'mTivMainCheif' and method 'onViewClicked'");
    target.mTivMainCheif = Utils.castView(view, R.id.tiv_main_cheif, "field 'mTivMainCheif'", TextItemView.class);
    mainChiefClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener because the holder only displays the project date range here.
    target.mTivProjectDate = Utils.findRequiredViewAsType(source, R.id.tiv_project_date, "field 'mTivProjectDate'", TextItemView.class);
  }

  @Override
  public void unbind() {
    CreatePlanAdapter.CreatePlanHolder target = this.target;
    // Calling unbind twice throws rather than silently clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTivProject = null;
    target.mEtPlanName = null;
    target.mTivStartTime = null;
    target.mTivEndTime = null;
    target.mTivCheckPerson = null;
    target.mTivCooperating = null;
    target.mTivMainCheif = null;
    target.mTivProjectDate = null;

    // These fields are non-null at this point because the constructor either assigned all six or
    // threw before this object existed.
    projectClickView.setOnClickListener(null);
    projectClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    checkPersonClickView.setOnClickListener(null);
    checkPersonClickView = null;
    cooperatingClickView.setOnClickListener(null);
    cooperatingClickView = null;
    mainChiefClickView.setOnClickListener(null);
    mainChiefClickView = null;
  }
}
