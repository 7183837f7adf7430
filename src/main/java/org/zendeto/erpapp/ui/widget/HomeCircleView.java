/*
 * Draws a circle outline centred in the view, with a 1 dp stroke in a colour taken from resources.
 * setPainColor changes the colour and triggers a redraw.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.zendeto.erpapp.R;

/**
 * 自定义绘制圆形边框 圆形的半径为 view的宽高的最小值除以2.5
 *
 */
public class HomeCircleView extends View{

    Paint paint;
    public HomeCircleView(Context context, AttributeSet attrs){
        super(context, attrs);
        paint = new Paint();
        int color = getContext().getResources().getColor(R.color.msg_remind_bg);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the outline is painted over the background.
        super.draw(canvas);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(UnitUtils.dip2px(getContext(), 1));
        paint.setAntiAlias(true);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Example: a 200x100 view gives radius 40 centred at (100, 50), leaving 10 px above and
        // below the circle.
        float radius = Math.min(viewWidth, viewHeight) / (float) 2.5;
        // Integer division places the centre of an odd-sized view half a pixel up and to the left,
        // e.g. width 101 gives x 50.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
    }

    public void setPainColor(int color) {
        paint.setColor(color);
        // invalidate is needed because only draw reads the paint; without it the new colour would
        // wait for an unrelated redraw.
        invalidate();
    }
}
