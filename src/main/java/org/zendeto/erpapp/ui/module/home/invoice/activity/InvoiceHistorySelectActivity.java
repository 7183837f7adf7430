/*
 * Filter screen for invoice history with three items: invoice type, invoice status, and
 * application date. The type and status options are filled by code lookups issued in initData;
 * their answers come back through setCodeValueList and go to the matching item by tag. On confirm,
 * the presenter turns the items into a SearchEntity, and both are returned to the caller.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 发票记录选择
 */
public class InvoiceHistorySelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

    /**
     * Tags link each code lookup's answer to its item in refreshData; the date item uses -1
     * because its options come from a fixed resource array.
     */
    private static int TAG_INVOICE_TYPE = 1;

    private static int TAG_INVOICE_STATUS = 2;

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected List<MultiSelectItem> setData() {
        // Items passed back from the caller are reused as they are, keeping earlier selections;
        // only a null or empty list rebuilds the three defaults.
        List<MultiSelectItem> selectItems = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        if (ValidationUtil.isEmpty(selectItems)) {
            selectItems = new ArrayList<>();
            List<String> createDateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            selectItems.add(new MultiSelectItem(TAG_INVOICE_TYPE, "发票类型", null, MultiSelectType.NORMAL_ITEM_SELECT, "", "invoiceType",
                    "com.bosum.web.fee.model.InvoiceModel"));
            selectItems.add(new MultiSelectItem(TAG_INVOICE_STATUS, "开票状态", null, MultiSelectType.NORMAL_ITEM_SELECT, "", "invoiceStatus",
                    "com.bosum.web.fee.model.InvoiceModel"));
            selectItems.add(new MultiSelectItem(-1, "申请时间", createDateList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "createDate", 
                    "com.bosum.web.fee.model.InvoiceModel"));
        }
        return selectItems;
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> selectItems = getData();
        SearchEntity searchEntity = mPresenter.getSearchModel(selectItems);
        // Both the filter and the raw items go back, so the caller can query with the filter and
        // reopen this screen in the same state.
        setIntentResult(searchEntity, (Serializable) selectItems);
        finish();
    }

    @Override
    protected void setCodeValueList(String code, List<String> data) {
        super.setCodeValueList(code, data);
        // Codes other than these two are handled only by the base class.
        switch (code) {
            case "INVOICE_TYPE":
                refreshData(TAG_INVOICE_TYPE, data);
                break;
            case "INVOICE_STATUS":
                refreshData(TAG_INVOICE_STATUS, data);
                break;
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // Both lookups run on every open, even with reused items, so the type and status options
        // are refreshed.
        mPresenter.getCodeValue("INVOICE_TYPE");
        mPresenter.getCodeValue("INVOICE_STATUS");
    }
}
