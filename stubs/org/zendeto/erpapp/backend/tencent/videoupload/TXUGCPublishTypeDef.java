/*
 * Stands in for the Tencent Cloud VOD short-video upload SDK's type definitions (TXUGCPublishTypeDef):
 * the upload parameters, its result and the listener, with only the members the app uses.
 */
package org.zendeto.erpapp.backend.tencent.videoupload;

public class TXUGCPublishTypeDef {

    /**
     * 上传参数
     */
    public static class TXPublishParam {
        /**
         * 服务端下发的上传签名
         */
        public String signature;
        public String videoPath;
        /**
         * 封面图片路径，可为空
         */
        public String coverPath;
    }

    /**
     * 上传结果，失败时地址为 null
     */
    public static class TXPublishResult {
        public String videoURL;
        public String coverURL;
    }

    /**
     * 上传回调，在主线程调用
     */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
