/*
 * Starts HTTP requests through the Api service and delivers the results to a caller's RxJava
 * Observer. Each helper obtains an Api from RetrofitUtils, picks a GET or POST call with no
 * parameters, a String map or an Object map, and either hands back the raw response String or
 * routes it through ApiUtils so Gson parses it into the given class. Every path runs the request
 * on the io scheduler and calls the observer on the Android main thread, so observers may update
 * views directly. getRequesDateBeanRx is the one helper that returns the Observable instead of
 * subscribing.
 */
package com.ralbevex.jqdby.https;

import com.ralbevex.jqdby.view.Api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HttpUtils {

    /**
     * Post请求
     */
    public static <T> void postRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {
        // Every helper repeats these two steps, asking RetrofitUtils for an Api on each call
        // rather than keeping one in a field.
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.postRequest(link_ramus, map);
        // In RxJava the position of subscribeOn in the chain does not matter, so the request still
        // runs on io; observeOn moves only the downstream callbacks to the main thread, where the
        // observer receives the raw String.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static <T> void postRequestDataObject(String link_ramus, Map<String, Object> map, Observer<String> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.postRequestObject(link_ramus, map);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }


    /**
     * POST with no parameters; the observer gets the unparsed response body.
     */
    public static void postRequestDataNot(String link_ramus, Observer<String> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.postRequestNot(link_ramus);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * clazz is a raw Class, so the compiler cannot check it against the observer's T; the caller
     * must pass the class the observer expects, or the mismatch shows up as a ClassCastException
     * when the observer uses the value.
     */
    public static <T> void postRequestDataYes(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.postYes(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Same as postRequestDataYes, but with an Object-valued map passed to Api's postRequestObject.
     */
    public static <T> void postRequestDataYesObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.postYesObject(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

//-------------------------------------------------------------------------------------------------
    /**
     * Get请求
     */
    public static <T> void getRequesDateBean(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {
        // GET with String parameters, parsed into clazz through ApiUtils.getYes before reaching
        // the observer.
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYes(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
    /**
     * Builds the same scheduled chain as getRequesDateBean but does not subscribe; the caller
     * subscribes and then gets results on the main thread.
     */
    public static <T> Observable<T> getRequesDateBeanRx(String link_ramus, Map<String, String> map, Class clazz) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYes(link_ramus, map, clazz, api);
        Observable<T> observable1=observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        return observable1;
    }

    /**
     * Body matches getRequesDateBeanObject, codeIsTimeOut and getVerificationCode: a GET with an
     * Object-valued map, parsed through getYesObject.
     */
    public static <T> void SelectNatShopCountIsExist(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYesObject(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static <T> void getRequesDateBeanObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYesObject(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static <T> void codeIsTimeOut(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYesObject(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
    public static <T> void getVerificationCode(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getYesObject(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
    //注册
    public static <T> void postRegistered(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {
        // Same steps as postRequestDataYes: a String-map POST parsed into clazz.
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.postYes(link_ramus, map, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * GET with no parameters, parsed into clazz through ApiUtils.getNot.
     */
    public static <T> void getRequesDateBeanNot(String link_ramus, Class clazz, Observer<T> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<T> observable = ApiUtils.getNot(link_ramus, clazz, api);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Raw-String GET; here subscribeOn comes before observeOn, which gives the same threads as the
     * other helpers.
     */
    public static void getRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.getRequest(link_ramus, map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Object-map variant of getRequestData; the observer still receives the unparsed body.
     */
    public static void getRequestObjectData(String link_ramus, Map<String, Object> map, Observer<String> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.getRequestObject(link_ramus, map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Raw-String GET with no parameters, on the same io-to-main-thread path.
     */
    public static void getRequestDataNot(String link_ramus, Observer<String> observer) {
        final RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        Observable<String> observable = api.getRequestNot(link_ramus);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
