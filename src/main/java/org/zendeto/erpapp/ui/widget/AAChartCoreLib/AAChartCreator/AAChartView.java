package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * 图表视图
 * <p>
 * The chart is drawn by a web renderer, which does not run here, so this view stays plain: it
 * takes the options, turns them into the JSON the renderer reads, reports the load as finished
 * and shows a light box naming the chart. Its event callback is never called by a renderer.
 */
public class AAChartView extends View {

    public AAChartViewCallBack callBack;
    private AAOptions mOptions;
    private String mOptionsJson;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartOptions(AAOptionsConstructor.configureChartOptions(chartModel));
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        mOptions = options;
        mOptionsJson = new Gson().toJson(options);
        invalidate();
        if (callBack != null) {
            callBack.chartViewDidFinishLoad(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOptions == null) {
            return;
        }
        mPaint.setColor(0xfff5f7fa);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(0xff999999);
        String type = mOptions.chart == null ? "" : mOptions.chart.type;
        canvas.drawText("图表：" + type, getWidth() / 2f, getHeight() / 2f, mPaint);
    }

    @Override
    public String toString() {
        return "AAChartView" + (mOptionsJson == null ? "" : mOptionsJson);
    }

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        boolean chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }
}
