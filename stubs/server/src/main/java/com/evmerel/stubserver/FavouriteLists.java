// Stand-in for the shop's backend: a user's named favourite lists (create, rename, delete, add products, read).
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class FavouriteLists {
    private FavouriteLists() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // A page of the lists, as a plain list: the product screens and the lists page read it so (UserFactory.getFavoriteLists).
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            List<Store.FavouriteList> mine = new ArrayList<>();
            for (Store.FavouriteList l : s.favouriteLists.values()) if (l.userId == u.id) mine.add(l);
            int size = Math.max(1, c.intParam("pageSize", 20));
            int page = Math.max(1, c.intParam("pageIndex", 1));
            List<JsonObject> lists = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                lists.add(list(s, mine.get(i), c.origin()));
            }
            return ok(lists);
        }, "mbFavorite/GetFavoriteLists");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            String name = c.param("FavoriteListName", c.param("Name"));
            if (name == null || name.isBlank()) return fail("Liste adı boş olamaz.");
            Store.FavouriteList l = new Store.FavouriteList();
            l.id = s.nextId();
            l.userId = u.id;
            l.name = name.trim();
            l.isPublic = c.boolParam("IsActive");
            s.favouriteLists.put(l.id, l);
            return ok(obj("FavoriteListId", l.id, "Success", true, "Message", null));
        }, "mbfavorite/AddFavoriteList", "mbUser/CustomerCreateProductList");
        server.route(c -> {
            Store.FavouriteList l = own(s, c, c.intParam("FavoriteListId", 0));
            if (l == null) return fail("Liste bulunamadı.");
            l.name = c.param("FavoriteListName", l.name);
            if (c.param("FavoriteListIsPublic") != null) l.isPublic = c.boolParam("FavoriteListIsPublic");
            return ok(obj("Success", true, "Message", null));
        }, "mbfavorite/UpdateFavoriteList");
        server.route(c -> {
            List<Integer> ids = new ArrayList<>();
            JsonObject body = c.bodyObject();
            if (body.has("FavoriteListIds")) {
                for (JsonElement e : body.getAsJsonArray("FavoriteListIds")) ids.add(e.getAsInt());
            } else {
                ids.add(c.intParam("productListID", 0));
            }
            int removed = 0;
            for (int id : ids) {
                if (own(s, c, id) != null) {
                    s.favouriteLists.remove(id);
                    removed++;
                }
            }
            return removed == 0 ? fail("Liste bulunamadı.") : ok(null);
        }, "mbfavorite/DeleteFavoriteList", "mbUser/CustomerDeleteProductList");
        server.route(c -> {
            JsonObject body = c.bodyObject();
            Store.FavouriteList l = own(s, c, c.intParam("FavoriteListId", 0));
            if (l == null) return fail("Liste bulunamadı.");
            List<JsonObject> result = new ArrayList<>();
            if (body.has("ProductIds")) {
                for (JsonElement e : body.getAsJsonArray("ProductIds")) {
                    boolean known = s.products.containsKey(e.getAsInt());
                    if (known) l.products.add(e.getAsInt());
                    result.add(obj("ProductId", e.getAsInt(), "Success", known, "Message", known ? null : "Ürün bulunamadı."));
                }
            }
            return ok(result);
        }, "mbfavorite/AddProductToFavoriteList");
    }

    private static Store.FavouriteList own(Store s, Call c, int id) {
        Store.User u = s.user(c.token());
        Store.FavouriteList l = s.favouriteLists.get(id);
        return u == null || l == null || l.userId != u.id ? null : l;
    }

    private static JsonObject list(Store s, Store.FavouriteList l, String origin) {
        List<JsonObject> items = new ArrayList<>();
        for (int id : l.products) {
            Store.Product p = s.products.get(id);
            items.add(obj("FavoriteListItemId", l.id * 10000 + id, "ProductId", id, "ProductName", p.name,
                    "ProductImageUrl", Shapes.image(origin, p)));
        }
        return obj("FavoriteListId", l.id, "FavoriteListName", l.name, "FavoriteListIsPublic", l.isPublic,
                "FavoriteListItemCount", items.size(), "FavoriteListUrl", origin + "/list/" + l.id,
                "FavoriteListItems", items);
    }
}
