/*
 * Carries a video's address, its cover image address, and its display height and width as plain
 * settable values.
 */
package org.zendeto.erpapp.backend.entity.common;

public class VideoModel {

    private String videoURL;
    private String videoCoverURL;
    /**
     * The dimensions are floats that stay 0 until their setters run, since neither constructor
     * sets them, so a caller that sizes a view from them gets 0 when none was given.
     */
    private float videoHeight;
    private float videoWidth;


    public VideoModel() {

    }

    public VideoModel(String videoURL, String videoCoverURL) {
        this.videoURL = videoURL;
        this.videoCoverURL = videoCoverURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoCoverURL() {
        return videoCoverURL;
    }

    public void setVideoCoverURL(String videoCoverURL) {
        this.videoCoverURL = videoCoverURL;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }
}
