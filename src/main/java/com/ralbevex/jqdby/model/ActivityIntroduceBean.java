/*
 * Holds a single name string that can be read either through the public field or through its
 * getter and setter, and is marked Serializable.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;

public class ActivityIntroduceBean implements Serializable {
    public String intName;

    public String getIntName() {
        return intName;
    }

    public void setIntName(String intName) {
        this.intName = intName;
    }

    @Override
    public String toString() {
        // A null intName prints as null inside the quotes.
        return "ActivityIntroduceBean{" +
                "intName='" + intName + '\'' +
                '}';
    }
}
