/*
 * Draws group header bars in a RecyclerView whose rows come from mData, indexed by layout
 * position. An item starts a group when its title is non-null and is either the first item or
 * differs from the previous item's title. getItemOffsets reserves mTitleHeight pixels above each
 * such item, and onDraw paints the header into that gap. onDrawOver pins the first visible item's
 * header at the top and slides it up when the next group's header reaches it. mData must stay in
 * step with the adapter, and onDrawOver requires a LinearLayoutManager.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;

/**
 * RecyclerView的条目开头显示Item
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "TitleItemDecoration";
    /**
     * The list passed to the constructor, not a copy, so changes the caller makes to it show up on
     * the next draw.
     */
    private List<DynamicApplyItem> mData;
    private Paint mPaint;
    private Rect mBounds;  //用于存放测量文本的bounds
    private int mTitleHeight;  //title的高度
    private static int TITLE_BG_COLOR = Color.parseColor("#f7f7f7");
    private static int TITLE_TEXT_COLOR = Color.parseColor("#FF000000");
    /**
     * Static, so it is shared by all instances and overwritten by each constructor call.
     */
    private static int mTitleTextSize;

    public RecyclerItemDecoration(Context context,List<DynamicApplyItem> data) {
        this.mData = data;
        //涂色的画笔
        mPaint = new Paint();
        //边框
        mBounds = new Rect();
        // 30dp converted to pixels; for example, on a density-2 screen the header is 60px tall.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        //变成sp单位
        mTitleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        //给画笔设置文本属性
        mPaint.setTextSize(mTitleTextSize);
        mPaint.setAntiAlias(true);
    }

    //Canvas是绘制视图视图的画布，parent是RecyclerView，state是RecyclerView当前的状态
    //画出条目和条目之间的内容，像RecyclerView的标题或者是分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        //获得当前可视区域内有多少个条目
        final int childCount = parent.getChildCount();
        //遍历所有可视条目
        for (int i = 0; i < childCount; i++) {
            //获得当前的可视条目
            View view = parent.getChildAt(i);
            //得到可视条目的布局参数
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            //得到可视条目的位置
            final int position = params.getViewLayoutPosition();
            // Items not yet laid out report -1 and are skipped.
            if (position > -1) {  //没有数据会是-1
                // For the titles A, A, B, position 0 and position 2 get a header and position 1
                // does not. position - 1 is only read when position is not 0.
                if (mData.get(position).getTitle() != null && (position == 0 || !mData.get(position).getTitle().equals(mData.get(position - 1).getTitle()))) {
                    //绘制该条目上面的title内容
                    drawTitle(c, left, right, view, params, position);
                }
            }
        }
    }

    /**
     * Paints into the gap that getItemOffsets reserved above the child, running from
     * child.getTop() - topMargin upward by mTitleHeight.
     */
    private void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(TITLE_BG_COLOR);
        //绘制范围矩形
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight,
                right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(TITLE_TEXT_COLOR);
        //测量文本的矩形范围
        mPaint.getTextBounds(mData.get(position).getTitle(), 0, mData.get(position).getTitle().length(), mBounds);
        //绘制文本
        c.drawText(mData.get(position).getTitle(), child.getPaddingLeft(),
                child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    //当列表向上/下滚动时在当前可视条目最上边绘制对应的title
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //获取当前第一个条目的位置
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {  //没有数据
            return;
        }
        //获得当前可见的第一个条目对应的数据
        DynamicApplyItem item = mData.get(position);
        //获取当前第一个可见条目的view
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(position);
        //获得当前第一个可见条目的view的top值
        View view = viewHolder.itemView;
        // The bottom edge of the first visible item within the RecyclerView.
        int top = view.getHeight() + view.getTop();
        String currentTitle = item.getTitle();
        if (currentTitle == null) {
            return;
        }
        //记录是否动过画布
        boolean isCanvasMove = false;
        //如果当前条目的下一个条目是属于另外一个分组或者最上面的title快要被第3个title推上去时候，
        // 画布需要平移
        if (position + 1 < mData.size() && currentTitle != null && !currentTitle.equals(mData.get(position + 1).getTitle())
                && top < mTitleHeight) {
            isCanvasMove = true;
            //画布上移，避免遮盖新分组的title
            c.save();  //save()与restore()是对应的
            //画布的移动会在调用restore()方法的时候恢复到之前的状态
            c.translate(0, top - mTitleHeight);  //y轴偏移
        }
        // Drawn across the padded width at the top of the list, after the item decorations, so it
        // covers the rows beneath it.
        mPaint.setColor(TITLE_BG_COLOR);
        //绘制范围矩形
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(TITLE_TEXT_COLOR);
        //测量文本的矩形范围
        mPaint.getTextBounds(currentTitle, 0, currentTitle.length(), mBounds);
        //绘制文本
        c.drawText(currentTitle, view.getPaddingLeft(), parent.getPaddingTop() + mTitleHeight
                - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (isCanvasMove) {
            //如果画布移动过，则恢复回来
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);  //outRect是Rect，view是条目的View，parent是RecyclerView，state是RecyclerView当前的状态
        //获得当前条目view的参数信息
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        //获得该条目的位置
        int position = params.getViewLayoutPosition();
        if (position > -1) {
            // The first item gets the header gap only when it has a title. A null-titled first
            // item falls to the else branch, where the null check short-circuits before position -
            // 1 is read.
            if (position == 0 && mData.get(position).getTitle() != null) {
                //当前条目是第一个条目的话，需要空出上面一部分画title，以下的条目也是一样的道理
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                // Also true for a titled item after a null-titled one, because equals(null) is
                // false.
                if (mData.get(position).getTitle() != null && !mData.get(position).getTitle().equals(mData.get(position - 1).getTitle())) {
                    //上下条目的分组不同时，也需要留出title的高度
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    //其他的空出间隔即可
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
