/*
 * Turns the order filter choices from the UI into request objects. convertToSelectVO builds the
 * SelectOrderListVO that OrderListPresenter.getOrderList sends: a pay-status search field plus,
 * when dates are given, a createDate range. convertToTempSelectVO copies its arguments into a
 * TempOrderSelectVO without changing them.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.backend.vo.TempOrderSelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderSelectPresenter extends BaseSelectPresenter {

    public OrderSelectPresenter(IBaseSelectView baseView) {
        super(baseView);
    }

    // 转换SelectVO
    public SelectOrderListVO convertToSelectVO(String departmentId, String userId, String payStatus,
                                               String[] date) {

        SelectOrderListVO selectOrderListVO = new SelectOrderListVO();
        selectOrderListVO.setDeptId(departmentId);
        selectOrderListVO.setEntityId(userId);
        // The pay-status filter is a single search field tied to the given model class name; its
        // search field list is where the date range is added below.
        SearchEntity searchModel = SearchUtil.convert2Entity(new String[]{"payStatus"}, "com.bosum.web.contact.model.XProjectContactModel", new String[]{payStatus});
        // A one-element array is handed to DateUtils.ChineseConverToStr, and its result replaces
        // date as the start/end pair. A two-element array is widened to cover whole days. Because
        // Java arrays are passed by reference, this also changes the caller's array: "d1","d2"
        // becomes "d1 00:00:00","d2 23:59:59".
        if (null != date && date.length == 1) {
            date = DateUtils.ChineseConverToStr(date[0]);
        } else if (!ValidationUtil.isEmpty(date) && date.length == 2) {
            date[0] = date[0] + " 00:00:00";
            date[1] = date[1] + " 23:59:59";
        }
        // 添加日期的时间段
        if (null != date) {
            searchModel.getSearchFields()
                    .add(SearchUtil.convert2RangeField("createDate", "com.bosum.web.contact.model.XProjectContactModel", date[0], date[1]));
        }
        selectOrderListVO.setSearchModel(searchModel);

        return selectOrderListVO;
    }

    // 转换TempSelectVO
    public TempOrderSelectVO convertToTempSelectVO(String departmentId, String userId, String receiptUser,
                                                   String reciptDepartment, String invoiceStatus, String[] date) {

        TempOrderSelectVO tempOrderSelectVO = new TempOrderSelectVO();
        tempOrderSelectVO.setDeptId(departmentId);
        tempOrderSelectVO.setUserId(userId);
        tempOrderSelectVO.setUserName(receiptUser);
        tempOrderSelectVO.setDeptName(reciptDepartment);
        tempOrderSelectVO.setOrderStatus(invoiceStatus);
        // Unlike convertToSelectVO, the date array is stored as given, with no time suffixes.
        tempOrderSelectVO.setCreateDate(date);

        return tempOrderSelectVO;
    }

}
