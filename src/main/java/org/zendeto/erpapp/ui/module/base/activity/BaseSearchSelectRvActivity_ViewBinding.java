/*
 * Binds BaseSearchSelectRvActivity's view fields from a layout root and routes clicks on the
 * search and type views to onViewClicked. The constructor taking only the activity uses its window
 * decor view as the root. unbind reverses every binding, and it may run only once.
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

public class BaseSearchSelectRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private BaseSearchSelectRvActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvSearch;

  private View viewTvType;

  public BaseSearchSelectRvActivity_ViewBinding(BaseSearchSelectRvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSearchSelectRvActivity_ViewBinding(final BaseSearchSelectRvActivity target,
      View source) {
    // The superclass binds its own fields first from the same root.
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail with an exception if the view is missing or has the wrong type.
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener drops a second click arriving right after the first, so one tap
    // cannot start two searches.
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
  }

  @Override
  public void unbind() {
    BaseSearchSelectRvActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;
    target.mVTransparent = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.tv_type = null;

    // Listeners are cleared so the views no longer reference the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;

    // The superclass is unbound last, after this class's own fields are released.
    super.unbind();
  }
}
