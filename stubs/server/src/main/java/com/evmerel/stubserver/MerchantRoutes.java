// Stand-in for the shop's backend: merchant (seller) pages: summary, tag, following, coupons and campaigns.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class MerchantRoutes {
    private static final String NO_MERCHANT = "Satıcı bulunamadı.";
    private static final String NO_SESSION = "Oturum bulunamadı";

    private MerchantRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (m == null) return fail(NO_MERCHANT);
            int comments = opinionsOf(s, m).size();
            return ok(obj("MerchantId", m.id, "Name", m.name, "Logo", c.origin() + "/img/m" + m.id + ".png",
                    "CoverPhoto", c.origin() + "/img/m" + m.id + "c.png", "Rate", rate(s, m),
                    "FollowerCount", s.users.values().stream().filter(u -> u.followedMerchants.contains(m.id)).count(),
                    "ProductCount", productsOf(s, m).size(), "ProductCommentCount", comments,
                    "FormattedCommentCount", String.valueOf(comments), "FriendlyUrl", "magaza=" + m.id));
        }, "mbMerchant/GetMerchantSummary");
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (m == null) return fail(NO_MERCHANT);
            return ok(obj("MerchantId", m.id, "Name", m.name, "CommercialTitle", m.title, "Address", m.address,
                    "Logo", c.origin() + "/img/m" + m.id + ".png", "TimeIn", LocalDate.now().getYear() - m.since));
        }, "mbMerchant/GetMerchantTag");

        server.route(c -> {
            Store.User u = s.user(c.token());
            return u == null ? fail(NO_SESSION) : ok(new ArrayList<>(u.followedMerchants));
        }, "mbMerchant/GetFollowedMerchantIds");
        // Following assigns no coupon here (no merchant offers a follow coupon): IsSuccessful false.
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (u == null) return fail(NO_SESSION);
            if (m == null) return fail(NO_MERCHANT);
            u.followedMerchants.add(m.id);
            return ok(obj("IsSuccessful", false, "RemainingCouponUsageLimit", 0, "TotalCouponUsageLimit", 0));
        }, "mbMerchant/FollowMerchant");
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (u == null) return fail(NO_SESSION);
            if (m == null || !u.followedMerchants.remove(m.id)) return fail(NO_MERCHANT);
            return ok(true);
        }, "mbMerchant/UnFollowMerchant");

        // A merchant's coupons: active while uses remain (the limit less the users who earned it), marked earned for the caller.
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (m == null) return fail(NO_MERCHANT);
            Store.User u = s.user(c.token());
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.merchantCoupons) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("merchant").getAsInt() != m.id) continue;
                String id = k.get("id").getAsString();
                int days = k.get("days").getAsInt();
                list.add(obj("CouponDefinitionId", id, "Prefix", k.get("prefix").getAsString(), "Title", k.get("title").getAsString(),
                        "Status", remaining(s, k) > 0 ? "Active" : "Passive", "TargetGroup", k.get("target").getAsString(),
                        "BenefitType", k.get("benefitType").getAsString(), "Amount", k.get("amount").getAsDouble(),
                        "MinBasketAmount", k.get("minBasket").getAsDouble(),
                        "EndDate", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                        "WarningDays", days <= 3 ? days + " Gün Kaldı" : null, "IsUserAssigned", u != null && u.merchantCoupons.contains(id),
                        "TermsOfUse", k.get("terms"), "Images", couponImages(s, m, c.origin()),
                        "Merchants", List.of(obj("MerchantName", m.name, "MerchantId", m.id))));
            }
            return ok(obj("Coupons", list));
        }, "mbMerchant/GetMerchantCoupons");
        // Earning a coupon: a member, once per coupon, while uses remain; answers the uses left.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            JsonObject k = coupon(s, c.param("CouponDefinitionId", ""));
            if (k == null) return fail("Kupon bulunamadı.");
            if (u.merchantCoupons.contains(k.get("id").getAsString())) return fail("Bu kuponu zaten kazandınız.");
            if (remaining(s, k) <= 0) return fail("Kuponun kullanım limiti doldu.");
            u.merchantCoupons.add(k.get("id").getAsString());
            return ok(obj("RemainingCouponUsageLimit", remaining(s, k)));
        }, "mbMerchant/AssignSingleCoupon");
        // A coupon's pictures (asked by its prefix or id): the products of its merchant it applies to.
        server.route(c -> {
            JsonObject k = coupon(s, c.param("CouponDefinitionId", ""));
            return k == null ? fail("Kupon bulunamadı.") : ok(couponImages(s, s.merchants.get(k.get("merchant").getAsInt()), c.origin()));
        }, "mbMerchant/GetCouponImages");
        // A merchant's campaign: its discounted products, as one listing (the campaign id is the merchant's).
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            if (m == null) return fail(NO_MERCHANT);
            long discounted = productsOf(s, m).stream().filter(p -> p.discountRate() > 0).count();
            List<JsonObject> list = new ArrayList<>();
            if (discounted > 0) {
                list.add(obj("CampaignId", m.id, "Code", "M" + m.id, "Description", m.name + " indirimli ürünler",
                        "CustomerInformationNote", discounted + " üründe indirim", "Url", "magaza=" + m.id,
                        "MerchantId", m.id, "MerchantFriendlyUrl", "magaza=" + m.id));
            }
            return ok(list);
        }, "mbMerchant/GetMerchantCampaigns");
    }

    /** The merchant coupon with this id or prefix. */
    static JsonObject coupon(Store s, String idOrPrefix) {
        for (JsonElement e : s.merchantCoupons) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("id").getAsString().equals(idOrPrefix) || k.get("prefix").getAsString().equalsIgnoreCase(idOrPrefix)) return k;
        }
        return null;
    }

    /** A coupon's uses left: its limit less the users who earned it. */
    static long remaining(Store s, JsonObject k) {
        String id = k.get("id").getAsString();
        return k.get("limit").getAsInt() - s.users.values().stream().filter(u -> u.merchantCoupons.contains(id)).count();
    }

    /** A merchant coupon's pictures: those of the merchant's products. */
    static List<JsonObject> couponImages(Store s, Store.Merchant m, String origin) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Product p : productsOf(s, m)) list.add(obj("ImageUrl", Shapes.image(origin, p)));
        return list;
    }

    static List<Store.Product> productsOf(Store s, Store.Merchant m) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : s.products.values()) if (p.merchant == m.id) list.add(p);
        return list;
    }

    /** The opinions on the merchant's products, newest first. */
    static List<Store.Opinion> opinionsOf(Store s, Store.Merchant m) {
        List<Store.Opinion> list = new ArrayList<>();
        for (Store.Opinion o : s.opinions.values()) if (s.products.get(o.productId).merchant == m.id) list.add(0, o);
        return list;
    }

    /** The merchant's score out of 10: the mean star rating of its products' opinions, doubled. */
    static double rate(Store s, Store.Merchant m) {
        return Json.round(opinionsOf(s, m).stream().mapToInt(o -> o.rating).average().orElse(0) * 2);
    }

    /** The seller keys of a product detail. */
    static void seller(Store s, JsonObject detail, Store.Product p) {
        Store.Merchant m = s.merchants.get(p.merchant);
        if (m == null) return;
        detail.addProperty("MerchantId", String.valueOf(m.id));
        detail.addProperty("MerchantName", m.name);
        detail.addProperty("MerchantRating", rate(s, m));
        // the shop's own products (its stores may stock them); the seller's cargo price for this product
        detail.addProperty("IsEvmerelProduct", m.id == 1);
        double cargo = p.price >= Store.FREE_CARGO_LIMIT ? 0 : Store.CARGO_PRICE;
        detail.add("Merchants", Json.tree(List.of(obj("MerchantId", String.valueOf(m.id), "Name", m.name,
                "Rating", rate(s, m), "ShippingCost", cargo, "HasFreeCargo", cargo == 0))));
        // the payment sheet: the price in 1, 3 and 6 equal instalments, as the basket offers them
        List<JsonObject> items = new ArrayList<>();
        for (int n : new int[] {1, 3, 6}) {
            items.add(obj("Key", n == 1 ? "Tek Çekim" : n + " Taksit", "Value", n + " x " + Json.tl(Json.round(p.price / n))));
        }
        detail.add("ProductPaymentDetailInformations", Json.tree(List.of(obj("Title", "Taksit Seçenekleri",
                "Description", "Kredi kartına vade farksız taksit.", "Items", items))));
    }
}
