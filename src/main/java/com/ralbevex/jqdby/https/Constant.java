/*
 * Holds the app's server addresses and fixed texts as compile-time constants: LINK_MAIN is the API
 * root, most other strings are relative Controller/Action paths, a few are absolute URLs on other
 * hosts, and the last group holds Chinese order-status labels. Because every String here is a
 * static final literal, javac copies its value into each class that reads it, so editing a value
 * means recompiling those classes. Six pairs of names share one path (SMS code, code timeout,
 * product comment list, group-buy deliver, group-buy comment, group-buy order list), so either
 * name of a pair reaches the same endpoint.
 */
package com.ralbevex.jqdby.https;

/**
 * Relative paths carry no leading slash so that, joined after LINK_MAIN, which ends in a slash,
 * they form a URL with a single separator; for example LINK_MAIN followed by "SMS/SendSMSCode"
 * ends in "/api/SMS/SendSMSCode". Controller segments mix "SJ" and "Sj" spellings and are sent
 * exactly as written.
 */
public class Constant {
	//接口根地址
	public static final String LINK_MAIN = "http://newapi.backend.example/api/";
	//发送短信验证码
	public static final String SENDSMSCODE="SMS/SendSMSCode";
	//发送短信验证码
	public static final String SMSSENDSMSCODE="SMS/SendSMSCode";

	/**
	 * Relative path under the Attention controller, joined to LINK_MAIN like the others.
	 */
	public static final String LINK_CANCEL_ATTENTYION = "Attention/CancelAttention";
	/**
	 * Relative path under the User controller; like its neighbours it has no leading slash.
	 */
	public static final String LINK_GET_MESSAGE_BYID = "User/SelectUserById";

	//查询省份列表
	public static  final String LINK_SELECT_PROVINCES = "Location/SelectProvinces";
	//查询县列表
	public static  final String LINK_SELECT_AREA_BY_CODE = "Location/SelectAreaByCode";

    //检测验证码是否超时
    public final static String CODEISTIMEOUT = "SMS/CodeIsTimeOut";
    //检测验证码是否超时
    public final static String SMSCODEISTIMEOUT = "SMS/CodeIsTimeOut";
    //查询社区列表
    public final static String SELECTCOMMUNITYLIST = "Community/SelectCommunityByName";
    //获取IM Token
    public final static String GETTOKEN = "IM/GetToken";
    //更新设备信息
    public final static String UMUpdataDevice = "UMDevice/UpdateUserDevice";

    //社区商家登录
    public final static String CommUserLigon="SJComShopAccount/ComAccountLogin";
    //商家重置密码
    public final static String COMACCOUNTRESETPASSWORD="SJComShopAccount/ComAccountResetPassword";
    //商家根据BusAccountId查询商家银行绑定信息
    public final static String COMBANKBYBUSACCOUNTID="SJComShopAccount/ComBankByBusAccountId";

    //查询银行列表
    public final static String COMBANKLIST="SJComShopAccount/ComBankList";
    //根据店铺Id查询商家店铺信息 商家状态查询
    public final static String COMSHOPINFOBYID="SJComShopAccount/ComShopInfoById";


    /**
     * Path in the same SJComShopAccount controller as the login, password and bank constants
     * above, built the same way.
     */
    public final static  String GETDADASHOPNOBYBUSACCOUNTID="SJComShopAccount/GetDaDaShopNoByBusAccountId";

    //修改商家店铺是否注册达达
    public final static String UPDATESHOPISREGISTYM="SJComShopAccount/UpdateShopIsRegistym";
    //商家店铺信息修改接口（注册）
    public final static String UPDATECOMSHOP="SJComShopAccount/UpdateComShop";
    //商家绑定银行卡
    public final static String UPDATECOMSHOPBANK="SJComShopAccount/UpdateComShopBank";
    //商家店铺关联达达
    public final static String SHOPRELATIONDADAD="SJComShopAccount/ShopRelationDaDad";
    //获得不同状态的店铺数量
    public final static String ShopGetIndexCount="SJComShopAccount/ComShopGetIndexCount";

    //修改订单状态为已发货
    public final static  String UpdateOrderDeliver="SJComProductOrder/SjUpdateOrderDeliver";
    //商家确认送达
    public final  static String ConfirmDelivery="SJComProductOrder/SjConfirmDelivery";
    //达达发货
    public final static String OrderDeliver="SJComProductOrder/SjDaDaOrderDeliver";
    //同意接单
    public final static String AgreeToReceive="SJComProductOrder/SjAgreeToReceive";
    //返回退货地址   通过退款用户id和商家id查询店铺退货地址
    public final static String ReturnOrderAddress= "SJComProductOrder/AddComReturnOrderAddress";
    //拒绝接单
    public final static String RefuseProductOrder="SJComProductOrder/SjRefuseProductOrder";
    //退货商品界面
    public final static String ComReturnRecordList="SJComProductOrder/SjGetComReturnRecordList";
    //根据id查询退货记录
    public final static String ComReturnOrder="SJComProductOrder/SjGetComReturnRecordById";
    //同意退货
    public final  static String AgreeReturn="SJComProductOrder/SjAgreeReturn";
    //拒绝退货
    public final  static String RefuseReturn="SJComProductOrder/SjRefuseReturn";
    //确认退货
    public final static String SjConfirmReturn="SJComProductOrder/SjConfirmReturn";
    //退款订单
    public final static String ComReturnOrderList="SJComProductOrder/SjGetComReturnOrderList";
    //拒绝退款
    public final static  String  SJREFUSERETURNORDER="SJComProductOrder/SjRefuseReturnOrder";
    //查询订单列表信息接口
    public final  static  String ProductOrderList="SJComProductOrder/SjGetComProductOrderList";
    //获取编号为value的行签的子行签，编号为0表示一级行签
    public final static String SJGETPRODUCTCATEGORYCODELIST="SjComProduct/SjGetProductCategoryCodeList";

    //判断商品商品条形码是否存在
    public final static String SJDELETEPRODUCTCODE="SjComProduct/SjDeleteProductCode";
    //获取商品规格里面的单位信息
    public final static String SJGETCOMUNITSLIST="SjComProduct/SjGetComUnitsList";
    //根据商品id查询商品详情
    public final static String SJGETCOMPRODUCTBYID="SjComProduct/SjGetComProductById";
    //社区端商家发布商品后，修改接口 ，修改某个商品的revision 同时修改实体类信息
    public final static String SJUPDATECOMPRODUCT="SjComProduct/SjUpDateComProduct";
    //发布商品
   public final static String SJPUBLISHCOMPRODUCT="SjComProduct/SjPublishComProduct";
    //分页查询自营商品列表（左侧行签，拼团状态，排序条件）
    public final static String SJGETCOMPRODUCTLISTBYBYCONDITION="SjComProduct/SjGetComProductListByByCondition";
    //查询自营商品评论
    public final static String SJGETCOMMENTCOMPRODUCT="SJComProductOrder/SjGetCommentComProduct";
    //物理删除可删除商品，商品id为rootid 并商品的revision为1
   public final static String SJPRODUCTDELETE="SjComProduct/SjProductDelete";
    //下架或上架某个商品   修改商品状态为上架，同时是否推荐
    public final static String SJPRODUCTISPUTAWAY="SjComProduct/SjProductIsPutaway";
    //推荐或取消推荐某个商品，修改是否推荐
   public final static String SJPRODUCTISRECOMMEND="SjComProduct/SjProductIsRecommend";
    //修改分类和绑定的商品
    public final static String SJPRODUCTCATEGORYUPDATE="SjComProduct/SjProductCategoryUpdate";
     //添加一个或多个商品分类 ，没有重复定义
    public final static String SJPRODUCTCATEGORYADD="SjComProduct/SjProductCategoryAdd";
    //根据上级行签查询其下级子行签
    public final  static String SJGETPRODUCTCATEGORYBYID="SjComProduct/SjGetProductCategoryById";
    //商品状态 需要上传 0 分页查询所有商品列表，1查询上架商品列表 ，2查询下架商品列表 , 3查询已删除商品列表
    public final static String SJGETCOMPRODUCTLISTBYSTATE="SjComProduct/SjGetComProductListByState";
    //查询商品订单状态数量
    public final static String SJGETCOMPRODUCTORDERLISTBYCONDITION="SJComProductOrder/SjGetComProductOrderListByCondition";

    //统计输入商家在一定时间内的订单数、销量、退货次数、  提交时间开始project.StartTime 提交时间结束 project.EndTime 购买会员数量 project.PayAccount  商家结算方式 project.LyyOrderState 提交查询商家的Id
    public final static  String SJGETCOMPORDERBILLLISTBYCONDITION="SJComProductOrder/SjGetComPOrderBillListByCondition";
    //通过id获取一级订单和其相关信息（买家信息，买家的收货地址信息）
    public final  static String SJGETCOMPORDERBILLBYID="SJComProductOrder/SjGetComPOrderBillById";
    //根据订单id查询订单详情
    public final  static String ProductOrder="SJComProductOrder/SjGetComProductOrderById";


    //获取商家指定时间段内的所有订单信息 SearchType返回查询类型 按照天、月查询 提交时间开始project.StartTime 提交时间结束 project.EndTime 购买会员数量 project.PayAccount  提交查询商家的Id
    public final static String SJGETCOMPORDERBILLLIST="SJComProductOrder/SjGetComPOrderBillList";
   //  通过订单记录编码获取订单记录
    public final static  String SJGETCOMRETURNORDERBYID="SJComProductOrder/SjGetComReturnOrderById";
    //统计商家未提交的、提交的，被驳回的订单金额和 projectBussAccountId 提交查询商家的Id
    public final static  String  SJGETCOMSETTLEMENTLIST="SJComProductOrder/SjGetComSettleMentList";
    //查询结算信息 提交商家ID佣金比例不需要提交
    public final static  String SJGETCOMSETTLEMENTLISTBYCONDITION="SJComProductOrder/SjGetComSettleMentListByCondition";

    /**
     * Path in the SJComProductOrder controller, next to the other settlement lookups.
     */
    public final static String  SJGETCOMSETTLEMENBYID="SJComProductOrder/SjGetComSettleMenById";


    /**
     * Path in the ComShop controller; the following constant uses the same controller with a
     * different action.
     */
    public final static String GETCATEGORYLISTBYPARENTCODE="ComShop/GetCategoryListByParentCode";
    //得到自营商品行签
    public final static String GETCOMPRODUCTCATEGORYLISTBYPARENTCODE="ComShop/GetComProductCategoryListByParentCode";
    //查询商品详情
    public final static String GETCOMPRODUCTBYID="ComProduct/GetComProductById";
    //通过自营商品Id 获取自营商品评论
    public final static String GETCOMPRODUCTCOMMENTLIST="ComProduct/GetComProductCommentList";
    //通过自营商品Id 获取自营商品评论
    public final static String GETNATPRODUCTCOMMENTLIST="ComProduct/GetComProductCommentList";
    //获取自营订单消息列表
    public final static String GETCOMPRODUCTORDERMESSAGELIST="ComProductOrders/GetComProductOrderMessageList";

    //获取所有购物车中拼团商品的列表信息
    public final static String GetGrouPonProductCountList="GrouPonProductOrders/GetGrouPonProductCountList";
    //获取拼团订单消息列表
    public final static String GETGROUPONPRODUCTORDERMESSAGELIST="GrouPonProductOrders/GetGrouPonProductOrderMessageList";
    //通过订单id查询拼团订单
    public final static String SJGETGROUPONPRODUCTORDERBYID="GrouPonProductOrders/SjGetGrouPonProductOrderById";


    //商家可举报某个商品，添加举报信息
    public final static String ADDGROUPONPRODUCTCOMMENTREPORT="GrouPonActivity/AddGrouPonProductCommentReport";
    //获取拼团商品评论列表
    public final static String GETGROUPONPRODUCTCOMMENTLIST="GrouPonActivity/GetGrouPonProductCommentList";
    //更新订单为商家已发货
    public final static String SJUPDATEGROUPONORDERDELIVER="GrouPonProductOrders/SjUpdateGrouPonOrderDeliver";
    //更新订单为商家已发货
    public final static String SjUpdateGrouPonOrderDeliver="GrouPonProductOrders/SjUpdateGrouPonOrderDeliver";
    //上传商品图片
    public final static String UPLOADPRODUCTPHOTO="Upload/UploadProductPhoto";
    //上传自营商品图片
    public final static String UPLOADCOMPRODUCTPHOTO="Upload/UploadComProductPhoto";
    //上传店铺Logo图片
    public final static String UPLOADCOMSHOPLOGOPHOTO="Upload/UploadComShopLogoPhoto";
    //通过订单id 查询该订单的评论信息
    public final static String SjGetCommentGrouPonProduct="GrouPonProductOrders/SjGetCommentGrouPonProduct";
    //通过订单id 查询该订单的评论信息
    public final static String SJGETCOMMENTGROUPONPRODUCT="GrouPonProductOrders/SjGetCommentGrouPonProduct";
    //查询商品订单状态数量 也能查询拼团分页
    public final static String SjGetGrouPonProductOrderList="GrouPonProductOrders/SjGetGrouPonProductOrderList";
    //查询商品订单状态数量 也能查询拼团分页
    public final static String GETGROUPONPRODUCTORDERLIST="GrouPonProductOrders/SjGetGrouPonProductOrderList";
    //拼团退货订单列表
    public final static String SjGrouPonReturnOrderList="GrouPonReturnOrder/SjGrouPonReturnOrderList";
    //根据id查询拼团退货订单
    public final static String SjGrouPonReturnOrderById="GrouPonReturnOrder/SjGrouPonReturnOrderById";
    //拒绝拼团退款
    public final static String SjRefuseGrouPonReturnOrder="GrouPonReturnOrder/SjRefuseGrouPonReturnOrder";
    //确认拼团退货
    public final static String SjConfirmGrouPonReturn="GrouPonReturnOrder/SjConfirmGrouPonReturn";
    //添加拼团退货地址
    public final static String AddGrouPonReturnOrderAddress="GrouPonReturnOrder/AddGrouPonReturnOrderAddress";
//通过拼团商家Id查询所属商家店铺入驻的社区列表
    public final static  String GETGROUPONCOMACCOUNTCOMMUNITYLIST="GrouPonActivity/GetGrouponComAccountCommunityList";
//为某个商家店铺添加一个或多个社区
    public final static String PUBLISHGROUPONCOMACCOUNTCOMMUNITY="GrouPonActivity/PublishGrouponComAccountCommunity";
    //通过商家店铺id查询该商家店铺下所有的入驻拼团商品列表
    public final static String GETGROUPONACTIVITYLIST="GrouPonActivity/GetGrouPonActivityList";

    //为某个商家店铺添加一个拼团入驻商品
    public final  static String PUBLISHGROUPONACTIVITYINFO="GrouPonActivity/PublishGrouPonActivityInfo";
    //商家拼团删除某一个拼团记录
    public final  static String DELETEGROUPONACTIVITY="GrouPonActivity/DeleteGrouPonActivity";

    //上传拼团活动的商品图片
    public final  static String UPLOADGROUPONACTIVITYPHOTO="Upload/UploadGrouPonActivityPhoto";
    //通过拼团商品id查询拼团商品订单信息，商品详情等
    public final  static String SELECTGROUPONACTIVITYBYID="GrouPonActivity/SelectGrouPonActivityById";


    //修改拼团商品信息
    public final  static String UPDATEGROUPONACTIVITY="GrouPonActivity/UpdateGrouPonActivity";
    /**
     * Root of a second host, separate from LINK_MAIN; unlike LINK_MAIN it has no trailing slash,
     * so any path appended to it needs its own leading slash.
     */
    public final static String DOWNLOAD_BASE_URL = "http://download.backend.example";
	/**
	 * The only int constant in the class; it is a numeric code, not a path, and is never joined
	 * onto LINK_MAIN.
	 */
	public final static int CHOOSE_REQUEST2 = 0x120;

    /**
     * Relative path in the OfficialWebsite controller, joined to LINK_MAIN like the rest.
     */
    public static final String OFFICIALWEBSITEADDNATSHOP = "OfficialWebsite/AddComShop";
    /**
     * Second OfficialWebsite path; same controller as OFFICIALWEBSITEADDNATSHOP with a different
     * action.
     */
    public static final String OFFICIALWEBSITESELECTNATSHOPCOUNTISEXIST = "OfficialWebsite/SelectComShopCountIsExist";
    /**
     * Absolute URL on a third host, used as is rather than joined to LINK_MAIN; it ends in "?", so
     * callers append query pairs directly, e.g. adding "a=1" yields "...EztVerify.html?a=1" with
     * no extra separator.
     */
    public static final String QG_LOGING_RESULT5 = "http://www.portal.example/ComShopRegister/shopEnterprise/EztVerify.html?";
    /**
     * Absolute URL on the same host as QG_LOGING_RESULT5, also ending in "?" so query text is
     * appended straight after it.
     */
    public static final String QG_LOGING_RESULT6 = "http://www.portal.example/ComShopRegister/index.html?";



    //-------------------------会员端订单状态------------------------------
    public static final String ORDER_CANCEL = "取消订单";

    /**
     * Chinese text meaning "cancellation reason".
     */
    public static final String ORDER_CANCEL_CASE = "取消原因";

    /**
     * Chinese text meaning "refusal reason".
     */
    public static final String ORDER_REJECT_CASE = "拒绝原因";

    /**
     * Chinese text meaning "no status".
     */
    public static final String ORDER_NONE = "无状态";

    /**
     * Chinese text meaning "awaiting payment".
     */
    public static final String ORDER_WAIT_PAY = "待付款";

    /**
     * Chinese text meaning "awaiting shipment".
     */
    public static final String ORDER_WAIT_SEND = "待发货";

    /**
     * Chinese text meaning "awaiting order acceptance".
     */
    public static final String ORDER_WAIT_RECEIVED = "待接单";

    /**
     * Chinese text meaning "awaiting receipt".
     */
    public static final String ORDER_ALREADY_SEND = "待收货";

    /**
     * Chinese text meaning "review the product".
     */
    public static final String ORDER_PRODUCT_EVALUATE = "评价商品";

    /**
     * Chinese text meaning "accept the order".
     */
    public static final String ORDER_AGREE_TO_RECIVE = "同意接单";

    /**
     * Chinese text meaning "awaiting return of goods".
     */
    public static final String ORDER_WAIT_RETURN = "待退货";

    /**
     * Chinese text meaning "closed".
     */
    public static final String ORDER_CLOSED = "已关闭";

    /**
     * Chinese text meaning "completed".
     */
    public static final String ORDER_COMPLETED = "已完成";

    /**
     * Chinese text meaning "order tracking".
     */
    public static final String ORDER_TRACK = "订单跟踪";

    /**
     * Chinese text meaning "awaiting refund".
     */
    public static final String ORDER_WAIT_RETURN_MONEY = "待退款";

    /**
     * Chinese text meaning "pay now".
     */
    public static final String ORDER_GO_PAY = "立即支付";

    /**
     * Chinese text meaning "buy again".
     */
    public static final String ORDER_AGAIN_PAY = "再次购买";

    /**
     * Chinese text meaning "confirm delivery".
     */
    public static final String ORDER_COMFIM_THE_DELIVERY = "确认送达";

    /**
     * Chinese text meaning "confirm shipment".
     */
    public static final String ORDER_SURE_RECEIVED = "确认发货";

    /**
     * Chinese text meaning "delete order".
     */
    public static final String ORDER_DELETE = "删除订单";

    /**
     * Chinese text meaning "waiting for payment", a longer wording parallel to ORDER_WAIT_PAY.
     */
    public static final String ORDER_DETAIL_WAIT_PAY = "等待付款";

    /**
     * Chinese text meaning "waiting for the merchant to ship", parallel to ORDER_WAIT_SEND.
     */
    public static final String ORDER_DETAIL_WAIT_SEND = "等待商家发货";

    /**
     * Chinese text meaning "the merchant has shipped".
     */
    public static final String ORDER_DETAIL_WAIT_RECEIVED = "商家已发货";

    /**
     * Chinese text meaning "transaction closed", parallel to ORDER_CLOSED.
     */
    public static final String ORDER_DETAIL_CLOSED = "交易关闭";

    /**
     * Chinese text meaning "order completed", parallel to ORDER_COMPLETED.
     */
    public static final String ORDER_DETAIL_COMPLETED = "订单已完成";
}
