/*
 * Generic callback for three product actions, each receiving the tapped view typed as T.
 */
package com.ralbevex.jqdby.weiget;

public interface DialogResultListener<T> {

    void onShelve(T textView);

    void onSetRecommend(T textView);

    void deleteProduct(T textView);
}
