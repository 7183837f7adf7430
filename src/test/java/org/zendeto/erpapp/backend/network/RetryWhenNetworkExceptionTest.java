/*
 * Checks RetryWhenNetworkException through a deferred Observable that fails with the given
 * exceptions in order, one per subscription, and then emits ok. Each retry resubscribes, so the
 * counter equals one plus the number of retries made.
 */
package org.zendeto.erpapp.backend.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Network errors are retried count times after a growing delay; other errors are not. */
public class RetryWhenNetworkExceptionTest {

    private static Observable<String> failing(final AtomicInteger calls, final Exception... errors) {
        return Observable.defer(new Callable<Observable<String>>() {
            @Override
            public Observable<String> call() {
                // Each subscription takes the next index. Once past the last exception, the source
                // succeeds.
                int i = calls.getAndIncrement();
                return i < errors.length ? Observable.<String>error(errors[i]) : Observable.just("ok");
            }
        });
    }

    @Test
    public void networkErrorsAreRetriedUntilTheCountRunsOut() {
        AtomicInteger calls = new AtomicInteger();
        long start = System.nanoTime();
        // With a count of 2, a ConnectException and then a SocketTimeoutException are both
        // retried, and the third call succeeds.
        failing(calls, new ConnectException(), new SocketTimeoutException())
                .retryWhen(new RetryWhenNetworkException(2, 100, 50))
                .test().awaitDone(5, TimeUnit.SECONDS).assertValue("ok");
        assertEquals(3, calls.get());
        // waits 100 ms, then 150 ms
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 250);

        calls.set(0);
        // With a count of 1, the first ConnectException is retried and the second is passed on as
        // the error after two calls.
        failing(calls, new ConnectException(), new ConnectException())
                .retryWhen(new RetryWhenNetworkException(1, 10, 0))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(ConnectException.class);
        assertEquals(2, calls.get());
    }

    @Test
    public void otherErrorsAreNotRetried() {
        AtomicInteger calls = new AtomicInteger();
        // An IllegalStateException is not a network error, so it fails at once after a single
        // call.
        failing(calls, new IllegalStateException())
                .retryWhen(new RetryWhenNetworkException(3, 10, 0))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(IllegalStateException.class);
        assertEquals(1, calls.get());
    }
}
