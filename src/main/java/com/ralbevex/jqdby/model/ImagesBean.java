/*
 * Pairs a nested DataBean holding two strings with a from string. Each accessor only stores or
 * returns its field.
 */
package com.ralbevex.jqdby.model;

public class ImagesBean {

    private DataBean data;
    private String from;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public static class DataBean {

        private String ProductPic;
        /**
         * A single String rather than a list, so this class holds no per-image structure.
         */
        private String imageArr;

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getImageArr() {
            return imageArr;
        }

        public void setImageArr(String imageArr) {
            this.imageArr = imageArr;
        }
    }
}
