/*
 * Connects an approval fragment's layout to the fragment. The constructor finds each required view
 * under the given root and stores it in the fragment's fields. Taps on five buttons go to the
 * fragment's onViewClicked(View), which tells them apart by the view it receives. Base fragment
 * bindings run first through super. The five buttons are also kept here so unbind can detach their
 * listeners before super clears the base bindings. Unbind may run once; a second call throws.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.GridViewScroll;

public class ApplyCollisionOderFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set while bound and null after unbind, which is how a repeated unbind is detected.
   */
  private ApplyCollisionOderFragment target;

  /**
   * Clickable buttons, held only so unbind can remove their listeners.
   */
  private View view_btn_more;
  private View view_btn_shift;
  private View view_btn_reject;
  private View view_btn_subimt;
  private View view_btn_withdraw;

  @UiThread
  public ApplyCollisionOderFragment_ViewBinding(final ApplyCollisionOderFragment target, View source) {
    // Base fragment views are bound before this fragment's own.
    super(target, source);

    this.target = target;

    View view;
    // Each button is looked up once as a View, cast to Button for the field, and reused as the
    // click source. A missing id or a non-Button view fails here with an exception that quotes the
    // description.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    view_btn_withdraw = view;
    // All five handlers forward to the same onViewClicked. The debouncing base ignores rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClicked'");
    target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    view_btn_reject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subimt, "field 'mBtnSubimt' and method 'onViewClicked'");
    target.mBtnSubimt = Utils.castView(view, R.id.btn_subimt, "field 'mBtnSubimt'", Button.class);
    view_btn_subimt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onViewClicked'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", Button.class);
    view_btn_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain field lookups with no click handling.
    target.mClApproval = Utils.findRequiredViewAsType(source, R.id.cl_approval, "field 'mClApproval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_shift, "field 'mBtnShift' and method 'onViewClicked'");
    target.mBtnShift = Utils.castView(view, R.id.btn_shift, "field 'mBtnShift'", Button.class);
    view_btn_shift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_apply_name = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tv_apply_name'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    target.tv_department_time = Utils.findRequiredViewAsType(source, R.id.tv_department_time, "field 'tv_department_time'", TextView.class);
    target.rv_customer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rv_customer'", RecyclerView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.rl_laiyuan = Utils.findRequiredViewAsType(source, R.id.rl_laiyuan, "field 'rl_laiyuan'", RelativeLayout.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.tv_name_of_referee = Utils.findRequiredViewAsType(source, R.id.tv_name_of_referee, "field 'tv_name_of_referee'", TextView.class);
    // et_phone and ed_select are typed as TextView, so any TextView subclass in the layout passes
    // the cast.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", TextView.class);
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridViewScroll.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // view_line is kept as a plain View, so no type is checked.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ApplyCollisionOderFragment target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views so they are not held after unbinding.
    target.mBtnWithdraw = null;
    target.mBtnReject = null;
    target.mBtnSubimt = null;
    target.btn_more = null;
    target.mClApproval = null;
    target.mBtnShift = null;
    target.tv_apply_name = null;
    target.tv_department_name = null;
    target.tv_department_time = null;
    target.rv_customer = null;
    target.tv_laiyuan = null;
    target.rl_laiyuan = null;
    target.rl_name = null;
    target.rl_phone = null;
    target.tv_name_of_referee = null;
    target.et_phone = null;
    target.ed_select = null;
    target.gv_list = null;
    target.tv_title = null;
    target.view_line = null;

    // Listeners are removed before the view references, since each anonymous listener holds the
    // fragment.
    view_btn_more.setOnClickListener(null);
    view_btn_more = null;
    view_btn_shift.setOnClickListener(null);
    view_btn_shift = null;
    view_btn_reject.setOnClickListener(null);
    view_btn_reject = null;
    view_btn_subimt.setOnClickListener(null);
    view_btn_subimt = null;
    view_btn_withdraw.setOnClickListener(null);
    view_btn_withdraw = null;

    // Super runs last, clearing the base bindings after this fragment's.
    super.unbind();
  }
}
