/*
 * Fetches one user's information by sending the caller's map to a fixed relative path and parsing
 * the reply into UserInforByIdBean.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.UserInforByIdBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

/**
 * 用户信息
 */
public class MessagePresenter extends BasePresenter<IMvpView> {
    public void getUserMessage(Map<String,Object>map,int type){

        String link1="User/SelectUserById";
        // The observer is built with whatever getMvpView() returns at that moment, plus the
        // caller's type.
        HttpUtils.getRequesDateBeanObject(link1,map, UserInforByIdBean.class,new BaseObServer<UserInforByIdBean>(getMvpView(), type));

    }

}
