/*
 * Holds one image URL. Its simple name clashes with the nested reply DataBean classes, so code
 * importing both must qualify one of them.
 */
package com.ralbevex.jqdby.model;

/**
 * One banner picture.
 */
public class DataBean {

    private String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
