/*
 * Loads the signed-in user's business card, saves edits to it, fetches a signature string, and
 * builds a province/city/area picker, handing every result to the view through
 * IEditMineBusinessView callbacks. The picker takes two passes. The first call to
 * createAddressDialog finds no cached address map and calls getLevel("ADDRESS_LEVEL"). When that
 * request succeeds, getLevel parses the JSON into mAddressHashMap and calls createAddressDialog
 * again, which now shows the dialog. The parsed map and the dialog are kept for the presenter's
 * lifetime, so later picks reuse them without another request.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.presenter;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.CreateContactPresenter;
import org.zendeto.erpapp.ui.module.mine.businessCard.view.IEditMineBusinessView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;

public class EditMineBusinessPresenter extends BasePresenter {

    /**
     * Receives every result; it is also handed to each observer, so loading and error handling go
     * through the same view.
     */
    private IEditMineBusinessView mIEditMineBusinessView;
    /**
     * Built on the first show after the address data is ready, then reused by every later call.
     */
    private AddressDialog mAddressDialog;
    /**
     * Province name to city name to area-name map, where the area values are always null and only
     * the keys matter. It stays null until an ADDRESS_LEVEL request succeeds with data, and its
     * null state is what sends createAddressDialog to the network.
     */
    private HashMap<String, HashMap<String, HashMap<String, Object>>> mAddressHashMap;

    public EditMineBusinessPresenter(IEditMineBusinessView iEditMineBusinessView) {
        super(iEditMineBusinessView);
        this.mIEditMineBusinessView = iEditMineBusinessView;
    }

    /**
     * 获取名片信息
     */
    public void getUserCard() {
        request(mRetrofitApi.getUserCard(getToken(), getUserId()), new BaseObserver(mIEditMineBusinessView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MineBusinessCardEntity> mineBusinessCardEntityList = resultEntity.getData();
                // The request returns a list, but only the first card is shown. An empty list
                // leaves the view untouched.
                if (!ValidationUtil.isEmpty(mineBusinessCardEntityList)) {
                    mIEditMineBusinessView.setUserCard(mineBusinessCardEntityList.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(EditMineBusinessPresenter.class, "查询名片 error :" + msg);
            }
        });
    }

    /**
     * 生成城市选择器 弹窗
     */
    public void createAddressDialog(Context context) {
        // If the fetch fails or returns no data, the map stays null, nothing is shown, and the
        // next call fetches again.
        if (mAddressHashMap == null) {
            getLevel(context, "ADDRESS_LEVEL");
        } else {
            if (mAddressDialog == null) {
                mAddressDialog = new AddressDialog(context);
            }
            mAddressDialog.show();
            mAddressDialog.setData(mAddressHashMap);
            // A new listener is set on each call and replaces the previous one.
            mAddressDialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String province, String city, String area) {
                    // The picked parts are joined by single spaces, e.g. "P C A".
                    mIEditMineBusinessView.setHometown(province + " " + city + " " + area);
                }

                @Override
                public void onResetClick() {
                    // Reset clears the hometown to an empty string rather than leaving the old
                    // value.
                    mIEditMineBusinessView.setHometown("");
                }
            });
        }
    }

    /**
     * 获取业务级别属性
     */
    public void getLevel(Context context, String levelType) {
        // Only "ADDRESS_LEVEL" is acted on; any other levelType is fetched and logged, then
        // dropped. The context is kept so the dialog can be built once the data arrives.
        request(mRetrofitApi.getLevelValue(getToken(), levelType), new BaseObserver2(mIEditMineBusinessView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Empty data returns early, so an existing mAddressHashMap is kept and a null one
                // stays null.
                if (ValidationUtil.isEmpty(resultEntity.getData())) {
                    return;
                }
                // The first data element is expected to be a JSON text whose top-level keys are
                // province names.
                String levelData = (String) resultEntity.getData().get(0);
                LogUtils.e(CreateContactPresenter.class, levelData);
                switch (levelType) {
                    case "ADDRESS_LEVEL":  //地址
                        // Each parse starts a fresh map, replacing any earlier one.
                        mAddressHashMap = new HashMap<>();
                        JsonObject jsonObject = new JsonParser().parse(levelData).getAsJsonObject();

                        for (Map.Entry<String, JsonElement> province : jsonObject.entrySet()) {
                            HashMap<String, HashMap<String, Object>> city = new HashMap<>();
                            // A province value that is not a JSON object makes getAsJsonObject
                            // throw, so the whole parse stops there.
                            JsonObject cityJson = province.getValue().getAsJsonObject();
                            for (Map.Entry<String, JsonElement> citys : cityJson.entrySet()) {
                                HashMap<String, Object> area = new HashMap<>();
                                // A city whose value is not an object is left out of the picker.
                                // For example, {"P":{"C1":{"A1":1,"A2":2},"C2":"x"}} becomes
                                // {P:{C1:{A1:null,A2:null}}}.
                                if (citys.getValue().isJsonObject()) {
                                    JsonObject areaJson = citys.getValue().getAsJsonObject();
                                    for (Map.Entry<String, JsonElement> areas : areaJson.entrySet()) {
                                        area.put(areas.getKey(), null);
                                    }
                                    city.put(citys.getKey(), area);
                                }
                            }
                            mAddressHashMap.put(province.getKey(), city);
                        }

                        // Re-enters createAddressDialog; the map is no longer null, so this time
                        // the dialog is shown.
                        createAddressDialog(context);
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(EditMineBusinessPresenter.class, "获取类型报错：" + "error:" + msg);
            }
        });
    }

    /**
     * 获取腾讯签名
     */
    public void getTencentSignature() {
        request(mRetrofitApi.getTencentSignature(getToken()), new BaseObserver(mIEditMineBusinessView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> signatureList = resultEntity.getData();
                // Only the first string in the returned list is passed on; an empty list produces
                // no callback.
                if (!ValidationUtil.isEmpty(signatureList)) {
                    mIEditMineBusinessView.setTencentSignature(signatureList.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(EditMineBusinessPresenter.class, "获取腾讯签名:error" + msg);
            }
        });
    }

    /**
     * 保存修改名片
     */
    public void saveMineBusinessCard(MineBusinessCardEntity mineBusinessCardEntity) {
        // The caller's entity is changed in place: its user id is overwritten with the signed-in
        // user's id before sending.
        mineBusinessCardEntity.setUserId(getUserId());
        request(mRetrofitApi.updateUserCard(getToken(), mineBusinessCardEntity), new BaseObserver(mIEditMineBusinessView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MineBusinessCardEntity> mineBusinessCardEntityList = resultEntity.getData();
                // onSaveSuccess fires only when the server echoes back a non-empty list; an empty
                // reply gives no success callback at all.
                if (!ValidationUtil.isEmpty(mineBusinessCardEntityList)) {
                    mIEditMineBusinessView.onSaveSuccess(mineBusinessCardEntityList.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(EditMineBusinessPresenter.class, "修改名片:error" + msg);
            }
        });
    }

}
