/*
 * Multi-select filter screen for contacts, built on BaseSelectActivity2. When a previous selection
 * is passed in, its items are reused. Otherwise a default list is built: a department/user item
 * prefilled with the current user if that user is a manager, followed by a contact-source item.
 * initData asks the presenter for CONTACT_SOURCE code values, which come back through
 * setCodeValueList and fill the source item's options. On confirm, the selection goes back both as
 * a presenter-built value object and as the raw item list.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactSelectPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactSelectView;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ConsumerGroupSelectActivity extends BaseSelectActivity2<ContactSelectPresenter>  implements IContactSelectView {

    /**
     * Links the source item created in setData with the refreshData call in setCodeValueList; both
     * must use this same value.
     */
    public static final int TAG_CONTACT_SOURCE = 8;

    @Override
    protected ContactSelectPresenter createPresenter() {
        return new ContactSelectPresenter(this);
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> mMultiSelectItems = getData();

        // The raw list is cast to Serializable, which holds only if getData returns a serializable
        // list implementation.
        setIntentResult(mPresenter.getSelectContactVO(mMultiSelectItems),(Serializable) mMultiSelectItems);
        finish();
    }

    // 获取初始化的数据
    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> sourceSelectItems = (List<MultiSelectItem>)getIntent().getSerializableExtra("temp_select_model");
        // A null or empty saved list falls through to building the defaults.
        if(ValidationUtil.isEmpty(sourceSelectItems)){
            sourceSelectItems = new ArrayList<>();


            // The department/user item is added only when isManager equals "Y"; other users get
            // just the source item.
            if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                MultiSelectItem ownerItem = new MultiSelectItem();
                ownerItem.setIsManager("Y");
                ownerItem.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                ownerItem.setTag(TAG_DEPT_AND_USER);
                if (UserManager.instance.getUserInfo() != null) {
                    ownerItem.setDeptId(UserManager.instance.getUserInfo().getDeptId());
                    ownerItem.setDeptName(UserManager.instance.getUserInfo().getDeptName());
                    ownerItem.setUserId(UserManager.instance.getUserInfo().getUserId());
                    ownerItem.setUserName(UserManager.instance.getUserInfo().getUserName());
                }
                sourceSelectItems.add(ownerItem);
            }

            sourceSelectItems.add(new MultiSelectItem(
                    TAG_CONTACT_SOURCE,
                    getString(R.string.contact_source),
                    null,MultiSelectType.NORMAL_ITEM_SELECT,
                    "","source","com.bosum.web.contact.model.ContactModel"));

        }
        return sourceSelectItems;
    }

    @Override
    protected void initData() {
        super.initData();

        // This key must match the case label in setCodeValueList for the response to reach the
        // source item.
        mPresenter.getCodeValue("CONTACT_SOURCE");
    }

    @Override
    protected void setCodeValueList(String tag, List<String> codeList) {
        super.setCodeValueList(tag, codeList);

        // Tags other than CONTACT_SOURCE are handled only by the superclass call above.
        switch (tag) {
            case "CONTACT_SOURCE":
                refreshData(TAG_CONTACT_SOURCE, codeList);
                break;
        }

    }

    /**
     * Interface callbacks that have no effect on this screen.
     */
    @Override
    public void setAddress(HashMap<String, HashMap<String, HashMap<String, Object>>> hashMap) {

    }

    @Override
    public void setIndustry(HashMap<String, List<String>> hashMap) {

    }
}
