/*
 * Declares the Retrofit endpoints the app calls. Each method takes the full address at call time
 * through @Url, so one interface serves any path. Replies arrive as RxJava Observables of the raw
 * String body, except the download, which yields the ResponseBody.
 */
package com.ralbevex.jqdby.view;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {


    /**
     * Multipart POST: each map key names a part whose content is its RequestBody.
     */
    @Multipart
    @POST
    Observable<String> getBean(@Url String url, @PartMap Map<String, RequestBody> map);

    //get请求
    @GET
    Observable<String> getRequest(@Url String url, @QueryMap Map<String, String> map);

    //get 传道的是object
    @GET
    Observable<String> getRequestObject(@Url String url, @QueryMap Map<String, Object> map);

    //post请求  需要传参 postbean
    @FormUrlEncoded
    @POST
    Observable<String> postRequest(@Url String url, @FieldMap Map<String, String> map);

    //post 传道的是object
    @FormUrlEncoded
    @POST
    Observable<String> postRequestObject(@Url String url, @FieldMap Map<String, Object> map);

    //get请求 不需要传参
    @GET
    Observable<String> getRequestNot(@Url String url);

    //post请求  不需要传参
    @POST
    Observable<String> postRequestNot(@Url String url);


    //下载
    @Streaming
    @GET
    Observable<ResponseBody> downloadApp(@Header("Range") String range, @Url String url);
}
