/*
 * Drives a home-screen module grid whose data mixes String section titles with
 * HomeModuleOperEntity modules, and picks one of two layouts from each item's runtime type. In
 * normal mode a tap on a module opens the activity mapped from its menu id. In edit mode a tap on
 * the cell opens nothing, and the corner button flips the module's display flag between Y and N. A
 * flip asks the OnItemCheckedListener first and is applied only when the listener returns true,
 * after which every row is redrawn. setEditable switches between the two modes and redraws the
 * list.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyCustomersFee;
import org.zendeto.erpapp.ui.module.home.HomeUtils;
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
import org.zendeto.erpapp.ui.module.home.information.activity.InformationListActivity;
import org.zendeto.erpapp.ui.module.home.invoice.activity.InvoiceHistoryActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.OpportunityListActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderListActivity;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductListActivity;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleActivity;
import org.zendeto.erpapp.ui.module.home.teacher.activity.TeacherListActivity;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitListActivity;
import org.zendeto.erpapp.ui.module.material.activity.MaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.RadarActivity;
import org.zendeto.erpapp.ui.module.material.activity.WordsTemplateActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ModuleAdapter extends MultiLayoutsBaseAdapter {

    /**
     * The return value decides the change: display is flipped only when this returns true.
     */
    public interface OnItemCheckedListener {
        boolean onItemChecked(HomeModuleOperEntity data, boolean isCheck);
    }

    /**
     * View type for section-title rows, meaning items that are Strings.
     */
    private static final int MODULE_HEAD = 0;

    /**
     * View type for every other item, which the bind code expects to be a HomeModuleOperEntity.
     */
    private static final int MODULE_CONTENT = 1;

    private Activity mContext;
    private OnItemCheckedListener listener;

    /**
     * False until setEditable is called. It is read at bind time for the button's visibility and
     * again at tap time by both click listeners.
     */
    private boolean mIsEditable;

    /**
     * datas is a raw list holding both titles and modules, and layouts is passed on to the base
     * class.
     */
    public ModuleAdapter(Activity context, List datas, int[] layouts) {
        super(context, datas, layouts);
        mContext = context;
    }

    @Override
    public int getItemType(int position) {
        // Any item that is not a String counts as content. For example, a list of a title followed
        // by two modules gives the types 0, 1, 1.
        if (getData().get(position) instanceof String) {
            return MODULE_HEAD;
        }
        return MODULE_CONTENT;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    public void onBinds(RevBaseHolder holder, Object item, int position, int itemType) {
        switch (itemType) {
            case MODULE_HEAD:
                // The title row uses only the view with id text.
                TextView tvTitle = (TextView) holder.getView(R.id.text);
                if (getData().get(position) instanceof String) {
                    String title = (String) item;
                    tvTitle.setText(title);
                }
                break;
            case MODULE_CONTENT:
                TextView text = (TextView) holder.getView(R.id.text);
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                ImageView ivSelected = (ImageView) holder.getView(R.id.btn);
                // Content rows must hold HomeModuleOperEntity items, or this variable stays null
                // when it is dereferenced below.
                HomeModuleOperEntity tempModuleEntity = null;
                if (getData().get(position) instanceof HomeModuleOperEntity) {
                    tempModuleEntity = (HomeModuleOperEntity) item;
                }
                // The menu id is mapped to a drawable resource id for the icon.
                imageView.setImageResource(HomeUtils.getHomeResId(tempModuleEntity.getMenuId()));
                text.setText(tempModuleEntity.getMenuName());
                // The corner button shows custom_selected when display is Y, and custom_unselected
                // for any other value, including null.
                if (mIsEditable) {
                    ivSelected.setVisibility(View.VISIBLE);
                    ivSelected.setImageResource(("Y".equals(tempModuleEntity
                            .getDisplay())) ? R.drawable.custom_selected : R.drawable
                            .custom_unselected);
                } else {
                    ivSelected.setVisibility(View.GONE);
                }
                // The listener is attached in both modes and checks mIsEditable at tap time, since
                // the mode can change after binding.
                ivSelected.setOnClickListener(v -> {
                    if (mIsEditable) {
                        // Re-reads the module from the data at the bound position rather than
                        // using the entity captured at bind.
                        HomeModuleOperEntity module = (HomeModuleOperEntity) getData().get
                                (position);
                        if (listener != null) {
                            // For example, display Y gives isSelected true and asks the listener
                            // about false, and on acceptance display becomes N. Any value other
                            // than Y becomes Y.
                            boolean isSelected = "Y".equals(module.getDisplay());
                            if (listener.onItemChecked(module, !isSelected)) {
                                LogUtils.e(ModuleAdapter.class, "onItemChecked");
                                module.setDisplay(isSelected ? "N" : "Y");
                                notifyDataSetChanged();
                            }
                        }
                    }
                });

                // A final copy is needed for the anonymous listener, because tempModuleEntity is
                // assigned twice and so isn't effectively final.
                final HomeModuleOperEntity finalTempModuleEntity = tempModuleEntity;
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In edit mode a tap on the cell is ignored, so only the corner button
                        // acts.
                        if (!mIsEditable) {
                            toPage(finalTempModuleEntity);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Opens the activity for a menu id through IntentUtil, and an unknown id falls to default and
     * opens nothing. A null menu id throws, since a switch on a null String does.
     */
    private void toPage(HomeModuleOperEntity displayEntity) {
        switch (displayEntity.getMenuId()) {
            // Opens CaseBaseActivity with the extra type set to case.
            case "app_case_base":// 案例库
                IntentUtil.showIntent(mContext, CaseBaseActivity.class, new String[]{"type"},
                        new String[]{"case"});
                break;
            case "app_contract":// 合同
                IntentUtil.showIntent(mContext, ContractListActivity.class);
                break;
            case "app_visit":// 拜访客户
                IntentUtil.showIntent(mContext, VisitListActivity.class);
                break;
            case "app_contact":// 联系人
                IntentUtil.showIntent(mContext, ContactListActivity.class);
                break;
            case "app_business":// 商机
                IntentUtil.showIntent(mContext, OpportunityListActivity.class);
                break;
            case "app_order":// 订单
                IntentUtil.showIntent(mContext, OrderListActivity.class);
                break;
            case "app_radar":// 雷达
                IntentUtil.showIntent(mContext, RadarActivity.class);
                break;
            case "app_lecturer":// 讲师列表
                IntentUtil.showIntent(mContext, TeacherListActivity.class);
                break;
            case "app_invoice":// 发票
                IntentUtil.showIntent(mContext, InvoiceHistoryActivity.class);
                break;
            case "app_high_seas":// 公海
                IntentUtil.showIntent(mContext, HighSeaActivity.class);
                break;
            case "app_meter":// 仪表盘
                IntentUtil.showIntent(mContext, BoardActivity.class);
                break;
            case "app_product":// 产品
                IntentUtil.showIntent(mContext, ProductListActivity.class);
                break;
            case "app_information":// 资讯
                IntentUtil.showIntent(mContext, InformationListActivity.class);
                break;
            case "app_activity":// 活动
                IntentUtil.showIntent(mContext, ExerciseListActivity.class);
                break;
            case "app_mqsd":
                IntentUtil.showIntent(mContext, GrandCeremonyActivity.class);
                break;
            case "app_schedule":// 日程
                IntentUtil.showIntent(mContext, ScheduleActivity.class);
                break;
            case "app_advance_payment":// 我的预充值
                IntentUtil.showIntent(mContext, MyCustomersFee.class);
                break;
            // Opens the same screen as app_case_base, but with type set to industry.
            case "app_industry_report":// 行业报告
                IntentUtil.showIntent(mContext, CaseBaseActivity.class, new String[]{"type"},
                        new String[]{"industry"});
                break;
            case "app_enterprise_clock"://企业钟
                IntentUtil.showIntent(mContext, EnterpriseClockActivity.class);
                break;
            case "app_enterprise_approval"://企业钟审批
                IntentUtil.showIntent(mContext, EnterpriseClockApprovalActivity.class);
                break;
            case "app_ocean_advertising"://海洋广告
                IntentUtil.showIntent(mContext, AdvertisingPoolActivity.class);
                break;
            case "app_material"://素材库
                IntentUtil.showIntent(mContext, MaterialActivity.class);
                break;
            case "app_verbal_trick"://话术
                IntentUtil.showIntent(mContext, WordsTemplateActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * With no listener set, the corner button never changes a module's display flag.
     */
    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }
}
