/*
 * Three matrices drive the drawing. The base matrix fits the drawable into the view by scale type.
 * The supplementary matrix holds the user's zoom and pan. Their product is the image matrix. The
 * gesture callbacks only change the supplementary matrix and then call applyMatrix, which clamps
 * the result to the view's edges. A new drawable or a size change resets or refits the base, and
 * onTouchEvent feeds the detectors only after enable().
 */
package org.zendeto.erpapp.ui.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片
 * <p>
 * After enable(), two fingers zoom the image between its fitted size and 4 times that, a double
 * tap switches between fitted and 2x around the tapped point, and one finger moves a zoomed image
 * within its edges. A single tap is a click. The fitted size follows the scale type set (FIT_CENTER
 * by default).
 */
public class PhotoView extends AppCompatImageView {

    /**
     * The limit is relative to the fitted size, because getScale reads only the supplementary
     * matrix.
     */
    private static final float MAX_SCALE = 4f;

    private boolean mEnabled;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * A scratch array reused by getScale so no array is allocated on each read.
     */
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to the superclass directly because the override below ignores MATRIX, and the view
        // must draw through the image matrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 1.01 rather than 1 allows for float rounding after zooming back down to fitted
                // size.
                if (getScale() > 1.01f) {
                    mSuppMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1.01f) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to move the image with the finger.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void enable() {
        mEnabled = true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The image view's own constructor may call this before the fields exist.
        if (mBaseMatrix != null && scaleType != ScaleType.MATRIX) {
            mScaleType = scaleType;
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts unzoomed, and the base is refitted to its size.
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The base fit depends on the view's size, so it is recomputed on every size change.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            // Until enable() is called, the image view behaves as usual and the detectors see no
            // events.
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // A zoomed image keeps the touches; at fitted size a pager may take them for swiping.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The target is clamped to the range 1 to 4. At scale 3 with factor 2 the target is 4, so
        // the matrix scales by 4/3. At scale 1.2 with factor 0.5 the target is 1, so it scales by
        // 1/1.2.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        // Scaling about the focus point keeps the spot under the fingers in place.
        mSuppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        // The X scale stands for both axes, because the supplementary matrix only ever gets
        // uniform scales and translations.
        return mValues[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        // Reset first, so with no drawable, no size or no intrinsic size the base stays identity.
        mBaseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            switch (mScaleType) {
                case CENTER:
                    // CENTER does not scale. A 200px image in a 400px view is moved 100px.
                    mBaseMatrix.postTranslate((viewWidth - src.width()) / 2f, (viewHeight - src.height()) / 2f);
                    break;
                case CENTER_CROP: {
                    // CENTER_CROP takes the larger ratio so the image covers both sides. A 400x300
                    // view and a 200x200 image give a scale of 2 and a vertical shift of -50.
                    float scale = Math.max(viewWidth / src.width(), viewHeight / src.height());
                    mBaseMatrix.postScale(scale, scale);
                    mBaseMatrix.postTranslate((viewWidth - src.width() * scale) / 2f,
                            (viewHeight - src.height() * scale) / 2f);
                    break;
                }
                case FIT_XY:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                    break;
                case FIT_START:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                    break;
                // FIT_CENTER and any other type not listed, such as CENTER_INSIDE, fit centred.
                default:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                    break;
            }
        }
        applyMatrix();
    }

    /**
     * Keeps a zoomed image over the view: no gap appears at an edge while the image is larger
     * than the view in that direction, and a smaller image stays centred.
     */
    private void applyMatrix() {
        // postConcat applies the supplementary matrix after the base, so zoom and pan work in view
        // coordinates.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Maps the drawable's bounds to where they would land on screen.
            mDrawMatrix.mapRect(rect);
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // Example: in a 400px view, a 300px-wide image at left 20 moves by dx = 50 - 20 = 30
            // to be centred. A wider image with left 30 moves by -30, and one whose right edge is
            // at 380 moves by 20.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction is stored in the supplementary matrix, so the next gesture starts
            // from the clamped position.
            mSuppMatrix.postTranslate(dx, dy);
            // The image matrix is rebuilt so it includes the correction.
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
        }
        setImageMatrix(mDrawMatrix);
    }
}
