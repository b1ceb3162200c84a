/*
 * Holds a parent and a child category, each as a code and a name string, and implements
 * Serializable so the whole object can be written out. No serialVersionUID is declared, so
 * changing the fields changes the computed one.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;

/**
 * The category picked in CategoryGoodsActivity, handed back as the "result" extra.
 */
public class ProductCategoryResultBean implements Serializable {

    private String ParentCode;
    private String ParentName;
    /**
     * The child and parent fields are set independently; nothing checks that the child belongs to
     * the parent.
     */
    private String ChildCode;
    private String ChildName;

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String ParentCode) {
        this.ParentCode = ParentCode;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public String getChildCode() {
        return ChildCode;
    }

    public void setChildCode(String ChildCode) {
        this.ChildCode = ChildCode;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String ChildName) {
        this.ChildName = ChildName;
    }
}
