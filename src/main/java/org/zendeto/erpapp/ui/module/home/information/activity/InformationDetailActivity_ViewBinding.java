/*
 * ButterKnife binding that fills the activity's five view fields from the layout on construction
 * and nulls them on unbind, after which the base binding clears its own views.
 */
package org.zendeto.erpapp.ui.module.home.information.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ZoomView;

public class InformationDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InformationDetailActivity target;

  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.zoom_view = Utils.findRequiredViewAsType(source, R.id.zoom_view, "field 'zoom_view'", ZoomView.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    InformationDetailActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthor = null;
    target.mWvDetail = null;
    target.mTvInfoTitle = null;
    target.zoom_view = null;
    target.mNsv = null;

    super.unbind();
  }
}
