/*
 * Ticket detail screen. It inflates its layout, binds the name, phone, type, activity and QR code
 * views, and sets a titled toolbar whose left button closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * 描述        门票详情
 */
public class TicketDetailsActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.tv_activity_time)
    TextView tv_activity_time;
    @BindView(R.id.tv_activity_location)
    TextView tv_activity_location;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_ticket_details;
    }
    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter to call.
        return null;
    }
    @Override
    protected void initViews() {

    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("门票详情");
        // The close icon ends the activity.
        setLeftMenu(R.drawable.close, () -> finish());

    }

}
