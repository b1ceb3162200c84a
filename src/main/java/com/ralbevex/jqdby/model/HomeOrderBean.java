/*
 * Declares a type holding two nested empty static types and no data.
 */
package com.ralbevex.jqdby.model;

public class HomeOrderBean {

    public static class DataBean {

        public static class RecordsBean {
        }
    }
}
