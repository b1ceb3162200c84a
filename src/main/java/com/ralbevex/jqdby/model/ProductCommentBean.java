/*
 * Holds a Result and Message string and a plain list of DataBean entries, one per product, each
 * with an id, a name, a thumbnail address and a comment flag. There is no paging level, so getData
 * returns the whole list as stored, or null if setData never ran.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * The products of one order with whether each has comments.
 */
public class ProductCommentBean {

    private String Result;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ProductId;
        private String ProductName;
        private String ThumbnailsUrl;
        /**
         * An int, not a boolean, and the type defines no meaning for its values; 0 is both the
         * default and any 0 the sender sends.
         */
        private int IsComment;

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

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public void setThumbnailsUrl(String ThumbnailsUrl) {
            this.ThumbnailsUrl = ThumbnailsUrl;
        }

        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int IsComment) {
            this.IsComment = IsComment;
        }
    }
}
