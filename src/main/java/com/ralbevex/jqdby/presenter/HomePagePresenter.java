/*
 * Loads the merchant home page counts: getHomePageData sends the caller's map to
 * SJComShopAccount/ComShopGetIndexCount, and the view receives a HomePageBean.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.HomePageBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class HomePagePresenter extends BasePresenter<IMvpView> {



    /**
     *获取首页数据
     * @param stringMap
     * @param type
     */
    public void getHomePageData(Map<String, Object> stringMap, int type) {
        // Returns immediately; the counts arrive only through the observer.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ComShopGetIndexCount", stringMap, HomePageBean.class, new BaseObServer<HomePageBean>(getMvpView(), type));

    }


}
