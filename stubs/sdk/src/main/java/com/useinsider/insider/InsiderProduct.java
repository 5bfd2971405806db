// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderProduct {
    private final String id;
    private final String name;
    private String[] taxonomy;
    private final String imageUrl;
    private final double price;
    private final String currency;
    private double salePrice;
    private double unitPrice;
    private int quantity;
    private int stock;
    private boolean inStock;
    private String size;
    private final Map<String, String> customAttributes = new LinkedHashMap<>();

    InsiderProduct(String id, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.id = id;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
        this.salePrice = price;
        this.unitPrice = price;
    }

    public double getSalePrice() { return salePrice; }
    public void setSalePrice(double salePrice) { this.salePrice = salePrice; }
    public double getUnitPrice() { return unitPrice; }
    public void setUnitPrice(double unitPrice) { this.unitPrice = unitPrice; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getStock() { return stock; }
    public void setStock(int stock) { this.stock = stock; }
    public boolean getInStock() { return inStock; }
    public void setInStock(boolean inStock) { this.inStock = inStock; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }

    public InsiderProduct setTaxonomy(String[] taxonomy) {
        this.taxonomy = taxonomy;
        return this;
    }

    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "InsiderProduct{id=" + id + ", name=" + name + ", taxonomy=" + Arrays.toString(taxonomy)
                + ", imageUrl=" + imageUrl + ", price=" + price + ", currency=" + currency
                + ", salePrice=" + salePrice + ", quantity=" + quantity + ", size=" + size
                + ", custom=" + customAttributes + "}";
    }
}
