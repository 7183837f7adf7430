/*
 * Binds one row per sales team with its name, its total formatted by StringUtils.double2Wan, and a
 * nested three-column grid of the team's sales entries. Each grid is backed by a new
 * SalesStatRevAdapter made on every bind. A type chosen at construction decides whether the extra
 * total title is filled.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class SalesStatAdapter extends RevBaseAdapter<SalesTeamStatEntity> {

  private int mType = 0;
  /**
   * Passing this value as the type fills tv_total_title with the team name and a full-width colon.
   * The default type 0 leaves that view untouched.
   */
  public static int TYPE_CONFIRMED = 1;

  public SalesStatAdapter(Context context, int type) {
    super(context, null, R.layout.item_sales_team_stat);
    mType = type;
  }

  public SalesStatAdapter(Context context) {
    this(context, 0);
  }

  @Override
  public void onBind(RevBaseHolder holder, SalesTeamStatEntity data, int pos) {
    if (mType == TYPE_CONFIRMED) {
      TextView tvTotalTitle = holder.getView(R.id.tv_total_title);
      tvTotalTitle.setText(data.getTeamName() + "：");
    }
    TextView tvTitle = holder.getView(R.id.tv_title);
    TextView tvTotal = holder.getView(R.id.tv_total);
    tvTitle.setText(data.getTeamName());
    tvTotal.setText(
        StringUtils.double2Wan(Double.valueOf(data.getTotalAmount()))
    );
    RecyclerView mRvSalesStat = holder.getView(R.id.rv_sales_stat);
    // The three columns match SalesStatRevAdapter.SPAN_COUNT, whose setData pads the entries to
    // full rows of three.
    mRvSalesStat.setLayoutManager(new GridLayoutManager(context, 3));
    final SalesStatRevAdapter adapter = new SalesStatRevAdapter(context);
    mRvSalesStat.setAdapter(adapter);
    adapter.setData(data.getSalesList());
  }

}
