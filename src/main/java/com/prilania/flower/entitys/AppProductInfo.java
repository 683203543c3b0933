/*
 * Carries a product's id, name, type, original price and price, all exposed only through getters.
 * No constructor or setter writes them, so they keep their defaults (0, 0.0 and null) unless
 * something sets the private fields directly.
 */
package com.prilania.flower.entitys;

/**
 * A VIP product as listed by VipInfoAdapter.
 */
public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    private double original_price;
    private double price;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getPrice() {
        return price;
    }
}
