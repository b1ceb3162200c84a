/*
 * Holds the details of one order, split into four layers: a wrapper with Result, Message and a
 * single Data payload; the order itself (DataBean); and, under the order, a receiver address, one
 * order message and a list of products. Every type here only stores values through plain getters
 * and setters. No method checks, converts or derives anything. Money amounts and times stay as raw
 * strings, and ids repeated across layers are never kept in step. Reading a nested value means
 * walking wrapper to Data to UserAddress, OrderMessage or Products, checking each step for null.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * A default constructor leaves every reference field null, so callers must check getData() before
 * reading into the order.
 */
public class OrderDetailsBean {

    /**
     * Result and Message are stored as given. Nothing in this class reads them to decide whether
     * Data is usable.
     */
    private String Result;
    private String Message;
    /**
     * A single order rather than a list. It stays null until setData is called.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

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
     * The order record. Primitive fields start at 0 or false, so an unset id or status can't be
     * told apart from a real 0.
     */
    public static class DataBean {

        /**
         * Also stored on each ProductsBean. The two copies are set separately and may differ.
         */
        private int OrderId;
        /**
         * IsDeleted is a boolean and UserDeleted an int. They are two independent fields, and
         * neither setter touches the other.
         */
        private boolean IsDeleted;
        private int UserDeleted;
        private String OrderSn;
        private int UserId;
        private int BusAccountId;
        /**
         * OrderStatusId and PayStatus are raw ints. No constants or checks here limit their range.
         */
        private int OrderStatusId;
        private int PayStatus;
        private int DeliveryMode;
        private boolean IsDelivery;
        /**
         * All money amounts from ProductAmount to OrderAmount are strings, so callers parse them.
         * For example, new BigDecimal("12.50") gives 12.50, while a null or non-numeric value
         * makes that constructor throw. This class never checks that the parts add up to
         * OrderAmount.
         */
        private String ProductAmount;
        private String RefuseReason;
        private String FullCut;
        private String CouponMoney;
        private String ReduceFreeShipping;
        private String Paycreditmoney;
        private String ShipFee;
        private String PayFee;
        private String OrderAmount;
        /**
         * A plain counter. No setter increments it or keeps it from going negative.
         */
        private int ReminderTimes;
        private int OrderSource;
        private String ShipSn;
        private int ShippingId;
        private String ShippingName;
        private String ShipFriendName;
        private String ShipFriendPhone;
        /**
         * Every time field in this class is an unparsed string with no format enforced.
         */
        private String ShippingTime;
        private String Paysn;
        private int PayId;
        private String PayName;
        private String PayTime;
        private int UserAddressId;
        private String BestTime;
        /**
         * Paycreditcount is an int, while the related Paycreditmoney above is a string.
         */
        private int Paycreditcount;
        private String BuyerRemark;
        /**
         * InvoicePayee and InvoiceContent are typed Object, so any value or null may be stored.
         * Readers must check the runtime type before casting.
         */
        private Object InvoicePayee;
        private Object InvoiceContent;
        private String CreateTime;
        private String ConfirmTime;
        /**
         * Set on its own. Nothing keeps it equal to Products.size() or to the sum of each
         * product's BuyCount.
         */
        private int ProductCount;
        private String ReceiveTime;
        private String OrderRemarks;
        private String OrderPaySn;
        private int CancleResonId;
        private String CancleMessage;
        /**
         * UserAddress carries its own UserAddressId and UserId. Setting this object does not
         * update the order's UserAddressId or UserId fields.
         */
        private UserAddressBean UserAddress;
        private OrderMessageBean OrderMessage;
        private int BuyOrSellerCancale;
        /**
         * The list reference is held as given. It may be null, or empty when the order has no
         * lines.
         */
        private List<ProductsBean> Products;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * The getter is named isIsDeleted because the field itself is named IsDeleted. Renaming
         * either one changes the property name tools derive from the accessor.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public int getUserDeleted() {
            return UserDeleted;
        }

        public void setUserDeleted(int UserDeleted) {
            this.UserDeleted = UserDeleted;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getOrderStatusId() {
            return OrderStatusId;
        }

        public void setOrderStatusId(int OrderStatusId) {
            this.OrderStatusId = OrderStatusId;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public String getProductAmount() {
            return ProductAmount;
        }

        public void setProductAmount(String ProductAmount) {
            this.ProductAmount = ProductAmount;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        /**
         * The parameter is lower-case, so the plain assignment reaches the upper-case field
         * without this.
         */
        public void setRefuseReason(String refuseReason) {
            RefuseReason = refuseReason;
        }

        public String getFullCut() {
            return FullCut;
        }

        public void setFullCut(String FullCut) {
            this.FullCut = FullCut;
        }

        public String getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(String CouponMoney) {
            this.CouponMoney = CouponMoney;
        }

        public String getReduceFreeShipping() {
            return ReduceFreeShipping;
        }

        public void setReduceFreeShipping(String ReduceFreeShipping) {
            this.ReduceFreeShipping = ReduceFreeShipping;
        }

        /**
         * Stored as a string like the other amounts. Callers parse it themselves.
         */
        public String getPaycreditmoney() {
            return Paycreditmoney;
        }

        public void setPaycreditmoney(String Paycreditmoney) {
            this.Paycreditmoney = Paycreditmoney;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public void setShipFee(String ShipFee) {
            this.ShipFee = ShipFee;
        }

        public String getPayFee() {
            return PayFee;
        }

        public void setPayFee(String PayFee) {
            this.PayFee = PayFee;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(String OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public int getReminderTimes() {
            return ReminderTimes;
        }

        public void setReminderTimes(int ReminderTimes) {
            this.ReminderTimes = ReminderTimes;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getShipSn() {
            return ShipSn;
        }

        public void setShipSn(String ShipSn) {
            this.ShipSn = ShipSn;
        }

        public int getShippingId() {
            return ShippingId;
        }

        public void setShippingId(int ShippingId) {
            this.ShippingId = ShippingId;
        }

        public String getShippingName() {
            return ShippingName;
        }

        public void setShippingName(String ShippingName) {
            this.ShippingName = ShippingName;
        }

        public String getShipFriendName() {
            return ShipFriendName;
        }

        public void setShipFriendName(String ShipFriendName) {
            this.ShipFriendName = ShipFriendName;
        }

        public String getShipFriendPhone() {
            return ShipFriendPhone;
        }

        public void setShipFriendPhone(String ShipFriendPhone) {
            this.ShipFriendPhone = ShipFriendPhone;
        }

        public String getShippingTime() {
            return ShippingTime;
        }

        public void setShippingTime(String ShippingTime) {
            this.ShippingTime = ShippingTime;
        }

        public String getPaysn() {
            return Paysn;
        }

        public void setPaysn(String Paysn) {
            this.Paysn = Paysn;
        }

        public int getPayId() {
            return PayId;
        }

        public void setPayId(int PayId) {
            this.PayId = PayId;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getUserAddressId() {
            return UserAddressId;
        }

        public void setUserAddressId(int UserAddressId) {
            this.UserAddressId = UserAddressId;
        }

        public String getBestTime() {
            return BestTime;
        }

        public void setBestTime(String BestTime) {
            this.BestTime = BestTime;
        }

        public int getPaycreditcount() {
            return Paycreditcount;
        }

        public void setPaycreditcount(int Paycreditcount) {
            this.Paycreditcount = Paycreditcount;
        }

        public String getBuyerRemark() {
            return BuyerRemark;
        }

        public void setBuyerRemark(String BuyerRemark) {
            this.BuyerRemark = BuyerRemark;
        }

        /**
         * Returns whatever object was stored, possibly null. There is no type guarantee.
         */
        public Object getInvoicePayee() {
            return InvoicePayee;
        }

        public void setInvoicePayee(Object InvoicePayee) {
            this.InvoicePayee = InvoicePayee;
        }

        public Object getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(Object InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getReceiveTime() {
            return ReceiveTime;
        }

        public void setReceiveTime(String ReceiveTime) {
            this.ReceiveTime = ReceiveTime;
        }

        public String getOrderRemarks() {
            return OrderRemarks;
        }

        public void setOrderRemarks(String OrderRemarks) {
            this.OrderRemarks = OrderRemarks;
        }

        public String getOrderPaySn() {
            return OrderPaySn;
        }

        public void setOrderPaySn(String OrderPaySn) {
            this.OrderPaySn = OrderPaySn;
        }

        public int getCancleResonId() {
            return CancleResonId;
        }

        public void setCancleResonId(int CancleResonId) {
            this.CancleResonId = CancleResonId;
        }

        public String getCancleMessage() {
            return CancleMessage;
        }

        public void setCancleMessage(String CancleMessage) {
            this.CancleMessage = CancleMessage;
        }

        /**
         * Returns null until setUserAddress is called. Check it before reading any address part.
         */
        public UserAddressBean getUserAddress() {
            return UserAddress;
        }

        public void setUserAddress(UserAddressBean UserAddress) {
            this.UserAddress = UserAddress;
        }

        public OrderMessageBean getOrderMessage() {
            return OrderMessage;
        }

        public void setOrderMessage(OrderMessageBean OrderMessage) {
            this.OrderMessage = OrderMessage;
        }

        public int getBuyOrSellerCancale() {
            return BuyOrSellerCancale;
        }

        public void setBuyOrSellerCancale(int BuyOrSellerCancale) {
            this.BuyOrSellerCancale = BuyOrSellerCancale;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing items through it changes
         * this order.
         */
        public List<ProductsBean> getProducts() {
            return Products;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        /**
         * Receiver address attached to the order. ProvinceName, CityName, CountyName and TownName
         * are strings, while Province, City, County and Town are separate Object fields. The two
         * sets are not linked.
         */
        public static class UserAddressBean {

            private int UserAddressId;
            private int UserId;
            private String ReceiverName;
            /**
             * Defaults to false when unset.
             */
            private boolean IsDefault;
            private String ProvinceName;
            private String CityName;
            private String CountyName;
            private String TownName;
            private String MobilePhone;
            private String DetailAddress;
            private int CommunityId;
            /**
             * Type, CommunityId and TempCommunityId are raw ints with no range checks.
             */
            private int Type;
            private int TempCommunityId;
            /**
             * Typed Object, like ShortAddress and the four region objects below. Cast only after
             * checking the runtime type.
             */
            private Object CommunityName;
            /**
             * Latitude and longitude are kept as strings. Double.parseDouble("30.5") gives 30.5,
             * but null throws NullPointerException and text like "" throws NumberFormatException,
             * so callers must guard the parse.
             */
            private String Lat;
            private String Lng;
            /**
             * Stored as given, with no format check.
             */
            private String QuHao;
            private Object ShortAddress;
            private Object Province;
            private Object City;
            private Object County;
            private Object Town;

            public int getUserAddressId() {
                return UserAddressId;
            }

            public void setUserAddressId(int UserAddressId) {
                this.UserAddressId = UserAddressId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String ReceiverName) {
                this.ReceiverName = ReceiverName;
            }

            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCountyName() {
                return CountyName;
            }

            public void setCountyName(String CountyName) {
                this.CountyName = CountyName;
            }

            public String getTownName() {
                return TownName;
            }

            public void setTownName(String TownName) {
                this.TownName = TownName;
            }

            public String getMobilePhone() {
                return MobilePhone;
            }

            public void setMobilePhone(String MobilePhone) {
                this.MobilePhone = MobilePhone;
            }

            public String getDetailAddress() {
                return DetailAddress;
            }

            public void setDetailAddress(String DetailAddress) {
                this.DetailAddress = DetailAddress;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getTempCommunityId() {
                return TempCommunityId;
            }

            public void setTempCommunityId(int TempCommunityId) {
                this.TempCommunityId = TempCommunityId;
            }

            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            public String getLat() {
                return Lat;
            }

            public void setLat(String Lat) {
                this.Lat = Lat;
            }

            public String getLng() {
                return Lng;
            }

            public void setLng(String Lng) {
                this.Lng = Lng;
            }

            public String getQuHao() {
                return QuHao;
            }

            public void setQuHao(String QuHao) {
                this.QuHao = QuHao;
            }

            public Object getShortAddress() {
                return ShortAddress;
            }

            public void setShortAddress(Object ShortAddress) {
                this.ShortAddress = ShortAddress;
            }

            public Object getProvince() {
                return Province;
            }

            public void setProvince(Object Province) {
                this.Province = Province;
            }

            public Object getCity() {
                return City;
            }

            public void setCity(Object City) {
                this.City = City;
            }

            public Object getCounty() {
                return County;
            }

            public void setCounty(Object County) {
                this.County = County;
            }

            public Object getTown() {
                return Town;
            }

            public void setTown(Object Town) {
                this.Town = Town;
            }
        }

        /**
         * One message entry for the order. Its OrderSn is a separate copy from the order's
         * OrderSn, and neither setter updates the other.
         */
        public static class OrderMessageBean {

            private int Id;
            private String OrderSn;
            /**
             * An unparsed string, like the order's own time fields.
             */
            private String UpdateTime;
            private String Msg;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getMsg() {
                return Msg;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }
        }

        /**
         * One order line. Price and counts are stored separately, and no line total is computed
         * here. A caller that needs one must work it out, for example "12.50" × BuyCount 3 =
         * 37.50.
         */
        public static class ProductsBean {

            private int OrderProductId;
            private int ProductId;
            private String ProductName;
            /**
             * A string, so arithmetic needs parsing first, as with the order's money fields.
             */
            private String ProductPrice;
            /**
             * BuyCount, SendCount and RetractableCount are independent ints. Nothing enforces
             * SendCount ≤ BuyCount or any limit on RetractableCount.
             */
            private int BuyCount;
            private int SendCount;
            /**
             * Refers back to the order by id only, with no object link. It is not checked against
             * DataBean.OrderId.
             */
            private int OrderId;
            private String ThumbnailsUrl;
            /**
             * IsReview and IsReturnProduct default to false. Like the order's flags, their getters
             * take the isIs prefix.
             */
            private boolean IsReview;
            private int RetractableCount;
            private String CreateTime;
            private boolean IsReturnProduct;
            /**
             * Repeats the order's BusAccountId per line. Nothing checks that all lines agree with
             * the order.
             */
            private int BusAccountId;

            public int getOrderProductId() {
                return OrderProductId;
            }

            public void setOrderProductId(int OrderProductId) {
                this.OrderProductId = OrderProductId;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public void setBuyCount(int BuyCount) {
                this.BuyCount = BuyCount;
            }

            public int getSendCount() {
                return SendCount;
            }

            public void setSendCount(int SendCount) {
                this.SendCount = SendCount;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            public boolean isIsReview() {
                return IsReview;
            }

            public void setIsReview(boolean IsReview) {
                this.IsReview = IsReview;
            }

            public int getRetractableCount() {
                return RetractableCount;
            }

            public void setRetractableCount(int RetractableCount) {
                this.RetractableCount = RetractableCount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public boolean isIsReturnProduct() {
                return IsReturnProduct;
            }

            public void setIsReturnProduct(boolean IsReturnProduct) {
                this.IsReturnProduct = IsReturnProduct;
            }

            public int getBusAccountId() {
                return BusAccountId;
            }

            /**
             * Like every setter here, it stores the value with no checks or side effects.
             */
            public void setBusAccountId(int BusAccountId) {
                this.BusAccountId = BusAccountId;
            }
        }
    }
}
