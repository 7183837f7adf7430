/*
 * Main material sharing screen: four MaterialFragment tabs (video, poster, article, case) in a
 * ViewPager under a sliding tab strip. Search text, sent by the search button or the Enter key, is
 * posted on EventBus as a SearchMaterialEvent instead of filtering here. The presenter fetches the
 * user's business card on start and reports it back through setUserCard, which prompts the user to
 * complete a card that has no id. The add dialog opens over a snapshot of the root layout. Picker
 * results lead on: a poster image goes to EditPosterMaterialActivity, and a video first has its
 * first frame saved as a jpg, then goes to ReviewVideoMaterialActivity.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.eventbus.SearchMaterialEvent;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.fragment.MaterialFragment;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.VideoFrameTool;
import org.zendeto.erpapp.ui.widget.dialog.AddMaterialDialog;
import org.zendeto.erpapp.ui.widget.dialog.NeedCompleteBusinessCardDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * @desciption 素材 分享 主界面
 */
public class MaterialActivity extends BaseActivity<ShareMaterialPresenter> implements ShareMaterialPresenter.OnGetUserCardListener, View.OnKeyListener {
    @BindView(R.id.tl_title)
    SlidingTabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Created lazily on the first empty-card response and reused after that.
     */
    private NeedCompleteBusinessCardDialog mNeedCompleteBusinessCardDialog;

    /**
     * Created in initViews; onAdd and setUserCard both use it without a null check.
     */
    private AddMaterialDialog mAddMaterialDialog;

    @Override
    protected ShareMaterialPresenter createPresenter() {
        return new ShareMaterialPresenter(this);
    }

    @Override
    protected void initViews() {
        mEtSearch.setOnKeyListener(this);
        mEtSearch.setHint("请输入搜索内容...");

        mAddMaterialDialog = new AddMaterialDialog(this);
        // This activity is the listener, so the card comes back through setUserCard.
        mPresenter.getUserCard(this);
    }

    @Override
    protected void onNormalCreate() {
        // Fragment order must match the title list below: index 0 is video ("视频"), 1 poster, 2
        // article, 3 case.
        List<Fragment> fragment = new ArrayList<>();
        fragment.add(MaterialFragment.newInstance(MaterialConstant.MATERIAL_TYPE_VIDEO));
        fragment.add(MaterialFragment.newInstance(MaterialConstant.MATERIAL_TYPE_POSTER));
        fragment.add(MaterialFragment.newInstance(MaterialConstant.MATERIAL_TYPE_ARTICLE));
        fragment.add(MaterialFragment.newInstance(MaterialConstant.MATERIAL_TYPE_CASE));

        // With four pages, a limit of 4 keeps every other page alive, so no tab's fragment is
        // destroyed when the user swipes away.
        mVpContent.setOffscreenPageLimit(4);
        mVpContent.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(), fragment, Arrays.asList("视频", "海报", "文章", "案例")));

        // Must come after setAdapter, because the tab strip reads its pages and titles from the
        // pager's adapter.
        mTlTitle.setViewPager(mVpContent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_material;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View v) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch(View v) {
        processSearch(mEtSearch.getText().toString());
    }

    @OnClick(R.id.iv_add)
    public void onAdd(View v) {
        mAddMaterialDialog.show();
        // The dialog's background is a bitmap snapshot of the root layout, taken just after
        // show().
        mAddMaterialDialog.setBgView(CameraUtil.getCacheBitmapFromView(mLlRoot));
    }

    @Override
    public void setUserCard(MineBusinessCardEntity businessCard) {
        mAddMaterialDialog.setUserCard(businessCard);
        // The card goes to the dialog either way; an empty card id also brings up the prompt.
        if (StringUtils.isEmpty(businessCard.getCardId())) {
            if (null == mNeedCompleteBusinessCardDialog) {
                mNeedCompleteBusinessCardDialog = new NeedCompleteBusinessCardDialog(this);
            }
            mNeedCompleteBusinessCardDialog.show();
        }
    }

    private void getVideoCover(String path) {
        Bitmap bitmap = VideoFrameTool.getLocalVideoBitmap(path);
        if (null != bitmap) {
            // The file name is a random UUID with its dashes removed plus ".jpg", i.e. 32 hex
            // characters and the extension. If the async save returns a null file, nothing
            // happens.
            Bimp.saveBitmapOnAsync(UUID.randomUUID().toString().replace("-","") + ".jpg", bitmap, this, file -> {
                if (file != null) {
                    String absolutePath = file.getPath();
                    ReviewVideoMaterialActivity.start(MaterialActivity.this, path, absolutePath);
                }
            });
        } else {
            // No frame could be read from the chosen video, so no file is saved and the review
            // screen is not opened.
            ToastUtils.showShortCenterToast(this, "没有取到第一帧图片");
        }
    }

    private void processSearch(String text) {
        // Posts even empty text; receivers decide what an empty search means.
        EventBus.getDefault().post(new SearchMaterialEvent(text));
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the key-up of Enter, so one press searches once. Returning false leaves the
        // event for the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // 隐藏键盘
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            processSearch(mEtSearch.getText().toString());
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择海报图片
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(selectList)) {
                        // Posters use the compressed image path, while the video branch below uses
                        // the raw path.
                        EditPosterMaterialActivity.start(this, selectList.get(0).getCompressPath());
                    }
                    break;
                // 选择视频
                case PageCodeConstant.CHOOSE_VIDEO:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(result)) {
                        getVideoCover(result.get(0).getPath());
                    }
                    break;
            }
        }
    }

}
