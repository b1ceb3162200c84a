/*
 * Requests one shop's details for the current view and parses the reply into ShopInfoBean.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class MainActivityPresenter  extends BasePresenter<IMvpView> {

    public void getComShopInfoById(Map<String,Object> map,int type){
        String  linkIndex10="SJComShopAccount/ComShopInfoById";//商户详情
        // getMvpView() is read at the moment of the call, and the caller's type is handed to
        // BaseObServer together with it.
        HttpUtils.getRequesDateBeanObject(linkIndex10,map, ShopInfoBean.class,new BaseObServer<ShopInfoBean>(getMvpView(), type));
    }


}
