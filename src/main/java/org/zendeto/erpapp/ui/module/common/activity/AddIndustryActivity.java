/*
 * Lets the user type a new second-level tag under a first-level industry passed in by Intent.
 * While the user types, existing second-level names that contain the text are listed; tapping one
 * posts a SelectIndustryEvent and closes. Confirming sends the trimmed text to the presenter,
 * which calls addSuccess; that posts a SelectIndustryEvent and an AddIndustrySuccessEvent, then
 * closes. Without a valid first-level entity in the Intent, both the filter and the confirm button
 * do nothing.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.FirstIndustryEntity;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.backend.eventbus.AddIndustrySuccessEvent;
import org.zendeto.erpapp.backend.eventbus.SelectIndustryEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.presenter.AddIndustryPresenter;
import org.zendeto.erpapp.ui.module.common.view.IAddIndustryView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加行业
 */
public class AddIndustryActivity extends BaseToolbarActivity<AddIndustryPresenter> implements IAddIndustryView {

    @BindView(R.id.ll_list)
    LinearLayout mLlList;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_second_industry)
    RecyclerView mRvSecondIndustry;
    @BindView(R.id.tv_industry_title)
    TextView mTvIndustryTitle;

    /**
     * Set only when the Intent extra is a FirstIndustryEntity; filtering and adding both need it.
     */
    private FirstIndustryEntity mFirstIndustryEntity;
    private BaseSimpleRecyclerViewAdapter<SecondIndustryEntity> mAdapter;

    public static void start(Context context, FirstIndustryEntity firstIndustryEntity) {
        Intent intent = new Intent(context, AddIndustryActivity.class);
        intent.putExtra("firstIndustryEntity", firstIndustryEntity);
        context.startActivity(intent);
    }

    @Override
    protected AddIndustryPresenter createPresenter() {
        return new AddIndustryPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("新建标签");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        // The instanceof check also rejects a missing extra, so the title keeps its layout text
        // and the entity stays null.
        Serializable serializableExtra = getIntent().getSerializableExtra("firstIndustryEntity");
        if (serializableExtra instanceof FirstIndustryEntity) {
            mFirstIndustryEntity = (FirstIndustryEntity) serializableExtra;
            mTvIndustryTitle.setText("所属标签：" + mFirstIndustryEntity.getFirstIndustry());
        }
        mRvSecondIndustry.setLayoutManager(new LinearLayoutManager(this));
        this.mAdapter = getAdapter();
        mRvSecondIndustry.setAdapter(this.mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the match list from scratch; for example, typing "软件"
                // keeps "软件开发" and drops "硬件销售", because matching is a plain substring test.
                if (StringUtils.isNotEmpty(s.toString())) {
                    mLlList.setVisibility(View.VISIBLE);
                    // With no entity or no second-level list, the list is shown but the adapter
                    // keeps whatever it held before.
                    if (null != mFirstIndustryEntity && !ValidationUtil.isEmpty(mFirstIndustryEntity.getSecondIndustryList())) {
                        List<SecondIndustryEntity> data = new ArrayList<>();
                        for (SecondIndustryEntity entity : mFirstIndustryEntity.getSecondIndustryList()) {
                            if (entity.getSecondIndustry().contains(s.toString())) {
                                data.add(entity);
                            }
                        }
                        mAdapter.setData(data);
                    }
                } else {
                    // Clearing the text hides the list but keeps its space and leaves the last
                    // matches in the adapter.
                    mLlList.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.rsl_confirm)
    public void onAdd(View view) {
        // Text that is only whitespace counts as empty, and the same trimmed text is what gets
        // sent.
        if (StringUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            ToastUtils.showShortCenterToast(this, "行业内容不能为空！");
            return;
        }
        // Without a first-level entity the click is ignored silently, after the empty check has
        // passed.
        if (null != mFirstIndustryEntity) {
            mPresenter.addIndustry(mFirstIndustryEntity.getFirstIndustry(), mEtSearch.getText().toString().trim());
        }
    }

    private BaseSimpleRecyclerViewAdapter<SecondIndustryEntity> getAdapter() {
        return new BaseSimpleRecyclerViewAdapter<SecondIndustryEntity>(this, R.layout.item_add_industry_list) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, final SecondIndustryEntity industryEntity, int position) {
                holder.setText(R.id.tv_industry, industryEntity.getSecondIndustry());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking an existing tag reports it the same way a newly added one is
                        // reported, but sends no AddIndustrySuccessEvent.
                        EventBus.getDefault().post(new SelectIndustryEvent(industryEntity.getFirstIndustry(), industryEntity.getSecondIndustry()));
                        finish();
                    }
                });
            }
        };
    }

    @Override
    public void addSuccess(String firstIndustry, String secondIndustry) {
        EventBus.getDefault().post(new SelectIndustryEvent(firstIndustry, secondIndustry));
        EventBus.getDefault().post(new AddIndustrySuccessEvent());
        finish();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_add_industry;
    }
}
