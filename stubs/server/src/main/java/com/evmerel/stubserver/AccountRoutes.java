// Stand-in for the shop's backend: the current app's account calls (coupons, back-in-stock requests, consents, contact, closing).
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;
import static com.evmerel.stubserver.Json.tl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Registers the account routes on the server. Each route is a lambda that looks up the caller's
 * user from the session token in the shared Store, and most routes answer a missing session with
 * NO_SESSION through Json.fail. The coupon list is built from the seeded percentage coupons and
 * the merchant coupons the user earned; a coupon is marked Used when one of the user's orders
 * carries its code. Followed merchants are paged from 1, and back-in-stock requests are kept as
 * barcodes under the lower-cased e-mail. Approvals add page ids to the user's approved documents.
 * Closing the account removes the user and the sessions, addresses, baskets, favourite lists and
 * back-in-stock entries tied to it.
 */
final class AccountRoutes {
    static final String NO_SESSION = "Oturum bulunamadı";
    /** The content page the explicit consent is asked for. */
    static final String CONSENT_PAGE = "acik-riza-metni";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The seeded coupons, each used once per customer: a coupon of one of the customer's orders is used.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            Set<String> used = new LinkedHashSet<>();
            for (Store.Order o : s.ordersOf(u)) if (o.coupon != null) used.add(o.coupon);
            List<JsonObject> list = new ArrayList<>();
            LocalDate start = LocalDate.now();
            LocalDate end = start.plusMonths(1);
            // The app parses the dates as yyyy-MM-dd'T'HH:mm:ss.
            String startAt = start.atStartOfDay().format(STAMP);
            String endAt = end.atTime(23, 59, 59).format(STAMP);
            for (Map.Entry<String, Integer> e : s.coupons.entrySet()) {
                boolean isUsed = used.contains(e.getKey());
                list.add(obj("CouponDefinitionId", e.getKey(), "CouponId", e.getKey() + "-" + u.id,
                        "DefinitionName", "%" + e.getValue() + " indirim", "DefinitionDescription",
                        "Sepette %" + e.getValue() + " indirim", "DefinitionTag", "Sepet",
                        "StartDate", startAt, "StartDateAsString", start.format(DAY),
                        "EndDate", endAt, "EndDateAsString", end.format(DAY),
                        "ExpireDate", endAt, "ExpireDateAsString", end.format(DAY),
                        "ServerDateTimeNow", LocalDateTime.now().format(STAMP),
                        "IsUsingWithCampaign", true, "IsUsingWithCoupon", false,
                        "CouponAmount", (double) e.getValue(), "CouponAmountFormatted", "%" + e.getValue(),
                        // The current app adds the currency to the minimum and reads a percentage coupon's rate.
                        "MinBasketAmount", 0, "MinBasketAmountFormatted", Shapes.amount(0),
                        "BenefitType", "Percentage", "CouponPercentage", e.getValue(), "TargetGroup", "All",
                        "CouponStatus", isUsed ? "Used" : "Allocated", "MaxCouponCount", 1, "CouponCode", e.getKey(),
                        "UserId", u.id, "MerchantIds", List.of(obj("MerchantId", "1", "MerchantName", Shapes.SELLER)),
                        // the card's see-products button opens this link: the seller's page
                        "FriendlyUrlForMobile", "evmerel://merchant?id=1"));
            }
            // The merchants' coupons the customer earned on their pages, with the merchant and the coupon's target.
            for (String id : u.merchantCoupons) {
                JsonObject k = MerchantRoutes.coupon(s, id);
                Store.Merchant m = s.merchants.get(k.get("merchant").getAsInt());
                LocalDate last = start.plusDays(k.get("days").getAsInt());
                String until = last.format(DAY), untilAt = last.atTime(23, 59, 59).format(STAMP);
                double amount = k.get("amount").getAsDouble(), min = k.get("minBasket").getAsDouble();
                list.add(obj("CouponDefinitionId", id, "CouponId", id + "-" + u.id, "DefinitionName", k.get("title").getAsString(),
                        "DefinitionDescription", k.get("title").getAsString(), "DefinitionTag", "Ürün",
                        "StartDate", startAt, "StartDateAsString", start.format(DAY), "EndDate", untilAt, "EndDateAsString", until,
                        "ExpireDate", untilAt, "ExpireDateAsString", until, "ServerDateTimeNow", LocalDateTime.now().format(STAMP),
                        "BenefitType", k.get("benefitType").getAsString(), "CouponAmount", amount,
                        "CouponAmountFormatted", String.format(Locale.ROOT, "%.0f", amount), "MinBasketAmount", min,
                        "MinBasketAmountFormatted", Shapes.amount(min), "TargetGroup", k.get("target").getAsString(),
                        "CouponStatus", used.contains(k.get("prefix").getAsString()) ? "Used" : "Allocated", "MaxCouponCount", 1,
                        "CouponCode", k.get("prefix").getAsString(), "UserId", u.id,
                        "MerchantIds", List.of(obj("MerchantId", String.valueOf(m.id), "MerchantName", m.name)),
                        "FriendlyUrlForMobile", "evmerel://merchant?id=" + m.id,
                        "ImageList", MerchantRoutes.couponImages(s, m, c.origin())));
            }
            return ok(obj("Coupons", list));
        }, "mbUser/GetCustomerCoupons");

        server.route(c -> {
            Store.User u = s.user(c.token());
            return u == null ? fail(NO_SESSION)
                    : ok(obj("ExternalSystemCode", String.format(Locale.ROOT, "EVC%08d", u.id)));
        }, "mbUser/GetExternalSystemCode");

        // Followed merchants: the sellers the customer follows (on their pages), in the order followed.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            List<Store.Merchant> followed = new ArrayList<>();
            for (int id : u.followedMerchants) if (s.merchants.containsKey(id)) followed.add(s.merchants.get(id));
            int size = Math.max(1, c.intParam("PageSize", 10));
            // Pages count from 1, as the app asks for page 1 first.
            int index = Math.max(1, c.intParam("PageIndex", 1));
            int from = Math.min(followed.size(), (index - 1) * size);
            int to = Math.min(followed.size(), from + size);
            List<JsonObject> items = new ArrayList<>();
            for (Store.Merchant m : followed.subList(from, to)) {
                List<Store.Product> products = MerchantRoutes.productsOf(s, m);
                List<String> images = new ArrayList<>();
                for (Store.Product p : products.subList(0, Math.min(3, products.size()))) images.add(Shapes.image(c.origin(), p));
                long followers = s.users.values().stream().filter(x -> x.followedMerchants.contains(m.id)).count();
                items.add(obj("Images", images, "MerchantId", m.id, "Name", m.name,
                        "Logo", c.origin() + "/img/m" + m.id + ".png", "CoverPhoto", c.origin() + "/img/m" + m.id + "c.png",
                        "Rate", MerchantRoutes.rate(s, m), "FollowerCount", followers,
                        "ProductCount", products.size(), "ProductCommentCount", MerchantRoutes.opinionsOf(s, m).size()));
            }
            int pages = (followed.size() + size - 1) / size;
            return ok(obj("Index", index, "From", from, "To", to, "Count", followed.size(), "Pages", pages,
                    "HasPrevious", index > 1, "HasNext", index < pages, "Items", items));
        }, "mbUser/GetFollowingMerchants");

        // ---- back-in-stock requests, per e-mail (a guest gives one in the form)
        server.route(c -> {
            Store.User u = s.user(c.token());
            String email = u != null ? u.email : c.param("email");
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (email == null) return fail("E-posta adresi gerekli.");
            if (p == null) return fail("Ürün bulunamadı.");
            String barcode = c.param("barcode");
            Store.Variant v = p.variants.stream().filter(x -> Shapes.barcode(x).equals(barcode)).findFirst().orElse(null);
            if (v == null) return fail("Beden seçiniz.");
            s.letMeKnow.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>()).add(barcode);
            return ok(true);
        }, "mbUser/AddLetMeKnow");
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            Set<String> asked = u == null ? Set.of() : s.letMeKnow.getOrDefault(u.email.toLowerCase(Locale.ROOT), Set.of());
            List<String> barcodes = new ArrayList<>();
            for (Store.Variant v : p.variants) if (asked.contains(Shapes.barcode(v))) barcodes.add(Shapes.barcode(v));
            return ok(obj("Barcodes", barcodes));
        }, "mbUser/GetLetMeKnowList");

        // ---- the Now screens' favourites: the customer's one favourites set
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Product p = s.products.get(c.intParam("productID", 0));
            if (u == null) return fail(NO_SESSION);
            if (p == null) return fail("Ürün bulunamadı.");
            u.favourites.add(p.id);
            return ok(null);
        }, "mbUser/AddProductToNowFavoriteList");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            return u.favourites.remove(c.intParam("ProductID", 0)) ? ok(null) : fail("Ürün favorilerde değil.");
        }, "mbUser/DeleteProductFromFavoriteList");

        // ---- explicit consent: the consent page until the customer approves it
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            // the voice search asks for its group (DocumentGroupType 2): the store's voice search texts not yet approved
            if ("2".equals(c.param("DocumentGroupType"))) {
                List<JsonObject> open = new ArrayList<>();
                for (JsonElement e : s.pages) {
                    String id = e.getAsJsonObject().get("friendlyUri").getAsString();
                    if (id.startsWith("sesli-arama-") && !u.approvedDocuments.contains(id)) open.add(obj("DocumentId", id));
                }
                return ok(obj("IsShowPopup", !open.isEmpty(), "UnapprovedDocuments", open));
            }
            boolean required = !u.approvedDocuments.contains(CONSENT_PAGE);
            return ok(obj("IsApproveRequired", required, "Id", required ? CONSENT_PAGE : null));
        }, "mbUser/GetUnapprovedExplicitConsent");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            JsonObject body = c.bodyObject();
            List<String> ids = new ArrayList<>();
            String key = body.has("DocumentIds") ? "DocumentIds" : "documentIds";  // the voice search's approval names them so
            for (JsonElement e : body.has(key) ? body.getAsJsonArray(key) : new JsonArray()) {
                ids.add(e.getAsString());
            }
            for (String id : ids) {
                if (!pageExists(s, id)) return fail("Belge bulunamadı: " + id);
            }
            if (ids.isEmpty()) return fail("Onaylanacak belge yok.");
            u.approvedDocuments.addAll(ids);
            if (c.param("ReceiveCampaignMessages") != null) u.campaignMessages = c.boolParam("ReceiveCampaignMessages");
            return ok(obj("IsSucced", true));
        }, "mbUser/ApproveCustomerDocument");

        // The message is kept (and printed where the support desk would read it).
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            String text = c.param("Description");
            if (text == null || text.isBlank()) return fail("Mesaj boş olamaz.");
            s.contactMessages.add(u.email + ": " + text.trim());
            System.out.println("stub-server contact form from " + u.email + ": " + text.trim());
            return ok(obj("Message", "Mesajınız alındı; " + s.contactMessages.size() + ". kayıt."));
        }, "mbUser/CrmContactFormAsLogin");

        // Closing the account removes the customer, its sessions, addresses, baskets and lists.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(NO_SESSION);
            s.users.remove(u.id);
            s.sessions.values().removeIf(id -> id != null && id == u.id);
            s.addresses.values().removeIf(a -> a.userId == u.id);
            s.baskets.keySet().removeIf(k -> k.equals("u" + u.id) || k.equals("u" + u.id + "/now"));
            s.favouriteLists.values().removeIf(l -> l.userId == u.id);
            s.letMeKnow.remove(u.email.toLowerCase(Locale.ROOT));
            return ok(obj("Message", "Hesabınız kapatıldı."));
        }, "mbUser/CloseAccount");
    }

    static boolean pageExists(Store s, String uri) {
        for (JsonElement e : s.pages) {
            if (e.getAsJsonObject().get("friendlyUri").getAsString().equalsIgnoreCase(uri)) return true;
        }
        return false;
    }
}
