/*
 * Moves data between the app and one Alibaba Cloud OSS bucket: bitmaps and HTML strings are
 * uploaded from a background thread, local files are uploaded and objects downloaded through the
 * SDK's asynchronous calls, and results reach caller-supplied listeners. Each operation builds a
 * fresh client with newClient and a credential provider from getOSSCredentialProvider. That
 * provider fetches temporary credentials through ErpRetrofitService and caches them in one static
 * token shared by every provider. When the erpapp.server.url system property is set, traffic goes
 * through that server as an HTTP proxy and returned URLs point at it. formAliPath builds those
 * URLs, and getObjectKey4Url turns them back into object keys.
 */
package org.zendeto.erpapp.backend.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.HttpUrl;

import org.zendeto.erpapp.backend.entity.home.ImageTokenEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

public class OSSUtil {
    /**
     * 3 * 60 * 1000 = 180000 ms (three minutes). It serves both as the refresh interval checked in
     * getFederationToken and as the expiration passed to each OSSFederationToken.
     */
    private static final long EXPIRE_TIME = 3 * 60 * 1000;
    /**
     * 阿里OSS文件上传的Endpoint
     */
    public static final String OSS_ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";
    /**
     * bosum-erp-private-write
     */
    public static final String BUDKET_NAME = "bosum-erp-private-write";
    /**
     * Static, so every provider and client shares one cached token. It stays null until the first
     * successful fetch and is replaced only when a fetch returns data.
     */
    private static OSSFederationToken ossFederationToken;

    /**
     * 上传图片到阿里OSS
     *
     * @param imgs 位图列表
     */
    public static void uploadImgs(final Activity context,
                                  final List<Bitmap> imgs, final OnImgsCompleteListener callback) {
        // JPEG variant: Bitmap2Bytes compresses with JPEG, and keys end in ".jpg".
        uploadImgs(context, imgs, "image/jpeg", ".jpg", callback);
    }

    /**
     * 上传不同图片到阿里OSS
     */
    public static void uploadImgs(final Context context,
                                  final List<Bitmap> photoList, final String contentType,
                                  final String suffix, final OnImgsCompleteListener callback) {


        // The provider is built on the calling thread, but no token is fetched here. An empty
        // photoList starts the thread and never invokes the callback. The callback runs once per
        // finished image, with the lists shared across calls, so each call sees the results so
        // far. It is posted to the UI thread, as in uploadHtml.
        final OSSCredentialProvider ossCredentialProvider = getOSSCredentialProvider(context);
        new Thread(new Runnable() {

            @Override
            public void run() {

                ObjectMetadata objectMetadata = new ObjectMetadata();
                objectMetadata.setContentType(contentType);
                final List<String> successlist = new ArrayList<>();
                final List<String> failList = new ArrayList<>();
                // Each pass builds its own request and client, so one image's failure does not
                // stop the loop.
                for (int i = 0; i < photoList.size(); i++) {

                    String objectKey = "";
                    // The key is a folder named by four-digit year and two-digit month, then the
                    // epoch milliseconds, then the suffix. Two images processed within the same
                    // millisecond get the same key.
                    long millis = System.currentTimeMillis();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
                    objectKey = sdf.format(new Date(millis)) + "/" +
                            millis + suffix;

                    // The content type chooses PNG or JPEG compression, and the bitmap's in-memory
                    // size chooses the quality (see Bitmap2Bytes).
                    byte[] buf = Bitmap2Bytes(photoList.get(i), contentType);
                    OSS oss = newClient(context, ossCredentialProvider);
                    PutObjectRequest put = new PutObjectRequest(BUDKET_NAME, objectKey, buf);
                    put.setMetadata(objectMetadata);
                    // Blocking call on this worker thread. Its exceptions are only printed, and
                    // the code goes on to the asynchronous put of the same request.
                    try {
                        oss.putObject(put);
                    } catch (ClientException e1) {
                        e1.printStackTrace();
                    } catch (ServiceException e2) {
                        e2.printStackTrace();
                    }

                    // Progress is only logged; the listener has no progress method.
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            LogUtils.d(OSSUtil.class, "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });

                    // Completion callbacks arrive on an SDK thread. Each result is handed to the
                    // main looper below.
                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // The URL is rebuilt from the bucket, endpoint and key (see
                            // formAliPath), not read from the result.
                            String url = formAliPath(request);
                            LogUtils.e(OSSUtil.class, "成功url" + url);
                            // The list mutation and the listener call both run on the main thread,
                            // so updates from concurrent completions are applied one at a time.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                successlist.add(url);
                                callback.imgsComplete(successlist, failList);
                            });
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            String url = formAliPath(request);
                            LogUtils.e(OSSUtil.class, "失败url" + url);
                            new Handler(Looper.getMainLooper()).post(() -> {
                                failList.add(url);
                                callback.imgsComplete(successlist, failList);
                            });
                            // 请求异常。
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等。
                                clientExcepion.printStackTrace();
                            }
                            // Service errors are logged field by field; the listener only receives
                            // the URL in failList.
                            if (serviceException != null) {
                                // 服务异常。
                                LogUtils.e(this.getClass(), serviceException.getErrorCode());
                                LogUtils.e(this.getClass(), serviceException.getRequestId());
                                LogUtils.e(this.getClass(), serviceException.getHostId());
                                LogUtils.e(this.getClass(), serviceException.getRawMessage());
                            }
                        }
                    });

                }


            }
        }).start();

    }

    /**
     * Uploads a local file under a key given by the caller, as is. The listener is called on the
     * SDK's callback thread and may be null. On failure it hears the service's error code and raw
     * message, or, with only a client exception (e.g. a network error), a null code and the
     * exception's message.
     */
    public static void uploadFile(Context context,
                                  final String filepath,
                                  final String objectKey,
                                  final OnFileUpLoadListener callback) {
        // The key is used unchanged, so the caller chooses the folder and the extension.
        final OSSCredentialProvider ossCredentialProvider = getOSSCredentialProvider(context);
        OSS oss = newClient(context, ossCredentialProvider);
        // This request reads from the file path, not from an in-memory buffer.
        PutObjectRequest put = new PutObjectRequest(BUDKET_NAME, objectKey, filepath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = formAliPath(request);
                if (callback != null) {
                    callback.onSuccess(url, filepath);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                    // When both exceptions are present, only the service branch below reports, so
                    // the listener is called at most once per failure.
                    if (serviceException == null && callback != null) {
                        callback.onFailure(null, clientExcepion.getMessage());
                    }
                }
                if (serviceException != null) {
                    // 服务异常。
                    if (callback != null) {
                        callback.onFailure(serviceException.getErrorCode(), serviceException.getRawMessage());
                    }
                }
            }
        });
    }

    /**
     * The object key is the part of the URL after the endpoint host (or after the erpapp.server.url
     * server's address), so a URL on another host requests the empty key. The whole object is read
     * into memory before writing. If the reported length is 0 or less, no listener method is called.
     */
    public static void downLoadFile(Context context, final String url, final String filepath, final OnFileDownLoadListener callback) {
        final OSSCredentialProvider ossCredentialProvider = getOSSCredentialProvider(context);
        OSS oss = newClient(context, ossCredentialProvider);
        // A URL that matches neither the server prefix nor the endpoint gives the empty key (see
        // getObjectKey4Url).
        GetObjectRequest getObjectRequest = new GetObjectRequest(BUDKET_NAME, getObjectKey4Url(url));
        Log.e("张三", "downLoadFile: "+getObjectKey4Url(url));
        oss.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // The length is cast to int for the buffer, so the whole object must fit in one
                // Java array.
                long length = result.getContentLength();

                if (length > 0) {
                    byte[] buffer = new byte[(int) length];
                    int readCount = readObjectContent(result, buffer);
                    // A short read reports counts, e.g. "stream ended early: 512/1024", and writes
                    // nothing to the file.
                    if (readCount < length) {
                        if (callback != null) {
                            callback.onDownloadFailure("stream ended early: " + readCount + "/" + length);
                        }
                        return;
                    }

                    // 将图片数据存入文件。
                    try {
                        // The stream is closed in finally. A failure to open, write or close
                        // reaches the catch as onDownloadFailure, and success is reported only
                        // after the close.
                        FileOutputStream fout = new FileOutputStream(filepath);
                        try {
                            fout.write(buffer);
                        } finally {
                            fout.close();
                        }

                        if (callback != null) {
                            callback.onDownloadSuccess(url, filepath);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onDownloadFailure(e.toString());
                        }
                    }

                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    // The service's raw message is preferred. Otherwise String.valueOf gives the
                    // client exception's text, or "null" if both are absent.
                    callback.onDownloadFailure(serviceException != null
                            ? serviceException.getRawMessage() : String.valueOf(clientException));
                }
            }
        });


    }

    /**
     * Reads the object's content into buffer and closes the stream. A single read may return
     * fewer bytes, so reading continues until the buffer is full, the stream ends or a read fails.
     *
     * @return the number of bytes read
     */
    private static int readObjectContent(GetObjectResult result, byte[] buffer) {
        int readCount = 0;
        while (readCount < buffer.length) {
            try {
                // The offset and the remaining length keep partial reads filling the buffer from
                // where the last one stopped. E.g. reads of 600 then 424 bytes fill a 1024-byte
                // buffer in two passes.
                int n = result.getObjectContent().read(buffer, readCount, buffer.length - readCount);
                if (n < 0) {
                    break;
                }
                readCount += n;
            } catch (Exception e) {
                OSSLog.logInfo(e.toString());
                break;
            }
        }
        try {
            // The stream is closed whether or not reading finished.
            result.getObjectContent().close();
        } catch (IOException e) {
            OSSLog.logInfo(e.toString());
        }
        return readCount;
    }

    /**
     * Same flow as downLoadFile, but the key comes from uuid through getObjectKey4UrlV2; url is
     * only handed back to the listener on success.
     */
    public static void downLoadFileV2(Context context, final String url, final String filepath,
                                      final OnFileDownLoadListener onFileDownLoadListener,String uuid) {
        final OSSCredentialProvider ossCredentialProvider = getOSSCredentialProvider(context);
        OSS oss = newClient(context, ossCredentialProvider);
        GetObjectRequest getObjectRequest = new GetObjectRequest(BUDKET_NAME, getObjectKey4UrlV2(uuid));
        oss.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long length = result.getContentLength();

                if (length > 0) {
                    byte[] buffer = new byte[(int) length];
                    int readCount = readObjectContent(result, buffer);
                    if (readCount < length) {
                        if (onFileDownLoadListener != null) {
                            onFileDownLoadListener.onDownloadFailure("stream ended early: " + readCount + "/" + length);
                        }
                        return;
                    }

                    // 将图片数据存入文件。
                    try {
                        FileOutputStream fout = new FileOutputStream(filepath);
                        try {
                            fout.write(buffer);
                        } finally {
                            fout.close();
                        }

                        if (onFileDownLoadListener != null) {
                            onFileDownLoadListener.onDownloadSuccess(url, filepath);
                        }
                    } catch (Exception e) {
                        if (onFileDownLoadListener != null) {
                            onFileDownLoadListener.onDownloadFailure(e.toString());
                        }
                    }

                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (onFileDownLoadListener != null) {
                    onFileDownLoadListener.onDownloadFailure(serviceException != null
                            ? serviceException.getRawMessage() : String.valueOf(clientException));
                }
            }
        });

    }

    /**
     * Defaults to JPEG compression.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        return Bitmap2Bytes(bm, "image/jpeg");
    }

    public static byte[] Bitmap2Bytes(Bitmap bm, String contentType) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Only "image/png" selects PNG; any other value, including null, compresses as JPEG. PNG
        // is lossless, so the quality chosen below has no effect on it.
        if ("image/png".equals(contentType)) {
            compressFormat = Bitmap.CompressFormat.PNG;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality falls as the bitmap's in-memory size in KB grows: under 800 gives 100, 800
        // to 1599 gives 70, 1600 to 2399 gives 50, and above that 30. E.g. a 1000x1000 ARGB_8888
        // bitmap is 4,000,000 bytes, about 3906 KB, so it gets quality 30.
        if (getBitmapSize(bm) / 1024 < 800) {
            bm.compress(compressFormat, 100, baos);
        } else if (getBitmapSize(bm) / 1024 >= 800 &&
                getBitmapSize(bm) / 1024 < 1600) {
            bm.compress(compressFormat, 70, baos);

        } else if (getBitmapSize(bm) / 1024 >= 1600 &&
                getBitmapSize(bm) / 1024 < 2400) {
            bm.compress(compressFormat, 50, baos);

        } else {
            bm.compress(compressFormat, 30, baos);
        }
        return baos.toByteArray();
    }

    /**
     * Picks the most precise size method for the running API level. On KitKat and later this is
     * the allocation size, which can exceed the pixel data for a reused bitmap.
     */
    @SuppressLint("NewApi")
    public static int getBitmapSize(Bitmap bitmap) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {    //API 19
            return bitmap.getAllocationByteCount();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }
        // The oldest fallback: bytes per row times the number of rows.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public static void uploadHtml(final Activity context,
                                  final String html, final OnImgsCompleteListener callback) {

        // Null or empty HTML returns at once, and the listener is never called.
        if (StringUtils.isEmpty(html)) {
            return;
        }

        final OSSCredentialProvider ossCredentialProvider = getOSSCredentialProvider(context);
        new Thread(new Runnable() {
            @Override
            public void run() {

                ObjectMetadata objectMetadata = new ObjectMetadata();
                objectMetadata.setContentType("text/html");
                final List<String> successlist = new ArrayList<>();
                final List<String> failList = new ArrayList<>();

                // A fresh UUID-based name, so repeated uploads never share a key. The file goes at
                // the bucket root.
                String objectKey = StringUtils.get32UUID() + ".html";
                // Encoded with the platform's default charset.
                byte[] buf = html.getBytes();
                OSS oss = newClient(context, ossCredentialProvider);
                PutObjectRequest put = new PutObjectRequest(BUDKET_NAME, objectKey, buf);
                put.setMetadata(objectMetadata);
                try {
                    oss.putObject(put);
                } catch (ClientException e1) {
                    e1.printStackTrace();
                } catch (ServiceException e2) {
                    e2.printStackTrace();
                }

                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        LogUtils.d(OSSUtil.class, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String url = formAliPath(request);
                        LogUtils.e(OSSUtil.class, "成功url" + url);
                        // Here the list changes on the SDK's callback thread, and only the
                        // listener call moves to the UI thread. There is one object, so the
                        // listener runs once per completion.
                        successlist.add(url);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.imgsComplete(successlist, failList);
                            }
                        });

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        String url = formAliPath(request);
                        LogUtils.e(OSSUtil.class, "失败url" + url);
                        failList.add(url);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.imgsComplete(successlist, failList);
                            }
                        });
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等。
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            LogUtils.e(this.getClass(), serviceException.getErrorCode());
                            LogUtils.e(this.getClass(), serviceException.getRequestId());
                            LogUtils.e(this.getClass(), serviceException.getHostId());
                            LogUtils.e(this.getClass(), serviceException.getRawMessage());
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * 图片上传回调接口
     */
    public interface OnImgsCompleteListener {
        /**
         * Both lists are passed whole on each call. They hold the URLs built by formAliPath.
         */
        void imgsComplete(List<String> sucessIds, List<String> errorIds);
    }

    /**
     * The listener for uploadFile. onProgress is called on the SDK's progress callbacks with byte
     * counts.
     */
    public interface OnFileUpLoadListener {
        void onSuccess(String url, String filepath);

        void onFailure(String errorCode, String rawMessage);

        void onProgress(long currentSize, long totalSize);
    }

    /**
     * Shared by downLoadFile and downLoadFileV2; rawMessage carries the service message, the
     * exception text or the short-read counts.
     */
    public interface OnFileDownLoadListener {

        void onDownloadSuccess(String url, String filepath);

        void onDownloadFailure(String rawMessage);
    }

    /**
     * Returns a provider that does nothing until the SDK asks for a token. The fetch then runs as
     * a blocking Retrofit call on the SDK's thread.
     */
    public static OSSCredentialProvider getOSSCredentialProvider(final Context context) {
        return new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                long now = System.currentTimeMillis();
                // A missing stored time defaults to now, so without one only a null token triggers
                // a fetch.
                long update_time = (long) SharePreferenceUtil.get(context, "oss_token_update_time", System.currentTimeMillis());
                // Refetches when nothing is cached or three minutes have passed, e.g. stored time
                // T and now T + 200000 ms gives 200000 >= 180000.
                if (ossFederationToken == null || (now - update_time) >= EXPIRE_TIME) {
                    try {
                        ResultEntity<ImageTokenEntity> resultEntity = ErpRetrofitService.getInstance()
                                .getRetrofitApi().getPrivateToken(UserManager.instance.getUserToken()).execute().body();
                        if (resultEntity != null) {
                            List<ImageTokenEntity> data = resultEntity.getData();
                            if (!ValidationUtil.isEmpty(data)) {
                                // Only the first entry of the returned list is used. The stored
                                // time is updated only after a token is built.
                                ossFederationToken = new OSSFederationToken(data.get(0).getAccessKeyId(), data.get(0).getAccessKeySecret(), data.get(0).getStsToken(), EXPIRE_TIME);
                                SharePreferenceUtil.put(context, "oss_token_update_time", System.currentTimeMillis());
                            }
                        }
                    } catch (IOException e) {
                        // On an I/O error, a null body or an empty list, the previous token is
                        // returned, which may be null.
                        LogUtils.e(OSSUtil.class, "getFederationToken：" + e.getLocalizedMessage());
                    }
                }
                LogUtils.e(OSSUtil.class, "ossFederationToken:" + (ossFederationToken != null));
                return ossFederationToken;
            }
        };
    }

    /**
     * OSS 客户端。设置了 erpapp.server.url 时上传下载经该服务器（作为 HTTP 代理）转发，
     * 请求地址仍按 OSS_ENDPOINT 生成，文件地址在该服务器上（见 formAliPath）
     */
    private static OSS newClient(Context context, OSSCredentialProvider provider) {
        ClientConfiguration conf = new ClientConfiguration();
        String serverUrl = System.getProperty(ErpRetrofitService.SERVER_URL_PROPERTY);
        if (serverUrl != null && !serverUrl.isEmpty()) {
            // Host and port are parsed from the server URL, and HTTP DNS is turned off so requests
            // go through that proxy.
            conf.setProxyHost(HttpUrl.get(serverUrl).host());
            conf.setProxyPort(HttpUrl.get(serverUrl).port());
            conf.setHttpDnsEnable(false);
        }
        // The application context is passed, so the client holds no reference to the calling
        // Activity.
        return new OSSClient(context.getApplicationContext(), OSS_ENDPOINT, provider, conf);
    }

    private static String formAliPath(PutObjectRequest request) {
        String serverUrl = System.getProperty(ErpRetrofitService.SERVER_URL_PROPERTY);
        if (serverUrl != null && !serverUrl.isEmpty()) {
            // Resolved as a relative reference. Against a server URL whose path lacks a trailing
            // slash, the key replaces its last path segment.
            return HttpUrl.get(serverUrl).resolve(request.getObjectKey()).toString();
        }
        // Virtual-hosted form: the bucket is the first label of the host, and the key is the path.
        return "http://" + request.getBucketName() + "." + OSS_ENDPOINT + "/" + request.getObjectKey();
    }

    private static String getObjectKey4Url(String url) {
        String serverUrl = System.getProperty(ErpRetrofitService.SERVER_URL_PROPERTY);
        // The prefix test compares the raw strings, so the URL must begin with exactly the
        // property's text.
        if (serverUrl != null && !serverUrl.isEmpty() && url.startsWith(serverUrl)) {
            return url.substring(serverUrl.length());
        }
        // The 29 below is the length of this searched text, so the substring starts right after
        // the endpoint's slash. lastIndexOf uses the final match when the text appears more than
        // once.
        int index = url.lastIndexOf("oss-cn-shenzhen.aliyuncs.com/");
        if(index>-1){
            return url.substring(29+index);
        }
        return "";
    }

    /**
     * Prefixes the given name with "transfer/"; it is not parsed as a URL.
     */
    public static String getObjectKey4UrlV2(String url) {
        return "transfer/" + url;

    }

    /**
     * Prints the current thread's state and name to standard output.
     */
    private static class SubThread implements Runnable {

        @Override
        public void run() {
            System.out.println(Thread.currentThread().getState() + "----------" + Thread.currentThread().getName());
        }
    }
}
