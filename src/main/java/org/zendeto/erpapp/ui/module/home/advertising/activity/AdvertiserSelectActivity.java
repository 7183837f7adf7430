/*
 * Filter screen for the advertiser pool. It builds the filter rows, lets the base select activity
 * collect the user's choices, and returns the result to the caller. setData reuses rows passed in
 * under temp_select_model so that earlier choices reappear; otherwise it builds four default rows
 * from string-array resources. On confirm, processSure has the presenter turn the rows into a
 * SearchEntity, rewrites allocationStatus labels into the codes 0 and 1, wraps the result in a
 * SelectContractListVO and passes it and the raw rows to setIntentResult before finishing.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 广告商分配的筛选条件
 */
public class AdvertiserSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    //分配状态筛选
    public static final int POSITION_CONTRACT_STATUS = 1;
    //创建时间
    public static final int POSITION_CREATE_DATE = 2;

    /**
     * Supplies the rows the base screen shows; the intent extra is cast to a list without checking
     * its elements.
     */
    @Override
    protected List<MultiSelectItem> setData() {
        //临时缓存展示数据
        List<MultiSelectItem> tempSelectList = (List<MultiSelectItem>) getIntent()
                .getSerializableExtra("temp_select_model");
        // Null and empty both mean there are no earlier choices, so the default rows are built
        // fresh; a non-empty list is returned unchanged, which keeps the user's previous
        // selections.
        if (ValidationUtil.isEmpty(tempSelectList)) {
            tempSelectList = new ArrayList<>();
            String[] selectContractType = getResources().getStringArray(R.array.select_distribution);
            //筛选条件状态
            List<String> contactTypes = Arrays.asList(selectContractType);
            //筛选条件时间
            String[] createDate = getResources().getStringArray(R.array.create_date_array);
            // All three time rows below reuse these create_date_array options.
            List<String> productTypeData = Arrays.asList(createDate);
            //待分配-筛选
            tempSelectList.add(new MultiSelectItem(POSITION_CONTRACT_STATUS, getString(R.string.distribution_status),
                    contactTypes, MultiSelectType.NORMAL_ITEM_SELECT, "", "allocationStatus", "com.bosum.web.contract.model.ContractModel"));
            //待分配-筛选
            tempSelectList.add(new MultiSelectItem(2, getString(R.string.allocate_time),
                    productTypeData, MultiSelectType.CUSTOM_ITEM_SELECT, "", "allocationTime", "com.bosum.web.tiktok.model.ContactOceanEngineModel"));
            //广告商-筛选
            tempSelectList.add(new MultiSelectItem(POSITION_CREATE_DATE, getString(R.string.create_time_detail),
                    productTypeData, MultiSelectType.CUSTOM_ITEM_SELECT, "", "createTimeDetail", "com.bosum.web.tiktok.model.ContactOceanEngineModel"));
            //广告商-筛选
            tempSelectList.add(new MultiSelectItem(POSITION_CREATE_DATE, getString(R.string.create_time),
                    productTypeData, MultiSelectType.CUSTOM_ITEM_SELECT, new String[]{}, "createTime", "com.bosum.web.tiktok.model.ContactOceanEngineModel"));
        }
        return tempSelectList;
    }

    /**
     * The shared base presenter is enough here, since it supplies the getSearchModel call used in
     * processSure.
     */
    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    /**
     * Required by the base class; every option on this screen comes from local resources, so no
     * code values are applied.
     */
    @Override
    protected void setCodeValueList(String code, List rs) {

    }

    /**
     * These filters use no level grouping, so the callback does nothing.
     */
    @Override
    public void setLevel(HashMap<String, List<String>> group, String strLevel) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void processSure() {
        // Reads back the rows as the user left them in the base screen.
        List<MultiSelectItem> tempSelectList = getData();
        // The presenter builds search fields from the rows; the loop below depends on the status
        // row appearing with the field name allocationStatus.
        SearchEntity searchModel = mPresenter.getSearchModel(tempSelectList);
        SelectContractListVO selectContractModel = new SelectContractListVO();
        //将分配状态文字转为编码
        for(SearchEntity.SearchFieldsEntity entity:searchModel.getSearchFields()){
            // Only the status field is rewritten, and only when it has a value: 未分配 becomes "0"
            // and 已分配 becomes "1", and any other text passes through unchanged.
            if(entity.getFieldName().equals("allocationStatus")&&entity.getValue()!=null){
                if(entity.getValue().equals("未分配")){
                    entity.setValue("0");
                }else if(entity.getValue().equals("已分配")){
                    entity.setValue("1");
                }
            }
        }
        selectContractModel.setSearchModel(searchModel);
        // Both the search model and the raw rows go back, so the caller can pass the rows in again
        // next time and have the selections restored.
        setIntentResult(selectContractModel, (Serializable) tempSelectList);
        finish();
    }

}
