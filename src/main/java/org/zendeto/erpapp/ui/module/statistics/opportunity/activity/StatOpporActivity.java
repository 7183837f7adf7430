/*
 * Shows opportunity statistics as a three-figure summary and a scrollable table, loaded for a date
 * range and an optional team. initData turns the current-month label into start and end dates and
 * asks the presenter for remaining-opportunity data, which comes back through setRemainOpporData.
 * Tapping the filter row dims the window and opens StatOpporSelectActivity with the last selection
 * model and the default date. Its result updates the range and team and reloads the data, and
 * onResume restores full opacity. startDate, endDate and teamId are the shared state that every
 * request reads.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.presenter.StatOpporPresenter;
import org.zendeto.erpapp.ui.module.statistics.opportunity.util.StatOpporConstants;
import org.zendeto.erpapp.ui.module.statistics.opportunity.view.IStatOpporView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.ThreeStatView;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;
import org.zendeto.erpapp.ui.widget.tableview.TableViewPanelAdapter;

/**
 * @Description: 商机统计
 */
public class StatOpporActivity extends BaseToolbarActivity<StatOpporPresenter> implements IStatOpporView {
    @BindView(R.id.three_stat_view)
    ThreeStatView mThreeStatView;
    @BindView(R.id.table_view)
    ScrollablePanel mTableView;
    @BindView(R.id.tv_table_title)
    TextView mTvTableTitle;
    @BindView(R.id.tv_table_count)
    TextView mTvTableCount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.v_divide2)
    View mVDivide2;
    /**
     * Current statistic name from OPPOR_STAT_LIST: index 0 at start, replaced when a title pop-up
     * item is picked.
     */
    private String title;
    /**
     * Team filter sent with each request; null until a selection result sets it, and a result
     * without a team sets it back to null.
     */
    private String teamId;
    /**
     * Range bounds from DateUtils.ChineseConverToStr: element 0 is the start and element 1 the
     * end.
     */
    private String startDate;
    private String endDate;
    private TableViewPanelAdapter mScrollablePanelAdapter;
    /**
     * Label of the initial period, passed to the selection screen so its date item can preselect
     * it.
     */
    private String mDefaultDate;
    /**
     * Selection model returned by the selection screen and sent back on the next open so earlier
     * choices reappear; null before the first result.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Starts on the first statistic name, matching the title set in initViews.
        setTitle(StatOpporConstants.OPPOR_STAT_LIST.get(0));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected StatOpporPresenter createPresenter() {
        return new StatOpporPresenter(this);
    }

    /**
     * Pop-up anchored to the toolbar title that lists the statistic names; picking one swaps the
     * three summary labels and the title. Positions 1 and 2 share the same labels, and a position
     * above 3 keeps the current labels but still changes the title. No data is requested here.
     */
    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(this, StatOpporConstants.OPPOR_STAT_LIST);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                switch (position) {
                    case 0:
                        mThreeStatView.setVisibility(View.VISIBLE);
                        mThreeStatView.setStatTitle(getString(R.string.unfinish_target), getString(R.string.target_finish_rate), getString(R.string.remain_pipline_oppor));
                        break;
                    case 1:
                        mThreeStatView.setVisibility(View.VISIBLE);
                        mThreeStatView.setStatTitle(getString(R.string.forecast_accuracy), getString(R.string.forecast_amount), getString(R.string.weight_pipline));
                        break;
                    case 2:
                        mThreeStatView.setVisibility(View.VISIBLE);
                        mThreeStatView.setStatTitle(getString(R.string.forecast_accuracy), getString(R.string.forecast_amount), getString(R.string.weight_pipline));
                        break;
                    case 3:
                        mThreeStatView.setVisibility(View.VISIBLE);
                        mThreeStatView.setStatTitle(getString(R.string.oppor_count), getString(R.string.sale_oppor_amount), getString(R.string.oppor_continue_count));
                        break;
                }
                title = StatOpporConstants.OPPOR_STAT_LIST.get(position);
                setTitle(title);
            }
        });
    }

    @Override
    protected void initViews() {
        // These labels match the figures setRemainOpporData fills: unfinished target, finish rate
        // and remaining pipeline.
        mThreeStatView.setStatTitle(getString(R.string.unfinish_target), getString(R.string.target_finish_rate), getString(R.string.remain_pipline_oppor));
        title = StatOpporConstants.OPPOR_STAT_LIST.get(0);
        mTvTableTitle.setText(title);
        // Created once and reused; each result replaces its row headers and rows.
        mScrollablePanelAdapter = new TableViewPanelAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        String currentMonth = getString(R.string.current_month);
        mTvDate.setText(currentMonth);
        mDefaultDate = currentMonth;
        // The localized current-month label is parsed into a two-element range before the first
        // request.
        String[] arr = DateUtils.ChineseConverToStr(currentMonth);
        startDate = arr[0];
        endDate = arr[1];
        getRemainOpporData();
    }

    private void getRemainOpporData() {
        mPresenter.getRemainOpporData(startDate, endDate, teamId);
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        // The window stays dimmed while the selection screen is on top; onResume sets alpha back
        // to 1.0 when this screen returns.
        CommonUtil.setAlpha(0.7f, this);
        Intent intent = new Intent(this, StatOpporSelectActivity.class);
        // Null on the first open, which makes the selection screen build its default items.
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        intent.putExtra("default_data", mDefaultDate);
        // This is the request code checked in onActivityResult, so change both together.
        startActivityForResult(intent, PageCodeConstant.STAT_OPPOR_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the range and team stay
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.STAT_OPPOR_SELECT) {
            // Kept so that reopening the filter restores what was just chosen.
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            String date = data.getStringExtra("select_date");
            String teamId = data.getStringExtra("select_team_id");
            // An empty date keeps the previous range, and then only the team and the selection
            // model change.
            if (!ValidationUtil.isEmpty(date)) {
                mTvDate.setText(date);
                String[] arr = DateUtils.ChineseConverToStr(date);
                startDate = arr[0];
                endDate = arr[1];
            }
            // The local teamId shadows the field, so the field needs this. It is overwritten even
            // when null, which removes the team filter.
            this.teamId = teamId;
            getRemainOpporData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    public void setRemainOpporData(StatRemainOpporEntity data) {
        if (data != null) {
            if (data.getTotal() != null) {
                // Money figures go through changeStatWan and the rate through formatFloatNumber;
                // the summary keeps its old values when total is null.
                mThreeStatView.setStatData(CommonUtil.changeStatWan(data.getTotal().getUnfinishMoney()), CommonUtil.formatFloatNumber(data.getTotal().getFinishRate()), CommonUtil.changeStatWan(data.getTotal().getSubPipeline()));
            }
            // Row headers come from a fixed string array, not from the returned rows.
            List<String> dataList = Arrays.asList(getResources().getStringArray(R.array.remain_oppor_cover_rate));
            mScrollablePanelAdapter.setRowHeadData(dataList, this);
            if (data.getList() != null) {
                mTvTableCount.setText("(总共有" + data.getList().size() + "条记录)");
                // The presenter turns each entity into one row of cell strings for the table.
                List<List<String>> list = mPresenter.entityConver2List(data.getList());
                mScrollablePanelAdapter.setData(list, this);
            }
            // Reattached on every non-null result, so the panel redraws with the adapter's current
            // headers and rows.
            mTableView.setPanelAdapter(mScrollablePanelAdapter);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_stat_oppor;
    }
}
