/*
 * Serves three tag operations chosen by setType: 1 adds a tag from typed text, 2 asks to confirm a
 * deletion and 3 edits an existing tag's name. setType relabels the title, message and confirm
 * button, and for editing it prefills the input. The confirm handler passes the text, the type and
 * the TagEntity to the listener. Views are bound in onCreate, so setType, setContent and
 * getContent need the dialog shown first. Confirm never dismisses; only cancel does.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.TagEntity;

public class ApprovalTagDialog extends Dialog {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_layout)
    View ll_layout;
    private OnDialogSureClickListener mOnDialogSuerListener;
    private TagEntity tagName;
    private int operateType;
    private Context mContext;

    public ApprovalTagDialog(Context context) {
        super(context, R.style.corner_dlg);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_approval_tag);
        ButterKnife.bind(this);
        // A zero colour is fully transparent, so only the layout's own background shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        this.getWindow().setAttributes(lp);
    }

    public String getContent() {
        return mEtContent.getText().toString();
    }

    public void setContent(String content) {
        mEtContent.setText(content);

    }

    /**
     * Must run after onCreate. For type 3 tagName must be non-null, because its name is read;
     * types 1 and 2 only store it. Any other type changes no views but is still stored and
     * reported on confirm.
     */
    public void setType(int operateType, TagEntity tagName) {
        this.operateType = operateType;
        this.tagName = tagName;
        switch (operateType) {
            //新增标签
            case 1:
                mTvTip.setText("新增标签");
                // Adding hides the message line and keeps the input.
                tv_content.setVisibility(View.GONE);
                mBtnSure.setText("保存");
                break;
            //删除标签
            case 2:
                // Deleting hides ll_layout and shows a fixed warning; the confirm label stays as
                // the layout sets it.
                ll_layout.setVisibility(View.GONE);
                mTvTip.setText("提示");
                tv_content.setText("删除后！该标签会在所有已标注的流程中移除，确认操作后不可撤销！");
                tv_content.setTextColor(Color.parseColor("#434343"));
                break;
            //编辑标签
            case 3:
                mTvTip.setText("编辑标签");
                // An empty or null name leaves the input as it was.
                if (!TextUtils.isEmpty(tagName.getTagName())) {
                    mEtContent.setText(tagName.getTagName());
                }
                mBtnSure.setText("保存");
                break;
        }
    }

    /**
     * Replaces the title set by setType when called after it.
     */
    public void setTipTitle(String content) {
        mTvTip.setText(content);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_sure:
                String temp = mEtContent.getText().toString();
                // Only adding requires non-empty text; an empty entry is ignored and the dialog
                // stays open. Deleting and editing report the text as it is, even when empty.
                if (operateType == 1) {
                    if (!TextUtils.isEmpty(temp)) {
                        if (mOnDialogSuerListener != null) {
                            mOnDialogSuerListener.onDialogSureClick(temp, operateType, tagName);
                        }
                    }
                } else {
                    if (mOnDialogSuerListener != null) {
                        mOnDialogSuerListener.onDialogSureClick(temp, operateType, tagName);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * tagName is whatever setType stored, which may be null for an add.
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick(String content, int operateType, TagEntity tagName);
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
        this.mOnDialogSuerListener = onDialogSuerListener;
    }
}
