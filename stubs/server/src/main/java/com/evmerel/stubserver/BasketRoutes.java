// Stand-in for the shop's backend: basket, coupons, checkout (orders made locally, no payment leaves the machine), stores.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;
import static com.evmerel.stubserver.Json.round;
import static com.evmerel.stubserver.Json.tl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

final class BasketRoutes {
    static final String NOT_AVAILABLE = "Bu ödeme hizmeti yerel sunucuda yok.";
    /** The smallest Now basket a store delivers (EvmerelNowCartIsOverMinimumPrice, MinBasketPrice). */
    static final double NOW_MIN_BASKET = 100;
    static final int[] SLOT_HOURS = {10, 14, 18};

    private BasketRoutes() {
    }

    /** A delivery day as its route answers it: from its number (1: tomorrow), its date and its slots. */
    interface SlotDay {
        JsonObject of(int d, String date, List<JsonObject> slots);
    }

    /** The delivery days, the three from tomorrow (today is the instant delivery's), each with a slot of each of SLOT_HOURS. */
    static List<JsonObject> slotDays(java.util.function.BiFunction<String, Integer, JsonObject> slot, SlotDay day) {
        List<JsonObject> days = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            // a day as both apps read it: yyyy-MM-dd'T'HH:mm:ss
            String date = LocalDate.now().plusDays(d) + "T00:00:00";
            List<JsonObject> slots = new ArrayList<>();
            for (int h : SLOT_HOURS) slots.add(slot.apply(date, h));
            days.add(day.of(d, date, slots));
        }
        return days;
    }

    /** A Now slot's id, its day and hour (yyyyMMddHH): both apps' slot lists select a slot by its id alone, whatever its day. */
    static int slotId(String date, int hour) {
        return Integer.parseInt(date.substring(0, 10).replace("-", "")) * 100 + hour;
    }

    static Store.Basket basket(Store s, Call c) {
        return s.basket(c.token(), c.isNow());
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> ok(obj("CartCount", basket(s, c).count())), "mbOrder/GetCartCount");
        server.route(c -> ok(Shapes.basket(s, basket(s, c), c)), "mbOrder/ViewCart");
        server.route(c -> add(s, c, c.param("variantID")), "mbOrder/AddToCart");
        // A trial size ("try first, pay later") of a trial-able product goes along with the basket line of its main
        // variant; the main variant itself (or none named) is an ordinary add.
        server.route(c -> {
            Store.Variant v = s.variant(c.param("variantID")), main = s.variant(c.param("mainVariantID"));
            if (v == null || main == null || v == main) return add(s, c, c.param("variantID"));
            if (!v.product.trial || v.product != main.product) return fail("Bu ürün denenmek üzere gönderilemiyor.");
            Store.Basket b = basket(s, c);
            Store.Line l = b.lines.get(main.id);
            if (l == null) return fail("Ürün sepette yok.");
            if (v.stock == 0) return fail("Ürün tükendi.");
            if (!l.trials.contains(v)) l.trials.add(v);
            return ok(obj("cartId", c.token() == null ? "anonymous" : c.token(), "CartCount", b.count()));
        }, "mbOrder/AddToCartTrial");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            Store.Variant v = s.variant(c.param("variantID"));
            Store.Line l = v == null ? null : b.lines.get(v.id);
            if (l == null) return fail("Ürün sepette yok.");
            int qty = c.intParam("quantity", l.quantity);
            if (qty <= 0) {
                b.lines.remove(v.id);
                b.removed.remove((Integer) v.id);
                b.removed.add(v.id);
            } else if (qty > v.stock) {
                return fail("Stokta " + v.stock + " adet var.");
            } else {
                l.quantity = qty;
            }
            // a caller that names no gift flag (the current app) leaves the line's packing as it is
            if (c.param("isGift") != null) l.gift = c.boolParam("isGift");
            // both apps show the answer's message as the change's confirmation
            return Json.envelope(true, Shapes.basket(s, b, c), "Sepetiniz güncellendi.");
        }, "mbOrder/UpdateCart");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            Store.Variant v = s.variant(c.param("variantID"));
            // a trial size leaves the line it went along with
            if (v != null && b.lines.values().stream().anyMatch(l -> l.trials.remove(v))) return ok(Shapes.basket(s, b, c));
            if (v == null || b.lines.remove(v.id) == null) return fail("Ürün sepette yok.");
            b.removed.remove((Integer) v.id);
            b.removed.add(v.id);
            return ok(Shapes.basket(s, b, c));
        }, "mbOrder/RemoveFromCart");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            b.lines.clear();
            b.couponCode = null;
            b.couponPercent = 0;
            return ok(null);
        }, "mbOrder/CloseCart");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            List<JsonObject> list = new ArrayList<>();
            for (int i = b.removed.size() - 1; i >= 0; i--) {
                Store.Variant v = s.variants.get(b.removed.get(i));
                if (b.lines.containsKey(v.id)) continue;
                Store.Product p = v.product;
                // a campaign price only for a discounted product, as on the product cards
                Double campaign = p.discountRate() > 0 ? p.price : null;
                list.add(obj("ProductID", p.id, "CategoryID", p.category, "VariantID", v.id, "DisplayName", p.name,
                        "ProductFirstImageUrl", Shapes.image(c.origin(), p), "FirstPrice", p.listPrice,
                        "CampaignPrice", campaign, "DiscountRate", (double) p.discountRate(), "Color", p.color,
                        "Size", v.size, "SeoFriendlyUrl", "p-" + p.id, "BrandName", s.brands.get(p.brand).name,
                        "Price1", p.listPrice, "Price2", p.price, "Price3", p.price, "Price4", p.price,
                        "StrikeThroughPriceToShowOnScreen", p.listPrice, "ActualPriceToShowOnScreen", p.price,
                        "ListPrice", p.listPrice, "CampaignPriceFormatted", campaign == null ? null : Shapes.amount(p.price),
                        "ActualPriceToShowOnScreenFormatted", Shapes.amount(p.price),
                        "StrikeThroughPriceToShowOnScreenFormatted", Shapes.amount(p.listPrice), "ListPriceFormatted", Shapes.amount(p.listPrice)));
            }
            return ok(list);
        }, "mbOrder/GetDeletedCartItemList");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            return b.removed.remove((Integer) c.intParam("variantID", 0)) ? ok(null) : fail("Ürün listede yok.");
        }, "mbOrder/RemoveFromDeletedCartItemList");
        // Swaps a line for another size: the old line goes, the new one comes in with the quantity asked.
        server.route(c -> {
            Store.Basket b = basket(s, c);
            Store.Variant old = s.variant(c.param("oldVariantID"));
            Store.Line was = old == null ? null : b.lines.remove(old.id);
            if (was == null) return fail("Ürün sepette yok.");
            JsonObject added = add(s, c, c.param("variantID"));
            if (!added.get("Success").getAsBoolean()) b.lines.put(old.id, was);
            return added;
        }, "mbOrder/RemoveAndAddToCart");
        // How many of each size are in the caller's baskets (the shop's and the Now basket together).
        server.route(c -> {
            JsonObject body = c.bodyObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : body.has("Items") ? body.getAsJsonArray("Items") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Store.Variant v = item.has("VariantID") ? s.variant(item.get("VariantID").getAsString()) : null;
                if (v == null) continue;
                int qty = 0;
                for (boolean now : new boolean[] {false, true}) {
                    Store.Line l = s.basket(c.token(), now).lines.get(v.id);
                    if (l != null) qty += l.quantity;
                }
                JsonElement merchant = item.get("MerchantID");
                list.add(obj("IsShowQuantity", qty > 0, "Quantity", (double) qty, "VariantID", v.id,
                        "MerchantID", merchant == null || merchant.isJsonNull() ? null : merchant.getAsInt()));
            }
            return ok(list);
        }, "mbOrder/GetCountCartItemInAllCarts");

        // ---- gift package: the lines chosen are packed, one package for all or one per unit; packing is free
        server.route(c -> ok(giftPackages(s, c, basket(s, c))), "mbOrder/GetGiftPackages");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            JsonObject body = c.bodyObject();
            Set<Integer> ids = new HashSet<>();
            for (JsonElement e : body.has("CartItems") ? body.getAsJsonArray("CartItems") : new JsonArray()) {
                JsonElement id = e.getAsJsonObject().get("CartItemID");
                if (id != null && !id.isJsonNull()) ids.add(id.getAsInt());
            }
            if (ids.isEmpty() || !b.lines.keySet().containsAll(ids)) return fail("Paketlenecek ürün sepette yok.");
            for (Store.Line l : b.lines.values()) l.gift = ids.contains(l.variant.id);
            b.giftName = c.param("Name");
            b.giftMessage = c.param("Message");
            b.giftSeparate = c.boolParam("IsSeparate");
            if (b.giftGuid == null) b.giftGuid = UUID.randomUUID().toString();
            return ok(giftPackages(s, c, b));
        }, "mbOrder/UpdateGiftPackage");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            if (b.lines.values().stream().noneMatch(l -> l.gift)) return fail("Sepette hediye paketi yok.");
            for (Store.Line l : b.lines.values()) l.gift = false;
            b.giftName = null;
            b.giftMessage = null;
            b.giftGuid = null;
            b.giftSeparate = false;
            return ok(null);
        }, "mbOrder/RemoveGiftPackage");

        // ---- coupons
        server.route(c -> {
            Store.Basket b = basket(s, c);
            String code = c.param("CouponCode", "").trim().toUpperCase(Locale.ROOT);
            Integer percent = s.coupons.get(code);
            if (percent == null) return fail("Kupon kodu geçersiz.");
            if (b.lines.isEmpty()) return fail("Sepetiniz boş.");
            b.couponCode = code;
            b.couponPercent = percent;
            // the message the current app's baskets show in their success alert
            return Json.envelope(true, obj("NoCampaignProduct", new JsonArray(), "ErrorMessageOfProducts", null),
                    code + " kuponu uygulandı: sepette %" + percent + " indirim.");
        }, "mbOrder/AddCouponCodeToCart", "mbOrder/AddMpCouponCodeToCart");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            if (b.couponCode == null) return fail("Sepette kupon yok.");
            String code = b.couponCode;
            b.couponCode = null;
            b.couponPercent = 0;
            return Json.envelope(true, null, code + " kuponu sepetten kaldırıldı.");
        }, "mbOrder/RemoveCouponFromBasket", "mbOrder/RemoveMpCouponCodeFromCart");

        // ---- gift cards: a card's balance pays part or all of the basket
        server.route(c -> {
            Store.Basket b = basket(s, c);
            String code = c.param("GiftCardNo", "").trim();
            Double balance = s.giftCards.get(code);
            if (balance == null) return fail("Hediye kartı bulunamadı.");
            if (balance <= 0) return fail("Hediye kartının bakiyesi yok.");
            if (b.lines.isEmpty()) return fail("Sepetiniz boş.");
            b.giftCard = code;
            b.giftBalance = balance;
            // the older app (7.x) reads the answer as a message string
            if (c.olderApp()) return ok("Hediye kartı eklendi.");
            return ok(obj("IsCorporateGiftCard", false, "GiftCardAmount", Shapes.amount(b.giftCardAmount())));
        }, "mbOrder/GiftCardBalance");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            if (b.giftCard == null || !b.giftCard.equals(c.param(c.olderApp() ? "GiftCardNo" : "GiftCardCode"))) return fail("Sepette bu hediye kartı yok.");
            b.giftCard = null;
            b.giftBalance = 0;
            return ok("Hediye kartı kaldırıldı.");
        }, "mbOrder/GiftCardRemove");

        // ---- Hopi (an outside loyalty service; its accounts and campaigns are the store's): coins pay part of the basket
        server.route(c -> {
            Store.HopiAccount h = s.hopi.get(c.param("HopiId", c.param("hopiCode", "")));  // the current app's Now basket names it hopiCode
            if (h == null) return fail("Bu Hopi hesabı yerel sunucuda yok.");
            Store.Basket b = basket(s, c);
            double due = b.total() + b.hopiPaid();
            List<JsonObject> campaigns = new ArrayList<>();
            for (JsonElement e : s.hopiCampaigns) {
                JsonObject k = e.getAsJsonObject();
                campaigns.add(obj("code", k.get("code").getAsString(), "description", k.get("description").getAsString(), "type", 1,
                        "multiplier", k.get("multiplier").getAsDouble(), "limit", k.get("limit").getAsDouble(), "displayorder", campaigns.size() + 1,
                        "iscampaignavailable", due >= k.get("minBasket").getAsDouble()));
            }
            // the older app keeps "token" and sends it back as HopiId on its campaign screen, and reads the balance here
            return ok(obj("token", c.param("HopiId"), "coinBalance", h.coins, "birdId", h.birdId, "joinedCampaigns", campaigns, "userUsableCoinInfo", obj("birdId", h.birdId,
                    "coinBalance", h.coins, "coinBalanceFormatted", Shapes.amount(h.coins), "giftBalance", 0.0, "giftBalanceFormatted", Shapes.amount(0),
                    "defaultBalance", h.coins, "defaultBalanceFormatted", Shapes.amount(h.coins), "scaleInfo", new JsonArray())));
        }, "mbHopi/Index");
        server.route(c -> {
            Store.HopiAccount h = s.hopi.values().stream().filter(a -> String.valueOf(a.birdId).equals(c.param("HopiId", c.param("birdId")))).findFirst().orElse(null);
            if (h == null) return fail("Bu Hopi hesabı yerel sunucuda yok.");
            Store.Basket b = basket(s, c);
            double amount = c.doubleParam("Amount") == null ? 0 : c.doubleParam("Amount");
            String campaign = c.param("HopiCoupon", c.param("couponCode", "hopi-no-campaign"));
            if (amount > h.coins) return fail("Hopi bakiyen yetersiz.");
            if (amount > b.total() + b.hopiPaid()) return fail("Kullanılacak paracık sepet tutarından fazla olamaz.");
            boolean known = campaign.equals("hopi-no-campaign");
            for (JsonElement e : s.hopiCampaigns) known |= e.getAsJsonObject().get("code").getAsString().equals(campaign);
            if (!known) return fail("Hopi kampanyası bulunamadı.");
            b.hopi = h;
            b.hopiAmount = amount;
            b.hopiCampaign = campaign;
            return ok(obj("CampaignWarningMessage", null));
        }, "mbHopi/UpdateHopiInfo");
        server.route(c -> {
            Store.Basket b = basket(s, c);
            b.hopi = null;
            b.hopiAmount = 0;
            b.hopiCampaign = null;
            return ok(null);
        }, "mbHopi/DeleteHopiInfo");
        // The Hopi host's token (a bare {"token"}): the older app sends a connected account's code as its bearer
        // and opens the campaigns with the token, which mbHopi/Index takes as HopiId
        server.route(c -> {
            String auth = c.header("Authorization");
            Store.HopiAccount h = auth == null ? null : s.hopi.get(auth.replaceFirst("(?i)^bearer\\s+", ""));
            return h == null ? fail("Bu Hopi hesabı yerel sunucuda yok.") : obj("token", h.code);
        }, "service/user/generateToken");
        server.route(c -> {
            List<JsonObject> list = new ArrayList<>();
            int id = 0;
            for (var e : s.coupons.entrySet()) {
                list.add(obj("ID", ++id, "CouponCode", e.getKey(), "CouponDescription", "Sepette %" + e.getValue() + " indirim",
                        "CouponValidateStartTime", LocalDate.now().toString(),
                        "CouponValidateEndTime", LocalDate.now().plusMonths(1).toString(),
                        "DiscountAmount", "%" + e.getValue(), "CampaignActionCode", "Percent"));
            }
            return ok(list);
        }, "mbOrder/GetUsableCouponList", "mbUser/CustomerCouponList");
        // A member's coupons: active until one of the member's orders used it, then passive.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(AccountRoutes.NO_SESSION);
            List<JsonObject> active = new ArrayList<>();
            List<JsonObject> passive = new ArrayList<>();
            int id = 0;
            for (var e : s.coupons.entrySet()) {
                boolean used = s.ordersOf(u).stream().anyMatch(o -> e.getKey().equals(o.coupon));
                (used ? passive : active).add(obj("ID", ++id, "CouponCode", e.getKey(), "CouponDescription", "Sepette %" + e.getValue() + " indirim",
                        "CouponValidateStartTime", LocalDate.now().atStartOfDay().format(AccountRoutes.STAMP),
                        "CouponValidateEndTime", LocalDate.now().plusMonths(1).atTime(23, 59, 59).format(AccountRoutes.STAMP),
                        "DiscountAmount", "%" + e.getValue(), "CampaignActionCode", "Percent"));
            }
            return ok(obj("ActiveCouponList", active, "PassiveCouponList", passive));
        }, "mbOrder/GetUserCouponList");

        // ---- checkout texts and options
        server.route(c -> ok("Siparişiniz " + tl(basket(s, c).total()) + " tutarındadır; kargo "
                + tl(basket(s, c).cargo()) + "."), "mbOrder/DisclaimerNote");
        server.route(c -> ok(agreement(s, c, "Mesafeli Satış Sözleşmesi")), "mbOrder/SalesAggreement");
        server.route(c -> ok(agreement(s, c, "Ön Bilgilendirme Formu")), "mbOrder/PreInfoNote");
        // the current app (its every call says EvmerelNow: false) reads a list, with the gift card among them
        server.route(c -> c.header("EvmerelNow") != null ? ok(List.of(obj("DisplayName", "Kredi Kartı", "PaymentMethodCode", "credit_card", "IsActive", true),
                obj("DisplayName", "Hediye Kartı", "PaymentMethodCode", "gift_card", "IsActive", true)))
                : ok(obj("DisplayName", "Kredi Kartı", "PaymentMethodCode", "CreditCard", "IsActive", true)),
                "mbOrder/GetPaymentMethodList");
        // Installments of the basket total: 1, 3 and 6 equal parts, no fee.
        server.route(c -> obj("Success", true, "BankCode", "LOCAL", "CardTypeCode", "LOCAL", "PaymentCard", "LOCAL",
                    "PaymentChannelType", "CreditCard", "InstallmentOptions", installments(basket(s, c).total())),
                "mbOrder/InstallmentOptions");
        server.route(c -> ok(Store.FREE_CARGO_LIMIT), "mbLookup/GetCargoLimit");

        // Delivery slots: the three days from tomorrow (today is the instant delivery's), three slots a day; shops' cities only.
        server.route(c -> {
            boolean served = s.shops.values().stream().anyMatch(sh -> sh.city == c.intParam("CityId", 0));
            return ok(!served ? List.of() : slotDays((date, h) -> obj("Id", h, "Code", "S" + h, "ShipmentOptionId", h, "CutOffTime", (h - 2) + ":00",
                            "DeliveryBeginTime", h + ":00", "DeliveryEndTime", (h + 4) + ":00", "ServiceFee", 0.0),
                    (d, date, slots) -> obj("Id", d + 1, "Name", date.substring(0, 10), "Code", "D" + (d + 1), "DeliveryDate", date.substring(0, 10),
                            "Type", 1, "IsActive", !slots.isEmpty(), "Slots", slots, "UnAvailableProducts", new JsonArray())));
        }, "mbOrder/GetAvailableSlots");
        server.route(c -> {
            int pickup = c.intParam("PickupLocationId", 0);
            if (!s.shops.containsKey(pickup)) return fail("Mağaza bulunamadı.");
            return ok(slotDays((date, h) -> obj("Id", slotId(date, h), "PickupLocationId", pickup,
                            "IsFull", s.slotBookings.getOrDefault(pickup + "|" + date + "|" + h, 0) >= Store.SLOT_CAPACITY, "TimeSlot", Shapes.slotHours(h)),
                    (d, date, slots) -> obj("DeliveryDate", date, "DeliverySlots", slots)));
        }, "mbLookup/GetEvmerelNowScheduledDeliverySlots");
        server.route(c -> {
            // a slot's id (slotId) keeps its hour in its last two digits: bookings are kept by the hour
            String key = c.intParam("PickupLocationId", 0) + "|" + c.param("DeliveryDate") + "|" + c.intParam("SlotId", 0) % 100;
            if (s.slotBookings.getOrDefault(key, 0) >= Store.SLOT_CAPACITY) return fail("Seçilen teslimat aralığı dolu.");
            // deliveryType 2: a return's pick-up takes the courier's slot, not the basket's delivery
            if (c.intParam("deliveryType", 1) == 2) {
                s.slotBookings.merge(key, 1, Integer::sum);
                return ok(null);
            }
            Store.Basket b = basket(s, c);
            if (b.slot != null) s.slotBookings.merge(b.slot, -1, Integer::sum);
            s.slotBookings.merge(key, 1, Integer::sum);
            b.slot = key;
            return ok(null);
        }, "mbLookup/SetScheduledDeliveryInfo", "mbOrder/SetScheduledDeliveryInfo");
        // The slot booked for the basket: still bookable while its cut-off (two hours before) has not passed.
        server.route(c -> {
            Store.Basket b = basket(s, c);
            if (b.slot == null) {
                return ok(obj("IsCacheNull", true, "IsDisabled", false, "IsAvailableSlot", false, "IsAvailableSlotTime", false));
            }
            String[] k = b.slot.split("\\|");
            int pickup = Integer.parseInt(k[0]);
            int hour = Integer.parseInt(k[2]);
            boolean inTime;
            int id = hour;
            try {
                inTime = LocalDate.parse(k[1].substring(0, 10)).atTime(Math.max(0, hour - 2), 0).isAfter(LocalDateTime.now());
                // the id the day's slot list gave it (the instant delivery has no slot)
                if (hour > 0) id = slotId(k[1], hour);
            } catch (java.time.format.DateTimeParseException | IndexOutOfBoundsException e) {
                inTime = false;
            }
            boolean open = s.shops.containsKey(pickup);
            // a booked hour is a scheduled delivery (2), none the instant one (1)
            return ok(obj("IsCacheNull", false, "EvmerelNowDeliveryMethod", hour > 0 ? 2 : 1, "IsDisabled", !open || !inTime, "IsAvailableSlot", open,
                    "IsAvailableSlotTime", inTime, "PickupLocationId", pickup, "DeliveryDate", k[1], "SlotId", id,
                    "DeliveryTime", Shapes.slotHours(hour)));
        }, "mbOrder/GetDeliverySlotStates");

        server.route(c -> checkout(s, c), "mbOrder/Checkout");
        server.route(c -> threeDSecure(s, c), "mbOrder/ThreeDSecure");
        server.route(c -> {
            Store.Order o = s.orderByCode(null, c.param("order_id"));
            return new com.google.gson.JsonPrimitive(o == null ? "<html><body><p>Sipariş bulunamadı.</p></body></html>"
                    : "<html><body><p>Ödeme onaylandı: " + o.code + "</p></body></html>");
        }, "mbOrder/General3DSuccess");
        server.route(c -> {
            // Without an e-mail (the older app's member) the order is the signed-in member's.
            String email = c.param("Email");
            Store.User u = s.user(c.token());
            Store.Order o = s.orderByCode(email == null || email.isBlank() ? (u == null ? "" : u.email) : email, c.param("OrderCode"));
            if (o == null) return fail("Sipariş bulunamadı.");
            return ok(received(s, o, c));
        }, "mbOrder/OrderReceived");

        // ---- stores and pickup points
        server.route(c -> {
            // The current app's Now address screen asks this path by neighbourhood (HomeTownID, HomeTownName or
            // ZipCode) for the stores that deliver there, as GetEvmerelNowAvailableStore; the legacy app sends none.
            if (c.param("HomeTownID") != null || c.param("HomeTownName") != null || c.param("ZipCode") != null) {
                return ok(availableStores(s, c));
            }
            List<JsonObject> list = new ArrayList<>();
            for (Store.Shop sh : s.shops.values()) list.add(Shapes.shop(s, sh));
            return ok(list);
        }, "mbOrder/GetPickupLocationList", "mbLookup/GetPickupLocationList", "mbLookup/GetOfflineStores");
        server.route(c -> ok(availableStores(s, c)), "mbLookup/GetEvmerelNowAvailableStore");

        // ---- outside payment and loyalty services: not available here
        server.route(c -> fail(NOT_AVAILABLE), "mbcheckout/MasterPassConfig", "mbcheckout/MasterPassGetInstallmentOptions",
                "mbHopi/EarningIndex", "mbOrder/GetHopiEarningSettings",
                "mbOrder/SetHopiEarning", "mbHopiController/UpdateHopi", "mbHopiController/Index",
                "mbCheckout/CheckMasterpassPayment", "mbOrder/CheckMasterpassPayment", "mbOrder/CompleteGarantiAppPayment",
                "mbOrder/GetBankPoint", "mbOrder/ValidateCorporateGiftCard", "token");
        // no card here pays by shopping credit: the list of its cards' BINs is empty
        server.route(c -> ok(List.of()), "mbOrder/GetBnplBinList");
        server.route(c -> {
            Store.User u = s.users.get(c.intParam("CustomerID", 0));
            if (u == null || c.param("Phone") == null) return fail("Kullanıcı bulunamadı.");
            u.phone = c.param("Phone");
            return ok(null);
        }, "mbCheckout/UpdateCustomerPhone");
    }

    private static JsonObject add(Store s, Call c, String variantId) {
        Store.Variant v = s.variant(variantId);
        if (v == null) return fail("Ürün bulunamadı.");
        Store.Basket b = basket(s, c);
        int qty = Math.max(1, c.intParam("quantity", 1));
        Store.Line l = b.lines.get(v.id);
        int want = qty + (l == null ? 0 : l.quantity);
        if (want > v.stock) return fail(v.stock == 0 ? "Ürün tükendi." : "Stokta " + v.stock + " adet var.");
        if (l == null) {
            l = new Store.Line();
            l.variant = v;
            b.lines.put(v.id, l);
        }
        l.quantity = want;
        b.removed.remove((Integer) v.id);
        return ok(obj("cartId", c.token() == null ? "anonymous" : c.token(), "CartCount", b.count()));
    }

    private static JsonObject giftPackages(Store s, Call c, Store.Basket b) {
        Store.User u = s.user(c.token());
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> units = new ArrayList<>();
        int packed = 0;
        for (Store.Line l : b.lines.values()) {
            items.add(obj("CartItemID", l.variant.id, "GiftPackageGUID", l.gift ? b.giftGuid : null, "IsGiftPackage", l.gift,
                    "CartItem", Shapes.basketLine(s, l, c, u)));
            units.add(Shapes.giftUnit(l, c.origin()));
            if (l.gift) packed += l.quantity;
        }
        int count = packed == 0 ? 0 : b.giftSeparate ? packed : 1;
        return obj("GiftPackageInfo", obj("CartGUID", c.token(), "GiftPackageGUID", b.giftGuid, "Message", b.giftMessage,
                        "Name", b.giftName),
                "GiftPackageItems", items, "IsSeparate", b.giftSeparate, "GiftPackageCount", count,
                "GiftPackUnitPrice", 0.0, "GiftPackPriceTotal", 0.0, "GiftPackagesByQuantityAndIsGift", units);
    }

    /** Installments of a total: 1, 3 and 6 equal parts, no fee. */
    static List<JsonObject> installments(double total) {
        List<JsonObject> options = new ArrayList<>();
        for (int n : new int[] {1, 3, 6}) {
            options.add(obj("ID", n, "InstallmentCount", n, "DisplayText", n == 1 ? "Tek Çekim" : n + " Taksit",
                    "InstallmentDescription", n + " x " + tl(round(total / n)), "MonthlyAmount", round(total / n),
                    "TotalAmount", round(total), "InstallmentFeeRate", 0.0, "TotalInstallmentFee", 0.0));
        }
        return options;
    }

    private static String agreement(Store s, Call c, String title) {
        Store.Basket b = basket(s, c);
        // an order's detail names its order only by its delivery address: with no basket to check out, the caller's
        // latest order to that address
        Store.User u = s.user(c.token());
        Store.Order o = u == null || !b.lines.isEmpty() ? null : s.ordersOf(u).stream()
                .filter(x -> x.shipping != null && c.param("ShippingAddress", "").equals(x.shipping.text)).findFirst().orElse(null);
        StringBuilder sb = new StringBuilder("<h3>").append(title).append("</h3>");
        // the buyer as the caller names it (the current app sends CustomerFullName and CustomerPhone)
        if (c.param("CustomerFullName") != null) sb.append("<p>Alıcı: ").append(c.param("CustomerFullName")).append("</p>");
        if (c.param("CustomerPhone") != null) sb.append("<p>Alıcı telefonu: ").append(c.param("CustomerPhone")).append("</p>");
        if (o != null) sb.append("<p>Ödeme şekli: ").append(CurrentNowRoutes.PAYMENTS.getOrDefault(o.paymentType, o.paymentType)).append("</p>");
        else if (c.param("PaymentType") != null) sb.append("<p>Ödeme şekli: ").append(c.param("PaymentType")).append("</p>");
        sb.append("<ul>");
        for (Store.Line l : o != null ? o.lines : b.lines.values()) {
            sb.append("<li>").append(l.quantity).append(" x ").append(l.variant.product.name)
                    .append(" (").append(l.variant.size).append(") ").append(tl(l.variant.product.price * l.quantity)).append("</li>");
        }
        return sb.append("</ul><p>Toplam: ").append(tl(o != null ? o.total : b.total())).append("</p><p>Teslimat adresi: ")
                .append(c.param("ShippingAddress", "-")).append("</p>").toString();
    }

    /** Turns the caller's basket into an order: stock goes down, the basket empties. Payment is not taken. */
    private static JsonObject checkout(Store s, Call c) {
        // Masterpass: the first call (DoPayment false) makes the order, the wallet pays it, the second call names it
        // with the wallet's transaction token and the order is paid. The older app has the wallet pay first and sends
        // one call (no DoPayment) with the transaction token: its order is placed paid.
        boolean masterpass = "masterpass".equals(c.param("PaymentMethodCode"));
        if (masterpass && c.boolParam("DoPayment")) return masterpassPaid(s, c);
        boolean paidBefore = masterpass && c.param("DoPayment") == null;
        if (paidBefore && c.param("TransactionToken") == null) return fail("Ödeme onaylanmadı.");
        Store.Basket b = basket(s, c);
        if (b.lines.isEmpty()) return fail("Sepetiniz boş.");
        for (Store.Line l : b.lines.values()) {
            if (l.quantity > l.variant.stock) return fail(l.variant.product.name + " için stok yetersiz.");
        }
        Store.User u = s.user(c.token());
        Store.Address ship = null;
        int addressId = c.intParam("deliveryAddressId", 0);
        if (u != null && addressId > 0) {
            ship = s.addresses.get(addressId);
            // an order picked up at a store needs no delivery address (the older app sends the store's id in its place)
            if (ship == null || ship.userId != u.id) {
                if (!c.boolParam("IsPickup")) return fail("Teslimat adresi bulunamadı.");
                ship = null;
            }
        }
        Integer pickup = c.boolParam("IsPickup") ? Integer.valueOf(c.intParam("PickupLocationID", 0)) : null;
        if (pickup != null && !s.shops.containsKey(pickup)) return fail("Mağaza bulunamadı.");
        if (ship == null && pickup == null) {
            ship = new Store.Address();
            ship.name = c.param("ShippingName");
            ship.text = c.param("ShippingAddressText");
            ship.phone = c.param("ShippingPhone");
            ship.email = c.param("ShippingEmail");
            ship.title = c.param("ShippingAddressDescription");
            ship.cityId = c.intParam("ShippingCityID", 0);
            ship.districtId = c.intParam("ShippingDistrictID", 0);
            ship.townId = c.intParam("ShippingHomeTownID", 0);
            // a Now order goes to the address text the app sends: a guest's Now checkout names no one (the older app)
            if (ship.text == null || ship.name == null && !c.isNow()) return fail("Teslimat adresi eksik.");
        }
        String email = u != null ? u.email : c.param("ShippingEmail", c.param("PlannedPickupPersonEmail"));
        // a guest follows a Now order with the token it checked out with (GuestsToken), not by e-mail
        if (email == null && !c.isNow()) return fail("E-posta adresi gerekli.");

        Store.Order o = new Store.Order();
        o.id = s.nextId();
        // Digits only, nine at least: the current app's guest order look-up takes no other code.
        o.code = String.valueOf(100000000 + o.id);
        o.userId = u == null ? null : u.id;
        o.email = email;
        o.customerName = u != null ? u.firstName + " " + u.lastName
                : ship != null ? ship.name : c.param("PlannedPickupPersonName");
        o.shipping = ship;
        o.pickupStore = pickup;
        o.pickupName = c.param("PlannedPickupPersonName");
        o.pickupPhone = c.param("PlannedPickupPersonMobile");
        o.coupon = b.couponCode;
        o.paymentType = c.param("PaymentMethodCode", "CreditCard");
        o.installments = c.intParam("InstallmentCount", 1);
        o.cardName = c.param("CardAliasName");
        // a typed card (the older app's CardNo) is kept masked
        o.cardNumber = c.param("MaskedCardNumber", c.param("CardNo") == null ? null : c.param("CardNo").replaceAll("(?<=.{6}).(?=.{4})", "*"));
        o.note = c.param("OrderNote");
        o.subTotal = round(b.subTotal());
        o.discount = round(b.listTotal() - b.subTotal() + b.couponDiscount());
        o.cargo = b.cargo();
        o.total = round(b.total());
        o.giftAmount = round(b.giftCardAmount());
        o.hopiAmount = round(b.hopiPaid());
        if (b.giftCard != null) s.giftCards.merge(b.giftCard, -o.giftAmount, Double::sum);
        if (b.hopi != null) b.hopi.coins = round(b.hopi.coins - b.hopiPaid());
        o.created = LocalDateTime.now();
        o.slot = b.slot;
        if (b.lines.values().stream().anyMatch(l -> l.gift)) {
            o.giftGuid = b.giftGuid;
            o.giftName = b.giftName;
            o.giftMessage = b.giftMessage;
        }
        for (Store.Line l : b.lines.values()) {
            l.variant.stock -= l.quantity;
            o.lines.add(l);
        }
        o.awaitingPayment = masterpass && !paidBefore;
        s.orders.put(o.id, o);
        b.lines.clear();
        b.couponCode = null;
        b.couponPercent = 0;
        b.slot = null;
        b.giftCard = null;
        b.hopi = null;

        JsonObject order = placed(s, o, u, c);
        // The wallet pays the order under its number and amount.
        if (o.awaitingPayment) order.add("PaymentVariables", obj("OrderNo", o.code, "Amount", tl(o.total)));
        JsonObject reply = ok(order);
        // A guest follows the order with the token it checked out with.
        if (u == null) reply.addProperty("GuestsToken", c.token());
        // A card paid with 3-D Secure goes on to the bank's page (mbOrder/ThreeDSecure on this server); no payment leaves it.
        if (c.boolParam("Is3DPayment") && "credit_card".equals(o.paymentType)) {
            reply.addProperty("Is3DPayment", true);
            String base = c.origin() + "/mbOrder/";
            order.add("PaymentVariables", obj("redirect", base + "ThreeDSecure", "OrderCode", o.code,
                    "successurl", base + "General3DSuccess?order_id=" + o.code, "failUrl", base + "General3DFail"));
        }
        return reply;
    }

    /** The second Masterpass call: the member's order awaiting payment, paid once the wallet's purchase gave a transaction token. */
    private static JsonObject masterpassPaid(Store s, Call c) {
        Store.User u = s.user(c.token());
        Store.Order o = u == null ? null : s.orderByCode(u.email, c.param("OrderCode"));
        if (o == null) return fail("Sipariş bulunamadı.");
        if (!o.awaitingPayment) return fail("Sipariş ödenmiş.");
        if (c.param("TransactionToken") == null) return fail("Ödeme onaylanmadı.");
        o.awaitingPayment = false;
        return ok(placed(s, o, u, c));
    }

    /** The placed order as the checkout answers it. */
    private static JsonObject placed(Store s, Store.Order o, Store.User u, Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.Line l : o.lines) items.add(Shapes.orderItem(s, o, l, c.origin()));
        return obj("OrderID", o.id, "IsSuccess", true, "OrderCode", o.code, "OrderTotal", tl(o.total),
                "OrderTaxTotal", tl(round(o.total - o.total / 1.2)), "OrderCargoTotal", tl(o.cargo),
                "IsGuestOrder", u == null, "OrderItemList", items, "PaymentType", o.paymentType,
                "InstallmentCount", o.installments, "PaymentChannelType", o.paymentType, "ActualAmount", tl(o.total),
                "CouponAmount", round(o.discount), "PaymentVariables", new JsonObject());
    }

    /** The 3-D Secure page of the order in the form fields: its amount, a code box, and a button that returns to successurl. */
    private static JsonElement threeDSecure(Store s, Call c) {
        Store.Order o = s.orderByCode(null, c.param("OrderCode"));
        String success = c.param("successurl");
        if (o == null || success == null) {
            return new com.google.gson.JsonPrimitive("<html><body><p>Sipariş bulunamadı.</p><a href='"
                    + c.param("failUrl", "General3DFail") + "?error=Sipari%C5%9F%20bulunamad%C4%B1'>Geri dön</a></body></html>");
        }
        return new com.google.gson.JsonPrimitive("<html><body><h3>3-D Secure</h3><p>Sipariş " + o.code + " · " + tl(o.total)
                + "</p><form method='get' action='" + success.substring(0, success.indexOf('?'))
                + "'><input type='hidden' name='order_id' value='" + o.code + "'/><input name='code' inputmode='numeric'/>"
                + "<button type='submit'>Onayla</button></form></body></html>");
    }

    private static JsonObject received(Store s, Store.Order o, Call c) {
        List<JsonObject> products = new ArrayList<>();
        for (Store.Line l : o.lines) {
            // with the success screens' product fields: image, prices and the chosen size
            JsonObject item = Shapes.orderItem(s, o, l, c.origin());
            String image = Shapes.image(c.origin(), l.variant.product);
            item.add("ProductImage", obj("CDNPath", image, "Image", image));
            // a discounted line's list price, none without a markdown (the older app strikes any given one beside the line's
            // total, so its line total there; the current app's analytics set the unit's against its unit SalePrice)
            if (l.variant.product.discounted()) item.addProperty("OldPrice",
                    c.olderApp() ? round(l.variant.product.listPrice * l.quantity) : l.variant.product.listPrice);
            item.addProperty("SalePriceString", tl(l.variant.product.price * l.quantity));
            item.addProperty("ItemCount", l.quantity);
            item.addProperty("VariantID", l.variant.id);
            // both apps' success lines show "Renk / Beden"
            item.add("Variant", obj("Renk", l.variant.product.color, "Beden", l.variant.size));
            item.addProperty("BrandName", s.brands.get(l.variant.product.brand).name);
            // the current app's Now success line strikes a discounted line's list total beside its sale total
            if (c.isNow()) {
                item.addProperty("IsStrikeThroughPriceExists", l.variant.product.discountRate() > 0);
                item.addProperty("OldPriceString", tl(l.variant.product.listPrice * l.quantity));
                // the current app's Now success line highlights the brand inside the line's name
                if (!c.olderApp()) item.addProperty("DisplayName", s.brands.get(l.variant.product.brand).name + " " + l.variant.product.name);
            } else if (!c.olderApp() && l.variant.product.discounted()) {
                // the current app's success line strikes a discounted unit's list price above its unit sale price
                item.addProperty("OldPriceString", Shapes.amount(l.variant.product.listPrice) + " TL");
            } else if (c.olderApp()) {
                // the older app's success line bolds the brand inside the line's name
                item.addProperty("DisplayName", s.brands.get(l.variant.product.brand).name + " " + l.variant.product.name);
            }
            products.add(item);
        }
        // the current app's checkout (which posts its question) reads the products grouped by merchant, each group's items as OrderItems
        Object listed = products;
        if ("POST".equalsIgnoreCase(c.method) && !c.isNow()) {
            java.util.Map<Integer, List<JsonObject>> byMerchant = new java.util.LinkedHashMap<>();
            for (int i = 0; i < o.lines.size(); i++) {
                byMerchant.computeIfAbsent(o.lines.get(i).variant.product.merchant, k -> new ArrayList<>()).add(products.get(i));
            }
            List<JsonObject> groups = new ArrayList<>();
            byMerchant.forEach((id, items) -> {
                String name = s.merchants.containsKey(id) ? s.merchants.get(id).name : "Evmerel";
                // the success screen's merchant row reads the seller from each of the group's lines
                items.forEach(item -> item.addProperty("MerchantName", name));
                groups.add(obj("MerchantId", String.valueOf(id), "MerchantName", name, "OrderItems", items));
            });
            listed = groups;
        }
        Store.Shop shop = o.pickupStore == null ? null : s.shops.get(o.pickupStore);
        double listTotal = o.lines.stream().mapToDouble(l -> l.variant.product.listPrice * l.quantity).sum();
        // what the order's payment paid, then the applied gift card's part as its own entry (a gift-card order has only that)
        List<JsonObject> payments = new ArrayList<>();
        if (!"gift_card".equals(o.paymentType)) payments.add(obj("PaymentMethodCode", o.paymentType, "PaymentType", CurrentNowRoutes.PAYMENTS.get(o.paymentType),
                "Amount", o.total, "AmountString", tl(o.total),
                "InstallmentCount", o.installments, "AccountNumber", o.cardNumber,
                // the card's bank by its number (the Now success names the wallet card it was paid with)
                "BankDisplayName", c.isNow() ? o.cardName : Store.bank(o.cardNumber)));
        if (o.giftAmount > 0) payments.add(obj("PaymentMethodCode", "gift_card", "PaymentType", "Hediye Kartı",
                "Amount", o.giftAmount, "AmountString", tl(o.giftAmount)));
        return obj("CustomerEmail", o.email, "CustomerName", o.customerName, "Products", listed,
                "TotalAmountString", tl(o.total), "TotalDiscountString", tl(o.discount),
                // the Now success's basket amount has no discount row under it: the lines' sale prices
                "TotalAmountWithoutCargoString", tl(c.isNow() ? o.subTotal : listTotal), "TotalAmountToBePaidString", tl(o.total),
                "ShipmentTotalString", tl(o.cargo), "ShipmentInitialTotalString", tl(o.cargo),
                "GiftPackTotal", 0.0, "GiftPackTotalString", tl(0), "IsHopiCampaign", false, "IsCouponCampaign", o.discount > 0,
                // the Now success's coupon row under that amount: the code and what it took off
                "CouponCode", c.isNow() ? o.coupon : null, "BonusGain", c.isNow() ? o.couponOff() : null,
                "BonusGainString", c.isNow() ? tl(o.couponOff()) : null,
                "PaymentInfo", payments,
                // a store order: the store's address and who picks it up
                "IsPickup", o.shipping == null && shop != null,
                "ShippingInfo", o.shipping == null ? shop == null ? null : obj("ShippingName", o.pickupName, "ShippingPhone", o.pickupPhone,
                        "ShippingAddress", shop.name + ", " + shop.address, "ShippingDistrict", Shapes.name(s.districts.get(shop.district)),
                        "ShippingCity", Shapes.name(s.cities.get(shop.city)))
                        : obj("ShippingName", o.shipping.name, "ShippingPhone", o.shipping.phone,
                        "ShippingAddress", o.shipping.text, "ShippingDescription", o.shipping.title,
                        "ShippingDistrict", Shapes.name(s.districts.get(o.shipping.districtId)), "ShippingCity", Shapes.name(s.cities.get(o.shipping.cityId))),
                "OrderCode", o.code, "OrderId", o.id,
                // the Hopi coins it used (the success pages' Hopi row)
                "BonusAmount", o.hopiAmount, "BonusAmountString", tl(o.hopiAmount), "GiftAmountString", tl(o.giftAmount), "PayAtDoorCashTotalString", tl(0));
    }

    /** The Now stores that deliver to the asked neighbourhood (by id, name or postal code), as {Stores: [{PickupLocation, PickupLocationInfo}]}. */
    static JsonObject availableStores(Store s, Call c) {
        List<JsonObject> list = new ArrayList<>();
        int town = c.intParam("HomeTownID", 0);
        String name = c.param("HomeTownName");
        String zip = c.param("ZipCode");
        int hour = LocalDateTime.now().getHour();
        for (Store.Shop sh : s.shops.values()) {
            Store.Place t = s.towns.get(sh.town);
            boolean here = town == sh.town || t != null && (name != null && t.name.equalsIgnoreCase(name)
                    || zip != null && zip.equals(t.zip));
            if (!here) continue;
            JsonObject location = Shapes.shop(s, sh);
            location.addProperty("Longtitude", sh.lon);
            // the older app's Now search suggests a store's products by its code
            location.addProperty("ExternalSystemCode", "S" + sh.id);
            list.add(obj("PickupLocation", location, "PickupLocationInfo", obj("ID", sh.id, "Name", sh.name,
                    "PickupLocationId", sh.id, "OpeningTime", "10:00", "ClosingTime", "22:00",
                    "OpeningTimeCutOffAsMinutes", 0, "ClosingTimeCutOffAsMinutes", 0, "DeliveryTimeAsMinutes", 30,
                    "MinBasketPrice", NOW_MIN_BASKET, "ShippingCost", Store.CARGO_PRICE,
                    "IsStoreOpen", hour >= 10 && hour < 22, "IsFreeCargo", false)));
        }
        return obj("Stores", list);
    }
}
