/*
 * Filter screen for picking coaches, built on BaseSelectActivity2. It restores earlier choices or
 * starts with a single area item, loads agencies through BaseSelectPresenter, and returns the
 * converted search together with the raw items.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 类描述：导师筛选界面
 */

public class CoachSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {


    @Override
    protected List<MultiSelectItem> setData() {
        // Previous selections come back under "temp_select_model"; when they are absent or empty,
        // a fresh list holds one area item keyed by agencyId.
        List<MultiSelectItem> items = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        if (ValidationUtil.isEmpty(items)) {
            items = new ArrayList<>();
            items.add(new MultiSelectItem(TAG_AGENCY, getString(R.string.area), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "agencyId", "com.bosum.web.grade.model.GradeModel"));
        }
        return items;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getAgencyList("N");
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> items = getData();
        // The raw items travel back alongside the converted search so that the next opening can
        // restore them.
        setIntentResult(mPresenter.convertSearchContainAgency(items, getAgencyList()), (Serializable) items);
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }
}
