/*
 * Holds the return-order calls. Two of them write a return address and parse an ObjectBean, one
 * lists return orders into SalesRetrueBean, one lists group-buy orders into AllOrderBean, and two
 * look up places into ProvincesBean. Each method makes a single call and keeps no state. Several
 * methods share a parsed bean, so besides the map, the type argument is the only per-call value
 * that reaches BaseObServer.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProvincesBean;
import com.ralbevex.jqdby.model.SalesRetrueBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class SalesRetruePresenter extends BasePresenter<IMvpView>{

    public void AddGrouPonReturnOrderAddress(Map<String,Object> map, int type){
        String  linkSalesRetrue01="GrouPonReturnOrder/AddGrouPonReturnOrderAddress";
        // Uses postRequestDataYesObject, unlike the listing and lookup methods here, which use
        // getRequesDateBeanObject.
        HttpUtils.postRequestDataYesObject(linkSalesRetrue01,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    public void getSalesRetrueData(Map<String,Object> map, int type){
        String linkUrl="SJComProductOrder/AddComReturnOrderAddress";
        // Despite its get prefix, this method makes the same HttpUtils call as
        // AddGrouPonReturnOrderAddress, only with a different path.
        HttpUtils.postRequestDataYesObject(linkUrl,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(), type));

    }


    public void getComReturnOrderList(Map<String,Object> map, int type){
        String  link1="SJComProductOrder/SjGetComReturnOrderList";
        HttpUtils.getRequesDateBeanObject(link1,map,SalesRetrueBean.class,new BaseObServer<SalesRetrueBean>(getMvpView(), type));

    }



    public void getGrouPonProductOrderList(Map<String,Object> map, int type){
        String  linkSalesRetrue="GrouPonProductOrders/SjGetGrouPonProductOrderList";
        HttpUtils.getRequesDateBeanObject(linkSalesRetrue,map,AllOrderBean.class,new BaseObServer<AllOrderBean>(getMvpView(), type));
    }

    /**
     * 获取省市区
     * @param map
     * @param type
     */
    public void setProvinceData(Map<String,Object> map, int type){
        String  linkShopAddressEdt="Location/SelectProvinces";
        // setProvinceData and getAreaByCodeData both parse into ProvincesBean, so a view that
        // calls both needs distinct type values to tell their replies apart.
        HttpUtils.getRequesDateBeanObject(linkShopAddressEdt,map, ProvincesBean.class,new BaseObServer<ProvincesBean>(getMvpView(), type));

    }

    /**
     * 获取省市区2
     * @param map
     * @param type
     */
    public void  getAreaByCodeData(Map<String,Object> map, int type){
        String  linkShopAddressEdt="Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkShopAddressEdt,map,ProvincesBean.class,new BaseObServer<ProvincesBean>(getMvpView(), type));

    }



}
