// Stand-in for the shop's backend: what the current app's Now screens ask in their own form (the Now home's banner groups, a Now product's campaigns, the checkout's delivery days, payment methods and Masterpass installments), computed from the store.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;
import static com.evmerel.stubserver.Json.round;
import static com.evmerel.stubserver.Json.tl;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CurrentNowRoutes {
    /** The Now checkout's payment methods by code (and the older app's cash at the door, and the card under both its codes), with the names its screens show. */
    static final Map<String, String> PAYMENTS = Map.of("pay_at_door_card", "Kapıda Kartla Ödeme", "masterpass", "Masterpass",
            "pay_at_door_cash", "Kapıda Nakit Ödeme", "credit_card", "Kredi Kartı", "CreditCard", "Kredi Kartı");

    private CurrentNowRoutes() {
    }

    /** A discounted Now product's prices as the Now screens read a discount: the struck and the actual price alone. */
    static void nowPrices(JsonObject product) {
        if (!product.get("IsStrikeThroughPriceExists").getAsBoolean()) return;
        product.remove("CampaignPrice");
        product.remove("ListPrice");
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The Now home's banners (a Now call: the "EvmerelNow" header, or the Now home's code, which the older app
        // asks without that header): a slider group of the top categories and a
        // banner group of their sub-categories, each item a category in stock with its first product's picture and a
        // link whose "?id=" names the category. Other callers get the content template of CatalogueRoutes.
        server.route(c -> {
            if (!c.isNow() && !"evmerel-redesign".equals(c.param("code"))) return null;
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

        // A product's detail for the Now screens: as CatalogueRoutes gives it, with the campaigns that apply to it.
        server.route(c -> {
            if (!c.isNow()) return null;
            Store.Product p = s.products.get(c.intParam("ProductID", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            s.viewed(c.token(), p);
            JsonObject detail = Shapes.productDetail(s, p, null, c.origin(), s.user(c.token()));
            detail.add("Campaigns", Shapes.campaigns(s, p));
            if (c.currentAppNow()) nowPrices(detail);
            // the current app's Now page appends the stock warning to the description as given; the store has none
            detail.addProperty("StockWarningText", "");
            return ok(detail);
        }, "mbProduct/ProductDetail");

        // The Now checkout's delivery days (the current app's form, asked with DeliveryAreaType): the pickup location's
        // three days from tomorrow, a slot being available while its bookings are under the capacity. No instant
        // delivery: scheduled slots only.
        server.route(c -> {
            if (c.param("DeliveryAreaType") == null) return null;
            int pickup = c.intParam("PickupLocationId", 0);
            if (!s.shops.containsKey(pickup)) return fail("Mağaza bulunamadı.");
            List<JsonObject> days = BasketRoutes.slotDays((date, h) -> obj("ID", BasketRoutes.slotId(date, h), "PickupLocationID", pickup,
                            "IsAvailable", s.slotBookings.getOrDefault(pickup + "|" + date + "|" + h, 0) < Store.SLOT_CAPACITY, "TimeSlot", Shapes.slotHours(h)),
                    (d, date, slots) -> obj("DeliveryDate", date, "DeliverySlots", slots));
            return ok(obj("IsInstantDeliveryAvailable", false, "ScheduledDeliverySlotList", days));
        }, "mbLookup/GetEvmerelNowScheduledDeliverySlots");

        // The Now checkout's payment methods (a Now call), as a list: the card at the door, and Masterpass for a member
        // with a phone (its account is the phone's). Other callers get the single method of BasketRoutes.
        server.route(c -> {
            if (!c.isNow()) return null;
            Store.User u = s.user(c.token());
            return ok(List.of(obj("DisplayName", PAYMENTS.get("pay_at_door_card"), "PaymentMethodCode", "pay_at_door_card", "IsActive", true),
                    obj("DisplayName", PAYMENTS.get("masterpass"), "PaymentMethodCode", "masterpass", "IsActive", u != null && u.phone != null)));
        }, "mbOrder/GetPaymentMethodList");

        // The Now checkout's installments of the Masterpass cards it names (a Now call): per card, the basket total in 1,
        // 3 and 6 equal parts, no fee. Other callers get the options of BasketRoutes.
        server.route(c -> {
            if (!c.isNow()) return null;
            double total = BasketRoutes.basket(s, c).total();
            JsonObject body = c.bodyObject();
            List<Object> cards = new ArrayList<>();
            for (int i = 0; body.has("CardNumbers") && i < body.getAsJsonArray("CardNumbers").size(); i++) {
                String number = body.getAsJsonArray("CardNumbers").get(i).getAsString();
                List<Object> options = new ArrayList<>();
                for (int n : new int[] {1, 3, 6}) {
                    options.add(obj("ID", n, "InstallmentCount", n, "DisplayText", n == 1 ? "Tek Çekim" : n + " Taksit",
                            "MonthlyAmount", round(total / n), "TotalAmount", round(total), "ScheduledMonthlyAmount", round(total / n),
                            "ScheduledTotalAmount", round(total), "MonthlyAmountString", tl(round(total / n)),
                            "TotalAmountString", tl(round(total)), "ScheduledMonthlyAmountStr", tl(round(total / n)),
                            "ScheduledTotalAmountStr", tl(round(total)), "InstallmentFeeRate", 0.0, "TotalInstallmentFee", 0.0));
                }
                cards.add(obj("CardName", body.getAsJsonArray("CardNames").get(i).getAsString(), "MaskedCardNumber", number,
                        "Bin", number.length() < 6 ? number : number.substring(0, 6), "MacroMerchantId", "stub-merchant",
                        "InstallmentOptions", options));
            }
            return ok(obj("Data", cards));
        }, "mbOrder/InstallmentOptions");
    }
}
