/*
 * Adds no requests of its own beyond what BasePresenter provides.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.view.IMvpView;

public class OffTheStocksPresenter extends BasePresenter<IMvpView>{
}
