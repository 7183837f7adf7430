/*
 * Binds BaseSearchFragmentActivity's search field, search button and type label, and sends taps on
 * the search button, type label and back icon to onViewClicked. unbind detaches those listeners
 * and clears the fields before the parent binding does the same.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseSearchFragmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSearchFragmentActivity target;

  private View viewTvSearch;
  private View viewTvType;
  private View viewIvBack;

  public BaseSearchFragmentActivity_ViewBinding(BaseSearchFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSearchFragmentActivity_ViewBinding(final BaseSearchFragmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a layout without et_search makes binding throw.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on search fires
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon is only a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSearchFragmentActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvSearch = null;
    target.tv_type = null;

    // Removing each listener first stops the views from calling the released activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
