/*
 * RxJava observer that serialises each result to JSON, derives a one-digit status from that text
 * and passes result, status and this request's flag to the attached view; errors reach the view
 * with the same flag.
 */
package com.ralbevex.jqdby.base;

import android.util.Log;

import com.ralbevex.jqdby.https.GsonUtils;
import com.ralbevex.jqdby.view.IMvpView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseObServer<T> implements Observer<T> {
    private IMvpView iMvpView;
    private int flag;
    private static final String TAG = "BaseObServer";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        String T=GsonUtils.GsonString(t);
        Log.e(TAG, "onNext: "+T );
        int length=T.length();
        // status digit taken from the third-to-last character of the serialized response
        int mcode=((int)(T.charAt(length-3)))-48;
        try {
            if (iMvpView != null) {
                iMvpView.callBackSuccess(t,mcode,flag);
            }
        }catch (NullPointerException e){
            e.fillInStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and handed to callBackError with this request's flag.
        e.printStackTrace();
        if (iMvpView != null) {
            iMvpView.callBackError(e, e.getMessage(), flag);
        }
    }

    @Override
    public void onComplete() {

    }

    public BaseObServer(IMvpView iMvpView, int flag) {
        this.iMvpView = iMvpView;
        this.flag = flag;
    }
}
