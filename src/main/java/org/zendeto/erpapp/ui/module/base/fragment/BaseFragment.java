/*
 * Base fragment that ties a presenter, a ButterKnife-bound layout and an EmptyLayout status
 * overlay to the fragment lifecycle, and implements the view callbacks a presenter uses to report
 * loading, empty, error and network states. onCreateView creates the presenter, inflates the
 * subclass layout and binds views, then runs processOper, initToolbar and initViews in that order.
 * initData runs later, from onActivityCreated, so data loading starts only after the views are set
 * up. Each overlay method returns early when mEmptyLayout is null, and the binding is released in
 * onDestroyView.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.EmptyLayout;

/**
 * 页面fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements IBaseView,
        EmptyLayout.OnRetryListener {

    // 页面布局控件的统一管理
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    protected Context mContext;

    // 视图绑定
    private Unbinder mUnbinder;

    // 控制层的初始化
    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate; showNetError uses this stored context for its toast.
        mContext = getContext();
    }

    /**
     * 数据、控制层的初始化，view的初始化，toolbar的初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before inflation so it already exists when processOper and
        // initViews run.
        mPresenter = createPresenter();
        // With a null parent, the root view's layout_* attributes from XML are not applied against
        // the container.
        View view = inflater.inflate(setResLayoutId(), null);
        // Binding must come before the hooks below because they use the @BindView fields; the
        // Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        // 处理页面中对于控件的相关事件操作
        processOper(view);
        initToolbar();
        initViews();
        return view;
    }

    /**
     *
     * 子类进行事件的操作
     */
    protected void processOper(View view) {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has finished, so subclasses load data into views that are
        // already configured.
        initData();
    }

    // 布局设置
    protected abstract int setResLayoutId();

    // 创建presenter
    protected abstract T createPresenter();

    // 工具条初始化
    protected void initToolbar() {}

    // 布局中控件初始化
    protected abstract void initViews();

    // 初始化数据信息操作
    protected void initData() {}

    /**
     * 显示出正在加载页面
     *
     * @param canClickWhenLoading
     */
    @Override
    public void showLoading(int canClickWhenLoading) {
        if (mEmptyLayout == null) {
            return;
        }

        mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        // The canClickWhenLoading value is passed to EmptyLayout unchanged.
        mEmptyLayout.setCanClickWhenLoading(canClickWhenLoading);
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.hide();
    }

    /**
     * 显示出网络异常状态
     *
     * @param canRetry
     */
    @Override
    public void showNetError(boolean canRetry) {
        // The toast appears even when canRetry is false or no overlay is bound; only the overlay
        // switch and the retry listener depend on those.
        ToastUtils.showShortCenterToast(mContext, getString(R.string.no_net2));

        if (!canRetry || mEmptyLayout == null) {
            return;
        }

        mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
        // Registering this fragment makes the overlay's retry action call onRetry, which
        // subclasses override to request again.
        mEmptyLayout.setRetryListener(this);
    }

    /**
     * 处理实体返回错误状态码的情况
     *
     * @param resultEntity
     */
    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        // The server error text is converted from HTML by CommonUtil before it is shown as a long
        // toast.
        ToastUtils.showLongCenterToast(getContext(), CommonUtil.getTextByHtml(resultEntity.getError()));
    }

    @Override
    public void showError(String errorMsg) {
        // Only logs, using BaseActivity's class as the tag; the UI is not changed.
        LogUtils.e(BaseActivity.class, "请求出错：" + errorMsg);
    }

    @Override
    public void showNoData() {
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
    }

    @Override
    public void showNoReport() {
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.setEmptyStatus(EmptyLayout.STATU_NO_REPORT);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Hands presenters RxLifecycle's transformer so their streams end with this fragment's
        // lifecycle.
        return bindToLifecycle();
    }

    /**
     * 对于网络问题获得的响应重新请求网络
     */
    @Override
    public void onRetry() {
        if (mEmptyLayout == null) {
            return;
        }
        // The base retry only switches the overlay back to loading; list subclasses add the actual
        // re-request.
        mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the Unbinder stored in onCreateView.
        mUnbinder.unbind();
    }

}
