/*
 * Carries one list position as a public int that starts at 0.
 */
package com.ralbevex.jqdby.model;

public class RefreshDataBean {

    public int position;

    public RefreshDataBean() {
        super();
    }
}
