/*
 * Lists the cases linked to one contact, each drawn with the item_case_base row. newInstance
 * stores the contact id and case type in the arguments, and initViews copies them into fields
 * after the base list setup. getDataList hands both values to ContactCasePresenter, which answers
 * through loadData or loadMoreData. The case type also decides which fields each row shows, and it
 * is passed on to CaseBaseDetailsActivity when a row is tapped.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CaseBaseEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseDetailsActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactCasePresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactCaseFragment extends BaseRecycleViewFragment<ContactCasePresenter> implements ILoadDataView<List<CaseBaseEntity>> {
    private String mContactId;
    private String type;
    private RevBaseAdapter<CaseBaseEntity> mAdapter;

    /**
     * The keys "contact_id" and "case_type" are read back by initBundle. A fragment created
     * without this factory has no arguments Bundle, and initBundle would then fail on the null
     * Bundle.
     */
    public static ContactCaseFragment newInstance(String id, String type) {
        Bundle args = new Bundle();
        args.putString("contact_id", id);
        args.putString("case_type", type);
        ContactCaseFragment fragment = new ContactCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ContactCasePresenter createPresenter() {
        return new ContactCasePresenter(this);
    }

    @Override
    protected void initViews() {
        // The divider flag is set before super.initViews() runs the shared list setup.
        setIsDivide(false);
        super.initViews();
        initBundle();
        setRefreshEnable(false);
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        mContactId = bundle.getString("contact_id");
        type = bundle.getString("case_type");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with a null list, and rows appear once loadData calls setData.
        mAdapter = new RevBaseAdapter<CaseBaseEntity>(getContext(), null, R.layout.item_case_base) {
            @Override
            public void onBind(RevBaseHolder holder, CaseBaseEntity entity, int position) {
                TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
                TextView tvStandardPrice = (TextView) holder.getView(R.id.tv_standard_price);
                TextView tvActualPrice = (TextView) holder.getView(R.id.tv_actual_price);
                TextView tvProductType = (TextView) holder.getView(R.id.tv_product_type);
                TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);
                ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
                TextView tagType = (TextView) holder.getView(R.id.tv_tag_type);
                LinearLayout llProductType = (LinearLayout) holder.getView(R.id.ll_product_type);
                LinearLayout llAgency = (LinearLayout) holder.getView(R.id.ll_agency);

                // Rows of the "industry" type hide the product-type and agency blocks, show the
                // article source, and use one tag caption. Every other type shows both blocks,
                // puts the case label in tvActualPrice and uses the other caption.
                if (ContactCaseFragment.this.type.equals("industry")) {
                    llProductType.setVisibility(View.GONE);
                    llAgency.setVisibility(View.GONE);
                    tagType.setText("出自：");
                    tvActualPrice.setText(entity.getArticleSource());
                } else {
                    llProductType.setVisibility(View.VISIBLE);
                    llAgency.setVisibility(View.VISIBLE);
                    tagType.setText("案例标签：");
                    tvActualPrice.setText(entity.getCaseLabel());
                }

                // tvStandardPrice receives the industry label for both branches, whatever its id
                // suggests.
                tvStandardPrice.setText(entity.getIndustryLabel());

                tvProductName.setText(entity.getName());
                // The student name is shown after a fixed caption.
                tvProductType.setText("学员：" + entity.getStudentName());
                tvAgency.setText(entity.getCompanyName());

                PICImageLoader.displayImage(ContactCaseFragment.this.mContext, entity.getCoverPictureUrl(), ivCover);
                // Tapping a row opens CaseBaseDetailsActivity with the row's primaryId and the
                // fragment's case type as extras.
                holder.setOnClickListener(v -> {
                    Intent intent = new Intent(ContactCaseFragment.this.mContext, CaseBaseDetailsActivity.class);
                    intent.putExtra("primaryId", entity.getPrimaryId());
                    intent.putExtra("type", ContactCaseFragment.this.type);
                    startActivity(intent);
                });
            }
        };

        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // With a blank contact id no request is sent, so the list keeps whatever it already shows.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getListByContactId(mContactId, type);
        }
    }

    @Override
    public void loadData(List<CaseBaseEntity> list) {
        // The refresh indicator is stopped first, so it ends even when the result is empty. An
        // empty or null list leaves the current rows in place instead of clearing them.
        mSrlContainer.finishRefresh();
        if (!ValidationUtil.isEmpty(list)) {
            mAdapter.setData(list);
        }
    }

    @Override
    public void loadMoreData(List<CaseBaseEntity> list) {
        // Paging follows the same rule: the load-more indicator always stops, and only a non-empty
        // page is appended.
        mSrlContainer.finishLoadmore();
        if (!ValidationUtil.isEmpty(list)) {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void processOper(View entryView) {
        super.processOper(entryView);
    }
}
