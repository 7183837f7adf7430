/*
 * Holds a video path and a time value; it is Serializable so it can be passed or stored as a
 * whole.
 */
package org.zendeto.erpapp.ui.util.video;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    //当前视频路径
    public String path;
    //视频时间
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
