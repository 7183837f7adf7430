/*
 * Shows a list of strings, each with up and down arrow icons. One position is marked as the
 * current sort, and its direction picks which arrow is highlighted. setDesc only stores that
 * position and direction. Each holder reads them when its row is refreshed, so a change shows on
 * the next refresh of the rows.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

public class PopListAdapter extends ListBaseAdapter<String> {

  /**
   * The defaults mark the first row as sorted descending.
   */
  private int mPos = 0;
  private boolean mIsDesc = true;
  private Context mContext;

  public PopListAdapter(Context context) {
    mContext = context;
  }

  public void setDesc(int pos, boolean isDesc) {
    mPos = pos;
    mIsDesc = isDesc;
  }

  @Override
  protected ListBaseHolder getSpecialHolder() {
    return new PopListHolder(mContext);
  }

  /**
   * An inner rather than static class, so refreshView can read the adapter's mPos and mIsDesc.
   */
  class PopListHolder extends ListBaseHolder<String> {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.cl_container)
    ConstraintLayout mClContainer;

    public PopListHolder(Context context) {
      super(context);
    }

    @Override
    protected View initHolderView(Context context) {

      View itemView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, null);
      // Fills the annotated fields through the binding class; this must happen before refreshView
      // uses them.
      ButterKnife.bind(this, itemView);
      return itemView;
    }

    @Override
    protected void refreshView(int pos, String data) {
      // Every branch sets both arrows, so a reused row never keeps a highlight from an earlier
      // position.
      if (mPos == pos) {
        if (mIsDesc) {
          mIvDown.setImageResource(R.drawable.common_order_selected_down);
          mIvUp.setImageResource(R.drawable.common_order_unselect_up);
        } else {
          mIvUp.setImageResource(R.drawable.common_order_selected_up);
          mIvDown.setImageResource(R.drawable.common_order_unselect_down);
        }
      } else {
        mIvDown.setImageResource(R.drawable.common_order_unselect_down);
        mIvUp.setImageResource(R.drawable.common_order_unselect_up);
      }
      mTvContent.setText(data);
    }
  }
}
