/*
 * Serves as the base for presenters. It holds the view and two API service objects, and wraps
 * RxJava request pipelines in a shared retry policy. Every pipeline subscribes on the IO scheduler
 * and delivers results to the observer on the Android main thread. request and requestTwoZip are
 * tied to the view's lifecycle through bindToLife, while request2 and flatmapRequest are not. The
 * token and user helpers read from the UserManager singleton.
 */
package org.zendeto.erpapp.ui.module.base.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.zendeto.erpapp.backend.network.ErpApi;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.backend.network.RetrofitApi;
import org.zendeto.erpapp.backend.network.RetryWhenNetworkException;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.util.UserManager;

public abstract class BasePresenter {

  private static final int retryCount = 1; // 重试次数
  private static final long retryDelay = 100; //重试间隔，毫秒
  private static final long retryIncreaseDelay = 10; //叠加延迟，毫秒
  /**
   * Both service objects are taken from ErpRetrofitService when the presenter is constructed,
   * before the constructor body runs.
   */
  protected RetrofitApi mRetrofitApi = ErpRetrofitService.getInstance().getRetrofitApi(); //接口对象
  protected ErpApi mErpRetrofitApi = ErpRetrofitService.getInstance().getErpApiService(); //接口对象
  protected IBaseView mIBaseView;

  public BasePresenter(IBaseView iBaseView) {
    mIBaseView = iBaseView;
  }

  /**
   * bindToLife is composed after retryWhen, so when the view's lifecycle ends, any pending retries
   * are disposed as well. observeOn comes last, so the observer's callbacks run on the main
   * thread.
   */
  protected void request(Observable<?> src, Observer observer) {
    src.retryWhen(new RetryWhenNetworkException(retryCount, retryDelay,
            retryIncreaseDelay))
            .compose(mIBaseView.bindToLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  /**
   * This is the same pipeline without bindToLife, so the subscription outlives the view until the
   * source terminates.
   */
  protected void request2(Observable<?> src, Observer observer) {
    src.retryWhen(new RetryWhenNetworkException(retryCount, retryDelay,
            retryIncreaseDelay))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  /**
   * zip pairs the two sources' emissions in order through combiner. Because retryWhen wraps the
   * zip, a failure resubscribes to both sources.
   */
  protected void requestTwoZip(Observable<?> src, Observable<?> src1, BiFunction combiner,
                               Observer<?> observer) {
    Observable.zip(src, src1, combiner)
            .retryWhen(new RetryWhenNetworkException(retryCount, retryDelay, retryIncreaseDelay))
            .compose(mIBaseView.bindToLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  /**
   * Only src1 is retried. flatMap runs on the IO thread because observeOn comes after it, and the
   * observables it returns are neither retried nor lifecycle-bound.
   */
  protected void flatmapRequest(Observable<?> src1, Observable<?> src2, Function flatmap, Observer observer) {
    src1.retryWhen(new RetryWhenNetworkException(retryCount, retryDelay,
            retryIncreaseDelay))
            .subscribeOn(Schedulers.io())
            .flatMap(flatmap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  protected String getToken() {
    return UserManager.instance.getUserToken();
  }
  protected String getNewErpToken() {
    return UserManager.instance.getNewErpUserToken();
  }

  /**
   * getUserInfo is dereferenced directly, so user info must already be loaded.
   */
  protected String getUserName() {
    return UserManager.instance.getUserInfo().getUserName();
  }

  protected String getUserId() {
    return UserManager.instance.getUserId();
  }
}
