/*
 * Drives the home screen: a grid of permission-filtered module shortcuts, a notice ticker, a
 * banner carousel and several statistics panels (a four-figure summary, monthly course and class
 * stats, sales totals and marketing figures). Loading starts in onHiddenChanged whenever the
 * fragment becomes visible. setData then fires requests on HomePresenter, which answers through
 * IHomeView callbacks such as setBannerList, updateGridItemAdapter and setTotalSales. The sales
 * and marketing panels each keep their own date range and picker selection; the date-picker
 * activity updates them through onActivityResult, and the matching statistics are then fetched
 * again. Taps on grid items, notices, banners and panels open other activities, passing the
 * current date label and range where needed.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.HomeBannerEntity;
import org.zendeto.erpapp.backend.entity.home.HomeFourStatEntity;
import org.zendeto.erpapp.backend.entity.home.HomeMarketingEntity;
import org.zendeto.erpapp.backend.entity.home.HomeNoticeEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthCourseEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthGradeEntity;
import org.zendeto.erpapp.backend.vo.HomeNoticeVO;
import org.zendeto.erpapp.ui.adapter.home.HomeItemAdapter;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.other.SalesStatRevAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyCustomersFee;
import org.zendeto.erpapp.ui.module.home.advertising.activity.AdvertisingPoolActivity;
import org.zendeto.erpapp.ui.module.home.board.BoardActivity;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.GrandCeremonyActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactListActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.HighSeaActivity;
import org.zendeto.erpapp.ui.module.home.contract.activity.ContractListActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockApprovalActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseListActivity;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationDetailActivity;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationListActivity;
import org.zendeto.erpapp.ui.module.home.invoice.activity.InvoiceHistoryActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.OpportunityListActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderListActivity;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanListActivity;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductListActivity;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleActivity;
import org.zendeto.erpapp.ui.module.home.teacher.activity.TeacherListActivity;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitListActivity;
import org.zendeto.erpapp.ui.module.material.activity.MaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.RadarActivity;
import org.zendeto.erpapp.ui.module.material.activity.WordsTemplateActivity;
import org.zendeto.erpapp.ui.module.message.activity.MessageDetailActivity;
import org.zendeto.erpapp.ui.module.other.activity.AddressBookActivity;
import org.zendeto.erpapp.ui.module.other.activity.CustomPageActivity;
import org.zendeto.erpapp.ui.module.other.activity.MarketingActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesConfirmedActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesStatByEntityTypeActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesTeamStatActivity;
import org.zendeto.erpapp.ui.module.other.presenter.HomePresenter;
import org.zendeto.erpapp.ui.module.other.utils.SalesStatUtil;
import org.zendeto.erpapp.ui.module.other.view.IHomeView;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.CircleProgressBar;
import org.zendeto.erpapp.ui.widget.FourStatView;
import org.zendeto.erpapp.ui.widget.HomeCourseStatView;
import org.zendeto.erpapp.ui.widget.HomeGradeStatView;
import org.zendeto.erpapp.ui.widget.banner.BannerViewHolder;
import org.zendeto.erpapp.ui.widget.banner.MZBannerView;
import org.zendeto.erpapp.ui.widget.pie.PieChart;

/**
 * 作用:首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {
    /**
     * The module shortcut grid; it is hidden when the presenter returns no modules.
     */
    @BindView(R.id.gv_item)
    GridView mGvItem;
    /**
     * Rotates one inflated view per notice; updateViewFlipperData rebuilds its children.
     */
    @BindView(R.id.vf_notice)
    ViewFlipper mVfNotice;
    /**
     * Static header image that stands in for the banner when there are no banners; its picture
     * also switches to a no-permission background when the module list is empty.
     */
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    /**
     * Placeholder text shown when the notice entity is null and hidden once any notice view is
     * built.
     */
    @BindView(R.id.tv_not_yer)
    TextView mTvNotYer;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    /**
     * Spacer view that initViews sizes to the system status bar height, so the header content is
     * drawn below it.
     */
    @BindView(R.id.v_status_bar)
    View mVStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_organ)
    ImageView mIvOrgan;
    /**
     * Label for the sales date range; its text is also passed as the display label to the sales
     * detail screens and the picker.
     */
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.ll_marketing)
    LinearLayout mLlMarketing;
    @BindView(R.id.rv_sales_stat)
    RecyclerView mRvSalesStat;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_undistributed)
    TextView mTvUndistributed;
    @BindView(R.id.banner)
    MZBannerView mBannerView;
    @BindView(R.id.course_stat_view)
    HomeCourseStatView mCourseStatView;
    @BindView(R.id.grade_stat_view)
    HomeGradeStatView mGradeStatView;
    /**
     * Label for the marketing date range, kept separate from mTvDate so the two panels can show
     * different periods.
     */
    @BindView(R.id.tv_marketing_date)
    TextView mTvMarketingDate;
    @BindView(R.id.tv_applicants)
    TextView mTvApplicants;
    @BindView(R.id.tv_receivable)
    TextView mTvReceivable;
    @BindView(R.id.four_stat)
    FourStatView mFourStat;
    @BindView(R.id.cpb_all_plan)
    CircleProgressBar mCpbAllPlan;
    @BindView(R.id.tv_all_total)
    TextView mTvAllTotAl;
    @BindView(R.id.tv_my_inprogress)
    TextView mTvMyInprogress;
    @BindView(R.id.tv_my_delay)
    TextView mTvMyDelay;
    @BindView(R.id.tv_my_unfinish)
    TextView mTvMyUnfinish;
    @BindView(R.id.pc_my_project)
    PieChart mPcMyProject;

    /**
     * Last selection state returned by the picker for the sales range; it stays null until the
     * first successful pick and is sent back so the picker reopens in that state.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Same as mMultiSelectItems, but for the marketing picker only.
     */
    private List<MultiSelectItem> mMarketingMultiSelectItems;
    /**
     * Copy of the module list shown in the grid; onItemClick looks up menu ids in it by position,
     * so it must match the adapter's order.
     */
    private ArrayList<HomeModuleOperEntity> mHomeItems = new ArrayList<>();
    private HomeItemAdapter mHomeItemAdapter;
    private SalesStatRevAdapter mSalesStatRevAdapter;
    /**
     * Holds the last totals map handed to setTotalSales.
     */
    private Map<String, Double> mTotalAmount;
    /**
     * Start and end of the sales range; setData seeds both from the current-month label, and the
     * picker result can replace them later.
     */
    private String startDate;
    private String endDate;
    /**
     * Start and end of the marketing range, tracked apart from the sales range so the two pickers
     * never overwrite each other.
     */
    private String marketingStartDate;
    private String marketingEndDate;

    /**
     * The presenter gets this fragment as its view and reports results through the IHomeView
     * callbacks below.
     */
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initViews() {
        // Sizes the spacer to the real status bar height, so the layout adapts to each device.
        mVStatusBar.getLayoutParams().height = StatusBarUtil2.getStatusBarHeight(mContext);
        // When ButtonUtil.isHaveButtonOpers reports false for the achievement, course and
        // area-class report ids, the base class's no-report state is shown instead.
        if (!ButtonUtil.isHaveButtonOpers(new String[]{getString(R.string.report_achievement_multiple_id),
                getString(R.string.report_course_id), getString(R.string.report_area_class_id)})) {
            showNoReport();
        }
        mTvTitle.setText(getString(R.string.bosum_manager));
        mHomeItemAdapter = new HomeItemAdapter(getContext());
        mGvItem.setAdapter(mHomeItemAdapter);
        // Sales categories are laid out three per row.
        mRvSalesStat.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSalesStatRevAdapter = new SalesStatRevAdapter(mContext);
        mRvSalesStat.setAdapter(mSalesStatRevAdapter);
        // Tapping a sales category opens its breakdown with the category's type name, the visible
        // date label and the current sales range, so the detail screen uses the same period as the
        // home panel.
        mSalesStatRevAdapter.setOnSalesStatItemClickListener(entity ->
                SalesStatByEntityTypeActivity.start(getActivity(), entity.getTypeName(),
                        mTvDate.getText().toString(), startDate, endDate));
    }

    /**
     * Runs on every show of the fragment, not just once, so all panels refresh each time the tab
     * becomes visible. The grid, notices and banners always load; each report panel loads only if
     * its view field is set and the user holds that report's permission.
     */
    private void setData() {
        mPresenter.getHomeOper();
        mPresenter.getNoticeList();
        mPresenter.getBannerList();
        if ((null != mFourStat) && ButtonUtil.isHaveButtonOper(getString(R.string.report_achievement_multiple_id))) {
            mPresenter.getFourStat();
        }
        if ((null != mCourseStatView) && ButtonUtil.isHaveButtonOper(getString(R.string.report_course_id))) {
            mPresenter.getCurrentCourse();
        }
        if ((null != mGradeStatView) && ButtonUtil.isHaveButtonOper(getString(R.string.report_area_class_id))) {
            mPresenter.getCurrentGrade();
        }
        // Both date ranges are reset to the current month here, so a range picked earlier is
        // dropped when the fragment is shown again.
        String currentMonth = getString(R.string.current_month);
        // ChineseConverToStr turns the preset label into a two-element array; index 0 is used as
        // the start date and index 1 as the end date.
        String[] currentDate = DateUtils.ChineseConverToStr(currentMonth);
        mTvDate.setText(currentMonth);
        startDate = currentDate[0];
        endDate = currentDate[1];
        getSalesStat();

        mTvMarketingDate.setText(currentMonth);
        marketingStartDate = currentDate[0];
        marketingEndDate = currentDate[1];
        mPresenter.getMarketing(marketingStartDate, marketingEndDate);
    }

    /**
     * Single place that requests sales figures for the current startDate and endDate; it is used
     * by setData and after the sales picker returns.
     */
    private void getSalesStat() {
        mPresenter.getSalesStat(startDate, endDate);
    }

    @Override
    public void setBannerList(List<HomeBannerEntity> bannerList) {
        // With no banners, the static header image takes the banner's place and no click listener
        // or pages are set up.
        if (ValidationUtil.isEmpty(bannerList)) {
            mIvTopBg.setVisibility(View.VISIBLE);
            mBannerView.setVisibility(View.GONE);
            return;
        }
        mIvTopBg.setVisibility(View.GONE);
        mBannerView.setVisibility(View.VISIBLE);
        List<String> bannerPictureList = mPresenter.convertBannerList(bannerList);
        // position indexes bannerList directly, so the picture list passed to setPages must line
        // up with bannerList entry by entry.
        mBannerView.setBannerPageClickListener((view, position) -> {
            String imageSkipUrl = bannerList.get(position).getImageSkipUrl();

            // skipUrl为空，或者不是url，都过滤掉
            if (ValidationUtil.isEmpty(imageSkipUrl) || !ValidatorUtil.isUrl(imageSkipUrl)) {
                return;
            }

            IntentUtil.openUrl(getContext(),imageSkipUrl);

        });
        // Each page gets a fresh BannerViewHolder; start() begins the auto-scroll, and onPause and
        // onResume stop and restart it.
        mBannerView.setPages(bannerPictureList, () -> new BannerViewHolder());
        mBannerView.start();
    }

    @Override
    public void updateViewFlipperData(HomeNoticeEntity entity) {
        // A null entity shows the "not yet" placeholder. An entity that converts to an empty list
        // returns early, which leaves the old flipper views and the placeholder as they were.
        if (entity != null) {
            List<HomeNoticeVO> homeNoticeList = mPresenter.convertHomeNoticeVO(entity);
            if (ValidationUtil.isEmpty(homeNoticeList)) {
                return;
            }
            // Old views are removed first, because setData can run many times and each run would
            // otherwise add the same notices again.
            mVfNotice.removeAllViews();
            for (final HomeNoticeVO homeNoticeVO : homeNoticeList) {
                // The inflate call has no parent, so the view gets no parent layout params until
                // addView attaches it to the flipper.
                View view = getLayoutInflater().inflate(R.layout.item_notice_home, null);
                TextView tvTitle = view.findViewById(R.id.tv_notice_title);
                TextView tvType = view.findViewById(R.id.tv_notice_type);
                tvTitle.setText(homeNoticeVO.getNoticeContent());
                mTvNotYer.setVisibility(View.GONE);
                tvType.setText(homeNoticeVO.getNoticeType());
                // The notice type picks the target screen: one escaped type string opens the
                // information detail with HOME_INFO_ID and the other opens the message detail with
                // message_id. Notices of any other type do nothing when tapped.
                tvTitle.setOnClickListener(v -> {
                    if ("\u8d44\u8baf".equals(homeNoticeVO.getNoticeType())) {
                        IntentUtil.showIntent(getActivity(), InformationDetailActivity.class,
                                new String[]{"HOME_INFO_ID"}, new String[]{homeNoticeVO.getNoticeId()});
                    } else if ("\u6d88\u606f".equals(homeNoticeVO.getNoticeType())) {
                        IntentUtil.showIntent(getActivity(), MessageDetailActivity.class, new String[]{"message_id"},
                                new String[]{homeNoticeVO.getNoticeId()});
                    }
                });
                mVfNotice.addView(view);
            }
            // Flipping starts only after every notice view has been added.
            mVfNotice.startFlipping();
        } else {
            mTvNotYer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateGridItemAdapter(List<HomeModuleOperEntity> homeList) {
        // An empty module list hides the grid and swaps in the no-permission header picture.
        // mHomeItems keeps its previous contents in that case, but the hidden grid cannot be
        // tapped.
        if (ValidationUtil.isEmpty(homeList)) {
            mGvItem.setVisibility(View.GONE);
            mIvTopBg.setImageResource(R.drawable.home_no_permission_bg);
        } else {
            mIvTopBg.setImageResource(R.drawable.home_top_bg);
            mGvItem.setVisibility(View.VISIBLE);
            mHomeItemAdapter.setData(homeList);
            // The list is copied into mHomeItems rather than stored by reference; onItemClick
            // reads this copy.
            mHomeItems.clear();
            mHomeItems.addAll(homeList);
        }
    }

    @Override
    public void setFourStat(HomeFourStatEntity entity) {
        mFourStat.setData(entity);
    }

    @Override
    public void setCurrentMonthCourse(List<CurrentMonthCourseEntity> currentMonthCourseEntities) {
        mCourseStatView.setData(currentMonthCourseEntities);
    }

    @Override
    public void setCurrentMonthGrade(List<CurrentMonthGradeEntity> currentMonthGradeEntities) {
        mGradeStatView.setData(currentMonthGradeEntities);
    }

    @Override
    public void setSalesStat(Map<String, Double> map) {
        // The category-to-amount map is converted by SalesStatUtil into the row list that the
        // three-column grid adapter expects.
        mSalesStatRevAdapter.setData((SalesStatUtil.map2List(map)));
    }

    /**
     * Reads five fixed keys from the map, given as escaped strings, and shows each amount through
     * double2Wan. The keys must match the ones the presenter puts in the map exactly.
     */
    @Override
    public void setTotalSales(Map<String, Double> map) {
        mTotalAmount = map;
        mTvAllTotAl.setText(StringUtils.double2Wan(map.get("\u603b\u8d39\u7528")));
        mTvCharge.setText(StringUtils.double2Wan(map.get("\u6536\u8d39")));
        mTvRefund.setText(StringUtils.double2Wan(map.get("\u9000\u8d39")));
        mTvTotal.setText(StringUtils.double2Wan(map.get("\u4e1a\u7ee9\u8d39\u7528")));
        mTvUndistributed.setText(StringUtils.double2Wan(map.get("\u975e\u4e1a\u7ee9\u8d39\u7528")));
    }

    @Override
    public void setMarketing(HomeMarketingEntity entity) {
        // A null entity leaves the previous applicant and receivable figures on screen.
        if (entity != null) {
            mTvApplicants.setText(entity.getSignCount());
            // The pay sum is parsed with Double.valueOf before it is formatted by double2Wan.
            mTvReceivable.setText(StringUtils.double2Wan(Double.valueOf(entity.getPaySum())));
        }
    }

    /**
     * Left empty because loading happens in setData, triggered from onHiddenChanged.
     */
    @Override
    protected void initData() {

    }

    /**
     * Maps the tapped module's menu id to its screen; ids with no case here are ignored. The empty
     * check stops a lookup before updateGridItemAdapter has filled mHomeItems.
     */
    @OnItemClick(R.id.gv_item)
    public void onItemClick(int position) {
        if (mHomeItems.isEmpty()) {
            return;
        }
        String menuId = mHomeItems.get(position).getMenuId();
        switch (menuId) {
            case "app_information":
                IntentUtil.showIntent(getActivity(), InformationListActivity.class);
                break;
            case "app_activity":
                IntentUtil.showIntent(getActivity(), ExerciseListActivity.class);
                break;
            // The industry-report and case-base modules share CaseBaseActivity; the type extra
            // ("industry" or "case") tells the activity which list to show.
            case "app_industry_report":
                IntentUtil.showIntent(getActivity(), CaseBaseActivity.class, new String[]{"type"},
                        new String[]{"industry"});
                break;
            case "app_product":
                IntentUtil.showIntent(getActivity(), ProductListActivity.class);
                break;
            case "app_business":
                IntentUtil.showIntent(getActivity(), OpportunityListActivity.class);
                break;
            case "app_case_base":
                IntentUtil.showIntent(getActivity(), CaseBaseActivity.class, new String[]{"type"},
                        new String[]{"case"});
                break;
            case "app_schedule":
                IntentUtil.showIntent(getActivity(), ScheduleActivity.class);
                break;
            case "app_contract":
                IntentUtil.showIntent(getActivity(), ContractListActivity.class);
                break;
            case "app_contact":
                IntentUtil.showIntent(getActivity(), ContactListActivity.class);
                break;
            case "app_material":
                IntentUtil.showIntent(getActivity(), MaterialActivity.class);
                break;
            case "more_module_id":
                // This request code is matched in onActivityResult to reload the module grid after
                // editing.
                IntentUtil.showIntentWithCode(this, CustomPageActivity.class, PageCodeConstant.CUSTOM_PAGE_CODE);
                break;
            case "app_enterprise_clock":
                IntentUtil.showIntent(mContext, EnterpriseClockActivity.class);
                break;
            case "app_invoice":
                IntentUtil.showIntent(mContext, InvoiceHistoryActivity.class);
                break;
            case "app_ocean_advertising":
                IntentUtil.showIntent(mContext, AdvertisingPoolActivity.class);
                break;
            case "app_verbal_trick":
                IntentUtil.showIntent(getActivity(), WordsTemplateActivity.class);
                break;
            case "app_radar":
                IntentUtil.showIntent(getActivity(), RadarActivity.class);
                break;
            case "app_lecturer":
                IntentUtil.showIntent(getActivity(), TeacherListActivity.class);
                break;
            case "app_meter":
                IntentUtil.showIntent(getActivity(), BoardActivity.class);
                break;
            case "app_high_seas":
                IntentUtil.showIntent(getActivity(), HighSeaActivity.class);
                break;
            case "app_enterprise_approval":
                IntentUtil.showIntent(mContext, EnterpriseClockApprovalActivity.class);
                break;
            case "app_visit":
                IntentUtil.showIntent(getActivity(), VisitListActivity.class);
                break;
            case "app_advance_payment":
                IntentUtil.showIntent(mContext, MyCustomersFee.class);
                break;
            case "app_order":
                IntentUtil.showIntent(getActivity(), OrderListActivity.class);
                break;
            case "app_mqsd":
                IntentUtil.showIntent(mContext, GrandCeremonyActivity.class);
                break;
        }
    }

    @OnClick({R.id.ll_report_plan, 2131297013, R.id.iv_organ})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_organ:
                IntentUtil.showIntent(getActivity(), AddressBookActivity.class);
                break;
            case R.id.ll_report_plan:
                IntentUtil.showIntent(getActivity(), PlanListActivity.class);
                break;
        }
    }

    /**
     * Dims the host window to 0.7 alpha while the picker is open; onResume sets it back to 1 when
     * the fragment returns.
     */
    @OnClick(R.id.tv_date)
    public void onSelectClicked() {
        CommonUtil.setAlpha(0.7f, getActivity());
        Intent intent = new Intent(getActivity(), StatContactSelectActivity.class);
        // The previous picker state and the current label go along, so the picker opens on the
        // same selection the panel is showing.
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        //default data
        intent.putExtra("default_data", new String[]{mTvDate.getText().toString()});
        // This request code is handled in onActivityResult and updates the sales range.
        startActivityForResult(intent, PageCodeConstant.SALES_SELECT);
    }

    @OnClick(R.id.tv_marketing_date)
    public void onMarketingSelectClicked() {
        // Same flow as onSelectClicked, but it sends the marketing state and label and uses its
        // own request code.
        CommonUtil.setAlpha(0.7f, getActivity());
        Intent intent = new Intent(getActivity(), StatContactSelectActivity.class);
        intent.putExtra("temp_select_model", (Serializable) mMarketingMultiSelectItems);
        //default data
        intent.putExtra("default_data", new String[]{mTvMarketingDate.getText().toString()});
        // This request code is handled in onActivityResult and updates only the marketing range.
        startActivityForResult(intent, PageCodeConstant.MARKETING_SELECT);
    }

    /**
     * Opens the team breakdown for the same label and range as the sales panel.
     */
    @OnClick(R.id.tv_total)
    public void onTotal() {
        SalesTeamStatActivity.start(getActivity(), mTvDate.getText().toString(), startDate, endDate);
    }

    @OnClick(R.id.ll_sales)
    public void onConfirmedSales() {
        SalesConfirmedActivity.start(getActivity(), mTvDate.getText().toString(), startDate, endDate);
    }

    /**
     * Argument order here is start, end, then label, which differs from the sales screens where
     * the label comes first.
     */
    @OnClick(R.id.ll_marketing)
    public void onMarketing(View view) {
        MarketingActivity.start(mContext, marketingStartDate, marketingEndDate, mTvMarketingDate.getText().toString());
    }

    /**
     * Reads the picked range from the "select_date" extra and updates the given label. One element
     * means a preset label, which is shown and converted by ChineseConverToStr into a start/end
     * pair. Two elements mean a custom range: the label becomes the "custom" text, and the start
     * and end get start-of-day and end-of-day times added. A null or empty array, or any other
     * length, is returned unchanged and the label is left as it was.
     */
    private String[] getDate4Result(Intent data, TextView date) {
        String[] dateRanges = (String[]) data.getSerializableExtra("select_date");
        if (!ValidationUtil.isEmpty(dateRanges)) {
            if (!ValidationUtil.isEmpty(dateRanges) && dateRanges.length == 1) {
                date.setText(dateRanges[0]);
                dateRanges = DateUtils.ChineseConverToStr(dateRanges[0]);
            } else if (!ValidationUtil.isEmpty(dateRanges) && dateRanges.length == 2) {
                date.setText(getString(R.string.custom));
                dateRanges[0] = DateUtils.strAddStartTime(dateRanges[0]);
                dateRanges[1] = DateUtils.strAddEndTime(dateRanges[1]);
            }
        }

        return dateRanges;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.SALES_SELECT:
                    // The returned selection model is stored before the range is read, so the next
                    // picker launch gets it back.
                    mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                    String[] dateRanges = getDate4Result(data, mTvDate);

                    // A null or empty range keeps the old dates, but sales statistics are still
                    // requested again.
                    if (!ValidationUtil.isEmpty(dateRanges)) {
                        startDate = dateRanges[0];
                        endDate = dateRanges[1];
                    }
                    getSalesStat();
                    break;
                case PageCodeConstant.MARKETING_SELECT:
                    mMarketingMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                    String[] marketingDate = getDate4Result(data, mTvMarketingDate);
                    if (!ValidationUtil.isEmpty(marketingDate)) {
                        marketingStartDate = marketingDate[0];
                        marketingEndDate = marketingDate[1];
                    }
                    // Refetches marketing figures only; the sales range and panel are not touched.
                    mPresenter.getMarketing(marketingStartDate, marketingEndDate);
                    break;
                case PageCodeConstant.CUSTOM_PAGE_CODE:
                    // 编辑首页模块成功
                    if (data != null && data.getBooleanExtra("update_home_module_oper", true)) {
                        mPresenter.getHomeOper();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void processOper(View rootView) {
        super.processOper(rootView);
        ButtonUtil.removePermissionView(rootView, new View[]{mLlSales, mFourStat, mCourseStatView, mGradeStatView, mLlMarketing}, new String[]{
                getString(R.string.report_revenue_statistics),
                getString(R.string.report_achievement_multiple_id),
                getString(R.string.report_course_id),
                getString(R.string.report_area_class_id),
                getString(R.string.report_market_management_id)
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerView.pause();
    }

    @Override
    public void onResume() {
        // Restarts the banner and undoes the window dimming applied when a date picker was
        // launched.
        super.onResume();
        mBannerView.start();
        CommonUtil.setAlpha(1f, getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setData();
        }
    }
}
