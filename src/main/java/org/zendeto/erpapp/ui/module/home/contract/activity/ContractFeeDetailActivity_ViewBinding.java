/*
 * Binds the contract fee activity's views: each one is found in the layout and stored in the
 * activity's fields. Clicks on the status label, the add button and, when present, the top
 * container are routed to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ContractFeeDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ContractFeeDetailActivity target;

  private View view2131298726;

  private View view2131296898;

  private View view2131296535;

  public ContractFeeDetailActivity_ViewBinding(ContractFeeDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ContractFeeDetailActivity_ViewBinding(final ContractFeeDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has the wrong type, so the layout must
    // contain each of these views.
    target.mTvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'mTvContractName'", TextView.class);
    target.mTvContractCode = Utils.findRequiredViewAsType(source, R.id.tv_contract_code, "field 'mTvContractCode'", TextView.class);
    target.mTvContactResponsor = Utils.findRequiredViewAsType(source, R.id.tv_contact_responsor, "field 'mTvContactResponsor'", TextView.class);
    target.mTvContractMoney = Utils.findRequiredViewAsType(source, R.id.tv_contract_money, "field 'mTvContractMoney'", TextView.class);
    target.mTvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'mTvSignDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view2131298726 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFeeHead = Utils.findRequiredViewAsType(source, R.id.ll_fee_head, "field 'mLlFeeHead'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup skips the required check, matching @Optional. When the layout lacks the view, no
    // listener is set and view2131296535 stays null.
    view = source.findViewById(R.id.cl_top_container);
    if (view != null) {
      view2131296535 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ContractFeeDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContractName = null;
    target.mTvContractCode = null;
    target.mTvContactResponsor = null;
    target.mTvContractMoney = null;
    target.mTvSignDate = null;
    target.mTvStatus = null;
    target.mLlFeeHead = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.mIbAdd = null;

    // Removing the listeners stops the views from keeping a path back to onViewClicked after
    // unbinding.
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    // The null check is needed because the optional container may never have been found.
    if (view2131296535 != null) {
      view2131296535.setOnClickListener(null);
      view2131296535 = null;
    }

    // The parent bindings are released after this class's own.
    super.unbind();
  }
}
