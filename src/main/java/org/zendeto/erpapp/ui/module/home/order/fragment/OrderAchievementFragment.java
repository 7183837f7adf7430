/*
 * Shows the performance (achievement) allocations of one order in a list and lets the user open an
 * editor for them. The order id comes from the fragment arguments and is passed to the presenter.
 * The presenter's result arrives in setData together with a process status, and that status alone
 * decides whether the edit button is shown and whether it does anything. Returning from the editor
 * with RESULT_OK reloads the list through the same getDataList path.
 */
package org.zendeto.erpapp.ui.module.home.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.ui.adapter.home.OrderAchievementAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderAchievementPresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderAchievementView;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementAssignActivity;
import org.zendeto.erpapp.ui.util.StringUtils;

public class OrderAchievementFragment extends BaseRecycleViewFragment<OrderAchievementPresenter> implements
        IOrderAchievementView {

    private OrderAchievementAdapter mOrderAchievementAdapter;

    private String mOrderId;

    private String mIsIntentIntroduct;

    private double mOrderMaxPerforment;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no rows; they are filled in only when setData arrives.
        mOrderAchievementAdapter = new OrderAchievementAdapter(mContext, null, R.layout.item_order_achievement);
        return mOrderAchievementAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // getArguments() returns null when no bundle was set, so this fragment must be created
        // with an arguments bundle; missing keys just give null or 0.0.
        mOrderId = getArguments().getString("order_id");
        mIsIntentIntroduct = getArguments().getString("is_order_intent_introduct");
        mOrderMaxPerforment = getArguments().getDouble("order_max_performent");

    }

    @Override
    protected void getDataList() {
        // With a null or empty order id no request is made and the list stays empty.
        if (!StringUtils.isEmpty(mOrderId)) {
            mPresenter.getAcheAssignList(mOrderId);
        }
    }

    @Override
    protected OrderAchievementPresenter createPresenter() {
        return new OrderAchievementPresenter(this);
    }

    @Override
    public void setData(List<AchievementAssignEntity.UserAchievementEntity> userAchievementEntityList,
            String processStatus) {
        mOrderAchievementAdapter.setData(userAchievementEntityList);

        // Only the exact string "Y" shows the button; null or any other status hides it.
        setAddVisible(R.drawable.contact_detail_edit, "Y".equals(processStatus) ? View.VISIBLE : View.GONE);

        // The listener is replaced on every setData call, and it checks the status captured from
        // that call, so a hidden button also stays inert.
        setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(mOrderId) && "Y".equals(processStatus)) {
                    Intent intent = new Intent(getActivity(), AchievementAssignActivity.class);
                    intent.putExtra("order_id", mOrderId);
                    intent.putExtra("is_order_intent_introduct", mIsIntentIntroduct);
                    startActivityForResult(intent, PageCodeConstant.ACHIEVEMENT_ASSIGN);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; only an OK from the editor triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.ACHIEVEMENT_ASSIGN:
                    getDataList();
                    break;
                default:
                    break;
            }
        }
    }
}
