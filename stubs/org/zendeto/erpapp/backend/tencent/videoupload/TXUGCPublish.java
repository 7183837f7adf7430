/*
 * Stands in for the Tencent Cloud VOD short-video upload SDK (TXUGCPublish), which can't be had here.
 * publishVideo PUTs the video (and the cover, if any) to the server named by the system property
 * erpapp.server.url, under vod/<name>, reports progress while sending and then the files' URLs on
 * that server through the listener, on the main thread. Without that setting, or when an upload
 * fails, the result carries no URLs.
 */
package org.zendeto.erpapp.backend.tencent.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class TXUGCPublish {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    /**
     * Both arguments are ignored in this stub.
     */
    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    public void publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                // The Tencent SDK uploads to Tencent Cloud VOD, authorized by param.signature;
                // this stub never reads the signature and sends the files to the server given by
                // this property instead.
                String server = System.getProperty("erpapp.server.url");
                if (server != null && !server.isEmpty()) {
                    try {
                        String base = server.endsWith("/") ? server : server + "/";
                        result.videoURL = upload(base, new File(param.videoPath), true);
                        if (param.coverPath != null && !param.coverPath.isEmpty()) {
                            result.coverURL = upload(base, new File(param.coverPath), false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.videoURL = null;
                        result.coverURL = null;
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPublishComplete(result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * PUT 文件内容到 base + "vod/<随机名><扩展名>"，返回其地址
     */
    private String upload(String base, File file, boolean reportProgress) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String url = base + "vod/" + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
        final long total = file.length();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        conn.setFixedLengthStreamingMode(total);
        InputStream in = new FileInputStream(file);
        OutputStream out = conn.getOutputStream();
        try {
            byte[] buffer = new byte[64 * 1024];
            long sent = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                sent += n;
                if (reportProgress) {
                    final long uploaded = sent;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onPublishProgress(uploaded, total);
                            }
                        }
                    });
                }
            }
        } finally {
            in.close();
            out.close();
        }
        int code = conn.getResponseCode();
        conn.disconnect();
        if (code / 100 != 2) {
            throw new IOException("upload " + url + " answered HTTP " + code);
        }
        return url;
    }
}
