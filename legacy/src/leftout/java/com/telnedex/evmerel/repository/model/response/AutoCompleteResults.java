package com.telnedex.evmerel.repository.model.response;

/**
 * Field names are the JSON keys. Each group stays null when its key is missing from the response,
 * so callers must check before use.
 */
public class AutoCompleteResults {

    private AutoCompleteBrand brands;
    private AutoCompleteCategory categories;
    private AutoCompleteProduct products;
    /**
     * Promotions reuse AutoCompleteProduct, so they share the shape of products.
     */
    private AutoCompleteProduct promotions;

    public AutoCompleteBrand getBrands() {
        return brands;
    }

    public AutoCompleteCategory getCategories() {
        return categories;
    }

    public AutoCompleteProduct getProducts() {
        return products;
    }
    public AutoCompleteProduct getPromotions() {
        return promotions;
    }

    public void setBrands(AutoCompleteBrand brands) {
        this.brands = brands;
    }

    public void setCategories(AutoCompleteCategory categories) {
        this.categories = categories;
    }

    public void setProducts(AutoCompleteProduct products) {
        this.products = products;
    }

    public void setPromotions(AutoCompleteProduct promotions) {
        this.promotions = promotions;
    }
}
