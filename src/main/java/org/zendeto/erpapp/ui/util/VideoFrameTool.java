/*
 * Reads one frame from a local video file with MediaMetadataRetriever, logging and returning null
 * when that fails.
 */
package org.zendeto.erpapp.ui.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 取本地视频的首帧
 */
public class VideoFrameTool {

    /**
     * The first frame of the video file, or null when it cannot be read.
     */
    public static Bitmap getLocalVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // OPTION_CLOSEST_SYNC gives the sync frame nearest to time 0.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            LogUtils.e(VideoFrameTool.class, "getLocalVideoBitmap error:" + e.getMessage());
            return null;
        } finally {
            try {
                // Runs on both the success and error paths; a failure while releasing is only
                // logged, so it cannot replace the returned frame.
                retriever.release();
            } catch (Exception e) {
                LogUtils.e(VideoFrameTool.class, "release error:" + e.getMessage());
            }
        }
    }
}
