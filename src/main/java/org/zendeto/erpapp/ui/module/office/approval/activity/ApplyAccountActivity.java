/*
 * Shows the application types the user can start, grouped by document type, and opens the right
 * form for the chosen type. start() packs a type and a start date into the launching intent, and
 * initViews reads them back. initData asks ApplyPresenter for the apply list, which then arrives
 * in loadData. loadData groups the entries into ApplyTypeEntity rows, each shown with a titled
 * GridView of its application items. Tapping an item opens either the collision-order form or the
 * generic create form, which also receives the start date.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyListEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyTypeEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.office.ApplyAccountAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyPresenter;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/*
 * @Description: 审批页面
 */
public class ApplyAccountActivity extends BaseToolbarActivity<ApplyPresenter> implements ILoadDataView<List<ApplyListEntity>> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Keeps the last list passed to loadData, including an empty or null one.
     */
    private List<ApplyListEntity> mData;
    private BaseSimpleRecyclerViewAdapter<ApplyTypeEntity> mAdapter;
    /**
     * Filter passed to getApplyList; it is read from the intent in initViews, so it is only set if
     * that runs before initData.
     */
    private String mType;
    /**
     * Forwarded as "frequentlyDate" to ApplyCreateActivity on every non-collision item tap.
     */
    private String startTime;

    /**
     * 跳转审批页面
     *
     * @param context
     */
    public static void start(Context context, String type, String startTime) {
        Intent intent = new Intent(context, ApplyAccountActivity.class);
        // The key keeps its trailing spaces, and initViews reads it with exactly the same string;
        // changing one side alone leaves mType null.
        intent.putExtra("documentType  ", type);
        intent.putExtra("frequentlyDate", startTime);
        context.startActivity(intent);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.apply));
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        // The draft box reuses SubmitListActivity, with page_code set to "page_draft" to pick the
        // draft listing.
        setRightText(getString(R.string.draft_Box), () -> {
            IntentUtil.showIntent(this, SubmitListActivity.class, new String[]{"page_code"}, new String[]{"page_draft"});
        });
    }

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    protected void initViews() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);
        mType = getIntent().getStringExtra("documentType  ");
        startTime = getIntent().getStringExtra("frequentlyDate");
    }

    private BaseSimpleRecyclerViewAdapter<ApplyTypeEntity> getAdapter() {
        // Each bind builds a fresh ApplyAccountAdapter and click listener for the row's GridView,
        // so recycled rows never keep a previous row's items.
        return new BaseSimpleRecyclerViewAdapter<ApplyTypeEntity>(this, R.layout.item_apply_type) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, ApplyTypeEntity entity, int position) {
                holder.setText(R.id.tv_title, entity.getType());
                GridView gvList = holder.getView(R.id.gv_list);
                ApplyAccountAdapter adapter = new ApplyAccountAdapter(mContext);
                gvList.setAdapter(adapter);
                gvList.setOnItemClickListener((parent, view, position1, id) -> {

                    // The type label is compared exactly; only the collision-order type goes to
                    // ApplyCollisionOrderActivity and drops the start date, and any other type
                    // goes to ApplyCreateActivity.
                    if ("撞单申请单".equals(entity.getApplyList().get(position1).getApplyType())) {
                        IntentUtil.showIntent(ApplyAccountActivity.this, ApplyCollisionOrderActivity.class, new String[]{"apply_type"}, new String[]{entity.getApplyList().get(position1).getApplyType()});
                    } else {
                        IntentUtil.showIntent(ApplyAccountActivity.this, ApplyCreateActivity.class, new String[]{"apply_type", "frequentlyDate"}, new String[]{entity.getApplyList().get(position1).getApplyType(), startTime});
                    }
                });
                // The listener looks up entity.getApplyList() at tap time, so position1 indexes
                // the same list handed to the grid here.
                adapter.setData(entity.getApplyList());
            }
        };
    }


    @Override
    protected void initData() {
        super.initData();
        mPresenter.getApplyList(mType);
    }

    @Override
    public void loadData(List<ApplyListEntity> data) {
        mData = data;
        // On an empty or null result the adapter is left as it was, so rows from an earlier load
        // stay on screen.
        if (ValidationUtil.isEmpty(data)) {
            return;
        }
        List<ApplyTypeEntity> list = new ArrayList<>();
        // groupingBy gathers entries into a hash map keyed by document type, so row order need not
        // follow server order. For entries typed A, B, A this yields two rows, A holding the first
        // and third entries and B the second. An entry with a null document type makes groupingBy
        // throw a NullPointerException.
        mData.stream().collect(Collectors.groupingBy(ApplyListEntity::getDocumentType))
                .forEach((type, applyList)
                        -> list.add(new ApplyTypeEntity(type, applyList)));
        mAdapter.setData(list);
    }

    /**
     * The list is loaded in one call, so nothing is appended here.
     */
    @Override
    public void loadMoreData(List<ApplyListEntity> data) {
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_apply;
    }
}
