/*
 * Loads the full industry map from the presenter and shows it as first-level groups, each with
 * second-level entries. Picking a second-level entry posts a SelectIndustryEvent and closes. The
 * screen also listens on EventBus for that event, so a selection posted elsewhere, such as from
 * AddIndustryActivity, closes it too. It registers in initViews and unregisters in onDestroy.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.FirstIndustryEntity;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.backend.eventbus.SelectIndustryEvent;
import org.zendeto.erpapp.ui.adapter.common.AllIndustryAdapter;
import org.zendeto.erpapp.ui.adapter.common.SecondIndustryAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.presenter.AllIndustryPresenter;
import org.zendeto.erpapp.ui.module.common.view.IAllIndustryView;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行业
 */
public class AllIndustryActivity extends BaseToolbarActivity<AllIndustryPresenter> implements IAllIndustryView,
        SecondIndustryAdapter.OnSecondIndustryClickListener {

    @BindView(R.id.rv_all_industry)
    RecyclerView mRvAllIndustry;

    /**
     * Static, so it lives as long as the class and gathers data from every instance; putAll lets a
     * later list for the same key replace an earlier one.
     */
    private static HashMap<String, List<String>> ALL_DATA = new HashMap<>();

    /**
     * Built at field initialisation with this activity as context; the click listener is attached
     * later in initViews.
     */
    private AllIndustryAdapter allIndustryAdapter = new AllIndustryAdapter(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, AllIndustryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AllIndustryPresenter createPresenter() {
        return new AllIndustryPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("全部行业");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against a repeat call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvAllIndustry.setLayoutManager(new LinearLayoutManager(this));
        mRvAllIndustry.setAdapter(allIndustryAdapter);
        allIndustryAdapter.setOnSecondIndustryClickListener(this);
        // The request is sent last, after the adapter and listener are in place to take the result
        // in setIndustry.
        mPresenter.getAllIndustry();
    }

    @Override
    public void setIndustry(HashMap<String, List<String>> data) {
        // A null result leaves the list as it was.
        if (null == data) {
            return;
        }
        ALL_DATA.putAll(data);
        List<FirstIndustryEntity> firstIndustryEntities = new ArrayList<>();
        // For example, {"制造": ["机械", "电子"]} becomes one first-level entity holding two
        // second-level entities, each carrying "制造" as its parent. Group order follows HashMap
        // iteration, which is not fixed.
        for (Map.Entry<String, List<String>> entry : data.entrySet()) {
            FirstIndustryEntity firstIndustryEntity = new FirstIndustryEntity(entry.getKey());
            List<SecondIndustryEntity> secondIndustryEntities = new ArrayList<>();
            // A null or empty list still yields a group, with an empty second-level list.
            if (!ValidationUtil.isEmpty(entry.getValue())) {
                for (String secondIndustry : entry.getValue()) {
                    SecondIndustryEntity entity = new SecondIndustryEntity();
                    entity.setFirstIndustry(entry.getKey());
                    entity.setSecondIndustry(secondIndustry);
                    entity.setShowText(secondIndustry);
                    secondIndustryEntities.add(entity);
                }
            }
            firstIndustryEntity.setSecondIndustryList(secondIndustryEntities);
            firstIndustryEntities.add(firstIndustryEntity);
        }
        allIndustryAdapter.setData(firstIndustryEntities);
    }

    @Override
    public void onItemClick(SecondIndustryEntity entity) {
        // This activity is registered too, so the same post also reaches the subscriber below,
        // which calls finish a second time.
        EventBus.getDefault().post(new SelectIndustryEvent(entity.getFirstIndustry(), entity.getSecondIndustry()));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIndustry(SelectIndustryEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding the destroyed activity and calling finish on
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_all_industry;
    }
}
