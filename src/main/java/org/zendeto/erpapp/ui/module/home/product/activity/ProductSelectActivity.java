/*
 * Filter screen for the product list. It starts with one product-type row and one agency row, or
 * with the rows passed in from the previous filter. It asks the presenter for the product-type
 * levels and the agency list, and setLevel fills the product-type row. On confirm, processSure
 * turns the rows into a SearchEntity and reads the agency row's chosen text separately. It returns
 * both, together with the rows for the next visit.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 类描述：产品筛选
 */
public class ProductSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    /**
     * Tag that identifies the product-type row when rows are matched and its options are
     * refreshed.
     */
    public static final int TAG_PRODUCT_TYPE = 1;

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getLevel("PRODUCT_TYPE");
        mPresenter.getAgencyList("N");
    }

    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> data = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        // When earlier rows are absent or empty, the screen starts from the two default rows.
        if (ValidationUtil.isEmpty(data)) {
            data = new ArrayList<>();
            data.add(new MultiSelectItem(TAG_PRODUCT_TYPE, getString(R.string.sub_product_type), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "subType2", "com.bosum.web.product.model.ProductModel"));
            data.add(new MultiSelectItem(TAG_AGENCY, getString(R.string.home_location), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "agencyId", "com.bosum.web.product.model.ProductAssignModel"));
        }
        return data;
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> data = getData();
        SearchEntity entity = mPresenter.convertSearchUnContainAgency(data);
        String agencyName = "";
        if (data != null && !ValidationUtil.isEmpty(data)) {
            for (MultiSelectItem item : data) {
                // If several rows carry the agency tag the last one wins; if none do, agencyName
                // stays empty.
                if (TAG_AGENCY == item.getTag()) {
                    agencyName = item.getNormalSelect();
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("base_select_model", entity);
        intent.putExtra("temp_select_model", (Serializable) data);
        intent.putExtra("AGENCY_NAME", agencyName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setLevel(HashMap<String, List<String>> levelDic, String type) {
        super.setLevel(levelDic, type);
        switch (type) {
            case "PRODUCT_TYPE":
                List<String> charList = new ArrayList<>();
                // All level lists are merged into one option list and null lists are skipped. The
                // order follows HashMap iteration, so it is not fixed; for example {A: [x, y], B:
                // null} gives [x, y].
                for (List<String> level : levelDic.values()) {
                    if (level == null) {
                        continue;
                    }
                    charList.addAll(level);
                }
                refreshData(TAG_PRODUCT_TYPE, charList);
                break;
            default:
                break;
        }
    }
}
