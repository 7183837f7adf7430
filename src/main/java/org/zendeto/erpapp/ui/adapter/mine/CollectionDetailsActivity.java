/*
 * Screen showing one payment record's details, fetched through MyCollectionDetailsPresenter by the
 * id in the "feePolyPayId" intent extra. Each load result arrives in getCollectionDetailsSuccess,
 * which refills every field, rebuilds the enrolment list and rebinds the project row tap. The
 * screen reloads on restart and after a contact is linked. A chosen contact returns from
 * ChooseContactActivity as a ChooseContactEvent on EventBus, and the screen asks for confirmation
 * before telling the presenter to link it. The presenter's success message then triggers another
 * load.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseListActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MyCollectionDetailsPresenter;
import org.zendeto.erpapp.ui.module.other.view.CollectionDetailsView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交费详情
 */
public class CollectionDetailsActivity extends BaseToolbarActivity<MyCollectionDetailsPresenter> implements CollectionDetailsView {
    @BindView(R.id.tv_moeny)
    TextView tv_moeny;//交易金额
    @BindView(R.id.tv_moeny_status)
    TextView tv_moeny_status;
    @BindView(R.id.tv_shoukuan_number)
    TextView tv_shoukuan_number;
    @BindView(R.id.tv_jiaoyi_number)
    TextView tv_jiaoyi_number;
    @BindView(R.id.tv_zhifu_fangshi)
    TextView tv_zhifu_fangshi;
    @BindView(R.id.tv_guanlian_kehu)
    TextView tv_guanlian_kehu;
    @BindView(R.id.rl_project_layout)
    View rl_project_layout;
    @BindView(R.id.tv_dingdan_beizhu)
    TextView tv_dingdan_beizhu;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_allocated)
    TextView tv_allocated;
    @BindView(R.id.tv_drawee)
    TextView tv_drawee;
    @BindView(R.id.rv_enroll)
    RecyclerView rv_enroll;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.cl_choose_contact)
    ConstraintLayout cl_choose_contact;
    /**
     * Read once from the launching intent; every load and contact change uses it.
     */
    private String feePolyPayId;
    /**
     * Name of the last contact offered for confirmation, used only to build the dialog text.
     */
    private String nickName;
    private List<PolyPayEntity.FeeDetailsModel> feeDetailsModelList;

    /**
     * First fee detail. It sets the heading and what a tap on the project row does. It is replaced
     * on every load, and is null when a load returns no details.
     */
    private PolyPayEntity.FeeDetailsModel feeDetailsModel;
    /**
     * Assigned inside setAdapter, so it stays null until the first successful load.
     */
    private RevBaseAdapter<PolyPayEntity.FeeDetailsModel> mAdapter;



    @Override
    protected MyCollectionDetailsPresenter createPresenter() {
        return new MyCollectionDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("账单详情");
        setLeftMenu(R.drawable.common_back, () -> finish());
        feePolyPayId = getIntent().getStringExtra("feePolyPayId");
        mPresenter.loadData(feePolyPayId);
        // Guarded because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//綁定订阅者
        }
        // Opens the contact picker. The chosen contact comes back through setContact, not through
        // an activity result.
        cl_choose_contact.setOnClickListener(view -> {
            Intent intent = new Intent(this, ChooseContactActivity.class);
            intent.putExtra("USER_PERMIT",true);
            intent.putExtra("serice_people_type","负责人");
            startActivity(intent);
        });

        // Both number fields copy whatever text they currently show.
        tv_jiaoyi_number.setOnClickListener(view -> {
            CommonUtil.copyClipboard(tv_jiaoyi_number.getText().toString());
            ToastUtils.showShortCenterToast(this, "复制流水号成功");
        });

        tv_shoukuan_number.setOnClickListener(view -> {
            CommonUtil.copyClipboard(tv_shoukuan_number.getText().toString());
            ToastUtils.showShortCenterToast(this, "复制收款单号成功");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反绑订阅者
    }

    @Override
    public void getCollectionDetailsSuccess(PolyPayEntity entity) {
        String amountYuan = entity.getAmountYuan();
        tv_moeny.setText(amountYuan);
        String payStatus = entity.getPayStatus();
        tv_moeny_status.setText(payStatus);
        String paymentDate = entity.getPaymentDate();
        // A null or empty payment date shows "--".
        if (!TextUtils.isEmpty(paymentDate)){
            textView4.setText(paymentDate);
        }else {
            textView4.setText("--");
        }
        tv_shoukuan_number.setText(entity.getOrderId());
        tv_jiaoyi_number.setText(entity.getThirdOrderId());
        tv_zhifu_fangshi.setText(entity.getPayType());
        tv_dingdan_beizhu.setText(entity.getRemark());
        PolyPayEntity.Contact contact = entity.getContact();
        // Without a linked contact, the field becomes a prompt to link one.
        if (contact!=null){
            tv_guanlian_kehu.setText(contact.getName());
        }else {
            tv_guanlian_kehu.setText("点击关联客户 >");
        }
        RelevanceFeeEntity fee = entity.getFee();
        // The allocation text is green only when the fee carries a distribution status. Otherwise
        // it uses the main color and reads "未分配".
        if (fee!=null&& fee.getDistributionStatus()!=null){
            tv_allocated.setTextColor(getResources().getColor(R.color.collection_in_green));
            tv_allocated.setText(fee.getDistributionStatus());
        }else {
            tv_allocated.setTextColor(getResources().getColor(R.color.main_color));
            tv_allocated.setText("未分配");
        }
        if (fee!=null&& fee.getPaymentMehod()!=null){
            textView2.setText(fee.getPaymentMehod());
        }else {
            textView2.setText("--");
        }

        feeDetailsModelList = entity.getFeeDetailsModelList();
        // Each load sets a fresh layout manager and adapter, replacing both the previous adapter
        // and the mAdapter reference.
        rv_enroll.setLayoutManager(new LinearLayoutManager(this));
        rv_enroll.setAdapter(setAdapter());
        // The first detail decides the heading: "活动门票" gives "报名活动" and any other type gives
        // "报名课程". A null or empty list leaves the heading unchanged and clears feeDetailsModel.
        if(feeDetailsModelList!=null&&feeDetailsModelList.size()>0){
            feeDetailsModel = feeDetailsModelList.get(0);
            if ("活动门票".equals(feeDetailsModel.getEntityType())) {
                textView18.setText("报名活动");
            } else {
                textView18.setText("报名课程");
            }
            mAdapter.setData(feeDetailsModelList);
        }else {
            feeDetailsModel = null;
            mAdapter.setData(new ArrayList<>());
        }
        String paymentType = entity.getPaymentType();
        if(!TextUtils.isEmpty(paymentType)){
            // Only the payment type "对公转账" hides the project and contact rows. An empty or any
            // other type shows them.
            if("对公转账".equals(paymentType)){
                rl_project_layout.setVisibility(View.GONE);
                cl_choose_contact.setVisibility(View.GONE);
            }else {
                rl_project_layout.setVisibility(View.VISIBLE);
                cl_choose_contact.setVisibility(View.VISIBLE);
            }
        }else {
            rl_project_layout.setVisibility(View.VISIBLE);
            cl_choose_contact.setVisibility(View.VISIBLE);
        }

        //点击报名项目/活动：非活动门票时提示已报名项目，否则进入活动列表
        rl_project_layout.setOnClickListener(view -> {
            // fee and contact are captured from this load, so a tap uses the latest loaded data. A
            // null feeDetailsModel falls through to the activity list, as an activity ticket
            // detail does.
            if (feeDetailsModel!=null && !"活动门票".equals(feeDetailsModel.getEntityType())) {
                ToastUtils.showShortCenterToast(this,"当前费用已报名产品项目");
                return;
            }
            Intent intent = new Intent(this, ExerciseListActivity.class);
            intent.putExtra("collection_activity", "collection_activity");
            // fee may be null here. The contact extras are added only when a contact is linked.
            intent.putExtra("relevanceFeeEntity", fee);
            if (contact!=null){
                intent.putExtra("phone", contact.getMobile());
                intent.putExtra("name", contact.getName());
                intent.putExtra("position", contact.getPosition());
                intent.putExtra("companyName", contact.getCompanyName());
            }
            startActivity(intent);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the screen comes back after being stopped, for example when the picker
        // or activity list closes, so changes made there appear.
        mPresenter.loadData(feePolyPayId);
    }

    @Override
    public void changeContactSuccess(String s) {
        // Shows the presenter's message, then reloads so the newly linked contact appears.
        ToastUtils.showShortCenterToast(this,s);
        mPresenter.loadData(feePolyPayId);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_collection_details;
    }

    //选择客户监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContact(ChooseContactEvent event) {
        // Ignored unless the event carries a contact. Only a checked event opens the confirmation;
        // an unchecked one just resets the customer text.
        if (event!=null&&event.getEntity()!=null) {
            ChooseContactEntity entity = event.getEntity();
            if(event.isCheck()) {
                TipDialog dialog = new TipDialog(this);
                dialog.show();
                nickName = entity.getName();
                dialog.setTipContent("确定是否关联客户：" + nickName + "?");
                // Linking happens only from the dialog's confirm callback, using the stored record
                // id and the chosen contact's id.
                dialog.setOnDialogSuerListener(() -> {
                    mPresenter.changeContact(feePolyPayId, entity.getContactId());

                });
            }else {
                tv_guanlian_kehu.setText("点击关联客户>");
            }
        }
    }

    /**
     * 报名条目适配器
     */
    private RecyclerView.Adapter setAdapter() {
        // Rows show the project name and "报名人：" followed by the contact name. The adapter starts
        // empty, and getCollectionDetailsSuccess fills it through setData.
        return mAdapter = new RevBaseAdapter<PolyPayEntity.FeeDetailsModel>(this, new ArrayList<>(), R.layout.item_project_info) {
            @Override
            public void onBind(RevBaseHolder holder, PolyPayEntity.FeeDetailsModel info, int position) {
                TextView tvProject = (TextView) holder.getView(R.id.tv_project);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                tvProject.setText(info.getProjectName());
                tvName.setText("报名人：" + info.getContactName());
            }
        };
    }
}
