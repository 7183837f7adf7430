/*
 * Observer of a raw ResponseBody that parses the JSON itself into a ResultEntity before the
 * success check. The data of that ResultEntity is a list holding at most the first element of
 * "dataList", as a JSON string. Apart from that, it follows BaseObserver's flow of showing loading
 * on subscribe, splitting responses by code and success, and sorting failures by exception type
 * into messages, and it reuses BaseObserver's code constants. Any parse or field error inside
 * onNext is caught and reported through onError(String).
 */
package org.zendeto.erpapp.backend.network;

import android.net.ParseException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 对Observer的二次封装
 */

public abstract class BaseObserver2<T> implements Observer<ResponseBody> {

    /**
     * An int field defaults to 0, which equals CAN_NOT_CLICK_WHEN_LOADING, so the unset case
     * matches BaseObserver.
     */
    private int mClickType;

    private boolean isShowDialog;

    protected IBaseView view;

    public BaseObserver2(IBaseView view) {
        this.view = view;
    }

    public BaseObserver2(IBaseView view, int clickType) {
        this.view = view;
        this.mClickType = clickType;
    }

    public BaseObserver2(IBaseView view, boolean isShowDialog) {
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
            onError(e.toString());
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body can be read only once, so its text is taken here and everything below works
            // on the parsed tree.
            JsonObject jsonObject = JsonUtil.parseJson(responseBody.string());
            // Gson returns null when "dataList" is absent, and a non-array value throws, which is
            // caught below.
            JsonArray jsonArray = jsonObject.getAsJsonArray("dataList");

            // A missing "code" or "success" field throws, so such a body reaches onError(String)
            // and never onErrorCode.
            int code = jsonObject.get("code").getAsInt();
            boolean success = jsonObject.get("success").getAsBoolean();
            ResultEntity t = new ResultEntity();
            List dataList = new ArrayList();
            if (jsonArray != null && jsonArray.size() > 0) {
                // Only the first element is kept, as its JSON text: [{"a":1},{"a":2}] gives a data
                // list of one string, {"a":1}. An empty or missing array gives an empty list.
                dataList.add(jsonArray.get(0).toString());
            }
            t.setCode(code);
            t.setSuccess(success);
            t.setData(dataList);
            // The same rule as BaseObserver applies: code 2000 and success true are both required.
            if (code == BaseObserver.SUCCESS && success) {
                onSuccess(t);
            } else {
                // The "error" field is read only on this path; if it is missing or null the read
                // throws, so the catch calls onError(String) instead of onErrorCode.
                t.setError(jsonObject.get("error").getAsString());
                if (view != null) {
                    view.hideLoading();
                    view.onErrorCode(t);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        // Check order and code mapping match BaseObserver, so socket timeouts also map to
        // CONNECT_TIMEOUT.
        if (throwable instanceof HttpException) {
            onException(BaseObserver.BAD_NETWORK, throwable);
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            onException(BaseObserver.CONNECT_ERROR, throwable);
        } else if (throwable instanceof InterruptedIOException) {
            onException(BaseObserver.CONNECT_TIMEOUT, throwable);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            onException(BaseObserver.PARSE_ERROR, throwable);
        } else {
            if (throwable != null) {
                onError(throwable.toString());
            } else {
                onError("未知错误");
            }
        }
        if (view != null) {
            // The view gets the raw localized message after the subclass callback has run.
            view.showError(throwable.getLocalizedMessage());
        }
    }

    /**
     * 请求异常
     */
    private void onException(int code, Throwable throwable) {
        // Builds the same label, comma, cause and message string as BaseObserver.
        switch (code) {
            case BaseObserver.PARSE_ERROR:
                onError("解析数据失败"+","+throwable.getCause()+throwable.getMessage());
                break;
            case BaseObserver.BAD_NETWORK:
                onError("网络问题"+","+throwable.getCause()+throwable.getMessage());
                break;
            case BaseObserver.CONNECT_ERROR:
                onError("连接错误"+","+throwable.getCause()+throwable.getMessage());
                break;
            case BaseObserver.CONNECT_TIMEOUT:
                onError("连接超时"+","+throwable.getCause()+throwable.getMessage());
                break;
            default:
                break;
        }
    }

    public abstract void onError(String msg);

    public abstract void onSuccess(ResultEntity<T> t);

    @Override
    public void onComplete() {
        if (view != null) {
            // The success path relies on completion to hide the loading state.
            view.hideLoading();
        }
    }

}
