/*
 * Turns the raw String responses from Api's request methods into typed objects. Each get or post
 * helper picks the matching Api call (no parameters, a String map or an Object map) and passes its
 * Observable to map, which parses every emitted body with Gson into the requested class. No
 * threads are chosen here; HttpUtils adds the schedulers and subscribes.
 */
package com.ralbevex.jqdby.https;

import android.util.Log;

import com.google.gson.Gson;
import com.ralbevex.jqdby.view.Api;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.http.Url;

public class ApiUtils {
    /**
     * Each emitted response string is logged and parsed on its own; a Gson parse exception thrown
     * inside apply ends the stream through onError instead of emitting a value.
     */
    public static <T> Observable<T> map(Observable<String> os, final Class<T> clazz) {

        return os.map(new Function<String, T>() {
            @Override
            public T apply(@NonNull String s) {
                // A new Gson is built for every response, so no parser state is shared between
                // emissions.
                Gson gson = new Gson();
                Log.e("after",s);
                // If fromJson yields null, RxJava 2's map does not emit it and signals a
                // NullPointerException to onError instead.
                return gson.fromJson(s, clazz);
            }
        });
    }
    public static <T> Observable<T> getNot(@Url String url, Class<T> clazz, Api api) {
        Observable<String> getNot = api.getRequestNot(url);
        return map(getNot, clazz);
    }
    public static <T> Observable<T> getYes(@Url String url, Map<String,String> map, Class<T> clazz, Api api) {
        Observable<String> get = api.getRequest(url,map);
        return map(get, clazz);
    }
    public static <T> Observable<T> getYesObject(@Url String url, Map<String, Object> map, Class<T> clazz, Api api) {
        Observable<String> get = api.getRequestObject(url,map);
        return map(get, clazz);
    }
    public static <T> Observable<T> postNot(@Url String url, Class<T> clazz, Api api) {
        Observable<String> postNot = api.postRequestNot(url);
        return map(postNot, clazz);
    }
    public static <T> Observable<T> postYes(@Url String url, Map<String,String> map, Class<T> clazz, Api api) {
        Observable<String> post = api.postRequest(url,map);
        return map(post, clazz);
    }
    public static <T> Observable<T> postYesObject(@Url String url, Map<String, Object> map,Class<T> clazz, Api api) {
        Observable<String> post = api.postRequestObject(url,map);
        return map(post, clazz);
    }

}
