/*
 * Reads and writes the follow-up visit record of one advertiser. getTrackList takes the first
 * track entry, stores its contactOceanTrackId in a field and parses its followRecord text into
 * VisitRecordBean items for the view. create then sends a new record that carries the stored id. A
 * create call made before getTrackList has succeeded therefore sends a null track id.
 */
package org.zendeto.erpapp.ui.module.home.advertising.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.FollowUpEntity;
import org.zendeto.erpapp.backend.entity.home.VisitRecordBean;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.NewVisitVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.advertising.view.VisitDetailsView;
import org.zendeto.erpapp.ui.module.mine.businessCard.presenter.EditMineBusinessPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 拜访
 */

public class VisitDetailsPresenter extends BasePresenter {
    private final VisitDetailsView miBaseView;
    /**
     * Written only by getTrackList's success callback; it stays null until then and is left
     * unchanged when the track list comes back empty.
     */
    private String contactOceanTrackId;

    public VisitDetailsPresenter(VisitDetailsView iBaseView) {
        super(iBaseView);
        this.miBaseView = iBaseView;
    }

    public void create(String followRecord, String contactOceanEngineId) {
        NewVisitVO newVisitVO = new NewVisitVO();
        newVisitVO.contactOceanEngineId = contactOceanEngineId;
        newVisitVO.contactOceanTrackId = contactOceanTrackId;
        newVisitVO.followRecord = followRecord;
        // Success only notifies the view; nothing is added to any parsed record list here.
        request(mRetrofitApi.creat(getToken(), newVisitVO),new BaseObserver(miBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                miBaseView.onSaveSuccess();
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e(EditMineBusinessPresenter.class, "查询名片 error :" + errMsg);

            }
        });

    }
    /**
     * 随访进展
     */
    public void getTrackList(String contactOceanId) {
        request(mRetrofitApi.getTrackList(getToken(),contactOceanId), new BaseObserver(miBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                if(!ValidationUtil.isEmpty(data)){
                    FollowUpEntity followUpEntity = (FollowUpEntity) data.get(0);
                    contactOceanTrackId = followUpEntity.contactOceanTrackId;
                    String followRecord = followUpEntity.followRecord;
                    if(!StringUtils.isEmpty(followRecord)){
                        List<VisitRecordBean> visitRecordBeans = new ArrayList<>();
                        // The text holds entries separated by "$$$", each of the form
                        // "content&&&time". For example, "Called&&&10:00$$$Visited&&&14:30" gives
                        // two beans, (Called, 10:00) and (Visited, 14:30).
                        if(followRecord.contains("$$$")){
                            // "$" is a regex metacharacter, so it is escaped; String.split drops
                            // trailing empty strings, so a trailing "$$$" adds no entry.
                            String[] split = followRecord.split("\\$\\$\\$");
                            for (String str :split){
                                VisitRecordBean visitRecordBean = new VisitRecordBean();
                                // An entry without "&&&" is skipped, not added with empty fields.
                                if(str.contains("&&&")){
                                    // Limit -1 keeps empty trailing parts, so "note&&&" gives
                                    // content "note" and time "", and index 1 always exists once
                                    // the separator is present; for "a&&&b&&&c" only a and b are
                                    // used.
                                    String[] split2 = str.split("&&&", -1);
                                    visitRecordBean.content = split2[0];
                                    visitRecordBean.time = split2[1];
                                    visitRecordBeans.add(visitRecordBean);
                                }

                            }
                        }else {
                            VisitRecordBean visitRecordBean = new VisitRecordBean();
                            if(followRecord.contains("&&&")){
                                String[] split2 = followRecord.split("&&&", -1);
                                visitRecordBean.content = split2[0];
                                visitRecordBean.time = split2[1];
                                visitRecordBeans.add(visitRecordBean);
                            }
                        }
                        // The raw text goes to the view with the parsed list, which may be empty
                        // if no entry has the separator; nothing reaches the view when the data or
                        // followRecord is empty.
                        miBaseView.getTrackListSuccess(visitRecordBeans,followRecord);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e(EditMineBusinessPresenter.class, "查询名片 error :" + errMsg);
            }
        });
    }

}
