/*
 * Edits a list of invoice-number rows, each an EditText with a delete button, backed by items in
 * the shared list. A single TextWatcher is shared by all rows: it is attached to whichever field
 * gains focus and removed when focus leaves, and it writes typed text into the item at
 * selectedEditTextPosition. Touch and focus events set that index from the view's tag. Deleting a
 * row notifies the listener, removes the item, shifts the tracked index and refreshes the adapter;
 * the rebind then restores focus to the tracked row.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;

public class ApplyInvoiceNosAdapter implements IApplyDynamicAdapter, View.OnFocusChangeListener,
        View.OnTouchListener {

    private final Handler mHandler;
    private Activity mContext;
    private List<DynamicApplyItem> mAllList;
    private ApplyDynamicAdapter mApplyDynamicTextAdapter;
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    /**
     * Index in mAllList of the row being typed into, or -1 when none. It starts at 0 because the
     * field has no initializer.
     */
    private int selectedEditTextPosition;

    public ApplyInvoiceNosAdapter(Activity context) {
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * Editable rows get the tag, focus and touch listeners, and the tracked row gets focus again
     * after a refresh, so typing continues across notifyDataSetChanged. Read-only rows lose
     * focusability, the cursor, the hint and the delete button. The text always comes from
     * list.get(position).
     */
    @Override
    public void bindsHolder(ApplyDynamicAdapter applyDynamicAdapter, RevBaseHolder holder,
            DynamicApplyItem item, final int position, final List<DynamicApplyItem> list,
            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean hasReserveBill, boolean reserveBills) {
        mApplyDynamicTextAdapter = applyDynamicAdapter;
        mAllList = list;
        mOnItemDataChangeListener = listener;
        ImageView deleteView = (ImageView) holder.getView(R.id.iv_delete);
        EditText editText = (EditText) holder.getView(R.id.et_nos);
        final DynamicApplyItem dynamicApplyItem = list.get(position);
        if (item.isEditable()) {
            editText.setOnFocusChangeListener(this);
            editText.setOnTouchListener(this);
            // The tag carries the bind position so onTouch and onFocusChange can map a view back
            // to its list index.
            editText.setTag(position);
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
            editText.setSelection(editText.length());
            deleteView.setVisibility(View.VISIBLE);
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            editText.setHint("");
            deleteView.setVisibility(View.GONE);
        }
        editText.setText(dynamicApplyItem.getShowData());
        // The tracked index is kept aligned with the list after a removal. For example, with index
        // 3 tracked, deleting row 1 makes it 2, deleting row 3 makes it -1, and deleting row 5
        // leaves it at 3.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.deleteInvoiceNos(position);
                }
                // The index is looked up at click time rather than taken from the bound position,
                // because earlier deletions may have shifted the rows.
                int removedIndex = list.indexOf(dynamicApplyItem);
                list.remove(dynamicApplyItem);
                if (removedIndex == selectedEditTextPosition) {
                    selectedEditTextPosition = -1;
                } else if (removedIndex >= 0 && removedIndex < selectedEditTextPosition) {
                    selectedEditTextPosition--;
                }
                applyDynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Gaining focus records the row index and attaches the watcher; losing focus detaches it, so
     * only the focused field writes into the list.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        switch (v.getId()) {
            case R.id.et_nos:
                if (hasFocus) {
                    selectedEditTextPosition = (Integer) editText.getTag();
                    editText.addTextChangedListener(mTextWatch);
                } else {
                    editText.removeTextChangedListener(mTextWatch);
                }
                break;
            default:
                break;
        }
    }

    private TextWatcher mTextWatch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is written only while an index is tracked and only into an INVOICE_NOS item;
            // other types are ignored.
            if (selectedEditTextPosition != -1) {
                switch (mAllList.get(selectedEditTextPosition).getType()) {
                    case "INVOICE_NOS":
                        mAllList.get(selectedEditTextPosition).setShowData(s.toString());
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * On finger-up the touched row becomes the tracked one. Returning false lets the EditText
     * still handle the touch for focus and cursor placement.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EditText editText = (EditText) v;
            selectedEditTextPosition = (Integer) editText.getTag();
        }
        return false;
    }
}
