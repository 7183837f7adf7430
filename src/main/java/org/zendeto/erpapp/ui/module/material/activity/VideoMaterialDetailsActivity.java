/*
 * Shows one saved video material with its title, publish time, like and use counts and a player,
 * plus the current user's name and avatar. start puts the MaterialListEntity into the intent, and
 * initViews reads it back and fills the views through setDetails. initViews also asks the
 * presenter for the user card, which returns through setUserCard. The edit and share buttons both
 * act on the same entity, and the lifecycle methods pause, resume and release the player. Back
 * leaves fullscreen first, before it closes the screen.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.Serializable;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.VideoModel;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.VideoUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.SampleVideo;

/**
 * 视频详情
 */
public class VideoMaterialDetailsActivity extends BaseToolbarActivity<ShareMaterialPresenter> implements ShareMaterialPresenter.OnGetUserCardListener {

    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_material_name)
    TextView mTvMaterialName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.video_item_player)
    SampleVideo mSvPlayer;

    /**
     * Set only when the intent extra is a MaterialListEntity; otherwise it stays null and is still
     * passed on by onEdit and onShare.
     */
    private MaterialListEntity mMaterialListEntity;
    @BindView(R.id.rsl_edit)
    RoundShadowLayout mRslEdit;
    @BindView(R.id.rsl_to_share)
    RoundShadowLayout mRslShare;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_video_material_details;
    }

    @Override
    protected ShareMaterialPresenter createPresenter() {
        return new ShareMaterialPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("视频详情");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        Serializable argument = getIntent().getSerializableExtra("materialListEntity");
        // instanceof also rejects a missing extra, so setDetails runs only with a real entity.
        if (argument instanceof MaterialListEntity) {
            mMaterialListEntity = (MaterialListEntity) argument;
            setDetails(mMaterialListEntity);
        }

        // Requested whether or not an entity was found, so the user name and avatar load
        // independently of the material.
        mPresenter.getUserCard(this);
    }

    public static void start(Context context, MaterialListEntity materialListEntity) {
        Intent intent = new Intent(context, VideoMaterialDetailsActivity.class);
        // The key must match the one initViews reads.
        intent.putExtra("materialListEntity", materialListEntity);
        context.startActivity(intent);
    }

    private void setDetails(MaterialListEntity materialListEntity) {
        if (materialListEntity == null) {
            return;
        }

        mTvMaterialName.setText(materialListEntity.getTitle());
        // The label is set first; the date is then passed to SpannableStringUtil.addBoldStyleSpan
        // together with this TextView.
        mTvTime.setText("发布时间 ");
        SpannableStringUtil.addBoldStyleSpan(mTvTime, materialListEntity.getCreateDate());
        // Concatenating with an empty string turns the counts into text, so setText never receives
        // a number that it would treat as a resource id.
        mTvLike.setText(materialListEntity.getThumbUpNum() + "");
        mTvShare.setText(materialListEntity.getUseNum() + "");

        // Hidden when the source url is empty; the player is still configured in either case.
        mSvPlayer.setVisibility(ValidationUtil.isEmpty(materialListEntity.getSourceMaterialUrl()) ? View.GONE : View.VISIBLE);
        VideoUtil.buildStandardGSYVideoPlayer(this,
                new VideoModel(materialListEntity.getSourceMaterialUrl(), materialListEntity.getCoverUrl()), mSvPlayer,
                null, 0,
                getClass().getSimpleName());
    }

    @Override
    public void setUserCard(MineBusinessCardEntity businessCardEntity) {
        // Listener callback from ShareMaterialPresenter for the getUserCard request;
        // PICImageLoader loads the card image into the round avatar view.
        PICImageLoader.displayImageAvatar(this, businessCardEntity.getCardImg(), mCivAvatar);
        mTvName.setText(businessCardEntity.getUserName());
    }

    @OnClick(R.id.rsl_edit)
    public void onEdit() {
        // Taps within the interval given as 1000 are ignored, so the editor opens once.
        if (AntiShakeUtils.isInvalidClick(mRslEdit, 1000)) {
            return;
        }
        EditVideoMaterialActivity.start(this, mMaterialListEntity);
    }

    @OnClick(R.id.rsl_to_share)
    public void onShare() {
        if (AntiShakeUtils.isInvalidClick(mRslShare, 1000)) {
            return;
        }
        // Shares the same entity shown on screen; the last argument is passed as null.
        mPresenter.shareArticle(this, mMaterialListEntity, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Here the player pauses after the base onPause, and onResume likewise resumes it after
        // the base call.
        mSvPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSvPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every video held by the shared GSYVideoManager once this screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (mSvPlayer.isIfCurrentIsFullscreen()) {
            mSvPlayer.onBackFullscreen();
            return;
        }
        //清除播放回调
        mSvPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
