/*
 * Loads filter options for a selection screen, namely level maps, code values and agency lists,
 * through BasePresenter.request and pushes the results to IBaseSelectView. It also turns the
 * user's MultiSelectItem choices into a SearchEntity. The three builders share one loop: a
 * non-empty normal selection becomes a single field, and a custom selection on a
 * CUSTOM_ITEM_SELECT item becomes a range field. They differ only in how items tagged TAG_AGENCY
 * are treated: kept as-is, mapped from name to id, or dropped.
 */
package org.zendeto.erpapp.ui.module.base.presenter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ChooseContactPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class BaseSelectPresenter extends BasePresenter {

    private IBaseSelectView mIBaseSelectView;

    private final Gson mGson;


    public BaseSelectPresenter(IBaseSelectView view) {
        super(view);
        this.mIBaseSelectView = view;
        mGson = new Gson();
    }

    /**
     * 获取级别值
     */
    public void getLevel(final String levelType) {
        request(mRetrofitApi.getLevelValue(getToken(), levelType), new BaseObserver2(mIBaseSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // An empty list reaches no view method, and neither does ADDRESS_LEVEL. For the
                // other types, only the first string of the data list is parsed into the map.
                List<String> dataList = resultEntity.getData();
                if (ValidationUtil.isEmpty(dataList)) {
                    return;
                }

                if ("ADDRESS_LEVEL".equals(levelType)) {
                    return;
                }
                HashMap<String, List<String>> map = JsonUtil.convert2SecondMap(dataList.get(0));
                // Each case passes the map to the view with the same type that was requested. Any
                // type outside these three is parsed and then discarded.
                switch (levelType) {
                    case "PROJECT_TYPE":
                        mIBaseSelectView.setLevel(map, "PROJECT_TYPE");
                        break;
                    case "PRODUCT_TYPE":
                        mIBaseSelectView.setLevel(map, "PRODUCT_TYPE");
                        break;
                    case "COMPANY_LEVEL":
                        mIBaseSelectView.setLevel(map, "COMPANY_LEVEL");
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "获取类型值集合error：" + msg);
            }
        });
    }

    /**
     * 获取编码结果
     */
    public void getCodeValue(final String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mIBaseSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The requested code is handed back with the data so the view knows which code the
                // values belong to. The data is passed on even when it is empty.
                mIBaseSelectView.setCodeValue(code, resultEntity.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "筛选获取编码出错error：" + msg);
            }
        });
    }

    /**
     * 获取各区域列表
     */
    public void getAgencyList(String agencyType) {
        request(mRetrofitApi.getAgencyList(getToken(), agencyType), new BaseObserver(mIBaseSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<AgencyEntity> data = resultEntity.getData();
                // An empty result leaves the view's current agency list unchanged.
                if (!ValidationUtil.isEmpty(data)) {
                    mIBaseSelectView.setAgencyList(data);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(BaseSelectPresenter.class, "获取各区域列表error：" + msg);
            }
        });
    }

    /**
     * 生成搜索实体，区分普通，并拼好搜索字段
     * @param items
     */
    public SearchEntity getSearchModel(List<MultiSelectItem> items) {
        SearchEntity searchEntity = new SearchEntity();
        // Null or empty items yield an entity whose search fields were never set.
        if (ValidationUtil.isEmpty(items)) {
            return searchEntity;
        }
        ArrayList<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
        for (MultiSelectItem item : items) {
            // A non-empty normal selection contributes one plain field, whatever the item's type.
            if (!ValidationUtil.isEmpty(item.getNormalSelect())) {
                searchFields.add(SearchUtil.convert2Field(item.getFieldName(), item.getFieldModel(), item.getNormalSelect()));
            }
            String[] customSelect = item.getCustomSelect();
            // Only items of type 2 turn their custom selection into a range. A single element is
            // replaced by the array from ChineseConverToStr. With two elements, strAddStartTime and
            // strAddEndTime are applied in place.
            if (!ValidationUtil.isEmpty(customSelect) && MultiSelectType.CUSTOM_ITEM_SELECT == item.getType()) {
                if (!ValidationUtil.isEmpty(customSelect) && 1 == customSelect.length) {
                    customSelect = DateUtils.ChineseConverToStr(customSelect[0]);
                } else if (!ValidationUtil.isEmpty(customSelect) && customSelect.length == 2) {
                    customSelect[0] = DateUtils.strAddStartTime(customSelect[0]);
                    customSelect[1] = DateUtils.strAddEndTime(customSelect[1]);
                }
                // The array is checked again because ChineseConverToStr may return an empty
                // result. Lengths other than 1 or 2 pass through unchanged: with three elements,
                // elements 0 and 1 are used as the range without the start and end time
                // adjustments.
                if (!ValidationUtil.isEmpty(customSelect)) {
                    searchFields.add(SearchUtil.convert2RangeField(item.getFieldName(), item.getFieldModel(), customSelect[0], customSelect[1]));
                }
            }
        }
        // Once items is non-empty, a list is always set, even if no item produced a field.
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }

    /**
     * 生成搜索实体，区分普通，并拼好搜索字段（部门名称需转换成编码）
     * @param items
     */
    public SearchEntity convertSearchContainAgency(List<MultiSelectItem> items, List<AgencyEntity> agencyEntities) {
        // For duplicate agency names, the later entity's id wins. The map is built before the
        // empty-items check.
        HashMap<String, String> codeMap = new HashMap<>();
        if (!ValidationUtil.isEmpty(agencyEntities)) {
            for (AgencyEntity entity : agencyEntities) {
                codeMap.put(entity.getName(), entity.getId());
            }
        }
        SearchEntity searchEntity = new SearchEntity();
        if (ValidationUtil.isEmpty(items)) {
            return searchEntity;
        }
        ArrayList<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
        for (MultiSelectItem item : items) {
            if (!ValidationUtil.isEmpty(item.getNormalSelect())) {
                if (BaseSelectActivity2.TAG_AGENCY == item.getTag()) {
                    // A name missing from codeMap passes null as the field's value.
                    searchFields.add(SearchUtil.convert2Field(item.getFieldName(), item.getFieldModel(), codeMap.get(item.getNormalSelect())));
                } else {
                    searchFields.add(SearchUtil.convert2Field(item.getFieldName(), item.getFieldModel(), item.getNormalSelect()));
                }
            }
            String[] customSelect = item.getCustomSelect();
            if (!ValidationUtil.isEmpty(customSelect) && MultiSelectType.CUSTOM_ITEM_SELECT == item.getType()) {
                if (!ValidationUtil.isEmpty(customSelect) && 1 == customSelect.length) {
                    customSelect = DateUtils.ChineseConverToStr(customSelect[0]);
                } else if (!ValidationUtil.isEmpty(customSelect) && customSelect.length == 2) {
                    customSelect[0] = DateUtils.strAddStartTime(customSelect[0]);
                    customSelect[1] = DateUtils.strAddEndTime(customSelect[1]);
                }
                if (!ValidationUtil.isEmpty(customSelect)) {
                    searchFields.add(SearchUtil.convert2RangeField(item.getFieldName(), item.getFieldModel(), customSelect[0], customSelect[1]));
                }
            }
        }
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }

    /**
     * 生成搜索实体，去除部门信息
     * @param items
     */
    public SearchEntity convertSearchUnContainAgency(List<MultiSelectItem> items) {
        SearchEntity searchEntity = new SearchEntity();
        if (ValidationUtil.isEmpty(items)) {
            return searchEntity;
        }
        ArrayList<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
        for (MultiSelectItem item : items) {
            if (!ValidationUtil.isEmpty(item.getNormalSelect())) {
                // continue also skips the range step, so an agency item with a normal selection
                // contributes nothing. An agency item with an empty normal selection still goes
                // through the range step.
                if (BaseSelectActivity2.TAG_AGENCY == item.getTag()) {
                    continue;
                }
                searchFields.add(SearchUtil.convert2Field(item.getFieldName(), item.getFieldModel(), item.getNormalSelect()));
            }
            String[] customSelect = item.getCustomSelect();
            if (!ValidationUtil.isEmpty(customSelect) && MultiSelectType.CUSTOM_ITEM_SELECT == item.getType()) {
                if (!ValidationUtil.isEmpty(customSelect) && 1 == customSelect.length) {
                    customSelect = DateUtils.ChineseConverToStr(customSelect[0]);
                } else if (!ValidationUtil.isEmpty(customSelect) && customSelect.length == 2) {
                    customSelect[0] = DateUtils.strAddStartTime(customSelect[0]);
                    customSelect[1] = DateUtils.strAddEndTime(customSelect[1]);
                }
                if (!ValidationUtil.isEmpty(customSelect)) {
                    searchFields.add(SearchUtil.convert2RangeField(item.getFieldName(), item.getFieldModel(), customSelect[0], customSelect[1]));
                }
            }
        }
        searchEntity.setSearchFields(searchFields);
        return searchEntity;
    }

}
