package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.widget.ImageView;

import org.zendeto.erpapp.backend.entity.common.VideoModel;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.widget.SampleVideo;

/**
 * 视频播放器初始化
 */
public class VideoUtil {

    /**
     * Loads the model's cover into coverView when one is given, and sets the model's video on the
     * player when it has one (callers with a local file call setUp themselves afterwards).
     */
    public static void buildStandardGSYVideoPlayer(Activity activity, VideoModel videoModel, SampleVideo player,
                                                   ImageView coverView, int position, String playTag) {
        if (videoModel == null || player == null) {
            return;
        }
        if (coverView != null && !StringUtils.isEmpty(videoModel.getVideoCoverURL())) {
            PICImageLoader.displayImage(activity, videoModel.getVideoCoverURL(), coverView);
        }
        if (!StringUtils.isEmpty(videoModel.getVideoURL())) {
            player.setUp(videoModel.getVideoURL(), true, "");
        }
        LogUtils.e(VideoUtil.class, "player " + playTag + "#" + position + " ready");
    }
}
