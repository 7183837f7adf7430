/*
 * Lets the user change a project's status, progress and explanation. onCreate binds the views and
 * attaches two listeners: the radio group writes the chosen status string into mSelectStatus, and
 * the seek bar writes its value into mProgress and the percentage label. setStatus and setProgress
 * preset both controls through those same paths. Confirm passes progress, status and the trimmed
 * explanation to the listener before dismissing.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

public class ProjectStatusDialog extends Dialog {

    @BindView(R.id.rb_finish)
    RadioButton mRbFinish;
    @BindView(R.id.rb_unfinish)
    RadioButton mRbUnfinish;
    @BindView(R.id.rb_delay)
    RadioButton mRbDelay;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.sb_progress)
    SeekBar mSbProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.rb_in_progress)
    RadioButton mRbInProgress;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_pro_explain)
    EditText mEtProExplain;
    /**
     * Null until a radio button is checked or setStatus is called. It is passed to the listener as
     * is, so confirming with no choice reports null.
     */
    private String mSelectStatus;
    /**
     * Starts at 0 and changes only through the seek bar listener.
     */
    private int mProgress;
    private OnSureClickListener mOnSureClickListener;

    public ProjectStatusDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    public ProjectStatusDialog(Context context, int theme) {
        super(context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_change_status);
        ButterKnife.bind(this);
        // The listeners are attached after bind, because they need the bound group and seek bar.
        initView();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    private void initView() {
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_unstart has no bound field but is still matched by id. An id outside these
                // five, such as -1 after the group is cleared, leaves mSelectStatus as it was.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_finish:
                        mSelectStatus = "\u5df2\u5b8c\u6210";
                        break;
                    case R.id.rb_unstart:
                        mSelectStatus = "\u672a\u5f00\u59cb";
                        break;
                    case R.id.rb_in_progress:
                        mSelectStatus = "\u8fdb\u884c\u4e2d";
                        break;
                    case R.id.rb_unfinish:
                        mSelectStatus = "\u672a\u5b8c\u6210";
                        break;
                    case R.id.rb_delay:
                        mSelectStatus = "\u5ef6\u671f";
                        break;
                    default:
                        break;
                }
            }
        });
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls alike, since the fromUser flag is
                // ignored.
                mTvProgress.setText(progress + "%");
                mProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setTitleText(String title){
        mTvTitle.setText(title);
    }

    public void setStatus(String status){
        mSelectStatus = status;
        // Checking a button fires the group listener, which writes the same string back to
        // mSelectStatus. A string that matches none of the five leaves the radio buttons
        // unchanged, but it is still stored and later reported on confirm.
        if("\u5ef6\u671f".equals(status)){
            mRgType.check(R.id.rb_delay);
        }else if("\u8fdb\u884c\u4e2d".equals(status)){
            mRgType.check(R.id.rb_in_progress);
        }else if("\u5df2\u5b8c\u6210".equals(status)){
            mRgType.check(R.id.rb_finish);
        }else if("\u672a\u5f00\u59cb".equals(status)){
            mRgType.check(R.id.rb_unstart);
        }else if("\u672a\u5b8c\u6210".equals(status)){
            mRgType.check(R.id.rb_unfinish);
        }
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_sure:
                if (mOnSureClickListener != null) {
                    // The explanation is read only when a listener exists; without one the dialog
                    // just closes.
                    String proExplain = mEtProExplain.getText().toString().trim();
                    mOnSureClickListener.onSureClick(mProgress, mSelectStatus, proExplain);
                }
                dismiss();
                break;
        }
    }

    public void setProgress(int progress){
        // If the value differs from the bar's current one, the seek bar listener updates mProgress
        // and the label. The label is set again here so that it also shows when the value is
        // unchanged; for example, setProgress(0) on a fresh bar still displays "0%".
        mSbProgress.setProgress(progress);
        mTvProgress.setText(progress + "%");
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.mOnSureClickListener = onSureClickListener;
    }

    /**
     * 提交点击的事件监听类
     */
    public interface OnSureClickListener {
        /**
         * 提交
         * @param progress 进度
         * @param status 状态
         */
        void onSureClick(int progress, String status, String explain);
    }

}
