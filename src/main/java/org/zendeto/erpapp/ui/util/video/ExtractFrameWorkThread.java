/*
 * Samples a video at evenly spaced times on a background thread, scales each frame to the
 * thumbnail width, writes it to the output folder as a JPEG and posts one message per saved frame.
 * The loop reads mStop before each frame, and again after each save but before posting.
 * stopExtract sets mStop from any thread. The retriever is released in the finally block on every
 * path, including an unreadable video.
 */
package org.zendeto.erpapp.ui.util.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 后台按时间均匀抽取视频帧，缩放到指定宽度后存成 JPEG；每存好一帧，向 handler 发送
 * what=MSG_SAVE_SUCCESS、obj=VideoEditInfo 的消息。
 */
public class ExtractFrameWorkThread extends Thread {

    /**
     * The Message.what value for every message this thread posts; obj is a VideoEditInfo holding
     * the saved file path and the requested time in milliseconds.
     */
    public static final int MSG_SAVE_SUCCESS = 0;

    private final int mThumbnailWidth;
    private final Handler mHandler;
    private final String mVideoPath;
    private final String mOutDir;
    private final long mStartTime;
    private final long mEndTime;
    private final int mCount;
    /**
     * Volatile, so a stopExtract call made on another thread is seen by the running loop without
     * locking.
     */
    private volatile boolean mStop;

    public ExtractFrameWorkThread(int thumbnailWidth, Handler handler, String videoPath, String outDir,
                                  long startTime, long endTime, int count) {
        mThumbnailWidth = thumbnailWidth;
        mHandler = handler;
        mVideoPath = videoPath;
        mOutDir = outDir;
        mStartTime = startTime;
        mEndTime = endTime;
        mCount = count;
    }

    @Override
    public void run() {
        // A count of zero or less produces no frames and also prevents the division by zero in the
        // step calculation.
        if (mCount <= 0) {
            return;
        }
        File dir = new File(mOutDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            // Integer division, so the end time itself is never sampled: start 0, end 10000 and
            // count 10 give step 1000 and times 0, 1000 … 9000.
            long step = (mEndTime - mStartTime) / mCount;
            for (int i = 0; i < mCount && !mStop; i++) {
                long time = mStartTime + i * step;
                // Times are in milliseconds and the retriever takes microseconds, hence the factor
                // of 1000. CLOSEST_SYNC returns the nearest sync frame, so the image can differ
                // from the requested time.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = scale(frame);
                // The millisecond clock plus the index keeps names apart within one run and
                // between runs.
                File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                // mStop is checked again after the save, so once stopExtract has returned a frame
                // that finishes saving is not reported.
                if (save(scaled, file) && !mStop) {
                    VideoEditInfo info = new VideoEditInfo();
                    info.path = file.getPath();
                    info.time = time;
                    Message message = mHandler.obtainMessage(MSG_SAVE_SUCCESS, info);
                    mHandler.sendMessage(message);
                }
            }
        } catch (RuntimeException e) {
            // Unreadable video: no frames.
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Already released.
            }
        }
    }

    private Bitmap scale(Bitmap frame) {
        // A width of zero or less, or an empty frame, keeps the frame at its original size.
        if (mThumbnailWidth <= 0 || frame.getWidth() <= 0) {
            return frame;
        }
        // Keeps the aspect ratio in integer math: 1920×1080 scaled to width 200 gives
        // 1080*200/1920 = 112. The max keeps the height at least 1.
        int height = Math.max(1, frame.getHeight() * mThumbnailWidth / frame.getWidth());
        return Bitmap.createScaledBitmap(frame, mThumbnailWidth, height, true);
    }

    private boolean save(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Stops after the frame being read; no more messages are sent.
     */
    public void stopExtract() {
        mStop = true;
    }
}
