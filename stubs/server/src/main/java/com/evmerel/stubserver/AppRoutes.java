// Stand-in for the shop's backend: the current app's own calls (stores, places, deep links, CMS widgets, gift assistant, brands).
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Registers the app's lookup, deep-link, widget, gift-assistant, campaign, address-suggestion and
 * analytics routes on the server, computing each answer on request from the shared Store. The only
 * write to the Store is in giftAssistant/survey, which saves the posted answers when save is set
 * and a customerId is given. Shop searches match Turkish-lower-cased text and place searches match
 * slugged text; both sort by haversine distance (km, earth radius 6371) when a position is given.
 * Shops are paged ten at a time and widgets five. widgets/homepage builds the category banner, the
 * brands row and one row per top category. When a platform parameter is sent it reshapes those
 * widgets and adds the seeded widgets; otherwise it inserts the inspiration, seeded and gift
 * widgets and pages the result.
 */
final class AppRoutes {
    static final int STORES_PAGE = 10;
    static final int WIDGETS_PAGE = 5;
    private static final Locale TR = new Locale("tr");
    private static final Pattern CODE = Pattern.compile("(?:^|[-/])([pcb])-(\\d+)$");

    private AppRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> {
            List<JsonObject> list = new ArrayList<>();
            List<Store.Brand> brands = new ArrayList<>(s.brands.values());
            brands.sort(Comparator.comparing(b -> b.name.toLowerCase(TR)));
            for (Store.Brand b : brands) list.add(obj("Id", b.id, "Name", b.name, "FriendlyUrl", "b-" + b.id));
            return ok(list);
        }, "mbLookup/GetBrands");

        // The shops matching the search key, nearest first when a position is given; ten a page. With a product variant,
        // the shops that hold it, with their stock of it.
        server.route(c -> {
            Store.Variant v = s.variants.get(c.intParam("ProductVariantId", 0));
            Double lat = c.doubleParam("Latitude");
            Double lon = c.doubleParam("Longitude");
            String key = c.param("SearchKey");
            List<Store.Shop> found = new ArrayList<>();
            for (Store.Shop sh : s.shops.values()) {
                String hay = String.join(" ", sh.name, sh.address, Shapes.name(s.cities.get(sh.city)),
                        Shapes.name(s.districts.get(sh.district)), Shapes.name(s.towns.get(sh.town))).toLowerCase(TR);
                if (v != null && CatalogueRoutes.shopStock(s, v, sh) == 0) continue;
                if (key == null || hay.contains(key.trim().toLowerCase(TR))) found.add(sh);
            }
            if (lat != null && lon != null) found.sort(Comparator.comparingDouble(sh -> km(lat, lon, sh.lat, sh.lon)));
            int page = Math.max(1, c.intParam("PageNumber", 1));
            List<JsonObject> stores = new ArrayList<>();
            for (int i = (page - 1) * STORES_PAGE; i < Math.min(found.size(), page * STORES_PAGE); i++) {
                Store.Shop sh = found.get(i);
                JsonObject o = Shapes.shop(s, sh);
                o.addProperty("Latitude", String.valueOf(sh.lat));
                o.addProperty("Longitude", String.valueOf(sh.lon));
                o.addProperty("CityId", sh.city);
                o.addProperty("CountryName", Shapes.name(s.countries.get(1)));
                o.addProperty("ExternalSystemCode", "S" + sh.id);
                o.addProperty("Distance", lat == null || lon == null ? null : Json.round(km(lat, lon, sh.lat, sh.lon)));
                o.add("Facilities", Json.tree(List.of("Mağazadan teslim")));
                if (v != null) o.addProperty("Stock", CatalogueRoutes.shopStock(s, v, sh));
                stores.add(o);
            }
            return ok(obj("IsNext", page * STORES_PAGE < found.size(), "PageNumber", page,
                    "TotalStoreCount", found.size(), "MerchantStores", stores));
        }, "mbLookup/GetMerchantStores");

        // ---- places: the seeded neighbourhoods carry a position and a postal code
        server.route(c -> {
            String[] ll = c.param("LatLng", "").split(",");
            Store.Place near = null;
            try {
                double lat = Double.parseDouble(ll[0].trim());
                double lon = Double.parseDouble(ll[1].trim());
                for (Store.Place t : s.towns.values()) {
                    if (t.lat != null && (near == null || km(lat, lon, t.lat, t.lon) < km(lat, lon, near.lat, near.lon))) {
                        near = t;
                    }
                }
            } catch (RuntimeException e) {
                return fail("Konum okunamadı.");
            }
            if (near == null) return fail("Adres bulunamadı.");
            Store.Place district = s.districts.get(near.parent);
            Store.Place city = district == null ? null : s.cities.get(district.parent);
            Store.Place country = city == null ? null : s.countries.get(city.parent);
            List<JsonObject> parts = new ArrayList<>();
            parts.add(component(near.name, "administrative_area_level_4"));
            if (district != null) parts.add(component(district.name, "administrative_area_level_2"));
            if (city != null) parts.add(component(city.name, "administrative_area_level_1"));
            if (country != null) parts.add(component(country.name, "country"));
            parts.add(component(near.zip, "postal_code"));
            String text = near.name + ", " + near.zip + " " + Shapes.name(district) + "/" + Shapes.name(city);
            return ok(obj("results", List.of(obj("formatted_address", text,
                    "geometry", obj("location", obj("lat", near.lat, "lng", near.lon)), "address_components", parts))));
        }, "mbLookup/ReverseGeocoding");
        server.route(c -> {
            String zip = c.param("zip");
            List<Store.Place> towns = new ArrayList<>();
            for (Store.Place t : s.towns.values()) {
                Store.Place d = s.districts.get(t.parent);
                Store.Place city = d == null ? null : s.cities.get(d.parent);
                boolean match = zip != null ? zip.trim().equals(t.zip)
                        : d != null && city != null && d.name.equalsIgnoreCase(c.param("district", ""))
                        && city.name.equalsIgnoreCase(c.param("city", ""));
                if (match) towns.add(t);
            }
            if (towns.isEmpty()) return fail("Posta koduna ait adres bulunamadı.");
            Store.Place d = s.districts.get(towns.get(0).parent);
            Store.Place city = s.cities.get(d.parent);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Place t : towns) {
                list.add(obj("Value", String.valueOf(t.id), "Text", t.name, "Selected", towns.size() == 1, "Disabled", false));
            }
            return ok(obj("TownList", list, "City", obj("ID", city.id, "CountryID", city.parent, "Name", city.name),
                    "District", obj("DisplayOrder", 1, "CityID", city.id, "ExternalSystemCode", "D" + d.id, "ID", d.id,
                            "Name", d.name)));
        }, "address/GetAddressByZipCode");

        // ---- products
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("ProductId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            boolean inStock = p.stock() > 0;
            return ok(obj("EvmerelNowStockStatus", inStock && s.shops.containsKey(c.intParam("PickupLocationId", 0)),
                    "EvmerelStockStatus", inStock));
        }, "mbProduct/CheckDeeplinkProduct");
        // The size chart of a category: a picture of the sizes its products come in.
        server.route(c -> {
            int cat = c.intParam("CategoryId", 0);
            List<String> sizes = new ArrayList<>();
            for (Store.Product p : s.products.values()) {
                if (!s.inCategory(p, cat)) continue;
                for (Store.Variant v : p.variants) if (!sizes.contains(v.size)) sizes.add(v.size);
            }
            if (sizes.isEmpty()) return fail("Bu kategori için beden tablosu yok.");
            return ok(obj("SizeImageUrl", c.origin() + "/img/size-" + cat + "-" + String.join("-", sizes) + ".png"));
        }, "mbProduct/GetSizeTable");

        // A site path to the page it stands for: category, brand, content page or a search; products skip it.
        server.route(c -> {
            String path = c.param("path", "").trim().replaceAll("^/+|/+$", "").toLowerCase(TR);
            Matcher m = CODE.matcher(path);
            if (m.find()) {
                int id = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "c":
                        if (s.categories.containsKey(id)) return ok(categoryPage(s, path, s.categories.get(id)));
                        break;
                    case "b":
                        if (s.brands.containsKey(id)) return ok(brandPage(path, s.brands.get(id)));
                        break;
                    default:
                        if (s.products.containsKey(id)) {
                            return ok(obj("statusCode", 200, "id", String.valueOf(id), "fullPath", "/" + path));
                        }
                }
                return ok(obj("statusCode", 404, "fullPath", "/" + path));
            }
            String last = slug(path.substring(path.lastIndexOf('/') + 1));
            for (Store.Category k : s.categories.values()) if (slug(k.name).equals(last)) return ok(categoryPage(s, path, k));
            for (Store.Brand b : s.brands.values()) if (slug(b.name).equals(last)) return ok(brandPage(path, b));
            if (AccountRoutes.pageExists(s, last)) {
                return ok(obj("statusCode", 200, "pageType", "Content", "cmsContent", true, "fullPath", "/" + path,
                        "friendlyUrl", last, "id", last));
            }
            String words = last.replace('-', ' ');
            if (!words.isBlank() && s.products.values().stream().anyMatch(p -> s.matches(p, words))) {
                return ok(obj("statusCode", 200, "pageType", "Search", "cmsContent", false, "fullPath", "/" + path,
                        "newUrlSearchParam", words));
            }
            return ok(obj("statusCode", 404, "fullPath", "/" + path));
        }, "bff/GetDeeplink");

        // ---- CMS widgets built from the catalogue
        server.route(c -> {
            List<JsonObject> all = homeWidgets(s, c);
            // The older app posts its platform and reads Result as the whole widget list, a card's
            // Discount as {Rate} and a category's or product's link as the site writes it ("kadin-c-100", put after the site's address).
            if (c.param("platform") != null) {
                // the seeded selected discounts (type 4) after the banner, the other seeded widgets its home shows after the rows,
                // then the discounted products (type 7)
                List<JsonObject> seeded = seededWidgets(s, c);
                all.addAll(1, seeded.stream().filter(w -> w.get("WidgetType").getAsInt() == 4).toList());
                all.addAll(seeded.stream().filter(w -> OLDER_HOME.contains(w.get("WidgetType").getAsInt())).toList());
                all.addAll(landingWidgets(s, c, all, "kampanyalar"));
                for (JsonObject w : all) {
                    // the weekly popular (type 13) as the recommendation feed gives it: the products ordered most
                    if (w.get("WidgetType").getAsInt() == 13) w.add("visilabsProducts", Json.tree(popular(s, c)));
                    olderShape(s, w);
                }
                // and its inspiration widget (type 15) last.
                all.add(obj("WidgetType", 15, "Title", "İlham Al", "Subtitle", "Koleksiyonlar",
                        "WidgetAnalyticsName", "inspirations", "inspirationItems", CatalogueRoutes.inspirations(s, c),
                        "Items", new JsonArray(), "Products", new JsonArray()));
                return ok(all);
            }
            String path = c.param("path", "homepage");
            all.add(Math.min(2, all.size()), obj("WidgetType", 15, "Title", "İlham Al", "Subtitle", "Koleksiyonlar",
                    "WidgetAnalyticsName", "inspirations", "Url", "ilham-al", "inspirationItems", inspirations(s, c),
                    "Items", new JsonArray(), "Products", new JsonArray()));
            all.addAll(seededWidgets(s, c));
            if (!path.equals("homepage")) {
                all = landingWidgets(s, c, all, slug(path.substring(path.lastIndexOf('/') + 1)));
            } else {
                // The gift widget (type 60) for a customer with saved gift-assistant answers; the app fills it from widgets/giftproducts.
                if (c.token() != null && s.giftAnswers.containsKey(c.token())) {
                    all.add(1, obj("WidgetType", 60, "Title", "Hediye Önerileri", "WidgetAnalyticsName", "gift", "Url", "giftModal", "AnimatedTextBackgroundColor", "#E4002B",
                            "Items", new JsonArray(), "Products", new JsonArray()));
                }
            }
            int page = Math.max(1, c.intParam("page", 1));
            List<JsonObject> data = new ArrayList<>();
            for (int i = (page - 1) * WIDGETS_PAGE; i < Math.min(all.size(), page * WIDGETS_PAGE); i++) data.add(all.get(i));
            return ok(obj("data", data, "totalWidgetCount", all.size(), "count", data.size(),
                    "hasMore", page * WIDGETS_PAGE < all.size()));
        }, "widgets/homepage");
        // The number of products listed under a category (the new-arrivals widget's button).
        server.route(c -> {
            int cat = c.intParam("categoryId", 0);
            if (!s.categories.containsKey(cat)) return fail("Kategori bulunamadı.");
            return ok(obj("Count", s.products.values().stream().filter(p -> s.inCategory(p, cat)).count()));
        }, "products/count");
        // Popular this week: units ordered in the last seven days, then the biggest discount.
        server.route(c -> {
            LocalDateTime since = LocalDateTime.now().minusDays(7);
            Map<Integer, Integer> sold = new LinkedHashMap<>();
            for (Store.Order o : s.orders.values()) {
                if (o.created.isBefore(since)) continue;
                for (Store.Line l : o.lines) sold.merge(l.variant.product.id, l.quantity, Integer::sum);
            }
            List<Store.Product> list = new ArrayList<>(s.products.values());
            list.removeIf(p -> p.stock() == 0);
            list.sort(Comparator.comparingInt((Store.Product p) -> sold.getOrDefault(p.id, 0)).reversed()
                    .thenComparing(Comparator.comparingInt(Store.Product::discountRate).reversed()));
            List<JsonObject> data = new ArrayList<>();
            Map<String, Integer> types = new LinkedHashMap<>();
            for (Store.Product p : list.subList(0, Math.min(10, list.size()))) {
                Store.Category root = s.categories.get(s.rootCategory(p));
                types.merge(root.name, 1, Integer::sum);
                data.add(obj("image_url", Shapes.image(c.origin(), p), "name", p.name, "item_id", String.valueOf(p.id),
                        "url", "p-" + p.id, "description", p.name + " (" + p.color + ")", "in_stock", p.stock() > 0 ? 1 : 0,
                        "price", obj("TRY", p.price), "original_price", obj("TRY", p.listPrice),
                        "discount", obj("TRY", Json.round(p.listPrice - p.price)), "groupcode", String.valueOf(p.id),
                        "color", p.color, "brand", s.brands.get(p.brand).name, "locale", "tr_TR",
                        "category", List.of(s.categoryPath(p).split(" > ")),
                        // the current app reads its prices from these (Turkish format)
                        "product_attributes", obj("camp_price_new_fmt", String.format(TR, "%,.2f", p.price),
                                "strike_through_price_fmt", String.format(TR, "%,.2f", p.listPrice))));
            }
            return obj("success", true, "total", data.size(), "types", types, "data", data);
        }, "widgets/popularweekly");
        server.route(c -> {
            JsonObject saved = s.giftAnswers.get(c.param("customerId", ""));
            if (saved == null) return fail("Hediye asistanı yanıtı yok.");
            List<Store.Product> found = giftProducts(s, saved);
            JsonObject data = record(saved, found);
            // The home's gift widget adds " TL" to these prices, as the other home widgets do; it strikes any former price given.
            List<JsonObject> gifts = found.stream().map(p -> CurrentFavouriteRoutes.strike(homeCard(s, p, c, s.user(c.token())), p)).toList();
            return ok(obj("DataApi", data, "ListingApi", obj("Success", true, "Message", null,
                    "Result", obj("ProductList", gifts, "TotalItemCount", found.size()))));
        }, "widgets/giftproducts");

        // ---- gift assistant: who the gift is for (a top category), then which of its categories
        server.route(c -> {
            List<JsonObject> tops = new ArrayList<>();
            List<JsonObject> subs = new ArrayList<>();
            for (Store.Category k : s.categories.values()) {
                JsonObject answer = obj("id", k.id, "text", k.name, "type", "text", "img", c.origin() + "/img/c" + k.id + ".png");
                if (k.parent == 0) {
                    answer.addProperty("nextQuestionId", 2);
                    tops.add(answer);
                } else {
                    answer.add("nextQuestionId", null);
                    subs.add(answer);
                }
            }
            return ok(obj("questions", List.of(
                    obj("id", 1, "text", "Hediye kimin için?", "type", "single", "targetPropName", "Gender",
                            "answerType", "text", "answers", tops),
                    obj("id", 2, "text", "Hangi kategoriler?", "type", "multiple", "targetPropName", "Categories",
                            "answerType", "text", "answers", subs))));
        }, "giftAssistant/questions");
        server.route(c -> {
            JsonObject body = c.bodyObject();
            if (!body.has("answers") || !body.get("answers").isJsonObject()) return fail("Yanıt yok.");
            List<Store.Product> found = giftProducts(s, body);
            String customer = c.param("customerId");
            if (c.boolParam("save") && customer != null) s.giftAnswers.put(customer, body);
            List<Long> ids = new ArrayList<>();
            for (Store.Product p : found) ids.add((long) p.id);
            JsonObject answers = body.getAsJsonObject("answers");
            return ok(obj("DataApi", obj("Message", message(found), "Towho", text(answers, "toWho"), "ProductIds", ids),
                    "ListingApi", obj("Success", true, "Message", null, "Exception", null,
                            "Result", obj("ProductList", cards(s, c, found), "TotalItemCount", found.size(),
                                    "TotalPageCount", 1, "CurrentPageNumber", 1))));
        }, "giftAssistant/survey");
        server.route(c -> {
            JsonObject saved = s.giftAnswers.get(c.param("customerId", ""));
            if (saved == null) return fail("Hediye asistanı yanıtı yok.");
            return ok(obj("DataApi", record(saved, giftProducts(s, saved))));
        }, "giftAssistant/answers");

        // The campaign page: its steps from the "bag" content page, the first coupon the caller has not used.
        server.route(c -> {
            JsonObject page = null;
            for (JsonElement e : s.pages) {
                if (e.getAsJsonObject().get("friendlyUri").getAsString().equals("bag")) page = e.getAsJsonObject();
            }
            if (page == null || s.coupons.isEmpty()) return fail("Kampanya yok.");
            Store.User u = s.user(c.token());
            String code = null;
            for (String k : s.coupons.keySet()) {
                if (code == null && (u == null || s.ordersOf(u).stream().noneMatch(o -> k.equals(o.coupon)))) code = k;
            }
            if (code == null) return fail("Kuponunuz kullanıldı.");
            List<String> steps = new ArrayList<>();
            Matcher li = Pattern.compile("<li>(.*?)</li>").matcher(page.get("body").getAsString());
            while (li.find()) steps.add(li.group(1));
            return ok(obj("bagModel", obj("title", page.get("title").getAsString(),
                    "subTitle", "Sepette %" + s.coupons.get(code) + " indirim", "qrCodeTitle", "Kasada okutun",
                    "qrImageBase64", png(code), "discountCodeTitle", "İndirim kodunuz", "discountCode", code,
                    "headersBase64", List.of(png(page.get("title").getAsString())), "howToUse", steps,
                    "rulesInfo", List.of("Kod bir kez kullanılır.",
                            "Kargo " + Json.tl(Store.FREE_CARGO_LIMIT) + " üzeri ücretsiz."))));
        }, "mbContent/GetBagContent");

        // Address suggestions on the Now host: rows read by position (0 title, 3 kind, 4 district, 5 city,
        // 6 neighbourhood, 7/8 latitude/longitude, 17 neighbourhood). The older app's outside address
        // service (autosuggestion/Search on its own host) is NowRoutes'.
        server.route(c -> c.path.endsWith("autosuggestion/search") ? null
                : places(s, c.param("q", ""), c.doubleParam("lat"), c.doubleParam("lon"), c.intParam("limit", 10), false), "search");

        // Analytics events are accepted and dropped.
        server.route(c -> ok(null), "meta/events");
    }

    /**
     * The store's neighbourhoods whose names hold every word of q, nearest the point first when one is given, as the
     * address searches' rows; row 17 is the country (the older app) or the neighbourhood (the current app).
     */
    static JsonArray places(Store s, String words, Double lat, Double lon, int limit, boolean country) {
        String q = slug(words).replace('-', ' ').trim();
        List<Store.Place> found = new ArrayList<>();
        for (Store.Place t : s.towns.values()) {
            Store.Place d = s.districts.get(t.parent);
            Store.Place city = d == null ? null : s.cities.get(d.parent);
            String hay = slug(t.name + " " + Shapes.name(d) + " " + Shapes.name(city)).replace('-', ' ');
            boolean all = !q.isEmpty();
            for (String w : q.split(" ")) all &= hay.contains(w);
            if (all && city != null && t.lat != null) found.add(t);
        }
        if (lat != null && lon != null) found.sort(Comparator.comparingDouble(t -> km(lat, lon, t.lat, t.lon)));
        JsonArray rows = new JsonArray();
        for (Store.Place t : found.subList(0, Math.min(found.size(), Math.max(1, limit)))) {
            Store.Place d = s.districts.get(t.parent);
            Object[] row = new Object[18];
            row[0] = t.name + " Mahallesi";
            row[3] = "Mahalle";
            row[4] = d.name;
            row[5] = s.cities.get(d.parent).name;
            row[6] = t.name;
            row[7] = t.lat;
            row[8] = t.lon;
            row[17] = country ? Shapes.name(s.countries.get(s.cities.get(d.parent).parent)) : t.name;
            rows.add(Json.tree(java.util.Arrays.asList(row)));
        }
        return rows;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject component(String name, String type) {
        return obj("long_name", name, "types", List.of(type));
    }

    static String slug(String name) {
        return name.toLowerCase(TR).replace('ı', 'i').replace('ğ', 'g').replace('ü', 'u').replace('ş', 's')
                .replace('ö', 'o').replace('ç', 'c').replaceAll("[^a-z0-9]+", "-");
    }

    private static JsonObject categoryPage(Store s, String path, Store.Category k) {
        return obj("statusCode", 200, "pageType", k.parent == 0 ? "MainCategory" : "Category", "cmsContent", false,
                "fullPath", "/" + path, "friendlyUrl", "c-" + k.id, "id", String.valueOf(k.id),
                "params", obj("categoryId", k.id));
    }

    private static JsonObject brandPage(String path, Store.Brand b) {
        return obj("statusCode", 200, "pageType", "Brand", "cmsContent", false, "fullPath", "/" + path,
                "friendlyUrl", "b-" + b.id, "id", String.valueOf(b.id), "params", obj("brandId", b.id));
    }

    /** The seeded widget types the older app's home shows besides the selected discounts (type 4). */
    private static final java.util.Set<Integer> OLDER_HOME = java.util.Set.of(3, 5, 6, 8, 9, 11, 13, 16, 17, 22);

    /** A widget as the older app reads it: a card's Discount as {Rate}, a category's, a brand's and a product's link as the site writes them. */
    private static void olderShape(Store s, JsonElement e) {
        if (e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) olderShape(s, i);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> f : o.entrySet()) olderShape(s, f.getValue());
        if (o.has("ProductId") && o.has("Discount")) {
            o.add("Discount", obj("Rate", s.products.get(o.get("ProductId").getAsInt()).discountRate()));
        }
        String url = o.has("Url") && o.get("Url").isJsonPrimitive() ? o.get("Url").getAsString() : "";
        if (url.startsWith("c-")) {
            Store.Category k = s.categories.get(Integer.parseInt(url.substring(2)));
            o.addProperty("Url", CatalogueRoutes.siteUrl(k.name, "c", k.id).substring(1));
        } else if (url.startsWith("b-")) {
            // a brand's listing is its brand category ("lumeno-c-800406001"), which the app's router opens as a product list
            Store.Brand b = s.brands.get(Integer.parseInt(url.substring(2)));
            o.addProperty("Url", CatalogueRoutes.siteUrl(b.name, "c", CatalogueRoutes.BRANDS * 1000 + b.id).substring(1));
        } else if (url.startsWith("evmerel://product?id=")) {
            Store.Product p = s.products.get(Integer.parseInt(url.substring(url.indexOf('=') + 1)));
            o.addProperty("Url", CatalogueRoutes.siteUrl(s.brands.get(p.brand).name + " " + p.name, "p", p.id).substring(1));
        }
    }

    /** The products in stock that were ordered, most ordered first, as the recommendation feed's items (VisilabsItem). */
    private static List<JsonObject> popular(Store s, Call c) {
        List<Store.Product> sold = new ArrayList<>(s.products.values());
        sold.removeIf(p -> p.stock() == 0 || s.ordered(p) == 0);
        sold.sort(Comparator.comparingInt((Store.Product p) -> s.ordered(p)).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Store.Product p : sold) items.add(Shapes.visilabsItem(s, p, c.origin()));
        return items;
    }

    /** Home page: a banner of the top categories, the brands, then one product row per top category. */
    private static List<JsonObject> homeWidgets(Store s, Call c) {
        Store.User u = s.user(c.token());
        List<JsonObject> widgets = new ArrayList<>();
        List<JsonObject> banners = new ArrayList<>();
        List<Store.Category> tops = new ArrayList<>();
        for (Store.Category k : s.categories.values()) {
            if (k.parent != 0) continue;
            tops.add(k);
            banners.add(obj("Image", c.origin() + "/img/c" + k.id + ".png", "Type", 1, "Url", "c-" + k.id,
                    "ItemAnalyticsName", k.name, "Title", k.name, "UrlIsExternal", false,
                    // the older app's banner shows only its button, which names the category it opens
                    "ButtonText", k.name));
        }
        widgets.add(obj("WidgetType", 1, "Title", "Kategoriler", "WidgetAnalyticsName", "hero", "MobileItems", banners,
                "Items", new JsonArray(), "Products", new JsonArray()));
        List<JsonObject> brands = new ArrayList<>();
        for (Store.Brand b : s.brands.values()) {
            brands.add(obj("Name", b.name, "Title", b.name, "Logo", c.origin() + "/img/b" + b.id + ".png",
                    "Cover", c.origin() + "/img/b" + b.id + "c.png", "SeoFriendlyURl", "b-" + b.id, "Code", "B" + b.id,
                    "Url", "b-" + b.id));
        }
        widgets.add(obj("WidgetType", 2, "Title", "Markalar", "WidgetAnalyticsName", "brands", "Url", "markalar",
                "Items", brands, "Products", new JsonArray()));
        for (Store.Category k : tops) {
            List<JsonObject> products = new ArrayList<>();
            for (Store.Product p : s.products.values()) {
                if (!s.inCategory(p, k.id) || p.stock() == 0) continue;
                products.add(homeCard(s, p, c, u));
            }
            if (products.isEmpty()) continue;
            widgets.add(obj("WidgetType", 10, "Title", k.name, "WidgetAnalyticsName", "category-" + k.id,
                    "CategoryId", k.id, "Url", "c-" + k.id, "Items", new JsonArray(), "Products", products));
        }
        return widgets;
    }

    /** The seeded widgets after the home's rows: each definition's texts, with its items computed from the store. */
    private static List<JsonObject> seededWidgets(Store s, Call c) {
        Store.User u = s.user(c.token());
        String img = c.origin() + "/img/";
        List<Store.Category> tops = new ArrayList<>();
        List<Store.Category> subs = new ArrayList<>();
        for (Store.Category k : s.categories.values()) (k.parent == 0 ? tops : subs).add(k);
        List<Store.Product> inStock = new ArrayList<>(s.products.values());
        inStock.removeIf(p -> p.stock() == 0);
        List<Store.Brand> brands = new ArrayList<>(s.brands.values());
        List<JsonObject> widgets = new ArrayList<>();
        for (JsonElement e : s.homeWidgets) {
            JsonObject d = e.getAsJsonObject();
            int type = d.get("type").getAsInt();
            String title = d.get("title").getAsString();
            String color = text(d, "color");
            String said = text(d, "text");
            int cat = d.has("category") ? d.get("category").getAsInt() : 0;
            JsonObject w = obj("WidgetType", type, "Title", title, "Subtitle", text(d, "subtitle"), "WidgetAnalyticsName", slug(title));
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> products = new ArrayList<>();
            switch (type) {
                case 3: // a picture per top category, pinned with up to three of its products
                    for (Store.Category k : tops) {
                        List<JsonObject> pins = new ArrayList<>();
                        for (Store.Product p : inStock) {
                            if (!s.inCategory(p, k.id) || pins.size() == 3) continue;
                            String brand = s.brands.get(p.brand).name;
                            pins.add(obj("Position", obj("x", String.valueOf(20 + 30 * pins.size()), "y", String.valueOf(25 + 25 * pins.size())),
                                    "Product", homeCard(s, p, c, u), "Brand", obj("Id", p.brand, "Name", brand),
                                    "Url", CatalogueRoutes.siteUrl(brand + " " + p.name, "p", p.id).substring(1)));
                        }
                        if (!pins.isEmpty()) items.add(obj("Image", img + "c" + k.id + ".png", "Url", "c-" + k.id, "Pins", pins));
                    }
                    w.addProperty("AnimatedText", said);
                    break;
                case 4: // the categories with a discounted product in stock, with their biggest discount
                    for (Store.Category k : subs) {
                        int rate = inStock.stream().filter(p -> s.inCategory(p, k.id)).mapToInt(Store.Product::discountRate).max().orElse(0);
                        if (rate > 0) items.add(obj("Image", img + "c" + k.id + ".png", "Text", k.name + " (%" + rate + ")", "Url", "c-" + k.id));
                    }
                    w.addProperty("AnimatedText", said);
                    w.addProperty("AnimatedTextBackgroundColor", color);
                    break;
                case 5: // the products in stock of one category
                    for (Store.Product p : inStock) if (s.inCategory(p, cat)) products.add(homeCard(s, p, c, u));
                    w.addProperty("MobileImage", img + "c" + cat + ".png");
                    w.addProperty("Url", "c-" + cat);
                    break;
                case 6: // the coupons the basket takes
                    for (Map.Entry<String, Integer> k : s.coupons.entrySet()) {
                        items.add(obj("Text", k.getKey() + " %" + k.getValue(), "Url", "c-" + tops.get(0).id));
                    }
                    w.addProperty("MobileImage", img + "c" + tops.get(0).id + ".png");
                    w.addProperty("BorderColor", color);
                    w.addProperty("Url", "c-" + tops.get(0).id);
                    w.addProperty("UrlIsExternal", false);
                    break;
                case 8: // the products in stock of a top category, one group per category under it
                    for (Store.Category k : subs) {
                        if (k.parent != cat) continue;
                        List<JsonObject> cards = new ArrayList<>();
                        for (Store.Product p : inStock) if (s.inCategory(p, k.id)) cards.add(homeCard(s, p, c, u));
                        if (!cards.isEmpty()) items.add(obj("CategoryId", k.id, "CategoryName", k.name, "Url", "c-" + k.id,
                                "ItemAnalyticsName", k.name, "Products", cards));
                    }
                    break;
                case 9: // the top categories
                    for (Store.Category k : tops) {
                        items.add(obj("Image", img + "c" + k.id + ".png", "Text", k.name, "Url", "c-" + k.id, "ItemAnalyticsName", k.name));
                    }
                    break;
                case 11: // one top category large, two others beside it
                    w.add("BigItem", obj("Title", title, "Subtitle", text(d, "subtitle"), "Image", img + "c" + cat + ".png",
                            "Url", "c-" + cat, "ItemAnalyticsName", s.categories.get(cat).name));
                    List<Store.Category> others = new ArrayList<>(tops);
                    others.removeIf(k -> k.id == cat);
                    for (int i = 0; i < Math.min(2, others.size()); i++) {
                        Store.Category k = others.get(i);
                        w.add(i == 0 ? "LeftItem" : "RightItem", obj("Title", k.name, "Subtitle", k.name,
                                "Image", img + "c" + k.id + ".png", "Url", "c-" + k.id, "ItemAnalyticsName", k.name));
                    }
                    break;
                case 16: // a banner per brand with its number of products in stock
                case 26: // the brands, most ordered first
                case 28: // the brands with a discounted product in stock
                    if (type == 26) brands.sort(Comparator.comparingInt((Store.Brand b) -> s.products.values().stream()
                            .filter(p -> p.brand == b.id).mapToInt(s::ordered).sum()).reversed());
                    for (Store.Brand b : brands) {
                        long count = inStock.stream().filter(p -> p.brand == b.id).count();
                        if (type == 16 && count > 0) {
                            items.add(obj("Title", b.name, "Description", count + " ürün", "Image", img + "b" + b.id + "c.png", "Url", "b-" + b.id));
                        } else if (type == 26) {
                            items.add(obj("Image", img + "b" + b.id + ".png", "Title", b.name, "Url", "b-" + b.id, "ItemAnalyticsName", b.name));
                        } else if (type == 28 && inStock.stream().anyMatch(p -> p.brand == b.id && p.discountRate() > 0)) {
                            items.add(obj("Name", b.name, "Logo", img + "b" + b.id + ".png", "Cover", img + "b" + b.id + "c.png",
                                    "SeoFriendlyURl", "b-" + b.id, "Code", "B" + b.id, "ItemAnalyticsName", b.name));
                        }
                    }
                    w.addProperty("BackgroundColor", color);
                    break;
                case 17: // the collections
                    for (JsonElement i : s.inspirations) {
                        JsonObject o = i.getAsJsonObject();
                        Store.Product first = s.products.get(o.getAsJsonArray("products").get(0).getAsInt());
                        String name = o.get("name").getAsString();
                        items.add(obj("Image", Shapes.image(c.origin(), first), "Text", name, "Url", "ilham-al",
                                "ItemAnalyticsName", name, "UrlIsExternal", false));
                    }
                    w.addProperty("BackgroundColor", color);
                    w.addProperty("Url", "ilham-al");
                    break;
                case 22: // the products that bring a gift, with their campaign
                    for (Store.GiftCampaign g : s.giftCampaigns.values()) {
                        for (int id : g.products) {
                            Store.Product p = s.products.get(id);
                            if (p.stock() == 0) continue;
                            items.add(obj("Title", s.brands.get(p.brand).name + " " + p.name, "Subtitle", g.name,
                                    "Image", Shapes.image(c.origin(), p), "Url", "evmerel://product?id=" + p.id));
                        }
                    }
                    w.addProperty("Description", said);
                    break;
                case 23: { // the merchant coupon that ends first, counting down to its end
                    JsonObject first = null;
                    for (JsonElement i : s.merchantCoupons) {
                        JsonObject k = i.getAsJsonObject();
                        if (first == null || k.get("days").getAsInt() < first.get("days").getAsInt()) first = k;
                    }
                    if (first == null) continue;
                    int merchant = first.get("merchant").getAsInt();
                    Store.Product sold = inStock.stream().filter(p -> p.merchant == merchant).findFirst().orElse(null);
                    w.addProperty("Subtitle", first.get("title").getAsString());
                    w.addProperty("Date", LocalDate.now().plusDays(first.get("days").getAsInt()).atStartOfDay().toString());
                    if (sold != null) w.addProperty("Url", "evmerel://product?id=" + sold.id);
                    w.addProperty("BackgroundColor", color);
                    break;
                }
                case 24: // the categories with products in stock
                    for (Store.Category k : subs) {
                        if (inStock.stream().anyMatch(p -> s.inCategory(p, k.id))) {
                            items.add(obj("Title", k.name, "Image", img + "c" + k.id + ".png", "Url", "c-" + k.id, "ItemAnalyticsName", k.name));
                        }
                    }
                    w.addProperty("ButtonText", said);
                    w.addProperty("BackgroundColor", color);
                    w.addProperty("Url", "c-" + tops.get(0).id);
                    break;
                case 25: { // the biggest discount in stock, as one picture
                    Store.Product best = inStock.stream().max(Comparator.comparingInt(Store.Product::discountRate)).orElse(null);
                    if (best == null || best.discountRate() == 0) continue;
                    w.addProperty("MobileBackgroundImage", Shapes.image(c.origin(), best));
                    w.addProperty("Url", "evmerel://product?id=" + best.id);
                    w.addProperty("UrlIsExternal", false);
                    break;
                }
                default:
                    break;
            }
            w.add("Items", Json.tree(items));
            w.add("Products", Json.tree(products));
            widgets.add(w);
        }
        return widgets;
    }

    /**
     * A landing page of a site path: the campaigns page lists the discounted products in stock; another page keeps
     * the home widgets its last segment names (a brands page the brands, a top category its row, "ilham-al" the inspirations).
     */
    private static List<JsonObject> landingWidgets(Store s, Call c, List<JsonObject> home, String page) {
        if (page.equals("kampanyalar")) {
            List<JsonObject> products = new ArrayList<>();
            for (Store.Product p : s.products.values()) {
                if (p.discounted() && p.stock() > 0) products.add(homeCard(s, p, c, s.user(c.token())));
            }
            return List.of(obj("WidgetType", 7, "Title", "Kampanyalar", "WidgetAnalyticsName", "campaigns",
                    "Items", new JsonArray(), "Products", products));
        }
        home.removeIf(w -> !page.endsWith(slug(w.get("Title").getAsString())));
        return home;
    }

    /** A product card of the home widgets as the current app reads it (ProductsModel): Brand as {Id, Name}. */
    private static JsonObject homeCard(Store s, Store.Product p, Call c, Store.User u) {
        JsonObject card = Shapes.productCard(s, p, c, u);
        // The card's tap opens its link: a product as the app's own link (bff/GetDeeplink names no product page).
        card.addProperty("Url", "evmerel://product?id=" + p.id);
        card.add("Brand", obj("Id", p.brand, "Name", s.brands.get(p.brand).name));
        // The current app's home cards add " TL" to these and show a strike price or a campaign price only when one is given.
        card.addProperty("ActualPriceToShowOnScreenFormatted", String.format(TR, "%,.2f", p.price));
        card.addProperty("CampaignPriceFormatted", p.discounted() ? String.format(TR, "%,.2f", p.price) : "");
        card.addProperty("StrikeThroughPriceToShowOnScreenFormatted", p.discounted() ? String.format(TR, "%,.2f", p.listPrice) : "");
        card.addProperty("Price1Formatted", Json.tl(p.listPrice));
        card.addProperty("Discount", p.discountRate() > 0 ? "%" + p.discountRate() : null);
        card.addProperty("isFav", u != null && u.favourites.contains(p.id));
        card.addProperty("freeCargo", p.price >= Store.FREE_CARGO_LIMIT);
        card.addProperty("fastDelivery", p.fastDelivery());
        return card;
    }

    /** The seeded collections as the current app's InspirationItems read them: pictures as {ImageUrl, CoverUrl}. */
    private static List<JsonObject> inspirations(Store s, Call c) {
        Store.User u = s.user(c.token());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.inspirations) {
            JsonObject o = e.getAsJsonObject();
            List<JsonObject> products = new ArrayList<>();
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonElement id : o.getAsJsonArray("products")) {
                Store.Product p = s.products.get(id.getAsInt());
                if (p == null) continue;
                products.add(homeCard(s, p, c, u));
                pictures.add(obj("ImageUrl", Shapes.image(c.origin(), p), "CoverUrl", Shapes.image(c.origin(), p)));
            }
            list.add(obj("Id", o.get("id").getAsInt(), "Name", o.get("name").getAsString(),
                    "Title", o.get("name").getAsString(), "Description", o.get("title").getAsString(),
                    "TitleBackground", o.get("background").getAsString(),
                    "Image", pictures.isEmpty() ? "" : pictures.get(0).get("ImageUrl").getAsString(),
                    "ItemAnalyticsName", o.get("name").getAsString(), "Products", products, "DetailImages", pictures));
        }
        return list;
    }

    /** Products for the gift answers: in stock, under the chosen top category and in any chosen category; best sellers first. */
    private static List<Store.Product> giftProducts(Store s, JsonObject survey) {
        JsonObject answers = survey.getAsJsonObject("answers");
        Integer top = category(s, text(answers, "gender"));
        List<Integer> chosen = new ArrayList<>();
        JsonElement cats = answers.get("categories");
        if (cats != null && cats.isJsonArray()) {
            for (JsonElement e : cats.getAsJsonArray()) {
                Integer id = category(s, e.isJsonNull() ? null : e.getAsString());
                if (id != null) chosen.add(id);
            }
        }
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : s.products.values()) {
            if (p.stock() == 0 || top != null && !s.inCategory(p, top)) continue;
            if (chosen.isEmpty() || chosen.stream().anyMatch(k -> s.inCategory(p, k))) found.add(p);
        }
        found.sort(Comparator.comparingInt((Store.Product p) -> s.ordered(p)).reversed());
        return found;
    }

    /** A category by id or by name. */
    private static Integer category(Store s, String value) {
        if (value == null) return null;
        for (Store.Category k : s.categories.values()) {
            if (String.valueOf(k.id).equals(value.trim()) || k.name.equalsIgnoreCase(value.trim())) return k.id;
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String message(List<Store.Product> found) {
        return found.isEmpty() ? "Yanıtlarınıza uygun ürün bulunamadı." : found.size() + " hediye önerisi bulundu.";
    }

    private static JsonObject record(JsonObject saved, List<Store.Product> found) {
        JsonObject answers = saved.getAsJsonObject("answers");
        List<Integer> ids = new ArrayList<>();
        for (Store.Product p : found) ids.add(p.id);
        JsonElement cats = answers.get("categories");
        return obj("RecordCustomerid", text(saved, "customerId"), "RecordTowho", text(answers, "toWho"),
                "RecordSpecialDateType", text(answers, "specialDateType"), "RecordGender", text(answers, "gender"),
                "RecordCategories", cats != null && cats.isJsonArray() ? cats : new JsonArray(),
                "GiftresultMessage", message(found), "GiftresultProducts", ids);
    }

    private static List<JsonObject> cards(Store s, Call c, List<Store.Product> found) {
        Store.User u = s.user(c.token());
        List<JsonObject> list = new ArrayList<>();
        for (Store.Product p : found) list.add(Shapes.productCard(s, p, c, u));
        return list;
    }

    /** A plain placeholder picture for a text, as base64 PNG (one colour per text). */
    private static String png(String text) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((text.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
