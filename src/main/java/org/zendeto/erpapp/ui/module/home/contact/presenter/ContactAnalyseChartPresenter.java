/*
 * Loads chart data for one customer's analysis page, one request per chart, each sent with only
 * the token and the customer id through a ContactApi made in the constructor. The requests do not
 * depend on each other, so the view can start them in any order, and each success calls the view
 * setter for its own chart. Most charts receive the raw list from ResultEntity; the club-region
 * and tag charts instead get the first element as a HashMap, or null when the list is empty. Chart
 * errors are logged and not passed to the view.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.ContactApi;
import org.zendeto.erpapp.backend.network.RetrofitHelper;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：客户分析presenter
 */
public class ContactAnalyseChartPresenter extends BasePresenter {
    private IContactAnalyzeView mIContactAnalyzeView;
    /**
     * Final, so the client stays fixed for the presenter's life; it is built with RetrofitHelper
     * rather than taken from the inherited mRetrofitApi.
     */
    private final ContactApi mContactApi;

    public ContactAnalyseChartPresenter(IContactAnalyzeView contactAnalyzeView) {
        super(contactAnalyzeView);
        mIContactAnalyzeView = contactAnalyzeView;
        mContactApi = RetrofitHelper.create(ContactApi.class);
    }

    /**
     * 维度综合分析
     *
     * @param contactId 客户Id
     */
    public void getAnalyzeRadarData(String contactId) {
        // Every request in this class passes true as BaseObserver's second argument; what that
        // flag changes is decided inside BaseObserver.
        request(mContactApi.getAnalyzeBySynthesis(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                // Raw, unchecked List: the view decides how to read the element types for the
                // radar chart.
                List data = result.getData();
                mIContactAnalyzeView.setAnalyzeBySynthesis(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "维度综合分析error:" + msg);
            }
        });
    }

    /**
     * 获客户成交周期分析
     *
     * @param contactId 客户Id
     */
    public void getAnalyzeCycle(String contactId) {
        request(mContactApi.getAnalyzeCycle(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                mIContactAnalyzeView.setContactCycleAnalyze(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "客户成交周期分析error:" + msg);
            }
        });
    }

    /**
     * 直播(在线课程)报名课程分析
     *
     * @param contactId 客户Id
     */
    public void getLiveCourseData(String contactId) {
        request(mContactApi.getLiveCourseData(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                mIContactAnalyzeView.setLiveCourseData(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "直播(在线课程)报名课程分析error:" + msg);
            }
        });
    }

    /**
     * 同学会区域分析
     *
     * @param contactId 客户Id
     */
    public void getClubAnalyse(String contactId) {
        request(mContactApi.getClubAnalyse(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Only the first element is used: data [M1, M2] gives setJoinClubData(M1), and an
                // empty list gives setJoinClubData(null), so the view has to handle null.
                if (!ValidationUtil.isEmpty(data)) {
                    // The cast requires the first element to be a HashMap; any other type throws
                    // ClassCastException inside onSuccess and the view is not updated.
                    mIContactAnalyzeView.setJoinClubData((HashMap) data.get(0));
                } else {
                    mIContactAnalyzeView.setJoinClubData(null);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "同学会区域分析error:" + msg);
            }
        });
    }

    /**
     * 客户标签分析
     *
     * @param contactId 客户Id
     */
    public void getTagAnalyse(String contactId) {
        request(mContactApi.getTagAnalyse(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Same first-element rule as the club analysis: [M1, ...] passes M1, and an empty
                // list passes null.
                if (!ValidationUtil.isEmpty(data)) {
                    // As with the club data, the first element must be a HashMap or the cast
                    // throws.
                    mIContactAnalyzeView.setTagData((HashMap) data.get(0));
                } else {
                    mIContactAnalyzeView.setTagData(null);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "客户标签分析error:" + msg);
            }
        });
    }

    /**
     * 报读产品分析
     *
     * @param contactId 客户Id
     */
    public void getProductAnalyse(String contactId) {
        request(mContactApi.getProductAnalyse(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // The whole list is passed through; no filtering or sorting happens here.
                mIContactAnalyzeView.setProductAnalyseData(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "报读产品分析error:" + msg);
            }
        });
    }

    /**
     * 客户分析数据
     *
     * @param contactId 客户Id
     */
    public void getContactData(String contactId) {
        // The callbacks here make no view call, so nothing on screen changes from this request.
        request(mContactApi.getContactData(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 报读产品排行
     *
     * @param contactId 客户Id
     */
    public void getProductTop(String contactId) {
        request(mContactApi.getProductTop(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // The ranking order is whatever the server returns, since the list reaches the
                // view unchanged.
                mIContactAnalyzeView.setProductTop(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "报读产品排行error:" + msg);
            }
        });
    }

    /**
     * 学员区域top
     *
     * @param contactId 客户Id
     */
    public void getStudentRegionTop(String contactId) {
        request(mContactApi.getStudentRegionTop(getToken(), contactId), new BaseObserver(mIContactAnalyzeView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Passed unchanged like the product ranking, so the region order also comes from
                // the server.
                mIContactAnalyzeView.setStudentRegionTop(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "学员区域top error:" + msg);
            }
        });
    }
}
