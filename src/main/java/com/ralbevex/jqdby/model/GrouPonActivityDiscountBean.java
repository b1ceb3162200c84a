/*
 * Holds two doubles, Price and Discount, each set and read through plain accessors; both start at
 * 0.0 and no range is checked.
 */
package com.ralbevex.jqdby.model;

/**
 * One discount tier of a group-buy.
 */
public class GrouPonActivityDiscountBean {

    private double Price;
    private double Discount;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }
}
