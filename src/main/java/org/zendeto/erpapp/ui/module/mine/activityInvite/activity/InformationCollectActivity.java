/*
 * Shows one activity sign-up either as a QR-code poster or as an information-collection save step,
 * picked by the page title it is given. Callers open it through start, which puts the sign-up id,
 * two flags and the title into the intent. initViews reads the id and title back and makes one
 * presenter request. The presenter answers through the IInformationCollectView callbacks, and
 * imageCode draws the returned image.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivitySignDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.InformationCollectEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.presenter.InformationCollectPresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInformationCollectView;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * 信息采集
 */
public class InformationCollectActivity extends BaseToolbarActivity<InformationCollectPresenter>
    implements IInformationCollectView {
    /**
     * Poster view bound from the layout returned by setResLayoutId; imageCode shows the fetched
     * code image in it.
     */
    @BindView(R.id.iv_poster)
    ImageView iv_poster;
    /**
     * Sign-up id read from the intent in initViews and passed to whichever presenter request runs.
     */
    private String mActivitySignId;
    private String REAL_NAME;// 页面标题，同时决定是获取二维码还是保存信息采集

    /**
     * @param REAL_NAME 页面标题，同时决定是获取二维码还是保存信息采集
     */
    public static void start(Context context, String activitySignId, boolean isCollected, boolean isPassed, String REAL_NAME) {
        Intent starter = new Intent(context, InformationCollectActivity.class);
        // These extra keys must match the ones read in initViews; a renamed title key leaves
        // REAL_NAME null, so the screen would take the save branch.
        starter.putExtra("activitySignId", activitySignId);
        starter.putExtra("isCollected", isCollected);
        starter.putExtra("isPassed", isPassed);
        starter.putExtra("real_name", REAL_NAME);
        context.startActivity(starter);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_information_collect;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected InformationCollectPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through callbacks
        // such as imageCode.
        return new InformationCollectPresenter(this);
    }

    @Override
    protected void initViews() {
        mActivitySignId = getIntent().getStringExtra("activitySignId");
        REAL_NAME = getIntent().getStringExtra("real_name");
        // equals is called on the literal below, so a missing title throws nothing and goes to the
        // save branch.
        setTitle(REAL_NAME);
        // “扫码完善面谈评价”显示二维码，其他情况直接保存信息采集
        if ("\u626b\u7801\u5b8c\u5584\u9762\u8c08\u8bc4\u4ef7".equals(REAL_NAME)) {
            mPresenter.getInformationQRCode(mActivitySignId);
        } else {
            mPresenter.saveInformationCollect(mActivitySignId);
        }
    }

    private void chooseLicenseImg() {
    }

    private void createChooseDialog(List<String> contents, TextItemView itemView, String item) {
    }

    private void uploadImages() {
    }

    @Override
    public void setInformationCollect(InformationCollectEntity informationCollectEntity) {

    }

    @Override
    public void saveSuccess() {
    }

    @Override
    public void setActivitySignDetail(ActivitySignDetailEntity activitySignDetailEntity) {

    }

    @Override
    public void setCodeValue(String codeValue, List<String> codeName) {

    }

    @Override
    public void imageCode(String code) {
        // The presenter's string is passed straight to PICImageLoader as the image source for
        // iv_poster.
        PICImageLoader.displayImage(this,  code,iv_poster);
    }
}
