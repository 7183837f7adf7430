/*
 * Shows one contract passed in through an Intent extra, downloads its PDF to a local file, renders
 * it, and lets the user either sign it or save a copy depending on its status. start packs the
 * entity and initViews reads it back and hands it to setDetails, which sets the shared tempPdfPath
 * before downloadPdf so the download listener's completed callback can display that same file.
 * Signing needs the agreement checkbox and a bitmap returned from HorizontalPaintActivity through
 * onActivityResult, after which the presenter calls signSuccess. signSuccess re-runs setDetails
 * with the returned entity and posts a MineContractSignSuccessEvent. The save branch of
 * onClickConfirm copies the file at tempPdfPath, so it relies on that earlier download.
 */
package org.zendeto.erpapp.ui.module.mine.contract.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.permissions.RxPermissions;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.backend.eventbus.MineContractSignSuccessEvent;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.contract.presenter.MineContractDetailsPresenter;
import org.zendeto.erpapp.ui.module.mine.contract.view.IMineContractDetailsView;
import org.zendeto.erpapp.ui.util.FileUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.filedownload.DownloadInfoConstants;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.greenrobot.eventbus.EventBus;

public class MineContractDetailsActivity extends BaseToolbarActivity<MineContractDetailsPresenter> implements IMineContractDetailsView {

    /**
     * Built in setDetails as the "pdf" download folder plus the contract name, e.g. name "Lease"
     * gives ".../pdf/Lease.pdf"; the download, the completed callback and the save copy all use
     * it. Being static, one value is shared by every instance of this activity and the latest
     * setDetails call wins.
     */
    private static String tempPdfPath;
    @BindView(R.id.cv_sign)
    CardView mCvSign;
    @BindView(R.id.rsl_confirm)
    RoundShadowLayout mRslConfirm;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.iv_paint)
    ImageView mIvPaint;
    @BindView(R.id.cv_confirm_text)
    CardView mCvConfirmText;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Stays null until a signature image is decoded in onActivityResult; toSign refuses to submit
     * while it is null.
     */
    private Bitmap paintBitmap;
    /**
     * Set from the Intent in initViews and replaced by setDetails when signSuccess brings back
     * updated data.
     */
    private MineContractEntity mMineContractEntity;
    private RxPermissions mRxPermissions;

    @Override
    protected MineContractDetailsPresenter createPresenter() {
        return new MineContractDetailsPresenter(this);
    }

    public static void start(Context mContext, MineContractEntity mineContractEntity) {
        Intent intent = new Intent(mContext, MineContractDetailsActivity.class);
        intent.putExtra("mineContractEntity", mineContractEntity);
        mContext.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        setTitle("合同详情");
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_mine_contract;
    }

    @Override
    protected void initViews() {
        // RxPermissions and FileDownloader are set up before setDetails runs, because setDetails
        // immediately calls downloadPdf, which needs both.
        mRxPermissions = new RxPermissions(this);
        FileDownloader.setup(this);
        Serializable serializableExtra = getIntent().getSerializableExtra("mineContractEntity");
        // If the extra is missing or of another type, nothing is displayed and the entity stays
        // null, so onClickConfirm returns early.
        if (serializableExtra instanceof MineContractEntity) {
            mMineContractEntity = (MineContractEntity) serializableExtra;
            setDetails(mMineContractEntity);
        }
    }

    /**
     * Stores the entity even when it is null, then returns. The download starts before the status
     * switch, so every status gets its PDF shown. A status matching no case leaves the layout's
     * default visibility.
     */
    private void setDetails(MineContractEntity mMineContractEntity) {
        this.mMineContractEntity = mMineContractEntity;
        if(mMineContractEntity == null){
            return;
        }
        tempPdfPath = DownloadInfoConstants.getFilePath(this, "pdf")
                + File.separator + mMineContractEntity.getContractName() + ".pdf";
        downloadPdf(mMineContractEntity.getFileUrl());
        switch (mMineContractEntity.getContractStatus()) {
            case "待签署":
                // Both signable statuses show the signature card and a submit button; the button
                // keeps its inactive look until the checkbox is ticked.
                mCvSign.setVisibility(View.VISIBLE);
                mRslConfirm.setVisibility(View.VISIBLE);
                mTvConfirm.setText("提交");
                break;
            case "即将过期":
                mCvSign.setVisibility(View.VISIBLE);
                mRslConfirm.setVisibility(View.VISIBLE);
                mTvConfirm.setText("提交");
                break;
            case "已过期":
            case "失效":
                mCvSign.setVisibility(View.GONE);
                mRslConfirm.setVisibility(View.GONE);
                break;
            case "签署完成":
                // A signed contract hides the signature card and turns the button into a download
                // action, activated at once since there is no checkbox to gate it.
                mCvSign.setVisibility(View.GONE);
                mRslConfirm.setVisibility(View.VISIBLE);
                mTvConfirm.setText("下载电子版");
                mTvConfirm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.download), null, null, null);
                activeButton(true);
                break;
        }
    }

    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
    @OnClick(R.id.iv_paint)
    public void onSign(View view) {
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(MineContractDetailsActivity.this, HorizontalPaintActivity.class);
                        intent.putExtra("crop", false);
                        intent.putExtra("format", "PNG");
                        startActivityForResult(intent, PageCodeConstant.PAINT_SIGN_NAME);
                    }
                });
    }

    @OnClick(R.id.cv_confirm)
    public void onClickConfirm(View view) {
        if(mMineContractEntity == null){
            return;
        }
        if ("待签署".equals(mMineContractEntity.getContractStatus())
                || "即将过期".equals(mMineContractEntity.getContractStatus())) {
            toSign(mMineContractEntity);
        } else {
            String filePath = DownloadInfoConstants.FOLDER_PATH + File.separator + "pdf";
            String fileName = mMineContractEntity.getContractName() + ".pdf";
            // Copies from tempPdfPath into FOLDER_PATH/pdf/<contract name>.pdf; the toast shown
            // depends only on what copyFile returns.
            boolean isSuccess = FileUtils.copyFile(new File(tempPdfPath), filePath, fileName);
            if(isSuccess){
                ToastUtils.showLongCenterToast(this,"文件已下载至："+(filePath+File.separator+fileName));
            }else{
                ToastUtils.showLongCenterToast(this,"下载失败！");
            }
        }
    }

    /**
     * Checks run in order: the agreement box first, then the signature. Only when both pass is the
     * contract item id and bitmap sent to the presenter.
     */
    private void toSign(MineContractEntity mMineContractEntity) {
        if (!mCbAgree.isChecked()) {
            ToastUtils.showShortCenterToast(this, "请先阅读并同意该协议");
            return;
        }
        if (paintBitmap == null) {
            ToastUtils.showShortCenterToast(this, "请签署该协议");
            return;
        }
        mPresenter.signContract(this, mMineContractEntity.getContractItemId(), paintBitmap);
    }


    @OnCheckedChanged(R.id.cb_agree)
    public void onAgreeCheck(boolean isChecked) {
        activeButton(isChecked);
    }

    private void activeButton(boolean isActive) {
        // True gives the round-shadow color, white text and main_color background; false uses
        // divide2 for shadow and background and text_color_999 for text. This changes looks only,
        // not clickability.
        mRslConfirm.setShadowColor(getColor(isActive ? R.color.common_btn_round_shadow : R.color.divide2));
        mTvConfirm.setTextColor(getColor(isActive ? R.color.white : R.color.text_color_999));
        mCvConfirmText.setCardBackgroundColor(getColor(isActive ? R.color.main_color : R.color.divide2));
    }

    /**
     * Called from the download listener's completed callback. Opens the local file at page 0 with
     * annotations rendered, a scroll handle and 10 dp between pages.
     */
    public void displayPdf(String path) {
        pdfView.fromFile(new File(path))
                .defaultPage(0)
                .onPageChange((page, pageCount) -> {
                })
                .enableAnnotationRendering(true)
                .onLoad(nbPages -> {
                    pdfView.getDocumentMeta();
                    printBookmarksTree(pdfView.getTableOfContents(), "-");
                })
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {

                    }
                })
                .load();
    }

    private void downloadPdf(String url) {
        // Needs both read and write permission. On grant, it downloads to tempPdfPath with forced
        // re-download, so an existing file of that name is replaced rather than reused. On denial,
        // it shows a toast and no PDF appears.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        FileDownloader.getImpl().create(url)
                                .setPath(tempPdfPath)
                                .setForceReDownload(true)
                                .setListener(mFileDownloadListener).start();
                    } else {
                        ToastUtils.showShortCenterToast(this, "请先授权文件读写权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PAINT_SIGN_NAME must match the request code used in onSign.
        if (requestCode == PageCodeConstant.PAINT_SIGN_NAME && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            // BitmapFactory.decodeFile returns null when the file can't be decoded. In that case
            // any earlier signature is dropped and the preview is left as it was.
            paintBitmap = BitmapFactory.decodeFile(path);
            if (paintBitmap != null) {
                mIvPaint.setImageBitmap(paintBitmap);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pausing by listener stops tasks tied to it, so download callbacks stop reaching this
        // activity once it is destroyed.
        FileDownloader.getImpl().pause(mFileDownloadListener);
        super.onDestroy();
    }

    /**
     * Drives the loading state: pending blocks the screen with a loading view, completed renders
     * the PDF and then clears it, and error clears it and shows a toast. The other callbacks do
     * nothing.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
            LogUtils.e(MineContractDetailsActivity.class, "开始下载");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.e(MineContractDetailsActivity.class, "进度：" + soFarBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            displayPdf(tempPdfPath);
            hideLoading();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // On failure the spinner is cleared and the user is told; no PDF is shown.
            hideLoading();
            LogUtils.e(MineContractDetailsActivity.class, "下载失败：" + e);
            ToastUtils.showShortCenterToast(MineContractDetailsActivity.this, "下载失败，请重试");
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }
    };

    @Override
    public void signSuccess(MineContractEntity data) {
        ToastUtils.showShortCenterToast(this, "签署成功！");
        if(data != null){
            setDetails(data);
        }
        EventBus.getDefault().post(new MineContractSignSuccessEvent());
    }
}
