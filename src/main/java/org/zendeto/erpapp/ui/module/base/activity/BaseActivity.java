/*
 * Base screen that the activities in this package extend. onCreate prepares the window and status
 * bar, creates the presenter and inflates the root view, then binds views with ButterKnife, then
 * calls subclass hooks, ending with initViews and initData. It implements IBaseView by switching
 * the bound EmptyLayout between loading, no-data, no-report and no-network pages. It toasts server
 * errors and sends the user to LoginActivity when the ACCOUNT_LOGGED_IN code arrives. It also
 * decides from server version info whether to show an update dialog, which can start a download,
 * install the package or exit the app.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;
import org.zendeto.erpapp.ui.util.version.UpdataConstant;
import org.zendeto.erpapp.ui.util.version.UpdataService;
import org.zendeto.erpapp.ui.util.version.UpdataUtils;
import org.zendeto.erpapp.ui.widget.EmptyLayout;
import org.zendeto.erpapp.ui.widget.dialog.VersionDialog;

/**
 * @desc 基类 Activity
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements IBaseView, EmptyLayout.OnRetryListener {

    /**
     * Looked up by id in the subclass layout at bind time; the null checks below cover calls that
     * arrive after onDestroy unbinds the views.
     */
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;

    /**
     * Created by createPresenter before the layout is inflated, so onCreateRootView and
     * processOper can already use it; it is null when a subclass returns null.
     */
    public T mPresenter;
    /**
     * Held from the bind in onCreate until onDestroy, where it releases the bound views.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before setContentView because some window features can only be
        // requested before content is set.
        setMyWindow();      // 设置 Window

        initStatusBar();

        mPresenter = createPresenter();
        // Inflated with a null parent so a subclass can adjust the root in onCreateRootView before
        // it becomes the content view.
        View inflate = View.inflate(this, setResLayoutId(), null);
        onCreateRootView(inflate);
        setContentView(inflate);
        // Binding must follow setContentView because views are found from the window's decor view;
        // every hook after this line can use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        processOper(inflate);
        // A null bundle means a fresh start rather than recreation from saved state, so
        // onNormalCreate is skipped when the system rebuilds the activity.
        if (savedInstanceState == null) {
            onNormalCreate();   //当 Activity 正常创建，即首次创建/未被系统销毁时 动作
        }
        initToolbar();

        initViews();
        initData();
    }

    /**
     * Tints the status bar with main_color and registers the activity with CrmApplication; an
     * override that does not call super skips both.
     */
    protected void initStatusBar() {
        StatusBarCompat.compat(this, getResources().getColor(R.color.main_color));
        CrmApplication.getInstance().addActivity(this);
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Lets content draw under a transparent status bar. Clearing the translucent flag and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect. true adds a
     * stable layout; false asks for dark status-bar icons.
     */
    public void initStatusBar(boolean isDrawableUp) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option;
        if (isDrawableUp) {
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void showLoading(int canClickWhenLoading) {
        // Posted to the UI thread so any thread may call it; NOT_LOADING_DIALOG means the caller
        // wants no loading page, so the layout is left as it is.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mEmptyLayout != null && BaseObserver.NOT_LOADING_DIALOG != canClickWhenLoading) {
                    mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
                    mEmptyLayout.setCanClickWhenLoading(canClickWhenLoading);
                }
            }
        });

    }

    @Override
    public void hideLoading() {
        // The null check runs on the caller's thread, before the hide is posted to the UI thread.
        if (mEmptyLayout != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mEmptyLayout.hide();
                }
            });
        }
    }

    @Override
    public void showNoReport() {
        // Changes the layout on the calling thread, so call it from the UI thread.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATU_NO_REPORT);
        }
    }

    @Override
    public void showNetError(boolean isRetry) {
        // The toast always appears; only with isRetry does the layout show the no-network page and
        // route its retry action to onRetry.
        ToastUtils.showShortCenterToast(this, getString(R.string.no_net2));
        if (!isRetry) {
            return;
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            mEmptyLayout.setRetryListener(this);
        }
    }

    @Override
    public void onErrorCode(ResultEntity resultBean) {
        // Loading is hidden for every error, then the server's HTML-formatted error text is shown
        // as plain text.
        hideLoading();
        ToastUtils.showShortCenterToast(this, CommonUtil.getTextByHtml(resultBean.getError()));

        // For ACCOUNT_LOGGED_IN the stored user data is removed and LoginActivity opened; the
        // token is logged only as null or masked.
        if (resultBean.getCode() == BaseObserver.ACCOUNT_LOGGED_IN) {
            String token = UserManager.instance.getUserToken();
            LogUtils.e(BaseActivity.class, "token:" + (token == null ? "null" : "***"));
            String userInfo = String.valueOf(UserManager.instance.getUserInfo());
            LogUtils.e(BaseActivity.class, "getUserInfo:" + userInfo);
            UserManager.instance.removeUserInfo();
            IntentUtil.showIntent(BaseActivity.this, LoginActivity.class);
        }
    }

    @Override
    public void showError(String msg) {
        Logger.e("请求出错：" + msg);
    }

    @Override
    public void showNoData() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // RxLifecycle's transformer ends a stream at the event that matches where it was
        // subscribed, e.g. a request subscribed in onCreate ends at onDestroy.
        return this.bindToLifecycle();
    }

    @Override
    public void onRetry() {
        // Only shows loading again; subclasses override it to actually reload, as
        // BaseMySelectRvActivity does.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results reach PermissionUtils first, then the framework and fragments through super.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();     // 解绑
        }
    }

    /**
     * Manual checks always answer, with a cancelable dialog when UpdataUtils sees a newer version
     * or a toast that the app is current. Automatic checks return silently for empty info, then
     * follow appState as traced below.
     */
    protected void onSetVersion(VersionInfoEntity info, boolean isManually) {
        if (isManually) {
            boolean newVersion = UpdataUtils.hasNewVersion(info, this);
            if (newVersion) {
                checkVersionUpdate(info, true);
            } else {
                ToastUtils.showShortCenterToast(this, getString(R.string.already_new_version));
            }
        } else {
            if (ValidationUtil.isEmpty(info)) {
                return;
            }
            //历史版本号
            String preVersion = (String) SharePreferenceUtil.get(this, "new_version", "1.0");
            UpdataUtils.getVersionName(this);
            //后台设置版本更新状态 28不需要强制更新 否则需要强制更新
            if (!"28".equals(info.getAppState())) {
                // Any appState other than 28 is parsed as a number, and an empty or unparsable
                // value keeps this default of 10000. For 30 or the default, the value exceeds 28,
                // so a dialog opens that cannot be dismissed; for 5 nothing is shown.
                int appState = 10000;
                if (!ValidationUtil.isEmpty(info.getAppState())) {
                    try {
                        appState = Integer.parseInt(info.getAppState());
                    } catch (Exception e) {
                        String error = e.getLocalizedMessage();
                        LogUtils.e(BaseActivity.class, "版本更新error:" + error);
                    }
                }
                if (appState > Integer.parseInt("28")) {
                    checkVersionUpdate(info, false);
                }
            } else {
                boolean newVersion = UpdataUtils.hasNewVersion(info, this);
                if (newVersion) {
                    // preVersion holds the version last declined in a cancelable dialog, saved
                    // under new_version. Declining 2.1 hides automatic prompts until the server
                    // offers a different version.
                    if (info.getAppVersion().equals(preVersion)) {
                        return;
                    }
                    checkVersionUpdate(info, true);
                }
            }
        }
    }

    /**
     * cancelable controls both back-key and outside-touch dismissal; a non-cancelable dialog can
     * only be left through its buttons.
     */
    private void checkVersionUpdate(VersionInfoEntity info, boolean cancelable) {
        VersionDialog versionDialog = new VersionDialog(this);
        versionDialog.show();
        versionDialog.setVersion("V" + info.getAppVersion());
        versionDialog.setUpdateContent(CommonUtil.changeLine(info.getAppDesc()));
        versionDialog.setCanceledOnTouchOutside(cancelable);
        versionDialog.setCancelable(cancelable);

        versionDialog.setOnDialogListener(new VersionDialog.OnDialogBtnClickListener() {
            @Override
            public void onDialogSureClick(boolean isDownLoadFinish) {
                // Once the download has finished, the button installs the package. Before that,
                // the button is disabled while UpdataService downloads appUrl. Its completion
                // callback is posted to the UI thread to relabel the button for installing and
                // enable it.
                if (isDownLoadFinish) {
                    UpdataConstant.installApk(BaseActivity.this);
                } else {
                    versionDialog.setBtnText("下载中...", false);
                    UpdataService.startService(BaseActivity.this, info.getAppUrl(),
                            () -> runOnUiThread(() -> versionDialog.setBtnText("立即安装", true)));
                }
            }

            @Override
            public void onDialogCancleClick() {
                // Declining with any state but 28 exits the whole app, which is what forces the
                // update; with 28 the declined version is saved so automatic checks stop prompting
                // for it.
                if (!"28".equals(info.getAppState())) {
                    CrmApplication.getInstance().exit();
                } else {
                    SharePreferenceUtil.put(BaseActivity.this, "new_version", info.getAppVersion());
                }
            }
        });
    }

    /**
     * Hook for adjusting the inflated root before it becomes the content view.
     */
    protected void onCreateRootView(View rootView) {

    }

    protected abstract int setResLayoutId();

    protected abstract T createPresenter();

    /**
     * Hook called right after binding and before onNormalCreate, with the same root view.
     */
    protected void processOper(View inflate) {

    }

    protected void setMyWindow() {

    }

    protected void onNormalCreate() {
    }

    protected void initToolbar() {
    }

    protected abstract void initViews();

    protected void initData() {
    }
}
