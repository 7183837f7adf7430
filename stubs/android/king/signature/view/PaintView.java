// Stands in for the signature pad library's PaintView (android.king.signature): a drawing pad that
// records finger strokes into a bitmap of the size given to init (optionally over a background
// image), can be dragged instead of drawn on, and hands the drawing back, cropped or whole.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.king.signature.config.PenConfig;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {

    private static final int[] PEN_WIDTHS_DP = {3, 5, 8, 12, 16};

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Bitmap mBackgroundImage;
    private final Paint mPen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mDrawnArea = new RectF();
    private boolean mEmpty = true;
    private boolean mFingerEnable = true;
    private StepCallback mCallback;
    private float mDragX;
    private float mDragY;
    private float mLastX;
    private float mLastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPen.setStyle(Paint.Style.STROKE);
        mPen.setStrokeCap(Paint.Cap.ROUND);
        mPen.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Makes a width x height pad; a readable image at imagePath is drawn on it, scaled to fit.
     */
    public void init(int width, int height, String imagePath) {
        mBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mBackgroundImage = TextUtils.isEmpty(imagePath) ? null : BitmapFactory.decodeFile(imagePath);
        drawBackgroundImage();
        invalidate();
    }

    public void setStepCallback(StepCallback callback) {
        mCallback = callback;
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public boolean isFingerEnable() {
        return mFingerEnable;
    }

    /** True draws with the finger; false drags the pad around instead. */
    public void setFingerEnable(boolean fingerEnable) {
        mFingerEnable = fingerEnable;
    }

    public void reset() {
        if (mCanvas != null) {
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawBackgroundImage();
        }
        mDrawnArea.setEmpty();
        mEmpty = true;
        invalidate();
        notifyStep();
    }

    public void release() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            mCanvas = null;
        }
    }

    public Bitmap getLastBitmap() {
        return mBitmap;
    }

    /** A new width x height pad carrying the given drawing over, at its top left. */
    public void resize(Bitmap lastBitmap, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(bitmap);
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            mCanvas.drawBitmap(lastBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
        mDragX = 0;
        mDragY = 0;
        invalidate();
    }

    /**
     * A copy of the drawing: only the stroked area (with the pen's margin) when crop is true,
     * else the whole pad. Null before init.
     */
    public Bitmap buildAreaBitmap(boolean crop) {
        if (mBitmap == null) {
            return null;
        }
        if (!crop || mDrawnArea.isEmpty()) {
            return mBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        Rect area = new Rect();
        mDrawnArea.roundOut(area);
        if (!area.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            return mBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return Bitmap.createBitmap(mBitmap, area.left, area.top, area.width(), area.height());
    }

    private void drawBackgroundImage() {
        if (mBackgroundImage != null && mCanvas != null) {
            mCanvas.drawBitmap(mBackgroundImage, null, new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), null);
        }
    }

    private void notifyStep() {
        if (mCallback != null) {
            mCallback.onOperateStatusChanged();
        }
    }

    private float padLeft() {
        return (getWidth() - (mBitmap == null ? 0 : mBitmap.getWidth())) / 2f + mDragX;
    }

    private float padTop() {
        return (getHeight() - (mBitmap == null ? 0 : mBitmap.getHeight())) / 2f + mDragY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mFingerEnable) {
                    int level = Math.min(Math.max(PenConfig.PAINT_SIZE_LEVEL, 0), PEN_WIDTHS_DP.length - 1);
                    mPen.setStrokeWidth(PEN_WIDTHS_DP[level] * getResources().getDisplayMetrics().density);
                    mPen.setColor(PenConfig.PAINT_COLOR);
                    mPath.reset();
                    mPath.moveTo(x - padLeft(), y - padTop());
                    mPath.lineTo(x - padLeft() + 0.1f, y - padTop());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mFingerEnable) {
                    mPath.quadTo(mLastX - padLeft(), mLastY - padTop(),
                            (x + mLastX) / 2 - padLeft(), (y + mLastY) / 2 - padTop());
                } else {
                    mDragX += x - mLastX;
                    mDragY += y - mLastY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mFingerEnable) {
                    mPath.lineTo(x - padLeft(), y - padTop());
                    mCanvas.drawPath(mPath, mPen);
                    RectF bounds = new RectF();
                    mPath.computeBounds(bounds, true);
                    float margin = mPen.getStrokeWidth();
                    bounds.inset(-margin, -margin);
                    mDrawnArea.union(bounds);
                    mPath.reset();
                    mEmpty = false;
                    notifyStep();
                }
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(padLeft(), padTop());
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPen);
        canvas.restore();
    }

    /**
     * Told when the drawing changes between empty and not.
     */
    public interface StepCallback {

        void onOperateStatusChanged();
    }
}
