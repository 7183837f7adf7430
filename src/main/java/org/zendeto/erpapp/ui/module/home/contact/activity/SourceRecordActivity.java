/*
 * Shows a contact's source records as a vertical list. initToolbar reads the contact id from the
 * launching intent. initViews then attaches a row adapter and asks the presenter for that id's
 * records, so it depends on initToolbar having run first. The presenter answers through loadData,
 * which replaces the rows, or loadMoreData, which appends them. Each row hides its introducer,
 * phone, remark and voucher blocks when their value is empty, and shows vouchers as a nested
 * three-column image grid whose cells open an image viewer when tapped.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.SourceRecordEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.SourceRecordPresenter;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SourceRecordActivity extends BaseToolbarActivity<SourceRecordPresenter> implements ILoadDataView<List<SourceRecordEntity>> {

    @BindView(R.id.rv_source_record)
    public RecyclerView rv_source_record;
    /**
     * Row adapter, created with no data. loadData and loadMoreData fill it, so it has to exist
     * before the presenter replies; initViews sets it before sending the request.
     */
    private RevBaseAdapter<SourceRecordEntity> mAdapter;
    /**
     * Taken from the "contact_id" intent extra and passed unchanged to the presenter. It is null
     * if the extra was not supplied.
     */
    private String contactId;
    
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("来源记录");
        setLeftMenu(R.drawable.common_back, () -> finish());
        contactId = getIntent().getStringExtra("contact_id");
    }

    @Override
    protected SourceRecordPresenter createPresenter() {
        return new SourceRecordPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_source_record;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_source_record.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the request on the next line, so a reply arriving in
        // loadData finds mAdapter already set.
        rv_source_record.setAdapter(setAdapter());
        mPresenter.getListByContactId(contactId);
    }

    private RecyclerView.Adapter setAdapter() {
        // Binds one record into a reused holder. Every optional block is explicitly set both
        // visible and gone, so a recycled row never keeps the previous record's layout or text.
        mAdapter = new RevBaseAdapter<SourceRecordEntity>(this, null, R.layout.item_source_record) {
            @Override
            public void onBind(RevBaseHolder holder, SourceRecordEntity entity, int pos) {

                TextView tvHeadName = holder.getView(R.id.tv_head_name);
                TextView tvChangePathwayName = holder.getView(R.id.tv_source_change_pathway_name);
                TextView tvChangePathwayTwoName = holder.getView(R.id.tv_source_change_pathway_two_name);
                TextView tvStartTime = holder.getView(R.id.tv_start_time_name);
                TextView tvEndTime = holder.getView(R.id.tv_end_time_name);
                TextView tvReferralPerson = holder.getView(R.id.tv_referral_person_name);
                RelativeLayout rlNameLayout = holder.getView(R.id.rl_name_layout);
                // The introducer row shows only for a non-empty name; null and "" both hide it.
                if (!TextUtils.isEmpty(entity.getIntroducer())){
                    rlNameLayout.setVisibility(View.VISIBLE);
                    tvReferralPerson.setText(entity.getIntroducer());
                }else {
                    rlNameLayout.setVisibility(View.GONE);
                }
                RelativeLayout rlPhoneLayout = holder.getView(R.id.rl_phone_layout);
                TextView tvReferralPersonPhone = holder.getView(R.id.tv_referral_person_phone_name);
                if (!TextUtils.isEmpty(entity.getIntroducerMobile())){
                    rlPhoneLayout.setVisibility(View.VISIBLE);
                    tvReferralPersonPhone.setText(entity.getIntroducerMobile());
                }else {
                    rlPhoneLayout.setVisibility(View.GONE);
                }
                TextView tvNotes = holder.getView(R.id.tv_notes_name);

                tvHeadName.setText(entity.getUserName());
                tvChangePathwayTwoName.setText(entity.getSourceChangeType());
                tvChangePathwayName.setText(entity.getContactSource());
                
                // A start value containing a space keeps only the part before the first space, so
                // "X Y" shows as "X". An empty or null value clears the text so a recycled row
                // shows no stale date.
                if (!TextUtils.isEmpty(entity.getStarDate())){
                    if (entity.getStarDate().contains(" ")){
                        tvStartTime.setText(entity.getStarDate().split(" ")[0]);
                    }else {
                        tvStartTime.setText(entity.getStarDate());
                    }
                }else {
                    tvStartTime.setText("");
                }
                // Unlike the start value, the end value is shown whole, with "--" as the
                // placeholder when it is empty or null.
                if (!TextUtils.isEmpty(entity.getEndDate())){
                    tvEndTime.setText(entity.getEndDate());
                }else {
                    tvEndTime.setText("--");
                }

                RelativeLayout rlEdLayout = holder.getView(R.id.rl_ed_layout);
                if (!TextUtils.isEmpty(entity.getRemark())){
                    rlEdLayout.setVisibility(View.VISIBLE);
                    tvNotes.setText(entity.getRemark());
                }else {
                    rlEdLayout.setVisibility(View.GONE);
                }

                LinearLayout llPingzhengLayout = holder.getView(R.id.ll_pingzheng_layout);
                RecyclerView rvImg = holder.getView(R.id.rv_img);
                // StringUtils.subList turns the voucher string into the list of image URLs. The
                // voucher block can stay visible while its grid is hidden when that list comes
                // back empty.
                if (!TextUtils.isEmpty(entity.getVoucher())){
                    llPingzhengLayout.setVisibility(View.VISIBLE);
                    List<String> list = StringUtils.subList(entity.getVoucher());
                    if (!ValidationUtil.isEmpty(list)){
                        rvImg.setVisibility(View.VISIBLE);
                        // A new three-column grid manager and image adapter are built on every
                        // bind for this record's own list.
                        rvImg.setLayoutManager(new GridLayoutManager(SourceRecordActivity.this,3));
                        rvImg.setAdapter(setImageAdapter(list));
                    }else {
                        // Clearing the adapter removes the previous record's images from a reused
                        // holder.
                        rvImg.setAdapter(null);
                        rvImg.setVisibility(View.GONE);
                    }
                }else {
                    llPingzhengLayout.setVisibility(View.GONE);
                    rvImg.setAdapter(null);
                    rvImg.setVisibility(View.GONE);
                }

            }
        };
        return mAdapter;
    }

    @Override
    public void loadData(List<SourceRecordEntity> data) {
        // Replaces all rows with the presenter's result.
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<SourceRecordEntity> data) {
        // Appends a further page after the current rows.
        mAdapter.addData(data);
    }

    /**
     * Builds the nested grid adapter. Each cell loads its URL through PICImageLoader, and a tap
     * hands that single URL to CameraUtil.picMultipleUrlPictures.
     */
    private RecyclerView.Adapter setImageAdapter(List<String> imgList) {
        return new RevBaseAdapter<String>(this, imgList, R.layout.item_approval_comment_img) {
            @Override
            public void onBind(RevBaseHolder adapterHolder, String content, int pos) {
                ImageView iv_img = adapterHolder.getView(R.id.iv_img);
                PICImageLoader.displayImage(SourceRecordActivity.this, content, iv_img);
                adapterHolder.setOnClickListener(v -> CameraUtil.picMultipleUrlPictures(SourceRecordActivity.this, content));
            }
        };
    }
}
