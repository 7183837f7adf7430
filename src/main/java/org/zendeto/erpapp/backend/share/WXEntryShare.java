/*
 * Sends images, mini-program cards and web links to WeChat through the open SDK. Every public
 * method first calls isReady, which lazily creates and registers the shared IWXAPI. It then builds
 * a WXMediaMessage whose thumbnail comes from toThumbData and passes it to send. The URL variants
 * download their picture on a new thread and fall back to a bundled icon when the result is null;
 * the Bitmap variants build and send on the caller's thread.
 */
package org.zendeto.erpapp.backend.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.zendeto.erpapp.BuildConfig;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * Static helpers for sharing images, mini programs and links to WeChat. scene 0 shares to a chat,
 * 1 to Moments. Each one checks that the client is installed and shows a toast if it is not.
 */
public class WXEntryShare {
    /**
     * Created on the first isReady call from that context's application context, then reused. send
     * depends on this being set, which holds because every public method passes isReady first.
     */
    private static IWXAPI iwxapi;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";// 微信开放平台应用ID
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID
    /**
     * Thumbnail width in pixels; toThumbData derives the height from the source aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static boolean isReady(Context context) {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            iwxapi.registerApp(APP_ID);
        }
        // Checked on every call, not only at creation, so a client removed later is still caught
        // before any request is built.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShortCenterToast(context, "微信客户端未安装，请先下载");
            return false;
        }
        return true;
    }

    /**
     * 直接分享图片
     */
    public static void sharePicture(Bitmap bitmap, Context context, int scene) {
        if (!isReady(context)) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap goes into the image object; only a scaled, size-capped copy goes into
        // thumbData.
        msg.thumbData = toThumbData(bitmap, WXMediaMessage.THUMB_LENGTH_LIMIT);
        send(msg, "img", scene);
    }

    /**
     * 分享小程序，封面为 bitmap
     *
     * @param path 小程序页面路径
     */
    public static void shareMiniProgram(Context context, String title, Bitmap coverBitmap, String path) {
        if (!isReady(context)) {
            return;
        }
        sendMiniProgram(context, title, coverBitmap, path);
    }

    /**
     * 分享小程序，封面从 coverUrl 下载，失败时用默认图标
     */
    public static void shareMiniProgram(final Context context, final String title, final String coverUrl, final String path) {
        if (!isReady(context)) {
            return;
        }
        // Android does not allow network I/O on the main thread, so the cover is downloaded here.
        // The message is then built and sent from this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendMiniProgram(context, title, downloadBitmap(coverUrl), path);
            }
        }).start();
    }

    /**
     * 分享网页链接，缩略图从 imageUrl 下载，失败时用默认图标
     */
    public static void wechatShare(final Context context, final int scene, final String url, final String title,
                                   final String content, final String imageUrl) {
        if (!isReady(context)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendWebpage(context, scene, url, title, content, downloadBitmap(imageUrl));
            }
        }).start();
    }

    /**
     * 分享网页链接，缩略图为 bitmap
     */
    public static void wechatShare(Context context, int scene, String url, String title, String content, Bitmap bitmap) {
        if (!isReady(context)) {
            return;
        }
        sendWebpage(context, scene, url, title, content, bitmap);
    }

    private static void sendMiniProgram(Context context, String title, Bitmap cover, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = BuildConfig.API_SERVER_HOST;// 低版本微信打开的网页
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.thumbData = toThumbData(cover != null ? cover : defaultIcon(context), WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT);
        // The scene is fixed at 0, so a mini-program card always goes to a chat and never to
        // Moments.
        send(msg, "miniProgram", 0);
    }

    private static void sendWebpage(Context context, int scene, String url, String title, String content, Bitmap thumb) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = content;
        msg.thumbData = toThumbData(thumb != null ? thumb : defaultIcon(context), WXMediaMessage.THUMB_LENGTH_LIMIT);
        send(msg, "webpage", scene);
    }

    private static void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A type prefix plus the current time in milliseconds makes each transaction string
        // distinct, unless two requests of the same type start in the same millisecond.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects Moments; 0 and any other value go to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    private static Bitmap defaultIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.wx_share_default_icon);
    }

    /**
     * 缩放成缩略图并压缩到 limit 字节以内
     */
    private static byte[] toThumbData(Bitmap bitmap, int limit) {
        // The width is fixed at 150 and the height keeps the ratio: a 600x400 bitmap gives
        // 150*400/600 = 100. The Math.max calls guard against division by a zero width and against
        // a zero height for very wide images.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
        int quality = 90;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // Quality steps through 90, 70, 50, 30 and 10, then stops at 10 even if the JPEG is still
        // over limit, so the result can exceed it.
        while (stream.size() > limit && quality > 10) {
            quality -= 20;
            stream.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return stream.toByteArray();
    }

    /**
     * 下载图片，地址为空或下载失败时返回 null
     */
    private static Bitmap downloadBitmap(String imageUrl) {
        if (StringUtils.isEmpty(imageUrl)) {
            return null;
        }
        try {
            URLConnection conn = new URL(imageUrl).openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode. Callers treat that like a
            // failed download and use the default icon instead.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
