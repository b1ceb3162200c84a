/*
 * Holds one view reference, set by attachView and returned by getMvpView; it is null until
 * attached.
 */
package com.ralbevex.jqdby.base;

import com.ralbevex.jqdby.view.IMvpView;

public class BasePresenter<T extends IMvpView> {
    private T mT;

    /**
     * 关联View
     */
    void attachView(T view) {
        mT = view;
    }

    public T getMvpView() {
        return mT;
    }
}
