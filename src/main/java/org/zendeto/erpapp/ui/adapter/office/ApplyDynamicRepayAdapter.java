/*
 * Binds a repayment row of a dynamic application form. The repay field shows the item's title and
 * display text, and the owed field shows the repay data formatted as a number. Detail mode hides
 * the owed field, and a hidden item collapses the whole container.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * 申请还款单Adapter
 */

public class ApplyDynamicRepayAdapter implements IApplyDynamicAdapter {

    private Context mContext;
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    private final Gson mGson = new Gson();

    public ApplyDynamicRepayAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter adapter, RevBaseHolder holder, DynamicApplyItem applyItem, int position, List<DynamicApplyItem> mAllList, ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean isDetail, boolean flag) {
        mOnItemDataChangeListener = listener;
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        TextItemView tivOwe = holder.getView(R.id.tv_owe);
        TextItemView tivRepay = holder.getView(R.id.tv_repay);
        // In detail view only the repay field shows, on white; otherwise the repay field uses the
        // table_content_one colour.
        tivOwe.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        tivRepay.setBackgroundColor(isDetail ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.table_content_one));
        tivRepay.setTextContent(applyItem.getShowData());

        // Repay data must be numeric when it is not empty, since Double.parseDouble throws on
        // other text; empty data blanks the owed field.
        if (!ValidationUtil.isEmpty(applyItem.getRepayData())) {
            tivOwe.setTextContent(CommonUtil.formatFloatNumber(Double.parseDouble(applyItem.getRepayData())));
        } else {
            tivOwe.setTextContent("");
        }
        tivRepay.setTitle(applyItem.getTitle());

        // Height 0 together with GONE collapses a hidden row fully, and WRAP_CONTENT restores the
        // height when a reused view is bound to a shown item.
        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        params.height = applyItem.isNotShow() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        llContainer.setVisibility(applyItem.isNotShow() ? View.GONE : View.VISIBLE);
    }
}
