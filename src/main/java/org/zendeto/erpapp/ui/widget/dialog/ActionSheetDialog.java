/*
 * Builder-style bottom sheet. builder() inflates the layout and creates the dialog, the setters
 * configure it, and items collect in a list that show() turns into rows. Every method except the
 * constructor needs builder() to have run first, because they use the views and dialog it creates.
 * The item list is never cleared, but show() empties the row container first, so a second show()
 * rebuilds the same rows without doubling them.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;

/**
 * 底部弹出的选择菜单
 * <p>
 * Usage: new ActionSheetDialog(context).builder().setTitle(..).addSheetItem(..).show(). Items are
 * numbered from 1 in the order they are added, and a tap on one closes the sheet and then reports
 * its number and text. Items added after builder() but before show() all appear.
 */
public class ActionSheetDialog {

    private static final int DEFAULT_ITEM_COLOR = 0xff037bff;

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTvTitle;
    private LinearLayout mLlItems;
    private ScrollView mSvItems;
    private final List<SheetItem> mSheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_action_sheet, null);
        mTvTitle = view.findViewById(R.id.tv_sheet_title);
        mLlItems = view.findViewById(R.id.ll_sheet_items);
        mSvItems = view.findViewById(R.id.sv_sheet_items);
        // mDialog is assigned a few lines below, before any tap can happen.
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> mDialog.dismiss());

        mDialog = new Dialog(mContext, R.style.dlg_style);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTvTitle.setText(title);
        // Once the title is visible, setSheetItems also puts a divider above the first item.
        mTvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param color the item's text colour; 0 gives the default blue
     */
    public ActionSheetDialog addSheetItem(String strItem, int color, OnSheetItemClickListener listener) {
        mSheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        setSheetItems();
        mDialog.show();
    }

    private void setSheetItems() {
        mLlItems.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        // Rows are 48 dp. At density 3 that is 144 px, so eight or more items cap the scroll box
        // at 1008 px.
        int itemHeight = (int) (48 * density);
        // More than seven items scroll inside a box seven items high.
        ViewGroup.LayoutParams svParams = mSvItems.getLayoutParams();
        svParams.height = mSheetItems.size() > 7 ? itemHeight * 7 : ViewGroup.LayoutParams.WRAP_CONTENT;
        mSvItems.setLayoutParams(svParams);
        for (int i = 0; i < mSheetItems.size(); i++) {
            // Numbers start at 1: the third item added reports which = 3.
            final int index = i + 1;
            final SheetItem sheetItem = mSheetItems.get(i);
            // Dividers go between items, and above the first item only when a title is shown, so
            // without a title no line sits on the sheet's top edge.
            if (i > 0 || mTvTitle.getVisibility() == View.VISIBLE) {
                View divider = new View(mContext);
                divider.setBackgroundColor(0xffe5e5e5);
                mLlItems.addView(divider, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));
            }
            TextView textView = new TextView(mContext);
            textView.setText(sheetItem.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setGravity(Gravity.CENTER);
            // A colour of 0 stands for the default, so fully transparent black cannot be chosen as
            // an item colour.
            textView.setTextColor(sheetItem.color == 0 ? DEFAULT_ITEM_COLOR : sheetItem.color);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setOnClickListener(v -> {
                // The sheet is closed before the listener runs, so a listener that shows another
                // dialog does so after this one is gone.
                mDialog.dismiss();
                if (sheetItem.listener != null) {
                    sheetItem.listener.onClick(index, sheetItem.name);
                }
            });
            mLlItems.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String item);
    }

    private static class SheetItem {
        final String name;
        final int color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, int color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
