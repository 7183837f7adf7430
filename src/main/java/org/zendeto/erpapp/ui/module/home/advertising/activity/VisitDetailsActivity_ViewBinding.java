/*
 * Binds VisitDetailsActivity's annotated views and its checkbox handler, and undoes both. The
 * constructor resolves each id under a root view into the matching field. It also attaches a
 * checked-change listener to cb_unfold that forwards to onUnfoldCheck. unbind nulls the fields,
 * detaches that listener and then lets the base toolbar binding unbind.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class VisitDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity being bound; it is cleared on unbind, so a second call throws.
   */
  private VisitDetailsActivity target;

  /**
   * Kept so unbind can still remove the checkbox listener after the cb_unfold field has been
   * nulled.
   */
  private View cbUnfoldView;

  /**
   * Uses the window's decor view as the root, which contains the whole content layout.
   */
  public VisitDetailsActivity_ViewBinding(VisitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailsActivity_ViewBinding(VisitDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_traffic_sources = Utils.findRequiredViewAsType(source, R.id.tv_traffic_sources, "field 'tv_traffic_sources'", TextView.class);
    target.tv_visit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tv_visit'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", NoEmojiEditText.class);
    target.rsl_publish = Utils.findRequiredViewAsType(source, R.id.rsl_publish, "field 'rsl_publish'", RoundShadowLayout.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListViewScroll.class);
    target.ll_to_follow = Utils.findRequiredViewAsType(source, R.id.ll_to_follow, "field 'll_to_follow'", LinearLayout.class);
    target.cv_view = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cv_view'", CardView.class);
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    // The checkbox is found and then cast in two steps so the raw view can be kept for the
    // listener; the description also names the bound method for the error message.
    view = Utils.findRequiredView(source, R.id.cb_unfold, "field 'cb_unfold' and method 'onUnfoldCheck'");
    target.cb_unfold = Utils.castView(view, R.id.cb_unfold, "field 'cb_unfold'", CheckBox.class);
    cbUnfoldView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every state change, from a tap or from setChecked, calls onUnfoldCheck with the new
        // state.
        target.onUnfoldCheck(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    VisitDetailsActivity target = this.target;
    // The guard makes unbind one-shot: target is cleared before the fields, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_phone = null;
    target.tv_source = null;
    target.tv_head = null;
    target.tv_company_name = null;
    target.tv_traffic_sources = null;
    target.tv_visit = null;
    target.et_content = null;
    target.rsl_publish = null;
    target.lv_list = null;
    target.ll_to_follow = null;
    target.cv_view = null;
    target.tv_content_title = null;
    target.cb_unfold = null;

    ((CompoundButton) cbUnfoldView).setOnCheckedChangeListener(null);
    // With its listener removed, the checkbox can no longer reach the activity's handler; dropping
    // this reference finishes the release.
    cbUnfoldView = null;

    // The base unbind runs last, the reverse of construction.
    super.unbind();
  }
}
