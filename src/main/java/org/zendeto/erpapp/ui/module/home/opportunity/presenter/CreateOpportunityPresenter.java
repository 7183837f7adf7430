/*
 * Sends create and edit requests for a sales opportunity, fetches code-table values for the form,
 * and reports results to one ICreateOpportunityView. The screen first builds a request object with
 * getCreateVO or getEditVO, then passes it to createOpportunity or editOpportunity. Each call goes
 * through the inherited request helper with the token from getToken. Both kinds of success end in
 * the same view callback, while failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateOpportunityVO;
import org.zendeto.erpapp.backend.vo.EditOpportunityVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.view.ICreateOpportunityView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * <p>
 * 创建商机和编辑的Presenter
 *
 */
public class CreateOpportunityPresenter extends BasePresenter {

    private ICreateOpportunityView mICreateOpportunityView;

    public CreateOpportunityPresenter(ICreateOpportunityView iCreateOpportunityView) {
        super(iCreateOpportunityView);
        mICreateOpportunityView = iCreateOpportunityView;
    }

    /**
     * <p>
     * 创建商机
     */
    public void createOpportunity(CreateOpportunityVO vo) {
        // Logs the whole request object before sending; a null vo throws here, before any request
        // goes out.
        LogUtils.e(CreateOpportunityPresenter.class, vo.toString());
        request(mRetrofitApi.createOpportunity(getToken(), vo)
            , new BaseObserver(mICreateOpportunityView) {
                @Override
                public void onSuccess(ResultEntity resultEntity) {
                    // Create and edit share this callback, so the view cannot tell from the call
                    // which one finished, and the response body is ignored.
                    mICreateOpportunityView.updateOpportunitySuccessful();
                }

                @Override
                public void onError(String msg) {
                    // Failures are only logged here; this method passes nothing on to the view.
                    LogUtils.e(CreateOpportunityPresenter.class,  "创建商机error：" + msg);
                }
            });
    }

    /**
     * <p>
     * 编辑商机
     */
    public void editOpportunity(EditOpportunityVO vo) {
        LogUtils.e(CreateOpportunityPresenter.class, vo.toString());
        request(mRetrofitApi.editOpportunity(getToken(), vo), new BaseObserver(mICreateOpportunityView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateOpportunityView.updateOpportunitySuccessful();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateOpportunityPresenter.class, "编辑商机error：" + msg);
            }
        });
    }

    /**
     * 从服务器获取简单的描述数据
     *
     * @param code 数据获取码
     */
    public void getCodeValue(String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mICreateOpportunityView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The requested code is passed back with the values, so one view can tell several
                // code lookups apart whatever order they answer in. The data is handed over as
                // returned, without a check that it is a List of String.
                mICreateOpportunityView.setCodeValue(code, resultEntity.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateOpportunityPresenter.class, "获取编码表error：" + msg);
            }
        });
    }

    /**
     * 配置创建商机的vo
     */
    public CreateOpportunityVO getCreateVO(String calDate, String salesStage, String calProduct,
                                           String calLevel, float calMoney, String contactId) {
        // Only copies the arguments: no field is checked, so null or blank values are sent
        // unchanged.
        CreateOpportunityVO vo = new CreateOpportunityVO();
        vo.setCalDate(calDate);
        vo.setCalLevel(calLevel);
        vo.setCalMoney(calMoney);
        vo.setSalesStage(salesStage);
        vo.setCalProduct(calProduct);
        vo.setContactId(contactId);
        return vo;
    }

    /**
     * 配置编辑商机的vo
     */
    public EditOpportunityVO getEditVO(String calDate, String salesStage, String calProduct,
                                       String calLevel, float calMoney, String opportunityStatus,
                                       String abandonReason, String opporId, String contactId) {
        // Does the same copying as getCreateVO and adds the status, the abandon reason and the id
        // of the record being edited.
        EditOpportunityVO vo = new EditOpportunityVO();
        vo.setCalDate(calDate);
        vo.setCalLevel(calLevel);
        vo.setCalMoney(calMoney);
        vo.setSalesStage(salesStage);
        vo.setCalProduct(calProduct);
        vo.setOpportunityStatus(opportunityStatus);
        vo.setAbandonReason(abandonReason);
        vo.setOpportunityId(opporId);
        vo.setContactId(contactId);
        return vo;
    }

}
