/*
 * Connects the collision-order application form's views to the activity's fields. Taps on five of
 * them (add contact, source row, upload file, cancel, submit) all go to the activity's single
 * onViewClicked handler, which must tell them apart by the view it receives. Each lookup throws if
 * the layout lacks the id or the view has another type, so the layout and the fields must stay in
 * step. The clickable views are also kept here, so unbind can null the activity's fields, detach
 * those listeners and then hand off to the base binding.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.GridViewScroll;

public class ApplyCollisionOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ApplyCollisionOrderActivity target;

  /**
   * Kept only so unbind can remove the listener from the exact view it was set on, even after the
   * activity's own field has been nulled.
   */
  private View addContactClickView;
  private View laiyuanClickView;
  private View uploadFileClickView;
  private View cancelClickView;
  private View submitClickView;

  /**
   * Looks views up from the window's decor view, so the activity's content must already be set
   * when this runs, or the required lookups throw.
   */
  public ApplyCollisionOrderActivity_ViewBinding(ApplyCollisionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCollisionOrderActivity_ViewBinding(final ApplyCollisionOrderActivity target,
      View source) {
    // The base binding binds its own fields before any of this screen's fields are filled.
    super(target, source);

    this.target = target;

    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    target.tv_apply_name = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tv_apply_name'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    // Each clickable view is found untyped once, so the same view feeds both the typed field and
    // the listener. The message names both the field and the method, so a missing id is easy to
    // trace.
    View view = Utils.findRequiredView(source, R.id.tv_add_contact, "field 'tv_add_contact' and method 'onViewClicked'");
    target.tv_add_contact = Utils.castView(view, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    addContactClickView = view;
    // The debouncing listener drops taps that arrive before the main thread has run again after an
    // accepted tap. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.rl_laiyuan, "field 'rl_laiyuan' and method 'onViewClicked'");
    target.rl_laiyuan = Utils.castView(view1, R.id.rl_laiyuan, "field 'rl_laiyuan'", RelativeLayout.class);
    laiyuanClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_upload_file, "field 'tv_upload_file' and method 'onViewClicked'");
    target.tv_upload_file = Utils.castView(view2, R.id.tv_upload_file, "field 'tv_upload_file'", TextView.class);
    uploadFileClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as an EditText, so the layout must declare an EditText-compatible view
    // under this id or binding throws.
    target.tv_name_of_referee = Utils.findRequiredViewAsType(source, R.id.tv_name_of_referee, "field 'tv_name_of_referee'", EditText.class);
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridViewScroll.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view3, R.id.tv_cancel, "field 'tv_cancel'", AppCompatButton.class);
    cancelClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view4, R.id.tv_submit, "field 'tv_submit'", AppCompatButton.class);
    submitClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_tv_phone = Utils.findRequiredViewAsType(source, R.id.rl_tv_phone, "field 'rl_tv_phone'", RelativeLayout.class);
    target.rl_tv_name = Utils.findRequiredViewAsType(source, R.id.rl_tv_name, "field 'rl_tv_name'", RelativeLayout.class);
    target.tv_illustrate = Utils.findRequiredViewAsType(source, R.id.tv_illustrate, "field 'tv_illustrate'", TextView.class);
    target.ll_commit_layout = Utils.findRequiredViewAsType(source, R.id.ll_commit_layout, "field 'll_commit_layout'", LinearLayout.class);
  }

  /**
   * Nulls every activity field first, then detaches the five listeners, then lets the base binding
   * release its own fields.
   */
  @Override
  public void unbind() {
    ApplyCollisionOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_customer = null;
    target.ed_title = null;
    target.tv_apply_name = null;
    target.tv_department_name = null;
    target.tv_add_contact = null;
    target.rl_laiyuan = null;
    target.tv_laiyuan = null;
    target.ed_select = null;
    target.et_phone = null;
    target.tv_upload_file = null;
    target.tv_name_of_referee = null;
    target.gv_list = null;
    target.tv_cancel = null;
    target.tv_submit = null;
    target.rl_tv_phone = null;
    target.rl_tv_name = null;
    target.tv_illustrate = null;
    target.ll_commit_layout = null;

    // A null listener drops the anonymous listener, which holds the activity, so the view no
    // longer references it.
    addContactClickView.setOnClickListener(null);
    addContactClickView = null;
    laiyuanClickView.setOnClickListener(null);
    laiyuanClickView = null;
    uploadFileClickView.setOnClickListener(null);
    uploadFileClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
