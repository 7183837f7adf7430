/*
 * Shows a scrollable list of eight chart cards that summarise one contact, whose id is read from
 * the fragment arguments. initViews asks the presenter for each data set and fills the adapter
 * with placeholder items that carry only a title. The presenter then calls back through the view
 * interface methods. Each callback turns its entity list or map into an AAChartModel and writes it
 * into one fixed adapter position, or sets status 3 on that position when the data is missing. A
 * card's position is the only link between a callback and its title, so the order of the addItem
 * calls and the indexes used in the callbacks must stay in step.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseCycleEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseRadarEntity;
import org.zendeto.erpapp.backend.entity.home.ContactClubAnalyseEntity;
import org.zendeto.erpapp.backend.entity.home.ContactLiveCourseEntity;
import org.zendeto.erpapp.backend.entity.home.ProductTopEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactAnalyseAdapter;
import org.zendeto.erpapp.ui.adapter.item.ContactAnalyseItem;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactAnalyseChartPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AADataElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AADataLabels;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAPie;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;

/**
 * 多维度联系人统计分析
 */

public class ContactAnalyseChartFragment extends BaseFragment<ContactAnalyseChartPresenter> implements IContactAnalyzeView{

    /**
     * Filled in by the generated view binding; it holds one card per analysis in a vertical list.
     */
    @BindView(R.id.lv_list)
    ScrollRecycleView mLvList;

    /**
     * Holds the eight ContactAnalyseItem cards. Every callback below reads and changes them by
     * index, so the adapter and all eight items must exist before any callback runs.
     */
    private ContactAnalyseAdapter mContactAnalyseAdapter;

    /**
     * The presenter gets this fragment as its view, so its results come back through the
     * IContactAnalyzeView methods below.
     */
    @Override
    protected ContactAnalyseChartPresenter createPresenter() {
        return new ContactAnalyseChartPresenter(this);
    }
    
    @Override
    protected void initViews() {
        // Requires an arguments bundle. The same contact id is passed to all nine presenter
        // requests.
        String contactId = getArguments().getString("contact_id");
        // The requests are issued before the adapter is built below. The callbacks index into the
        // adapter's cards, so they must not run until the addItem calls have completed.
        mPresenter.getAnalyzeRadarData(contactId);
        mPresenter.getAnalyzeCycle(contactId);
        mPresenter.getContactData(contactId);
        mPresenter.getLiveCourseData(contactId);
        mPresenter.getClubAnalyse(contactId);
        mPresenter.getTagAnalyse(contactId);
        mPresenter.getProductAnalyse(contactId);
        mPresenter.getProductTop(contactId);
        mPresenter.getStudentRegionTop(contactId);

        // The context is taken from the base fragment's mContext, which is also used for the
        // layout manager.
        mContactAnalyseAdapter = new ContactAnalyseAdapter(mContext);


        mLvList.setLayoutManager(new LinearLayoutManager(mContext));
        mLvList.setAdapter(mContactAnalyseAdapter);

        // 设置item
        addItem("维度综合分析");
        // Together with the call above, these calls fix the card positions. 0 is radar, 1 deal
        // cycle, 2 product top, 3 region top, 4 live course, 5 product analyse, 6 tag share and 7
        // club region. Each set method hardcodes one of these indexes, so reordering these calls
        // would put charts under the wrong titles.
        addItem("成交周期分析");
        addItem("产品排行榜");
        addItem("学员地区TOP5");
        addItem("在线课程学习情况");
        addItem("报读产品情况");
        addItem("标签占全公司占比");
        addItem("加入同学会人员区域比例");
    }

    /**
     * Appends a card that has only a title. Its chart model or status is filled in later by the
     * callback that owns that position.
     */
    private void addItem(String title) {
        ContactAnalyseItem ContactAnalyseItem = new ContactAnalyseItem();
        ContactAnalyseItem.setTitle(title);
        mContactAnalyseAdapter.addData(ContactAnalyseItem);
    }

    /**
     * Builds a column chart of deal cycles in days for card 1. The x categories are the class
     * names of the first entity, and each entity becomes one series. An empty list, or a first
     * entity whose inner list is empty, sets status 3 on card 1 instead.
     */
    @Override
    public void setContactCycleAnalyze(List<ContactAnalyseCycleEntity> cycleAnalyseCycleEntityList) {
        if (ValidationUtil.isEmpty(cycleAnalyseCycleEntityList) || ValidationUtil.isEmpty(cycleAnalyseCycleEntityList.get(0).getList())) {
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(1);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(1);
            return;
        }

        // Categories come only from the first entity. Values of every series are plotted by
        // position, so the other entities must list their classes in the same order and length.
        List<ContactAnalyseCycleEntity.CycleEntity> cycleEntityList = cycleAnalyseCycleEntityList.get(0).getList();

        String[] categories = new String[cycleEntityList.size()];
        int index = 0;
        for (ContactAnalyseCycleEntity.CycleEntity cycleEntity : cycleEntityList) {
            categories[index++] = cycleEntity.getClassName();
        }

        // One series per entity. getCycleYAxisData chooses the field from the series name. A
        // series named 最长成交周期 with max counts [12, 30] plots 12 and 30, while a series with any
        // other name plots its getMinCount values.
        AASeriesElement[] aaSeriesElements = new AASeriesElement[cycleAnalyseCycleEntityList.size()];
        int y = 0;
        for (ContactAnalyseCycleEntity cycleChartData : cycleAnalyseCycleEntityList) {
            aaSeriesElements[y] = new AASeriesElement()
                    .name(cycleChartData.getName())
                    .data(getCycleYAxisData(cycleChartData.getList(), cycleChartData.getName()));
            y++;
        }

        // A scrollable plot area with a minimum width of 800 lets the plot scroll sideways when
        // many class categories are shown.
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("column")
                .title("")
                .yAxisTitle("周期(天)")
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(800))
                .series(aaSeriesElements)
                .categories(categories)
                .legendEnabled(true)
                .colorsTheme(new String[]{"#54d0c6", "#fdc065", "#f57b66", "#6181d1", "#fb748c"})
                .animationType("easeOutCubic")
                .animationDuration(1200);
        
        // Turns on value labels above each column. This is assigned directly on the public field
        // after the builder chain.
        aaChartModel.dataLabelsEnabled = true;

        // Storing the model and notifying only position 1 redraws just this card.
        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(1);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(1);
    }

    /**
     * Builds a single-series column chart of product totals for card 2. getType gives the
     * categories and getSum gives the bar heights, one bar per entry in list order. An empty list
     * sets status 3 on card 2.
     */
    @Override
    public void setProductTop(List<ProductTopEntity> productTop) {
        if (ValidationUtil.isEmpty(productTop)) {
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(2);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(2);
            return;
        }

        String[] categories = new String[productTop.size()];
        int index = 0;
        for (ProductTopEntity cycleEntity : productTop) {
            categories[index++] = cycleEntity.getType();
        }

        Object[] data = new Object[productTop.size()];
        index = 0;
        for (ProductTopEntity towBindTopEntity : productTop) {
            data[index++] = towBindTopEntity.getSum();
        }
        AASeriesElement aaSeriesElement = new AASeriesElement().name("").data(data);
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("column")
                .title("")
                .yAxisTitle("")
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(200))
                .series(new AASeriesElement[]{aaSeriesElement})
                .categories(categories)
                .legendEnabled(false)
                .colorsTheme(new String[]{"#7cb5ec"})
                .animationType("easeOutCubic")
                .animationDuration(1200);

        aaChartModel.dataLabelsEnabled = true;
        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(2);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(2);
    }

    /**
     * Built the same way as setProductTop but for card 3, using the region entries as categories
     * and their sums as heights. An empty list sets status 3 on card 3.
     */
    @Override
    public void setStudentRegionTop(List<ProductTopEntity> studentRegionTop) {
        if (ValidationUtil.isEmpty(studentRegionTop)) {
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(3);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(3);
            return;
        }

        String[] categories = new String[studentRegionTop.size()];
        int index = 0;
        for (ProductTopEntity cycleEntity : studentRegionTop) {
            categories[index++] = cycleEntity.getType();
        }

        Object[] data = new Object[studentRegionTop.size()];
        index = 0;
        for (ProductTopEntity towBindTopEntity : studentRegionTop) {
            data[index++] = towBindTopEntity.getSum();
        }
        AASeriesElement aaSeriesElement = new AASeriesElement().name("").data(data);
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("column")
                .title("")
                .yAxisTitle("")
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(200))
                .series(new AASeriesElement[]{aaSeriesElement})
                .categories(categories)
                .legendEnabled(false)
                .colorsTheme(new String[]{"#7cb5ec"})
                .animationType("easeOutCubic")
                .animationDuration(1200);

        aaChartModel.dataLabelsEnabled = true;
        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(3);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(3);
    }

    @Override
    public void setAnalyzeBySynthesis(List<ContactAnalyseRadarEntity> analyseRadarEntityList) {
        // Stops if there are no entities or the first entity has no scores. The categories below
        // come from that first score list.
        if (ValidationUtil.isEmpty(analyseRadarEntityList) || ValidationUtil.isEmpty(analyseRadarEntityList.get(0).getScoreList())) {
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(0);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(0);
            return;
        }

        // Axis labels come from the first entity's score list only. The y-axis maximum covers every series.
        List<ContactAnalyseRadarEntity.RadarEntity> totalRadarEntityList = analyseRadarEntityList.get(0).getScoreList();
        String[] categories = new String[totalRadarEntityList.size()];
        int index = 0;
        float max = 0;

        for (ContactAnalyseRadarEntity.RadarEntity scoreEntity : totalRadarEntityList) {
            // Each axis label joins the label, 占, the percentage and %. For example, a label X
            // with percentage 40 gives X占40%.
            categories[index++] = scoreEntity.getLabel() + "占" + scoreEntity.getPercentage() + "%";

            for (int i = 0; i < analyseRadarEntityList.size(); i++) {
                // max ends as the highest score across all series. If every score is 0 or below,
                // it stays 0.
                for (ContactAnalyseRadarEntity.RadarEntity seriesEntity : analyseRadarEntityList.get(i).getScoreList()) {
                    if (seriesEntity.getScore() > max) {
                        max = seriesEntity.getScore();
                    }
                }
            }
        }

        // One series per entity, drawn from its own score list by position. fillOpacity 0 leaves
        // each radar shape as an outline only.
        AASeriesElement[] aaSeriesElements = new AASeriesElement[analyseRadarEntityList.size()];
        int y = 0;
        for (ContactAnalyseRadarEntity radarChartData : analyseRadarEntityList) {
            aaSeriesElements[y] = new AASeriesElement()
                    .name(radarChartData.getName())
                    .fillOpacity(0f)
                    .data(getRadarYData(radarChartData.getScoreList()));
            y++;
        }
        // Logs the computed radius maximum through LogUtils at error level.
        LogUtils.e(ContactAnalyseChartFragment.class, "max:" + max);
        // An area chart with polar(true) is drawn as a radar. yAxisMax(max) caps the radius at the
        // highest score of all series.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("area")
                .title("")
                .subtitle("")
                .marginRight(50f)
                .yAxisTitle("")
                .categories(categories)
                .yAxisMax(max)
                .yAxisGridLineWidth(1f)
                .yAxisLineWidth(1f)
                .xAxisGridLineWidth(1f)
                .markerRadius(0f)
                .dataLabelsEnabled(true)
                .xAxisLabelsEnabled(true)
                .polar(true)
                .series(aaSeriesElements);

        // Position 0 is the first card added, the comprehensive dimension analysis.
        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(0);
        analyseItem.setAAChartModel(aaChartModel);

        mContactAnalyseAdapter.notifyItemChanged(0);
    }

    /**
     * Builds a line chart for card 4. The categories are the getLable values of the first entity's
     * list, and each entity becomes one series whose points are its getMonthTarget values. An
     * empty list, or an empty first inner list, sets status 3 on card 4.
     */
    @Override
    public void setLiveCourseData(List<ContactLiveCourseEntity> liveCourseData) {
        if (ValidationUtil.isEmpty(liveCourseData)
                || ValidationUtil.isEmpty(liveCourseData.get(0).getList())) {
            // 无数据
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(4);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(4);
            return;
        }
        // Labels come only from the first entity. Every series is plotted by position against
        // them, so all inner lists are expected to line up.
        List<ContactLiveCourseEntity.LiveCourseEntity> courseEntityList = liveCourseData.get(0).getList();
        String[] categories = new String[courseEntityList.size()];

        int index = 0;
        for (ContactLiveCourseEntity.LiveCourseEntity cycleEntity : courseEntityList) {
            categories[index++] = cycleEntity.getLable();
        }

        AASeriesElement[] aaSeriesElements = new AASeriesElement[liveCourseData.size()];
        int y = 0;
        for (ContactLiveCourseEntity liveCourseData1 : liveCourseData) {
            aaSeriesElements[y] = new AASeriesElement()
                    .name(liveCourseData1.getName())
                    .data(getLiveCourseYAxisData(liveCourseData1.getList()));
            y++;
        }

        // The minimum scroll width of 600 differs from the 700 used for card 5. The rest of the
        // setup is the same as the product analysis chart.
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("报读人数分析")
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(600))
                .series(aaSeriesElements)
                .categories(categories)
                .legendEnabled(true)
                .colorsTheme(new String[]{"#54d0c6", "#fdc065", "#f57b66", "#6181d1", "#fb748c"})
                .animationType("easeOutCubic")
                .animationDuration(1200);

        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(4);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(4);
    }

    /**
     * Uses the same entity type and construction as setLiveCourseData. It writes to card 5 and
     * uses a 700 minimum plot width.
     */
    @Override
    public void setProductAnalyseData(List<ContactLiveCourseEntity> productAnalyse) {
        if (ValidationUtil.isEmpty(productAnalyse)
                || ValidationUtil.isEmpty(productAnalyse.get(0).getList())) {
            // 无数据
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(5);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(5);
            return;
        }

        // As with the live course chart, the categories come from the first entity and every
        // entity's points are matched to them by index.
        List<ContactLiveCourseEntity.LiveCourseEntity> courseEntityList = productAnalyse.get(0).getList();
        String[] categories = new String[courseEntityList.size()];

        int index = 0;
        for (ContactLiveCourseEntity.LiveCourseEntity cycleEntity : courseEntityList) {
            categories[index++] = cycleEntity.getLable();
        }

        AASeriesElement[] aaSeriesElements = new AASeriesElement[productAnalyse.size()];
        int y = 0;
        for (ContactLiveCourseEntity liveCourseData1 : productAnalyse) {
            aaSeriesElements[y] = new AASeriesElement()
                    .name(liveCourseData1.getName())
                    .data(getLiveCourseYAxisData(liveCourseData1.getList()));
            y++;
        }

        AAChartModel aaChartModel= new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("报读人数分析")
                .legendEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(700))
                .series(aaSeriesElements)
                .categories(categories)
                .legendEnabled(true)
                .colorsTheme(new String[]{"#54d0c6", "#fdc065", "#f57b66", "#6181d1", "#fb748c"})
                .animationType("easeOutCubic")
                .animationDuration(1200);

        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(5);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(5);
    }

    /**
     * Builds a ring-shaped pie for card 7 with one slice per map entry. Only null counts as no
     * data. An empty map produces a pie with no slices and no status change.
     */
    @Override
    public void setJoinClubData(HashMap<String, ContactClubAnalyseEntity> clubAnalyse) {
        if (clubAnalyse == null) {
            // 无数据
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(7);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(7);
            return;
        }
        // Each row is a [name, value] pair taken from the key and getValue. The order follows
        // HashMap iteration, so slice order is not tied to insertion or key order.
        Object[][] data = new Object[clubAnalyse.size()][];
        int i = 0;
        for (Map.Entry<String, ContactClubAnalyseEntity> entry : clubAnalyse.entrySet()) {
            data[i] = new Object[] {entry.getKey(), entry.getValue().getValue()};
            i++;
        }

        // The labels show each slice name and its share to two decimals. For example, values 3 and
        // 1 show 75.00 % and 25.00 %. An innerSize of 20% draws a ring.
        AAChartModel aaChartModel = new AAChartModel()
                .title("")
                .chartType("pie")
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(true)
                .colorsTheme(new String[]{"#54d0c6", "#fdc065", "#f57b66", "#6181d1", "#fb748c", "#cccccc", "#ff9800"})
                .series(new AAPie[] {
                        new AAPie()
                                .name("")
                                .innerSize("20%")
                                .size(210f)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .distance(18f)
                                        .format("<b>{point.name}</b>: <br> {point.percentage:.2f} %")
                                )
                                .data(data),
                });

        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(7);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(7);
    }

    /**
     * Builds the same ring pie as setJoinClubData for card 6, without an explicit colour theme. A
     * null map sets status 3 on card 6, while an empty map yields an empty pie.
     */
    @Override
    public void setTagData(HashMap<String, ContactClubAnalyseEntity> tagAnalyse) {
        if (tagAnalyse == null) {
            // 无数据
            ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(6);
            analyseItem.setStatus(3);
            mContactAnalyseAdapter.notifyItemChanged(6);
            return;
        }

        // One [key, value] row per entry, in HashMap iteration order.
        Object[][] data = new Object[tagAnalyse.size()][];
        int i = 0;
        for (Map.Entry<String, ContactClubAnalyseEntity> entry : tagAnalyse.entrySet()) {
            data[i] = new Object[] {entry.getKey(), entry.getValue().getValue()};
            i++;
        }

        AAChartModel aaChartModel = new AAChartModel()
                .title("")
                .chartType("pie")
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(true)
                .series(new AAPie[] {
                        new AAPie()
                                .name("")
                                .innerSize("20%")
                                .size(210f)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .distance(18f)
                                        .format("<b>{point.name}</b>: <br> {point.percentage:.2f} %")
                                )
                                .data(data),
                });

        ContactAnalyseItem analyseItem = mContactAnalyseAdapter.getData().get(6);
        analyseItem.setAAChartModel(aaChartModel);
        mContactAnalyseAdapter.notifyItemChanged(6);
    }

    /**
     * 处理课程图标数据显示
     */
    private AADataElement[]  getLiveCourseYAxisData(List<ContactLiveCourseEntity.LiveCourseEntity> liveCourseEntityList) {
        // Each point's y is getMonthTarget cast to float. The array matches the list length, so an
        // empty inner list gives an empty series.
        AADataElement[] dataArr = new AADataElement[liveCourseEntityList.size()];
        for (int i = 0; i < liveCourseEntityList.size(); i++) {
            AADataElement aaDataElement = new AADataElement();
            aaDataElement.y = (float) liveCourseEntityList.get(i).getMonthTarget();
            dataArr[i] = aaDataElement;
        }

        return dataArr;
    }

    /**
     * 处理周期图表数据显示
     */
    private AADataElement[] getCycleYAxisData(List<ContactAnalyseCycleEntity.CycleEntity> cycleEntityList, String title) {
        // The series title, not the entity, chooses the field. Exactly 最长成交周期 selects getMaxCount
        // for every point, and any other title, including null, selects getMinCount.
        AADataElement[] dataArr = new AADataElement[cycleEntityList.size()];
        for (int i = 0; i < cycleEntityList.size(); i++) {
            AADataElement aaDataElement = new AADataElement();
            if ("最长成交周期".equals(title)) {
                aaDataElement.y = (float) cycleEntityList.get(i).getMaxCount();
            } else {
                aaDataElement.y = (float) cycleEntityList.get(i).getMinCount();
            }
            dataArr[i] = aaDataElement;
        }

        return dataArr;
    }

    /**
     * Returns the raw scores in list order, boxed as Objects for AASeriesElement.data. No scaling
     * is applied, so they share the yAxisMax set by the caller.
     */
    private Object[] getRadarYData(List<ContactAnalyseRadarEntity.RadarEntity> totalRadarEntityList) {
        Object[] dataArr = new Object[totalRadarEntityList.size()];
        for (int i = 0; i < totalRadarEntityList.size(); i++) {
            dataArr[i] = totalRadarEntityList.get(i).getScore();
        }
        return dataArr;
    }


    /**
     * The layout must contain the lv_list view that the generated binding looks up.
     */
    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_contact_stat_chart;
    }
}
