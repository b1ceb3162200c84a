/*
 * Turns requests from the merchant screens into server calls. Each public method hands four things
 * to a static HttpUtils helper: an endpoint path, the caller's parameter map, the response bean
 * class, and a new BaseObServer built from the attached view and the caller's int type. The method
 * then returns at once, so results arrive only through that observer. No state is kept beyond the
 * view inherited from BasePresenter, so this class imposes no call order. Most calls use
 * getRequesDateBeanObject; the product, category, bank, shop, activity and upload writes use
 * postRequestDataYesObject, and the four account-registration calls each use their own HttpUtils
 * method.
 */
package com.ralbevex.jqdby.presenter;

import com.ralbevex.jqdby.base.BaseObServer;
import com.ralbevex.jqdby.base.BasePresenter;
import com.ralbevex.jqdby.https.HttpUtils;
import com.ralbevex.jqdby.model.AddImagesBean;
import com.ralbevex.jqdby.model.AfterSaleBean;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.model.AllOrderBeans;
import com.ralbevex.jqdby.model.BankBean;
import com.ralbevex.jqdby.model.ComUnitsBean;
import com.ralbevex.jqdby.model.CommentOnBean;
import com.ralbevex.jqdby.model.CommoditySummaryBean;
import com.ralbevex.jqdby.model.EditGoodsDetailBean;
import com.ralbevex.jqdby.model.EditGroupShoppingDetailBean;
import com.ralbevex.jqdby.model.GoodsDetailBean;
import com.ralbevex.jqdby.model.GroupShoppingitemBean;
import com.ralbevex.jqdby.model.HomeReturnOrderDetailBean;
import com.ralbevex.jqdby.model.MAkeCollectionInfoBean;
import com.ralbevex.jqdby.model.MatchVillageBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ObjectBean3;
import com.ralbevex.jqdby.model.OrderDetailsBean;
import com.ralbevex.jqdby.model.OrderTrackBean;
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.model.ParentCategoryBean2;
import com.ralbevex.jqdby.model.ProductItemBean;
import com.ralbevex.jqdby.model.ProvincesBean;
import com.ralbevex.jqdby.model.SettleOrderBean;
import com.ralbevex.jqdby.model.SettleOrderDetailBean;
import com.ralbevex.jqdby.model.VerifyAccountDetailBean;
import com.ralbevex.jqdby.model.VerifyAccountOrderBean;
import com.ralbevex.jqdby.model.registerActivityBean;
import com.ralbevex.jqdby.model.registerBean;
import com.ralbevex.jqdby.model.selectNatShopCountIsExistBean;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Map;

/**
 * Declares no fields. Every method calls getMvpView() at the moment of the request, so each
 * observer is given whichever view is attached then. Nothing here checks whether a view is
 * attached.
 */
public class HomeOrderPresenter extends BasePresenter<IMvpView> {


    /**
     * 查询商家账号是否已存在
     *
     * @param stringMap
     * @param type
     */
    public void SelectNatShopCountIsExist(Map<String, Object> stringMap, int type) {
        // Checks the merchant account with its own HttpUtils method and parses the reply into
        // selectNatShopCountIsExistBean. The map goes through untouched, so the account keys must
        // already be in it.
        HttpUtils.SelectNatShopCountIsExist("OfficialWebsite/SelectComShopCountIsExist", stringMap, selectNatShopCountIsExistBean.class, new
                BaseObServer<selectNatShopCountIsExistBean>(getMvpView(), type));
    }

    /**
     * 验证短信验证码是否过期
     *
     * @param stringMap
     * @param type
     */
    public void codeIsTimeOut(Map<String, Object> stringMap, int type) {
        // Calls the same SMS/CodeIsTimeOut path as LoginPresenter.codeIsTimeOut, but through
        // HttpUtils.codeIsTimeOut, and parses ObjectBean2 instead of TimeOutCodeBean. A view must
        // expect the result class that matches the presenter it called.
        HttpUtils.codeIsTimeOut("SMS/CodeIsTimeOut", stringMap, ObjectBean2.class, new
                BaseObServer<ObjectBean2>(getMvpView(), type));
    }


    /**
     * 发送短信验证码
     *
     * @param stringMap
     * @param type
     */
    public void getVerificationCode(Map<String, Object> stringMap, int type) {
        // Calls SMS/SendSMSCode like LoginPresenter.sendSMSCode, yet goes through
        // HttpUtils.getVerificationCode and yields a registerBean rather than a VerifyCodeBean.
        // Nothing here requires this to run before codeIsTimeOut or Registered.
        HttpUtils.getVerificationCode("SMS/SendSMSCode", stringMap, registerBean.class, new
                BaseObServer<registerBean>(getMvpView(), type));
    }

    /**
     * 注册
     *
     * @param stringMap
     * @param type
     */
    public void Registered(Map<String, String> stringMap, int type) {
        // Unlike its neighbours, this takes a Map<String, String> to match
        // HttpUtils.postRegistered, so every registration value must be converted to a string
        // before the call.
        HttpUtils.postRegistered("OfficialWebsite/AddComShop", stringMap, registerActivityBean.class, new
                BaseObServer<registerActivityBean>(getMvpView(), type));
    }


    /**
     * 社区商家 拒绝售后退货
     *
     * @param stringMap
     * @param type
     */
    public void getSjRefuseGrouPonReturnOrder(Map<String, Object> stringMap, int type) {
        // Refusing and confirming a group-buy return both parse ObjectBean. Only the path and the
        // type handed to the observer differ between the two calls.
        HttpUtils.getRequesDateBeanObject("GrouPonReturnOrder/SjRefuseGrouPonReturnOrder", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 社区商家 确认售后退货
     *
     * @param stringMap
     * @param type
     */
    public void getSjConfirmGrouPonReturn(Map<String, Object> stringMap, int type) {
        // Same shape as the refusal above; the return being confirmed has to be identified by keys
        // already placed in the map.
        HttpUtils.getRequesDateBeanObject("GrouPonReturnOrder/SjConfirmGrouPonReturn", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 社区商超 退货详情
     *
     * @param stringMap
     * @param type
     */
    public void getSjGrouPonReturnOrderById(Map<String, Object> stringMap, int type) {
        // Parses the same HomeReturnOrderDetailBean as getComreturnorderbyid, so the view receives
        // one detail class for both group-buy and single-item returns.
        HttpUtils.getRequesDateBeanObject("GrouPonReturnOrder/SjGrouPonReturnOrderById", stringMap, HomeReturnOrderDetailBean.class, new
                BaseObServer<HomeReturnOrderDetailBean>(getMvpView(), type));
    }


    /**
     * 社区商家售后列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getSjGrouPonReturnOrderList(Map<String, Object> stringMap, int type) {
        // Loads the after-sale list into AfterSaleBean. Paging or filter keys, if the server wants
        // them, must come from the caller, since nothing is added to the map here.
        HttpUtils.getRequesDateBeanObject("GrouPonReturnOrder/SjGrouPonReturnOrderList", stringMap, AfterSaleBean.class, new
                BaseObServer<AfterSaleBean>(getMvpView(), type));
    }

    /**
     * 社区商家加载自己已经评价过的所有订单商品的接口
     *
     * @param stringMap
     * @param type
     */
    public void getSjGetCommentGrouPonProduct(Map<String, Object> stringMap, int type) {
        // Already-commented group-buy products come back as CommentOnBean.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjGetCommentGrouPonProduct", stringMap, CommentOnBean.class, new
                BaseObServer<CommentOnBean>(getMvpView(), type));
    }

    /**
     * 社区商家获取所有订单的列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getSjGetGrouPonProductOrderList(Map<String, Object> stringMap, int type) {
        // Parses AllOrderBeans (plural), a separate class from the AllOrderBean used by
        // getHomeOrderData and getComProductOrderListByCondition, so these group-buy order lists
        // cannot share that result type.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjGetGrouPonProductOrderList", stringMap, AllOrderBeans.class, new
                BaseObServer<AllOrderBeans>(getMvpView(), type));
    }

    /**
     * 社区商家获取商品统计列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getGetGrouPonProductCountList(Map<String, Object> stringMap, int type) {
        // Per-product count statistics arrive as CommoditySummaryBean.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/GetGrouPonProductCountList", stringMap, CommoditySummaryBean.class, new
                BaseObServer<CommoditySummaryBean>(getMvpView(), type));
    }

    /**
     * 商家首页获取订单数据接口
     *
     * @param stringMap
     * @param type
     */
    public void getHomeOrderData(Map<String, Object> stringMap, int type) {
        // Shares AllOrderBean with getComProductOrderListByCondition, so the home order list and
        // the condition search hand the view the same result class.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComProductOrderList", stringMap, AllOrderBean.class, new
                BaseObServer<AllOrderBean>(getMvpView(), type));
    }

    /**
     * 社区商家查看咨询姐单信息接口
     *
     * @param stringMap
     * @param type
     */
    public void getComSettleMenById(Map<String, Object> stringMap, int type) {
        // The detail form is SettleOrderDetailBean; the list form, from getComSettleMentList and
        // its search, is SettleOrderBean.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComSettleMenById", stringMap, SettleOrderDetailBean.class, new
                BaseObServer<SettleOrderDetailBean>(getMvpView(), type));
    }

    /**
     * 社区商家查看成交账单信息接口
     *
     * @param stringMap
     * @param type
     */
    public void getComPOrderBillById(Map<String, Object> stringMap, int type) {
        // Bill detail parses VerifyAccountDetailBean, while both bill-list calls parse
        // VerifyAccountOrderBean.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComPOrderBillById", stringMap, VerifyAccountDetailBean.class, new
                BaseObServer<VerifyAccountDetailBean>(getMvpView(), type));
    }

    /**
     * 商家关联达达配送
     *
     * @param stringMap
     * @param type
     */
    public void shopRelationDaDad(Map<String, Object> stringMap, int type) {

        // Parses ObjectBean3, a result class that among these files is also used only by
        // LoginPresenter.addUMAlas.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ShopRelationDaDad", stringMap, ObjectBean3.class, new
                BaseObServer<ObjectBean3>(getMvpView(), type));
    }

    /**
     * 社区商家获取咨询订单列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getComSettleMentList(Map<String, Object> stringMap, int type) {
        // Shares SettleOrderBean with getComSettleMentListByCondition, so the plain list and the
        // search results are the same type.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComSettleMentList", stringMap, SettleOrderBean.class, new
                BaseObServer<SettleOrderBean>(getMvpView(), type));
    }

    /**
     * 根据ID获取商品分类
     *
     * @param stringMap
     * @param type
     */
    public void getProductCategoryById(Map<String, Object> stringMap, int type) {
        // A single category by id comes back as ParentCategoryBean2, whereas the three
        // category-list calls below parse ParentCategoryBean.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetProductCategoryById", stringMap, ParentCategoryBean2.class, new
                BaseObServer<ParentCategoryBean2>(getMvpView(), type));
    }

    /**
     * 社区商家获取银行卡账号信息接口
     *
     * @param stringMap
     * @param type
     */
    public void getComBankByBusAccountId(Map<String, Object> stringMap, int type) {
        // The bound bank account is read into MAkeCollectionInfoBean; changes to it go through
        // updateComShopBank.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ComBankByBusAccountId", stringMap, MAkeCollectionInfoBean.class, new
                BaseObServer<MAkeCollectionInfoBean>(getMvpView(), type));
    }

    /**
     * 社区商家获取可绑定银行卡列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getComBankList(Map<String, Object> stringMap, int type) {
        // The bank choices come back as BankBean, separate from the merchant's own account data
        // above.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ComBankList", stringMap, BankBean.class, new
                BaseObServer<BankBean>(getMvpView(), type));
    }

    /**
     * 根据商品上架状态获取商品列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getComproductlistbystate(Map<String, Object> stringMap, int type) {
        // The shelf state to filter on must be in the map. The reply is ProductItemBean, the same
        // class getComProductListByByCondition returns.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetComProductListByState", stringMap, ProductItemBean.class, new
                BaseObServer<ProductItemBean>(getMvpView(), type));
    }

    /**
     * 根据商品上架状态获取团购活动列表
     *
     * @param stringMap
     * @param type
     */
    public void getGrouPonActivityList(Map<String, Object> stringMap, int type) {
        // The activity list parses GroupShoppingitemBean; a single activity is read through
        // selectGrouPonActivityById.
        HttpUtils.getRequesDateBeanObject("GrouPonActivity/GetGrouPonActivityList", stringMap, GroupShoppingitemBean.class, new
                BaseObServer<GroupShoppingitemBean>(getMvpView(), type));
    }

    /**
     * 代发商家获取成交账单列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getComPOrderBillList(Map<String, Object> stringMap, int type) {
        // Bill list and bill search (getComPOrderBillListByCondition) both yield
        // VerifyAccountOrderBean.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComPOrderBillList", stringMap, VerifyAccountOrderBean.class, new
                BaseObServer<VerifyAccountOrderBean>(getMvpView(), type));
    }

    /**
     * 代发商家修改代发商品推荐值
     *
     * @param stringMap
     * @param type
     */
    public void getProductIsRecommend(Map<String, Object> stringMap, int type) {
        // The recommendation change, take-down and delete below all parse ObjectBean and differ
        // only in path.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjProductIsRecommend", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 代发商家下架代发单品
     *
     * @param stringMap
     * @param type
     */
    public void getProductIsPutaway(Map<String, Object> stringMap, int type) {
        // The product to take off sale is identified by keys in the map; nothing here validates
        // them.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjProductIsPutaway", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 代发商家删除代发商品
     *
     * @param stringMap
     * @param type
     */
    public void getProductDelete(Map<String, Object> stringMap, int type) {
        // Deletion goes through the same getRequesDateBeanObject helper as the reads, not through
        // postRequestDataYesObject.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjProductDelete", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 社区商家删除团购活动
     *
     * @param stringMap
     * @param type
     */
    public void deleteGrouPonActivity(Map<String, Object> stringMap, int type) {
        // Parses ObjectBean like the other group-buy activity writes.
        HttpUtils.getRequesDateBeanObject("GrouPonActivity/DeleteGrouPonActivity", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 代发商家删除商品条码
     *
     * @param stringMap
     * @param type
     */
    public void deleteProductCode(Map<String, Object> stringMap, int type) {
        // Unlike the product writes just above, which parse ObjectBean, barcode deletion parses
        // ObjectBean2.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjDeleteProductCode", stringMap, ObjectBean2.class, new
                BaseObServer<ObjectBean2>(getMvpView(), type));
    }

    /**
     * 代发订单 订单详情物流信息(订单跟踪)
     *
     * @param stringMap
     * @param type
     */
    public void getComproductordermessagelist(Map<String, Object> stringMap, int type) {
        // Single-item order tracking and group-buy tracking below use different paths but the same
        // OrderTrackBean, so one tracking view can take either reply.
        HttpUtils.getRequesDateBeanObject("ComProductOrders/GetComProductOrderMessageList", stringMap, OrderTrackBean.class, new
                BaseObServer<OrderTrackBean>(getMvpView(), type));
    }

    /**
     * 团购订单订单跟踪
     *
     * @param stringMap
     * @param type
     */
    public void getGrouPonProductOrderMessageList(Map<String, Object> stringMap, int type) {
        // Group-buy counterpart of getComproductordermessagelist, with the same result class.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/GetGrouPonProductOrderMessageList", stringMap, OrderTrackBean.class, new
                BaseObServer<OrderTrackBean>(getMvpView(), type));
    }

    /**
     * 商家的代发订单列表接口带申请退货中状态
     *
     * @param stringMap
     * @param type
     */
    public void getComProductOrderListByCondition(Map<String, Object> stringMap, int type) {
        // Search form of the single-item order list; it returns AllOrderBean like
        // getHomeOrderData.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComProductOrderListByCondition", stringMap, AllOrderBean.class, new
                BaseObServer<AllOrderBean>(getMvpView(), type));
    }


    /**
     * //代发商家订单搜素接口
     *
     * @param stringMap
     * @param type
     */
    public void getComPOrderBillListByCondition(Map<String, Object> stringMap, int type) {
        // Search counterpart of getComPOrderBillList, parsing the same VerifyAccountOrderBean.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComPOrderBillListByCondition", stringMap, VerifyAccountOrderBean.class, new
                BaseObServer<VerifyAccountOrderBean>(getMvpView(), type));
    }

    /**
     * 社区商家咨询搜索接口
     *
     * @param stringMap
     * @param type
     */
    public void getComSettleMentListByCondition(Map<String, Object> stringMap, int type) {
        // Search counterpart of getComSettleMentList, parsing the same SettleOrderBean.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComSettleMentListByCondition", stringMap, SettleOrderBean.class, new
                BaseObServer<SettleOrderBean>(getMvpView(), type));
    }

    /**
     * 品牌商家根据条件搜索自营商品列表接口
     *
     * @param stringMap
     * @param type
     */
    public void getComProductListByByCondition(Map<String, Object> stringMap, int type) {
        // Search counterpart of getComproductlistbystate, parsing the same ProductItemBean.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetComProductListByByCondition", stringMap, ProductItemBean.class, new
                BaseObServer<ProductItemBean>(getMvpView(), type));
    }

    /**
     * 详情接口
     *
     * @param stringMap
     * @param type
     */
    public void getOrderDetails(Map<String, Object> stringMap, int type, int Type) {
        //团购
        if (Type == 1) {
            // Capital Type picks the endpoint, while lowercase type goes to the observer. Type 1
            // reaches the same path and bean as getGrouPonProductOrderById.
            HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjGetGrouPonProductOrderById", stringMap, OrderDetailsBean.class, new
                    BaseObServer<OrderDetailsBean>(getMvpView(), type));
            //单品
        } else if (Type == 0) {
            // Type 0 reads the single-item order, and both branches parse OrderDetailsBean. Any
            // other Type, for example 2, fails both tests, so no request is sent and the view gets
            // no callback.
            HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComProductOrderById", stringMap, OrderDetailsBean.class, new
                    BaseObServer<OrderDetailsBean>(getMvpView(), type));
        }
    }

    /**
     * 社区商执行订单 详情
     *
     * @param stringMap
     * @param type
     */
    public void getGrouPonProductOrderById(Map<String, Object> stringMap, int type) {
        // Identical to getOrderDetails with Type 1: same path, same OrderDetailsBean.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjGetGrouPonProductOrderById", stringMap, OrderDetailsBean.class, new
                BaseObServer<OrderDetailsBean>(getMvpView(), type));
    }

    /**
     * 商家的代发退款详情接口
     *
     * @param stringMap
     * @param type
     */
    public void getComreturnorderbyid(Map<String, Object> stringMap, int type) {
        // Single-item return detail; it shares HomeReturnOrderDetailBean with the group-buy return
        // detail.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjGetComReturnOrderById", stringMap, HomeReturnOrderDetailBean.class, new
                BaseObServer<HomeReturnOrderDetailBean>(getMvpView(), type));
    }

    /**
     * 代发商拒绝平台介入 需要拒绝原因
     *
     * @param stringMap
     * @param type
     */
    public void getRefusedToARefund(Map<String, Object> stringMap, int type) {
        // The refusal reason has to be placed in the map by the caller; an empty or missing reason
        // is not checked before sending.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjRefuseReturn", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 代发商拒绝回信退款 拒绝原因
     *
     * @param stringMap
     * @param type
     */
    public void getSJREFUSERETURNORDER(Map<String, Object> stringMap, int type) {
        // A separate path from SjRefuseReturn, with the same ObjectBean result; the reason again
        // travels only in the map.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjRefuseReturnOrder", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 代发商拒绝执行代发单
     *
     * @param stringMap
     * @param type
     */
    public void getRefuseProductOrder(Map<String, Object> stringMap, int type) {
        // Refusing to fulfil an order uses the same helper and result class as the two refusals
        // above.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjRefuseProductOrder", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 代发商家发货（需要单号）
     *
     * @param stringMap
     * @param type
     */
    public void getDeliverGoods(Map<String, Object> stringMap, int type) {
        // The tracking number must be in the map; this method sends whatever it is given without
        // checking it.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjUpdateOrderDeliver", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 社区商家给自己的散装订单发货的时候不需要调用物流接口，只需要签收按钮
     *
     * @param stringMap
     * @param type
     */
    public void getSjUpdateGrouPonOrderDeliver(Map<String, Object> stringMap, int type) {
        // Calls the same GrouPonProductOrders/SjUpdateGrouPonOrderDeliver path with the same
        // ObjectBean as updateGrouPonOrderDeliver; only the method name differs.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjUpdateGrouPonOrderDeliver", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 团购订单确认发货
     *
     * @param stringMap
     * @param type
     */
    public void updateGrouPonOrderDeliver(Map<String, Object> stringMap, int type) {
        // Duplicate of getSjUpdateGrouPonOrderDeliver; either method produces the same request.
        HttpUtils.getRequesDateBeanObject("GrouPonProductOrders/SjUpdateGrouPonOrderDeliver", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 确认发货 需要发货地址 联系人
     *
     * @param stringMap
     * @param type
     */
    public void getConfirmDelivery(Map<String, Object> stringMap, int type) {
        // The delivery address and contact are expected in the map alongside the order keys.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjConfirmDelivery", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 商家确认下单接口
     *
     * @param stringMap
     * @param type
     */
    public void getOrderDeliver(Map<String, Object> stringMap, int type) {
        // Parses ObjectBean like the other order writes.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjDaDaOrderDeliver", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }

    /**
     * //商家同意退款请求接口
     *
     * @param stringMap
     * @param type
     */
    public void getSjConfirmReturn(Map<String, Object> stringMap, int type) {
        // Agreeing to a refund parses ObjectBean; the refusals handled above use different paths.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjConfirmReturn", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 单品订单平台介入未解决（对方未退货）
     *
     * @param stringMap
     * @param type
     */
    public void getAgreeToReceive(Map<String, Object> stringMap, int type) {
        // Same ObjectBean result as the other single-item return actions.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjAgreeToReceive", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }

    /**
     * 品牌商修改自营商品接口
     *
     * @param stringMap
     * @param type
     */
    public void upDateComProduct(Map<String, Object> stringMap, int type) {
        // First of the writes sent through postRequestDataYesObject. The product update parses
        // ObjectBean, while publishing and the category writes parse ObjectBean2.
        HttpUtils.postRequestDataYesObject("SjComProduct/SjUpDateComProduct", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }


    /**
     * 代发商家新增商品分类
     *
     * @param stringMap
     * @param type
     */
    public void productCategoryAdd(Map<String, Object> stringMap, int type) {
        // Adding and updating a category both parse ObjectBean2 and differ only in path.
        HttpUtils.postRequestDataYesObject("SjComProduct/SjProductCategoryAdd", stringMap, ObjectBean2.class, new
                BaseObServer<ObjectBean2>(getMvpView(), type));

    }

    /**
     * 代发商家更新商品分类
     *
     * @param stringMap
     * @param type
     */
    public void ProductCategoryUpdate(Map<String, Object> stringMap, int type) {
        // The category being updated must be identified in the map, since no id is added here.
        HttpUtils.postRequestDataYesObject("SjComProduct/SjProductCategoryUpdate", stringMap, ObjectBean2.class, new
                BaseObServer<ObjectBean2>(getMvpView(), type));

    }

    /**
     * 品牌商家发布新商品接口
     *
     * @param stringMap
     * @param type
     */
    public void publishComProduct(Map<String, Object> stringMap, int type) {
        // Publishing a new product parses ObjectBean2, unlike upDateComProduct, which parses
        // ObjectBean.
        HttpUtils.postRequestDataYesObject("SjComProduct/SjPublishComProduct", stringMap, ObjectBean2.class, new
                BaseObServer<ObjectBean2>(getMvpView(), type));

    }

    /**
     * 社区商家更新会员银行卡接口
     *
     * @param stringMap
     * @param type
     */
    public void updateComShopBank(Map<String, Object> stringMap, int type) {
        // Bank update via postRequestDataYesObject; the bound account can be read back with
        // getComBankByBusAccountId.
        HttpUtils.postRequestDataYesObject("SJComShopAccount/UpdateComShopBank", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 社区商家完善资料接口
     *
     * @param stringMap
     * @param type
     */
    public void updateComShop(Map<String, Object> stringMap, int type) {
        // Profile completion parses ObjectBean.
        HttpUtils.postRequestDataYesObject("SJComShopAccount/UpdateComShop", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }

    /**
     * 社区商家更新团购活动
     *
     * @param stringMap
     * @param type
     */
    public void updateGrouPonActivity(Map<String, Object> stringMap, int type) {
        // Update and publish of a group-buy activity both go through postRequestDataYesObject with
        // ObjectBean.
        HttpUtils.postRequestDataYesObject("GrouPonActivity/UpdateGrouPonActivity", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }

    /**
     * 社区商家新增团购活动
     *
     * @param stringMap
     * @param type
     */
    public void publishGrouPonActivityInfo(Map<String, Object> stringMap, int type) {
        // Creating an activity differs from updateGrouPonActivity only in path.
        HttpUtils.postRequestDataYesObject("GrouPonActivity/PublishGrouPonActivityInfo", stringMap, ObjectBean.class, new
                BaseObServer<ObjectBean>(getMvpView(), type));

    }

    /**
     * 获取商品分类接口
     *
     * @param stringMap
     * @param type
     */
    public void getCategoryListByParentCode(Map<String, Object> stringMap, int type) {
        // This call and the two below take three different paths but all parse ParentCategoryBean,
        // so one category picker can consume any of them.
        HttpUtils.getRequesDateBeanObject("ComShop/GetCategoryListByParentCode", stringMap, ParentCategoryBean.class, new
                BaseObServer<ParentCategoryBean>(getMvpView(), type));

    }

    /**
     * 代发商家获取商品类资目录
     *
     * @param stringMap
     * @param type
     */
    public void getProductCategoryCodeList(Map<String, Object> stringMap, int type) {
        // Same result class as getCategoryListByParentCode, taken from the SjComProduct path.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetProductCategoryCodeList", stringMap, ParentCategoryBean.class, new
                BaseObServer<ParentCategoryBean>(getMvpView(), type));
    }


    /**
     * 获取商品分类接口
     *
     * @param stringMap
     * @param type
     */
    public void getComProductCategoryListByParentCode(Map<String, Object> stringMap, int type) {
        // Same ParentCategoryBean again, from the ComShop product-category path.
        HttpUtils.getRequesDateBeanObject("ComShop/GetComProductCategoryListByParentCode", stringMap, ParentCategoryBean.class, new
                BaseObServer<ParentCategoryBean>(getMvpView(), type));

    }

    /**
     * 获取社区列表
     *
     * @param stringMap
     * @param type
     */
    public void getGrouponComAccountCommunityList(Map<String, Object> stringMap, int type) {
        // The community list parses MatchVillageBean.
        HttpUtils.getRequesDateBeanObject("GrouPonActivity/GetGrouponComAccountCommunityList", stringMap, MatchVillageBean.class, new
                BaseObServer<MatchVillageBean>(getMvpView(), type));

    }


    /**
     * 单品详情接口
     *
     * @param stringMap
     */
    public void getComProductById(Map<String, Object> stringMap, int type) {

        // Reads from the ComProduct path into GoodsDetailBean, whereas sjGetComProductById reads
        // the SjComProduct path into EditGoodsDetailBean; the two results are different classes.
        HttpUtils.getRequesDateBeanObject("ComProduct/GetComProductById", stringMap, GoodsDetailBean.class, new
                BaseObServer<GoodsDetailBean>(getMvpView(), type));

    }

    /**
     * //品牌商家自营商品编辑
     *
     * @param stringMap
     * @param type
     */
    public void sjGetComProductById(Map<String, Object> stringMap, int type) {
        // The editable form of a product comes back as EditGoodsDetailBean.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetComProductById", stringMap, EditGoodsDetailBean.class, new
                BaseObServer<EditGoodsDetailBean>(getMvpView(), type));
    }


    /**
     * 团购活动详情接口
     *
     * @param stringMap
     * @param type
     */
    public void selectGrouPonActivityById(Map<String, Object> stringMap, int type) {
        // A single activity parses EditGroupShoppingDetailBean.
        HttpUtils.getRequesDateBeanObject("GrouPonActivity/SelectGrouPonActivityById", stringMap, EditGroupShoppingDetailBean.class, new
                BaseObServer<EditGroupShoppingDetailBean>(getMvpView(), type));
    }

    /**
     * 获取单位列表 品牌商家发布商品的时候需要调
     *
     * @param stringMap
     * @param type
     */
    public void getComUnitsList(Map<String, Object> stringMap, int type) {
        // Units needed when publishing a product come back as ComUnitsBean.
        HttpUtils.getRequesDateBeanObject("SjComProduct/SjGetComUnitsList", stringMap, ComUnitsBean.class, new
                BaseObServer<ComUnitsBean>(getMvpView(), type));
    }

    /**
     * 代发商家上传图片接口
     */
    public void uploadProductPhoto(Map<String, Object> stringMap, int type) {
        // The four upload methods differ only in path and all parse AddImagesBean. The image data
        // must be put in the Object-valued map by the caller.
        HttpUtils.postRequestDataYesObject("Upload/UploadProductPhoto", stringMap, AddImagesBean.class, new
                BaseObServer<AddImagesBean>(getMvpView(), type));
    }

    /**
     * 品牌商家上传图片接口
     */
    public void UploadComProductPhoto(Map<String, Object> stringMap, int type) {
        // Same AddImagesBean result as uploadProductPhoto, on the brand-merchant upload path.
        HttpUtils.postRequestDataYesObject("Upload/UploadComProductPhoto", stringMap, AddImagesBean.class, new
                BaseObServer<AddImagesBean>(getMvpView(), type));
    }

    /**
     * 社区商家上传页面
     */
    public void uploadComShopLogoPhoto(Map<String, Object> stringMap, int type) {
        // Shop-logo upload, again parsing AddImagesBean.
        HttpUtils.postRequestDataYesObject("Upload/UploadComShopLogoPhoto", stringMap, AddImagesBean.class, new
                BaseObServer<AddImagesBean>(getMvpView(), type));
    }

    /**
     * 社区商家上传图片接口
     */
    public void uploadGrouPonActivityPhoto(Map<String, Object> stringMap, int type) {
        // Activity-photo upload, again parsing AddImagesBean.
        HttpUtils.postRequestDataYesObject("Upload/UploadGrouPonActivityPhoto", stringMap, AddImagesBean.class, new
                BaseObServer<AddImagesBean>(getMvpView(), type));
    }


    /**
     * 获取省
     *
     * @param type
     */
    public void setProvinceData(Map<String, Object> stringMap, int type) {
        // Despite its name, this sends a request rather than storing data. Provinces parse
        // ProvincesBean, the same class getAreaByCodeData uses.
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", stringMap, ProvincesBean.class, new
                BaseObServer<ProvincesBean>(getMvpView(), type));
    }


    /**
     * 获取区县市数据
     *
     * @param stringMap
     * @param type
     */
    public void getAreaByCodeData(Map<String, Object> stringMap, int type) {
        // The parent region code must be in the map; the reply reuses ProvincesBean.
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode", stringMap, ProvincesBean.class, new
                BaseObServer<ProvincesBean>(getMvpView(), type));
    }


}
