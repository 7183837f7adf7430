/*
 * Previews a chosen video with its cover before editing. start passes the video and cover paths as
 * intent extras, and initViews reads them back and configures the player. The lifecycle methods
 * pause, resume and release playback. The next button hands both paths on to
 * EditVideoMaterialActivity and closes the preview.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.VideoModel;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.VideoUtil;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.SampleVideo;

/**
 * 预览视频
 */
public class ReviewVideoMaterialActivity extends BaseToolbarActivity {

    @BindView(R.id.video_item_player)
    SampleVideo mSvPlayer;

    /**
     * Both come only from the intent extras set by start; they stay null if the activity is
     * launched without them.
     */
    private String mVideoPath;
    private String mCoverPath;
    @BindView(R.id.rsl_next)
    RoundShadowLayout mRslNext;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_review_video_material;
    }

    public static void start(Context context, String videoPath, String coverPath) {
        Intent intent = new Intent(context, ReviewVideoMaterialActivity.class);
        // The keys must match the ones initViews reads.
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("coverPath", coverPath);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("预览");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mVideoPath = getIntent().getStringExtra("videoPath");
        mCoverPath = getIntent().getStringExtra("coverPath");
        // The player is built with an empty url and only the cover; the video itself is supplied
        // afterwards through setUp.
        VideoUtil.buildStandardGSYVideoPlayer(this,
                        new VideoModel("", mCoverPath), mSvPlayer,
                        null, 0, getClass().getSimpleName());
        mSvPlayer.setUp(mVideoPath, true, "");
    }

    @Override
    protected void onPause() {
        // Pauses before the base onPause; onResume resumes after the base onResume, the mirror
        // order.
        mSvPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSvPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Releases through the shared GSYVideoManager, which stops every player, not only this
        // one.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }


    @OnClick(R.id.rsl_next)
    public void onNext(View v) {
        // A tap inside the interval given as 4000 is ignored, guarding against opening the editor
        // twice.
        if (AntiShakeUtils.isInvalidClick(mRslNext, 4000)) {
            return;
        }
        EditVideoMaterialActivity.start(this, mVideoPath, mCoverPath);
        // Finishing removes the preview from the back stack, so Back from the editor skips it.
        finish();
    }
}
