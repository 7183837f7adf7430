/*
 * Builds the filter screen for the contract list and returns the chosen criteria. setData either
 * reuses the selection list passed in by the caller or builds default rows. These are a
 * dept-and-user picker for managers, then status, contract type, project type, sign date and
 * create date. initData asks the presenter for contract types and project types, and the answers
 * fill the matching rows by position through setCodeValueList and setLevel. processSure turns the
 * rows into a SearchEntity, adds the picked user and dept, and returns them together with the raw
 * rows, which ContractListActivity stores and hands back on the next open.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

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
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContractSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    /**
     * Row positions used both when rows are built and in refreshData to find the row whose options
     * change.
     */
    public static final int POSITION_CONTRACT_STATUS = 1;//合同状态
    public static final int POSITION_CONTRACT_TYPE = 2;//合同类型
    public static final int POSITION_CONTRACT_PROJECT_TYPE = 3;//项目类型
    public static final int POSITION_CONTRACT_SIGN_DATE = 4;//签订日期
    public static final int POSITION_CREATE_DATE = 5;//创建日期

    /**
     * Project-type keys gathered from setLevel; each PROJECT_TYPE callback appends without
     * clearing.
     */
    private ArrayList<String> projectTypes = new ArrayList<>();

    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> multiSelectItem = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        // A null or empty list means a first open, so defaults are built; otherwise the earlier
        // rows, loaded options included, are reused as they are.
        if (ValidationUtil.isEmpty(multiSelectItem)) {
            multiSelectItem = new ArrayList<>();

            // Only a manager flag of "Y" adds the dept-and-user picker, which starts on the
            // logged-in user's own dept and name.
            if (UserManager.instance.getUserInfo() != null
                    && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                MultiSelectItem tempModel = new MultiSelectItem();
                tempModel.setIsManager("Y");
                tempModel.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                tempModel.setTag(TAG_DEPT_AND_USER);
                if (UserManager.instance.getUserInfo() != null) {
                    tempModel.setDeptId(UserManager.instance.getUserInfo().getDeptId());
                    tempModel.setDeptName(UserManager.instance.getUserInfo().getDeptName());
                    tempModel.setUserId(UserManager.instance.getUserInfo().getUserId());
                    tempModel.setUserName(UserManager.instance.getUserInfo().getUserName());
                }
                multiSelectItem.add(tempModel);
            }

            List<String> contractStatus = Arrays.asList(getResources().getStringArray(R.array.select_contract_status));
            List<String> dateArray = Arrays.asList(getResources().getStringArray(R.array.create_date_array));

            multiSelectItem.add(new MultiSelectItem(POSITION_CONTRACT_STATUS, getString(R.string.contract_status), contractStatus, MultiSelectType.NORMAL_ITEM_SELECT, "", "contractStatus", "com.bosum.web.contract.model.ContractModel"));
            // Contract type and project type start with null options; they are filled once the
            // presenter answers the requests made in initData.
            multiSelectItem.add(new MultiSelectItem(POSITION_CONTRACT_TYPE, getString(R.string.contract_type1), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "contractType", "com.bosum.web.contract.model.ContractModel"));
            multiSelectItem.add(new MultiSelectItem(POSITION_CONTRACT_PROJECT_TYPE, getString(R.string.project_type), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "projectLevelType1", "com.bosum.web.contract.model.ContractModel"));
            multiSelectItem.add(new MultiSelectItem(POSITION_CONTRACT_SIGN_DATE, getString(R.string.sign_date), dateArray, MultiSelectType.CUSTOM_ITEM_SELECT, "", "confirmTime", "com.bosum.web.contract.model.ContractModel"));
            // Unlike the other rows, the create-date row passes an empty String array instead of
            // "" in the fifth argument.
            multiSelectItem.add(new MultiSelectItem(POSITION_CREATE_DATE, getString(R.string.create_date), dateArray, MultiSelectType.CUSTOM_ITEM_SELECT, new String[0], "createDate", "com.bosum.web.contract.model.ContractModel"));
        }
        return multiSelectItem;
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The results come back through setCodeValueList for the code type and setLevel for the
        // level type.
        mPresenter.getCodeValue("CONTRACT_TYPE");//合同类型
        mPresenter.getLevel("PROJECT_TYPE");//项目类型
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> multiSelectModels = getData();
        SearchEntity searchModel = mPresenter.getSearchModel(multiSelectModels);
        SelectContractListVO ret = new SelectContractListVO();
        // Only the first selected user is sent; with no user or dept picked, those VO fields are
        // left unset.
        if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
            ret.setUserId(mUserVOS.get(0).getUserId());
        }
        if (!ValidationUtil.isEmpty(mSelectDept)) {
            ret.setDeptId(mSelectDept.getDeptId());
        }
        ret.setSearchModel(searchModel);
        // ContractListActivity reads this VO and the row list back from the result intent, so both
        // must be present.
        setIntentResult(ret, (Serializable) multiSelectModels);
        finish();
    }

    /**
     * 具体设置数据
     */
    @Override
    protected void setCodeValueList(String type, List list) {
        // Only CONTRACT_TYPE is handled; any other type is ignored.
        switch (type) {
            case "CONTRACT_TYPE"://合同类型
                refreshData(POSITION_CONTRACT_TYPE, list);
                break;
        }
    }

    @Override
    public void setLevel(HashMap<String, List<String>> codeValues, String codeValue) {
        super.setLevel(codeValues, codeValue);
        switch (codeValue) {
            case "PROJECT_TYPE"://项目类型
                // The keys come from a HashMap, so the order of the project-type options is not
                // fixed.
                for (String key : codeValues.keySet()) {
                    projectTypes.add(key);
                }
                refreshData(POSITION_CONTRACT_PROJECT_TYPE, projectTypes);
                break;
        }
    }
}
