/*
 * Caches one Retrofit client and builds Api implementations from it. Replies pass through the
 * scalars converter, and calls may return RxJava 2 types.
 */
package com.ralbevex.jqdby.https;

import com.ralbevex.jqdby.view.Api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtils {
    private static RetrofitUtils retrofitUtils;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitUtils(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //接口根地址: 系统属性 api.base（测试、启动时指向替代后台），否则 Constant.LINK_MAIN
    public static synchronized RetrofitUtils getInstance() {
        String base = System.getProperty("api.base", Constant.LINK_MAIN);
        // The client is rebuilt when the api.base property no longer matches the cached URL, so
        // changing the property redirects later CreateApi calls. Retrofit rejects a base URL whose
        // path lacks a trailing '/'.
        if (retrofitUtils == null || !retrofitUtils.baseUrl.equals(base)) {
            retrofitUtils = new RetrofitUtils(base);
        }
        return retrofitUtils;
    }

    public Api CreateApi() {
        return retrofit.create(Api.class);
    }
}
