/*
 * Backs the customer grading screen: saves a new or edited score, pre-fills the form from the
 * latest score, and checks the business-scale field. Both saves build their payload with
 * getContactScoreVO; the edit also sets the score record id so the server updates that record
 * instead of inserting one. getHistory uses the same history endpoint as the history list screen
 * but keeps only a single result item for pre-filling. Errors are only logged, with no view
 * callback.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.backend.entity.home.ClassificationItemEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ContactScoreVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IClassificationView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：客户分级presenter
 */
public class ClassificationPresenter extends BasePresenter {
    /**
     * Holds the view with its specific type so callbacks can call saveSuccess, setDetails and
     * checkYSuccess.
     */
    IClassificationView mIClassificationView;

    public ClassificationPresenter(IClassificationView classificationView) {
        super(classificationView);
        mIClassificationView = classificationView;
    }

    /**
     * 新增客户打分
     *
     * @param contactId id
     * @param list      数据集合
     */
    public void addNewContactScore(String contactId, List<ClassificationItemEntity> list) {
        // No score id is set here, which is what separates an insert from the update in
        // editContactScore.
        ContactScoreVO contactScoreVO = getContactScoreVO(contactId, list);
        request(mRetrofitApi.insertContactScore(getToken(), contactScoreVO), new BaseObserver(mIClassificationView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIClassificationView.saveSuccess();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ClassificationPresenter.class, "新增打分 error:" + msg);
            }
        });
    }

    /**
     * 客户打分修改
     *
     * @param contactId      contactId
     * @param contactScoreId 打分记录id
     * @param list           数据集合
     */
    public void editContactScore(String contactId, String contactScoreId, List<ClassificationItemEntity> list) {
        ContactScoreVO contactScoreVO = getContactScoreVO(contactId, list);
        // Set after the shared builder, so the rest of the payload is identical to the insert and
        // only this id marks it as an edit.
        contactScoreVO.setContactScoreId(contactScoreId);
        request(mRetrofitApi.updateContactScore(getToken(), contactScoreVO), new BaseObserver(mIClassificationView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIClassificationView.saveSuccess();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ClassificationPresenter.class, "修改打分 error:" + msg);
            }
        });
    }

    /**
     * Shared by both saves: wraps the customer id and the scored items into one request object.
     */
    private ContactScoreVO getContactScoreVO(String contactId, List<ClassificationItemEntity> list) {
        ContactScoreVO contactScoreVO = new ContactScoreVO();
        contactScoreVO.setContactId(contactId);
        contactScoreVO.setContactScoreInfoList(list);
        return contactScoreVO;
    }

    /**
     * 获取打分历史记录
     *
     * @param contactId 客户id
     */
    public void getHistory(String contactId) {
        request(mRetrofitApi.getContactScoreListByContactId(getToken(), contactId), new BaseObserver(mIClassificationView) {
            @Override
            public void onSuccess(ResultEntity result) {
                // Picks the first result of the first history record: history [H1, H2] with H1
                // holding [R1, R2] gives setDetails(R1). An empty history, or an H1 with an empty
                // list, gives setDetails(null), so the view must accept null as nothing to
                // pre-fill. Which record comes first is decided by the server's order.
                List<ClassificationHistoryEntity> data = result.getData();
                if (ValidationUtil.isEmpty(data)) {
                    // 回显打分内容
                    mIClassificationView.setDetails(null);
                } else {
                    List<ClassificationHistoryEntity.ClassificationResultEntity> list = data.get(0).getList();
                    if (ValidationUtil.isEmpty(list)) {
                        // 回显打分内容
                        mIClassificationView.setDetails(null);
                    } else {
                        // 回显打分内容
                        mIClassificationView.setDetails(list.get(0));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ClassificationPresenter.class, "获取客户评分历史记录 error:" + msg);
            }
        });
    }

    /**
     * 查询是否填写公司营业规模
     *
     * @param contactId 客户id
     */
    public void checkY(String contactId) {
        // Success calls checkYSuccess without reading the result data, so the view learns only
        // that the request succeeded, not the scale value.
        request(mRetrofitApi.getBusinessScale(getToken(), contactId), new BaseObserver(mIClassificationView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIClassificationView.checkYSuccess();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ClassificationPresenter.class, "据客户id查询是否填写公司营业规模 error:" + msg);
            }
        });
    }
}
