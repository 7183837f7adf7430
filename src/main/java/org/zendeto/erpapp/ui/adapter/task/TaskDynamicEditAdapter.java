/*
 * Binds a typed-text row of the task form to a NoEmojiEditText and writes what the user types back
 * into the matching TaskFormEntity. bindsHolder sets the title, hint, input type and length or
 * filter by attribute type, then loads the stored value into the box. Touching a box records its
 * row position from the view tag, and gaining focus attaches the one shared TextWatcher. That
 * watcher copies each change into the list from the latest bind, at the recorded position. Losing
 * focus detaches the watcher, so only the focused box feeds it.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.task.TaskFormEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.EditInputFilter;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;

public class TaskDynamicEditAdapter implements ITaskDynamicAdapter, View.OnTouchListener, View.OnFocusChangeListener {

    private Context mContext;
    // 选中的输入框的位置
    private int selectedEditTextPosition = -1;
    private TaskDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    /**
     * Replaced on every bind; the watcher reads the row out of whichever list was bound last.
     */
    private List<TaskFormEntity> mAllList;

    public TaskDynamicEditAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 为输入框添加监听
     */
    private TextWatcher mReasonWatch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stays idle until some box has been touched, since -1 means no row is selected. After
            // that, the whole current text replaces the entity's value on every change, so the
            // entity always holds the full text rather than a delta.
            if (selectedEditTextPosition != -1) {
                TaskFormEntity taskFormEntity = mAllList.get(selectedEditTextPosition);
                taskFormEntity.setValue(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void bindsHolder(final TaskDynamicAdapter taskDynamicAdapter, RevBaseHolder holder,
                            TaskFormEntity taskFormEntity, int pos, List<TaskFormEntity> allList,
                            TaskDynamicAdapter.OnItemDataChangeListener onItemDataChangeListener) {
        mAllList = allList;
        mOnItemDataChangeListener = onItemDataChangeListener;
        // 初始化布局中的控件
        NoEmojiEditText noEmojiEditText = (NoEmojiEditText) holder.getView(R.id.et_content);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        noEmojiEditText.setOnFocusChangeListener(this);
        noEmojiEditText.setOnTouchListener(this);
        // The tag carries the row index on the recycled view, so onTouch can tell which entity the
        // box belongs to at the moment it is touched.
        noEmojiEditText.setTag(pos);
        // 如果选中的输入框就是当前的，则让输入框拥有获取焦点的能力
        if (selectedEditTextPosition != -1 && pos == selectedEditTextPosition) {
            CommonUtil.setEditable(noEmojiEditText);
        } else {
            // Other rows drop focus, which through onFocusChange also detaches the shared watcher,
            // so a recycled box does not keep writing into the selected row.
            noEmojiEditText.clearFocus();
        }
        // 判断是否为必填项
        if ("Y".equals(taskFormEntity.getIsRequired())) {
            noEmojiEditText.setHint(mContext.getResources().getString(R.string.required));
        } else {
            // Clearing the hint matters because the recycled view may still show the required hint
            // of another row.
            noEmojiEditText.setHint(null);
        }
        tvTitle.setText(taskFormEntity.getAttributeLabel());
        String attributeType = taskFormEntity.getAttributeType();
        // 设置相关类型数字小数等类型
        switch (attributeType) {
            // 输入框
            case "INPUT":
                //设置动态获得文本添加字数限制
                processTextarea(noEmojiEditText, taskFormEntity);
                break;
            // 多文本
            case "TEXTAREA":
                processTextarea(noEmojiEditText, taskFormEntity);
                break;
            // 数字
            case "NUMBER":
                processNumber(noEmojiEditText, taskFormEntity);
                break;
            // 邮箱
            case "EMAIL":
                // Email gets plain text with a cap of 100, while phone and the default branch use
                // 5000.
                noEmojiEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                noEmojiEditText.setLength(100);
                break;
            // 手机
            case "PHONE":
                noEmojiEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                noEmojiEditText.setLength(5000);
                break;
            // 金额
            case "MONEY":
                processMoney(noEmojiEditText, taskFormEntity);
                break;
            default:
                noEmojiEditText.setLength(5000);
                noEmojiEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // 设置数据
        noEmojiEditText.setText(CommonUtil.getTextByHtml(taskFormEntity.getValue()));
        noEmojiEditText.setSelection(noEmojiEditText.length()); // 将光标移到输入框最后

    }

    private void processMoney(NoEmojiEditText editText, TaskFormEntity item) {
        // Decimal keypad; setFilters replaces the whole filter array with one EditInputFilter
        // built from the row's length limit.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new EditInputFilter(mContext, item.getLengthLimit())});
    }

    /**
     * INPUT and TEXTAREA both land here. A limit of 0 or less leaves the length open, which also
     * drops a filter a money or number row left on a recycled view.
     */
    private void processTextarea(NoEmojiEditText noEmojiEditText, TaskFormEntity taskFormEntity) {
        noEmojiEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (taskFormEntity.getLengthLimit() > 0) {
            noEmojiEditText.setLength(taskFormEntity.getLengthLimit());
        } else {
            noEmojiEditText.setLength(Integer.MAX_VALUE);
        }
    }

    private void processNumber(NoEmojiEditText noEmojiEditText, TaskFormEntity item) {
        // Whole-number keypad without the decimal flag, guarded by the same single EditInputFilter
        // as money.
        noEmojiEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        noEmojiEditText.setFilters(new InputFilter[]{new EditInputFilter(mContext, item.getLengthLimit())});
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText et = (EditText) v;
        // Adding on gain and removing on loss keeps the one shared watcher on the focused box
        // only, so text changes in other boxes do not reach the entities.
        if (hasFocus) {
            et.addTextChangedListener(mReasonWatch);
        } else {
            et.removeTextChangedListener(mReasonWatch);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger-up event updates the selection. Returning false lets the EditText still
        // handle the touch itself for focus and cursor placement.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectedEditTextPosition = (Integer) ((EditText) v).getTag();
        }
        return false;
    }
}
