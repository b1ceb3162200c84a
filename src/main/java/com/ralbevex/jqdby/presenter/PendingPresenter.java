/*
 * Lists return records into ForArefundBean and approves a refund, parsing that reply into
 * ObjectBean. Both requests hand the caller's type to BaseObServer along with the current view.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.ForArefundBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class PendingPresenter extends BasePresenter<IMvpView> {

    public void  getPendingDatas(Map<String,Object> map, int type){

        String  link1="SJComProductOrder/SjGetComReturnRecordList";
        HttpUtils.getRequesDateBeanObject(link1,map, ForArefundBean.class,new BaseObServer<ForArefundBean>(getMvpView(), type));

    }

    /**
     * 同意退款
     * @param map
     * @param type
     */

    public void getAgreeToaRefund(Map<String,Object>map,int type){
        String  link1="SJComProductOrder/SjAgreeReturn";
        // This link1 is a separate local variable from the one in the list method. Only the path
        // and the parsed bean differ from that call.
        HttpUtils.getRequesDateBeanObject(link1,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
