/*
 * Sends the merchant login, push-device, password-reset, SMS and token requests, each as one
 * HttpUtils call. Each reply reaches the attached view through a new BaseObServer given the
 * caller's type. Methods taking Map<String, String> use postRequestDataYes; those taking
 * Map<String, Object> use getRequesDateBeanObject. No state is kept, so the class enforces no call
 * order.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.LoginBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ObjectBean3;
import com.ralbevex.jqdby.model.TimeOutCodeBean;
import com.ralbevex.jqdby.model.VerifyCodeBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<IMvpView> {



    /**
     * 商家账号登录
     *
     * @param stringStringMap
     * @param type
     */
    public void getLoginData(Map<String, String> stringStringMap, int type) {
        // The reply parses as LoginBean, and the credentials must already be strings in the map.
        HttpUtils.postRequestDataYes("SJComShopAccount/ComAccountLogin", stringStringMap, LoginBean.class, new BaseObServer<LoginBean>(getMvpView(), type));

    }


    /**
     * 更新用户的推送设备信息
     *
     * @param stringStringMap
     * @param type
     */
    public void getUMDevicce(Map<String, String> stringStringMap, int type) {
        // The device details travel in a string map through postRequestDataYes and come back as
        // ObjectBean.
        HttpUtils.postRequestDataYes("UMDevice/UpdateUserDevice", stringStringMap, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));

    }


    /**
     * 更新商家推送别名的注册状态
     *
     * @param map
     * @param type
     */
    public void addUMAlas(Map<String, Object> map, int type) {
        // Parses ObjectBean3, the same class HomeOrderPresenter.shopRelationDaDad uses.
        HttpUtils.getRequesDateBeanObject ("SJComShopAccount/UpdateShopIsRegistym", map, ObjectBean3.class, new
                BaseObServer<ObjectBean3>(getMvpView(), type));
    }

    /**
     * 社区商家忘记密码重设密码
     *
     * @param map
     * @param type
     */
    public void comAccountResetPassword(Map<String, String> map, int type) {
        // Password reset uses a string map and parses ObjectBean; nothing here checks that a code
        // was verified first.
        HttpUtils.postRequestDataYes("SJComShopAccount/ComAccountResetPassword", map, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 发送短信验证码
     *
     * @param map
     * @param type
     */
    public void sendSMSCode(Map<String, Object> map, int type) {
        // Yields VerifyCodeBean, whereas HomeOrderPresenter.getVerificationCode calls the same
        // path but yields registerBean.
        HttpUtils.getRequesDateBeanObject ("SMS/SendSMSCode", map, VerifyCodeBean.class, new
                BaseObServer<VerifyCodeBean>(getMvpView(), type));
    }


    /**
     * 确认短信验证码是否超时
     *
     * @param map
     * @param type
     */
    public void codeIsTimeOut(Map<String, Object> map, int type) {
        HttpUtils.getRequesDateBeanObject ("SMS/CodeIsTimeOut", map, TimeOutCodeBean.class, new
                BaseObServer<TimeOutCodeBean>(getMvpView(), type));
    }

    /**
     * 生成登录用户的token
     *
     * @param map
     * @param type
     */
    public void getToken(Map<String, Object> map, int type) {
        // Reuses TimeOutCodeBean for the IM/GetToken reply. Only the path and the type passed in
        // distinguish it from codeIsTimeOut.
        HttpUtils.getRequesDateBeanObject ("IM/GetToken", map, TimeOutCodeBean.class, new
                BaseObServer<TimeOutCodeBean>(getMvpView(), type));
    }
}
