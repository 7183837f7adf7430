/*
 * Looks up the six views the details screen needs in the given source view and stores them in the
 * activity's package-private fields. On unbind it clears them before the base binding releases the
 * toolbar views. The one-argument constructor uses the window's decor view as the source.
 */
package org.zendeto.erpapp.ui.module.home.casebase.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class CaseBaseDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CaseBaseDetailsActivity target;

  public CaseBaseDetailsActivity_ViewBinding(CaseBaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseBaseDetailsActivity_ViewBinding(CaseBaseDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // hold all six ids with these classes.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", AppCompatButton.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is nulled. A
    // second unbind finds null and throws.
    CaseBaseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share = null;
    target.mWvDetail = null;
    target.tv_company = null;
    target.tv_time = null;
    target.tv_tag = null;
    target.tv_title_name = null;

    super.unbind();
  }
}
