/*
 * Shows a read-only table of consumer group entries handed over in the launching intent under
 * "consumer_group_entity". initViews either fills the table or, with no extra, switches the
 * ChartEmptyLayout to its no-data state. Column headers come from a string array resource. Each
 * entry becomes one row of text cells through convertToTableList. No presenter is created, so
 * nothing is fetched from the network here. The state methods switch the empty layout between
 * loading, hidden, no-data and no-network views.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;
import org.zendeto.erpapp.ui.widget.tableview.TableViewPanelAdapter;

public class ConsumerGroupListActivity extends BaseToolbarActivity {
    @BindView(R.id.table_view)
    ScrollablePanel mTableView;
    @BindView(R.id.cel_loading)
    ChartEmptyLayout mChartEmptyLayout;
    /**
     * Created in initViews before any data reaches it; it holds both the header row and the body
     * rows for mTableView.
     */
    private TableViewPanelAdapter mScrollablePanelAdapter;
    private ConsumeGroupEntity mConsumeGroupEntity;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: all data arrives in the intent extra.
        return null;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.message_detail));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mScrollablePanelAdapter = new TableViewPanelAdapter();
        // Without the extra the table stays empty and the no-data state is shown instead.
        if (getIntent().hasExtra("consumer_group_entity")) {
            mConsumeGroupEntity = (ConsumeGroupEntity) getIntent().getSerializableExtra("consumer_group_entity");
            setConsumerGroupListData(mConsumeGroupEntity);
        } else {
            showChartNoData();
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_consumer_group_list;
    }

    /**
     * The null check skips the call while the view is not bound.
     */
    public void showChartLoading() {
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
        }
    }

    public void hideChartLoading() {
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
        }
    }

    public void showChartNoData() {
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
        }
    }

    @Override
    public void showNetError(boolean isMobile) {
        super.showNetError(isMobile);
        if (mChartEmptyLayout != null) {
            mChartEmptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_NET);
        }
    }

    /**
     * A null entity leaves the table untouched and does not switch to the no-data state. The
     * adapter is attached to the panel only after both header and rows are set.
     */
    public void setConsumerGroupListData(ConsumeGroupEntity entity) {
        if (entity != null) {
            List<String> rowHead = Arrays.asList(getResources().getStringArray(R.array.consumer_group_list_rate
            ));
            mScrollablePanelAdapter.setRowHeadData(rowHead, this);
            List<List<String>> consumerGroupList = convertToTableList(entity.getData
                    ());
            mScrollablePanelAdapter.setData(consumerGroupList, this);
            mTableView.setPanelAdapter(mScrollablePanelAdapter);
        }
    }

    /**
     * Builds one row of five cells per bubble, in fixed order: name, code, company, user, create
     * date. This order has to match the header labels. For example, two bubbles give a 2x5 list,
     * and an empty list gives zero rows.
     */
    private List<List<String>> convertToTableList(List<ConsumeGroupEntity
            .ConsumeGroupBubble> tableList) {
        List<List<String>> resultList = new ArrayList<>();
        for (ConsumeGroupEntity.ConsumeGroupBubble consumeGroupBubb : tableList) {
            List<String> list = new ArrayList<>();
            list.add(consumeGroupBubb.getName());
            list.add(consumeGroupBubb.getCode());
            list.add(consumeGroupBubb.getCompany());
            list.add(consumeGroupBubb.getUser());
            list.add(consumeGroupBubb.getCreateDate());
            resultList.add(list);
        }
        return resultList;
    }
}
