/*
 * Presenter with no members of its own; all behaviour comes from BasePresenter.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.view.IMvpView;

public class HasRefusedToPresenter extends BasePresenter<IMvpView> {
}
