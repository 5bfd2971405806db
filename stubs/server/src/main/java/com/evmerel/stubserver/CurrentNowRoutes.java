// Stand-in for the shop's backend: what the current app's Now screens ask in their own form (the Now home's banner groups), computed from the store.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import java.util.ArrayList;
import java.util.List;

final class CurrentNowRoutes {
    private CurrentNowRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The Now home's banners (a Now call: the "EvmerelNow" header): a slider group of the top categories and a
        // banner group of their sub-categories, each item a category in stock with its first product's picture and a
        // link whose "?id=" names the category. Other callers get the content template of CatalogueRoutes.
        server.route(c -> {
            if (!c.isNow()) return null;
            List<Object> slider = new ArrayList<>();
            List<Object> banner = new ArrayList<>();
            for (Store.Category k : s.categories.values()) {
                Store.Product first = s.products.values().stream().filter(p -> s.inCategory(p, k.id) && p.stock() > 0)
                        .findFirst().orElse(null);
                if (first == null) continue;
                (k.parent == 0 ? slider : banner).add(obj("ImageUrl", Shapes.image(c.origin(), first),
                        "Link", "evmerel://now/categories?id=" + k.id, "Title", k.name));
            }
            return ok(List.of(obj("HomeSliderType", "Slider", "ItemList", slider), obj("HomeSliderType", "Banner", "ItemList", banner)));
        }, "mbContent/GetContentTemplate");
    }
}
