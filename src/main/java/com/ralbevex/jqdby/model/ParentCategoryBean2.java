/*
 * Holds a response whose Data is one category record rather than a list, using the same category
 * fields as the list-based category bean. Each type only stores values. The record class is
 * Serializable, but the wrapper is not, so only the record itself can go through Java
 * serialization. Sort and ProductCount stay strings, and the parent code is never resolved to
 * another record.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;

public class ParentCategoryBean2  {

    private String Result;
    private String Message;
    /**
     * A single record, null until setData is called.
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
     * A separate class from the list bean's DataBean with the same fields. Converting between them
     * means copying field by field.
     */
    public static class DataBean implements Serializable {

        /**
         * Defaults to 0 when unset.
         */
        private int ProductCategoryId;
        private String ProductCategoryCode;
        private String ProductCategoryName;
        private String ProductCategoryIdPath;
        private String ShortName;
        private String ProductCategoryImg;
        private int BusAccountId;
        private String ParentCode;
        /**
         * Stored as text. Parse it before comparing counts, since "10" sorts before "9" as a
         * string.
         */
        private String ProductCount;
        private String Sort;

        public String getSort() {
            return Sort;
        }

        public void setSort(String sort) {
            Sort = sort;
        }

        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String productCount) {
            ProductCount = productCount;
        }

        public int getProductCategoryId() {
            return ProductCategoryId;
        }

        public void setProductCategoryId(int ProductCategoryId) {
            this.ProductCategoryId = ProductCategoryId;
        }

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public void setProductCategoryCode(String ProductCategoryCode) {
            this.ProductCategoryCode = ProductCategoryCode;
        }

        public String getProductCategoryName() {
            return ProductCategoryName;
        }

        public void setProductCategoryName(String ProductCategoryName) {
            this.ProductCategoryName = ProductCategoryName;
        }

        public String getProductCategoryIdPath() {
            return ProductCategoryIdPath;
        }

        public void setProductCategoryIdPath(String ProductCategoryIdPath) {
            this.ProductCategoryIdPath = ProductCategoryIdPath;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getProductCategoryImg() {
            return ProductCategoryImg;
        }

        public void setProductCategoryImg(String ProductCategoryImg) {
            this.ProductCategoryImg = ProductCategoryImg;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public void setParentCode(String ParentCode) {
            this.ParentCode = ParentCode;
        }
    }
}
