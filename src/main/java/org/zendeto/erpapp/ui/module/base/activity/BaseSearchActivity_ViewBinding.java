/*
 * Binds BaseSearchActivity's search field, result list, refresh layout and type label to their
 * views. It sends taps on the search button, type label and back icon to onViewClicked. The three
 * tapped views are kept in fields so unbind can detach their listeners.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class BaseSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSearchActivity target;

  private View viewTvSearch;
  private View viewTvType;
  private View viewIvBack;

  public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSearchActivity_ViewBinding(final BaseSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mSrlSearch = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'mSrlSearch'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Looked up once as a plain View so the same reference can be cast to TextView for the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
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
    // Only a listener is attached here; the back icon has no field in the activity.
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
    BaseSearchActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mSrlSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.tv_type = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the released activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
