/*
 * Holds one tag's id and name text plus a public isCheck flag that starts false.
 */
package com.ralbevex.jqdby.model;

public class TagName {

    public int TagId;

    public String TagName;
    public boolean isCheck=false;
}
