/*
 * Carries one public int, pos, that any holder reads or overwrites directly.
 */
package com.ralbevex.jqdby.model;

public class SalesRetrunBean {
    public int pos;
}
