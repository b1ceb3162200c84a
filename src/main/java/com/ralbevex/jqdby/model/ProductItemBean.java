/*
 * Models one reply as nested containers: Result and Message strings, then a DataBean with a
 * PagingBean of four counts and a list of RecordsBean product rows. Each level only stores what
 * its setter was given and returns it by reference, so a caller reads getData, then getRecords,
 * checking for null at each step. RecordsBean alone is Serializable, so a single product row can
 * be written out on its own while the wrappers cannot.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's products.
 */
public class ProductItemBean {

    private String Result;
    private String Message;
    /**
     * Stays null until setData is called, so getData can return null.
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

        private PagingBean Paging;
        /**
         * The getter and setter share this list reference, so edits made through one are seen by
         * every holder.
         */
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Counts default to 0 and are kept as given; whether Pages matches Total over PageSize is
         * up to the sender.
         */
        public static class PagingBean {

            private int Total;
            private int PageIndex;
            private int PageSize;
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        /**
         * No serialVersionUID is declared, so the computed one shifts whenever the fields change,
         * and copies written earlier cannot be read back.
         */
        public static class RecordsBean implements Serializable {

            private int ProductId;
            private String ProductName;
            private String ItemNo;
            /**
             * The price is text, so it keeps the sender's formatting but must be parsed before any
             * arithmetic; it is null when unset.
             */
            private String SalestPrice;
            /**
             * ProductStock and SellCount are ints; nothing here stops a negative value or keeps
             * the two consistent with each other.
             */
            private int ProductStock;
            private String ProductPic;
            /**
             * An int owner id, 0 when unset.
             */
            private int ShopUserId;
            /**
             * ProductState, IsRecommend and IsCheck are bare int codes whose meanings this type
             * does not define; each defaults to 0.
             */
            private int ProductState;
            private int IsRecommend;
            /**
             * Stored separately from ItemNo; nothing ties the two strings together, and its
             * accessors keep this exact spelling.
             */
            private String ProucutNo;
            private int SellCount;
            private int IsCheck;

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

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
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

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public String getProucutNo() {
                return ProucutNo;
            }

            public void setProucutNo(String ProucutNo) {
                this.ProucutNo = ProucutNo;
            }

            public int getSellCount() {
                return SellCount;
            }

            public void setSellCount(int SellCount) {
                this.SellCount = SellCount;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }
        }
    }
}
