/*
 * Shows a blurred copy of whatever lies behind this ImageView. refreshBG(View) captures the given
 * layout from its drawing cache, and getBitmap crops that capture to this view's on-screen
 * rectangle. blur then shrinks the crop by scaleFactor, runs a RenderScript Gaussian blur with
 * radius, and sets the result as this view's image. The result is kept in overlay so the next
 * refresh can recycle it first.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 高斯模糊背景
 */
public class BlurBGImageView extends ImageView {
    Bitmap  overlay;//要处理的图
    /**
     * Both dimensions are integer-divided by this, so 2 turns a 720x300 crop into 360x150 before
     * blurring; 0 would throw ArithmeticException.
     */
    int     scaleFactor = 2;//图片资源压缩倍数
    int     radius        = 8;//高斯模糊范围

    public BlurBGImageView(Context context) {
        super(context);
    }

    public BlurBGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置资源压缩倍数
    public void setScaleFactor(int mScaleFactor){
        scaleFactor = mScaleFactor;
    }
    //设置高斯模糊范围
    public void setRadius(int mRadius){
        // ScriptIntrinsicBlur.setRadius accepts only values above 0 and up to 25, so a radius
        // outside that range fails on the next blur.
        radius = mRadius;
    }

    /**
     * 获取当前布局的引用，设置为我的背景
     */
    public void refreshBG(View currentView){
        //开启DrawingCache
        currentView.setDrawingCacheEnabled(true);
        currentView.buildDrawingCache();

        Bitmap bitmap = null;
        // A failure while cropping, such as a crop rectangle that runs past the capture, is caught
        // here and leaves bitmap null, so no blur is applied.
        try {
            //获取截屏
            bitmap = getBitmap(currentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(bitmap != null){
            //模糊
            blur(bitmap, this, radius);
            //释放资源
            bitmap.recycle();
        }

        //关闭DrawingCache，释放资源
        currentView.setDrawingCacheEnabled(false);
    }

    /**
     * The caller's bitmap is recycled once it is blurred, so the caller must not draw or reuse it
     * afterwards.
     */
    public void refreshBG(Bitmap  bitmap){
        if(bitmap != null){
            //模糊
            blur(bitmap, this, radius);
            //释放资源
            bitmap.recycle();
        }
    }

    //模糊
    private void blur(Bitmap bkg, ImageView view, float radius) {

        //如果之前模糊过，释放资源
        if(overlay != null){
            overlay.recycle();
        }

        //进行压缩大小，太大了慢
        overlay = Bitmap.createScaledBitmap(bkg, bkg.getWidth()/scaleFactor, bkg.getHeight()/scaleFactor, false);

        //进行模糊
        overlay = blur(getContext(), overlay, radius);

        //展示并布局位置不变
        view.setImageBitmap(overlay);
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size and recycles sentBitmap, which is the
     * scaled copy, so only the returned bitmap survives. A RenderScript context is created and
     * destroyed on every call.
     */
    private Bitmap blur(Context context, Bitmap sentBitmap, float radius) {
        RenderScript rs = RenderScript.create(context);
        Bitmap blurredBitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation input = Allocation.createFromBitmap(rs, sentBitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(blurredBitmap);
        sentBitmap.recycle();
        rs.destroy();
        return blurredBitmap;
    }

    //截屏
    private Bitmap getBitmap(View currentView){
        Bitmap bitmap = currentView.getDrawingCache();

        if(bitmap != null){
            int width =  this.getWidth();
            int height = this.getHeight();

            //获取该View当前位置
            int[] location = new int[2];
            this.getLocationOnScreen(location);

            //获取布局截屏位置
            int[] location2 = new int[2];
            currentView.getLocationOnScreen(location2);

            //与高斯模糊位置相对应，将模糊背景View的位置截取
            bitmap = Bitmap.createBitmap(bitmap, location[0]-location2[0], location[1]-location2[1], width, height);
        }

        return bitmap;
    }
}
