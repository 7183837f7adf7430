package org.zendeto.erpapp.backend.network;

public class RetrofitHelper {

    /**
     * 生成retrofit的api
     *
     * @param tClass 类
     * @return retrofit的api
     */
    public static <T> T create(Class<T> tClass) {
        // Every API shares the single ErpRetrofitService instance and its configuration.
        return ErpRetrofitService.getInstance().create(tClass);
    }
}
