// Stand-in for the shop's backend: what the current app's Now screens ask in their own form (the Now home's banner groups, a Now product's campaigns, the checkout's delivery days and payment methods), computed from the store.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

        // A product's detail for the Now screens: as CatalogueRoutes gives it, with the campaigns that apply to it, the
        // store's basket coupons (each a percentage off the basket with its code). The coupons carry no end, so the
        // campaign runs from today for a month.
        server.route(c -> {
            if (!c.isNow()) return null;
            Store.Product p = s.products.get(c.intParam("ProductID", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            s.viewed(c.token(), p);
            JsonObject detail = Shapes.productDetail(s, p, null, c.origin(), s.user(c.token()));
            List<Object> campaigns = new ArrayList<>();
            String start = LocalDate.now() + "T00:00:00";
            String end = LocalDate.now().plusMonths(1) + "T23:59:59";
            for (Map.Entry<String, Integer> coupon : s.coupons.entrySet()) {
                campaigns.add(obj("ID", campaigns.size() + 1, "CampaignBadge", "%" + coupon.getValue(),
                        "Title", "Sepette %" + coupon.getValue() + " indirim",
                        "Content", coupon.getKey() + " kupon koduyla sepette %" + coupon.getValue() + " indirim",
                        "CampaignStartTime", start, "CampaignEndTime", end, "IsTextVisible", true));
            }
            detail.add("Campaigns", Json.tree(campaigns));
            return ok(detail);
        }, "mbProduct/ProductDetail");

        // The Now checkout's delivery days (the current app's form, asked with DeliveryAreaType): of the next three days
        // of the pickup location, those with slots still ahead of their cut-off (two hours before), a slot being
        // available while its bookings are under the capacity. No instant delivery: scheduled slots only.
        server.route(c -> {
            if (c.param("DeliveryAreaType") == null) return null;
            int pickup = c.intParam("PickupLocationId", 0);
            if (!s.shops.containsKey(pickup)) return fail("Mağaza bulunamadı.");
            List<Object> days = new ArrayList<>();
            for (int d = 0; d < 3; d++) {
                String date = LocalDate.now().plusDays(d) + "T00:00:00";
                List<Object> slots = new ArrayList<>();
                for (int h : BasketRoutes.SLOT_HOURS) {
                    if (d == 0 && LocalDateTime.now().getHour() >= h - 2) continue;
                    int booked = s.slotBookings.getOrDefault(pickup + "|" + date + "|" + h, 0);
                    slots.add(obj("ID", h, "PickupLocationID", pickup, "IsAvailable", booked < Store.SLOT_CAPACITY,
                            "TimeSlot", h + ":00 - " + (h + 4) + ":00"));
                }
                if (!slots.isEmpty()) days.add(obj("DeliveryDate", date, "DeliverySlots", slots));
            }
            return ok(obj("IsInstantDeliveryAvailable", false, "ScheduledDeliverySlotList", days));
        }, "mbLookup/GetEvmerelNowScheduledDeliverySlots");

        // The Now checkout's payment methods (a Now call), as a list: the card at the door, and Masterpass for a member
        // with a phone (its account is the phone's). Other callers get the single method of BasketRoutes.
        server.route(c -> {
            if (!c.isNow()) return null;
            Store.User u = s.user(c.token());
            return ok(List.of(obj("DisplayName", "Kapıda Kartla Ödeme", "PaymentMethodCode", "pay_at_door_card", "IsActive", true),
                    obj("DisplayName", "Masterpass", "PaymentMethodCode", "masterpass", "IsActive", u != null && u.phone != null)));
        }, "mbOrder/GetPaymentMethodList");
    }
}
