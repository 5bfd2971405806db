// Stand-in for the shop's backend: menus, product listings, search, filters, product detail, suggestions and stocks.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class CatalogueRoutes {
    /** Filter groups: attribute ids are group * 1000 + index (brand id, colour or size position). */
    static final int BRAND = 1;
    static final int COLOUR = 2;
    static final int SIZE = 3;
    /** The older app's free cargo and fast delivery toggles: filters without attributes. */
    static final int FREE_CARGO = 4;
    static final int FAST_DELIVERY = 5;
    /** The brand menu (the older app's brands page looks for it); a brand's listing is category BRANDS * 1000 + brand id. */
    static final int BRANDS = 800406;
    /** A high-rated merchant's score out of 10 (the current app's filter asks MerchantRating 8.1). */
    static final double HIGH_RATED = 8.1;

    private CatalogueRoutes() {
    }

    /** The size a scanned or typed code names: its EAN-13 barcode, the product's code or its external code. */
    private static Store.Variant byBarcode(Store s, String code) {
        for (Store.Variant v : s.variants.values()) {
            if (code.equals(Shapes.barcode(v)) || code.equals("869" + v.product.id) || code.equals("EXT" + v.id)) return v;
        }
        return null;
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> ok(c.boolParam("IsBrandCategory") ? brandMenus(s) : menus(s, c, false)), "mbContent/GetMenu");
        server.route(c -> ok(menus(s, c, true)), "mbContent/GetNowMenu");
        // The CMS aggregator's mobile menu (older app): the category tree, each entry with its first product's picture.
        server.route(c -> ok(cmsMenu(s, c, 0)), "menus/mobile");
        server.route(c -> ok(banners(s, c)), "mbContent/GetMainPage", "mbContent/GetContentTemplate");

        server.route(c -> {
            String uri = c.param("friendlyUri", "");
            for (JsonElement e : s.pages) {
                JsonObject page = e.getAsJsonObject();
                if (!page.get("friendlyUri").getAsString().equalsIgnoreCase(uri)) continue;
                return ok(obj("ID", uri.hashCode() & 0xffff, "Title", page.get("title").getAsString(),
                        "Body", page.get("body").getAsString(), "ContentType", "Page", "FriendlyURI", uri));
            }
            return fail("Sayfa bulunamadı.");
        }, "mbContent/Index", "mbContent/GetWebContent");
        // The voice search screen's sample phrases: the store's brands and top-level categories.
        server.route(c -> {
            List<String> texts = new ArrayList<>();
            for (Store.Brand b : s.brands.values()) texts.add(b.name);
            for (Store.Category k : s.categories.values()) if (k.parent == 0) texts.add(k.name);
            return ok(texts);
        }, "mbContent/GetVoiceSearchTexts");

        // The CMS aggregator's inspirations (older app): each collection with its products' cards.
        server.route(c -> ok(inspirations(s, c)), "inspirations");
        server.route(c -> listing(s, c, c.intParam("CategoryID", 0), null), "mbProduct/ProductList");
        server.route(c -> listing(s, c, c.intParam("CategoryID", 0), c.param("searchkey")),
                "mbProduct/ProductSearch", "api/product/search");

        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("ProductID", 0));
            // Without a product id, the product of the size whose barcode is given (the barcode search).
            Store.Variant size = p == null ? byBarcode(s, c.param("Barcode", "")) : null;
            if (size != null) p = size.product;
            if (p == null) return fail("Ürün bulunamadı.");
            s.viewed(c.token(), p);
            JsonObject detail = Shapes.productDetail(s, p, size, c.origin(), s.user(c.token()));
            MerchantRoutes.seller(s, detail, p);
            detail.add("Campaigns", Shapes.campaigns(s, p, c.origin()));
            return ok(detail);
        }, "mbProduct/ProductDetail");
        // A gift campaign's gifts: its name and each gift product's brand, picture and name.
        server.route(c -> {
            Store.GiftCampaign g = s.giftCampaigns.get(c.intParam("CampaignId", 0));
            if (g == null) return fail("Kampanya bulunamadı.");
            List<JsonObject> gifts = new ArrayList<>();
            for (int id : g.gifts) {
                Store.Product p = s.products.get(id);
                gifts.add(obj("ProductId", p.id, "BrandName", s.brands.get(p.brand).name,
                        "ProductImage", Shapes.image(c.origin(), p), "ProductName", p.name));
            }
            return ok(obj("CampaignId", g.id, "CampaignName", g.name, "Products", gifts));
        }, "mbCampaign/GetGVP");
        server.route(c -> {
            Store.Variant v = byBarcode(s, c.param("Barcode", ""));
            if (v != null) return ok(Shapes.productDetail(s, v.product, v, c.origin(), s.user(c.token())));
            return fail("Barkoda ait ürün bulunamadı.");
        }, "mbProduct/ProductDetailFromBarcode");
        server.route(c -> {
            String code = c.param("variantcode", "").replace("EXT", "");
            Store.Variant v = s.variant(code);
            return v == null ? fail("Ürün bulunamadı.") : ok(obj("productId", v.product.id));
        }, "mbProduct/GetProductIdByVariantCode");
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Variant v : p.variants) {
                list.add(obj("VariantId", v.id, "ValueText", v.size, "Quantity", v.stock,
                        "VariantExternalSystemCode", "EXT" + v.id));
            }
            return ok(list);
        }, "mbProduct/GetVariantStocksByProductId");
        // Store stock: the variant's stock is split over the shops (the first shop holds the remainder).
        server.route(c -> {
            Store.Variant v = s.variants.get(c.intParam("ProductVariantId", 0));
            if (v == null) return fail("Ürün bulunamadı.");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Shop sh : s.shops.values()) {
                int qty = shopStock(s, v, sh);
                list.add(obj("ShopName", sh.name, "ShopAddress", sh.address, "CityId", sh.city,
                        "CityName", Shapes.name(s.cities.get(sh.city)), "DistrictName", Shapes.name(s.districts.get(sh.district)),
                        "TownName", Shapes.name(s.towns.get(sh.town)), "CountryName", "Türkiye",
                        "Coordinate", sh.lat + "," + sh.lon, "Latitude", String.valueOf(sh.lat),
                        "Longtitude", String.valueOf(sh.lon), "ExternalSystemCode", "S" + sh.id,
                        "StockQuantity", qty, "IsPickupLocation", true));
            }
            return ok(list);
        }, "mbProduct/GetStoreBasedLocationStock");
        server.route(c -> {
            int cat = c.intParam("categoryId", 0);
            long n = s.products.values().stream().filter(p -> s.inCategory(p, cat)).count();
            return ok(obj("CategoryId", cat, "ProductCount", n));
        }, "mbProduct/GetProductCountByCategoryId");
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            return ok(obj("evmerelNowStockStatus", p.stock() > 0, "evmerelStockStatus", p.stock() > 0,
                    "productImageCDNPath", Shapes.image(c.origin(), p)));
        }, "mbProduct/CheckDeepLink");
        server.route(c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : c.bodyObject().has("productIds") ? c.bodyObject().getAsJsonArray("productIds") : new JsonArray()) {
                Store.Product p = s.products.get(id.getAsInt());
                if (p == null) continue;
                JsonObject card = Shapes.productCard(s, p, c, s.user(c.token()));
                card.addProperty("Price1", p.price);
                card.addProperty("Price2", p.discounted() ? p.listPrice : 0);
                card.addProperty("Url", card.get("ProductUrl").getAsString());
                // Only the older app asks this route; it reads Brand as {Id, Name}, Discount as {Rate} and (CmsProductModel)
                // Price1 as the price, Price2 as the old price it strikes, so an undiscounted product's is 0.
                card.add("Brand", obj("Id", p.brand, "Name", s.brands.get(p.brand).name));
                card.add("Discount", obj("Rate", p.discountRate()));
                list.add(card);
            }
            return ok(list);
        }, "productWidget/getProductListWidget");
        // The products of the codes asked for (the older app turns its Visilabs recommendations' codes into products):
        // each code a size's barcode or a product's code, in the order asked, each card naming its code as Sku.
        server.route(c -> {
            JsonObject body = c.bodyObject();
            List<JsonObject> list = new ArrayList<>();
            for (String key : new String[] {"ProductIds", "Skus"}) {
                if (!body.has(key) || !body.get(key).isJsonArray()) continue;
                for (JsonElement code : body.getAsJsonArray(key)) {
                    Store.Variant v = byBarcode(s, code.getAsString());
                    if (v == null) continue;
                    JsonObject card = Shapes.productCard(s, v.product, c, s.user(c.token()));
                    card.addProperty("Sku", code.getAsString());
                    list.add(card);
                }
            }
            return ok(list);
        }, "mbProduct/GetProductList");
        // The caller's recently viewed products (the older app's last-seen zone): of the codes asked for, the products
        // this session's product details showed, newest first, as recommendation items (VisilabsItem).
        server.route(c -> {
            Set<Integer> asked = new LinkedHashSet<>();
            JsonObject body = c.bodyObject();
            for (JsonElement code : body.has("Skus") && body.get("Skus").isJsonArray() ? body.getAsJsonArray("Skus") : new JsonArray()) {
                Store.Variant v = byBarcode(s, code.getAsString());
                if (v != null) asked.add(v.product.id);
            }
            List<JsonObject> items = new ArrayList<>();
            for (int id : s.viewed.getOrDefault(c.token() == null ? "anonymous" : c.token(), List.of())) {
                Store.Product p = s.products.get(id);
                if (p == null || !asked.contains(id)) continue;
                JsonObject item = Shapes.visilabsItem(s, p, c.origin());
                item.addProperty("code", String.valueOf(p.id));
                items.add(item);
            }
            return ok(items);
        }, "mbProduct/GetVisilabsLastSeen");

        // Similar products: the same category; complete the look: the same brand elsewhere.
        server.route(c -> ok(related(s, c, true, false)), "Bunsar/similarproducts", "Bunsar/similarproductsBf");
        server.route(c -> ok(related(s, c, false, false)), "Bunsar/completethelook", "Bunsar/CompleteTheLookBf");
        server.route(c -> {
            JsonObject look = related(s, c, false, true);
            return look == null ? ok(new JsonArray()) : ok(List.of(look));
        }, "Bunsar/howtowear", "Bunsar/howtowearBf");

        server.route(c -> ok(autoComplete(s, c)), "primeWidget/autoComplete", "primeWidget/autoCompleteBf");
        server.route(c -> searchSuggestions(s, c), "autocomplete/evmerel");
        // Brand cards for the brand names asked for (the CMS aggregator's /brands); no names: every brand.
        server.route(c -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject body = c.bodyObject();
            JsonArray names = body.has("BrandsName") ? body.getAsJsonArray("BrandsName") : new JsonArray();
            if (names.isEmpty()) for (Store.Brand b : s.brands.values()) names.add(b.name);
            for (JsonElement name : names) {
                for (Store.Brand b : s.brands.values()) {
                    if (!b.name.equalsIgnoreCase(name.getAsString())) continue;
                    list.add(obj("id", String.valueOf(b.id), "brand_id", String.valueOf(b.id), "name", b.name,
                            "code", "B" + b.id, "SeoFriendlyURl", siteUrl(b.name, "c", BRANDS * 1000 + b.id).substring(1),
                            "logo", c.origin() + "/img/b" + b.id + ".png", "cover", c.origin() + "/img/b" + b.id + "c.png"));
                }
            }
            return ok(list);
        }, "brands");
        server.route(c -> c.bodyObject().has("merchantId") ? ok(topCategories(s)) : ok(widgets(s, c)),
                "primeWidget/widgetsInitialize", "primeWidget/widgetsInitializeBf");
    }

    /** Search page widgets: best sellers (then biggest discount), recent searches, the caller's recently viewed. */
    private static JsonObject widgets(Store s, Call c) {
        List<Store.Product> trend = new ArrayList<>(s.products.values());
        trend.removeIf(p -> p.stock() == 0);
        trend.sort(Comparator.comparingInt((Store.Product p) -> s.ordered(p)).reversed()
                .thenComparing(Comparator.comparingInt((Store.Product p) -> p.discountRate()).reversed()));
        List<JsonObject> trendData = new ArrayList<>();
        for (int i = 0; i < Math.min(10, trend.size()); i++) {
            JsonObject item = suggestion(s, trend.get(i), c.origin());
            item.addProperty("Position", i + 1);
            trendData.add(item);
        }
        List<JsonObject> terms = new ArrayList<>();
        for (int i = s.searches.size() - 1; i >= Math.max(0, s.searches.size() - 10); i--) {
            String t = s.searches.get(i);
            terms.add(obj("Code", t, "Name", t, "DisplayName", t, "Url", "search?q=" + t));
        }
        // the products the app names as its recently viewed, else the caller's views
        List<Integer> ids = new ArrayList<>();
        JsonObject body = c.bodyObject();
        if (body.has("list")) {
            for (JsonElement w : body.getAsJsonArray("list")) {
                JsonObject item = w.getAsJsonObject();
                if (!String.valueOf(item.get("widget")).contains("recentlyViewedProducts") || !(item.get("itemGroupIds") instanceof JsonArray)) continue;
                for (JsonElement id : item.getAsJsonArray("itemGroupIds")) ids.add(id.getAsInt());
            }
        }
        if (ids.isEmpty()) ids = s.viewed.getOrDefault(c.token() == null ? "anonymous" : c.token(), List.of());
        List<JsonObject> recent = new ArrayList<>();
        for (int id : ids) {
            if (s.products.containsKey(id)) recent.add(suggestion(s, s.products.get(id), c.origin()));
        }
        return obj("TrendProducts", page(trendData), "SearchTerms", page(terms), "RecentlyViewedProducts", page(recent));
    }

    /** A store's page: its top categories ranked by units ordered. */
    private static JsonObject topCategories(Store s) {
        List<JsonObject> list = new ArrayList<>();
        List<Store.Category> tops = new ArrayList<>();
        for (Store.Category k : s.categories.values()) if (k.parent == 0) tops.add(k);
        tops.sort(Comparator.comparingInt((Store.Category k) -> s.products.values().stream()
                .filter(p -> s.inCategory(p, k.id)).mapToInt(s::ordered).sum()).reversed());
        for (Store.Category k : tops) {
            int count = s.products.values().stream().filter(p -> s.inCategory(p, k.id)).mapToInt(s::ordered).sum();
            list.add(obj("CategoryId", String.valueOf(k.id), "CategoryName", k.name, "FriendlyUri", "c-" + k.id,
                    "TotalOrderCount", count));
        }
        return obj("TopMainCategories", list);
    }

    // ---- menus and banners

    private static List<JsonObject> menus(Store s, Call call, boolean inStockOnly) {
        List<JsonObject> list = new ArrayList<>();
        int order = 0;
        for (Store.Category top : s.categories.values()) {
            if (top.parent != 0) continue;
            if (inStockOnly && s.products.values().stream().noneMatch(p -> s.inCategory(p, top.id) && p.stock() > 0)) continue;
            List<JsonObject> items = new ArrayList<>();
            int sub = 0;
            for (Store.Category c : s.categories.values()) {
                if (c.parent == top.id) {
                    items.add(obj("MenuItemName", c.name, "CategoryId", c.id, "CategoryID", c.id, "FriendlyUrl", "c-" + c.id,
                            "MenuItemUrl", "c-" + c.id,
                            "DisplayOrder", ++sub, "MenuItemChildren", new JsonArray()));
                }
            }
            // with its first product's picture (the older app's Now home shows the categories that have one)
            Store.Product first = s.products.values().stream().filter(p -> s.inCategory(p, top.id)).findFirst().orElse(null);
            list.add(obj("MenuName", top.name, "CategoryId", top.id, "CategoryID", top.id, "FriendlyUrl", "c-" + top.id,
                    "ImageUrl", first == null ? null : Shapes.image(call.origin(), first), "DisplayOrder", ++order, "IsBrandCategory", false, "MenuItems", items));
        }
        // The bring-a-friend campaign closes the current app's menu (asked without IsBrandCategory) while its content page
        // is there; the app opens its BAG page for it.
        if (!inStockOnly && call.param("IsBrandCategory") == null && AccountRoutes.pageExists(s, "bag")) {
            list.add(obj("MenuName", "ARKADAŞINI GETİR KAMPANYASI", "CustomUrl", "/arkadasini-getir", "DisplayOrder", ++order,
                    "IsBrandCategory", false, "MenuItems", new JsonArray()));
        }
        return list;
    }

    private static List<JsonObject> cmsMenu(Store s, Call c, int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Category k : s.categories.values()) {
            if (k.parent != parent) continue;
            Store.Product first = s.products.values().stream().filter(p -> s.inCategory(p, k.id)).findFirst().orElse(null);
            list.add(obj("id", String.valueOf(k.id), "name", k.name, "link", "c-" + k.id, "seoFriendlyURl", "c-" + k.id,
                    "imageUrl", first == null ? null : Shapes.image(c.origin(), first), "category", cmsMenu(s, c, k.id)));
        }
        // the top menu ends with the brands page
        if (parent == 0) list.add(obj("id", String.valueOf(BRANDS), "name", "Markalar", "link", "-markalar", "category", List.of()));
        return list;
    }

    /** One menu, the brands, whose items are the brands' listings. */
    private static List<JsonObject> brandMenus(Store s) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.Brand b : s.brands.values()) {
            items.add(obj("MenuItemName", b.name, "CategoryId", BRANDS * 1000 + b.id, "FriendlyUrl", "b-" + b.id,
                    "DisplayOrder", b.id, "MenuItemChildren", new JsonArray()));
        }
        return List.of(obj("MenuName", "Markalar", "CategoryId", BRANDS, "DisplayOrder", 1, "IsBrandCategory", true, "MenuItems", items));
    }

    /** One banner per top category (the code picks them), each showing its first product's picture. */
    private static List<JsonObject> banners(Store s, Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Category top : s.categories.values()) {
            if (top.parent != 0) continue;
            Store.Product first = s.products.values().stream().filter(p -> s.inCategory(p, top.id)).findFirst().orElse(null);
            list.add(obj("Type", "Category", "Title", top.name, "CategoryID", String.valueOf(top.id),
                    "HasCategory", true, "IsProductDetail", false, "ContentType", "Banner",
                    "Code", c.param("code", "MainPage"), "Link", "c-" + top.id,
                    "ImageUrl", first == null ? null : Shapes.image(c.origin(), first), "ItemList", new JsonArray()));
        }
        return list;
    }

    /** The variant's stock in shop sh: its stock split over the shops, the first shop holding the remainder. */
    static int shopStock(Store s, Store.Variant v, Store.Shop sh) {
        int n = s.shops.size();
        return v.stock / n + (s.shops.keySet().iterator().next() == sh.id ? v.stock % n : 0);
    }

    // ---- listing and search

    /** Whether the campaign of that id is among a product's campaigns. */
    private static boolean runsFor(JsonArray campaigns, int id) {
        for (JsonElement k : campaigns) if (k.getAsJsonObject().get("CampaignID").getAsInt() == id) return true;
        return false;
    }

    /** Filters the catalogue by category, text, brand, price, attribute ids and flags; sorts and pages it. */
    static JsonObject listing(Store s, Call c, int categoryId, String text) {
        if (text == null) text = c.param("SearchKey", c.param("RawSearchKey"));
        if (text != null && !text.isBlank() && c.intParam("Page", 1) == 1) {
            s.searches.remove(text.trim());
            s.searches.add(text.trim());
        }
        Set<Integer> only = null;
        if (c.param("ProductIDList") != null) {
            only = new LinkedHashSet<>();
            for (String id : c.param("ProductIDList").split("[;,]")) {
                try {
                    only.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                    // an id that is no number matches nothing
                }
            }
        }
        int brand = c.intParam("BrandId", 0);
        Store.Merchant merchant = s.merchants.get(c.intParam("MerchantId", 0));
        // a merchant's campaign (its id is the merchant's): the merchant's discounted products; another campaign (a basket
        // coupon's): the products it runs for; a merchant coupon: its merchant's
        int campaignId = c.intParam("CampaignID", 0);
        Store.Merchant campaign = s.merchants.get(campaignId);
        JsonObject coupon = MerchantRoutes.coupon(s, c.param("CouponCode", ""));
        if (coupon != null) merchant = s.merchants.get(coupon.get("merchant").getAsInt());
        if (categoryId / 1000 == BRANDS) {
            brand = categoryId % 1000;
            categoryId = 0;
        }
        Double min = c.doubleParam("minPrice");
        Double max = c.doubleParam("maxPrice");
        int rated = c.intParam("ProductRating", 0);
        Set<Integer> chosen = new TreeSet<>();
        for (String id : c.param("FilterIDList", "").split("[;,]")) {
            if (!id.isBlank()) {
                try {
                    chosen.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                    // unknown filter ids are left out
                }
            }
        }
        List<String> colours = colours(s);
        List<String> sizes = sizes(s);
        Double merchantRating = c.doubleParam("MerchantRating");
        Map<Integer, Double> merchantRates = new HashMap<>();

        // Filters offered are those of the products found before the attribute filters apply.
        List<Store.Product> base = new ArrayList<>();
        for (Store.Product p : s.products.values()) {
            if (categoryId != 0 && !s.inCategory(p, categoryId)) continue;
            if (!s.matches(p, text)) continue;
            if (only != null && !only.contains(p.id)) continue;
            if (brand != 0 && p.brand != brand) continue;
            if (merchant != null && p.merchant != merchant.id) continue;
            if (campaign != null && (p.merchant != campaign.id || p.discountRate() <= 0)) continue;
            if (campaignId != 0 && campaign == null && !runsFor(Shapes.campaigns(s, p), campaignId)) continue;
            if (c.boolParam("IsFreeCargo") && p.price < Store.FREE_CARGO_LIMIT) continue;
            if (c.boolParam("IsFastDelivery") && !p.fastDelivery()) continue;
            if (c.boolParam("HasCommentPhoto") && !Shapes.commentPhoto(s, p)) continue;
            if (merchantRating != null && merchantRates.computeIfAbsent(p.merchant, id -> MerchantRoutes.rate(s, s.merchants.get(id))) < merchantRating) continue;
            base.add(p);
        }
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : base) {
            if (min != null && p.price < min) continue;
            if (max != null && p.price > max) continue;
            if (!attributesMatch(p, chosen, colours, sizes)) continue;
            if (rated > 0 && Shapes.rating(s, p) < rated) continue;
            found.add(p);
        }
        String order = c.param("orderOption", "Editor");
        Comparator<Store.Product> cmp = null;
        if (order.equalsIgnoreCase("PriceAsc") || order.equalsIgnoreCase("Price") || order.equalsIgnoreCase("PriceIncreasing")) cmp = Comparator.comparingDouble(p -> p.price);
        if (order.equalsIgnoreCase("PriceDesc") || order.equalsIgnoreCase("PriceDecreasing")) cmp = Comparator.comparingDouble((Store.Product p) -> p.price).reversed();
        if (order.equalsIgnoreCase("Discount") || order.equalsIgnoreCase("Sale")) cmp = Comparator.comparingInt((Store.Product p) -> p.discountRate()).reversed();
        if (order.equalsIgnoreCase("New") || order.equalsIgnoreCase("Newest") || order.equalsIgnoreCase("RecentlyAdded")) cmp = Comparator.comparingInt((Store.Product p) -> p.id).reversed();
        if (order.equalsIgnoreCase("SaleQty")) cmp = Comparator.comparingInt((Store.Product p) -> s.ordered(p)).reversed();
        if (cmp != null) found.sort(cmp);

        int size = Math.max(1, c.intParam("DropListingPageSize", 20));
        int page = Math.max(1, c.intParam("Page", 1));
        Store.User u = s.user(c.token());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject card = Shapes.productCard(s, found.get(i), c, u);
            // the current app's cards name the campaign a product is in (its badge under the card)
            if (!c.olderApp() && !c.isNow()) card.add("Campaigns", Shapes.campaigns(s, found.get(i)));
            items.add(card);
        }
        Store.Category cat = s.categories.get(categoryId);
        // A brand's listing (the brand menu's category) is named after the brand.
        Store.Brand named = cat == null && text == null && brand != 0 ? s.brands.get(brand) : null;
        String listName = cat != null ? cat.name : named != null ? named.name : merchant != null && text == null ? merchant.name : null;
        String title = listName != null ? listName : text != null ? text : "Tüm Ürünler";
        JsonArray crumbs = new JsonArray();
        for (Store.Category k = cat; k != null; k = s.categories.get(k.parent)) {
            crumbs.add(obj("Name", k.name, "CategoryId", k.id, "Url", "c-" + k.id));
        }
        double lo = base.stream().mapToDouble(p -> p.price).min().orElse(0);
        double hi = base.stream().mapToDouble(p -> p.price).max().orElse(0);
        return ok(obj("ProductList", items, "TotalItemCount", found.size(),
                "TotalPageCount", (found.size() + size - 1) / size, "Title", title,
                "CategoryId", categoryId, "CategoryName", listName,
                "Category", cat == null ? null : obj("ID", cat.id, "Name", cat.name, "DisplayName", cat.name),
                "OrderOption", order, "ShowLeftMenu", true, "IsPriceSearchActive", true,
                "IsFreeCargoActive", true, "IsFastDeliveryActive", true, "IsLandingPage", false,
                "SearchSourceType", text == null ? "Category" : "Search",
                "Filters", filters(s, base, chosen, colours, sizes, c.olderApp()), "ProductReviewFilters", reviewFilters(s, base, rated),
                "BreadCrumbInfoList", crumbs,
                "PriceFilter", obj("minPrice", lo, "maxPrice", hi, "MinPrice", lo, "MaxPrice", hi),
                "TrueFalseFilters", obj("freecargo", base.stream().filter(p -> p.price >= Store.FREE_CARGO_LIMIT).count(), "freecargoIsSelected", c.boolParam("IsFreeCargo"),
                        "fastdelivery", base.stream().filter(Store.Product::fastDelivery).count(), "fastdeliveryIsSelected", c.boolParam("IsFastDelivery"),
                        "commentphotos", base.stream().filter(p -> Shapes.commentPhoto(s, p)).count(), "commentphotosIsSelected", c.boolParam("HasCommentPhoto"),
                        "highRatedMerchants", base.stream().filter(p -> MerchantRoutes.rate(s, s.merchants.get(p.merchant)) >= HIGH_RATED).count(),
                        "highRatedMerchantsIsSelected", c.doubleParam("MerchantRating") != null),
                "ContentList", new JsonArray()));
    }

    /** The store's inspirations in the older app's shape, with the cards of the products still held. */
    static JsonArray inspirations(Store s, Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.inspirations) {
            JsonObject o = e.getAsJsonObject();
            JsonArray products = new JsonArray();
            JsonArray pictures = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("products")) {
                Store.Product p = s.products.get(id.getAsInt());
                if (p == null) continue;
                JsonObject card = Shapes.productCard(s, p, c, s.user(c.token()));
                card.addProperty("Price1", p.price);
                card.addProperty("InStock", p.stock() > 0);
                card.addProperty("Color", p.color);
                card.addProperty("Url", "p-" + p.id);
                card.addProperty("SeoFriendlyURl", "p-" + p.id);
                for (String k : new String[] {"Attributes", "Categories", "Variants"}) card.add(k, new JsonArray());
                products.add(card);
                pictures.add(Shapes.image(c.origin(), p));
            }
            String image = pictures.isEmpty() ? "" : pictures.get(0).getAsString();
            list.add(obj("Id", o.get("id").getAsString(), "Name", o.get("name").getAsString(),
                    "Title", o.get("title").getAsString(), "Description", o.get("title").getAsString(),
                    "TitleBackground", o.get("background").getAsString(), "Image", image, "DetailImages", pictures,
                    "SeoFriendlyURl", "i-" + o.get("id").getAsString(), "Products", products));
        }
        return list;
    }

    static List<String> colours(Store s) {
        TreeSet<String> set = new TreeSet<>();
        for (Store.Product p : s.products.values()) set.add(p.color);
        return new ArrayList<>(set);
    }

    static List<String> sizes(Store s) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (Store.Variant v : s.variants.values()) set.add(v.size);
        return new ArrayList<>(set);
    }

    /** Ids chosen in one group are alternatives; every group that has a choice must match. */
    private static boolean attributesMatch(Store.Product p, Set<Integer> chosen, List<String> colours, List<String> sizes) {
        boolean[] has = new boolean[4];
        boolean[] hit = new boolean[4];
        for (int id : chosen) {
            int group = id / 1000;
            int index = id % 1000;
            if (group < BRAND || group > SIZE) continue;
            has[group] = true;
            if (group == BRAND && p.brand == index) hit[group] = true;
            if (group == COLOUR && index < colours.size() && p.color.equals(colours.get(index))) hit[group] = true;
            if (group == SIZE && index < sizes.size()) {
                for (Store.Variant v : p.variants) if (v.size.equals(sizes.get(index)) && v.stock > 0) hit[group] = true;
            }
        }
        for (int g = BRAND; g <= SIZE; g++) if (has[g] && !hit[g]) return false;
        return true;
    }

    private static List<JsonObject> filters(Store s, List<Store.Product> base, Set<Integer> chosen,
            List<String> colours, List<String> sizes, boolean toggles) {
        List<JsonObject> brandAttrs = new ArrayList<>();
        for (Store.Brand b : s.brands.values()) {
            if (base.stream().anyMatch(p -> p.brand == b.id)) brandAttrs.add(attribute(BRAND * 1000 + b.id, b.name, chosen));
        }
        List<JsonObject> colourAttrs = new ArrayList<>();
        for (int i = 0; i < colours.size(); i++) {
            String col = colours.get(i);
            if (base.stream().anyMatch(p -> p.color.equals(col))) colourAttrs.add(attribute(COLOUR * 1000 + i, col, chosen));
        }
        List<JsonObject> sizeAttrs = new ArrayList<>();
        for (int i = 0; i < sizes.size(); i++) {
            String size = sizes.get(i);
            if (base.stream().anyMatch(p -> p.variants.stream().anyMatch(v -> v.size.equals(size)))) {
                sizeAttrs.add(attribute(SIZE * 1000 + i, size, chosen));
            }
        }
        List<JsonObject> list = new ArrayList<>(List.of(filter(BRAND, "Marka", brandAttrs), filter(COLOUR, "Renk", colourAttrs), filter(SIZE, "Beden", sizeAttrs)));
        // the older app's toggles, while a listed product qualifies (the current app reads TrueFalseFilters)
        if (toggles && base.stream().anyMatch(p -> p.price >= Store.FREE_CARGO_LIMIT)) list.add(filter(FREE_CARGO, "Kargo Bedava", List.of()));
        if (toggles && base.stream().anyMatch(Store.Product::fastDelivery)) list.add(filter(FAST_DELIVERY, "Hızlı Teslimat", List.of()));
        return list;
    }

    /** The review-rating filter: per threshold 4 to 1 ("N yıldız ve üzeri"), the products whose mean review rating reaches it. */
    private static List<JsonObject> reviewFilters(Store s, List<Store.Product> base, int chosen) {
        List<JsonObject> list = new ArrayList<>();
        for (int r = 4; r >= 1; r--) {
            int at = r;
            long n = base.stream().filter(p -> Shapes.rating(s, p) >= at).count();
            if (n > 0 || r == chosen) list.add(obj("Rating", r, "DocCount", n, "Text", r + " yıldız ve üzeri", "IsSelected", r == chosen));
        }
        return list;
    }

    private static JsonObject filter(int id, String name, List<JsonObject> attrs) {
        return obj("ID", id, "DisplayName", name, "ShowOnLeftFilter", true, "ShowOnFastFilter", id == BRAND,
                "Attributes", attrs);
    }

    private static JsonObject attribute(int id, String text, Set<Integer> chosen) {
        return obj("ID", id, "ValueText", text, "IsChecked", chosen.contains(id), "IsDisabled", false, "ImageUrl", null);
    }

    // ---- related products and suggestions

    /** Similar (same category) or complete-the-look (same brand, other category) products of a product. */
    private static JsonObject related(Store s, Call c, boolean sameCategory, boolean look) {
        Store.Product of = s.products.get(c.intParam("productId", 0));
        if (of == null) return null;
        JsonArray products = new JsonArray();
        for (Store.Product p : s.products.values()) {
            if (p == of || p.stock() == 0) continue;
            // how to wear: a look of the other categories of the product's brand or of its department
            boolean match = sameCategory ? p.category == of.category : p.category != of.category
                    && (p.brand == of.brand || look && s.rootCategory(p) == s.rootCategory(of));
            if (!match) continue;
            JsonObject card = Shapes.productCard(s, p, c, s.user(c.token()));
            card.addProperty("Price1", p.listPrice);
            card.addProperty("Price2", p.price);
            card.addProperty("Price3", p.price);
            card.addProperty("Price4", p.price);
            card.addProperty("CategoryHier", s.categoryPath(p));
            card.addProperty("SeoFriendlyURl", "p-" + p.id);
            JsonArray variants = new JsonArray();
            JsonArray sizes = new JsonArray();
            int order = 0;
            for (Store.Variant v : p.variants) {
                variants.add(obj("VariantID", v.id, "Barcode", Shapes.barcode(v), "ExternalSystemCode", "EXT" + v.id, "IsActive", v.stock > 0));
                sizes.add(obj("AttributeId", v.id, "Name", v.size, "Stock", v.stock, "IsStock", v.stock > 0, "OptionDisplayOrder", ++order));
            }
            card.add("VariantList", variants);
            card.add("SizeAttributes", sizes);
            products.add(card);
        }
        return obj("Sequence", 1, "Id", of.id, "Name", look ? "Nasıl Giyilir" : sameCategory ? "Benzer Ürünler" : "Kombini Tamamla",
                "Products", products, "products", products);
    }

    /** Suggestions for the typed text: matching brands, categories and products. */
    private static JsonObject autoComplete(Store s, Call c) {
        String text = null;
        JsonObject body = c.bodyObject();
        if (body.has("list")) {
            for (JsonElement item : body.getAsJsonArray("list")) {
                if (item.isJsonObject() && item.getAsJsonObject().has("search")) {
                    text = item.getAsJsonObject().get("search").getAsString();
                }
            }
        }
        if (text == null) text = c.param("search", c.param("searchkey", ""));
        String needle = text.toLowerCase(new java.util.Locale("tr")).trim();
        // the current app's Now search looks a suggestion up by its code as a search term: its name there
        List<JsonObject> brands = new ArrayList<>();
        for (Store.Brand b : s.brands.values()) {
            if (!needle.isEmpty() && b.name.toLowerCase(new java.util.Locale("tr")).contains(needle)) {
                brands.add(obj("Code", c.currentAppNow() ? b.name : String.valueOf(b.id), "Name", b.name, "BrandId", String.valueOf(b.id), "Url", siteUrl(b.name, "c", BRANDS * 1000 + b.id)));
            }
        }
        List<JsonObject> cats = new ArrayList<>();
        for (Store.Category k : s.categories.values()) {
            if (!needle.isEmpty() && k.name.toLowerCase(new java.util.Locale("tr")).contains(needle)) {
                cats.add(obj("Code", c.currentAppNow() ? k.name : String.valueOf(k.id), "Name", k.name, "CategoryId", String.valueOf(k.id), "Url", siteUrl(k.name, "c", k.id)));
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (Store.Product p : s.products.values()) {
            if (needle.isEmpty() || !s.matches(p, needle)) continue;
            products.add(suggestion(s, p, c.origin()));
        }
        return obj("Brands", page(brands), "Categories", page(cats), "Products", page(products), "Promotions", page(List.of()));
    }

    /** A listing's address as the site writes it, its name before its kind and id: "/elbise-c-110". */
    static String siteUrl(String name, String kind, int id) {
        String slug = name.toLowerCase(new java.util.Locale("tr")).replace('ç', 'c').replace('ğ', 'g').replace('ı', 'i')
                .replace('ö', 'o').replace('ş', 's').replace('ü', 'u').replaceAll("[^a-z0-9]+", "-");
        return "/" + slug + "-" + kind + "-" + id;
    }

    /** The older search box: a bare list of {schema, search}; answers {status, msg, results}. */
    private static JsonObject searchSuggestions(Store s, Call c) {
        String text = "";
        if (c.body != null && c.body.isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("search")) text = e.getAsJsonObject().get("search").getAsString();
            }
        }
        String needle = text.toLowerCase(new java.util.Locale("tr")).trim();
        List<JsonObject> brands = new ArrayList<>();
        List<JsonObject> cats = new ArrayList<>();
        List<JsonObject> products = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (Store.Brand b : s.brands.values()) {
                if (b.name.toLowerCase(new java.util.Locale("tr")).contains(needle)) {
                    brands.add(obj("id", b.id, "name", b.name, "type", 1, "code", "B" + b.id, "url", "b-" + b.id));
                }
            }
            for (Store.Category k : s.categories.values()) {
                if (k.name.toLowerCase(new java.util.Locale("tr")).contains(needle)) {
                    cats.add(obj("id", k.id, "name", k.name, "type", 2, "code", "C" + k.id, "url", "c-" + k.id));
                }
            }
            for (Store.Product p : s.products.values()) {
                if (!s.matches(p, needle)) continue;
                String img = Shapes.image(c.origin(), p);
                products.add(obj("id", p.id, "name", p.name, "type", 3, "code", String.valueOf(p.id), "url", "p-" + p.id,
                        "price", Json.tl(p.price), "images", List.of(img), "imageUrl", img, "clickUrl", "p-" + p.id));
            }
        }
        return obj("status", 200, "msg", "ok", "errors", null, "results", obj("brands", group(brands),
                "categories", group(cats), "products", group(products), "promotions", group(List.of())));
    }

    private static JsonObject group(List<JsonObject> data) {
        return obj("data", data, "itemsFound", data.size(), "pageIndex", 1, "pageSize", data.size(), "totalPages", 1,
                "didYouMean", null);
    }

    /** A product as the suggestion widgets read it (ProductDataDto, TrendProductDataDto, RecentlyDataDto). */
    private static JsonObject suggestion(Store s, Store.Product p, String origin) {
        Store.Brand b = s.brands.get(p.brand);
        Store.Category k = s.categories.get(p.category);
        // a struck (old) price only for a discounted product: the older app strikes any above 0 and the current app's
        // Now cards any that is not null, so an undiscounted product has none
        return obj("Code", String.valueOf(p.id), "Name", p.name, "Price", p.price, "OldPrice", p.discounted() ? p.listPrice : 0,
                "Images", List.of(Shapes.image(origin, p)), "Url", "p-" + p.id, "ItemGroupId", String.valueOf(p.id),
                "Brand", obj("Code", String.valueOf(b.id), "Name", b.name, "Url", "b-" + b.id),
                "Categories", List.of(obj("Code", String.valueOf(k.id), "Name", k.name, "Url", "c-" + k.id)),
                "Rating", (int) Math.round(Shapes.rating(s, p)), "Status", p.stock() > 0 ? "InStock" : "OutOfStock",
                "ProductPriceData", obj("ProductId", p.id, "Price1", p.listPrice, "Price2", p.price,
                        "ListPrice", p.listPrice, "ListPriceFormatted", Json.tl(p.listPrice),
                        "ActualPriceToShowOnScreen", p.price, "ActualPriceToShowOnScreenFormatted", Json.tl(p.price),
                        "StrikeThroughPriceToShowOnScreen", p.discounted() ? p.listPrice : null,
                        "StrikeThroughPriceToShowOnScreenFormatted", Json.tl(p.listPrice), "DiscountRate", p.discountRate()));
    }

    private static JsonObject page(List<JsonObject> data) {
        return obj("Data", data, "ItemFound", data.size(), "PageIndex", 1, "PageSize", data.size(), "TotalPages", 1,
                "DidYouMean", null);
    }
}
