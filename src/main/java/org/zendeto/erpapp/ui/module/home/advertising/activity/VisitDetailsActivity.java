/*
 * Shows a customer's header info and follow-up records, and saves a new follow-up. initViews fills
 * the header from intent extras, installs the adapter and asks the presenter for the records by
 * the "contactOceanEngineId" extra. getTrackListSuccess stores the records and the combined text
 * that a later save appends to. The unfold checkbox switches the adapter between the first record
 * and all records. A successful save returns RESULT_OK and closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VisitRecordBean;
import org.zendeto.erpapp.ui.adapter.home.VisitDetailsAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.advertising.presenter.VisitDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.advertising.view.VisitDetailsView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

/**
 * @description 回访详情
 */
public class VisitDetailsActivity extends BaseToolbarActivity<VisitDetailsPresenter> implements VisitDetailsView, View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tv_name;//客户姓名
    @BindView(R.id.tv_number)
    TextView tv_number;//客户编号
    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号
    @BindView(R.id.tv_source)
    TextView tv_source;//来源
    @BindView(R.id.tv_head)
    TextView tv_head;//负责人
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;//公司全称
    @BindView(R.id.tv_traffic_sources)
    TextView tv_traffic_sources;//流量来源
    @BindView(R.id.tv_visit)
    TextView tv_visit;//拜访跟进
    @BindView(R.id.et_content)
    NoEmojiEditText et_content;//跟进记录
    @BindView(R.id.rsl_publish)
    RoundShadowLayout rsl_publish;//保存
    @BindView(R.id.lv_list)
    ListViewScroll lv_list;//ListView
    @BindView(R.id.ll_to_follow)
    LinearLayout ll_to_follow;//ll跟进记录
    @BindView(R.id.cv_view)
    CardView cv_view;//cv跟进记录详情
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;//最新一条跟进记录
    @BindView(R.id.cb_unfold)
    CheckBox cb_unfold;//展开隐藏
    /**
     * Full record list from the presenter; the adapter shows either its first entry or all of it.
     */
    private List<VisitRecordBean> mVisitRecords;
    private VisitDetailsAdapter mAdapter;
    /**
     * Existing follow-up text returned with the list; a save appends the new entry to it.
     */
    private String allcontent;
    /**
     * Id taken from the intent and used both to load the records and to save a new one.
     */
    private String contactoceanengineid;

    @Override
    protected VisitDetailsPresenter createPresenter() {
        return new VisitDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Every header value comes from the launching intent, not the server, and each goes
        // through showData before it is labelled.
        String customer_name = intent.getStringExtra("customer_name");
        String customer_code = intent.getStringExtra("customer_code");
        String customer_phone = intent.getStringExtra("customer_phone");
        String source = intent.getStringExtra("source");
        String head = intent.getStringExtra("head");
        String companyName = intent.getStringExtra("companyName");
        String Traffic_sources = intent.getStringExtra("Traffic_sources");
        String VISIT_UP = intent.getStringExtra("VISIT_UP");
        contactoceanengineid = intent.getStringExtra("contactOceanEngineId");
        tv_name.setText(StringUtils.showData(customer_name));
        tv_number.setText("客户编号：" + StringUtils.showData(customer_code));
        tv_phone.setText("手机号: " + StringUtils.showData(customer_phone));
        tv_source.setText("来源：" + StringUtils.showData(source));
        tv_head.setText("负责人：" + StringUtils.showData(head));
        tv_company_name.setText("公司全称：" + StringUtils.showData(companyName));
        tv_traffic_sources.setText("流量来源：" + StringUtils.showData(Traffic_sources));
        tv_visit.setText("拜访跟进：" + StringUtils.showData(VISIT_UP));

        mAdapter = new VisitDetailsAdapter(this);
        lv_list.setAdapter(mAdapter);

        // Both listeners lead into onClick, which branches on the view id.
        rsl_publish.setOnClickListener(this);
        ll_to_follow.setOnClickListener(this);
        mPresenter.getTrackList(contactoceanengineid);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.visit_follow_details));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShortCenterToast(this, "新增成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getTrackListSuccess(List<VisitRecordBean> followUpEntity, String allcontent) {
        this.allcontent = allcontent;
        mVisitRecords = followUpEntity;
        mAdapter.addData(mVisitRecords.get(0));
        // The record card and save button are revealed only while the button is still hidden,
        // which is on the first load; later loads leave them as they are.
        if (rsl_publish.getVisibility() == View.GONE) {
            cv_view.setVisibility(View.VISIBLE);
            rsl_publish.setVisibility(View.VISIBLE);
        }
        // The unfold checkbox appears only when there are records beyond the first; for example, 3
        // records show it and 1 record hides it.
        if (mVisitRecords.size() > 1) {
            cb_unfold.setVisibility(View.VISIBLE);
        } else {
            cb_unfold.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.cb_unfold)
    public void onUnfoldCheck(boolean isChecked) {
        cb_unfold.setText(isChecked ? "收起" : "展开");
        if (mVisitRecords.size() > 1) {
            mAdapter.setData(isChecked ? mVisitRecords : Arrays.asList(mVisitRecords.get(0)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rsl_publish:
                String content = et_content.getText().toString();
                // Blank input is rejected with a toast and nothing is sent.
                if (!StringUtils.isEmpty(et_content.getText().toString())) {
                    // When earlier text exists, the new entry is appended with $$$ before it and
                    // &&& plus the current time after it; for example, existing "A", input "B" and
                    // time T give "A$$$B&&&T". Without earlier text only the input is sent, with
                    // no timestamp.
                    if (!StringUtils.isEmpty(allcontent)) {
                        String currentTime = DateUtils.getCurrentTime();
                        mPresenter.create(allcontent + "$$$" + content + "&&&" + currentTime, contactoceanengineid);
                    } else {
                        mPresenter.create(content, contactoceanengineid);
                    }
                } else {
                    ToastUtils.showShortCenterToast(this, "跟进内容不能为空");
                }
                break;
            case R.id.ll_to_follow:
                // Tapping the follow-up header toggles the list between shown and hidden.
                if (lv_list.getVisibility() == View.VISIBLE) {
                    lv_list.setVisibility(View.GONE);
                } else {
                    lv_list.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_visit_details;
    }
}
