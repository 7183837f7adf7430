/*
 * Builds the filter items for the contact list and turns the user's picks into a
 * SelectContactListVO. setData restores items passed in as "temp_select_model" or else builds a
 * default set; initData asks the presenter for option lists, which return through
 * setCodeValueList, setIndustry and setAddress and are routed to items by their integer tag.
 * processSure hands the query object and the item list back to the caller and closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactSelectPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactSelectView;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactSelect1Activity extends BaseSelectActivity2<ContactSelectPresenter> implements IContactSelectView {

    /**
     * Tags identify items when option lists arrive, so each must be unique and differ from the
     * base class's TAG_DEPT_AND_USER.
     */
    private static final int TAG_CONTACT_CATEGORY = 1;

    private static final int TAG_CUSTOM_LEVEL = 2;

    public static final int TAG_INDUSTRY = 3;

    public static final int TAG_ADDRESS = 4;

    private static final int TAG_SALE_AMOUNT = 5;

    private static final int TAG_COMPANY_SIZE = 6;

    private static final int TAG_CREATE_DATE = 7;

    private static final int TAG_CONTACT_SOURCE = 8;

    public static final int TAG_CONTACT_LABEL = 9;

    @Override
    protected List<MultiSelectItem> setData() {
        // Items from a previous filter are reused as they are, keeping earlier selections; only a
        // null or empty list builds the defaults.
        List<MultiSelectItem> multiSelectItems = (List<MultiSelectItem>) getIntent().getSerializableExtra
                ("temp_select_model");
        if (ValidationUtil.isEmpty(multiSelectItems)) {
            multiSelectItems = new ArrayList<>();
            // The department and user item is added only for users whose manager flag is "Y",
            // prefilled with the signed-in user's department and user.
            if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo()
                    .getIsManager())) {
                MultiSelectItem multiSelectItem1 = new MultiSelectItem();
                multiSelectItem1.setIsManager("Y");
                multiSelectItem1.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                multiSelectItem1.setTag(TAG_DEPT_AND_USER);
                if (UserManager.instance.getUserInfo() != null) {
                    multiSelectItem1.setDeptId(UserManager.instance.getUserInfo().getDeptId());
                    multiSelectItem1.setDeptName(UserManager.instance.getUserInfo().getDeptName());
                    multiSelectItem1.setUserId(UserManager.instance.getUserInfo().getUserId());
                    multiSelectItem1.setUserName(UserManager.instance.getUserInfo().getUserName());
                }
                multiSelectItems.add(multiSelectItem1);
            }
            // Create date is the only item given a fixed option list here; the others start with
            // null options that the requests in initData fill in.
            List<String> createDates = Arrays.asList(getResources().getStringArray(R.array.create_date_array));

            // Each item carries a field name and a model class name, carried through the item list
            // into getSelectContactVO.
            multiSelectItems.add(new MultiSelectItem(TAG_CONTACT_CATEGORY, getString(R.string.contact_category), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "category", "com.bosum.web.contact.model.ContactModel"));
            multiSelectItems.add(new MultiSelectItem(TAG_CUSTOM_LEVEL, getString(R.string.custom_level), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "level", "com.bosum.web.contact.model.ContactModel"));
            // Industry takes two field names and address three, matching the two-level data from
            // setIndustry and the three-level data from setAddress.
            addSpecialItem(multiSelectItems, TAG_INDUSTRY, getString(R.string.industry), 5, null,
                    new String[]{"industryLevel1", "industryLevel2"}, "com.bosum.base.tianyancha.model.CompanyModel");
            addSpecialItem(multiSelectItems, TAG_ADDRESS, getString(R.string.address), 3, null,
                    new String[]{"province","city","district"}, "com.bosum.base.tianyancha.model.CompanyModel");
            multiSelectItems.add(new MultiSelectItem(TAG_SALE_AMOUNT, getString(R.string.business_scale), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "saleAmount", "com.bosum.base.tianyancha.model.CompanyModel"));
            multiSelectItems.add(new MultiSelectItem(TAG_COMPANY_SIZE, getString(R.string.staff_size), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "size", "com.bosum.base.tianyancha.model.CompanyModel"));
            multiSelectItems.add(new MultiSelectItem(TAG_CREATE_DATE, getString(R.string.create_date), createDates,
                    MultiSelectType.CUSTOM_ITEM_SELECT, "", "createDate", "com.bosum.web.contact.model.ContactModel"));
            multiSelectItems.add(new MultiSelectItem(TAG_CONTACT_SOURCE, getString(R.string.contact_source), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "source", "com.bosum.web.contact.model.ContactModel"));
            // The label item has no field name.
            multiSelectItems.add(new MultiSelectItem(TAG_CONTACT_LABEL, getString(R.string.contact_label), null,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", null, "com.bosum.web.contact.model.ContactModel"));
        }
        return multiSelectItems;
    }

    public void addSpecialItem(List<MultiSelectItem> multiSelectItems, int tag, String title, int type, String[]
            customSelect, String[] searchFieldArr, String fieldModel) {
        // Unlike the constructor used for ordinary items, the caller supplies the type and any
        // number of field names.
        MultiSelectItem multiSelectItem = new MultiSelectItem();
        multiSelectItem.setTag(tag);
        multiSelectItem.setTitle(title);
        multiSelectItem.setType(type);
        multiSelectItem.setCustomSelect(customSelect);
        multiSelectItem.setFieldNames(searchFieldArr);
        multiSelectItem.setFieldModel(fieldModel);
        multiSelectItems.add(multiSelectItem);
    }

    @Override
    protected void initData() {
        super.initData();
        // Results are routed by category name or tag, so the order of these requests does not
        // matter.
        mPresenter.getCodeValue("CONTACT_TAG");
        mPresenter.getCodeValue("COMPANY_SIZE");
        mPresenter.getCodeValue("CONTACT_SOURCE");
        mPresenter.getCodeValue("COMPANY_SALE_AMOUNT");
        mPresenter.getLevel("ADDRESS_LEVEL");
        mPresenter.getLevel("COMPANY_LEVEL");
        mPresenter.getCodeValue("CONTACT_CATEGORY");
        mPresenter.getCodeValue("CONTACT_LEVEL");
    }

    @Override
    protected void processSure() {
        // getData returns the items with the user's current choices; the presenter converts them
        // to the query object, and both go back to the caller, which keeps the list for reopening
        // this screen.
        List<MultiSelectItem> multiSelectItems = getData();
        SelectContactListVO selectContactListVO = mPresenter.getSelectContactVO(multiSelectItems);
        setIntentResult(selectContactListVO, (Serializable) multiSelectItems);

        finish();
    }

    @Override
    protected ContactSelectPresenter createPresenter() {
        return new ContactSelectPresenter(this);
    }

    @Override
    public void setIndustry(HashMap<String, List<String>> industryMap) {
        // Fills the two-level industry item.
        refreshTwoData(ContactSelect1Activity.TAG_INDUSTRY, industryMap);
    }

    @Override
    public void setAddress(HashMap<String, HashMap<String, HashMap<String, Object>>> addrMap) {
        refreshThreeData(TAG_ADDRESS, addrMap);
    }

    @Override
    protected void setCodeValueList(String codeCategory, List<String> codeValueList) {
        super.setCodeValueList(codeCategory, codeValueList);
        // Category names map to item tags; a category not listed here is handled only by the base
        // class.
        switch (codeCategory) {
            case "CONTACT_TAG":
                refreshData(TAG_CONTACT_LABEL, codeValueList);
                break;
            case "CONTACT_SOURCE":
                refreshData(TAG_CONTACT_SOURCE, codeValueList);
                break;
            case "COMPANY_SIZE":
                refreshData(TAG_COMPANY_SIZE, codeValueList);
                break;
            case "COMPANY_SALE_AMOUNT":
                refreshData(TAG_SALE_AMOUNT, codeValueList);
                break;
            case "CONTACT_CATEGORY":
                refreshData(TAG_CONTACT_CATEGORY, codeValueList);
                break;
            case "CONTACT_LEVEL":
                refreshData(TAG_CUSTOM_LEVEL, codeValueList);
                break;
        }
    }
}
