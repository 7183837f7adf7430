/*
 * Observer of a raw ResponseBody that decodes the body with Gson into a ResultEntity only to check
 * its code. It then hands the original JSON string to the subclass, which maps it to its own type.
 * Unlike BaseObserver, it does not check the success flag, hides loading before showing the
 * network error, and makes no view.showError call. Failures are sorted by exception type into the
 * shared BaseObserver codes and messages.
 */
package org.zendeto.erpapp.backend.network;

import android.net.ParseException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 对Observer的二次封装
 */

public abstract class BaseResponseObserver<T> implements Observer<ResponseBody> {

    private int mClickType;

    private boolean isShowDialog;

    protected IBaseView view;

    /**
     * Every constructor creates its own Gson, so each observer instance holds one.
     */
    private Gson mGson;

    public BaseResponseObserver(IBaseView view, int clickType) {
        this.view = view;
        this.mClickType = clickType;
        this.mGson = new Gson();
    }

    public BaseResponseObserver(IBaseView view) {
        this.view = view;
        this.mGson = new Gson();
    }

    public BaseResponseObserver(IBaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
        this.mGson = new Gson();
    }

    /**
     * 开始访问后调用，进行一些初始化操作
     */
    @Override
    public void onSubscribe(Disposable d) {
        // Unlike the other observers, no try wraps this, so an exception from showLoading is not
        // turned into onError(String).
        if (view != null) {
            view.showLoading(mClickType);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body is read once, and the same string is used for the code check and for
            // onSuccess.
            String result = responseBody.string();
            ResultEntity resultEntity = mGson.fromJson(result, ResultEntity.class);
            // Only the code is checked: a body with code 2000 and success false still reaches
            // onSuccess.
            if (resultEntity.getCode() == BaseObserver.SUCCESS) {
                onSuccess(result);
            } else {
                if (view != null) {
                    view.hideLoading();
                    view.onErrorCode(resultEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An empty body makes Gson return null, so the getCode call throws and the failure
            // arrives here as a string.
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // 关闭对话框
        if (view != null) {
            // Loading is hidden before the network error is shown, the reverse of the other two
            // observers.
            view.hideLoading();
            view.showNetError(isShowDialog);
        }
        if (throwable instanceof HttpException) {
            onException(BaseObserver.BAD_NETWORK, throwable);
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            onException(BaseObserver.CONNECT_ERROR, throwable);
        } else if (throwable instanceof InterruptedIOException) {
            onException(BaseObserver.CONNECT_TIMEOUT, throwable);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            onException(BaseObserver.PARSE_ERROR, throwable);
        } else {
            // This class stops after the subclass callback and makes no view.showError call.
            if (throwable != null) {
                onError(throwable.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    /**
     * 请求异常
     */
    private void onException(int code, Throwable throwable) {
        // Builds the same label, comma, cause and message string as BaseObserver.
        switch (code) {
            case BaseObserver.PARSE_ERROR:
                onError("解析数据失败" + "," + throwable.getCause() + throwable.getMessage());
                break;
            case BaseObserver.BAD_NETWORK:
                onError("网络问题" + "," + throwable.getCause() + throwable.getMessage());
                break;
            case BaseObserver.CONNECT_ERROR:
                onError("连接错误" + "," + throwable.getCause() + throwable.getMessage());
                break;
            case BaseObserver.CONNECT_TIMEOUT:
                onError("连接超时" + "," + throwable.getCause() + throwable.getMessage());
                break;
            default:
                break;
        }
    }

    public abstract void onError(String msg);

    public abstract void onSuccess(String response);

    @Override
    public void onComplete() {
        if (view != null) {
            // The success path relies on completion to hide the loading state.
            view.hideLoading();
        }
    }

}
