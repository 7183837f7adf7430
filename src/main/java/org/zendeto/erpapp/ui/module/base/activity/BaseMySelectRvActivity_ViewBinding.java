/*
 * Binds the search screen's RecyclerView, overlay view, search box, search button and type label
 * by id on top of the toolbar bindings from BaseToolbarActivity_ViewBinding. Both clickable views
 * route clicks to onViewClicked, which tells them apart by view id. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseMySelectRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseMySelectRvActivity target;

  /**
   * Kept so unbind can detach the click listeners set here.
   */
  private View tvSearchView;
  private View tvTypeView;

  public BaseMySelectRvActivity_ViewBinding(BaseMySelectRvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseMySelectRvActivity_ViewBinding(final BaseMySelectRvActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap searches
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseMySelectRvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mVTransparent = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.tv_type = null;

    // Listeners are removed after the target fields are cleared, and super.unbind runs last; a
    // second unbind throws IllegalStateException.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;

    super.unbind();
  }
}
