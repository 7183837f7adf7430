/*
 * Lists registration forms and, for each row, either opens the signed form's PDF or leads to the
 * confirmation screens. onBind shows course, customer, fee and dates, then branches on status.
 * Status A is shown as confirmed and hides the QR-code button, and a row tap downloads and opens
 * the form's PDF. Any other status is shown as unconfirmed and shows the QR-code button that opens
 * OrderQrcodeActivity, and a row tap opens RegistrationFormDetailActivity. downloadPdf first asks
 * for storage permissions, then FileDownloader writes to one fixed temporary path. The shared
 * mFileDownloadListener drives the fragment's loading indicator and opens the finished file with
 * QbSdk.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.activity.RegistrationFormDetailActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderQrcodeActivity;
import org.zendeto.erpapp.ui.module.home.order.util.OrderConstant;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

public class RegistrationFormAdapter extends RevBaseAdapter<RegistrationFormEntity> {

    private Context mContext;
    private BaseFragment mFragment;

    /**
     * Every download goes to the same file, for example FOLDER_PATH/pdf/temp.pdf on a
     * slash-separated system, so each new PDF replaces the previous one.
     */
    private static final String tempPdfPath = DownloadInfoConstants.FOLDER_PATH + File.separator + "pdf" + File.separator + "temp" + ".pdf";

    public RegistrationFormAdapter(Context context, BaseFragment fragment) {
        super(context, null, R.layout.item_registration_from_list);
        mContext = context;
        mFragment = fragment;
        // FileDownloader is set up with the context here, before any row can start a download
        // through FileDownloader.getImpl().
        FileDownloader.setup(mContext);
    }

    @Override
    public void onBind(RevBaseHolder holder, final RegistrationFormEntity registrationFormEntity, int pos) {
        TextView tvCourseName = (TextView) holder.getView(R.id.tv_course_name);
        TextView tvCustomerName = (TextView) holder.getView(R.id.tv_customer_name);
        TextView tvFee = (TextView) holder.getView(R.id.tv_fee);
        TextView tvStartDate = (TextView) holder.getView(R.id.tv_start_date);
        TextView tvEndDate = (TextView) holder.getView(R.id.tv_end_date);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvRqCode = (TextView) holder.getView(R.id.tv_rq_code);

        tvCourseName.setText(registrationFormEntity.getProductName());
        tvCustomerName.setText(String.format("客户名称：%s", registrationFormEntity.getContactName()));
        tvFee.setText(String.format("学习费用：%s", registrationFormEntity.getPrice()));
        // Empty dates pass through buildEmpty, so a missing sign date reads 确认时间：—— instead of an
        // empty label.
        tvStartDate.setText(String.format("开始时间：%s", buildEmpty(registrationFormEntity.getCreateDate())));
        tvEndDate.setText(String.format("确认时间：%s", buildEmpty(registrationFormEntity.getSignDate())));

        // Only the exact string A counts as confirmed; null or any other value falls into the
        // unconfirmed branch.
        if ("A".equals(registrationFormEntity.getStatus())) {
            tvRqCode.setVisibility(View.GONE);
            tvStatus.setText("已确认");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_gray_cbd0d8));
            tvStatus.setBackgroundResource(R.drawable.round_gray);
        } else {
            tvRqCode.setVisibility(View.VISIBLE);
            tvStatus.setText("未确认");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvStatus.setBackgroundResource(R.drawable.round_red);
        }
        // The listener is attached on every row, but the button is visible, and so tappable, only
        // for unconfirmed forms.
        tvRqCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderQrcodeActivity.class);
                intent.putExtra("contact_name", registrationFormEntity.getContactName());
                intent.putExtra("qrcode_type", OrderConstant.QRCODE_TYPE_REGISTRATION);
                intent.putExtra("registrationFromId", registrationFormEntity.getApplyFormId());
                mContext.startActivity(intent);
            }
        });

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same status test as the display branch, so a row styled as confirmed
                // always downloads and any other row opens the detail screen.
                if ("A".equals(registrationFormEntity.getStatus())) {
                    downloadPdf(registrationFormEntity.getUrl());
                } else {
                    Intent intent = new Intent(mContext, RegistrationFormDetailActivity.class);
                    intent.putExtra("registrationFromId", registrationFormEntity.getApplyFormId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private String buildEmpty(String value) {
        // Values that StringUtils.isEmpty reports as empty become the dash placeholder ——.
        return StringUtils.isEmpty(value) ? "——" : value;
    }

    /**
     * One listener instance serves every download started from this adapter; pending shows the
     * fragment's loading overlay with the non-clickable flag, and completed or error hides it
     * again.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            mFragment.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
            LogUtils.e(RegistrationFormAdapter.class, "开始下载");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.e(RegistrationFormAdapter.class, "进度：" + soFarBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // The file is opened from the fixed temporary path rather than taken from the task;
            // this works because every download targets that one path.
            QbSdk.openFileReader(mContext, tempPdfPath, null, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtils.e(RegistrationFormAdapter.class, "onReceiveValue: " + s);
                }
            });
            // Loading is hidden right after the reader is asked to open the file, whatever the
            // reader's callback reports later.
            mFragment.hideLoading();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            mFragment.hideLoading();
            LogUtils.e(RegistrationFormAdapter.class, "下载失败：" + e);
            ToastUtils.showShortCenterToast(mContext, "下载失败，请重试");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
        }
    };

    private void downloadPdf(final String url) {
        // The download starts only from onPermissionGranted; a denial shows a toast asking for
        // file read/write permission and nothing else happens.
        PermissionUtils.requestPermissions(mContext, 800, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // setForceReDownload(true) makes every tap fetch the file again, even though the
                // target file may already exist from an earlier download.
                FileDownloader.getImpl().create(url)
                        .setPath(tempPdfPath)
                        .setForceReDownload(true)
                        .setListener(mFileDownloadListener).start();
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                ToastUtils.showShortCenterToast(mContext, "请先授权文件读写权限");
            }
        });
    }
}
