// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): no player here, so
// nothing is playing and there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
