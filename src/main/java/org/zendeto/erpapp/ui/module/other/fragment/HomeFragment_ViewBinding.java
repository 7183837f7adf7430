/*
 * Connects HomeFragment to its layout by looking up each view by id in the source view, storing it
 * in the matching fragment field and attaching listeners that forward clicks to the fragment's
 * handlers. Ids looked up as required stop binding with an exception when absent. Optional ones
 * leave the field null or, for the two optional click targets, skip the listener. Each view that
 * receives a listener is also kept here so unbind can detach it; unbind then nulls the fragment's
 * fields and may run once per binding. The base binding is set up first in the constructor and
 * cleared last in unbind.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleProgressBar;
import org.zendeto.erpapp.ui.widget.FourStatView;
import org.zendeto.erpapp.ui.widget.HomeCourseStatView;
import org.zendeto.erpapp.ui.widget.HomeGradeStatView;
import org.zendeto.erpapp.ui.widget.banner.MZBannerView;
import org.zendeto.erpapp.ui.widget.pie.PieChart;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the binding
   * has already been cleared.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a view that got a listener, so unbind can detach it without looking
   * the id up again; the two views found through findViewById stay null when their id is absent.
   */
  private View gvItemView;

  private View ivOrganView;

  private View tvTotalView;

  private View llReportPlanView;

  private View ivMsgView;

  private View llSelectView;

  private View llMarketingSelectView;

  private View clConfirmedSalesView;

  private View clMarketingView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding assigns its own fields before any of the lookups below run.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when gv_item is not
    // in the source view; the description names both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.gv_item, "field 'mGvItem' and method 'onItemClick'");
    target.mGvItem = Utils.castView(view, R.id.gv_item, "field 'mGvItem'", GridView.class);
    gvItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position (p2) is forwarded; the parent view, item view and row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
    target.mVfNotice = Utils.findRequiredViewAsType(source, R.id.vf_notice, "field 'mVfNotice'", ViewFlipper.class);
    // Optional lookups store null when the id is missing, so mTvMyInprogress, mTvMyDelay,
    // mTvMyUnfinish, mPcMyProject, mCpbAllPlan, mFourStat, mCourseStatView and mGradeStatView may
    // be null in the fragment.
    target.mTvMyInprogress = Utils.findOptionalViewAsType(source, R.id.tv_my_inprogress, "field 'mTvMyInprogress'", TextView.class);
    target.mTvMyDelay = Utils.findOptionalViewAsType(source, R.id.tv_my_delay, "field 'mTvMyDelay'", TextView.class);
    target.mTvMyUnfinish = Utils.findOptionalViewAsType(source, R.id.tv_my_unfinish, "field 'mTvMyUnfinish'", TextView.class);
    target.mPcMyProject = Utils.findOptionalViewAsType(source, R.id.pc_my_project, "field 'mPcMyProject'", PieChart.class);
    target.mCpbAllPlan = Utils.findOptionalViewAsType(source, R.id.cpb_all_plan, "field 'mCpbAllPlan'", CircleProgressBar.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_organ, "field 'mIvOrgan'");
    target.mIvOrgan = Utils.castView(view, R.id.iv_organ, "field 'mIvOrgan'", ImageView.class);
    ivOrganView = view;
    // A DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap has
    // been re-enabled on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked is shared by iv_organ, ll_report_plan and iv_msg; it receives the clicked
        // view so the fragment can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mFourStat = Utils.findOptionalViewAsType(source, R.id.four_stat, "field 'mFourStat'", FourStatView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", MZBannerView.class);
    target.mTvNotYer = Utils.findRequiredViewAsType(source, R.id.tv_not_yer, "field 'mTvNotYer'", TextView.class);
    target.mCourseStatView = Utils.findOptionalViewAsType(source, R.id.course_stat_view, "field 'mCourseStatView'", HomeCourseStatView.class);
    target.mGradeStatView = Utils.findOptionalViewAsType(source, R.id.grade_stat_view, "field 'mGradeStatView'", HomeGradeStatView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvSalesStat = Utils.findRequiredViewAsType(source, R.id.rv_sales_stat, "field 'mRvSalesStat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onTotal'");
    target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotal();
      }
    });
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mTvAllTotAl = Utils.findRequiredViewAsType(source, R.id.tv_all_total, "field 'mTvAllTotAl'", TextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mTvUndistributed = Utils.findRequiredViewAsType(source, R.id.tv_undistributed, "field 'mTvUndistributed'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    target.mTvMarketingDate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_date, "field 'mTvMarketingDate'", TextView.class);
    target.mTvApplicants = Utils.findRequiredViewAsType(source, R.id.tv_applicants, "field 'mTvApplicants'", TextView.class);
    target.mTvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'mTvReceivable'", TextView.class);
    target.mLlMarketing = Utils.findRequiredViewAsType(source, R.id.ll_marketing, "field 'mLlMarketing'", LinearLayout.class);
    // findViewById returns null instead of throwing, so the listener and the saved reference are
    // set only when the layout has this view; unbind checks for null to match.
    view = source.findViewById(R.id.ll_report_plan);
    if (view != null) {
      llReportPlanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_msg);
    if (view != null) {
      ivMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Bound only for its click handler: no fragment field is assigned, and the reference is kept
    // just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onSelectClicked'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_select, "method 'onMarketingSelectClicked'");
    llMarketingSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketingSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_confirmed_sales, "method 'onConfirmedSales'");
    clConfirmedSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmedSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_marketing, "method 'onMarketing'");
    clMarketingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onMarketing receives the clicked view, while onSelectClicked, onMarketingSelectClicked,
        // onConfirmedSales and onTotal take no arguments.
        target.onMarketing(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled as well, whether or not their views were found.
    target.mGvItem = null;
    target.mVfNotice = null;
    target.mTvMyInprogress = null;
    target.mTvMyDelay = null;
    target.mTvMyUnfinish = null;
    target.mPcMyProject = null;
    target.mCpbAllPlan = null;
    target.mIvTopBg = null;
    target.mTvTitle = null;
    target.mIvOrgan = null;
    target.mFourStat = null;
    target.mBannerView = null;
    target.mTvNotYer = null;
    target.mCourseStatView = null;
    target.mGradeStatView = null;
    target.mTvDate = null;
    target.mRvSalesStat = null;
    target.mTvTotal = null;
    target.mLlSales = null;
    target.mTvAllTotAl = null;
    target.mTvCharge = null;
    target.mTvRefund = null;
    target.mTvUndistributed = null;
    target.mVStatusBar = null;
    target.mTvMarketingDate = null;
    target.mTvApplicants = null;
    target.mTvReceivable = null;
    target.mLlMarketing = null;

    ((AdapterView<?>) gvItemView).setOnItemClickListener(null);
    gvItemView = null;
    // Each anonymous listener captured the fragment, so detaching them keeps a view that outlives
    // this binding from still reaching the fragment.
    ivOrganView.setOnClickListener(null);
    ivOrganView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    // Only the two views found through findViewById can be null at this point; the required ones
    // were guaranteed by the constructor.
    if (llReportPlanView != null) {
      llReportPlanView.setOnClickListener(null);
      llReportPlanView = null;
    }
    if (ivMsgView != null) {
      ivMsgView.setOnClickListener(null);
      ivMsgView = null;
    }
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    llMarketingSelectView.setOnClickListener(null);
    llMarketingSelectView = null;
    clConfirmedSalesView.setOnClickListener(null);
    clConfirmedSalesView = null;
    clMarketingView.setOnClickListener(null);
    clMarketingView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
