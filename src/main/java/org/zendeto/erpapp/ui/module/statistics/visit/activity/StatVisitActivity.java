/*
 * Shows a horizontally scrolling table of visit counts per visit method, filtered by date range,
 * department or user, and employment status. initData reads the default date and a permission flag
 * from the launching intent, then requests data. The presenter answers through
 * setStatVisitMethodData, which rebuilds the table. Tapping the filter row opens
 * StatVisitSelectActivity with the current choices, and its confirmed result replaces the query
 * object before the data is requested again. Every load, including retries, goes through
 * getVisitMethodStatData, which fills in whatever defaults the query still lacks.
 */
package org.zendeto.erpapp.ui.module.statistics.visit.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.statistics.StatVisitMethodEntity;
import org.zendeto.erpapp.backend.vo.VisitMethodStatVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.visit.presenter.StatVisitPresenter;
import org.zendeto.erpapp.ui.module.statistics.visit.view.IStatVisitView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.table.HeaderBean;
import org.zendeto.erpapp.ui.widget.table.ScrollerTable;

public class StatVisitActivity extends BaseToolbarActivity<StatVisitPresenter> implements IStatVisitView {

	@BindView(R.id.tv_table_title)
	TextView mTvTableTitle;
	@BindView(R.id.tv_table_count)
	TextView mTvTableCount;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.ll_container)
	LinearLayout mLlContainer;
	@BindView(R.id.rl_table_container)
	RelativeLayout mRlTableContainer;
	/**
	 * Filter items from the last confirmed selection. They stay null until the filter screen
	 * returns some, and getVisitMethodStatData uses that null to decide whether to derive dates
	 * from mDate.
	 */
	private List<MultiSelectItem> mMultiSelectItems;
	/**
	 * One-element array wrapping mDate, passed to the filter screen as the date item's default.
	 */
	private String[] mDefaultDate;
	private String mDate;
	private boolean mIsPermisson;
	/**
	 * Display label of the employment filter. It is compared with the work_in string to choose
	 * incumbent code A or I.
	 */
	private String inJob;
	/**
	 * Query sent to the presenter. It is replaced as a whole by the filter screen's result.
	 */
	private VisitMethodStatVO mVisitMethodStatVO;

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.visit_method_analyse));
		setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
			@Override
			public void onMenuClick() {
				finish();
			}
		});
	}

	@Override
	protected StatVisitPresenter createPresenter() {
		return new StatVisitPresenter(this);
	}


	@Override
	protected void initViews() {
		mTvTableTitle.setText(getString(R.string.visit_method_analyse));
	}

	@Override
	protected void initData() {
		super.initData();
		Intent intent = getIntent();
		// A missing or empty date extra falls back to the today label, so mDate is always set
		// after this block.
		mDate = intent.getStringExtra("default_data");
		mIsPermisson = intent.getBooleanExtra("default_is_permission", false);
		if (!ValidationUtil.isEmpty(mDate)) {
			mTvDate.setText(mDate);
		} else {
			mDate = getString(R.string.today);
			mTvDate.setText(mDate);
		}
		mDefaultDate = new String[] { mDate };

		mVisitMethodStatVO = new VisitMethodStatVO();
		if (!ValidationUtil.isEmpty(mDate)) {
			// ChineseConverToStr turns the date label into a start/end pair, read as elements 0
			// and 1.
			String[] dates = DateUtils.ChineseConverToStr(mDate);
			mVisitMethodStatVO.setVisitDateStart(dates[0]);
			mVisitMethodStatVO.setVisitDateEnd(dates[1]);
		}
		inJob = getString(R.string.work_in);
		mVisitMethodStatVO.setIncumbent("A");
		getVisitMethodStatData();
	}

	@OnClick(R.id.ll_select)
	public void onViewClicked() {
		// Dims the window while the filter screen is open. onResume restores full opacity.
		CommonUtil.setAlpha(0.7f, this);
		Intent intent = new Intent(this, StatVisitSelectActivity.class);
		intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
		intent.putExtra("default_data", mDefaultDate);
		intent.putExtra("default_in_job", inJob);

		// 如果是有权限，而且是管理者，负责中心的默认名称
		if (mIsPermisson && UserManager.instance.getUserInfo() != null
				&& "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
			// Only a permitted manager gets their own department preset as the filter screen's
			// default.
			intent.putExtra("default_dept_id", UserManager.instance.getUserInfo().getDeptId());
			intent.putExtra("default_dept_name", UserManager.instance.getUserInfo().getDeptName());
		}
		startActivityForResult(intent, PageCodeConstant.STAT_VISIT_SELECT);
	}

	/**
	 * 获取拜访方式统计数据
	 */
	private void getVisitMethodStatData() {
		// Covers a filter result that carried no query object; every parameter below is then
		// rebuilt from defaults.
		if (mVisitMethodStatVO == null) {
			mVisitMethodStatVO = new VisitMethodStatVO();
		}

		// 设置日期参数
		if (mMultiSelectItems == null) {
			// Dates come from mDate only before any filter result. Once a result arrives, the
			// returned query already holds the chosen range.
			if (!ValidationUtil.isEmpty(mDate)) {
				String[] dates = DateUtils.ChineseConverToStr(mDate);
				mVisitMethodStatVO.setVisitDateStart(dates[0]);
				mVisitMethodStatVO.setVisitDateEnd(dates[1]);
			}
		}

		// 设置部门或个人参数
		if (mIsPermisson) {// 有权限
			// Department and user are filled only when still empty, so a choice made on the filter
			// screen wins. Permitted managers default to their department and permitted
			// non-managers to themselves. Users without permission default to themselves only when
			// the manager flag is N. A manager without permission gets neither.
			if (UserManager.instance.getUserInfo() != null
					&& "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {// 是负责人
				if (StringUtils.isEmpty(mVisitMethodStatVO.getDeptId())) {
					mVisitMethodStatVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
				}
			} else {// 不是负责人
				if (UserManager.instance.getUserInfo() != null
						&& StringUtils.isEmpty(mVisitMethodStatVO.getUserId())) {
					mVisitMethodStatVO.setUserId(UserManager.instance.getUserInfo().getUserId());
				}
			}
			
		} else {// 无权限
			if (UserManager.instance.getUserInfo() != null
					&& "N".equals(UserManager.instance.getUserInfo().getIsManager())
					&& StringUtils.isEmpty(mVisitMethodStatVO.getUserId())) {
				mVisitMethodStatVO.setUserId(UserManager.instance.getUserInfo().getUserId());
			}
		}
		// 设置是否在职参数
		mVisitMethodStatVO.setIncumbent(getString(R.string.work_in).equals(inJob) ? "A" : "I");

		// 发送网络请求
		mPresenter.getVisitMethodStat(mVisitMethodStatVO);
	}

	@Override
	public void onRetry() {
		super.onRetry();
		// Retries run the whole parameter setup again before requesting.
		getVisitMethodStatData();
	}

	@Override
	public void setStatVisitMethodData(StatVisitMethodEntity entity) {
		// Removes the previous load's table by its fixed id, so a reload replaces the table
		// instead of adding a second one.
		ScrollerTable scrollerTable = findViewById(R.id.table_id);
        if (scrollerTable != null) {
            mRlTableContainer.removeView(scrollerTable);
        }
        List<String> methods = entity.getMethods();
        // Three header labels repeated under each visit method.
        String cluename = "线索";
        String tanxiangname = "意向";
        String chenjiaoname = "成交";
        List<HeaderBean> headers = new ArrayList<>();
        headers.add(new HeaderBean("员工姓名",null,0));
        headers.add(new HeaderBean("部门",null,1));
        // Two fixed columns come first, then three columns per method at indexes 3i+2, 3i+3 and
        // 3i+4. With two methods, the indexes run 2, 3, 4 and 5, 6, 7 after the fixed 0 and 1.
        for (int i=0;i<methods.size();i++)
        {

            HeaderBean headerBean1 = new HeaderBean(cluename,methods.get(i),i+2+i*2);
            HeaderBean headerBean2 = new HeaderBean(tanxiangname,methods.get(i),i+3+i*2);
            HeaderBean headerBean3 = new HeaderBean(chenjiaoname,methods.get(i),i+4+i*2);
            headers.add(headerBean1);
            headers.add(headerBean2);
            headers.add(headerBean3);
        }

        List<String[]> rowDatas=new ArrayList<>();
        List<HashMap<String, String>> datas = entity.getList();
        // Each row follows the header order: user name, department, then the potential, intential
        // and student keys suffixed with the method index. A missing key yields a null cell.
        for (HashMap<String, String> data : datas) {
            List<String> list2 = new ArrayList<>();
            list2.add(data.get("userName"));
            list2.add(data.get("deptName"));
            for (int i=0;i<methods.size();i++)
            {
                list2.add(data.get("potential"+i));
                list2.add(data.get("intential"+i));
                list2.add(data.get("student"+i));
            }
            String[] datass = new String[list2.size()];
            datass = list2.toArray(datass);
            rowDatas.add(datass);
        }
        HeaderBean[] ths = new HeaderBean[headers.size()];
        ths = headers.toArray(ths);
        Paint paint = new Paint();
        int textSize = getResources().getDimensionPixelOffset(R.dimen.textsize_13);
        paint.setTextSize(textSize);
        float[] cellwidths = new float[headers.size()];
        // Every column gets the same width, that of an eight-character sample at the textsize_13
        // size, whatever its content.
        for (int i = 0; i < cellwidths.length; i++) {
            cellwidths[i] = paint.measureText("醒醒醒醒醒醒醒醒");
        }
        ScrollerTable.Builder builder = new ScrollerTable.Builder(this);
        builder.setCellwidths(cellwidths)
                .setTDdata(rowDatas)
                .setTHdata(ths)
                .setStartScollerColIndex(0)
                .setHeaderDiverColor(getResources().getColor(R.color.divide))
                .setTableDiverColor(getResources().getColor(R.color.divide))
                .setTableTextColor(getResources().getColor(R.color.text_color_999))
                .setHeaderTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13))
                .setTableTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13))
                .setHederTextColor(getResources().getColor(R.color.white));
        ScrollerTable show= null;
        // If building, adding or showing the table throws, the exception is only printed.
        try {
            show = builder.create();
            show.setId(R.id.table_id);
            mRlTableContainer.addView(show);
            show.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed selection is handled. Any other result leaves the previous query and
		// labels as they were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PageCodeConstant.STAT_VISIT_SELECT:
				// Both the item list and the query object are read from the filter screen's result
				// intent.
				mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
				mVisitMethodStatVO = (VisitMethodStatVO) data.getSerializableExtra("base_select_model");
				// 界面显示
				if (mMultiSelectItems != null) {
					for (MultiSelectItem item : mMultiSelectItems) {
						String[] customSelect = item.getCustomSelect();
						// A single custom date value is a label and is shown as is. Two values are
						// an explicit range, shown as the custom label.
						if (StatVisitSelectActivity.TAG_DATE == item.getTag() && !ValidationUtil.isEmpty(customSelect)) {
							if (customSelect.length == 1) {
								mTvDate.setText(customSelect[0]);
							} else if (customSelect.length == 2) {
								mTvDate.setText(getString(R.string.custom));
							}
						}

						if (StatVisitSelectActivity.TAG_INCUMBENT == item.getTag()) {
							inJob = item.getNormalSelect();
						}

					}
				} else {
					// Without items, the date label and the employment filter go back to their
					// defaults.
					mTvDate.setText(mDate);
                    inJob = getString(R.string.work_in);
				}
				
				getVisitMethodStatData();
				break;
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Undoes the dimming applied in onViewClicked, which matters when returning from the
		// filter screen.
		CommonUtil.setAlpha(1f, this);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_stat_visit;
	}

}
