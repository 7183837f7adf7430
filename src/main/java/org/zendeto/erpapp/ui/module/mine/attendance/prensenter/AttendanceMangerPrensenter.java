/*
 * Drives a monthly statement screen through an AttendanceMangerView: it loads one month's
 * statement rows, submits an audit decision, uploads a drawn signature image and fetches a
 * statement's sign record. Each server call goes through the inherited request with the getToken
 * value and a BaseObserver bound to the same view. Results reach the screen only through view
 * callbacks, and the image upload uses OSSUtil rather than the Retrofit API.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.prensenter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.StatementDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementSignRecordEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.AttendanceMangerView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AttendanceMangerPrensenter extends BasePresenter {
    private AttendanceMangerView mangerView;

    public AttendanceMangerPrensenter(AttendanceMangerView mangerView) {
        super(mangerView);

        this.mangerView = mangerView;
    }

    /**
     * Builds "<year>-<month>" and zero-pads the month below 10: index 3 appends "03" and index 12
     * appends "12".
     */
    public void getMonthStatementDetailList(int year, int index) {

        StringBuilder monthTime = new StringBuilder();
        monthTime.append(year);
        monthTime.append("-");
        if(index<10){
            monthTime.append("0"+index);
        }else{
            monthTime.append(index);
        }
        // Only page 1 is requested, with a page size of 1000; no later page is fetched.
        request(mRetrofitApi.getMonthStatementDetailList(getToken(), monthTime.toString(), 1, 1000), new BaseObserver(mangerView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<StatementDetailEntity> list = (List<StatementDetailEntity>) resultEntity.getData();
                if (list != null && list.size() > 0) {
                    mangerView.getMonthStatementDetailListSuccess(list);
                } else {
                    // Null or empty data is handled the same way as an error: the no-data state is
                    // shown and the fail callback fires.
                    mangerView.showNoData();
                    mangerView.getMonthStatementDetailListFail();
                }
            }

            @Override
            public void onError(String msg) {
                mangerView.showNoData();
                mangerView.getMonthStatementDetailListFail();
            }
        });
    }

    // 审核月报
    public void auditMonthStatementSuccess(String auditId, String auditStatus, String auditOpinion, String agree) {
        // On success the view gets the auditStatus argument itself, not a value read from the
        // response.
        request(mRetrofitApi.auditMonthStatement(getToken(), auditId, auditStatus, auditOpinion, agree), new BaseObserver(mangerView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mangerView.auditMonthStatementSuccess(auditStatus);
            }

            @Override
            public void onError(String msg) {
                Logger.e(" c:" + msg);
            }
        });
    }

    public void signContract(Activity context, Bitmap bitmap) {
        // Wraps the single bitmap in a one-element list because uploadImgs takes a list; the PNG
        // type and extension are fixed.
        List<Bitmap> bitmaps = Arrays.asList(bitmap);
        OSSUtil.uploadImgs(context, bitmaps, "image/png", ".png", new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> imgUrls, List<String> filePaths) {

                //上传成功的合同
                if (!ValidationUtil.isEmpty(imgUrls)) {
                    // Only the first returned URL is used, which matches the single bitmap that
                    // was sent.
                    mangerView.UploadImageSuccess(imgUrls.get(0));
                }
                //上传失败的合同

                if (!ValidationUtil.isEmpty(filePaths)) {
                    // This branch and the success branch above can both run in the same callback.
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.img_upload_failed));
                }

            }
        });
    }

    // 获取签名记录
    public void getStatementSignRecord(String statementNo) {

        request(mRetrofitApi.getStatementSignRecord(getToken(), statementNo), new BaseObserver(mangerView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<StatementSignRecordEntity> list = (List<StatementSignRecordEntity>) resultEntity.getData();

                if (!ValidationUtil.isEmpty(list)) {
                    // Only the first record is passed on. An empty list calls
                    // getMonthStatementDetailListFail, and an error is only logged.
                    StatementSignRecordEntity entity = list.get(0);
                    mangerView.getStatementSignRecordSuccess(entity);

                } else {
                    mangerView.getMonthStatementDetailListFail();
                }
            }

            @Override
            public void onError(String msg) {
                Logger.e(" c:" + msg);
            }
        });
    }

}
