/*
 * Builds a diagnosis report for one contact in an activity: one column chart across all
 * dimensions, one chart per question, and a list of recommended fixes for high scores. The calls
 * run in a fixed chain. initViews asks the presenter for thresholds, setThreshold stores them and
 * only then requests details, and setReportDetails builds everything from that result. This way
 * every bar is coloured and sorted with the thresholds already in place. Scores at or above
 * MIN_SERIOUS_VALUE count as serious, scores at or above MIN_HAVE_VALUE as present, and the rest
 * as none. The thresholds and texts are static, so values loaded by one report stay in force for
 * later ones until they are overwritten.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachQuestionReportEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.adapter.exercise.TeachReportChartAdapter;
import org.zendeto.erpapp.ui.adapter.exercise.TeachReportRecommendAdapter;
import org.zendeto.erpapp.ui.adapter.item.TeachReportChartItem;
import org.zendeto.erpapp.ui.adapter.item.TeachReportRecommendItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.TeachMemberReportPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberReportView;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AADataElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;

/**
 * 功能描述：报告页面
 *
 */
public class TeachMemberReportActivity extends BaseToolbarActivity<TeachMemberReportPresenter>
		implements ITeachMemberReportView {
	
	/**
	 * Filled by TeachMemberReportActivity_ViewBinding, which sets the three view fields and clears
	 * them on unbind.
	 */
	@BindView(R.id.lv_list)
	ScrollRecycleView mLvList;
	@BindView(R.id.rv_recommend)
	RecyclerView mRvRecommend;
	@BindView(R.id.ll_recommend)
	LinearLayout mLlRecommend;
	private String mActivityId;
	private String mContactPhone;
	private String mContactName;
	private TeachReportChartAdapter mTeachReportChartAdapter;
	private TeachReportRecommendAdapter mTeachReportRecommendAdapter;
	/**
	 * Group titles for the recommendation list; setThreshold may replace them with the
	 * descriptions it receives.
	 */
	public static String SERIOUS_TEXT = "严重";
	public static String HAVE_TEXT = "存在较严重";
	public static String NONE_TEXT = "正常，不存在问题";
	
	// 红色基准百分比
	public static float MIN_SERIOUS_VALUE = 76;
	// 橙色基准百分比
	public static float MIN_HAVE_VALUE = 51;
	// 红色
	public static final String CHART_COLOR_SERIOUS = "#f57b66";
	// 橙色
	public static final String CHART_COLOR_HAVE = "#fdc065";
	// 绿色
	public static final String CHART_COLOR_NONE = "#54d0c6";
	private String REAL_NAME;
	
	/**
	 * Each argument goes under its own extra key, read back in initToolbar and initViews.
	 */
	public static void start(Context context, String activityId, String contactPhone,
			String contactName, String realName) {
		Intent intent = new Intent(context, TeachMemberReportActivity.class);
		intent.putExtra("exercise_id", activityId);
		intent.putExtra("contact_phone", contactPhone);
		intent.putExtra("contact_name", contactName);
		intent.putExtra("real_name", realName);
		context.startActivity(intent);
	}
	
	@Override
	protected void initToolbar() {
		super.initToolbar();
		mContactName = getIntent().getStringExtra("contact_name");
		// If the contact name extra is missing, string concatenation puts "null" in front of the
		// suffix.
		setTitle(mContactName + "--报告");
		setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
			@Override
			public void onMenuClick() {
				finish();
			}
		});
	}
	
	@Override
	protected TeachMemberReportPresenter createPresenter() {
		return new TeachMemberReportPresenter(this);
	}
	
	@Override
	protected void initViews() {
		mActivityId = getIntent().getStringExtra("exercise_id");
		mContactPhone = getIntent().getStringExtra("contact_phone");
		REAL_NAME = getIntent().getStringExtra("real_name");
		
		mTeachReportChartAdapter = new TeachReportChartAdapter(this);
		mLvList.setLayoutManager(new LinearLayoutManager(this));
		mLvList.setAdapter(mTeachReportChartAdapter);
		
		mTeachReportRecommendAdapter = new TeachReportRecommendAdapter(this);
		mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
		mRvRecommend.setAdapter(mTeachReportRecommendAdapter);
		
		// Starts the chain; details are requested only from setThreshold, after the thresholds
		// arrive.
		mPresenter.getThreshold();
	}
	
	@Override
	public void setThreshold(List<CodeEntity> entityList) {
		// When ValidationUtil reports the list empty, the earlier thresholds and texts stay and
		// details are still requested.
		if (!ValidationUtil.isEmpty(entityList)) {
			// Entries are read by position: the first sets the serious text and threshold, the
			// second the present ones, and the third only the none text.
			CodeEntity codeSerious = entityList.get(0);
			SERIOUS_TEXT = codeSerious.getCodeValueDesc();
			
			// The lower bound is the part before the first '-'. For example, a code value of
			// "76-100" gives 76.0, and a value with no '-' is parsed whole.
			MIN_SERIOUS_VALUE = Float.parseFloat(codeSerious.getCodeValue().split("[-]")[0]);
			
			if (entityList.size() > 1) {
				CodeEntity codeHave = entityList.get(1);
				HAVE_TEXT = codeHave.getCodeValueDesc();
				MIN_HAVE_VALUE = Float.parseFloat(codeHave.getCodeValue().split("[-]")[0]);
			}
			
			if (entityList.size() > 2){
				CodeEntity codeNone = entityList.get(2);
				NONE_TEXT=codeNone.getCodeValueDesc();
			}
		}
		
		// Called whatever the thresholds list held, so the report loads after this step every
		// time.
		mPresenter.getDetails(mActivityId, mContactPhone);
		
	}
	
	@Override
	public void setReportDetails(List<TeachQuestionReportEntity> entityList) {
		// The chart list is reset first, so a repeated call replaces the charts instead of adding
		// to them.
		mTeachReportChartAdapter.setData(new ArrayList<>());
		// 总体诊断结果
		addTopChart(entityList);
		
		// 各个问题报告结果
		addQuestionChart(entityList);
		
		// 底部解决方案
		setRecommend(entityList);
	}
	
	/**
	 * 总体诊断结果图表
	 */
	private void addTopChart(List<TeachQuestionReportEntity> entityList) {
		if (ValidationUtil.isEmpty(entityList)) {
			return;
		}
		
		TeachReportChartItem chartItem = new TeachReportChartItem();
		chartItem.setTitle("总体诊断结果");
		
		List<AADataElement> aaDataList = new ArrayList<>();
		List<String> xLabelList = new ArrayList<>();
		// 分割线
		List<Float> lineList = new ArrayList<>();
		// Running count of bars in the groups before the current one, used to place dividers
		// between groups.
		int xIndex = 0;
		
		for (TeachQuestionReportEntity entity : entityList) {
			
			// 柱状图数据
			for (TeachQuestionReportEntity.AnalysisEntity analysisEntity : entity.getVoList()) {
				
				float value = (float) analysisEntity.getPoint();
				// 柱状图数据
				AADataElement aaDataElement = new AADataElement();
				aaDataElement.y = value;
				aaDataElement.name = analysisEntity.getDimension2();
				// Example with the default thresholds 76 and 51: a score of 80 gets
				// CHART_COLOR_SERIOUS, 60 gets CHART_COLOR_HAVE and 40 gets CHART_COLOR_NONE.
				if (value >= MIN_SERIOUS_VALUE) {
					aaDataElement.color = CHART_COLOR_SERIOUS;
				} else if (value >= MIN_HAVE_VALUE) {
					aaDataElement.color = CHART_COLOR_HAVE;
				} else {
					aaDataElement.color = CHART_COLOR_NONE;
				}
				
				aaDataList.add(aaDataElement);
				
				xLabelList.add(analysisEntity.getDimension2());
				
			}
			
			// Each entity after the first adds the previous entity's bar count and places a
			// divider half a slot before its own first bar. For example, groups of 3, 2 and 4 bars
			// put dividers at 2.5 and 4.5.
			int entityIndex = entityList.indexOf(entity);
			if (entityIndex > 0) {
				List<TeachQuestionReportEntity.AnalysisEntity> voList = entityList.get(entityIndex - 1).getVoList();
				if (!voList.isEmpty()) {
					xIndex += voList.size();
					lineList.add(xIndex - 0.5f);
				}
				
			}
		}
		
		// The chart built below gives each label 60 units of scrollable plot width, so 9 bars need
		// at least 540 and wide charts scroll instead of squeezing.
		chartItem.setxLinesPosition(lineList);
		
		// y轴数据
		AASeriesElement aaSeriesElement = new AASeriesElement().name("").data(aaDataList.toArray());
		// 设置图表
		AAChartModel mAAChartModel = new AAChartModel().chartType("column").title("")
				.yAxisTitle("").yAxisGridLineWidth(0.5f)
				.scrollablePlotArea(new AAScrollablePlotArea().minWidth(xLabelList.size() * 60))
				.series(new AASeriesElement[] { aaSeriesElement })
				.categories(xLabelList.toArray(new String[] {})).legendEnabled(false)
				.animationType("easeOutCubic").animationDuration(1200);
		
		// Shows each bar's score as a label.
		mAAChartModel.dataLabelsEnabled = true;
		
		chartItem.setAAChartModel(mAAChartModel);
		
		// The overall chart is added first, ahead of the per-question charts.
		mTeachReportChartAdapter.addData(chartItem);
		
	}
	
	/**
	 * 每个问题的报告图表
	 */
	private void addQuestionChart(List<TeachQuestionReportEntity> entityList) {
		if (ValidationUtil.isEmpty(entityList)) {
			return;
		}
		
		for (TeachQuestionReportEntity entity : entityList) {
			// Questions with no analyses produce no chart, and analyses with no schemes add no
			// bars.
			if (ValidationUtil.isEmpty(entity.getVoList())) {
				continue;
			}
			
			TeachReportChartItem chartItem = new TeachReportChartItem();
			// Titled by the question's dimension1; here the bars are the individual schemes,
			// labelled by their description.
			chartItem.setTitle(entity.getDimension1());
			
			List<AADataElement> aaDataList = new ArrayList<>();
			List<String> xLabelList = new ArrayList<>();
			// 分割线
			List<Float> lineList = new ArrayList<>();
			int xIndex = 0;
			
			for (TeachQuestionReportEntity.AnalysisEntity analysisEntity : entity.getVoList()) {
				if (ValidationUtil.isEmpty(analysisEntity.getVoList())) {
					continue;
				}
				
				for (TeachQuestionReportEntity.LiftingSchemeEntity schemeEntity : analysisEntity.getVoList()) {
					float value = (float) schemeEntity.getPoint();
					
					// 柱状图数据
					AADataElement aaDataElement = new AADataElement();
					aaDataElement.y = value;
					aaDataElement.name = schemeEntity.getDescription();
					if (value >= MIN_SERIOUS_VALUE) {
						aaDataElement.color = CHART_COLOR_SERIOUS;
					} else if (value >= MIN_HAVE_VALUE) {
						aaDataElement.color = CHART_COLOR_HAVE;
					} else {
						aaDataElement.color = CHART_COLOR_NONE;
					}
					
					aaDataList.add(aaDataElement);
					
					xLabelList.add(schemeEntity.getDescription());
					
				}
				
				// Same divider rule as the overall chart, one level down: each analysis after the
				// first adds the previous analysis's scheme count and puts a divider half a slot
				// before its bars.
				int entityIndex = entity.getVoList().indexOf(analysisEntity);
				if (entityIndex > 0) {
					List<TeachQuestionReportEntity.LiftingSchemeEntity> voList = entity.getVoList().get(entityIndex - 1)
							.getVoList();
					if (!voList.isEmpty()) {
						xIndex += voList.size();
						lineList.add(xIndex - 0.5f);
					}
					
				}
				
			}
			
			chartItem.setxLinesPosition(lineList);
			
			// y轴数据
			AASeriesElement aaSeriesElement = new AASeriesElement().name("")
					.data(aaDataList.toArray());
			// 设置图表
			AAChartModel mAAChartModel = new AAChartModel().chartType("column").title("")
					.yAxisTitle("").yAxisGridLineWidth(0.5f)
					.scrollablePlotArea(
							new AAScrollablePlotArea().minWidth(xLabelList.size() * 60))
					.series(new AASeriesElement[] { aaSeriesElement })
					.categories(xLabelList.toArray(new String[] {})).legendEnabled(false)
					.animationType("easeOutCubic").animationDuration(1200);
			
			mAAChartModel.dataLabelsEnabled = true;
			
			chartItem.setAAChartModel(mAAChartModel);
			
			mTeachReportChartAdapter.addData(chartItem);
			
		}
	}
	
	/**
	 * 底部解决方案
	 */
	private void setRecommend(List<TeachQuestionReportEntity> entityList) {
		// Scores below MIN_HAVE_VALUE never reach the recommendations, so NONE_TEXT never titles a
		// group here.
		List<TeachReportRecommendItem> recommendItemList = new ArrayList<>();
		List<TeachReportRecommendItem.SecondListEntity> seriousEntityList = new ArrayList<>();
		List<TeachReportRecommendItem.SecondListEntity> haveEntityList = new ArrayList<>();
		
		// 遍历所有数据
		if (!ValidationUtil.isEmpty(entityList)) {
			for (TeachQuestionReportEntity entity : entityList) {
				if (ValidationUtil.isEmpty(entity.getVoList())) {
					continue;
				}
				
				for (TeachQuestionReportEntity.AnalysisEntity analysisEntity : entity.getVoList()) {
					if (ValidationUtil.isEmpty(analysisEntity.getVoList())) {
						continue;
					}
					
					// Buckets for one analysis; each non-empty bucket becomes one entry titled by
					// the analysis's dimension2. With thresholds 76 and 51, schemes scoring 90, 60
					// and 30 put 90 in the serious bucket and 60 in the present one, and 30 is
					// dropped.
					List<TeachQuestionReportEntity.LiftingSchemeEntity> secondSeriousEntityList = new ArrayList<>();
					List<TeachQuestionReportEntity.LiftingSchemeEntity> secondHaveEntityList = new ArrayList<>();
					
					// 遍历问题解决方案
					for (TeachQuestionReportEntity.LiftingSchemeEntity secondEntity : analysisEntity.getVoList()) {
						float value = (float) secondEntity.getPoint();
						// 过滤出分值大于橙色百分比的
						if (value >= MIN_SERIOUS_VALUE) {
							secondSeriousEntityList.add(secondEntity);
							continue;
						} else if (value >= MIN_HAVE_VALUE) {
							secondHaveEntityList.add(secondEntity);
							continue;
						}
						
					}
					
					if (!secondSeriousEntityList.isEmpty()) {
						seriousEntityList.add(new TeachReportRecommendItem.SecondListEntity(analysisEntity.getDimension2(),
								secondSeriousEntityList));
					}
					if (!secondHaveEntityList.isEmpty()) {
						haveEntityList.add(new TeachReportRecommendItem.SecondListEntity(analysisEntity.getDimension2(),
								secondHaveEntityList));
					}
				}
				
			}
		}
		
		// The serious group always comes before the present group, and an empty group is left out.
		if (!seriousEntityList.isEmpty()) {
			recommendItemList.add(new TeachReportRecommendItem(SERIOUS_TEXT, seriousEntityList));
		}
		
		if (!haveEntityList.isEmpty()) {
			recommendItemList.add(new TeachReportRecommendItem(HAVE_TEXT, haveEntityList));
		}
		
		// 设置数据
		mTeachReportRecommendAdapter.setData(recommendItemList);
		// The whole recommendation section is hidden when neither group has entries, including
		// when entityList is empty.
		mLlRecommend.setVisibility(recommendItemList.isEmpty() ? View.GONE : View.VISIBLE);
		
	}
	
	@Override
	protected int setResLayoutId() {
		return R.layout.activity_teach_member_report;
	}
	
}
