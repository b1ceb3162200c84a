/*
 * Stores one product record beneath an outer object that pairs it with Message and Result strings.
 * The DataBean keeps ids, prices and weight as text, and stock, sale and comment counts as ints.
 * It also holds shop name and logo, category codes, a keyword, a photo list and a list of
 * ServiceAssurancesBean entries, each an id, a name and a type number. Values pass from setters to
 * getters unchanged and nothing is derived, so counts such as SellCount are only as current as the
 * data last set. Object fields stay null until set, which matters most for Data and the two lists.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * 商品详情实体类
 */

public class GoodsDetailBean {

    /**
     * Data is null until setData is called, and Message and Result are raw strings that nothing
     * here interprets.
     */
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public static class DataBean {

        private int ProductId;
        private String ProductName;
        /**
         * MarketPrice and SalestPrice are strings, so showing a saving, for example 59.00 minus
         * 49.00 giving 10.00, needs both parsed first, and no relation between them is enforced
         * here.
         */
        private String MarketPrice;
        private String SalestPrice;
        /**
         * ProductStock and MiniNum are independent ints, and nothing here checks that stock meets
         * MiniNum.
         */
        private int ProductStock;
        private String CommodityWeight;
        private int UnitsId;
        private String ProductDesc;
        private int ProductState;
        private boolean IsRecommend;
        private int ShopUserId;
        private int MiniNum;
        /**
         * The two comment counts are kept apart with no total field, so a caller that needs a
         * total adds them, for example 4 plus 6 giving 10.
         */
        private int NatProductCommentCount;
        private int ComProductCommentCount;
        private int SellCount;
        private String ProductPic;
        private String CreateTime;
        /**
         * SystemProductCategoryCode and ProductCategoryCode are separate code strings, and neither
         * is derived from the other.
         */
        private String SystemProductCategoryCode;
        private String ProductCategoryCode;
        private String ProductKeyword;
        private String ShopName;
        private String ShopLogo;
        /**
         * Photos and ServiceAssurances are null until set, and their getters return the stored
         * lists themselves, so a caller's changes to them alter this bean.
         */
        private List<String> Photos;
        private List<ServiceAssurancesBean> ServiceAssurances;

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

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getSalestPrice() {
            return SalestPrice;
        }

        public void setSalestPrice(String SalestPrice) {
            this.SalestPrice = SalestPrice;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public String getCommodityWeight() {
            return CommodityWeight;
        }

        public void setCommodityWeight(String CommodityWeight) {
            this.CommodityWeight = CommodityWeight;
        }

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public String getProductDesc() {
            return ProductDesc;
        }

        public void setProductDesc(String ProductDesc) {
            this.ProductDesc = ProductDesc;
        }

        public int getProductState() {
            return ProductState;
        }

        public void setProductState(int ProductState) {
            this.ProductState = ProductState;
        }

        /**
         * The accessor adds the is-prefix to the field name, giving the pair isIsRecommend and
         * setIsRecommend.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getMiniNum() {
            return MiniNum;
        }

        public void setMiniNum(int MiniNum) {
            this.MiniNum = MiniNum;
        }

        public int getNatProductCommentCount() {
            return NatProductCommentCount;
        }

        public void setNatProductCommentCount(int NatProductCommentCount) {
            this.NatProductCommentCount = NatProductCommentCount;
        }

        public int getComProductCommentCount() {
            return ComProductCommentCount;
        }

        public void setComProductCommentCount(int ComProductCommentCount) {
            this.ComProductCommentCount = ComProductCommentCount;
        }

        public int getSellCount() {
            return SellCount;
        }

        public void setSellCount(int SellCount) {
            this.SellCount = SellCount;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getSystemProductCategoryCode() {
            return SystemProductCategoryCode;
        }

        public void setSystemProductCategoryCode(String SystemProductCategoryCode) {
            this.SystemProductCategoryCode = SystemProductCategoryCode;
        }

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public void setProductCategoryCode(String ProductCategoryCode) {
            this.ProductCategoryCode = ProductCategoryCode;
        }

        public String getProductKeyword() {
            return ProductKeyword;
        }

        public void setProductKeyword(String ProductKeyword) {
            this.ProductKeyword = ProductKeyword;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }

        public List<ServiceAssurancesBean> getServiceAssurances() {
            return ServiceAssurances;
        }

        public void setServiceAssurances(List<ServiceAssurancesBean> ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        /**
         * Holds one service entry as an id, a name and a type. ServiceAssuranceType is a bare int
         * with no constants or checks here, and an unset entry reports 0 for both ints and null
         * for the name.
         */
        public static class ServiceAssurancesBean {

            private int ServiceAssuranceId;
            private String ServiceAssuranceName;
            private int ServiceAssuranceType;

            public int getServiceAssuranceId() {
                return ServiceAssuranceId;
            }

            public void setServiceAssuranceId(int ServiceAssuranceId) {
                this.ServiceAssuranceId = ServiceAssuranceId;
            }

            public String getServiceAssuranceName() {
                return ServiceAssuranceName;
            }

            public void setServiceAssuranceName(String ServiceAssuranceName) {
                this.ServiceAssuranceName = ServiceAssuranceName;
            }

            public int getServiceAssuranceType() {
                return ServiceAssuranceType;
            }

            public void setServiceAssuranceType(int ServiceAssuranceType) {
                this.ServiceAssuranceType = ServiceAssuranceType;
            }
        }
    }
}
