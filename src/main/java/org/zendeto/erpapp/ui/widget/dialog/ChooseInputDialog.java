/*
 * Lets the user either tap one of a set of preset labels shown three per row or type text and
 * confirm; both paths report a single string through onClickSureListener. The adapter is created
 * in onCreate, so setData must come after the dialog is shown. Both paths close the dialog only
 * when a listener is set, while the close icon and outside taps always dismiss it.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class ChooseInputDialog extends Dialog {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rv_label)
    RecyclerView mRv;
    private BaseSimpleRecyclerViewAdapter<String> mAdapter;
    private onClickSureListener mOnClickSureListener;


    public ChooseInputDialog(@NonNull Context context) {
        // Uses the context's default dialog theme.
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_input);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = getAdapter();
        mRv.setAdapter(mAdapter);
    }

    private BaseSimpleRecyclerViewAdapter<String> getAdapter() {
        return new BaseSimpleRecyclerViewAdapter<String>(getContext(), R.layout.item_choose_input_label) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, String text, int position) {
                holder.setText(R.id.tv_name, text);
                // A new listener is set on each bind, so a recycled row reports the text of the
                // item it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickSureListener != null) {
                            mOnClickSureListener.onclickSure(text);
                            // Without a listener a label tap does nothing and the dialog stays
                            // open.
                            dismiss();
                        }
                    }
                });
            }
        };
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View view) {
        if (mOnClickSureListener != null) {
            // The typed text is passed as it is, including when empty.
            String inputText = mEtContent.getText().toString();
            mOnClickSureListener.onclickSure(inputText);
            dismiss();
        }
    }

    @OnClick(R.id.iv_close)
    public void onClose(View view) {
        dismiss();
    }

    public void setData(List<String> list) {
        // Replaces the labels; mAdapter is still null until onCreate has run.
        mAdapter.setData(list);
    }

    public void setOnClickSureListener(onClickSureListener onClickSureListener) {
        mOnClickSureListener = onClickSureListener;
    }


    public interface onClickSureListener {
        void onclickSure(String inputText);
    }

}
