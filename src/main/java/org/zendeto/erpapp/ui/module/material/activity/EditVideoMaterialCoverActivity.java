/*
 * Lets the user pick a new cover for a video material from frames taken out of the video, then
 * uploads the pick and returns its URL. The material arrives as a MaterialListEntity extra. A
 * remote video is first downloaded to a fixed temp file under external storage, after storage
 * permission is granted; a local path is used as it is. Either way, getCoverList starts a worker
 * thread that takes 10 frames, and MainHandler adds each frame to the horizontal list as it
 * arrives on the main thread. Checking a frame decodes it into selectImg and previews it. 完成
 * uploads that bitmap through OSSUtil and finishes with RESULT_OK and a "coverUrl" extra.
 * onDestroy stops the extractor and thread, drops pending frame messages and deletes the working
 * directory.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.material.VideoMaterialCoverAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.util.video.ExtractFrameWorkThread;
import org.zendeto.erpapp.ui.util.video.ExtractVideoInfoUtil;
import org.zendeto.erpapp.ui.util.video.PictureUtils;
import org.zendeto.erpapp.ui.util.video.VideoEditInfo;

/**
 * @desciption 视频编辑-->编辑封面界面
 */
public class EditVideoMaterialCoverActivity extends BaseToolbarActivity implements
        BaseRadioRecyclerViewAdapter.OnItemCheckedListener<VideoEditInfo> {

    /**
     * Filled in by EditVideoMaterialCoverActivity_ViewBinding; holds the extracted frames, and a
     * checked item calls back into onItemChecked.
     */
    @BindView(R.id.rv_cover_list)
    RecyclerView mRvCoverList;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    /**
     * Both stay null until getCoverList finds the video file, which is why onDestroy checks them
     * before releasing.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private ExtractFrameWorkThread mExtractFrameWorkThread;

    private VideoMaterialCoverAdapter videoEditAdapter;
    /**
     * Built with the activity, so it already exists when the frame thread is handed it; it keeps
     * only a weak reference, so queued frame messages do not keep a closed screen alive.
     */
    private final MainHandler mUIHandler = new MainHandler(this);

    /**
     * Working directory under the external storage root. It is the download target's parent and
     * the frame thread's output directory, and onDestroy deletes it as a whole.
     */
    private final String OutPutFileDirPath = Environment.getExternalStorageDirectory() + "/Extract";
    /**
     * Default download target; setDetails replaces it with the material's own URL when that URL
     * does not start with "http".
     */
    private String path = OutPutFileDirPath + "/temp.mp4";
    /**
     * Null until a frame decodes; 完成 checks it to choose between uploading and simply closing.
     */
    private Bitmap selectImg;

    private MaterialListEntity mMaterialListEntity;

    /**
     * The key "materialListEntity" must match the one initViews reads back with
     * getSerializableExtra.
     */
    public static Intent getStarter(Context context, MaterialListEntity materialListEntity) {
        Intent intent = new Intent(context, EditVideoMaterialCoverActivity.class);
        intent.putExtra("materialListEntity", materialListEntity);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the upload goes straight through OSSUtil.
        return null;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        setTitle("编辑封面");
        // 设置左边显示的按钮
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });

        // 设置右边显示的按钮
        setRightText("完成", new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Taps that AntiShakeUtils rejects within 4 * 1000 ms of the right text view are
                // dropped, so one slow upload cannot be started twice.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4 * 1000)) {
                    return;
                }

                // With no frame picked, the screen closes without calling setResult, so the caller
                // gets Android's default RESULT_CANCELED.
                if (null != selectImg) {
                    uploadImages();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("materialListEntity");
        // A missing or wrongly typed extra fails this check, leaving mMaterialListEntity null and
        // no video to load, though the list is still set up.
        if (serializableExtra instanceof MaterialListEntity) {
            mMaterialListEntity = (MaterialListEntity) serializableExtra;
            setDetails(mMaterialListEntity);
        }

        // The frame thread may already be running at this point for a local file, but its results
        // arrive as handler messages processed later on the main thread, and handleMessage also
        // checks the adapter for null.
        mRvCoverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoEditAdapter = new VideoMaterialCoverAdapter(this);
        mRvCoverList.setAdapter(videoEditAdapter);
        videoEditAdapter.setOnItemCheckedListener(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_video_material_cover;
    }

    private void setDetails(MaterialListEntity materialListEntity) {
        if (null == materialListEntity) {
            return;
        }

        String sourceMaterialUrl = materialListEntity.getSourceMaterialUrl();
        // URLs starting with "http" are downloaded to path before extraction; anything else is
        // taken as a local file path. FileDownloader.setup has to run before downloadVideo calls
        // FileDownloader.getImpl.
        if (sourceMaterialUrl.startsWith("http")) {
            FileDownloader.setup(this);
            downloadVideo(sourceMaterialUrl);
        } else {
            path = materialListEntity.getSourceMaterialUrl();
            getCoverList();
        }

        // The current cover shows until the user checks a frame, which replaces it in the same
        // ImageView.
        String coverUrl = materialListEntity.getCoverUrl();
        if (StringUtils.isNotEmpty(coverUrl)) {
            PICImageLoader.displayImage(this, coverUrl, mIvCover);
        }
    }

    private void downloadVideo(final String url) {
        // Request code 800. The download starts only once both storage permissions are granted; on
        // denial only a toast appears, and the frame list stays empty.
        PermissionUtils.requestPermissions(this, 800, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        FileDownloader.getImpl().create(url) // 视频的网络路径
                                .setPath(path) // 下载后的路径
                                .setForceReDownload(true)
                                .setListener(mFileDownloadListener)
                                .start();
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showShortCenterToast(EditVideoMaterialCoverActivity.this, "请先授权文件读写权限");
                    }
                });
    }

    /**
     * pending shows a loading overlay that blocks touches. completed starts extraction and then
     * hides it, and error only hides it. The other callbacks do nothing.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
            LogUtils.e(EditVideoMaterialCoverActivity.class, "开始下载");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.e(EditVideoMaterialCoverActivity.class, "进度：" + soFarBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            getCoverList();
            hideLoading();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            hideLoading();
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

    private void getCoverList() {
        // Guards both branches: a failed download or a bad local path ends here with a toast.
        if (!(new File(path)).exists()) {
            ToastUtils.showShortCenterToast(this, "视频文件不存在");
            return;
        }

        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(path);
        // The length is the end of the extraction range, which starts at 0, so the 10 frames span
        // the whole video.
        long mVideoTotalTime = Long.valueOf(mExtractVideoInfoUtil.getVideoLength());

        // 122 dp, converted to pixels for this screen, is the width passed to the frame thread.
        int thumbnailWidth = UIUtil.dip2px(this, 122);
        int thumbnailsCount = 10;

        // The thread writes frames under OutPutFileDirPath and reports each one to mUIHandler as a
        // message with what == 0.
        mExtractFrameWorkThread = new ExtractFrameWorkThread(thumbnailWidth,
                mUIHandler, path, OutPutFileDirPath, 0, mVideoTotalTime, thumbnailsCount);
        mExtractFrameWorkThread.start();

    }

    @Override
    public void onItemChecked(VideoEditInfo videoEditInfo, int position) {
        if (null == videoEditInfo) {
            return;
        }

        // BitmapFactory.decodeFile returns null for a file it cannot decode; that leaves selectImg
        // null, so 完成 then just closes.
        selectImg = BitmapFactory.decodeFile(videoEditInfo.path);
        mIvCover.setImageBitmap(selectImg);

    }

    private void uploadImages() {
        // 上传内容图片
        OSSUtil.uploadImgs(this, Collections.singletonList(selectImg), new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> successImgUrlList, List<String> failImgUrlList) {
                // Any failure keeps the screen open for another try and skips the cache cleanup
                // below.
                if (!ValidationUtil.isEmpty(failImgUrlList)) {
                    ToastUtils.showShortCenterToast(EditVideoMaterialCoverActivity.this, getString(R.string.img_upload_failed));
                    return;
                }
                // The first uploaded URL becomes the "coverUrl" result for the caller.
                if (!ValidationUtil.isEmpty(successImgUrlList)) {
                    // 图片上传成功
                    String coverUrl = successImgUrlList.get(0);

                    Intent intent = new Intent();
                    intent.putExtra("coverUrl", coverUrl);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // 图片上传成功后清除缓存的图片
                PictureFileUtils.deleteCacheDirFile(EditVideoMaterialCoverActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set if getCoverList got past its existence check, so they can be null here.
        if (null != mExtractVideoInfoUtil) {
            mExtractVideoInfoUtil.release();
        }
        if (null != mExtractFrameWorkThread) {
            mExtractFrameWorkThread.stopExtract();
        }
        // Drops queued frame messages so nothing is added to the adapter after destruction.
        mUIHandler.removeCallbacksAndMessages(null);

        //clear cache
        if (!TextUtils.isEmpty(OutPutFileDirPath)) {
            // Hands the whole working directory, holding the downloaded video and the frames, to
            // PictureUtils.deleteFile.
            PictureUtils.deleteFile(new File(OutPutFileDirPath));
        }

    }

    /**
     * Once the activity has been collected, the weak reference yields null and the message is
     * ignored.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<EditVideoMaterialCoverActivity> mActivity;

        MainHandler(EditVideoMaterialCoverActivity activity) {
            mActivity = new WeakReference<EditVideoMaterialCoverActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final EditVideoMaterialCoverActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Only what == 0 is handled; its obj must be a VideoEditInfo and is appended in
            // arrival order.
            if (msg.what == 0) {
                VideoEditInfo item = (VideoEditInfo) msg.obj;
                if (null != activity.videoEditAdapter) {
                    activity.videoEditAdapter.addData(item);
                }
            }
        }
    }
}
