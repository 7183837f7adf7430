/*
 * Requests consumption grouping data for customers and companies and hands it to the view. It uses
 * its own ContactApi made in the constructor rather than the inherited client. Queries come in two
 * styles, by grade or by period type, organisation or department id and category, and each style
 * passes null for the other style's fields. Contact results go to setCustomerConsumerGroup and
 * company results to setCompanyConsumerGroup, whichever style produced them.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.ContactApi;
import org.zendeto.erpapp.backend.network.RetrofitHelper;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IConsumerGroupView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ConsumerGroupPresenter extends BasePresenter {
    private IConsumerGroupView mIConsumerGroupView;
    /**
     * Created once per presenter in the constructor; all four requests go through it.
     */
    private ContactApi mContactApi;

    public ConsumerGroupPresenter(IConsumerGroupView consumerGroupView) {
        super(consumerGroupView);
        this.mIConsumerGroupView = consumerGroupView;
        mContactApi = RetrofitHelper.create(ContactApi.class);
    }

    /**
     * 根据级别客户消费类型
     *
     * @param grade 级别
     */
    public void getGradeContactConsumeGroup(String grade) {
        // Arguments follow (token, type, id, category, grade): only grade is filled, the period
        // filters are null.
        request(mContactApi.getContactConsumeGroup(getToken(), null, null, null, grade), new BaseObserver(mIConsumerGroupView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIConsumerGroupView.setCustomerConsumerGroup(result.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "消费分群error:" + msg);
            }
        });
    }

    /**
     * 根据级别公司消费类型
     *
     * @param grade 级别
     */
    public void getGradeCompanyConsumeGroup(String grade) {
        // Same null pattern as the contact grade query, sent to the company endpoint.
        request(mContactApi.getCompanyConsumeGroup(getToken(), null, null, null, grade), new BaseObserver(mIConsumerGroupView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIConsumerGroupView.setCompanyConsumerGroup(result.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "消费分群error:" + msg);
            }
        });
    }

    /**
     * 获取客户消费类型
     *
     * @param type     区间
     * @param id       组织/部门id
     * @param category 上期/本期
     */
    public void getCustomerContactConsumeGroup(String type, String id, String category) {
        // Grade is null here; type, id and category carry the interval, the organisation or
        // department id, and previous or current period.
        request(mContactApi.getContactConsumeGroup(getToken(), type, id, category, null), new BaseObserver(mIConsumerGroupView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIConsumerGroupView.setCustomerConsumerGroup(result.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "消费分群error:" + msg);
            }
        });
    }

    /**
     * 获取公司消费类型
     *
     * @param type     区间
     * @param id       组织/部门id
     * @param category 上期/本期
     */
    public void getCustomerCompanyConsumeGroup(String type, String id, String category) {
        // Period-style query against the company endpoint, with grade left null as in the contact
        // version.
        request(mContactApi.getCompanyConsumeGroup(getToken(), type, id, category, null), new BaseObserver(mIConsumerGroupView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIConsumerGroupView.setCompanyConsumerGroup(result.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "消费分群error:" + msg);
            }
        });
    }
}
