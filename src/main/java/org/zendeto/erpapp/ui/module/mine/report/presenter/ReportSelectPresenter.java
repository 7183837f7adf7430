/*
 * Turns the filter screen's picks into two forms: a SearchEntity for the server query, and a
 * TempReportSelectVO that keeps the raw picks for restoring the screen later.
 */
package org.zendeto.erpapp.ui.module.mine.report.presenter;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.TempReportSelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;

public class ReportSelectPresenter extends BaseSelectPresenter {

    public ReportSelectPresenter(IBaseSelectView view) {
        super(view);
    }

    /**
     * Starts from a field matching reportType, then adds a createDate range when a date was
     * picked.
     */
    public SearchEntity convertToSearchEntity(String reportType,String[] createDate) {
        SearchEntity searchEntity = SearchUtil.convert2Entity(new String[]{"reportType"}, "com.bosum.report.model.ReportModel",
                new String[]{reportType});
        // A single entry is replaced by the result of DateUtils.ChineseConverToStr. The range
        // below reads indexes 0 and 1 as its start and end, so the array must hold at least two
        // entries by then.
        if (null != createDate && createDate.length == 1) {
            createDate =DateUtils.ChineseConverToStr(createDate[0]);
        }
        // A null createDate means no date was picked, so no range is added.
        if (null != createDate) {
            searchEntity.getSearchFields().add(SearchUtil.convert2RangeField("createDate", "com.bosum.report.model.ReportModel",
                    createDate[0],createDate[1]));
        }
        return searchEntity;
    }


    /**
     * Keeps the raw picked values rather than the converted range, so the screen can select the
     * same labels again.
     */
    public TempReportSelectVO convertToTempSelectVO(String reportType, String[] createDate) {
        TempReportSelectVO tempReportSelectVO = new TempReportSelectVO ();
        tempReportSelectVO.setReportType(reportType);
        tempReportSelectVO.setCreateDate(createDate);
        return tempReportSelectVO;
    }
}
