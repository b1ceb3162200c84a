/*
 * Generic callback view type adding no methods of its own.
 */
package com.ralbevex.jqdby.view;

public interface IRegisterView<T> extends IMvpView<T> {
}
