/*
 * Connects StatisticsProjectActivity's annotated fields and click handlers to the views of its
 * layout, and releases them again on unbind. The constructor looks up each required view under the
 * root, assigns it to the matching activity field, and attaches debounced click listeners that
 * forward to one of the two onViewClicked overloads. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind may run only once per instance.
 */
package org.zendeto.erpapp.ui.module.statistics.project.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.pie.PieChart;

public class StatisticsProjectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StatisticsProjectActivity target;

  private View viewSelect;

  private View viewMyContainer;

  private View viewCompanyContainer;

  public StatisticsProjectActivity_ViewBinding(StatisticsProjectActivity target) {
    // Using the window's decor view as root lets the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsProjectActivity_ViewBinding(final StatisticsProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // ll_select is both stored in a field and made clickable, so it is looked up untyped first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'mLlSelect' and method 'onViewClicked'");
    target.mLlSelect = Utils.castView(view, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
    viewSelect = view;
    // The debouncing listener suppresses rapid repeated clicks; this one calls the no-argument
    // overload, which opens the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvMyInprogress = Utils.findRequiredViewAsType(source, R.id.tv_my_inprogress, "field 'mTvMyInprogress'", TextView.class);
    target.mTvMyDelay = Utils.findRequiredViewAsType(source, R.id.tv_my_delay, "field 'mTvMyDelay'", TextView.class);
    target.mTvMyUnfinish = Utils.findRequiredViewAsType(source, R.id.tv_my_unfinish, "field 'mTvMyUnfinish'", TextView.class);
    target.mTvCompanyInprogress = Utils.findRequiredViewAsType(source, R.id.tv_company_inprogress, "field 'mTvCompanyInprogress'", TextView.class);
    target.mTvCompanyDelay = Utils.findRequiredViewAsType(source, R.id.tv_company_delay, "field 'mTvCompanyDelay'", TextView.class);
    target.mTvCompanyUnfinish = Utils.findRequiredViewAsType(source, R.id.tv_company_unfinish, "field 'mTvCompanyUnfinish'", TextView.class);
    target.mPcMyProject = Utils.findRequiredViewAsType(source, R.id.pc_my_project, "field 'mPcMyProject'", PieChart.class);
    target.mPcCompanyProject = Utils.findRequiredViewAsType(source, R.id.pc_company_project, "field 'mPcCompanyProject'", PieChart.class);
    target.mEmptyMyProject = Utils.findRequiredViewAsType(source, R.id.empty_my_project, "field 'mEmptyMyProject'", ChartEmptyLayout.class);
    target.mEmptyCompanyProject = Utils.findRequiredViewAsType(source, R.id.empty_company_project, "field 'mEmptyCompanyProject'", ChartEmptyLayout.class);
    // The two container views get no field; their listeners pass the clicked view so
    // onViewClicked(View) can switch on its id.
    view = Utils.findRequiredView(source, R.id.cl_my_container, "method 'onViewClicked'");
    viewMyContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_company_container, "method 'onViewClicked'");
    viewCompanyContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsProjectActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mLlSelect = null;
    target.mTvMyInprogress = null;
    target.mTvMyDelay = null;
    target.mTvMyUnfinish = null;
    target.mTvCompanyInprogress = null;
    target.mTvCompanyDelay = null;
    target.mTvCompanyUnfinish = null;
    target.mPcMyProject = null;
    target.mPcCompanyProject = null;
    target.mEmptyMyProject = null;
    target.mEmptyCompanyProject = null;

    // Removing the listeners stops the views from referring back to the activity after unbind;
    // super.unbind then releases the bindings of the base toolbar activity.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewMyContainer.setOnClickListener(null);
    viewMyContainer = null;
    viewCompanyContainer.setOnClickListener(null);
    viewCompanyContainer = null;

    super.unbind();
  }
}
