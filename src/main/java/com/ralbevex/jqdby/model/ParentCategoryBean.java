/*
 * Holds a response whose Data is a list of product-category records. Each record is a plain bag of
 * fields with getters and setters. Category code, parent code and id path are stored as strings
 * and never parsed or linked into a tree here. Only the element type is Serializable, so single
 * category records, but not the whole response, can pass through Java serialization.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result and Message are kept as given. Nothing here reads them before Data is used.
 */
public class ParentCategoryBean  {

    private String Result;
    private String Message;
    /**
     * Null until setData is called. An empty list is also possible and is stored as is.
     */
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

    /**
     * Returns the stored list itself. Changes made through it affect this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

     /**
      * Serializable with only String and int fields, so a record can be written out by Java
      * serialization without extra work.
      */
     public static class DataBean implements Serializable {
        /**
         * Sort and ProductCount are strings, not numbers. Sorting on Sort as text puts "10" before
         * "9", so callers must parse to order numerically.
         */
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

         private String ProductCount;
        /**
         * Defaults to 0 when unset, which can't be told apart from a real id of 0.
         */
        private int ProductCategoryId;
        private String ProductCategoryCode;
        private String ProductCategoryName;
        /**
         * Kept as one raw string. No method here splits it into ids.
         */
        private String ProductCategoryIdPath;
        private String ShortName;
        private String ProductCategoryImg;
        private int BusAccountId;
        /**
         * A code string only. Nothing resolves it to another DataBean in the list.
         */
        private String ParentCode;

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
