/*
 * Shows an article or case material in a web view, together with the sharer's card and a
 * product-insert fragment, and shares it through ShareMaterialPresenter. start puts the
 * MaterialListEntity and the type into the intent. initToolbar reads the type to pick the title,
 * and initViews adds the fragment, loads the page and requests the user card. Once the web view
 * grows past 200 dp, a fold bar appears and clips the article to that height. Sharing depends on
 * whether the material has a sourceMaterialId: without one it is saved first, and
 * onAddAndShareSuccess stores the new id so later taps only share.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.fragment.MaterialInsertProductFragment;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.WebLoadUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.MyWebView;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class ArticleMaterialDetailsActivity extends BaseToolbarActivity<ShareMaterialPresenter>
        implements MyWebView.OnSizeChangedListener, ShareMaterialPresenter.OnGetUserCardListener,
        ShareMaterialPresenter.OnAddAndShareMaterialListener {
    @BindView(R.id.wv_article)
    MyWebView mWvArticle;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_unfold)
    TextView mTvUnfold;
    @BindView(R.id.rl_unfold)
    RelativeLayout mRlUnfold;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.rsl_to_share)
    RoundShadowLayout mRslShare;

    private MaterialInsertProductFragment mFgInsert;
    /**
     * True while the article is clipped; it starts false so the first click triggered from
     * onSizeChanged folds the article.
     */
    private boolean mFold = false;
    /**
     * In dp, converted with UIUtil.dip2px before it is compared or applied.
     */
    private static final int mMaxFoldHeight = 200;
    private MaterialListEntity mMaterialListEntity;
    private int mType; // 素材类型 3 文章 4 案例

    public static void start(Context ctx, MaterialListEntity mle, int type) {
        Intent intent = new Intent(ctx, ArticleMaterialDetailsActivity.class);
        intent.putExtra("materialListEntity", mle);
        intent.putExtra("materialType", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        // A missing extra falls back to the article type, so only MATERIAL_TYPE_CASE gives the
        // case title.
        mType = getIntent().getIntExtra("materialType", MaterialConstant.MATERIAL_TYPE_ARTICLE);
        super.initToolbar();
        if (MaterialConstant.MATERIAL_TYPE_CASE == mType) {
            setTitle("案例详情");
        } else {
            setTitle("文章详情");
        }
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_articale_material_details;
    }

    @Override
    protected ShareMaterialPresenter createPresenter() {
        return new ShareMaterialPresenter(this);
    }

    @Override
    protected void initViews() {
        mFgInsert = new MaterialInsertProductFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_insert, mFgInsert).commit();
        Intent intent = getIntent();
        // If the extra is absent or of another type, mMaterialListEntity stays null and no page is
        // loaded.
        Serializable obj = intent.getSerializableExtra("materialListEntity");
        if (obj instanceof MaterialListEntity) {
            mMaterialListEntity = (MaterialListEntity) obj;
            setDetails(mMaterialListEntity);
        }
        mPresenter.getUserCard(this);
    }

    private void setDetails(MaterialListEntity entity) {
        if (entity == null) {
            return;
        }
        // The size listener is set right after loading, so the page's growth reaches
        // onSizeChanged.
        WebLoadUtil.loadUrl4Static(mWvArticle, entity.getSourceMaterialUrl());
        mWvArticle.setOnSizeChangedListener(this);
        // A material without sourceMaterialId has not been saved yet, so the button reads 保存并分享,
        // matching the save-then-share branch in toShare.
        if (StringUtils.isEmpty(mMaterialListEntity.getSourceMaterialId())) {
            mTvShare.setText("保存并分享");
        }
    }

    @Override
    public void setUserCard(MineBusinessCardEntity entity) {
        PICImageLoader.displayImageAvatar(this, entity.getCardImg(), mCivAvatar);
        mTvName.setText(entity.getUserName());
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        // For example, if dip2px(200) is 600 px, a height of 601 px enters this branch. The
        // listener is removed first so the fold, which changes the height again, cannot re-enter
        // it. The work is posted so the layout change runs after this size callback returns.
        if (h > UIUtil.dip2px(this, mMaxFoldHeight)) {
            mWvArticle.setOnSizeChangedListener(null);
            mWvArticle.post(new Runnable() {
                @Override
                public void run() {
                    mRlUnfold.setVisibility(View.VISIBLE);
                    // 初始化要隐藏部分内容
                    mRlUnfold.callOnClick();
                }
            });
        }
    }

    @OnClick(R.id.rl_unfold)
    public void onUnfold(View view) {
        mFold = !mFold;
        // Folding sets the height to the 200 dp limit in pixels, while unfolding sets WRAP_CONTENT
        // so the whole page shows; the label and arrow switch to match.
        int height = mFold ? UIUtil.dip2px(this, mMaxFoldHeight) : ViewGroup.LayoutParams.WRAP_CONTENT;
        String msg = mFold ? "展开更多内容" : "收起";
        int res = mFold ? R.drawable.common_black_arrow_down : R.drawable.common_black_arrow_up;
        ViewGroup.LayoutParams lp = mWvArticle.getLayoutParams();
        lp.height = height;
        mWvArticle.setLayoutParams(lp);
        mTvUnfold.setText(msg);
        mTvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(res), null);
    }

    @OnClick(R.id.rsl_to_share)
    public void toShare(View view) {
        if (AntiShakeUtils.isInvalidClick(mRslShare)) {
            return;
        }
        // The products chosen in the insert fragment are sent along with the share.
        List<MaterialProductEntity> list = mFgInsert.getList();
        // No id means the material is unsaved, so addAndShareSourceMaterial saves and shares it
        // with this activity as its listener; otherwise shareArticle only shares it.
        if (StringUtils.isEmpty(mMaterialListEntity.getSourceMaterialId())) {
            mPresenter.addAndShareSourceMaterial(this, mMaterialListEntity, list, true, this);
        } else {
            mPresenter.shareArticle(this, mMaterialListEntity, list);
        }
    }

    @Override
    public void onAddAndShareSuccess(ShareMaterialResultEntity result) {
        // Storing the returned id makes the next toShare call take the shareArticle branch instead
        // of saving again.
        mMaterialListEntity.setSourceMaterialId(result.getSourceMaterialId());
    }
}
