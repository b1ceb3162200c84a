/*
 * Holds a result string, a message and one nested DataBean that carries the order, product, buyer,
 * return and status details of a single record. Neither class has logic beyond plain getters and
 * setters, so each value is kept exactly as set, with no checks, conversions or defaults other
 * than Java's own. Nothing ties the fields together, so keeping related values consistent, such as
 * a status id and its matching timestamps, is up to whoever fills them.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * Until setData is called, getData returns null, so a reader must check it before reaching into
 * the nested record.
 */
public class bean {
    /**
     * Result and Message are free text; no particular value is checked here, so any success test
     * belongs to the caller.
     */
    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Being static, a DataBean can be created and filled on its own without an enclosing bean.
     * Unset int fields read as 0, PayStatus reads as false, and every String and Photos read as
     * null.
     */
    public static class DataBean {
        /**
         * Prices are kept as text rather than numbers, so a caller doing arithmetic must parse
         * them and handle null or malformed values itself.
         */
        private String OrderPrice;
        private String OrderRemarks;
        private String OrderSn;
        private int ProblemId;
        private String ProblemName;
        private String ProblemDescription;
        /**
         * Every timestamp here, including CreateTime, PayTime and the confirm times, is a String
         * with no format enforced, so sorting or comparing them needs parsing by the caller.
         */
        private String CreateTime;
        private String UserName;
        private String UserPhone;
        private String ReturnAddress;
        private String ReceiveName;
        private String ReturnPhone;
        /**
         * OrderId and OrderStatusId are primitives, so an id that was never set cannot be told
         * apart from a real 0.
         */
        private int OrderId;
        private int OrderStatusId;
        /**
         * Stored as a primitive, so a pay flag that was never set reads the same as false.
         */
        private boolean PayStatus;
        private String PayTime;
        private String PingtaiConfirmTime;
        private int ProductId;
        private String ShopConfirmOrderTime;
        private String ShopConfirmTime;
        private int ShopUserId;
        private int UserId;
        private String RefuseReason;
        private String ProuductName;
        private String ProductPrice;
        private int ProductCount;
        private String ThumbnailsUrl;
        private String ReturnOrderSn;
        private int ReutenOrderStatusId;
        private int GrouPonReturnOrderId;
        /**
         * Holds whatever list reference was last set, which may be null or empty, so iterate only
         * after a null check.
         */
        private List<String> Photos;

        public int getGrouPonReturnOrderId() {
            return GrouPonReturnOrderId;
        }

        public void setGrouPonReturnOrderId(int GrouPonReturnOrderId) {
            this.GrouPonReturnOrderId = GrouPonReturnOrderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        /**
         * The parameter differs from the field only in letter case, and Java is case sensitive, so
         * this unqualified assignment writes the field without needing this.
         */
        public void setOrderSn(String orderSn) {
            OrderSn = orderSn;
        }

        public String getReturnOrderSn() {
            return ReturnOrderSn;
        }

        public void setReturnOrderSn(String returnOrderSn) {
            ReturnOrderSn = returnOrderSn;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int shopUserId) {
            ShopUserId = shopUserId;
        }

        public int getReutenOrderStatusId() {
            return ReutenOrderStatusId;
        }

        public void setReutenOrderStatusId(int reutenOrderStatusId) {
            ReutenOrderStatusId = reutenOrderStatusId;
        }

        /**
         * The boolean getter uses the is prefix rather than get, so JavaBeans-style tools see the
         * property as payStatus.
         */
        public boolean isPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(boolean payStatus) {
            PayStatus = payStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getShopConfirmOrderTime() {
            return ShopConfirmOrderTime;
        }

        public void setShopConfirmOrderTime(String shopConfirmOrderTime) {
            ShopConfirmOrderTime = shopConfirmOrderTime;
        }

        public String getShopConfirmTime() {
            return ShopConfirmTime;
        }

        public void setShopConfirmTime(String shopConfirmTime) {
            ShopConfirmTime = shopConfirmTime;
        }

        public String getPingtaiConfirmTime() {
            return PingtaiConfirmTime;
        }

        public void setPingtaiConfirmTime(String pingtaiConfirmTime) {
            PingtaiConfirmTime = pingtaiConfirmTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int productId) {
            ProductId = productId;
        }

        public String getProuductName() {
            return ProuductName;
        }

        public void setProuductName(String prouductName) {
            ProuductName = prouductName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int productCount) {
            ProductCount = productCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public void setThumbnailsUrl(String thumbnailsUrl) {
            ThumbnailsUrl = thumbnailsUrl;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            OrderPrice = orderPrice;
        }

        public String getOrderRemarks() {
            return OrderRemarks;
        }

        public void setOrderRemarks(String orderRemarks) {
            OrderRemarks = orderRemarks;
        }

        public int getProblemId() {
            return ProblemId;
        }

        public void setProblemId(int problemId) {
            ProblemId = problemId;
        }

        public String getProblemName() {
            return ProblemName;
        }

        public void setProblemName(String problemName) {
            ProblemName = problemName;
        }

        public String getProblemDescription() {
            return ProblemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            ProblemDescription = problemDescription;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public String getReturnAddress() {
            return ReturnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            ReturnAddress = returnAddress;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String receiveName) {
            ReceiveName = receiveName;
        }

        public String getReturnPhone() {
            return ReturnPhone;
        }

        public void setReturnPhone(String returnPhone) {
            ReturnPhone = returnPhone;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            RefuseReason = refuseReason;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int orderId) {
            OrderId = orderId;
        }

        public int getOrderStatusId() {
            return OrderStatusId;
        }

        public void setOrderStatusId(int orderStatusId) {
            OrderStatusId = orderStatusId;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this bean's contents too.
         */
        public List<String> getPhotos() {
            return Photos;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getPhotos.
         */
        public void setPhotos(List<String> photos) {
            Photos = photos;
        }
    }
}
