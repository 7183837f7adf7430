/*
 * Turns the contact filter screen's choices into SelectContactListVO search requests, and loads
 * the filter option trees from the backend. getLevel fetches one JSON string per level type and
 * reshapes it into nested maps for the address or industry pickers on IContactSelectView. The two
 * getSelectContactVO overloads build the same VO type. One dispatches a list of MultiSelectItem
 * selections by tag and type; the other takes separate field strings. getTempSelectContact copies
 * the raw choices into a TempContactSelectVO unchanged.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.backend.vo.TempContactSelectVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactSelect1Activity;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactSelectPresenter extends BaseSelectPresenter {
    /**
     * Receives the address and industry trees built in getLevel.
     */
    private IContactSelectView mIContactSelectView;
    private final Gson mGson;

    public ContactSelectPresenter(IContactSelectView iContactSelectView) {
        super(iContactSelectView);
        this.mIContactSelectView = iContactSelectView;
        this.mGson = new Gson();
    }

    @Override
    public void getLevel(String type) {
        // type picks both the backend query and the branch of the switch below; only the first
        // string of the response is used, and an empty list ends the callback silently.
        request(mRetrofitApi.getLevelValue(getToken(), type), new BaseObserver2(mIContactSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = resultEntity.getData();
                if (ValidationUtil.isEmpty(data)) {
                    return;
                }
                String level = data.get(0);
                LogUtils.e(CreateContactPresenter.class, level);
                switch (type) {
                    case "ADDRESS_LEVEL":
                        HashMap<String, HashMap<String, HashMap<String, Object>>> addressMap = new HashMap<String, HashMap<String, HashMap<String, Object>>>();
                        // The JSON must be an object of provinces whose values are objects of
                        // cities; getAsJsonObject throws on a province value that is not an
                        // object.
                        Set<Map.Entry<String, JsonElement>> provinceEntrySet = new JsonParser().parse(level).getAsJsonObject().entrySet();
                        for (Map.Entry<String, JsonElement> entry : provinceEntrySet) {
                            HashMap<String, HashMap<String, Object>> cityHashMap = new HashMap<String, HashMap<String, Object>>();
                            Set<Map.Entry<String, JsonElement>> cityEntrySet = entry.getValue().getAsJsonObject().entrySet();
                            for (Map.Entry<String, JsonElement> cityEntry : cityEntrySet) {
                                HashMap<String, Object> districtHashMap = new HashMap<String, Object>();
                                // A city whose value is not a JSON object is left out, not stored
                                // with an empty map. Only district names are kept, each mapped to
                                // null; for example, {"P":{"C":{"D1":1,"D2":2},"X":"y"}} yields
                                // {P={C={D1=null, D2=null}}}.
                                if (cityEntry.getValue().isJsonObject()) {
                                    Set<Map.Entry<String, JsonElement>> districtEntrySet = cityEntry.getValue().getAsJsonObject().entrySet();
                                    for (Map.Entry<String, JsonElement> districtEntry : districtEntrySet) {
                                        districtHashMap.put(districtEntry.getKey(), null);
                                    }
                                    cityHashMap.put(cityEntry.getKey(), districtHashMap);
                                }
                            }
                            addressMap.put(entry.getKey(), cityHashMap);
                        }
                        mIContactSelectView.setAddress(addressMap);
                        break;
                    case "COMPANY_LEVEL":
                        // JsonUtil reshapes the industry string into a map from string keys to
                        // string lists, which goes straight to the view.
                        HashMap<String, List<String>> industryMap = JsonUtil.convert2SecondMap(level);
                        mIContactSelectView.setIndustry(industryMap);
                        break;
                    // Any other type is fetched, but nothing is sent to the view.
                    default:
                }

            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ChooseContactPresenter.class, "筛选获取类型出错error：" + errorMsg);
            }
        });
    }

    /**
     * With no selections, the VO comes back with no search model at all; otherwise a search model
     * is always attached, even when no item added a field. Items are matched by tag first, so
     * dept/user, label, address and industry items never reach the type-based branches. A later
     * item with the same tag overwrites deptId, entityId or contactTag.
     */
    public SelectContactListVO getSelectContactVO(List<MultiSelectItem> values) {
        SelectContactListVO needValues = new SelectContactListVO();
        SearchEntity searchEntity = new SearchEntity();
        if (ValidationUtil.isEmpty(values)) {
            return needValues;
        }
        ArrayList<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
        for (MultiSelectItem value : values) {
            int tag = value.getTag();
            // Department and user picks become deptId and entityId on the VO, not search fields.
            if (BaseSelectActivity2.TAG_DEPT_AND_USER == tag) {
                needValues.setDeptId(value.getDeptId());
                needValues.setEntityId(value.getUserId());
            } else if (ContactSelect1Activity.TAG_CONTACT_LABEL == tag) {
                // 自定义标签
                needValues.setContactTag(value.getNormalSelect());
            } else if (ContactSelect1Activity.TAG_ADDRESS == tag) {
                // 地区
                String[] values1 = value.getCustomSelect();
                if (values1 == null) {
                    continue;
                }
                // An address pick must hold at least three entries, used in order as province,
                // city and district on the address model; any extra entries are ignored.
                String[] strings2 = {values1[0], values1[1], values1[2]};
                List<SearchEntity.SearchFieldsEntity> searchFieldsEntities1 = SearchUtil.convert2Fields(new String[]{"province", "city", "district"}, "com.bosum.web.address.model.AddressModel", strings2);
                searchFields.addAll(searchFieldsEntities1);
            } else if (ContactSelect1Activity.TAG_INDUSTRY == tag) {
                // 所属行业
                String[] values0 = value.getCustomSelect();
                if (values0 == null) {
                    continue;
                }
                // Only the first two entries are used, as the two industry levels on the company
                // model.
                String[] strings1 = {values0[0], values0[1]};
                List<SearchEntity.SearchFieldsEntity> searchFieldsEntities0 = SearchUtil.convert2Fields(new String[]{"industryLevel1", "industryLevel2"}, "com.bosum.base.tianyancha.model.CompanyModel", strings1);
                searchFields.addAll(searchFieldsEntities0);
            } else if (!ValidationUtil.isEmpty(value.getNormalSelect()) && MultiSelectType.NORMAL_ITEM_SELECT == value.getType()) {
                // 普通筛选
                SearchEntity.SearchFieldsEntity searchFieldsEntity = SearchUtil.convert2Field(value.getFieldName(), value.getFieldModel(), value.getNormalSelect());
                // A normal pick becomes one field built from the item's own field name, model
                // class name and selected values.
                searchFields.add(searchFieldsEntity);
            } else if (!ValidationUtil.isEmpty(value.getCustomSelect()) && MultiSelectType.CUSTOM_ITEM_SELECT == value.getType()) {
                // 日期筛选
                String[] values2 = value.getCustomSelect();
                // A single value is expanded by DateUtils into a range. For two values, the start is
                // passed through strAddStartTime and the end runs to 23:59:59 of its day. Other
                // lengths are used as they are.
                if (!ValidationUtil.isEmpty(values2) && values2.length == 1) {
                    values2 = DateUtils.ChineseConverToStr(values2[0]);
                } else if (!ValidationUtil.isEmpty(values2) && values2.length == 2) {
                    values2[0] = DateUtils.strAddStartTime(values2[0]);
                    values2[1] = DateUtils.strAddEndTime(values2[1]);
                }
                if (!ValidationUtil.isEmpty(values2)) {
                    // The first two entries become the range's start and end, so after the
                    // expansion above the array must hold at least two.
                    SearchEntity.SearchFieldsEntity searchFieldsEntity2 = SearchUtil.convert2RangeField(value.getFieldName(), value.getFieldModel(), values2[0], values2[1]);
                    searchFields.add(searchFieldsEntity2);
                }

            }
        }
        // Fields from all items go into one list, in the order of the input items.
        searchEntity.setSearchFields(searchFields);
        needValues.setSearchModel(searchEntity);
        LogUtils.e(ContactSelectPresenter.class, "tag:" + needValues.toString());
        return needValues;
    }

    /**
     * Category, level and source filter the contact model, while size, sale amount and both
     * industry levels filter the company model. Department and entity ids go on the VO directly.
     */
    public SelectContactListVO getSelectContactVO(String deptId, String entityId, String category, String level, String size, String saleAmount, String source, String[] createDate, String industryLevel1, String industryLevel2, String province, String city, String area) {
        SelectContactListVO needValues = new SelectContactListVO();
        needValues.setDeptId(deptId);
        needValues.setEntityId(entityId);
        // The entity from convert2Entity supplies the field list that the company fields and the
        // date range are appended to.
        SearchEntity searchEntity = SearchUtil.convert2Entity(new String[]{"category", "level", "source"}, "com.bosum.web.contact.model.ContactModel", new String[]{category, level, source});
        List<SearchEntity.SearchFieldsEntity> searchFieldsEntity1 = SearchUtil.convert2Fields(
                new String[]{"size", "saleAmount", "industryLevel1", "industryLevel2"}, "com.bosum.base.tianyancha.model.CompanyModel", new String[]{size, saleAmount, industryLevel1, industryLevel2});
        if (!ValidationUtil.isEmpty(searchFieldsEntity1)) {
            searchEntity.getSearchFields().addAll(searchFieldsEntity1);
        }
        needValues.setSearchModel(searchEntity);

        //处理区间问题
        if (createDate != null && createDate.length == 1) {
            //时间区间，如2018年10月
            createDate = DateUtils.ChineseConverToStr(createDate[0]);
        } else if (!ValidationUtil.isEmpty(createDate) && createDate.length == 2) {
            //时间区间 10月5日到12月6日
            createDate[0] = createDate[0] + " 00:00:00";
            createDate[1] = createDate[1] + " 23:59:59";
        }

        // A non-null createDate adds a createDate range on the contact model from its first two
        // entries. With two plain day strings D1 and D2, the range runs from 'D1 00:00:00' to 'D2
        // 23:59:59', written back into the caller's array.
        if (createDate != null) {
            SearchEntity.SearchFieldsEntity searchFieldsEntity2 = SearchUtil.convert2RangeField("createDate", "com.bosum.web.contact.model.ContactModel", createDate[0], createDate[1]);
            searchEntity.getSearchFields().add(searchFieldsEntity2);
        }
        return needValues;
    }

    /**
     * Passes every parameter to its matching setter with no checks or conversion, so display names
     * such as deptName and userName are kept alongside the ids.
     */
    public TempContactSelectVO getTempSelectContact(String deptId, String deptName, String userName, String userId, String contactCategory, String contactLevel, String companyScale, String businessScale, String channel, String[] createDate, String industry1, String industry2, String province, String city, String area) {
        TempContactSelectVO tempContactSelectVO = new TempContactSelectVO();
        tempContactSelectVO.setArea(area);
        tempContactSelectVO.setBusinessScale(businessScale);
        tempContactSelectVO.setChannel(channel);
        tempContactSelectVO.setCity(city);
        tempContactSelectVO.setCompanyScale(companyScale);
        tempContactSelectVO.setContactCategory(contactCategory);
        tempContactSelectVO.setContactLevel(contactLevel);
        tempContactSelectVO.setDeptId(deptId);
        tempContactSelectVO.setDeptName(deptName);
        tempContactSelectVO.setIndustry1(industry1);
        tempContactSelectVO.setIndustry2(industry2);
        tempContactSelectVO.setProvince(province);
        tempContactSelectVO.setUserId(userId);
        tempContactSelectVO.setUserName(userName);
        tempContactSelectVO.setCreateDate(createDate);

        return tempContactSelectVO;
    }
}
