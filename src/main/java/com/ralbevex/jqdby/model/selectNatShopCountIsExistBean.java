/*
 * Holds a reply whose Data is a plain int rather than an object.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply of OfficialWebsite/SelectComShopCountIsExist: Data is 1 when the phone already has a shop.
 */
public class selectNatShopCountIsExistBean {

    private String Result;
    private String Message;
    /**
     * A primitive, so an unset Data reads as 0, which a caller cannot tell apart from a real 0.
     */
    private int Data;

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

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
