// Stand-in for Google Analytics v4 (com.google.android.gms.analytics): its implementation artifact (play-services-analytics-impl) is not served by the registry; hits are built but sent nowhere.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {
    /** Common part of all hits: parameters, products and a product action. */
    @SuppressWarnings("unchecked")
    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private ProductAction productAction;

        public T set(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        public T setCampaignParamsFromUrl(String url) {
            // The whole URL is stored under one key; the library instead parses the campaign
            // parameters, such as utm_source, out of the URL into separate hit fields.
            if (url != null) params.put("campaignUrl", url);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            this.productAction = action;
            return (T) this;
        }

        public T addProduct(Product product) {
            if (product != null) products.add(product);
            return (T) this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            if (productAction != null) hit.putAll(productAction.build());
            for (int i = 0; i < products.size(); i++) {
                for (Map.Entry<String, String> e : products.get(i).build().entrySet()) {
                    hit.put("pr" + (i + 1) + e.getKey(), e.getValue());
                }
            }
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }
}
