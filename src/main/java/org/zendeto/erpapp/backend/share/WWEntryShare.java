/*
 * Shares images, mini-program cards and web links to the WeWork client through the Tencent WeWork
 * SDK. Each public method first creates and registers the shared static IWWAPI if it is not set
 * yet, then checks that the client is installed. It fills an SDK message with this app's package
 * name, label and the fixed app and agent IDs, then sends it. When the client is missing, a toast
 * is shown instead. Mini-program covers and link thumbnails fall back to a bundled default
 * drawable.
 */
package org.zendeto.erpapp.backend.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.tencent.wework.api.model.WWSimpleRespMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class WWEntryShare {
    /**
     * Created lazily by whichever share method runs first, using that call's context, and reused
     * by all later calls. sendMiniProgramMessage does not create it, so it relies on its callers
     * having set it already.
     */
    private static IWWAPI iwwapi;

    private static final String APPID = "YOUR_WEWORK_APP_ID";// 企业微信应用ID
    private static final String AGENTID = "YOUR_WEWORK_AGENT_ID";// 企业微信应用的AgentId
    private static final String SCHEMA = "YOUR_WEWORK_SCHEMA";// 跳转schema
    private static final String WW_MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";// 企业微信小程序原始ID


    /**
     * 直接分享图片
     *
     * @param bitmap bitmap类型图片
     */
    public static void sharePicture(Bitmap bitmap, Context context) {
        // Creation and registration with SCHEMA happen together once, so later calls skip both
        // steps.
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context);
            iwwapi.registerApp(SCHEMA);
        }
        if (iwwapi.isWWAppInstalled()) {
            Bimp.compressImage3(bitmap);
            WWMediaImage image = new WWMediaImage(bitmap);
            // labelRes is the string resource id of the app label, resolved below into the app
            // name carried by the message.
            int stringId = context.getApplicationInfo().labelRes;
            image.appPkg = context.getPackageName();
            image.appName = context.getString(stringId);
            image.appId = APPID;
            image.agentId = AGENTID;
            iwwapi.sendMessage(image);// 分享图片到企业微信
        } else {
            ToastUtils.showShortCenterToast(context, "企业微信客户端未安装，请先下载");
        }
    }


    /**
     * Encodes the cover, or the default drawable when it is null, as JPEG at quality 85 into
     * hdImageData and sends the card. It may run on the download worker thread rather than the
     * caller's thread.
     */
    private static void sendMiniProgramMessage(final Context context,
                                        final WWMediaMiniProgram miniProgram,
                                        Bitmap coverBitmap) {
        if (coverBitmap == null){
            coverBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wx_share_default_icon);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        coverBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);

        miniProgram.hdImageData = stream.toByteArray();// 封面图片
        iwwapi.sendMessage(miniProgram, new IWWAPIEventHandler() {

            @Override
            public void handleResp(BaseMessage resp) {
                // Only simple responses are inspected; their error code and message are logged,
                // with no retry or user feedback.
                if (resp instanceof WWSimpleRespMessage) {
                    WWSimpleRespMessage response = (WWSimpleRespMessage) resp;
                    int errCode = response.errCode;
                    String errMsg = response.errMsg;
                    LogUtils.e(WWEntryShare.class, "发小程序" + "," + errCode + "," + errMsg);
                }
            }
        });
    }

    /**
     * @param coverUrl    封面图的url
     * @param path        页面路径，根据项目 pages 内的参数而写
     */
    public static void shareMiniProgram(Context context, final String title, final String desc, final String coverUrl, String path) {
        // A null bitmap means the cover comes from coverUrl, or the default icon when the URL is
        // empty.
        shareMiniProgram(context, title, desc, coverUrl, null, path);
    }

    /**
     * @param coverBitmap 封面bitmap类型
     * @param path        页面路径，根据项目 pages 内的参数而写
     */
    public static void shareMiniProgram(Context context, String title, String desc, Bitmap coverBitmap, String path) {
        // An empty URL makes the bitmap the only cover source; a null bitmap here still ends up
        // with the default icon.
        shareMiniProgram(context, title, desc, "", coverBitmap, path);
    }

    private static void shareMiniProgram(final Context context, final String title, final String desc, final String coverUrl, Bitmap coverBitmap, final String path) {
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context);
            iwwapi.registerApp(SCHEMA);
        }

        if (iwwapi.isWWAppInstalled()) {
            int stringId = context.getApplicationInfo().labelRes;
            final WWMediaMiniProgram miniProgram = new WWMediaMiniProgram();
            miniProgram.appPkg = context.getPackageName(); // 应用包名
            miniProgram.appName = context.getString(stringId);// 应用名称
            miniProgram.appId = APPID; // 企业微信应用ID
            miniProgram.agentId = AGENTID;// 企业微信应用的AgentId
            miniProgram.schema = SCHEMA;// 跳转schema

            miniProgram.username = WW_MINI_PROGRAM_ID;// 要打开/跳转的小程序原始id
            miniProgram.description = desc;
            miniProgram.path = path;
            miniProgram.title = title;

            // A supplied bitmap wins over a URL, and only a non-empty URL with no bitmap triggers
            // a download. For example, coverUrl "" with bitmap null takes the first branch and
            // gets the default icon.
            if (StringUtils.isEmpty(coverUrl) && coverBitmap == null){
                sendMiniProgramMessage(context, miniProgram, null);
            }else if (coverBitmap != null){
                sendMiniProgramMessage(context, miniProgram, coverBitmap);
            } else {
                // 在子线程中下载封面图后再发送
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The network fetch is kept off the calling thread; the card is sent from
                        // this worker once the download finishes or fails.
                        Bitmap bitmap = null;
                        InputStream is = null;
                        try {
                            URL url = new URL(coverUrl);
                            URLConnection conn = url.openConnection();
                            conn.connect();
                            is = conn.getInputStream();
                            // If the fetch throws IOException, or decoding yields null, bitmap
                            // stays null. In that case the card is still sent, with the default
                            // cover instead of being dropped.
                            bitmap = BitmapFactory.decodeStream(is);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closed in finally so the stream is released whether decoding
                            // succeeded or threw.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        sendMiniProgramMessage(context, miniProgram, bitmap);
                    }
                }).start();
            }
        } else {
            ToastUtils.showShortCenterToast(context, "企业微信客户端未安装，请先下载");
        }
    }


    /**
     * 分享网页链接
     *
     * @param title          标题
     * @param desc           消息二级标题
     * @param thumbUrl       图片链接
     * @param thumbBitmap       图片bitmap类型
     * @param webpageUrl     消息连接
     */
    public static void shareUrl(Context context, String title, String desc, String thumbUrl, Bitmap thumbBitmap, String webpageUrl) {
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context);
            iwwapi.registerApp(SCHEMA);
        }
        if (iwwapi.isWWAppInstalled()) {
            int stringId = context.getApplicationInfo().labelRes;
            WWMediaLink link = new WWMediaLink();
            link.webpageUrl = webpageUrl;// 网页链接
            link.title = title;// 消息主标题
            link.description = desc;// 消息二级标题
            link.appPkg = context.getPackageName();
            link.appName = context.getString(stringId);
            link.appId = APPID;
            link.agentId = AGENTID;
            // The default thumbnail is loaded only when neither source is given. A URL-only call
            // can leave thumbBitmap null, because the URL branch below never reads it.
            if (StringUtils.isEmpty(thumbUrl) && thumbBitmap == null){
                thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wx_share_default_icon);   // 设置消息左边的缩略图
            }
            // An empty thumbUrl selects embedded bytes: thumbUrl "" with a caller bitmap
            // compresses that bitmap at JPEG 85 into thumbData. A non-empty URL is passed through
            // as is, and any bitmap is ignored.
            if (StringUtils.isEmpty(thumbUrl)){
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                link.thumbData = stream.toByteArray();// 缩略图数据
            }else {
                link.thumbUrl = thumbUrl;// 设置消息左边的缩略图
            }
            iwwapi.sendMessage(link);// 分享链接到企业微信
        } else {
            ToastUtils.showShortCenterToast(context, "企业微信客户端未安装，请先下载");
        }
    }
}
