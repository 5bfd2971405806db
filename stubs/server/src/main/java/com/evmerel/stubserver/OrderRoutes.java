// Stand-in for the shop's backend: order lists and details, guest order look-up, cancel, return, tracking, agreements.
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
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // OrderStatusType: 1 all, 2 going on, 3 returned, 4 cancelled; searchValue filters by code or product.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            int type = c.intParam("OrderStatusType", 1);
            String search = c.param("searchValue");
            List<Store.Order> list = new ArrayList<>();
            for (Store.Order o : s.ordersOf(u)) {
                String status = Shapes.orderStatus(o);
                if (type == 2 && !status.equals("Preparing")) continue;
                if (type == 3 && o.returned.isEmpty()) continue;
                if (type == 4 && o.cancelled.isEmpty()) continue;
                if (search != null && !matches(s, o, search)) continue;
                list.add(o);
            }
            return ok(page(s, c, list, c.intParam("PageIndex", 1), c.intParam("PageSize", 10)));
        }, "mbCustomerOrder/GetCustomerOrdersByStatusTypes");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            int size = c.intParam("pageSize", 100);
            List<JsonObject> rows = new ArrayList<>();
            List<Store.Order> all = s.ordersOf(u);
            int pageNo = Math.max(1, c.intParam("pageNumber", 1));
            for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
                rows.add(Shapes.orderRow(s, all.get(i), c.origin()));
            }
            return ok(obj("OrderList", rows));
        }, "mbCustomerOrder/Order", "mbCustomerOrder/OrderPagination");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            List<JsonObject> active = new ArrayList<>();
            for (Store.Order o : s.ordersOf(u)) {
                if (!Shapes.orderStatus(o).equals("Preparing")) continue;
                // the Now home's card of the order: its status, its delivery slot (day and hours) and its date
                JsonObject row = Shapes.orderRow(s, o, c.origin());
                String[] k = o.slot == null ? null : o.slot.split("\\|");
                row.addProperty("OrderStatusTitle", Shapes.orderStatusText(o));
                row.addProperty("OrderStatusDesc", k == null || k.length < 3 || k[1].length() < 10 ? null
                        : LocalDate.parse(k[1].substring(0, 10)).format(AccountRoutes.DAY)
                        + " " + Shapes.slotHours(Integer.parseInt(k[2])));
                row.addProperty("CreatedDateStr", o.created.format(Shapes.DATE));
                active.add(row);
            }
            return ok(obj("HasCompletedOrder", false, "ActiveOrders", active));
        }, "mbOrder/GetCustomerOrders");

        server.route(c -> {
            Store.Order o = find(s, c);
            return o == null ? fail("Sipariş bulunamadı.") : ok(Shapes.orderDetail(s, o, c));
        }, "mbCustomerOrder/CustomerOrderDetails", "mbCustomerOrder/GuestCustomerOrderDetails");
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            JsonObject d = Shapes.orderDetail(s, o, c);
            return ok(obj("Order", d, "CanBeReturned", d.get("CanBeReturned"), "TrackingUrl", null));
        }, "mbCustomerOrder/OrderDetails", "mbUser/GetOrderDetail", "mbUser/GetOrderDetailToGuestCustomer");

        // Guest look-up in two steps: a one-time code for e-mail + order code, then the detail for the code.
        server.route(c -> {
            Store.Order o = s.orderByCode(c.param("Email"), c.param("OrderCode"));
            if (o == null) return fail("Sipariş bulunamadı.");
            String[] otp = s.newSixDigitOtp();
            o.otpRef = otp[0];
            // the code goes to the order's phone, which the code step names masked
            JsonObject answer = UserRoutes.otpResult(otp[0]);
            String phone = o.shipping == null ? o.pickupPhone : o.shipping.phone;
            answer.addProperty("MobilePhone", phone == null ? null : phone.replaceAll("(?<=.{3}).(?=.{2})", "*"));
            return ok(answer);
        }, "mbCustomerOrder/GuestCustomerOrderDetailsWithSendOTP");
        server.route(c -> {
            Store.Order o = s.orderByCode(c.param("Email"), c.param("OrderCode"));
            if (o == null) return fail("Sipariş bulunamadı.");
            if (o.otpRef == null || !o.otpRef.equals(c.param("RefCode")) || !UserRoutes.checkOtp(s, c)) {
                return fail("Doğrulama kodu hatalı.");
            }
            o.otpRef = null;
            return ok(Shapes.orderDetail(s, o, c));
        }, "mbCustomerOrder/GuestCustomerOrderDetailsWithCheckOTP");

        server.route(c -> ok(reasons(s.cancelReasons)), "mbCustomerOrder/GetCustomerOrderCancelReason");
        server.route(c -> ok(reasons(s.returnReasons)), "mbCustomerOrder/ReturnReasons");

        // The info call tells what a cancel would refund; the create call cancels those items.
        server.route(c -> cancel(s, c, false), "mbCustomerOrder/CustomerOrderCancelInfo");
        server.route(c -> cancel(s, c, true), "mbCustomerOrder/CreateCustomerOrderCancel");
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            Set<Integer> ids = itemIds(c.body);
            List<JsonObject> items = new ArrayList<>();
            for (Store.Line l : o.lines) {
                if (!ids.contains(l.variant.id) || o.cancelled.contains(l.variant.id)) continue;
                o.returned.add(l.variant.id);
                items.add(obj("OrderItemId", l.variant.id, "ReservationCode", "R" + o.id + "-" + l.variant.id,
                        "ProductName", l.variant.product.name));
            }
            if (items.isEmpty()) return fail("İade edilecek ürün seçilmedi.");
            return ok(obj("OrderId", o.id, "Items", items, "DefaultEasyReturnCargoCompanyName", "Yerel Kargo",
                    // the success sheet shows the cargo company's logo beside its "Kargo Firması"
                    "DefaultEasyReturnCargoCompanyLogo", c.origin() + "/img/cargo.png"));
        }, "mbCustomerOrder/ReturnRequest");
        server.route(c -> {
            Set<Integer> ids = itemIds(c.body);
            boolean any = false;
            for (Store.Order o : s.orders.values()) any |= o.returned.removeAll(ids);
            return any ? ok(null) : fail("İade talebi bulunamadı.");
        }, "mbCustomerOrder/CancelReturnRequest");

        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) {
                // Tracking by invoice or shipment id: both are "S<order id>" on this server.
                String key = c.param("invoiceId", c.param("shipmentID", ""));
                try {
                    o = s.orders.get(Integer.parseInt(key.replaceAll("[^0-9]", "")));
                } catch (NumberFormatException e) {
                    o = null;
                }
            }
            return o == null ? fail("Kargo bilgisi bulunamadı.") : ok(tracking(s, o));
        }, "mbCustomerOrder/WhereIsMyOrder", "mbCustomerOrder/WhereIsMyOrderByInvoiceId",
                "mbCustomerOrder/WhereIsMyCargo", "mbCustomerOrder/GetShipment");
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            System.out.println("stub-server invoice of " + o.code + " requested for " + c.param("email", o.email));
            return ok("Fatura e-posta adresinize gönderilecek.");
        }, "mbCustomerOrder/CreateInvoiceRequest");
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            Store.Address a = new Store.Address();
            a.title = c.param("ShippingAddressDescription");
            a.text = c.param("ShippingAddress");
            a.name = c.param("ShippingName");
            a.phone = c.param("ShippingPhone");
            a.email = c.param("ShippingEmail");
            a.cityId = c.intParam("ShippingCityCode", 0);
            a.districtId = c.intParam("ShippingDistrictCode", 0);
            a.townId = c.intParam("ShippingTownCode", 0);
            if (a.text == null || a.name == null) return fail("Adres eksik.");
            o.shipping = a;
            return ok("Teslimat adresi güncellendi.");
        }, "mbCustomerOrder/UpdateShippingForLoginCustomer");
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            StringBuilder items = new StringBuilder();
            for (Store.Line l : o.lines) {
                items.append("<li>").append(l.quantity).append(" x ").append(l.variant.product.name).append("</li>");
            }
            String body = "<ul>" + items + "</ul><p>Toplam: " + tl(o.total) + "</p>";
            List<JsonObject> contents = List.of(
                    obj("FileType", "PreInformationForm", "Content", "<h3>Ön Bilgilendirme Formu</h3>" + body),
                    obj("FileType", "DistanceSalesAgreement", "Content", "<h3>Mesafeli Satış Sözleşmesi</h3>" + body));
            return ok(obj("AgreementContents", contents));
        }, "mbCustomerOrder/GetOrderAgreements");
        server.route(c -> ok(null), "mbOrder/DeleteCustomerCompletedOrderInfo");
        // The courier of a Now order, from the order's delivery slot ("store|date|hour", four hours): at the store until
        // the slot begins, then on its way from the store to the address through the slot's first three hours, at the
        // address in its last hour, delivered after it. An order without a slot is still prepared at the store.
        server.route(c -> {
            Store.Order o = find(s, c);
            if (o == null) return fail("Sipariş bulunamadı.");
            Store.Shop sh = o.storeId() != null ? s.shops.get(o.storeId()) : s.shops.values().iterator().next();
            Double[] home = o.shipping == null ? null : point(s, o.shipping);
            JsonObject address = o.shipping == null ? null : obj("Id", o.shipping.id,
                    "AddressDescription", o.shipping.title, "AddressText", o.shipping.text,
                    "CityName", Shapes.name(s.cities.get(o.shipping.cityId)),
                    "DistrictName", Shapes.name(s.districts.get(o.shipping.districtId)),
                    "HomeTownName", Shapes.name(s.towns.get(o.shipping.townId)), "CountryName", "Türkiye",
                    "Latitude", home == null ? null : String.valueOf(home[0]), "Longitude", home == null ? null : String.valueOf(home[1]));
            double minutes = -1;
            if (o.slot != null) {
                String[] k = o.slot.split("\\|");
                try {
                    minutes = java.time.Duration.between(LocalDate.parse(k[1].substring(0, 10)).atTime(Integer.parseInt(k[2]), 0),
                            LocalDateTime.now()).toMinutes();
                } catch (java.time.format.DateTimeParseException | IndexOutOfBoundsException e) {
                    minutes = -1;
                }
            }
            int step = !"Preparing".equals(Shapes.orderStatus(o)) || minutes < 0 ? 0 : minutes < 180 ? 1 : minutes < 240 ? 2 : 3;
            double way = home == null ? 0 : Math.min(1, Math.max(0, minutes / 180));
            double lat = sh.lat + (home == null ? 0 : (home[0] - sh.lat) * way);
            double lon = sh.lon + (home == null ? 0 : (home[1] - sh.lon) * way);
            // the status as each app names it: the current app's step texts, the older app's (7.x) keys
            String status = !"Preparing".equals(Shapes.orderStatus(o)) ? Shapes.orderStatus(o)
                    : c.olderApp()
                    ? new String[] {"preparing", "ontheway", "onaddress", "delivered"}[step]
                    : new String[] {"Hazırlanıyor", "Yolda", "Adreste", "Teslim Edildi"}[step];
            return ok(obj("CarrierLocation", obj("Latitude", String.valueOf(lat), "Longitude", String.valueOf(lon),
                    "orderStatus", status, "OrderId", o.id),
                    "AddressInfo", address, "PickupLocationInfo", obj("Id", sh.id, "AddressText", sh.address,
                            "Latitude", String.valueOf(sh.lat), "Longitude", String.valueOf(sh.lon)),
                    "CustomerName", o.customerName));
        }, "mbOrder/GetCarrierLocation");
    }

    /** An address's point: the one picked on the Now map, else its neighbourhood's (null: neither is known). */
    private static Double[] point(Store s, Store.Address a) {
        if (a.latitude != null && a.longitude != null) return new Double[] {Double.valueOf(a.latitude), Double.valueOf(a.longitude)};
        Store.Place t = s.towns.get(a.townId);
        return t == null || t.lat == null ? null : new Double[] {t.lat, t.lon};
    }

    /** The order named by the request: orderId / ID, or e-mail + order code; a user sees only their own. */
    static Store.Order find(Store s, Call c) {
        Store.Order o = null;
        int id = c.intParam("orderId", c.intParam("ID", 0));
        if (id > 0) o = s.orders.get(id);
        if (o == null && c.param("OrderCode") != null) {
            o = s.orderByCode(c.param("Email", c.param("customer")), c.param("OrderCode"));
            return o;
        }
        if (o == null) return null;
        Store.User u = s.user(c.token());
        boolean guestOrder = o.userId == null;
        if (!guestOrder && (u == null || u.id != o.userId)) return null;
        return o;
    }

    private static boolean matches(Store s, Store.Order o, String text) {
        if (o.code.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) return true;
        for (Store.Line l : o.lines) if (s.matches(l.variant.product, text)) return true;
        return false;
    }

    private static JsonObject page(Store s, Call c, List<Store.Order> list, int index, int size) {
        index = Math.max(1, index);
        size = Math.max(1, size);
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) {
            items.add(Shapes.orderRow(s, list.get(i), c.origin()));
        }
        int pages = (list.size() + size - 1) / size;
        return obj("Items", items, "Count", list.size(), "From", (index - 1) * size, "Index", index, "Size", size,
                "Pages", pages, "HasNext", index < pages, "HasPrevious", index > 1, "ProductTypes", 0);
    }

    private static List<JsonObject> reasons(List<Store.Reason> all) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Reason r : all) {
            list.add(obj("Id", r.id, "ID", r.id, "ReasonText", r.name, "ExternalSystemCode", "R" + r.id));
        }
        return list;
    }

    /** Item ids from the body: every "orderItemId"/"itemId"/"id" inside it, or a bare id list ("itemIds"). */
    static Set<Integer> itemIds(JsonElement body) {
        Set<Integer> ids = new LinkedHashSet<>();
        collect(body, null, ids);
        return ids;
    }

    private static void collect(JsonElement e, String key, Set<Integer> ids) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, key, ids);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collect(m.getValue(), m.getKey(), ids);
        } else if (key != null && e.isJsonPrimitive()) {
            String k = key.toLowerCase(Locale.ROOT);
            if (k.equals("orderitemid") || k.equals("itemid") || k.equals("itemids") || k.equals("id")) {
                try {
                    ids.add((int) Double.parseDouble(e.getAsString()));
                } catch (NumberFormatException ignored) {
                    // an id that is no number names no item
                }
            }
        }
    }

    private static JsonObject cancel(Store s, Call c, boolean apply) {
        Store.Order o = find(s, c);
        if (o == null) return fail("Sipariş bulunamadı.");
        Set<Integer> ids = itemIds(c.body);
        double refund = 0;
        List<JsonObject> items = new ArrayList<>();
        for (Store.Line l : o.lines) {
            int id = l.variant.id;
            if (!ids.contains(id) || o.cancelled.contains(id) || o.returned.contains(id)) continue;
            refund += l.variant.product.price * l.quantity;
            items.add(obj("OrderItemId", id, "ProductName", l.variant.product.name, "Quantity", l.quantity));
            if (apply) {
                o.cancelled.add(id);
                l.variant.stock += l.quantity;
            }
        }
        if (items.isEmpty()) return fail("İptal edilecek ürün seçilmedi.");
        // what was paid for the items (the coupon's share off), back to what paid it: the gift card's and Hopi's parts
        // as their share of the order's payments, the order's payment the rest (the current app reads them by Title, as it shows amounts)
        refund = Json.round(refund * (1 - o.couponOff() / o.subTotal));
        double paid = o.total + o.giftAmount + o.hopiAmount;
        double gift = Json.round(refund * o.giftAmount / paid), hopi = Json.round(refund * o.hopiAmount / paid);
        List<JsonObject> info = new ArrayList<>();
        if (gift > 0) info.add(obj("Title", "Gift Card", "Value", Shapes.amount(gift) + " TL"));
        if (hopi > 0) info.add(obj("Title", "Hopi", "Value", Shapes.amount(hopi) + " TL"));
        if (refund - gift - hopi > 0) info.add(obj("Title", o.paymentType, "Value", Shapes.amount(refund - gift - hopi) + " TL"));
        return ok(obj("OrderId", o.id, "OrderCode", o.code, "RefundAmount", refund,
                "RefundAmountString", Shapes.amount(refund) + " TL", "Items", items, "CancelInfo", info, "IsSuccess", true,
                "Message", apply ? "Siparişiniz iptal edildi." : null));
    }

    /** Tracking state from the order's items: nothing leaves the store here, so all items are being prepared. */
    private static JsonObject tracking(Store s, Store.Order o) {
        String status = Shapes.orderStatusText(o);
        List<JsonObject> statuses = List.of(
                obj("ItemStatusCode", "Received", "ItemStatusCodeText", "Sipariş Alındı",
                        "ActionTimeStr", o.created.format(Shapes.DATE), "IsChecked", true),
                obj("ItemStatusCode", Shapes.orderStatus(o), "ItemStatusCodeText", status,
                        "ActionTimeStr", o.created.format(Shapes.DATE), "IsChecked", true));
        // the store that prepares it: the pickup store, else the first store (as the courier's route above)
        Store.Shop shop = o.pickupStore == null ? s.shops.values().iterator().next() : s.shops.get(o.pickupStore);
        return obj("OrderID", o.id, "OrderItemId", String.valueOf(o.lines.get(0).variant.id),
                "CargoCompanyName", "Yerel Kargo", "CargoTrackingNumber", "S" + o.id, "CargoTrackingUrl", null,
                "CurrentStatus", Shapes.orderStatus(o), "Receiver", o.customerName, "Statuses", statuses,
                "EstimatedDateStr", o.created.plusDays(3).format(Shapes.DATE), "TotalAmount", o.total,
                "StoreName", shop == null ? null : shop.name, "StoreAddress", shop == null ? null : shop.address,
                "StoreWorkingHours", shop == null ? null : "10:00-22:00", "UpdateTimeStr", o.created.format(Shapes.DATE));
    }
}
