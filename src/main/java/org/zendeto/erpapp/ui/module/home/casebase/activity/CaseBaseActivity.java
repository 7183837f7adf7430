/*
 * Lists either student cases or industry reports, chosen by the "type" extra, in a searchable,
 * paged list that the base search activity provides. The toolbar's right button opens
 * CaseBaseSelectActivity for a result and passes the current case and industry filters; the
 * returned filters are stored and the list is retried. Each data request passes type, page, search
 * text and a search entity that the presenter builds from the two filters. The presenter answers
 * through loadData for a fresh page or loadMoreData for a following page. Tapping a row opens
 * CaseBaseDetailsActivity for that entry.
 */
package org.zendeto.erpapp.ui.module.home.casebase.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.CaseBaseEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.casebase.presenter.CaseBasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 学员案例 / 行业报告列表
 */
public class CaseBaseActivity extends BaseSearchSelectRvActivity<CaseBasePresenter> implements ILoadDataView<List<CaseBaseEntity>> {
    private RevBaseAdapter<CaseBaseEntity> mAdapter;
    /**
     * Both filters start as null and become null again after a reset in the selection screen. They
     * are sent out and read back under CaseBaseSelectActivity's key constants.
     */
    private String caseSelectSTr;//案例选项
    private String industrySelectStr;//行业选项
    /**
     * Read from the intent in initToolbar. "case" selects the case title and search hint, and any
     * other value, including null, selects the report versions.
     */
    private String type;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        type =  getIntent().getStringExtra("type");
        if("case".equals(type)){
            setTitle("学员案例");
        }else{
            setTitle("行业报告");
        }

        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });

        // Passes the current filters and type so the selection screen can highlight what is
        // already chosen. The same request code is checked again in onActivityResult.
        setRightMenuTwo(R.drawable.frame, () -> {
            CommonUtil.setAlpha(0.7f, this);
            Intent intent = new Intent(this, CaseBaseSelectActivity.class);
            intent.putExtra(CaseBaseSelectActivity.CASE_SELECT_STR, caseSelectSTr);
            intent.putExtra(CaseBaseSelectActivity.INDUSTRY_SELECT_STR, industrySelectStr);
            intent.putExtra("type",type);
            startActivityForResult(intent,PageCodeConstant.CASE_INDUSTRY_CODE);
        });
    }

    @Override
    protected CaseBasePresenter createPresenter() {
        return new CaseBasePresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        if("case".equals(type)){
            return "案例名称";
        }else{
            return "报告名称";
        }


    }

    @Override
    protected void initViews() {
        super.initViews();


    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; rows arrive through loadData and loadMoreData.
        mAdapter = new RevBaseAdapter<CaseBaseEntity>(this, null, R.layout.item_case_base) {
            @Override
            public void onBind(RevBaseHolder holder, CaseBaseEntity data, int position) {
                TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
                TextView tvStandardPrice = (TextView) holder.getView(R.id.tv_standard_price);
                TextView tvActualPrice = (TextView) holder.getView(R.id.tv_actual_price);
                TextView tvProductType = (TextView) holder.getView(R.id.tv_product_type);
                TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);
                ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
                TextView tvTagType = (TextView) holder.getView(R.id.tv_tag_type);
                LinearLayout llProductType = (LinearLayout) holder.getView(R.id.ll_product_type);
                LinearLayout llAgency = (LinearLayout) holder.getView(R.id.ll_agency);

                // Rows test for "industry" while titles test for "case". A type that is neither
                // therefore gets the report title but case-style rows that show the student and
                // company lines.
                if("industry".equals(type)){
                    llProductType.setVisibility(View.GONE);
                    llAgency.setVisibility(View.GONE);
                    tvTagType.setText("出自：");
                    tvActualPrice.setText(data.getArticleSource());
                }else{
                    llProductType.setVisibility(View.VISIBLE);
                    llAgency.setVisibility(View.VISIBLE);
                    tvTagType.setText("案例标签：");
                    tvActualPrice.setText(data.getCaseLabel());
                }

                // These fields are set for both kinds of row. For industry rows the student and
                // company text is still filled, but it sits inside hidden layouts.
                tvStandardPrice.setText(data.getIndustryLabel());
                tvProductName.setText(data.getName());
                tvProductType.setText("学员："+data.getStudentName());
                tvAgency.setText(data.getCompanyName());
                PICImageLoader.displayImage(CaseBaseActivity.this, data.getCoverPictureUrl(), ivCover);
                // The listener captures this row's entity, so a click opens the details screen for
                // the primary id bound at that position.
                holder.setOnClickListener(v -> {
                    Intent intent = new Intent(CaseBaseActivity.this, CaseBaseDetailsActivity.class);
                    intent.putExtra("primaryId",data.getPrimaryId());
                    intent.putExtra("type",type);
                    CaseBaseActivity.this.startActivity(intent);
                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // Requests the list with an empty search string; getData makes the same request with the
        // text entered.
        mPresenter.loadListData(type,getCurrentPage(), "", mPresenter.createSearchEntity(caseSelectSTr, industrySelectStr));
    }

    @Override
    protected void getData(String s, int i) {
        mPresenter.loadListData(type,getCurrentPage(), s, mPresenter.createSearchEntity(caseSelectSTr, industrySelectStr));
    }

    @Override
    public void loadData(List<CaseBaseEntity> data) {
        // loadData replaces the rows and ends the pull-to-refresh, while loadMoreData appends rows
        // and ends the load-more state, so the two must not be swapped.
        mAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<CaseBaseEntity> data) {
        mAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A selection screen closed without RESULT_OK, for example by tapping its background,
        // leaves the filters unchanged.
        if (resultCode == RESULT_OK && PageCodeConstant.CASE_INDUSTRY_CODE == requestCode) {
            caseSelectSTr = intent.getStringExtra(CaseBaseSelectActivity.CASE_SELECT_STR);
            industrySelectStr = intent.getStringExtra(CaseBaseSelectActivity.INDUSTRY_SELECT_STR);
            // onRetry from the base activity is called only after both filters are stored, so any
            // request built afterwards carries them.
            onRetry();
        }
    }
}
