/*
 * Collects a clock-in remark made of free text and an optional photo. Tapping the add-image
 * control asks the listener to obtain a photo, and the caller hands the result back through
 * setImg. Tapping the preview opens PhotoViewActivity after placing the bitmap in the static
 * Bimp.tempSelectBitmap list. Confirm dismisses and passes the typed text with the current bitmap
 * to the listener, while cancel only dismisses.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ClockInRemarkDialog extends Dialog {

    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.iv_remark)
    ImageView mIvRemark;
    @BindView(R.id.iv_add_img)
    ImageView mIvAddRemark;

    /**
     * Null until setImg is given a bitmap; this is what confirm reports.
     */
    private Bitmap mBitmap;
    /**
     * Kept to start the photo viewer activity from a tap.
     */
    private Context mContext;
    private ClockInRemarkListener mClockInRemarkListener;

    public ClockInRemarkDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setClockInRemarkListener(ClockInRemarkListener clockInRemarkListener) {
        this.mClockInRemarkListener = clockInRemarkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clock_in_remark);
        ButterKnife.bind(this);
        // Clears the window's default background so only what the layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.iv_add_img)
    public void onClickImg(View view) {
        // Only signals the request; the dialog shows the picked photo only once the caller passes
        // it to setImg.
        if (mClockInRemarkListener != null) {
            mClockInRemarkListener.onClickRemarkImg();
        }
    }

    @OnClick(R.id.iv_remark)
    public void onClickImage(View view) {
        // The shared list is emptied first so it holds exactly this one item. The position extra 0
        // points at that item.
        Bimp.tempSelectBitmap.clear();
        ImageItem item = new ImageItem();
        item.setBitmap(mBitmap);
        Bimp.tempSelectBitmap.add(item);
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        intent.putExtra("album_click_position", 0);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.btn_sure)
    public void onClickSure(View view) {
        // Dismisses before notifying, and the text and bitmap are read after dismissal.
        dismiss();
        if (mClockInRemarkListener != null) {
            mClockInRemarkListener.onConfirmRemark(mEtRemark.getText().toString(), getBitmap());
        }
    }

    @OnClick(R.id.btn_cancle)
    public void onClickCancel(View view) {
        dismiss();
    }

    /**
     * Uses mIvRemark, so it must run after onCreate has bound the views, i.e. after the dialog is
     * shown. A null bitmap hides the preview so it cannot be tapped.
     */
    public void setImg(Bitmap bitmap) {
        this.mBitmap = bitmap;
        if (bitmap == null) {
            mIvRemark.setVisibility(View.GONE);
        } else {
            mIvRemark.setVisibility(View.VISIBLE);
            mIvRemark.setImageBitmap(bitmap);
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Has the same precondition as setImg. An empty remark, judged by StringUtils.isEmpty, clears
     * the field.
     */
    public void setRemark(String remark) {
        if (StringUtils.isEmpty(remark)) {
            mEtRemark.setText("");
        } else {
            mEtRemark.setText(remark);
        }
    }

    /**
     * onConfirmRemark gets the typed text and the current bitmap, which may be null.
     * onClickRemarkImg asks the caller to supply a photo.
     */
    public interface ClockInRemarkListener {

        void onConfirmRemark(String remark, Bitmap bitmap);

        void onClickRemarkImg();
    }
}
