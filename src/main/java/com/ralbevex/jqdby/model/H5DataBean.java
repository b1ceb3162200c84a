package com.ralbevex.jqdby.model;

/**
 * Data the web page hands over to open a product page.
 */
public class H5DataBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
