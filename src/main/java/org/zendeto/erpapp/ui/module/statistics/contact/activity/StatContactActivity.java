/*
 * Shows contact conversion-rate statistics as a three-figure summary above a scrollable table,
 * filled from one presenter query. initData reads a date label and a permission flag from the
 * launching intent and turns the label into a start and end with DateUtils. It then calls
 * getContactCovertRate, which picks a user or department id from the logged-in user and asks the
 * presenter; the IContactStatView callback setContactCovertRate renders the answer. Tapping the
 * filter row opens StatContactSelectActivity for a result. onActivityResult stores the returned
 * dates, ids and selection list in the same fields and queries again.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.activity;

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
import org.zendeto.erpapp.backend.entity.statistics.StatContactConvertRateEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.contact.presenter.StatContactPresenter;
import org.zendeto.erpapp.ui.module.statistics.contact.util.StatContactConstants;
import org.zendeto.erpapp.ui.module.statistics.contact.view.IContactStatView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.ThreeStatView;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;
import org.zendeto.erpapp.ui.widget.tableview.TableViewPanelAdapter;

public class StatContactActivity extends BaseToolbarActivity<StatContactPresenter> implements IContactStatView {

    @BindView(R.id.three_stat_view)
    ThreeStatView mThreeStatView;
    @BindView(R.id.table_view)
    ScrollablePanel mTableView;
    @BindView(R.id.tv_table_title)
    TextView mTvTableTitle;
    @BindView(R.id.tv_table_count)
    TextView mTvTableCount;
    @BindView(R.id.v_divide2)
    View mVDivide2;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    private TableViewPanelAdapter mScrollablePanelAdapter;
    /**
     * Filter selections returned by the select screen, null until the first result, and handed
     * back to it on each open so it is rebuilt with the earlier choices.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Fallback date label: the intent's default_data, or the today string; reused when a result
     * carries no dates.
     */
    private String mDate;
    private String tableTitle;
    /**
     * userId and deptId are the query filters, filled from the logged-in user only while empty,
     * and overwritten, possibly with null, by every select result.
     */
    private String userId;
    private String deptId;
    /**
     * startDate and endDate are index 0 and index 1 of the pair DateUtils produces from a label or
     * a custom range.
     */
    private String startDate;
    private String endDate;
    /**
     * One-element array holding mDate, sent as default_data so the select screen's date item
     * starts on the same preset.
     */
    private String[] mDefaultDate;
    // 权限功能取值字段
    private boolean mIsPermission;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The second entry of CONTACT_STAT_LIST serves as both the toolbar title and the table
        // heading set in initData.
        tableTitle = StatContactConstants.CONTACT_STAT_LIST.get(1);
        setTitle(tableTitle);

        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    /**
     * Lists CONTACT_STAT_LIST under the title; position 0 hides the summary view, position 1 shows
     * it with its three headings, and any pick, including later positions, only becomes the
     * toolbar title otherwise.
     */
    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(this, StatContactConstants.CONTACT_STAT_LIST);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                switch (position) {
                    case 0: {
                        mThreeStatView.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        mThreeStatView.setVisibility(View.VISIBLE);
                        mThreeStatView.setStatTitle(getString(R.string.add_clue_person), getString(R.string.transactions_number), getString(R.string.transactions_transform_rate));
                        break;
                    }
                }
                setTitle(StatContactConstants.CONTACT_STAT_LIST.get(position));
            }
        });
    }

    @Override
    protected StatContactPresenter createPresenter() {
        return new StatContactPresenter(this);
    }

    @Override
    protected void initViews() {
        // Created once and reused; each result refills it in setContactCovertRate.
        mScrollablePanelAdapter = new TableViewPanelAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // default_data is a date label such as a preset name; when missing or empty the today
        // string is used instead.
        String date = intent.getStringExtra("default_data");
        mIsPermission = intent.getBooleanExtra("default_is_permission", false);
        if (StringUtils.isEmpty(date)) {
            mDate = getString(R.string.today);
        } else {
            mDate = date;
        }
        mTvDate.setText(mDate);
        mTvTableTitle.setText(tableTitle);
        mThreeStatView.setStatTitle(getString(R.string.add_clue_person), getString(R.string.transactions_number), getString(R.string.transactions_transform_rate));
        String[] defaultDate = {mDate};
        mDefaultDate = defaultDate;
        // ChineseConverToStr yields the start and end pair; this must run before
        // getContactCovertRate, which reads startDate and endDate.
        String[] strings = DateUtils.ChineseConverToStr(mDate);
        startDate = strings[0];
        endDate = strings[1];
        getContactCovertRate();
    }

    /**
     * With the permission flag, a manager (isManager "Y") queries by their department id and
     * anyone else by their own user id; without it, only a non-manager ("N") gets their user id,
     * and a manager sends whatever ids are already set. Ids already filled, for example by a
     * select result, are kept as they are.
     */
    private void getContactCovertRate() {
        if (mIsPermission) {
            if (UserManager.instance.getUserInfo() != null
                    && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                if (StringUtils.isEmpty(deptId)) {
                    deptId = UserManager.instance.getUserInfo().getDeptId();
                }
            } else {
                if (StringUtils.isEmpty(userId)) {
                    userId = UserManager.instance.getUserInfo().getUserId();
                }
            }
        } else {
            // 非管理者，传用户id
            if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
                if (StringUtils.isEmpty(userId)) {
                    userId = UserManager.instance.getUserInfo().getUserId();
                }
            }
        }
        // Either id may still be null here and is passed on unchanged.
        mPresenter.getContactConvertRateData(startDate, endDate, userId, deptId);
    }

    @Override
    public void setContactCovertRate(StatContactConvertRateEntity statContactConvertRateEntity) {
        // A null result leaves the screen as it was.
        if (statContactConvertRateEntity != null) {
            // 统计汇总数据
            if (statContactConvertRateEntity.getTotal() != null) {
                // Counts are joined into strings as they are; only the percent goes through
                // keep2Decimal first.
                mThreeStatView.setStatData(statContactConvertRateEntity.getTotal().getNewClues() + "", statContactConvertRateEntity.getTotal().getEnlistedCount() + "",
                        CommonUtil.keep2Decimal(statContactConvertRateEntity.getTotal().getEnlistedPercent()) + "");
            }
            // Column headings come from the contact_convert_rate array and are set on every
            // result, even when the list is null.
            List<String> rowHeadTitle = Arrays.asList(getResources().getStringArray(R.array.contact_convert_rate));
            mScrollablePanelAdapter.setRowHeadData(rowHeadTitle, this);
            // 下面的数据
            if (statContactConvertRateEntity.getList() != null) {
                // Shows the record count from the list size in the table's header line.
                mTvTableCount.setText("(总共有" + statContactConvertRateEntity.getList().size() + "条记录)");
                // The presenter turns each entity row into a list of cell strings the adapter can
                // show.
                List<List<String>> data = mPresenter.convertToTableList(statContactConvertRateEntity.getList());
                mScrollablePanelAdapter.setData(data, this);
            }
            // Reattaching the adapter after setting data makes the panel pick up the new headings
            // and rows.
            mTableView.setPanelAdapter(mScrollablePanelAdapter);
        }

    }

    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        // Dims the window to 0.7 while the filter screen is open; onResume sets it back to 1.0 on
        // return.
        CommonUtil.setAlpha(0.7f, this);
        Intent intent = new Intent(this, StatContactSelectActivity.class);
        // Null on the first open, which tells the select screen to build its default items.
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        intent.putExtra("default_data", mDefaultDate);
        // Only a manager with the permission flag gets a default department id and name for the
        // select screen's department item.
        if (mIsPermission && UserManager.instance.getUserInfo() != null
                && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
            intent.putExtra("default_dept_id", deptId);
            intent.putExtra("default_dept_name", UserManager.instance.getUserInfo().getDeptName());
        }
        // STAT_CONTACT_SELECT must match the request code checked in onActivityResult.
        startActivityForResult(intent, PageCodeConstant.STAT_CONTACT_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the current filters stay.
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.STAT_CONTACT_SELECT) {
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            String[] dates = (String[]) data.getSerializableExtra("select_date");
            // These locals shadow the fields and are copied in below, so a null id from the select
            // screen clears the previous filter.
            String deptId = data.getStringExtra("select_dept_id");
            String userId = data.getStringExtra("select_user_id");
            // One entry is a preset label to convert; two entries are a custom start and end, given a
            // start and an end time.
            if (!ValidationUtil.isEmpty(dates) && dates.length == 1) {
                mTvDate.setText(dates[0]);
                // A preset label becomes a two-entry start and end pair here, so the shared code
                // below can read index 0 and 1.
                dates = DateUtils.ChineseConverToStr(dates[0]);
            } else if (!ValidationUtil.isEmpty(dates) && dates.length == 2) {
                mTvDate.setText(getString(R.string.custom));
                // The custom start and end dates get DateUtils start and end time parts added
                // before use.
                dates[0] = DateUtils.strAddStartTime(dates[0]);
                dates[1] = DateUtils.strAddEndTime(dates[1]);
            }
            // Null or empty dates fall back to mDate's label and range.
            if (!ValidationUtil.isEmpty(dates)) {
                startDate = dates[0];
                endDate = dates[1];
            } else {
                mTvDate.setText(mDate);
                String[] defaults = DateUtils.ChineseConverToStr(mDate);
                startDate = defaults[0];
                endDate = defaults[1];
            }
            this.deptId = deptId;
            this.userId = userId;
            // Reruns the query; getContactCovertRate only fills ids that are still empty.
            getContactCovertRate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the 0.7 alpha set in onViewClicked when this screen comes back.
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_stat_contact;
    }
}
