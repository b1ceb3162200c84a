package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.CommentBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProductCommentBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

/**
 * Two comment calls share ProductCommentBean and three share CommentBean, so the parsed type alone
 * does not tell them apart.
 */
public class ViewCommentsPresenter extends BasePresenter<IMvpView>{



    /**
     * 获取国补评论
     * @param map
     * @param type
     */
    public void getCommentcomproduct(Map<String,Object> map, int type){
        String  saleDetailEval="SJComProductOrder/SjGetCommentComProduct";
        HttpUtils.getRequesDateBeanObject(saleDetailEval,map, ProductCommentBean.class,new BaseObServer<ProductCommentBean>(getMvpView(), type));
    }

    /**
     * 获取拼团
     * @param map
     * @param type
     */
    public void getGrouPonProductCommentList(Map<String,Object> map, int type){
        // A page of comments, read by GroupViewCommentsActivity as CommentBean.
        String  saleDetailEval="GrouPonActivity/GetGrouPonProductCommentList";
        HttpUtils.getRequesDateBeanObject(saleDetailEval,map, CommentBean.class,new BaseObServer<CommentBean>(getMvpView(), type));
    }

    /**
     * 获取拼团评论
     * @param map
     * @param type
     */
    public void getCommentGrouPonProduct(Map<String,Object> map, int type){
        String  saleDetailEval="GrouPonProductOrders/SjGetCommentGrouPonProduct";
        HttpUtils.getRequesDateBeanObject(saleDetailEval,map, ProductCommentBean.class,new BaseObServer<ProductCommentBean>(getMvpView(), type));
    }



    /**
     * 商家举报用户
     * @param map
     * @param type
     */
    public void getInformUserDatas(Map<String,Object> map, int type){
        // Reporting a user is the only post call here; it expects an ObjectBean.
        String  linkGGIndex000a="GrouPonActivity/AddGrouPonProductCommentReport";
        HttpUtils.postRequestDataYesObject(linkGGIndex000a,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 获取国补评论
     * @param map
     * @param type
     */
    public void getComproductcommentlist(Map<String,Object> map, int type){
        // Sends the same request as getNatProductCommentList.
        String  linkGGIndex000="ComProduct/GetComProductCommentList";//国补商品底下的评论列表
        HttpUtils.getRequesDateBeanObject(linkGGIndex000,map, CommentBean.class,new BaseObServer<CommentBean>(getMvpView(), type));
    }






    /**
     * 获取国补评论
     * @param map
     * @param type
     */
    public void getNatProductCommentList(Map<String,Object> map, int type){
        // Same path and bean as getComproductcommentlist; the two methods send identical requests.
        String  linkGGIndex003="ComProduct/GetComProductCommentList";//国补商品底下的评论列表
        HttpUtils.getRequesDateBeanObject(linkGGIndex003,map,CommentBean.class,new BaseObServer<CommentBean>(getMvpView(), type));
    }



}
