/*
 * Shows the detail of one fee transaction and lets the user open the files attached to it.
 * initViews reads the customer id, trade number and deal type from the launching Intent and asks
 * the presenter for the detail. The presenter answers through dealDetailSuccess, which fills the
 * text fields, builds the error list and builds a three-column grid of attachments. The stored
 * dealType decides the sign and label of the amount. Image attachments open in a multi-picture
 * viewer. Other attachments are downloaded to local storage and then opened, with rl_loading shown
 * while the download runs.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.DealDetailBean;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.TransactionsDetailPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.TransactionsDetailView;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.OpenFileUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;

/**
 * @desc: 交易明细
 */
public class TransactionsDetailActivity extends BaseToolbarActivity<TransactionsDetailPresenter> implements TransactionsDetailView {

    @BindView(R.id.tv_deal_type)
    TextView tv_deal_type;
    @BindView(R.id.tv_transfer_time)
    TextView tv_transfer_time;
    @BindView(R.id.tv_pay_customer)
    TextView tv_pay_customer;
    @BindView(R.id.tv_transfer_amount)
    TextView tv_transfer_amount;
    @BindView(R.id.tv_rec_customer)
    TextView tv_rec_customer;
    @BindView(R.id.tv_transfer_actioner)
    TextView tv_transfer_actioner;
    @BindView(R.id.tv_transfer_applyer)
    TextView tv_transfer_applyer;
    @BindView(R.id.tv_transfer_caption)
    TextView tv_transfer_caption;
    @BindView(R.id.rv_error_list)
    RecyclerView rv_error_list;
    @BindView(R.id.rv_img_list)
    RecyclerView rv_img_list;
    @BindView(R.id.tv_fee_type)
    TextView tv_fee_type;
    /**
     * Loading overlay shown only while a non-image attachment downloads, and hidden again on
     * success or failure.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    @BindView(R.id.tv_fee)
    TextView tv_fee;

    private String tradeNo;
    /**
     * Kept from the Intent so that dealDetailSuccess can choose the sign and label of the amount
     * after the presenter replies.
     */
    private String dealType;

    @Override
    protected TransactionsDetailPresenter createPresenter() {
        return new TransactionsDetailPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected void initViews() {
        // Any of these extras may be null if the caller left it out; they are passed on or stored
        // as they are.
        String customerId = getIntent().getStringExtra("customerId");
        tradeNo = getIntent().getStringExtra("tradeNo");
        dealType = getIntent().getStringExtra("dealType");
        // The request is asynchronous, so the views stay unfilled until dealDetailSuccess runs.
        mPresenter.dealDetail(customerId, tradeNo);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("交易详情");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    public void dealDetailSuccess(DealDetailBean data) {
        // Every field below is read from transferBasic, so the response must carry a transfer
        // section.
        DealDetailBean.TransferBasic transferBasic = data.getTransferBasic();

        initErrorListLayout(data.getErrorList());

        tv_deal_type.setText(transferBasic.getDealType());
        tv_transfer_time.setText(transferBasic.getCreateTime());
        // Shown as the name followed by the number in parentheses, for example "Name (No)".
        tv_pay_customer.setText(transferBasic.getFromCustomerName() + " (" + transferBasic.getFromCustomerNo() + ")");
        tv_transfer_amount.setText(transferBasic.getMoney());
        tv_rec_customer.setText(transferBasic.getToCustomerName() + " (" + transferBasic.getToCustomerNo() + ")");
        tv_transfer_actioner.setText(transferBasic.getCreateUser());
        tv_transfer_applyer.setText(transferBasic.getTransferApplyName());
        tv_transfer_caption.setText(transferBasic.getRemark());

        // The literal "8" is compared first, so a null dealType falls to the else branch. For
        // example, a money value of "50.00" shows "+50.00" with the inbound label, and any other
        // deal type shows "-50.00" with the outbound label.
        if ("8".equals(dealType)) {
            tv_fee.setText("+" + transferBasic.getMoney());
            tv_fee_type.setText("转入");
        }
        else {
            tv_fee.setText("-" + transferBasic.getMoney());
            tv_fee_type.setText("转出");
        }

        List<DealDetailBean.TransferBasic.File> files = transferBasic.getFile();
        // With no files the grid is hidden, so no empty space is left.
        if (!ValidationUtil.isEmpty(files)) {
            rv_img_list.setVisibility(View.VISIBLE);
            rv_img_list.setLayoutManager(new GridLayoutManager(this, 3));
            rv_img_list.setAdapter(setImageAdapter(files));
        }
        else {
            rv_img_list.setVisibility(View.GONE);
        }
    }

    /**
     * For an empty or missing list, no layout manager or adapter is set, so the list shows no
     * rows.
     */
    private void initErrorListLayout(List<DealDetailBean.Error> errorList) {
        if (!ValidationUtil.isEmpty(errorList)) {
            rv_error_list.setLayoutManager(new LinearLayoutManager(this));
            rv_error_list.setAdapter(getErrorAdapter(errorList));
        }
    }

    private RecyclerView.Adapter getErrorAdapter(List<DealDetailBean.Error> errorList) {
        return new RevBaseAdapter<DealDetailBean.Error>(this, errorList, R.layout.item_error_deal) {
            @Override
            public void onBind(RevBaseHolder holder, DealDetailBean.Error error, int position) {
                View rl_layout = holder.getView(R.id.rl_layout);
                TextView tv_fee_custom = (TextView) holder.getView(R.id.tv_fee_custom);
                TextView tv_fee_time = (TextView) holder.getView(R.id.tv_fee_time);
                TextView tv_fee_status = (TextView) holder.getView(R.id.tv_fee_status);
                tv_fee_custom.setText(error.getBindCustomer());
                tv_fee_time.setText(error.getRecTime());
                tv_fee_status.setText(error.getFeeStatus());
                // Tapping a row opens FeeDetailActivity, keyed only by that error's fee number.
                rl_layout.setOnClickListener(v -> {
                    Intent feeDetailIntent = new Intent(TransactionsDetailActivity.this, FeeDetailActivity.class);
                    feeDetailIntent.putExtra("feeNo", error.getFeeNo());
                    startActivity(feeDetailIntent);
                });
            }
        };
    }

    private RecyclerView.Adapter setImageAdapter(List<DealDetailBean.TransferBasic.File> imageList) {
        return new RevBaseAdapter<DealDetailBean.TransferBasic.File>(this, imageList, R.layout.item_approval_comment_img) {
            @Override
            public void onBind(final RevBaseHolder holder, final DealDetailBean.TransferBasic.File item, int position) {
                ImageView imageV = (ImageView) holder.getView(R.id.iv_img);
                String fileType = item.getFileType();
                // An item with an empty file type gets no image and no click listener.
                if (!TextUtils.isEmpty(fileType)) {
                    // Any file type containing "image" is treated as a picture. The loader is
                    // given twice the view's current width as its zoom size.
                    if (fileType.contains("image")) {
                        PICImageLoader.displayImage(TransactionsDetailActivity.this, item.getFileUrl(), imageV,
                                PICImageLoader.getZoomTransformation(imageV.getWidth() * 2));
                        holder.setOnClickListener(v -> {
                            // The viewer's list is rebuilt from every image item in the adapter,
                            // skipping non-image files. For example, for the data [pdf, imgA,
                            // imgB], tapping imgB gives the list [imgA, imgB] and opens the viewer
                            // at index 1.
                            List<ImageItem> list = new ArrayList<>();
                            List<DealDetailBean.TransferBasic.File> data = getData();
                            for (int i = 0; i < data.size(); i++) {
                                DealDetailBean.TransferBasic.File file = data.get(i);
                                if (!TextUtils.isEmpty(file.getFileType()) && file.getFileType().contains("image")) {
                                    ImageItem imageItem = new ImageItem();
                                    imageItem.setImagePath(file.getFileUrl());
                                    list.add(imageItem);
                                }
                            }
                            for (int i = 0; i < list.size(); i++) {
                                // URLs are matched against the viewer list, and the first match
                                // wins, so a repeated URL always opens at its first position.
                                if (item.getFileUrl().equals(list.get(i).getImagePath())) {
                                    // 图片
                                    CameraUtil.picMultiplePictures(TransactionsDetailActivity.this, i, list);
                                    break;
                                }
                            }
                        });
                    }
                    else {
                        // A non-image file shows a generic file icon instead of a preview.
                        imageV.setImageDrawable(getDrawable(R.drawable.team_file));
                        holder.setOnClickListener(v -> {
                            String fileName = toLocalFileName(item.getFileName());
                            // The file is saved under the "enterprise" download directory, using
                            // only the last segment of its server name.
                            String path = DownloadInfoConstants.getFilePath(TransactionsDetailActivity.this, "enterprise") + File.separator + fileName;
                            rl_loading.setVisibility(View.VISIBLE);
                            OSSUtil.downLoadFileV2(TransactionsDetailActivity.this, item.getFileUrl(), path, new OSSUtil.OnFileDownLoadListener() {
                                @Override
                                public void onDownloadSuccess(String objectKey, String filePath) {
                                    // View changes are posted with runOnUiThread, so they happen
                                    // on the main thread whichever thread the listener calls back
                                    // on.
                                    runOnUiThread(() -> {
                                        rl_loading.setVisibility(View.GONE);
                                        startActivity(OpenFileUtil.openFile(TransactionsDetailActivity.this, filePath));
                                    });
                                }

                                @Override
                                public void onDownloadFailure(String message) {
                                    // On failure the overlay is hidden and the message is only
                                    // logged; the user sees no other feedback.
                                    runOnUiThread(() -> rl_loading.setVisibility(View.GONE));
                                    Logger.e(message);
                                }
                            }, fileName);
                        });
                    }
                }
            }
        };
    }

    /**
     * Backslashes are turned into '/' first so that File.getName keeps only the last path segment.
     * For example, "docs\\2\\a.pdf" becomes "docs/2/a.pdf" and then "a.pdf". A null name gives
     * null.
     */
    private static String toLocalFileName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name.replace('\\', '/')).getName();
    }

}
