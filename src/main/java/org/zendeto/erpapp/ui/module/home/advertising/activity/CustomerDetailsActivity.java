/*
 * Shows one advertising customer's details, loaded by id. initViews reads the
 * "contactOceanEngineId" extra and asks the presenter for the data. The presenter answers through
 * getOceanInfoSuccess, which fills every label, decides which link labels are visible, stores the
 * two URLs and fetches the clipboard. onClick then copies the stored URL for the link label that
 * was tapped, so it depends on that callback having run first.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CustomerDetailsEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.advertising.presenter.CustomerDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.advertising.view.CustomerDetailsView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * @description 客户详情
 */
public class CustomerDetailsActivity extends BaseToolbarActivity<CustomerDetailsPresenter> implements CustomerDetailsView, View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号
    @BindView(R.id.tv_source)
    TextView tv_source;//来源
    @BindView(R.id.tv_head)
    TextView tv_head;//负责人
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;//保存客户名称
    @BindView(R.id.customer_phone)
    TextView customer_phone;//客户手机号
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;//公司全称
    @BindView(R.id.tv_advertising_program_id)
    TextView tv_advertising_program_id;//广告计划id
    @BindView(R.id.tv_page_link)
    TextView tv_page_link;
    @BindView(R.id.tv_video_link)
    TextView tv_video_link;
    @BindView(R.id.tv_problem)
    TextView tv_problem;//存在问题
    @BindView(R.id.tv_address)
    TextView tv_address;//地址
    @BindView(R.id.tv_teaching_center)
    TextView tv_teaching_center;
    @BindView(R.id.tv_belonging)
    TextView tv_belonging;//归属地
    @BindView(R.id.advertiser_name)
    TextView advertiser_name;
    @BindView(R.id.time_allocation)
    TextView time_allocation;

    @BindView(R.id.tv_distribution_state)
    TextView tv_distribution_state;//分配状态
    @BindView(R.id.tv_order)
    TextView tv_order;//排序
    @BindView(R.id._tv_create_time)
    TextView _tv_create_time;//创建时间
    @BindView(R.id.tv_promotion_colleagues)
    TextView tv_promotion_colleagues;//推广同事
    /**
     * Page link copied when tv_page_link is tapped; set from the entity in getOceanInfoSuccess.
     */
    private String externalUrl;
    /**
     * Video link copied when tv_video_link is tapped; set from the entity in getOceanInfoSuccess.
     */
    private String adUrl;
    private String contactoceanengineid;
    /**
     * Clipboard service, assigned at the end of getOceanInfoSuccess, in the same call that
     * attaches the link click listeners.
     */
    private ClipboardManager systemService;

    @Override
    protected CustomerDetailsPresenter createPresenter() {
        return new CustomerDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        // The id extra from the launching screen goes unchanged to the presenter, whose reply
        // arrives in getOceanInfoSuccess.
        contactoceanengineid = getIntent().getStringExtra("contactOceanEngineId");
        mPresenter.getOceanInfo(contactoceanengineid);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.customer_details));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    public void getOceanInfoSuccess(CustomerDetailsEntity entity) {
        tv_name.setText(StringUtils.showData(entity.getContact().getName()));
        tv_phone.setText(StringUtils.showData(entity.getContact().getMobile()));
        tv_source.setText(StringUtils.showData(entity.getContact().getSource()));
        // Name and code are joined before showData, so showData formats the combined text; for
        // example name "Team" and code "T01" give "Team (T01)".
        tv_head.setText(StringUtils.showData(entity.getEntityName() + " (" + entity.getEntityCode() + ")"));

        tv_customer_name.setText(StringUtils.showData(entity.getName()));
        customer_phone.setText(StringUtils.showData(entity.getTelephone()));
        tv_company_name.setText(StringUtils.showData(entity.getCompanyName()));
        tv_address.setText(StringUtils.showData(entity.getLocation()));
        tv_problem.setText(StringUtils.showData(entity.getCompanyProblem()));
        tv_teaching_center.setText(StringUtils.showData(entity.getCampus()));
        // Province and city each go through showData on their own and are then joined by a space.
        tv_belonging.setText(StringUtils.showData(entity.getPhoneProvince()) + " " + StringUtils.showData(entity.getPhoneCity()));


        tv_advertising_program_id.setText(StringUtils.showData(entity.getAdId()));
        advertiser_name.setText(StringUtils.showData(entity.getAdvertiserName()));
        // Recorder name and allocation time are formatted separately and then joined with "/".
        time_allocation.setText(StringUtils.showData(entity.getRecordUserName()) + "/" + StringUtils.showData(entity.getAllocationTime()));

        tv_order.setText(StringUtils.showData(entity.getPosition()));
        // Detail time and create time are first joined with 至 and then formatted as one string.
        _tv_create_time.setText(StringUtils.showData(entity.getCreateTimeDetail() + "至" + entity.getCreateTime()));
        tv_promotion_colleagues.setText(StringUtils.showData(entity.getPromoteName()));
        // Only status 1 counts as allocated; 0 or any other value shows the pending label.
        if (entity.getAllocationStatus() == 1) {
            tv_distribution_state.setText("已分配");
        } else {
            tv_distribution_state.setText("待分配");
        }
        tv_page_link.setOnClickListener(this);
        tv_video_link.setOnClickListener(this);
        adUrl = entity.getAdUrl();
        externalUrl = entity.getExternalUrl();
        // If both URLs are empty, both link labels are hidden. Otherwise each label that has a URL
        // is made visible, and a label whose URL is empty keeps its layout visibility. For
        // example, adUrl set with externalUrl empty shows the video link and leaves the page link
        // as laid out.
        if (StringUtils.isEmpty(externalUrl) && StringUtils.isEmpty(adUrl)) {
            tv_page_link.setVisibility(View.GONE);
            tv_video_link.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(adUrl)) {
                tv_video_link.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(externalUrl)) {
                tv_page_link.setVisibility(View.VISIBLE);
            }
        }
        systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onClick(View v) {
        // Each link label copies its own stored URL and confirms with the same toast.
        switch (v.getId()) {
            case R.id.tv_page_link:
                systemService.setText(externalUrl);
                ToastUtils.showShortCenterToast(this, "已复制链接");
                break;
            case R.id.tv_video_link:
                systemService.setText(adUrl);
                ToastUtils.showShortCenterToast(this, "已复制链接");
                break;
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.customer_details_activity;
    }
}
