/*
 * Holds one store SKU's identifier, product type, price, title and description as strings fixed by
 * the constructor and read through getters. Because it is Serializable, it can go into a Bundle or
 * Intent as one object.
 */
package com.galnotra.sdk.base.model;

import java.io.Serializable;

/**
 * The store's details of one SKU.
 */
public class SkuItem implements Serializable {

    private final String sku;
    private final String type;
    /**
     * Kept as the store's text, so no currency parsing or rounding happens here.
     */
    private final String price;
    private final String title;
    private final String description;

    public SkuItem(String sku, String type, String price, String title, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
