/*
 * Base RxJava observer for requests whose responses are already mapped to a ResultEntity. It shows
 * the view's loading state on subscribe and passes only responses with code 2000 and success true
 * to onSuccess; any other response goes to view.onErrorCode. Transport failures are sorted by
 * exception type into one of the numeric codes and turned into a Chinese message for the
 * subclass's onError(String). A null view skips all UI calls, and the other observers in this
 * package reuse these constants.
 */
package org.zendeto.erpapp.backend.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 对Observer的二次封装
 */

public abstract class BaseObserver<T> implements Observer<ResultEntity<T>> {
    // 请求成功
    public static final int SUCCESS = 2000;

    public static final int ACCOUNT_LOGGED_IN = 5005;
    // 解析数据失败
    public static final int PARSE_ERROR = 1001;
    // 网络问题
    public static final int BAD_NETWORK = 1002;
    // 连接错误
    public static final int CONNECT_ERROR = 1003;
    // 连接超时
    public static final int CONNECT_TIMEOUT = 1004;

    public static final int NOT_LOADING_DIALOG = 2;

    // 加载中不让点击
    public static final int CAN_NOT_CLICK_WHEN_LOADING = 0;
    // 加载中可以点击
    public static final int CAN_CLICK_WHEN_LOADING = 1;

    /**
     * Used when the constructor gets no click type, so loading blocks clicks by default.
     */
    private int mClickType = CAN_NOT_CLICK_WHEN_LOADING;

    /**
     * Defaults to false, and only the boolean constructor sets it; it is passed to showNetError on
     * failure.
     */
    private boolean isShowDialog;

    protected IBaseView view;

    public BaseObserver(IBaseView view) {
        this.view = view;
    }

    public BaseObserver(IBaseView view, int clickType) {
        this.view = view;
        this.mClickType = clickType;
    }

    public BaseObserver(IBaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    /**
     * 开始访问后调用，进行一些初始化操作
     */
    @Override
    public void onSubscribe(Disposable d) {
        try {
            if (view != null) {
                view.showLoading(mClickType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure in showLoading goes to the string callback directly, without the exception
            // classification or hideLoading.
            onError(e.toString());
        }
    }

    @Override
    public void onNext(ResultEntity t) {
        try {
            // Both checks must pass: code 2000 with success false is still treated as an error
            // response.
            if (t.getCode() == SUCCESS && t.isSuccess()) {
                onSuccess(t);
            } else {
                if (view != null) {
                    view.hideLoading();
                    view.onErrorCode(t);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown by the subclass's onSuccess also land here and become
            // onError(String).
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // 关闭对话框
        if (view != null) {
            view.showNetError(isShowDialog);
            view.hideLoading();
        }
        // The checks run in this order, and SocketTimeoutException is an InterruptedIOException,
        // so socket timeouts map to CONNECT_TIMEOUT.
        if (throwable instanceof HttpException) {
            onException(BAD_NETWORK, throwable);
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            onException(CONNECT_ERROR, throwable);
        } else if (throwable instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT, throwable);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            onException(PARSE_ERROR, throwable);
        } else {
            if (throwable != null) {
                onError(throwable.toString());
            } else {
                onError("未知错误");
            }
        }
        if (view != null) {
            // After the subclass callback, the view also receives the raw localized message.
            view.showError(throwable.getLocalizedMessage());
        }
    }

    /**
     * 请求异常
     */
    private void onException(int code, Throwable throwable) {
        // The message is label, comma, cause and message joined together: a timeout with no cause
        // and message "timeout" gives "连接超时,nulltimeout".
        switch (code) {
            case PARSE_ERROR:
                onError("解析数据失败"+","+throwable.getCause()+throwable.getMessage());
                break;
            case BAD_NETWORK:
                onError("网络问题"+","+throwable.getCause()+throwable.getMessage());
                break;
            case CONNECT_ERROR:
                onError("连接错误"+","+throwable.getCause()+throwable.getMessage());
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时"+","+throwable.getCause()+throwable.getMessage());
                break;
            default:
                break;
        }
    }

    public abstract void onError(String msg);

    public abstract void onSuccess(ResultEntity<T> response);

    @Override
    public void onComplete() {
        if (view != null) {
            // The success path does not hide the loading state itself, so it closes here when the
            // stream completes.
            view.hideLoading();
        }
    }

}
