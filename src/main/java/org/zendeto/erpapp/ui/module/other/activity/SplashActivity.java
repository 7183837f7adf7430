/*
 * On first launch, shows a four-page intro pager with dot indicators; otherwise it moves straight
 * on. Both paths end in toHomePage, which after 2000 ms opens LoginActivity when no user info or
 * token is stored, and MainActivity otherwise. initViews shows the privacy AgreementDialog while
 * "first_login_and_agree" is true: agreeing stores false and calls CrmApplication.initSdk, and
 * cancelling exits the process. The "first_login" value "no_first", written when the last page's
 * button is tapped, decides which path initData takes on later launches.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.adapter.other.StartPagerAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;
import org.zendeto.erpapp.ui.widget.dialog.AgreementDialog;

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.rl_startup)
    RelativeLayout mRlStartup;
    @BindView(R.id.ll)
    LinearLayout mLl;

    /**
     * One drawable per intro page; its length also sets the page count, the dot count and the
     * last-page index. splash_titles and splash_sub_titles need at least as many entries, and mLl
     * needs at least as many children.
     */
    private static final int[] pics = {R.drawable.start_page1, R.drawable.start_page2, R.drawable.start_page3, R.drawable.start_page4};

    // 底部小点图片
    private ImageView[] points;
    // 记录当前选中位置
    private int currentIndex;
    // 定义指引页面数据适配器
    private StartPagerAdapter vpAdapter;
    // 定义一个ArrayList来存放View
    private ArrayList<View> views = new ArrayList<View>();
    @BindView(R.id.inhome_btn)
    Button mInhomeBtn;

    /**
     * Lets message 256 call toHomePage only once, even if the enter button is tapped again.
     */
    private boolean isSkip = true;

    private boolean mIsFirstAndAgree;//是否显示隐私协议

    @Override
    protected void setMyWindow() {
        super.setMyWindow();
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示标题
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 256:
                    // Marks the intro as seen before leaving, so the next launch skips the pager.
                    SharePreferenceUtil.put(SplashActivity.this, "first_login", "no_first");
                    if (isSkip) {
                        isSkip = false;
                        toHomePage();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Runs the delayed navigation on the main looper; onDestroy removes its pending callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        mIsFirstAndAgree = (boolean) SharePreferenceUtil.get(this, "first_login_and_agree", true);
        if (mIsFirstAndAgree) {//判断是否显示隐私协议弹窗
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnDialogListener(new AgreementDialog.OnDialogBtnClickListener() {
                @Override
                public void onDialogSureClick() {
                    mIsFirstAndAgree = false;
                    SharePreferenceUtil.put(SplashActivity.this, "first_login_and_agree", false);
                    CrmApplication.initSdk();//同意后再初始化相关统计
                }

                @Override
                public void onDialogCancleClick() {
                    System.exit(0);
                }
            });
            agreementDialog.show();
        }
    }

    @OnClick(R.id.inhome_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inhome_btn:
                handler.sendEmptyMessage(256);
                break;
        }
    }

    @Override
    public void initData() {
        // Any stored value other than "no_first", including the default "", counts as a first run.
        if (!"no_first".equals(SharePreferenceUtil.get(SplashActivity.this, "first_login", ""))) {

            mRlStartup.setVisibility(View.VISIBLE);

            // The adapter receives views while the list is still empty; the loop fills that list
            // before setAdapter is called.
            vpAdapter = new StartPagerAdapter(views);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            for (int i = 0; i < pics.length; i++) {
                View layout = View.inflate(this, R.layout.view_splash, null);
                ImageView imageView = (ImageView) layout.findViewById(R.id.iv_img);
                TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
                TextView tvSubtitle = (TextView) layout.findViewById(R.id.tv_sub_title);
                tvTitle.setText(getResources().getStringArray(R.array.splash_titles)[i]);
                tvSubtitle.setText(getResources().getStringArray(R.array.splash_sub_titles)[i]);
                imageView.setImageResource(pics[i]);
                views.add(layout);
            }
            // 设置数据
            mViewpager.setAdapter(vpAdapter);
            // 设置监听
            mViewpager.setOnPageChangeListener(this);
            // 初始化小点
            initPoint();

        } else {
            mRlStartup.setVisibility(View.GONE);
            toHomePage();
        }
    }

    private void initPoint() {
        // The dots are the first pics.length children of mLl; all start enabled, and the current
        // one is disabled to mark it.
        points = new ImageView[pics.length];
        for (int i = 0; i < pics.length; i++) {
            points[i] = (ImageView) mLl.getChildAt(i);
            points[i].setEnabled(true);
            points[i].setTag(i);
        }
        currentIndex = 0;
        points[currentIndex].setEnabled(false);
    }

    private void toHomePage() {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The login state is checked when the delay ends, not when it is scheduled.
                if (UserManager.instance.getUserInfo() == null || StringUtils.isBlank(UserManager.instance.getUserToken())) {
                    Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    SplashActivity.this.startActivity(loginIntent);
                } else {
                    MainActivity.start(SplashActivity.this, 0);
                }
                // Zero animation ids switch screens without a transition.
                SplashActivity.this.overridePendingTransition(0, 0);
                SplashActivity.this.finish();
            }
        }, 2000);
    }

    /**
     * 页卡切换监听
     */
    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // The enter button is visible only while position i is the last page.
        if (i == pics.length - 1) {
            mInhomeBtn.setVisibility(View.VISIBLE);
        } else {
            mInhomeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int i) {
        setCurDot(i);
        if (i == pics.length - 1) {
            mInhomeBtn.setVisibility(View.VISIBLE);
        } else {
            mInhomeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * 设置当前页面的小圆点
     */
    private void setCurDot(int positon) {
        // Out-of-range or unchanged positions are ignored; moving from 0 to 2 disables dot 2 and
        // re-enables dot 0.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        points[positon].setEnabled(false);
        points[currentIndex].setEnabled(true);

        currentIndex = positon;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending navigation so it cannot start an activity after this one is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The splash screen has no presenter.
        return null;
    }
}
