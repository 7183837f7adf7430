/*
 * Shows one product passed in through the intent extra product_list_entity, writing its name,
 * cover image, type, agency and prices straight into the views. When the product has a design URL,
 * a background thread downloads that page, prefixes a viewport header and loads the result into
 * the WebView on the UI thread. Without a design URL the WebView is hidden. The share menu asks
 * the presenter for a share link, and setShareUrlResult either opens a share dialog with that link
 * or shows the returned message.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.product.presenter.ProductDetailPresenter;
import org.zendeto.erpapp.ui.module.home.product.view.IProductDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;
import org.zendeto.erpapp.ui.widget.ShareDialogView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * 类描述：产品详情
 */

public class ProductDetailActivity extends BaseToolbarActivity<ProductDetailPresenter> implements IProductDetailView {
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.tv_agency)
    TextView mTvAgency;
    @BindView(R.id.tv_standard_price)
    TextView mTvStandardPrice;
    @BindView(R.id.tv_actual_price)
    TextView mTvActualPrice;
    private ProductListEntity mProductListEntity;
    private SingleChooseDialogView mSingleChooseDialogView;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        setTitle(getString(R.string.product_detail));
        setRightMenuOne(R.drawable.exercise_detail_share, () -> {
            // Sharing needs both a loaded product and a logged-in user, because the request sends
            // the product id and the user's mobile number; otherwise the tap does nothing.
            if (!ValidationUtil.isEmpty(mProductListEntity) && UserManager.instance.getUserInfo() != null) {
                mPresenter.getProductShareUrl(mProductListEntity.getProductId(), UserManager.instance.getUserInfo().getUserMobile());
            }
        });
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // If the extra is missing, every view keeps its layout default and no page is fetched.
        mProductListEntity = (ProductListEntity) getIntent().getSerializableExtra("product_list_entity");
        if (mProductListEntity != null) {
            mTvProductName.setText(mProductListEntity.getProductName());
            PICImageLoader.displayImage(this, mProductListEntity.getProductUrl(), mIvCover);
            mTvProductName.setText(mProductListEntity.getProductName());
            mTvStandardPrice.setText(CommonUtil.formatFloatNumber(mProductListEntity.getProductPrice()));
            mTvProductType.setText(StringUtils.showIndustry(mProductListEntity.getSubType1(), mProductListEntity.getSubType2()));
            mTvAgency.setText(mProductListEntity.getNameString());
            mTvActualPrice.setText(mProductListEntity.getPriceAmong());

            WebSettings mWebSettings = mWvDetail.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            // Single-column layout together with overview mode makes wide pages fit the screen
            // width.
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebSettings.setLoadWithOverviewMode(true);
            // Clearing the cache, disk files included, makes each visit fetch the page again.
            mWvDetail.clearCache(true);
            mWebSettings.setLoadsImagesAutomatically(true);
            mWvDetail.setWebViewClient(new BosumWebViewClient());
            // An empty design URL means there is no detail page, so the WebView is hidden instead
            // of showing an empty area.
            if (!StringUtils.isEmpty(mProductListEntity.getDesignUrl())) {
                new Thread(runnable).start();
            } else {
                mWvDetail.setVisibility(View.GONE);
            }
        }
    }

    // 在子线程中下载详情页 HTML，加上适配屏幕的头部后回到主线程显示
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The download blocks, which is why it runs here, off the UI thread. The result
            // replaces designUrl on the entity, so from then on that field holds finished markup
            // instead of a URL. The header fits the page to the device width, turns off zoom and
            // caps images at full width.
            mProductListEntity.setDesignUrl("<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>"
                    + CommonUtil.getHTML(mProductListEntity.getDesignUrl(), "utf-8"));
            ProductDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bindings set this field to null on unbind, so a download that finishes
                    // after the screen is gone skips loading.
                    if (mWvDetail != null) {
                        mWvDetail.loadDataWithBaseURL("", mProductListEntity.getDesignUrl(), "text/html;charset=utf-8", "utf-8", "");
                    }
                }
            });
        }
    };

    @Override
    public void setShareUrlResult(boolean result, String url, String msg) {
        // On failure only the presenter's message is shown; on success nothing happens if there is
        // no product.
        if (result) {
            if (mProductListEntity != null) {
                ShareDialogView view = new ShareDialogView(this, 0);
                // The invitation line falls back to an empty name when no user is logged in.
                String name = UserManager.instance.getUserInfo() != null ? UserManager.instance.getUserInfo().getUserName() : "";
                view.setShareContent(url, mProductListEntity.getProductName(), "来自于示例学堂的" + name + "诚挚邀请您一起参加课程", mProductListEntity.getProductUrl());
                view.show();
            }
        } else {
            ToastUtils.showShortCenterToast(this, msg);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_product_detail;
    }
}
