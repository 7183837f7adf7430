/*
 * Holds the head titles and row texts and turns them into a ScrollerTable when createTable is
 * called. Each title becomes a HeaderBean without a parent, so the table has a single header row,
 * and each row list becomes a String array. Column widths are measured with a TextPaint at the
 * 13-size text dimension, the same size the table draws with.
 */
package org.zendeto.erpapp.ui.widget.tableview;

import android.content.Context;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.table.HeaderBean;
import org.zendeto.erpapp.ui.widget.table.ScrollerTable;

/**
 * The content of a ScrollablePanel: the column titles (the head row) and the rows of cell texts.
 * Each column is as wide as its widest text, at least 72dp.
 */
public class TableViewPanelAdapter {

    private final List<String> mRowHeadData = new ArrayList<>();
    private final List<List<String>> mData = new ArrayList<>();
    /**
     * Context from the latest setter call; createTable prefers it over the one passed in.
     */
    private Context mContext;

    public void setRowHeadData(List<String> rowHeadData, Context context) {
        mContext = context;
        mRowHeadData.clear();
        if (rowHeadData != null) {
            mRowHeadData.addAll(rowHeadData);
        }
    }

    public void setData(List<List<String>> data, Context context) {
        mContext = context;
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Builds the table; the first column (the row names) stays in place when scrolling sideways.
     */
    ScrollerTable createTable(Context context) {
        Context ctx = mContext != null ? mContext : context;
        float textSize = ctx.getResources().getDimensionPixelSize(R.dimen.textsize_13);
        float density = ctx.getResources().getDisplayMetrics().density;
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        int columns = mRowHeadData.size();
        HeaderBean[] headers = new HeaderBean[columns];
        float[] widths = new float[columns];
        List<String[]> rows = new ArrayList<>();
        for (List<String> row : mData) {
            // A row with more cells than titles keeps them, but the table draws only as many cells
            // as there are widths.
            rows.add(row.toArray(new String[0]));
        }
        for (int i = 0; i < columns; i++) {
            headers[i] = new HeaderBean(mRowHeadData.get(i), null, i);
            // String.valueOf lets a null title be measured as the text "null".
            float width = paint.measureText(String.valueOf(mRowHeadData.get(i)));
            for (String[] row : rows) {
                if (i < row.length && row[i] != null) {
                    width = Math.max(width, paint.measureText(row[i]));
                }
            }
            // Each width is the widest text plus 24dp, but at least 72dp. At density 3, a 100px
            // text gives max(216, 172) = 216px.
            widths[i] = Math.max(72 * density, width + 24 * density);
        }
        return new ScrollerTable.Builder(ctx)
                .setCellwidths(widths)
                .setTHdata(headers)
                .setTDdata(rows)
                .setStartScollerColIndex(1)
                .setHeaderTextSize(textSize)
                .setTableTextSize(textSize)
                .setHederTextColor(0xffffffff)
                .setTableTextColor(ctx.getResources().getColor(R.color.text_color_666))
                .create();
    }
}
