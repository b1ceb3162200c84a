/*
 * Carries a single public int, index, defaulting to 0 until assigned.
 */
package com.ralbevex.jqdby.model;

public class UpDateMessageBean {
    public int index;
}
