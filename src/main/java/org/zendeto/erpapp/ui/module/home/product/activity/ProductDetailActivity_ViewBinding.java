/*
 * Looks up the seven product detail views by id under a root view and stores them in
 * ProductDetailActivity's fields after the toolbar bindings are set, then clears them on unbind. A
 * view that is missing or has the wrong type makes binding fail at once instead of leaving a null
 * field.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ProductDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'mTvAgency'", TextView.class);
    target.mTvStandardPrice = Utils.findRequiredViewAsType(source, R.id.tv_standard_price, "field 'mTvStandardPrice'", TextView.class);
    target.mTvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'mTvActualPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Unbinding twice fails because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mWvDetail is null, the page-download callback in the activity skips loading into it.
    target.mWvDetail = null;
    target.mIvCover = null;
    target.mTvProductName = null;
    target.mTvProductType = null;
    target.mTvAgency = null;
    target.mTvStandardPrice = null;
    target.mTvActualPrice = null;

    super.unbind();
  }
}
