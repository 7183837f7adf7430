/*
 * Shows sales entries in a grid, each cell with a type name and an amount, and reports taps on
 * filled cells to a listener. setData pads the list to whole rows. onBind shows any cell with an
 * empty type name as blank and not clickable.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SalesEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class SalesStatRevAdapter extends RevBaseAdapter<SalesEntity> {

  public static final int SPAN_COUNT = 3;
  private OnSalesStatItemClickListener mOnSalesStatItemClickListener;

  public SalesStatRevAdapter(Context context) {
    super(context, null, R.layout.item_sales_stat_list);
  }

  @Override
  public void onBind(RevBaseHolder holder, final SalesEntity entity, int pos) {
    TextView tvType = holder.getView(R.id.tv_type);
    TextView tvMoney = holder.getView(R.id.tv_money);
    if (StringUtils.isEmpty(entity.getTypeName())) {
      tvType.setText("");
      tvMoney.setText("");
      // Replaces any listener a reused holder still carries from a filled entry.
      holder.setOnClickListener(null);
    } else {
      tvType.setText(entity.getTypeName());
      tvMoney.setText(
          StringUtils.double2Wan(Double.valueOf(entity.getMoney()))
      );
      holder.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnSalesStatItemClickListener != null) {
            mOnSalesStatItemClickListener.onClickItem(entity);
          }
        }
      });
    }
  }

  @Override
  public void setData(List<SalesEntity> datas) {
    if (datas == null) {
      return;
    }
    if (datas.size() % SPAN_COUNT != 0) {
      int p = SPAN_COUNT - datas.size() % SPAN_COUNT;
      for (int i = 0; i < p; i++) {
        datas.add(new SalesEntity());
      }
    }
    this.data = datas;
    notifyDataSetChanged();
  }

  public void setOnSalesStatItemClickListener(
      OnSalesStatItemClickListener onSalesStatItemClickListener) {
    mOnSalesStatItemClickListener = onSalesStatItemClickListener;
  }

  public interface OnSalesStatItemClickListener {
    void onClickItem(SalesEntity sales);
  }
}
