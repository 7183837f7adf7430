/*
 * Backs the information collection form for one activity sign-up. It loads the saved answers, the
 * sign-up detail and code values, and opens picker dialogs that write the user's choice into a
 * TextItemView. It also submits the form or fetches its QR code image. Picker options load lazily:
 * when a createX method finds no cached options, it calls getLevel or getCodeValue. Their success
 * fills the cache and calls the same createX method again, which then shows the dialog. Caches and
 * most dialogs live in fields, so they are fetched and built once per presenter, and request
 * failures are logged or ignored.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.presenter;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.backend.entity.mine.ActivitySignDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.InformationCollectEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.CreateContactPresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.RegistrationFormDetailPresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInformationCollectView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;
import org.zendeto.erpapp.ui.widget.dialog.ChooseInputDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;
import org.zendeto.erpapp.ui.widget.dialog.MultiChooseDialog;

/**
 * 信息收集presenter
 */

public class InformationCollectPresenter extends BasePresenter {

    private IInformationCollectView mIInformationCollectView;
    /**
     * Picker dialogs are created on first use and reused. IndustryDialog is the exception and is
     * rebuilt every time it opens.
     */
    private ChooseInputDialog mChooseInputDialog;
    /**
     * Option caches. Null means not loaded yet, which makes the matching createX method fetch
     * instead of showing a dialog.
     */
    private List<String> mIntentTeacherList;
    private List<String> mIntentProjectList;
    private MultiChooseDialog mMultiChooseDialog;
    private IndustryDialog mIndustryDialog;
    /**
     * Industry options, mapping each first-level name to its second-level names, parsed from
     * COMPANY_LEVEL.
     */
    private HashMap<String, List<String>> mIndustryMap;
    private AddressDialog mAddressDialog;
    /**
     * Address tree of province to city to area. Area names map to null, so only the keys carry
     * data.
     */
    private HashMap<String, HashMap<String, HashMap<String, Object>>> mAddressHashMap;
    /**
     * Last confirmed industry and address parts, written by the dialog listeners. A reset clears
     * only the shown text, not these fields.
     */
    private String mIndustry1;
    private String mIndustry2;
    private String mProvince;
    private String mCity;
    private String mArea;
    private DatePickDialog mDatePickDialog;

    public InformationCollectPresenter(IInformationCollectView iInformationCollectView) {
        super(iInformationCollectView);
        mIInformationCollectView = iInformationCollectView;
    }

    public void getInformationCollect(String activitySignId) {
        request(mRetrofitApi.getInformationCollect(getToken(), activitySignId), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<InformationCollectEntity> data = resultEntity.getData();
                // An empty list is sent to the view as null, so the view must handle the case of
                // no saved answers.
                if (ValidationUtil.isEmpty(data)) {
                    mIInformationCollectView.setInformationCollect(null);
                } else {
                    mIInformationCollectView.setInformationCollect(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(InformationCollectPresenter.class, "获取报名记录对应的收集信息error：" + msg);
            }
        });

    }

    /**
     * 获取活动报名记录详情
     *
     * @param activitySignId
     */
    public void getActivitySignDetail(String activitySignId) {
        request(mRetrofitApi.getActivitySignDetail(getToken(), activitySignId), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ActivitySignDetailEntity> data = resultEntity.getData();
                // Same empty-to-null rule as getInformationCollect.
                if (ValidationUtil.isEmpty(data)) {
                    mIInformationCollectView.setActivitySignDetail(null);
                } else {
                    mIInformationCollectView.setActivitySignDetail(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(InformationCollectPresenter.class, "获取活动报名记录详情error：" + msg);
            }
        });
    }

    /**
     * Unlike the overload that also takes a Context, this version hands any code and its raw data
     * to the view instead of caching it.
     */
    public void getCodeValue(String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {

                mIInformationCollectView.setCodeValue(code, resultEntity.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(InformationCollectPresenter.class, "获取编码值：error:" + msg);
            }
        });
    }

    /**
     * 初始化意向老师
     *
     * @param context
     * @param tvIntentTeacher
     */
    public void createIntentTeacher(Context context, TextItemView tvIntentTeacher) {
        // The first call fetches INTENTION_TEACHER and returns. The fetch callback then calls back
        // into this method, which now takes the else branch.
        if (mIntentTeacherList == null) {
            getCodeValue(context, "INTENTION_TEACHER", tvIntentTeacher);
        } else {
            if (mChooseInputDialog == null) {
                mChooseInputDialog = new ChooseInputDialog(context);
            }
            mChooseInputDialog.show();
            mChooseInputDialog.setData(mIntentTeacherList);
            // The listener is set on every open because the dialog is reused while the target
            // TextItemView may differ.
            mChooseInputDialog.setOnClickSureListener(result -> tvIntentTeacher.setTextContent(result));
        }
    }

    /**
     * 初始化意向课程
     *
     * @param context
     * @param tivIntentPj
     */
    public void createIntentProjectDialog(Context context, TextItemView tivIntentPj) {
        if (mIntentProjectList == null) {
            getLevel(context, "PRODUCT_TYPE", tivIntentPj);
        } else {
            if (mMultiChooseDialog == null) {
                mMultiChooseDialog = new MultiChooseDialog(context);
            }
            mMultiChooseDialog.show();
            mMultiChooseDialog.setData(mIntentProjectList);
            // A null result leaves the text as it was. Otherwise choices are joined with commas
            // and no trailing comma, so [A, B, C] becomes A,B,C, and an empty list sets an empty
            // string.
            mMultiChooseDialog.setOnClickSureListener(result -> {
                if (result == null)
                    return;
                String str = "";
                for (int i = 0; i < result.size(); i++) {
                    if (result.size() - 1 == i) {
                        str = str + result.get(i);
                    } else {
                        str = str + result.get(i) + ",";
                    }
                }
                tivIntentPj.setTextContent(str);
            });
        }
    }

    /**
     * Fetches one level-structured option set by type. The first string of the reply is converted
     * by the switch into the matching cache, and then the requested dialog is reopened. An empty
     * list returns early and leaves the cache null, so the next tap fetches again. Types other
     * than the three cases are ignored.
     */
    public void getLevel(Context context, String type, TextItemView textItemView) {
        request(mRetrofitApi.getLevelValue(getToken(), type), new BaseObserver2(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> listData = resultEntity.getData();
                if (ValidationUtil.isEmpty(listData)) {
                    return;
                }

                String data = listData.get(0);
                LogUtils.e(CreateContactPresenter.class, data);
                switch (type) {
                    case "PRODUCT_TYPE":
                        // Top-level groups are flattened into one list: a map of A to [x, y] and B
                        // to [z] gives x, y, z. The group order follows the HashMap, and null
                        // groups are skipped.
                        HashMap<String, List<String>> intentProjectMap = JsonUtil.convert2SecondMap(data);
                        mIntentProjectList = new ArrayList<>();
                        for (List<String> list : intentProjectMap.values()) {
                            if (list == null) {
                                continue;
                            }
                            mIntentProjectList.addAll(list);
                        }
                        createIntentProjectDialog(context, textItemView);
                        break;
                    case "COMPANY_LEVEL":
                        mIndustryMap = JsonUtil.convert2SecondMap(data);
                        createIndustryDialog(context, textItemView);
                        break;
                    case "ADDRESS_LEVEL":
                        // The cache is assigned before parsing, so if parsing throws partway, the
                        // next createAddressDialog shows the partly filled map instead of
                        // refetching.
                        mAddressHashMap = new HashMap<>();
                        JsonParser parser = new JsonParser();
                        // Gson keeps the JSON key order while iterating, but the HashMap targets
                        // do not preserve it.
                        JsonObject jsonObject = parser.parse(data).getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> provinceEntrySet = jsonObject.entrySet();
                        Iterator<Map.Entry<String, JsonElement>> provinceIterator = provinceEntrySet.iterator();
                        while (provinceIterator.hasNext()) {
                            Map.Entry<String, JsonElement> provinceElement = provinceIterator.next();
                            // Every province value must be a JSON object, because Gson's
                            // getAsJsonObject throws otherwise.
                            JsonObject cityObject = provinceElement.getValue().getAsJsonObject();
                            Set<Map.Entry<String, JsonElement>> citySet = cityObject.entrySet();
                            HashMap<String, HashMap<String, Object>> cityMap = new HashMap<>();
                            Iterator<Map.Entry<String, JsonElement>> cityIterator = citySet.iterator();
                            while (cityIterator.hasNext()) {
                                Map.Entry<String, JsonElement> cityElement = cityIterator.next();
                                JsonElement areaJsonElement = cityElement.getValue();
                                HashMap<String, Object> areaMap = new HashMap<>();
                                // A city whose value is not an object is left out entirely, while
                                // a province is kept even with no cities. For example,
                                // {P:{C1:{A1:1,A2:2},C2:"x"}} becomes P to C1 to {A1:null,
                                // A2:null}, with C2 dropped.
                                if (areaJsonElement.isJsonObject()) {
                                    JsonObject areaObject = areaJsonElement.getAsJsonObject();
                                    Set<Map.Entry<String, JsonElement>> areaSet = areaObject.entrySet();
                                    Iterator<Map.Entry<String, JsonElement>> areaIterator = areaSet.iterator();
                                    while (areaIterator.hasNext()) {
                                        Map.Entry<String, JsonElement> areaElement = areaIterator.next();
                                        areaMap.put(areaElement.getKey(), null);
                                    }
                                    cityMap.put(cityElement.getKey(), areaMap);
                                }
                            }
                            mAddressHashMap.put(provinceElement.getKey(), cityMap);
                        }
                        createAddressDialog(context, textItemView);
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(InformationCollectPresenter.class, "获取类型报错：error:" + msg);
            }
        });
    }

    /**
     * 获取编码值
     *
     * @param context
     * @param code
     */
    public void getCodeValue(Context context, String code, TextItemView textItemView) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Only INTENTION_TEACHER is cached and reopened; other codes are ignored by this
                // overload. Each success replaces the cache with a fresh list.
                if ("INTENTION_TEACHER".equals(code)) {
                    mIntentTeacherList = new ArrayList<>();
                    mIntentTeacherList.addAll(resultEntity.getData());
                    createIntentTeacher(context, textItemView);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(RegistrationFormDetailPresenter.class, "获取编码值：error:" + msg);
            }
        });
    }

    /**
     * 选择行业
     *
     * @param context
     * @param tivIndustry
     */
    public void createIndustryDialog(Context context, TextItemView tivIndustry) {
        // Same lazy pattern as the teacher picker, loading COMPANY_LEVEL first.
        if (mIndustryMap == null) {
            getLevel(context, "COMPANY_LEVEL", tivIndustry);
        } else {
            mIndustryDialog = new IndustryDialog(context);
            mIndustryDialog.show();
            mIndustryDialog.setData(mIndustryMap);
            mIndustryDialog.setSureClickListener(new IndustryDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String result1, String result2) {
                    // The text shows both levels joined by a slash, such as Finance/Banking, and
                    // the two parts are also kept separately.
                    tivIndustry.setTextContent(result1 + "/" + result2);
                    mIndustry1 = result1;
                    mIndustry2 = result2;
                }

                @Override
                public void onResetClick() {
                    tivIndustry.setTextContent("");
                }
            });
        }
    }

    /**
     * 选择地址
     *
     * @param context
     * @param tivAddress
     */
    public void createAddressDialog(Context context, TextItemView tivAddress) {
        // Loads ADDRESS_LEVEL first when the tree is not cached.
        if (mAddressHashMap == null) {
            getLevel(context, "ADDRESS_LEVEL", tivAddress);
        } else {
            if (mAddressDialog == null) {
                mAddressDialog = new AddressDialog(context);
            }
            mAddressDialog.show();
            mAddressDialog.setData(mAddressHashMap);
            mAddressDialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String result1, String result2, String result3) {
                    // Shown as province/city/area joined by slashes, with each part kept in its
                    // own field.
                    tivAddress.setTextContent(result1 + "/" + result2 + "/" + result3);
                    mProvince = result1;
                    mCity = result2;
                    mArea = result3;
                }

                @Override
                public void onResetClick() {
                    tivAddress.setTextContent("");
                }
            });
        }
    }

    /**
     * 选择日期
     *
     * @param context
     * @param tivTime
     */
    public void createTimePickerDialog(Context context, TextItemView tivTime) {
        if (mDatePickDialog == null) {
            mDatePickDialog = new DatePickDialog(context);
        }
        mDatePickDialog.show();
        // Hour and minute are hidden on every open and ignored by the listener. Only year, month
        // and day are written, joined by hyphens exactly as the dialog reports them, with no
        // padding added here.
        mDatePickDialog.setHourAndMinuteVisible(View.GONE);
        mDatePickDialog.setSureClickListener((year, month, day, hour, minute) -> tivTime.setTextContent(year + "-" + month + "-" + day));
    }

    /**
     * 完善报名信息
     *
     * @param informationCollectEntity
     */
    public void processSave(InformationCollectEntity informationCollectEntity) {
        // Submits the entity form; success is reported to the view without reading any reply data.
        request(mRetrofitApi.saveInformationCollect(getToken(), informationCollectEntity), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIInformationCollectView.saveSuccess();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(InformationCollectPresenter.class, "完善报名信息：error:" + msg);
            }
        });
    }

    /**
     * 活动报名
     *
     * @param informationCollectEntity
     */
    public void saveInformationCollect(String informationCollectEntity) {
        // Sends the form as a string through the same API method name used by processSave. The
        // first string of the reply goes to imageCode, and an empty reply does nothing.
        request(mRetrofitApi.saveInformationCollect(getToken(), informationCollectEntity), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIInformationCollectView.imageCode(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 获取完善信息二维码
     *
     * @param informationCollectEntity
     */
    public void getInformationQRCode(String informationCollectEntity) {
        // Same reply handling as saveInformationCollect: the first returned string is handed to
        // imageCode.
        request(mRetrofitApi.getInformationQRCode(getToken(), informationCollectEntity), new BaseObserver(mIInformationCollectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIInformationCollectView.imageCode(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
