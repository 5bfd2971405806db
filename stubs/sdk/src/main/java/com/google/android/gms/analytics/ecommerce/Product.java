// Stand-in for Google Analytics v4 (com.google.android.gms.analytics): its implementation artifact (play-services-analytics-impl) is not served by the registry; hits are built but sent nowhere.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final Map<String, String> values = new HashMap<>();

    public Product setId(String id) { values.put("id", id); return this; }
    public Product setName(String name) { values.put("nm", name); return this; }
    public Product setBrand(String brand) { values.put("br", brand); return this; }
    public Product setCategory(String category) { values.put("ca", category); return this; }
    public Product setVariant(String variant) { values.put("va", variant); return this; }
    public Product setPrice(double price) { values.put("pr", String.valueOf(price)); return this; }
    public Product setQuantity(int quantity) { values.put("qt", String.valueOf(quantity)); return this; }

    public Map<String, String> build() {
        return new HashMap<>(values);
    }
}
