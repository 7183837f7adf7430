/*
 * Binds the views of SelectCoachListActivity's layout to its fields and routes clicks on three
 * views to its handler methods. The constructor looks up each view as required, the string naming
 * the field or method it serves, and wraps each click in ButterKnife's debouncing listener. unbind
 * undoes this in reverse: it nulls the activity fields, detaches the listeners, then lets the base
 * class release its own bindings, and it may run only once.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class SelectCoachListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; nulling it marks the bindings as cleared.
   */
  private SelectCoachListActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners, since iv_back and
   * tv_search have no field on the activity.
   */
  private View tvButtonView;

  private View ivBackView;

  private View tvSearchView;

  public SelectCoachListActivity_ViewBinding(SelectCoachListActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCoachListActivity_ViewBinding(final SelectCoachListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // tv_button is both a field and a click source, so it is found once and then cast.
    View view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onClickConfirm'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    tvButtonView = view;
    // The debouncing listener drops a rapid repeat, so a quick double tap calls onClickConfirm
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", CommonTabLayout.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    // The same local view is reused; iv_back is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCoachListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvButton = null;
    target.mTlType = null;
    target.mTopView = null;
    target.mVTransparent = null;

    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // The base class is released last, after this class's own bindings.
    super.unbind();
  }
}
