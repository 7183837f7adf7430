/*
 * Lets the user enter the link of an article to reprint, then asks the presenter to fetch that
 * article. onConfirm validates the input and calls getArticle. The answer returns through
 * setArticle, which builds a MaterialListEntity from it, opens the article editor prefilled with
 * that entity and closes this screen.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.ReprintedArticleEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.presenter.ReprintedArticleMaterialPresenter;
import org.zendeto.erpapp.ui.module.material.view.IReprintedArticleMaterialView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

/**
 * 转载文章 - 填写链接
 */
public class ReprintedArticleMaterialActivity extends BaseToolbarActivity<ReprintedArticleMaterialPresenter> implements IReprintedArticleMaterialView {

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rsl_confirm)
    RoundShadowLayout mRslConfirm;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_reprinted_article_material;
    }

    @Override
    protected ReprintedArticleMaterialPresenter createPresenter() {
        return new ReprintedArticleMaterialPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("转载文章");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    /**
     * Nothing to set up beyond the toolbar and the bound views.
     */
    @Override
    protected void initViews() {

    }

    @OnClick(R.id.rsl_confirm)
    public void onConfirm(View v) {
        // Repeated taps within the anti-shake window are ignored, so the fetch is not requested
        // twice.
        if (AntiShakeUtils.isInvalidClick(mRslConfirm)) {
            return;
        }

        String link = mEtTitle.getText().toString();
        // An empty field shows a toast and makes no request.
        if (StringUtils.isEmpty(link)) {
            ToastUtils.showShortCenterToast(this,"链接不能为空");
            return;
        }

        mPresenter.getArticle(link);
    }

    @Override
    public void setArticle(ReprintedArticleEntity articleEntity) {
        // A null result leaves the screen open and shows no message.
        if (articleEntity == null) {
            return;
        }
        String link = articleEntity.getHtmlUrl();
        // Maps the html url to the material source url, the article name to the title and the
        // author to the article source; no other field is set here.
        MaterialListEntity listEntity = new MaterialListEntity();
        listEntity.setSourceMaterialUrl(link);
        listEntity.setTitle(articleEntity.getArticleName());
        listEntity.setArticleSource(articleEntity.getAuthor());
        EditArticleMaterialActivity.start(this, listEntity);
        // Finishing means Back from the editor does not return to the link form.
        finish();
    }
}
