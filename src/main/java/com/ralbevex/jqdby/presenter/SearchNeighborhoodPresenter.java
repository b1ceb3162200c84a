/*
 * Searches communities by name into SearchNeighborhoodBean and starts a group-buy for the
 * merchant, parsing that reply into ObjectBean. The two methods share nothing but the view passed
 * to each observer.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.SearchNeighborhoodBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

public class SearchNeighborhoodPresenter extends BasePresenter<IMvpView>{

    public void getSearchNeighborhood(Map<String,Object> map, int type){
        String  linkIndex6="Community/SelectCommunityByName";//查询指定小区
        HttpUtils.getRequesDateBeanObject(linkIndex6,map, SearchNeighborhoodBean.class,new BaseObServer<SearchNeighborhoodBean>(getMvpView(), type));
    }


    /**
     * 商家发起拼团
     * @param map
     * @param type
     */
    public void publishGrouponComAccountCommunity(Map<String,Object> map, int type){
        String  linkIndex7="GrouPonActivity/PublishGrouponComAccountCommunity";//商家发起拼团
        // This is the only request here sent with postRequestDataYesObject; the search uses
        // getRequesDateBeanObject.
        HttpUtils.postRequestDataYesObject(linkIndex7,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(), type));
    }



}
