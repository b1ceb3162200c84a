/*
 * Issues two independent requests for the current view: shop details parsed into ShopInfoBean, and
 * a merchant lookup parsed into ObjectBean2. The two calls share no state, so they may run in
 * either order.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class MinePresenter extends BasePresenter<IMvpView> {
    public void getComShopInfoById(Map<String, Object> map, int type) {
        // Same path and bean as the method of the same name in MainActivityPresenter.
        String linkIndex10 = "SJComShopAccount/ComShopInfoById";//商户详情
        HttpUtils.getRequesDateBeanObject(linkIndex10, map, ShopInfoBean.class, new BaseObServer<ShopInfoBean>(getMvpView(), type));
    }
    public void getDaDaShopNoByBusAccountId(Map<String, Object> map, int type) {
        String link2 = "SJComShopAccount/GetDaDaShopNoByBusAccountId";//获取商家的达达id
        HttpUtils.getRequesDateBeanObject(link2, map, ObjectBean2.class, new BaseObServer<ObjectBean2>(getMvpView(), type));
    }
}
