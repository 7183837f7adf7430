/*
 * Shows a single date filter and returns the chosen dates along with the whole selection model.
 * The caller can hand that model back next time, which restores the earlier choice. setData either
 * reuses a returned model or builds a new one from the preset date list and the caller's
 * default_data. processSure reads the date item's custom selection out of the model.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;

/**
 * 通用日期选择：返回 select_date（一个预设名称，或自定义的开始、结束两个日期）和 temp_select_model。
 */
public class DateSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    public static final int TAG_DATE = 1;

    @Override
    protected List<MultiSelectItem> setData() {
        Intent intent = getIntent();
        List<MultiSelectItem> tempList = (List<MultiSelectItem>) intent.getSerializableExtra("temp_select_model");
        // A non-empty model from an earlier visit is used instead of building a new one, and
        // default_data is then ignored.
        if (tempList != null && !tempList.isEmpty()) {
            return tempList;
        }
        tempList = new ArrayList<>();
        List<String> dates = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
        tempList.add(new MultiSelectItem(TAG_DATE, getString(R.string.screens_date), dates, MultiSelectType.CUSTOM_ITEM_SELECT,
                intent.getStringArrayExtra("default_data"), null, null));
        return tempList;
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void processSure() {
        String[] date = null;
        List<MultiSelectItem> tempSelectModel = getData();
        for (MultiSelectItem selectItem : tempSelectModel) {
            // Every item is checked, and a later matching item overwrites an earlier one; if no
            // item has a non-empty selection, select_date is put as null.
            if (TAG_DATE == selectItem.getTag() && selectItem.getCustomSelect() != null
                    && selectItem.getCustomSelect().length > 0) {
                date = selectItem.getCustomSelect();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("select_date", date);
        // The model is sent back as it is now, so the selection made on this visit is kept for the
        // next one.
        intent.putExtra("temp_select_model", (Serializable) tempSelectModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
