/*
 * Sends two requests through HttpUtils.getRequesDateBeanObject. Each passes a fixed path, the
 * caller's parameter map unchanged, a result class, and a BaseObServer built from the current view
 * and the requestNumber.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.DetailsRefundBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class DetailsRefundPresenter extends BasePresenter<IMvpView> {

    /**
     * 退货 退款  详情
     */
    public void getDetailsRefundData(Map<String, Object> map,int requestNumber) {
        // The reply is mapped to DetailsRefundBean, and requestNumber goes to the observer
        // unchanged.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComReturnRecordById", map,
                DetailsRefundBean.class, new BaseObServer<>(getMvpView(),requestNumber));
    }

    /**
     * 同意退款
     */
    public void getAgreeToaRefund(Map<String, Object> map, int requestNumber) {
        // The reply is mapped to the generic ObjectBean rather than a detail type.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjAgreeReturn", map,
                ObjectBean.class, new BaseObServer<>(getMvpView(), requestNumber));
    }

}
