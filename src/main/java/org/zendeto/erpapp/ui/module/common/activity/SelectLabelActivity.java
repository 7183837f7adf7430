/*
 * Lets the user pick labels from the values of one code type, starting from a preselected list,
 * and returns the picks to the caller. initViews reads the LABEL_LIST and codeType extras and
 * attaches an empty adapter. initData asks the presenter for the code values, which arrive in
 * setCodeValue and fill the grid and the preselection. Save returns RESULT_OK with the selection
 * and the code type.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.content.Intent;
import android.graphics.Paint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.home.LabelAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.presenter.SelectLabelPresenter;
import org.zendeto.erpapp.ui.module.common.view.ISelectLabelView;

/**
 * 选择标签页
 */

public class SelectLabelActivity extends BaseToolbarActivity<SelectLabelPresenter>
        implements ISelectLabelView {

    @BindView(R.id.rv_label)
    RecyclerView mRvLabel;

    private List<String> mLabels;
    private LabelAdapter mLabelAdapter;
    private String codeType;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.edit_label));

        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                SelectLabelActivity.this.finish();
            }
        });

        setRightText(getString(R.string.save), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                Intent intent = new Intent();
                // The selection is copied into an ArrayList so it can travel as a Serializable
                // extra.
                intent.putExtra("selectedLabel", new ArrayList<>(mLabelAdapter.getSelectList()));
                intent.putExtra("codeType", codeType);
                SelectLabelActivity.this.setResult(RESULT_OK, intent);
                SelectLabelActivity.this.finish();
            }
        });
    }

    @Override
    protected SelectLabelPresenter createPresenter() {
        return new SelectLabelPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // This extra must be present, because setCodeValue calls toArray on it to mark the initial
        // selection.
        mLabels = (List<String>) intent.getSerializableExtra("LABEL_LIST");
        codeType = intent.getStringExtra("codeType");
        mRvLabel.setHasFixedSize(true);
        // The adapter starts without data; setCodeValue supplies it.
        mLabelAdapter = new LabelAdapter(this, null, R.layout.view_label);
        mRvLabel.setAdapter(mLabelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getCodeValue(codeType);
    }

    @Override
    public void setCodeValue(String codeType, List<String> data) {

        final Paint paint = new Paint();
        paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13));
        final int mPaddingSize = getResources().getDimensionPixelOffset(R.dimen.margin_padding_20);

        // The grid has one span per screen pixel, so each label's span size is its width in
        // pixels: text width plus padding, capped at the screen width. Example: on a 1080 px
        // screen, a label measuring 96.7 px with 40 px padding takes 96 + 40 = 136 spans, so
        // several labels share a row; a label wider than 1080 px fills a row alone.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        final GridLayoutManager manager = new GridLayoutManager(this, width);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int size =
                        (int) paint.measureText(data.get(position)) + mPaddingSize;
                if (size > width) {
                    return width;
                }
                return size;
            }
        });

        mRvLabel.setLayoutManager(manager);
        mLabelAdapter.setData(data);
        // Marks the labels passed in LABEL_LIST as selected, after the data is set.
        mLabelAdapter.setSelectList(mLabels.toArray(new String[0]));
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_select_label;
    }
}
