/*
 * Binds a text-field row of a dynamic form: its title, required marker, hint, editability, and an
 * input type and length chosen from the row's type. Touch and focus events record the row index
 * from the view's tag in selectedEditTextPosition, and while the field has focus mReasonWatch
 * copies each edit into that row's show and submit data. For one form type, edits to the
 * introducer or contact mobile row also ask the listener to look up customer information.
 * bindsHolder must run before any typing, since it sets the list and listener the watcher uses.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.EditInputFilter;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;

public class ApplyDynamicEditAdapter implements IApplyDynamicAdapter, View.OnTouchListener, View.OnFocusChangeListener {

    private int selectedEditTextPosition = -1;
    //数据源
    private List<DynamicApplyItem> mAllList;
    //金额变化监听
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    private Context mContext;

    private String applyType;

    ApplyDynamicEditAdapter(Context mContext, String applyType) {
        this.mContext = mContext;
        this.applyType = applyType;
    }

    public void bindsHolder(ApplyDynamicAdapter applyDynamicAdapter, RevBaseHolder holder, DynamicApplyItem
            item,
                            int position, List<DynamicApplyItem> list, ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean
                                    changeType, boolean changeProject) {
        this.mAllList = list;
        this.mOnItemDataChangeListener = listener;
        final DynamicApplyItem itemEntity = item;
        NoEmojiEditText etContent = holder.getView(R.id.et_content);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvRequired = holder.getView(R.id.tv_tag);
        // The tag shows for the two introducer fields by name, whatever isRequired says.
        if ("introducerMobile".equals(item.getFieldName()) || "introducer".equals(item.getFieldName())) {
            tvRequired.setVisibility(View.VISIBLE);
        } else {
            tvRequired.setVisibility(View.GONE);
        }
        etContent.setOnFocusChangeListener(this);
        etContent.setOnTouchListener(this);
        etContent.setTag(position);
        // The last touched row is set editable again after a rebind; other rows drop focus, which
        // through onFocusChange also removes their watcher.
        if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
            CommonUtil.setEditable(etContent);
        } else {
            etContent.clearFocus();
        }
        etContent.setHint(item.getEditHint());

        // For a required row, the required hint replaces the item's own edit hint.
        if (item.isRequired()) {
            etContent.setHint(mContext.getResources().getString(R.string.required));
        }

        // Focusability is turned back on at every bind, since a recycled view may have been made
        // read-only by an earlier row; read-only rows then switch it off and blank the hint.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.setCursorVisible(true);
        if (!itemEntity.isEditable()) {
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            etContent.setCursorVisible(false);
            etContent.setHint("");
        } else if ("introducerMobile".equals(item.getFieldName())) {

            CommonUtil.setEditable(etContent);
        }
        // The watcher is removed before setText so that filling a recycled view with this row's
        // text is not written into the row at selectedEditTextPosition; it is added back only if
        // the view still has focus.
        etContent.removeTextChangedListener(mReasonWatch);
        etContent.setText(CommonUtil.getTextByHtml(item.getShowData()));
        etContent.setSelection(etContent.length());
        if (etContent.hasFocus()) {
            etContent.addTextChangedListener(mReasonWatch);
        }
        tvTitle.setText(item.getTitle());

        // Money and number rows replace the filter array with one EditInputFilter built from the
        // row's max length; the other types set a length on the field instead.
        switch (item.getType()) { //根据不同的类型设置输入框的样式
            case "EMAIL":
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                etContent.setLength(100);
                break;
            case "MONEY":
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etContent.setFilters(new InputFilter[]{new EditInputFilter(mContext, item.getMaxLength())});
                break;
            case "NUMBER":
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                etContent.setFilters(new InputFilter[]{new EditInputFilter(mContext, item.getMaxLength())});
                break;
            case "PHONE":
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                etContent.setLength(5000);
                break;
            case "INPUT":
            case "TEXTAREA":
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                // The length is applied only for a positive max length; otherwise it is left open,
                // which also drops a filter a money or number row left on a recycled view.
                if (item.getMaxLength() > 0) {
                    etContent.setLength(item.getMaxLength());
                } else {
                    etContent.setLength(Integer.MAX_VALUE);
                }
                break;
            default:
                etContent.setLength(5000);
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    private TextWatcher mReasonWatch = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectedEditTextPosition != -1) {
                // Edits go to the row last touched or focused, with the same text stored as both
                // show and submit data.
                DynamicApplyItem item = mAllList.get(selectedEditTextPosition);
                // For that form type, each edit of introducerMobile or contactMobile also calls
                // queryCustomerInformation with the row index and the current text, so a lookup is
                // requested on every keystroke.
                if ("认领客户改来源单".equals(applyType)
                        && ("introducerMobile".equals(item.getFieldName())
                        || "contactMobile".equals(item.getFieldName()))) {

                    item.setShowData(s.toString());
                    item.setSubmitData(s.toString());
                    mOnItemDataChangeListener.queryCustomerInformation(selectedEditTextPosition,
                            s.toString());
                } else {
                    item.setShowData(s.toString());
                    item.setSubmitData(s.toString());
                }

            } else {
                // With no row recorded, the edit is only logged and not stored.
                Log.e("Dev", "onTextChanged: 11");
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
        }
    };

    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = ((EditText) v);
        switch (v.getId()) {
            case R.id.et_content:
                if (hasFocus) {
                    // The row index is taken from the tag only on focus gain; losing focus keeps
                    // it and only removes the watcher.
                    selectedEditTextPosition = (Integer) editText.getTag();
                    editText.addTextChangedListener(mReasonWatch);
                } else {
                    editText.removeTextChangedListener(mReasonWatch);
                }
                break;
        }
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The row is recorded on finger lift; returning false lets the touch still focus the field
        // and place the cursor.
        boolean move = event.getAction() == MotionEvent.ACTION_UP;
        if (move) {
            selectedEditTextPosition = (Integer) ((EditText) v).getTag();
        }
        return false;
    }
}
