/*
 * Has the shape of an RxJava retryWhen handler. Each upstream error is paired with a 1-based
 * attempt number. A network error within the limit maps to a delay timer that grows with each
 * attempt, and any other error is re-emitted. The count, delay and increaseDelay fields are fixed
 * at construction and shared by every subscription that uses this instance.
 */
package org.zendeto.erpapp.backend.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 网络异常时重试：连接失败、超时、找不到主机时最多重试 count 次，
 * 第 n 次重试前等待 delay + (n - 1) * increaseDelay 毫秒；其他异常直接抛给下游。
 */
public class RetryWhenNetworkException implements Function<Observable<Throwable>, ObservableSource<?>> {

    private int count;
    private long delay;
    private long increaseDelay;

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // range supplies count + 1 indices, so the error after the last allowed retry is still
        // paired with index count + 1. That index fails the index check and the error is
        // re-thrown. With count 0 the first error is re-thrown at once.
        return errors.zipWith(Observable.range(1, count + 1), new BiFunction<Throwable, Integer, Wrapper>() {
            @Override
            public Wrapper apply(Throwable throwable, Integer index) {
                return new Wrapper(throwable, index);
            }
        }).flatMap(new Function<Wrapper, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Wrapper wrapper) {
                Throwable throwable = wrapper.throwable;
                if ((throwable instanceof ConnectException
                        || throwable instanceof SocketTimeoutException
                        || throwable instanceof TimeoutException
                        || throwable instanceof UnknownHostException)
                        && wrapper.index <= count) {
                    // For count 3, delay 1000 and increaseDelay 500, the waits are 1000, 1500 and
                    // 2000 ms. Under retryWhen, each timer tick resubscribes to the upstream.
                    return Observable.timer(delay + (wrapper.index - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    private static class Wrapper {
        private final Throwable throwable;
        private final int index;

        Wrapper(Throwable throwable, int index) {
            this.throwable = throwable;
            this.index = index;
        }
    }
}
