/*
 * Callback contract for a collection record screen that delivers a list of dated entries with a
 * total count, and the details of a claim list.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ClaimLDateBean;
import org.zendeto.erpapp.backend.entity.fee.ClaimListBean;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface MyErpCollectionView extends IBaseView {

    /**
     * The total count arrives as a String next to the date entries and is not computed from the
     * list here.
     */
    void setSignRecordList(List<ClaimLDateBean.DateInfoBean> dateInfo, String totalSize);

    void setSignRecordDetails(ClaimListBean claimListBean);

}
