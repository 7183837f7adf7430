/*
 * Opens a MediaMetadataRetriever on the path once, in the constructor, and reads the duration from
 * it on demand. Call release when finished; a second release is swallowed.
 */
package org.zendeto.erpapp.ui.util.video;

import android.media.MediaMetadataRetriever;

/**
 * 读取本地视频信息
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever mRetriever;

    public ExtractVideoInfoUtil(String path) {
        mRetriever = new MediaMetadataRetriever();
        mRetriever.setDataSource(path);
    }

    /**
     * Duration in milliseconds as text, "0" when unknown.
     */
    public String getVideoLength() {
        // extractMetadata returns null when the file has no duration entry.
        String length = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return length == null ? "0" : length;
    }

    public void release() {
        try {
            mRetriever.release();
        } catch (Exception e) {
            // Already released.
        }
    }
}
