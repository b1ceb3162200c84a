/*
 * Models one product record wrapped in an outer object that puts Result and Message strings beside
 * one DataBean. The DataBean holds identifiers, names, category codes, two prices and a weight as
 * text. It keeps stock counts, states and ids as ints, two boolean flags, and a list of photo
 * strings. It stores exactly what its setters receive and derives nothing, so related fields such
 * as the category code and its names are not kept in step here.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

public class EditGoodsDetailBean {

    /**
     * Result and Message are raw strings that nothing here interprets.
     */
    private String Result;
    private String Message;
    /**
     * Data is null until setData is called, so callers should check it before reading product
     * fields.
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

    public static class DataBean {

        private int ProductId;
        private String ProductName;
        /**
         * ItemNo, EANCode and ProucutNo are separate text fields that this class neither links nor
         * validates.
         */
        private String ItemNo;
        private String EANCode;
        /**
         * ProductCategoryCode is a code string, and the readable names in ProductFirstCodeName and
         * ProductSecondCodeName are set separately and never derived from it here.
         */
        private String ProductCategoryCode;
        /**
         * SalestPrice and MarketPrice are strings, so comparing them or doing arithmetic needs
         * parsing first, and nothing here checks how one relates to the other.
         */
        private String SalestPrice;
        private String MarketPrice;
        /**
         * ProductStock and StocksForewarn are independent ints, and nothing here compares them, so
         * for example a stock of 3 against a StocksForewarn of 5 is checked only if a caller does
         * so.
         */
        private int ProductStock;
        private int StocksForewarn;
        /**
         * UnitsId and UnitsName are set separately, and neither is derived from the other.
         */
        private int UnitsId;
        private String CommodityWeight;
        /**
         * ProductPic is a single string kept beside the Photos list, and nothing here requires it
         * to appear in Photos.
         */
        private String ProductPic;
        private String ProductDesc;
        private int ShopUserId;
        private int ProductState;
        /**
         * IsRecommend and ServiceAssurances are booleans here that default to false, whereas
         * GoodsDetailBean keeps ServiceAssurances as a list of objects, so values cannot pass
         * between the two types without conversion.
         */
        private boolean IsRecommend;
        private String ProucutNo;
        private boolean ServiceAssurances;
        private String ProductFirstCodeName;
        private String ProductSecondCodeName;
        private String UnitsName;
        /**
         * Photos stays null until set, and its getter returns the stored list itself, so changes a
         * caller makes to that list show up in this bean.
         */
        private List<String> Photos;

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

        public String getItemNo() {
            return ItemNo;
        }

        public void setItemNo(String ItemNo) {
            this.ItemNo = ItemNo;
        }

        public String getEANCode() {
            return EANCode;
        }

        public void setEANCode(String EANCode) {
            this.EANCode = EANCode;
        }

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public void setProductCategoryCode(String ProductCategoryCode) {
            this.ProductCategoryCode = ProductCategoryCode;
        }

        public String getSalestPrice() {
            return SalestPrice;
        }

        public void setSalestPrice(String SalestPrice) {
            this.SalestPrice = SalestPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public int getStocksForewarn() {
            return StocksForewarn;
        }

        public void setStocksForewarn(int StocksForewarn) {
            this.StocksForewarn = StocksForewarn;
        }

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public String getCommodityWeight() {
            return CommodityWeight;
        }

        public void setCommodityWeight(String CommodityWeight) {
            this.CommodityWeight = CommodityWeight;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getProductDesc() {
            return ProductDesc;
        }

        public void setProductDesc(String ProductDesc) {
            this.ProductDesc = ProductDesc;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public int getProductState() {
            return ProductState;
        }

        public void setProductState(int ProductState) {
            this.ProductState = ProductState;
        }

        /**
         * The accessor adds the is-prefix to the field name, giving the pair isIsRecommend and
         * setIsRecommend, and any name-based lookup must use those exact names.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getProucutNo() {
            return ProucutNo;
        }

        public void setProucutNo(String ProucutNo) {
            this.ProucutNo = ProucutNo;
        }

        public boolean isServiceAssurances() {
            return ServiceAssurances;
        }

        public void setServiceAssurances(boolean ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        public String getProductFirstCodeName() {
            return ProductFirstCodeName;
        }

        public void setProductFirstCodeName(String ProductFirstCodeName) {
            this.ProductFirstCodeName = ProductFirstCodeName;
        }

        public String getProductSecondCodeName() {
            return ProductSecondCodeName;
        }

        public void setProductSecondCodeName(String ProductSecondCodeName) {
            this.ProductSecondCodeName = ProductSecondCodeName;
        }

        public String getUnitsName() {
            return UnitsName;
        }

        public void setUnitsName(String UnitsName) {
            this.UnitsName = UnitsName;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }
    }
}
