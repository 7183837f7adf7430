/*
 * Serves both the create and the edit contract forms. It fetches option data for the form (level
 * values and code values), sends a finished CreateContractVO to the create or edit endpoint, and
 * builds that object from raw field values. Each request carries the session token and reports
 * success to the view; the onError overrides only log. getCreateContractVO makes no call itself,
 * so a caller builds the object with it and then passes the result to createContract or
 * editContract.
 */
package org.zendeto.erpapp.ui.module.home.contract.presenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.backend.vo.CreateContractVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contract.view.ICreateContractView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 合同公用presenter
 */

public class CreateContractPresenter extends BasePresenter {
    private ICreateContractView mICreateContractView;
    private final Gson mGson;

    public CreateContractPresenter(ICreateContractView ICreateContractView) {
        super(ICreateContractView);
        mICreateContractView = ICreateContractView;
        mGson = new Gson();
    }

    public void getLevel(final String levelType) {
        request(mRetrofitApi.getLevelValue(getToken(), levelType), new BaseObserver2(mICreateContractView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first data element is cast to String and handed to
                    // JsonUtil.convert2SecondMap, which yields a map from string keys to string
                    // lists. A non-String element would throw ClassCastException here.
                    HashMap<String, List<String>> map = JsonUtil.convert2SecondMap(
                            (String) data.get(0));
                    // Only PROJECT_TYPE is forwarded to the view; a response for any other type is
                    // parsed and then dropped. A null levelType would throw NullPointerException
                    // at this switch once the data is non-empty.
                    switch (levelType) {
                        case "PROJECT_TYPE":
                            mICreateContractView.setLevel("PROJECT_TYPE", map);
                            break;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContractPresenter.class, "类型值：error:" + msg);
            }
        });
    }


    public void getCodeValue(final String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code),
                new BaseObserver(mICreateContractView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The requested code is passed back with the data, so a view that asks for
                        // several codes can tell the answers apart.
                        mICreateContractView.setCodeValue(code, resultEntity.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(CreateContractPresenter.class, "获取编码值：error:" + msg);
                    }
                });
    }

    public void createContract(CreateContractVO createContractVO) {
        request(mRetrofitApi.createContract(getToken(), createContractVO), new BaseObserver(mICreateContractView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Success is reported whatever the response data holds; editContract below behaves
                // the same way.
                mICreateContractView.createContractSuccessful();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContractPresenter.class, "新建合同：error:" + msg);
            }
        });
    }


    public void editContract(CreateContractVO createContractVO) {
        request(mRetrofitApi.editContract(getToken(), createContractVO), new BaseObserver(mICreateContractView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateContractView.editContractSuccessful();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContractPresenter.class, "编辑合同：error:" + msg);
            }
        });
    }

    public CreateContractVO getCreateContractVO(String contractAmt, String projectName, String projectLevelType1, String
            projectLevelType2, String confirmContact, String contactPhone, String contractName, String contractType, String
                                                        expireDate, String effectDate, String confiremTime, ChooseContactEntity mSelectResource) {

        // This is a plain field copy: each argument goes to the setter of the same meaning, with
        // confiremTime going to setConfirmTime and contractAmt to setContractAmount.
        CreateContractVO createContractVO = new CreateContractVO();
        createContractVO.setConfirmTime(confiremTime);
        createContractVO.setContractType(contractType);
        createContractVO.setProjectLevelType1(projectLevelType1);
        createContractVO.setProjectLevelType2(projectLevelType2);
        createContractVO.setProjectName(projectName);
        createContractVO.setContractAmount(contractAmt);
        createContractVO.setContactPhone(contactPhone);
        createContractVO.setConfirmContact(confirmContact);
        createContractVO.setContractName(contractName);
        createContractVO.setEffectDate(effectDate);
        createContractVO.setExpireDate(expireDate);
        // Without a selected contact, the contact id and the charge-uses id are left unset on the
        // object.
        if (mSelectResource != null) {
            createContractVO.setContactId(mSelectResource.getContactId());
            createContractVO.setChargeUsesId(mSelectResource.getEntityId());
        }
        return createContractVO;
    }
}
