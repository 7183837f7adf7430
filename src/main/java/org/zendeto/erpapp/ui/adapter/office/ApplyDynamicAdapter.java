/*
 * Renders a dynamic approval form as a list of DynamicApplyItem rows. getItemType maps each item's
 * type string through ApplyConstant.DYNAMTIC_TYPE, and any unmapped type falls back to a plain
 * text row. onBinds sends each view type to a helper that builds a fresh per-type delegate. The
 * helper hands that delegate this adapter, the holder, the item, its position, the full data list,
 * the listener and the detail and project flags. Rows sharing a positive groupId are gathered
 * under one sticky header. User actions inside rows come back to the host only through
 * OnItemDataChangeListener.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * 功能描述：动态布局
 */
public class ApplyDynamicAdapter extends MultiLayoutsBaseAdapter<DynamicApplyItem>
        implements StickyRecyclerHeadersAdapter {
    /**
     * Holds only the delegate created by the most recent bind, and each bind replaces it.
     */
    private IApplyDynamicAdapter mIApplyDynamicAdapter;
    private Activity mContext;
    private boolean mIsProjectType;
    private boolean isMultiProjectType = false;
    private String mProjectId;
    private boolean mIsApplyDetail;
    private String mProjectName;
    private OnItemDataChangeListener mOnItemDataChangeListener;
    private String applyType;
    private String holidayStatus;

    /**
     * The context must be an Activity because the delegates are built with it.
     */
    public ApplyDynamicAdapter(Activity context, List data, int[] layouts) {
        super(context, data, layouts);
        this.mContext = context;
    }

    // 设置是否是项目审批
    public void setIsProjectType(boolean isProjectType) {
        mIsProjectType = isProjectType;
        notifyDataSetChanged();
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
        notifyDataSetChanged();
    }

    public void setMultiProjectType(boolean multiProjectType) {
        isMultiProjectType = multiProjectType;
        notifyDataSetChanged();
    }

    public String getProjectId() {
        return mProjectId;
    }

    public String getProjectName() {
        return mProjectName;
    }

    /**
     * Unlike the flag setters, this does not refresh the list.
     */
    public void setProjectName(String projectName) {
        mProjectName = projectName;
    }

    /**
     * applyType is read only when the edit, grid, text and cost delegates are built. It does not
     * refresh the list, so set it before rows are bound.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setIsApplyDetail(boolean isApplyDetail) {
        mIsApplyDetail = isApplyDetail;
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        DynamicApplyItem item = getData().get(position);
        long groupId = item.getGroupId();
        // Every non-positive groupId becomes -1. Items with groupId 0 or -5 therefore share id -1,
        // and positive ids are kept unchanged.
        return groupId <= 0 ? -1 : groupId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_apply_title, viewGroup, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header layout must contain both tv_cost_title and tv_add.
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_cost_title);
        TextView addItemView = (TextView) viewHolder.itemView.findViewById(R.id.tv_add);
        DynamicApplyItem dynamicApplyItem = getData().get(i);
        textView.setText(dynamicApplyItem.getTitle());
        // An editable group shows the add label. A read-only group greys both texts and shows the
        // item's display data instead.
        if (dynamicApplyItem.isEditable()) {
            addItemView.setText(mContext.getString(R.string.add2));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            addItemView.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            addItemView.setText(dynamicApplyItem.getShowData());
        }
    }

    @Override
    public int getItemType(int position) {
        DynamicApplyItem dynamicApplyItem = getData().get(position);
        // Types missing from the map, including an unknown string, are bound as text rows.
        if (ApplyConstant.DYNAMTIC_TYPE.get(dynamicApplyItem.getType()) == null) {
            return ApplyConstant.APPLY_TEXTVIEW;
        }
        return ApplyConstant.DYNAMTIC_TYPE.get(dynamicApplyItem.getType());
    }

    /**
     * Collects INVOICE_NOS items in their list order.
     */
    public List<DynamicApplyItem> getInvoiceNosItem() {
        List<DynamicApplyItem> mInvoiceNosList = new ArrayList<>();
        for (DynamicApplyItem dynamicApplyItem : getData()) {
            if ("INVOICE_NOS".equals(dynamicApplyItem.getType())) {
                mInvoiceNosList.add(dynamicApplyItem);
            }
        }
        return mInvoiceNosList;
    }

    // 获取编号
    public String getInvoiceNos() {
        // The invoice numbers are gathered in list order and joined by StringUtils.list2String,
        // using that method's format.
        List<String> mInvoiceNosList = new ArrayList<>();
        for (DynamicApplyItem dynamicApplyItem : getInvoiceNosItem()) {
            mInvoiceNosList.add(dynamicApplyItem.getShowData());
        }
        return StringUtils.list2String(mInvoiceNosList);
    }

    @Override
    public void onBinds(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position, int viewType) {
        // All pick-style types share the text delegate, and each case passes the same argument
        // set.
        switch (viewType) {
            case ApplyConstant.APPLY_TEXTVIEW:
            case ApplyConstant.APPLY_CHOOSE_USER:
            case ApplyConstant.APPLY_CHOOSE_DEPT:
            case ApplyConstant.APPLY_DATE_PICK:
            case ApplyConstant.APPLY_SINGLE_PICK:
            case ApplyConstant.APPLY_MULTI_PICK:
                processTextView(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_IMG:
                processGridView(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_EDITTEXT:
            case ApplyConstant.APPLY_EDITTEXT_NEWLINE:
                processEditText(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_FEE_SHARE:
                processCost(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_BILL_RADIO:
                processRepay(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_INVOICE_NOS:
                processInvoice(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_MULTI_PROJECT:
                processMultiProductCost(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_SAPPENDIX:
                processMultiFiles(holder, dynamicApplyItem, position);
                break;
            case ApplyConstant.APPLY_JUMP:
                processJump(holder, dynamicApplyItem, position);
            default:
                break;
        }
    }

    // 处理文本编辑框输入
    private void processEditText(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        // A new delegate is created on every bind. Passing this lets the delegate call back into
        // the adapter.
        mIApplyDynamicAdapter = new ApplyDynamicEditAdapter(mContext, applyType);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType
        );
    }

    // 处理GridView显示
    private void processGridView(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicGridAdapter(mContext, applyType);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    // 处理多个文件显示
    private void processMultiFiles(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        // The files, jump, multi-product, invoice and repay delegates are built without applyType.
        mIApplyDynamicAdapter = new ApplyDynamicFilesAdapter(mContext);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    private void processJump(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicJumpAdapter(mContext);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    // 处理textView显示
    private void processTextView(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicTextViewAdapter(mContext, applyType);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    /**
     * 处理费用从编辑框单价和数量显示
     */
    private void processCost(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicCostAdapter(mContext, applyType);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    // 项目立项
    private void processMultiProductCost(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicMultiProductCostAdapter(mContext);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    // 处理开发票
    private void processInvoice(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyInvoiceNosAdapter(mContext);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    // 处理替人还款
    private void processRepay(RevBaseHolder holder, DynamicApplyItem dynamicApplyItem, int position) {
        mIApplyDynamicAdapter = new ApplyDynamicRepayAdapter(mContext);
        mIApplyDynamicAdapter.bindsHolder(this, holder, dynamicApplyItem, position,
                getData(), mOnItemDataChangeListener, mIsApplyDetail, mIsProjectType);
    }

    /**
     * Delegates receive the listener at bind time, so rows bound before this call keep the older
     * value until they are rebound.
     */
    public void setOnDataChangeListener(OnItemDataChangeListener onItemDataChangeListener) {
        mOnItemDataChangeListener = onItemDataChangeListener;
    }

    /**
     * Callbacks invoked by the row delegates so the host can handle selection, deletion, file
     * picking and value changes for the row at the given position.
     */
    public interface OnItemDataChangeListener {

        void deleteFee(int position);

        void onClickEnterprise(int position);

        // 选择企业客户
        void onClickCompany(int position);

        // 查询用户信息
        void queryCustomerInformation(int position, String customerName);

        void onAttendanceMethod(int position, String type);

        /**
         * 选择费用类型
         *
         * @param position     索引
         * @param expenseTitle 费用类型内容
         */
        void onExpenseTypeSelect(int position, String expenseTitle);

        void onAddFile(int position, int requestCode);

        // 购物消费
        void onMoneyChange(double money);

        // 发票代码删除
        void deleteInvoiceNos(int position);

        void onChooseShareUser(int clickPosition, int position, boolean isChecked);

        void onChooseDept(int clickPosition);

        void onChooseTeam(int clickPosition);

        void onTypeSelect(int clickPosition, String type);

        void onClickPersonnelChanges(int clickPosition, String type);

        void onClickPersonneTime(int clickPosition, String startTime, String endTime);

        void onChooseMultiProduct(int position, int type);

        void clickChooseAccount(int clickPosition);

        void clickChooseProject(int clickPosition);

        void clickShare(int clickPosition, boolean isChecked, String content);

        void clickShareDate(int clickPosition, String content);

        void clickRepay(int clickPosition, boolean isChecked);

        void selectResouse(int clickPosition, String type, TextItemView tdtv, DynamicApplyItem item);
    }
}
