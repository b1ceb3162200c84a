/*
 * Callback pair through which a screen receives results tagged by two ints.
 */
package com.ralbevex.jqdby.view;

public interface IMvpView<T> {

    void callBackSuccess(T t, int type, int code);

    void callBackError(T t, T t1, int type);
}
