/*
 * Binds a dynamic task form whose row layout is chosen by each entry's attribute type. getItemType
 * maps that type through ApplyConstant.DYNAMTIC_TYPE and falls back to the plain text row. onBinds
 * then hands each row to a delegate for text-like, image grid or edit rows. Each delegate receives
 * this adapter, the whole data list and the change listener.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.app.Activity;

import org.zendeto.erpapp.backend.entity.task.TaskFormEntity;
import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;

public class TaskDynamicAdapter extends MultiLayoutsBaseAdapter<TaskFormEntity> {

    private Activity mContext;
    private String mIsCheck;
    private ITaskDynamicAdapter mITaskDynamicAdapter;
    private TaskDynamicEditAdapter mEditAdapter;
    private OnItemDataChangeListener mOnItemDataChangeListener;

    /**
     * isCheck is passed only to the image grid delegate; layoutIds go to the base adapter for the
     * view types.
     */
    public TaskDynamicAdapter(Activity context, String isCheck, int[] layoutIds) {
        super(context, null, layoutIds);
        mContext = context;
        mIsCheck = isCheck;
    }

    @Override
    public int getItemType(int position) {
        TaskFormEntity entity = getData().get(position);
        // Unknown or unmapped attribute types render as text rows; the map is read twice, once to
        // test and once to unbox.
        if (ApplyConstant.DYNAMTIC_TYPE.get(entity.getAttributeType()) == null) {
            return ApplyConstant.APPLY_TEXTVIEW;
        }
        return ApplyConstant.DYNAMTIC_TYPE.get(entity.getAttributeType());
    }

    @Override
    public void onBinds(RevBaseHolder holder, TaskFormEntity obj, int position, int viewType) {
        // User, department, date and pick rows all use the text delegate; view types not listed
        // here bind nothing.
        switch (viewType) {
            case ApplyConstant.APPLY_TEXTVIEW:
            case ApplyConstant.APPLY_CHOOSE_USER:
            case ApplyConstant.APPLY_CHOOSE_DEPT:
            case ApplyConstant.APPLY_DATE_PICK:
            case ApplyConstant.APPLY_SINGLE_PICK:
            case ApplyConstant.APPLY_MULTI_PICK:
                processTextView(holder, obj, position);
                break;
            case ApplyConstant.APPLY_IMG:
                processGridView(holder, obj, position);
                break;
            case ApplyConstant.APPLY_EDITTEXT:
            case ApplyConstant.APPLY_EDITTEXT_NEWLINE:
                processEditText(holder, obj, position);
                break;
            default:
                break;
        }
    }

    private void processEditText(RevBaseHolder holder, TaskFormEntity obj, int position) {
        // One edit delegate is shared by all edit rows, so its state is kept across binds. Rows
        // bound before setOnDataChangeListener is called receive a null listener.
        if (mEditAdapter == null) {
            mEditAdapter = new TaskDynamicEditAdapter(mContext);
        }
        mITaskDynamicAdapter = mEditAdapter;
        mITaskDynamicAdapter.bindsHolder(this, holder, obj, position, getData(), mOnItemDataChangeListener);
    }

    private void processGridView(RevBaseHolder holder, TaskFormEntity obj, int position) {
        // Unlike the edit delegate, the grid and text delegates are created anew on every bind,
        // and mITaskDynamicAdapter holds only the most recent one.
        mITaskDynamicAdapter = new TaskDynamicGridAdapter(mContext, mIsCheck);
        mITaskDynamicAdapter.bindsHolder(this, holder, obj, position, getData(), mOnItemDataChangeListener);
    }

    private void processTextView(RevBaseHolder holder, TaskFormEntity obj, int position) {
        mITaskDynamicAdapter = new TaskDynamicTextViewAdapter(mContext);
        mITaskDynamicAdapter.bindsHolder(this, holder, obj, position, getData(), mOnItemDataChangeListener);
    }

    /**
     * Stored and passed to each delegate at bind time.
     */
    public void setOnDataChangeListener(OnItemDataChangeListener onItemDataChangeListener) {
        mOnItemDataChangeListener = onItemDataChangeListener;
    }

    /**
     * Declares no methods; here it is only passed through to the delegates.
     */
    public interface OnItemDataChangeListener {

    }
}
