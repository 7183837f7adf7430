/*
 * Lazily builds and caches Retrofit clients and API proxies behind an eagerly created singleton.
 * One Retrofit on API_SERVER_URL backs getRetrofitApi and create, and a second on
 * API_ERP_SERVER_HOST backs getErpApiService. Every accessor and clearService is synchronized on
 * the instance, so concurrent first calls build each client once. clearService drops all cached
 * objects, so the next call rebuilds them and re-reads the server override property.
 */
package org.zendeto.erpapp.backend.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.zendeto.erpapp.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：RetrofitApi 等接口走 BuildConfig.API_SERVER_URL，ErpApi 走 BuildConfig.API_ERP_SERVER_HOST。
 * 设置了系统属性 erpapp.server.url 时，所有请求的协议、主机和端口都改指向它（路径和参数不变）。
 */
public class ErpRetrofitService {

    /**
     * 指向另一台服务器的设置，例如 http://127.0.0.1:8080/
     */
    public static final String SERVER_URL_PROPERTY = "erpapp.server.url";

    /**
     * Applied in seconds to the connect, read and write timeouts of every client.
     */
    private static final int TIME_OUT = 30;

    /**
     * Created at class load; the constructor does no work, so nothing network-related happens
     * until an accessor is called.
     */
    private static final ErpRetrofitService instance = new ErpRetrofitService();

    private Retrofit mRetrofit;
    private Retrofit mErpRetrofit;
    private RetrofitApi mRetrofitApi;
    private ErpApi mErpApi;

    private ErpRetrofitService() {
    }

    public static ErpRetrofitService getInstance() {
        return instance;
    }

    public synchronized RetrofitApi getRetrofitApi() {
        if (mRetrofitApi == null) {
            mRetrofitApi = create(RetrofitApi.class);
        }
        return mRetrofitApi;
    }

    /**
     * Caches the ERP proxy, so repeated calls return the same instance until clearService.
     */
    public synchronized ErpApi getErpApiService() {
        if (mErpApi == null) {
            // Kept separate from mRetrofit because a Retrofit has a single base URL.
            if (mErpRetrofit == null) {
                mErpRetrofit = buildRetrofit(BuildConfig.API_ERP_SERVER_HOST);
            }
            mErpApi = mErpRetrofit.create(ErpApi.class);
        }
        return mErpApi;
    }

    /**
     * 生成 API_SERVER_URL 上的接口
     */
    public synchronized <T> T create(Class<T> tClass) {
        // Shared by create and getRetrofitApi. Each create call returns a new proxy from it, and
        // only getRetrofitApi caches its proxy.
        if (mRetrofit == null) {
            mRetrofit = buildRetrofit(BuildConfig.API_SERVER_URL);
        }
        return mRetrofit.create(tClass);
    }

    /**
     * 清除缓存的服务，下次取用时重新创建
     */
    public synchronized void clearService() {
        // All four references must be cleared together. Otherwise a cached proxy would keep using
        // a client built with the old override.
        mRetrofit = null;
        mErpRetrofit = null;
        mRetrofitApi = null;
        mErpApi = null;
    }

    private Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // Read when a client is built, not on each request. A change to the property therefore
        // applies only after clearService.
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl != null && !serverUrl.isEmpty()) {
            // HttpUrl.get throws IllegalArgumentException for text that is not an http or https
            // URL, which aborts building the client.
            final HttpUrl server = HttpUrl.get(serverUrl);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only the scheme, host and port are replaced; the path and query built from
                    // baseUrl stay. For example, an https request on port 443 with an http
                    // override on 8080 goes out as http on 8080 with the same path.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme())
                            .host(server.host())
                            .port(server.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        // Gson converts JSON bodies to the entity classes, and the RxJava2 adapter lets interface
        // methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
