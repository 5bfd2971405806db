/*
 * Groups autocomplete matches into brands, categories, products and promotions, each a separate
 * container that the getters and setters pass through unchanged.
 */
package com.telnedex.evmerel.repository.model.response;

import com.telnedex.evmerel.model.primewidgets.autocomplete.response.Brands;
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.Categories;
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.Products;

public class AutoCompleteResults {

    /**
     * Unannotated, so the reply's keys must match these field names, and any group that is never
     * set stays null, so callers should check for null.
     */
    private Brands brands;
    private Categories categories;
    private Products products;
    /**
     * Promotions reuse Products, so they share the shape of products.
     */
    private Products promotions;

    public Brands getBrands() {
        return brands;
    }

    public Categories getCategories() {
        return categories;
    }

    public Products getProducts() {
        return products;
    }
    /**
     * Returns the same Products type as getProducts, so code written for product results also
     * accepts promotions.
     */
    public Products getPromotions() {
        return promotions;
    }

    public void setBrands(Brands brands) {
        this.brands = brands;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public void setPromotions(Products promotions) {
        this.promotions = promotions;
    }
}
