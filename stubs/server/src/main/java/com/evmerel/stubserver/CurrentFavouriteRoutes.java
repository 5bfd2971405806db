// Stand-in for the shop's backend: the current app's favourites searched by text or narrowed to a category, and the favourites' card.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class CurrentFavouriteRoutes {
    private CurrentFavouriteRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The favourites page with SearchText (name, brand, colour, category) or CategoryName (a category of the
        // product's path); without either the plain page answers.
        server.route(c -> {
            String text = c.param("SearchText");
            String category = c.param("CategoryName");
            if (text == null && category == null) return null;
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            List<Store.Product> found = new ArrayList<>();
            for (int id : u.favourites) {
                Store.Product p = s.products.get(id);
                if (p != null && s.matches(p, text) && (category == null || s.categoryPath(p).contains(category))) found.add(p);
            }
            int size = c.intParam("PageSize", 20);
            int page = Math.max(1, c.intParam("PageIndex", 1));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) items.add(card(s, found.get(i), c, u));
            int pages = (found.size() + size - 1) / size;
            return ok(obj("Items", items, "Count", found.size(), "Index", page, "Size", size, "Pages", pages,
                    "HasNext", page < pages, "NextPageExists", page < pages, "NextPage", page + 1));
        }, "mbUser/favorites");
    }

    /**
     * A favourite card's prices as the current app's card shows them: it strikes any former price given, and names a
     * discount by its DiscountPercentage.
     */
    static void prices(JsonObject card, Store.Product p) {
        strike(card, p);
        card.addProperty("DiscountPercentage", p.discountRate() > 0 ? "%" + p.discountRate() : null);
    }

    /** A card of a product without a markdown has no former price to strike (the favourites, the home's gift widget). */
    static JsonObject strike(JsonObject card, Store.Product p) {
        if (!p.discounted()) card.remove("StrikeThroughPriceToShowOnScreenFormatted");
        return card;
    }

    /** A favourites page's card (both apps; the current app's with its prices as above). */
    static JsonObject card(Store s, Store.Product p, Call c, Store.User u) {
        JsonObject card = Shapes.productCard(s, p, c, u);
        card.addProperty("Price1", p.listPrice);
        card.addProperty("SalePrice", p.price);
        card.addProperty("EvmerelPrice", p.price);
        card.addProperty("Color", p.color);
        card.add("SelectionList", Shapes.favouriteSizes(p));
        if (!c.olderApp()) prices(card, p);
        card.add("Images", Json.tree(List.of(obj("Id", p.id, "ProductId", p.id, "CdnPath", Shapes.image(c.origin(), p), "DisplayOrder", 1))));
        return card;
    }
}
