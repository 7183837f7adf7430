/*
 * Shows one contract's details above a paged, pull-to-refresh list of its fee records, and lets
 * the user change the contract's status, delete it, add or delete fees and open it for editing.
 * The contract id comes from the launching intent. The presenter is asked for the detail and the
 * first fee page, and it answers through the view callbacks such as setContractDetail, loadData
 * and loadMoreData. The contract status keeps three controls in step: the add button, whether fee
 * rows can be clicked, and the toolbar delete. Child-screen results and ContractUpdateEvent posts
 * trigger reloads, and setResult(RESULT_OK) tells the opener that data changed.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.backend.eventbus.ContractUpdateEvent;
import org.zendeto.erpapp.ui.adapter.home.FeeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractFeeDetailPresenter;
import org.zendeto.erpapp.ui.module.home.contract.util.ContractUtil;
import org.zendeto.erpapp.ui.module.home.contract.view.IContractFeeDetailView;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateFeeActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractFeeDetailActivity extends BaseToolbarActivity<ContractFeeDetailPresenter> implements
        OnLoadmoreListener, OnRefreshListener, IContractFeeDetailView {

    @BindView(R.id.tv_contract_name)
    TextView mTvContractName;
    @BindView(R.id.tv_contract_code)
    TextView mTvContractCode;
    @BindView(R.id.tv_contact_responsor)
    TextView mTvContactResponsor;
    @BindView(R.id.tv_contract_money)
    TextView mTvContractMoney;
    @BindView(R.id.tv_sign_date)
    TextView mTvSignDate;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_fee_head)
    LinearLayout mLlFeeHead;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;

    /**
     * Read from the "CONTRACT_ID" extra; every presenter request is skipped while it is null or
     * empty.
     */
    private String mContractId;
    private FeeAdapter mFeeAdapter;
    /**
     * Page index of the fee list, starting at 1. It goes back to 1 on refresh and after any change
     * that reloads the list, and goes up by one on load-more.
     */
    private int currentPage = 1;
    private TipDialog mTipDialog;
    /**
     * Latest detail from the presenter, and null until setContractDetail runs. Until then the add
     * and top-container clicks do nothing.
     */
    private ContractListEntity mContractDetail;

    @Override
    protected void processOper(View rightOpr) {
        // The permission-id array is matched to the view array by position: the toolbar delete
        // text pairs with contract_delete_id, and the add button pairs with contract_fee_add_id. A
        // view is removed when the user lacks its id.
        super.processOper(rightOpr);
        TextView deleteTv = (TextView) rightOpr.findViewById(R.id.tv_right_one);
        // 去除没有权限的按钮
        ButtonUtil.removePermissionView(rightOpr, new View[]{deleteTv, mIbAdd},
                new String[]{getString(R.string.contract_delete_id), getString(R.string.contract_fee_add_id)});
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.contract));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                ContractFeeDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected ContractFeeDetailPresenter createPresenter() {
        return new ContractFeeDetailPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_contract_fee_detail;
    }

    @Override
    protected void initViews() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setHasFixedSize(true);
        // Starts with no data; rows arrive only through loadData and loadMoreData.
        mFeeAdapter = new FeeAdapter(this, null, R.layout.item_fee);
        mRvList.setAdapter(mFeeAdapter);
        mSrlList.setOnLoadmoreListener(this);
        mSrlList.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Rows stay unclickable until setContractDetail or a status pick calls setListItemClick
        // with the real status.
        mFeeAdapter.setItemClickable(false);
        mContractId = getIntent().getStringExtra("CONTRACT_ID");
        // With no contract id nothing is loaded and the page stays empty. The adapter gets the
        // same fee-type string and id that getFeeData sends to the presenter.
        if (!StringUtils.isEmpty(mContractId)) {
            mFeeAdapter.setFeeTypeAndId("\u9879\u76ee\u5408\u540c", mContractId);
            getContractDetailData();
            getFeeData();
        }

        // A long press deletes a fee straight away, with no confirmation, but only when the user
        // has the fee-delete permission and the fee has a non-empty id.
        mFeeAdapter.setOnLongClickFeeListener(new FeeAdapter.OnLongClickFeeListener() {
            @Override
            public void onLongClickFee(FeeEntity feeEntity) {
                if (ButtonUtil.isHaveButtonOper(getString(R.string.contract_fee_delete_id))
                        && feeEntity != null && !ValidationUtil.isEmpty(feeEntity.getFeeId())) {
                    mPresenter.deleteFee(feeEntity.getFeeId());
                }
            }
        });
    }

    private void getContractDetailData() {
        if (!StringUtils.isEmpty(mContractId)) {
            mPresenter.getContractDetail(mContractId);
        }
    }

    /**
     * Requests page currentPage. The presenter answers with loadData for a full list or
     * loadMoreData for an appended page.
     */
    private void getFeeData() {
        if (!StringUtils.isEmpty(mContractId)) {
            mPresenter.getFeeList(mContractId, "\u9879\u76ee\u5408\u540c", currentPage);
        }
    }

    @OnClick({R.id.ib_add, R.id.tv_status, R.id.cl_top_container})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                if (mContractDetail != null) {
                    // Adding a fee is refused with a toast when the status equals this literal.
                    // Otherwise CreateFeeActivity opens in create mode for this contract, and its
                    // OK result is handled in onActivityResult.
                    if ("\u672a\u5f00\u59cb".equals(mContractDetail.getContractStatus())) {
                        ToastUtils.showShortCenterToast(this, getString(R.string.contract_create_fee_tip));
                    } else {
                        Intent intent = new Intent(this, CreateFeeActivity.class);
                        intent.putExtra("contact_name", mContractDetail.getContactName());
                        intent.putExtra("FEE_CREATE_OR_EDIT", "fee_create");
                        intent.putExtra("fee_type", "\u9879\u76ee\u5408\u540c");
                        intent.putExtra("fee_type_id", mContractDetail.getContractId());
                        startActivityForResult(intent, PageCodeConstant.FEE_CREATE);
                    }
                }
                break;

            case R.id.tv_status://更改合同状态
                changeStatusDialog();
                break;
            case R.id.cl_top_container:
                if (mContractDetail != null) {
                    // Opens the contract editor with the cached detail. No result is requested, so
                    // this page refreshes its detail only through updateContractData or the other
                    // reload paths.
                    Intent intentDetail = new Intent(this, CreateContractActivity.class);
                    intentDetail.putExtra("CONTRACT_DETAIL_ENTITY", mContractDetail);
                    intentDetail.putExtra("CONTRACT_PAGE_CODE", "CONTRACT_EDIT");
                    startActivity(intentDetail);
                }
            default:
                break;
        }
    }

    /**
     * Shows the statuses from contract_status_list in a popup under the status label. Picking one
     * updates the add button, row clickability and the label at once, before the presenter
     * confirms the change.
     */
    public void changeStatusDialog() {
        final List<String> statusList = Arrays.asList(getResources().getStringArray(R.array.contract_status_list));
        final ListPopWindow listPopWindow = new ListPopWindow(this, statusList);
        listPopWindow.show(mTvStatus, getResources().getDimensionPixelOffset(R.dimen.margin_padding_10
        ), getResources().getDimensionPixelOffset(R.dimen.margin_padding_10));
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 0x11, getResources()
                .getDimensionPixelOffset(R.dimen.margin_padding_16));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listPopWindow.dismiss();
                // Without a contract id only the label and its background change, and nothing is
                // sent.
                if (!ValidationUtil.isEmpty(mContractId)) {
                    setCreateFeeVisible(statusList.get(i));
                    setListItemClick(statusList.get(i));
                    mPresenter.changeStatus(mContractId, statusList.get(i));
                }
                mTvStatus.setText(statusList.get(i));
                ContractUtil.setStatusBg(mTvStatus, statusList.get(i), ContractFeeDetailActivity.this, true);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts over at page 1, so the answer arrives through loadData and replaces the whole
        // list.
        currentPage = 1;
        getFeeData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests only the next page. For example, with pages 1 and 2 shown, currentPage becomes
        // 3 and page 3 is appended by loadMoreData.
        currentPage++;
        getFeeData();
    }

    @Override
    public void loadData(List<FeeEntity> data) {
        // Replaces all rows and ends the pull-to-refresh spinner.
        mFeeAdapter.setData(data);
        mSrlList.finishRefresh();
    }

    private void clickDelete() {
        // Asks for confirmation first. This is reached only from the toolbar delete, which
        // setContractDetail offers for one status only.
        mTipDialog = new TipDialog(this);
        mTipDialog.show();
        mTipDialog.setTipContent(getString(R.string.sure_to_delete_contract));
        mTipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
            @Override
            public void onDialogSureClick() {
                if (!StringUtils.isEmpty(mContractId)) {
                    mPresenter.deleteContract(mContractId);
                }
            }
        });
    }

    @Override
    public void loadMoreData(List<FeeEntity> data) {
        // Appends rows after the ones already shown and ends the load-more spinner.
        mFeeAdapter.addData(data);
        mSrlList.finishLoadmore();
    }

    @Override
    public void deleteContractSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.delete_contract_successful));
        // RESULT_OK lets the opening screen know the contract is gone before this page closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setContractDetail(ContractListEntity contractDetail) {
        // Caches the detail, fills the header and recomputes every status-dependent control. This
        // runs again on each reload, so the controls follow the newest status.
        mContractDetail = contractDetail;
        mTvContactResponsor.setText(contractDetail.getPrimaryUser());
        mTvContractCode.setText(contractDetail.getContractCode());
        // The amount is formatted by CommonUtil and followed by a fixed suffix string.
        mTvContractMoney.setText(CommonUtil.formatFloatNumber(contractDetail.getContractAmount()) + "\u5143");
        mTvSignDate.setText(contractDetail.getConfirmTime());
        mTvContractName.setText(contractDetail.getContractName());
        mTvStatus.setText(contractDetail.getContractStatus());
        ContractUtil.setStatusBg(mTvStatus, contractDetail.getContractStatus(), this, true);
        setListItemClick(mContractDetail.getContractStatus());

        mFeeAdapter.setContactName(contractDetail.getContactName());
        setCreateFeeVisible(mContractDetail.getContractStatus());
        // The toolbar delete is offered only for the same literal status that blocks adding fees.
        // Permission is checked again when it is tapped, and any other status clears the right
        // text.
        if ("\u672a\u5f00\u59cb".equals(contractDetail.getContractStatus())) {
            setRightText(getString(R.string.delete), new OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    if (ButtonUtil.isHaveButtonOper(getString(R.string.contract_delete_id))) {
                        clickDelete();
                    }
                }
            });
        } else {
            setRightText("");
        }
    }


    /**
     * Compares against the status named in the comment below. The null checks cover calls made
     * after unbind has cleared mIbAdd.
     */
    private void setCreateFeeVisible(String contractStatus) {
        // 合同“意外终止”时，不能新增收付款记录
        if ("\u610f\u5916\u7ec8\u6b62".equals(contractStatus)) {
            if (null != mIbAdd) {
                mIbAdd.setVisibility(View.GONE);
            }
        } else {
            if (null != mIbAdd) {
                mIbAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same status test as setCreateFeeVisible, applied to whether fee rows respond to clicks.
     */
    public void setListItemClick(String contractStatus) {
        // 合同“意外终止”时，不能点击查看详情
        if ("\u610f\u5916\u7ec8\u6b62".equals(contractStatus)) {
            mFeeAdapter.setItemClickable(false);
        } else {
            mFeeAdapter.setItemClickable(true);
        }
    }

    @Override
    public void deleteFeeSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.delete_fee_successful));
        // Reloads both the detail and page 1 of the list. The page stays open and reports
        // RESULT_OK to its opener.
        currentPage = 1;
        getContractDetailData();
        getFeeData();
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void changeContractStatusSuccessful(String statusStr) {
        // Only the cached status is updated here, because the label and controls already changed
        // when the item was picked.
        if (mContractDetail != null) {
            mContractDetail.setContractStatus(statusStr);
        }
        ToastUtils.showShortCenterToast(this, getString(R.string.change_contract_status_successful));
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results reload anything. FEE_CREATE also refreshes the detail and then falls
        // through to the FEE_EDIT page-1 reload.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case PageCodeConstant.FEE_CREATE:
                    getContractDetailData();
                    setResult(Activity.RESULT_OK);
                    // 继续刷新收付款列表
                case PageCodeConstant.FEE_EDIT:
                    currentPage = 1;
                    getFeeData();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateContractData(ContractUpdateEvent contractUpdate) {
        if (null != contractUpdate) {
            getContractDetailData();
        }
    }

    @Override
    protected void onStart() {
        // The guard is needed because onStart runs each time the activity returns to the
        // foreground, and EventBus throws when the same subscriber registers twice. Unregistration
        // happens only in onDestroy, so events still arrive while the activity is stopped.
        super.onStart();
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
