/*
 * Hosts the public lesson data screen and keeps its date range. initData sets a default range from
 * the "default_data" extra or the current-month label. Tapping the selector opens
 * DateSelectActivity, passing the last filter items and the default label. The returned dates
 * become startDate and endDate, which are then posted on the default EventBus as a
 * SelectedDateEvent for listeners to pick up.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.eventbus.SelectedDateEvent;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.activity.DateSelectActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

public class OpenLessonListActivity
    extends BaseToolbarActivity {
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Holds only the initial label, passed to the picker as its default.
     */
    private String[] mDefaultDate;
    /**
     * Stays null until the picker first returns, then goes back to the picker on each later visit.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    private String startDate;
    private String endDate;
    private String mDate;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("公开课数据");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_open_lesson_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty extra falls back to the current-month label.
        String date = getIntent().getStringExtra("default_data");
        if (StringUtils.isEmpty(date)) {
            mDate = getString(R.string.current_month);
        } else {
            mDate = date;
        }
        mTvDate.setText(mDate);
        mDefaultDate = new String[] { mDate };
        // The label is converted to a start and end pair, taken as entries 0 and 1.
        String[] dates = DateUtils.ChineseConverToStr(mDate);
        startDate = dates[0];
        endDate = dates[1];
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen does no loading of its own.
        return null;
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        // Dims the window while the picker is open; onResume sets the alpha back to full.
        CommonUtil.setAlpha(0.7f, this);
        Intent intent = new Intent(this, DateSelectActivity.class);
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        intent.putExtra("default_data", mDefaultDate);
        // DATE_SELECT must match the request code checked in onActivityResult.
        startActivityForResult(intent, PageCodeConstant.DATE_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other requests change nothing and post no event.
        if (resultCode == Activity.RESULT_OK
                && requestCode == PageCodeConstant.DATE_SELECT) {
            mMultiSelectItems = (List<MultiSelectItem>) data
                .getSerializableExtra("temp_select_model");
            String[] dates = (String[]) data.getSerializableExtra("select_date");
            if (!ValidationUtil.isEmpty(dates)) {
                // One entry is a preset label, which is converted to a start and end. Two entries
                // are a custom start and end, passed through strAddStartTime and strAddEndTime.
                if (!ValidationUtil.isEmpty(dates) && dates.length == 1) {
                    mTvDate.setText(dates[0]);
                    dates = DateUtils.ChineseConverToStr(dates[0]);
                } else if (!ValidationUtil.isEmpty(dates) && dates.length == 2) {
                    mTvDate.setText(getString(R.string.custom));
                    dates[0] = DateUtils.strAddStartTime(dates[0]);
                    dates[1] = DateUtils.strAddEndTime(dates[1]);
                }
                // When the conversion gives nothing back, the label is reset to the default, but
                // startDate and endDate keep their previous values.
                if (!ValidationUtil.isEmpty(dates)) {
                    startDate = dates[0];
                    endDate = dates[1];
                } else {
                    mTvDate.setText(mDate);
                }
            } else {
                // An empty selection resets both the label and the range to the default.
                mTvDate.setText(mDate);
                String[] defaults = DateUtils.ChineseConverToStr(mDate);
                startDate = defaults[0];
                endDate = defaults[1];
            }
            // An event is posted on every accepted result, even when the range is unchanged.
            sendEvent();
        }
    }

    private void sendEvent() {
        SelectedDateEvent selectedDateEvent = new SelectedDateEvent(startDate, endDate);
        EventBus.getDefault().post(selectedDateEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1.0f, this);
    }
}
