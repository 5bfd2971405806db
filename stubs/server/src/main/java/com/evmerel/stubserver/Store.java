// Stand-in for the shop's backend: the in-memory store (users, sessions, catalogue, baskets, orders, addresses, opinions).
package com.evmerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** All state of one server instance; handlers synchronize on it. */
final class Store {
    static final double FREE_CARGO_LIMIT = 500.0;
    static final double CARGO_PRICE = 39.90;
    /** The issuing bank of a card by its number's first six digits (BIN). */
    static final Map<String, String> BANKS = Map.of("411111", "Kuzey Bankası", "540001", "Güney Bankası");

    /** The bank of a card number (masked or not), null for an unknown BIN. */
    static String bank(String cardNumber) {
        return cardNumber == null || cardNumber.length() < 6 ? null : BANKS.get(cardNumber.substring(0, 6));
    }

    static final class Category { int id; String name; int parent; }
    static final class Brand { int id; String name; }
    static final class Place { int id; String name; int parent; String zip; Double lat; Double lon; }
    static final class Shop { int id; String name; int city; int district; int town; String address; double lat; double lon; }
    static final class Reason { int id; String name; }
    /** A seller: the shop itself (id 1) or a marketplace merchant; its products name it. */
    static final class Merchant { int id; String name; String title; String address; int since; }
    /** A gift (GVP) campaign: buying one of its products brings its gift products, both named by product id. */
    static final class GiftCampaign { int id; String name; final List<Integer> products = new ArrayList<>(); final List<Integer> gifts = new ArrayList<>(); }

    static final class Variant {
        int id; String size; int stock; Product product;
    }

    static final class Product {
        int id; String name; int brand; int category; double price; double listPrice; String color;
        /** The merchant that sells it (1: the shop itself). */
        int merchant = 1;
        /** Products of one style are one model in other colours (null: no other colours). */
        String style;
        /** Whether another size of it may be sent along to try first and pay for later (seed: "trial"). */
        boolean trial;
        /** Its other pictures' views, after its own picture (seed: "pictures"; each served as /img/<id>-<view>.png). */
        final List<String> pictures = new ArrayList<>();
        final List<Variant> variants = new ArrayList<>();

        int stock() {
            return variants.stream().mapToInt(v -> v.stock).sum();
        }

        /** More than five in stock: sent the next day (the listings' fast delivery). */
        boolean fastDelivery() {
            return stock() > 5;
        }

        /** Whether the product is marked down (its list price above its price). */
        boolean discounted() {
            return listPrice > price;
        }

        int discountRate() {
            return discounted() ? (int) Math.round((listPrice - price) * 100 / listPrice) : 0;
        }
    }

    static final class User {
        int id; String email; String password; String firstName; String lastName; String phone;
        int genderId; String birthday; boolean campaignMessages;
        /** A member whose phone is not verified gets a one-time code at sign-in (the code verifies it). */
        boolean phoneVerified = true;
        /** A customer the shop has flagged as fraudulent (seed: "fraud"), as its fraud check answers. */
        boolean fraud;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<Integer> followedMerchants = new LinkedHashSet<>();
        /** Ids of the merchant coupons the user has earned (mbMerchant/AssignSingleCoupon). */
        final Set<String> merchantCoupons = new LinkedHashSet<>();
        /** Ids of the documents (content pages) the user approved. */
        final Set<String> approvedDocuments = new LinkedHashSet<>();
    }

    static final class Address {
        int id; int userId; String title; String name; String text; String email; String phone;
        int countryId = 1; int cityId; int districtId; int townId; String zip; String citizenId;
        /** The Now map's point and the customer's default delivery address (the older app's Now screens). */
        String latitude; String longitude; boolean defaultDelivery;
        /** The Now address form's building, floor and flat. */
        String building; String floor; String flat;
    }

    static final class HopiAccount {
        String code; int birdId; double coins;
    }

    static final class Line {
        Variant variant; int quantity; boolean gift;
        /** The other sizes sent along to try first and pay for later (a trial-able product's "try first, pay later"). */
        final List<Variant> trials = new ArrayList<>();
    }

    static final class Basket {
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        String couponCode; int couponPercent; String slot;
        /** The gift card applied to the basket and the balance it had then. */
        String giftCard; double giftBalance;
        /** The Hopi account whose coins pay part of the basket, the coins used and the Hopi campaign chosen. */
        HopiAccount hopi; double hopiAmount; String hopiCampaign;
        /** The gift package of the basket: note, sender name, one package per gift line or one for all. */
        String giftName; String giftMessage; boolean giftSeparate; String giftGuid;
        final List<Integer> removed = new ArrayList<>();

        double subTotal() {
            return lines.values().stream().mapToDouble(l -> l.variant.product.price * l.quantity).sum();
        }

        double listTotal() {
            return lines.values().stream().mapToDouble(l -> l.variant.product.listPrice * l.quantity).sum();
        }

        double couponDiscount() {
            return Math.round(subTotal() * couponPercent) / 100.0;
        }

        double cargo() {
            return lines.isEmpty() || subTotal() - couponDiscount() >= FREE_CARGO_LIMIT ? 0 : CARGO_PRICE;
        }

        /** What the applied gift card pays: its balance, at most the amount due. */
        double giftCardAmount() {
            return giftCard == null ? 0 : Math.min(giftBalance, subTotal() - couponDiscount() + cargo());
        }

        double total() {
            return subTotal() - couponDiscount() + cargo() - giftCardAmount() - hopiPaid();
        }

        /** The Hopi coins used, at most what is left to pay after the gift card. */
        double hopiPaid() {
            return hopi == null ? 0 : Math.max(0, Math.min(hopiAmount, subTotal() - couponDiscount() + cargo() - giftCardAmount()));
        }

        int count() {
            return lines.values().stream().mapToInt(l -> l.quantity).sum();
        }
    }

    static final class Order {
        int id; String code; Integer userId; String email; String customerName;
        final List<Line> lines = new ArrayList<>();
        double subTotal; double discount; double cargo; double total;
        Address shipping; String coupon; String paymentType; int installments = 1; Integer pickupStore;
        /** Who picks a store order up (name, phone). */
        String pickupName; String pickupPhone;
        /** What the basket's gift card paid of it, and the Hopi coins. */
        double giftAmount; double hopiAmount;

        /** The coupon's part of its discount (the rest are the lines' markdowns). */
        double couponOff() {
            return Math.round((discount - lines.stream().mapToDouble(l -> (l.variant.product.listPrice - l.variant.product.price) * l.quantity).sum()) * 100) / 100.0;
        }
        /** The store it leaves from: the pick-up store, else its Now slot's ("store|date|hour"), else none. */
        Integer storeId() {
            return pickupStore != null ? pickupStore : slot == null ? null : Integer.valueOf(slot.split("\\|")[0]);
        }
        /** The Masterpass card that pays it: the name it was saved under and its masked number. */
        String cardName; String cardNumber;
        /** The Now delivery slot booked for it ("store|date|hour"), null for other orders. */
        String slot;
        /** The gift package of its packed lines: its id, the sender's name and the note (null without one). */
        String giftGuid; String giftName; String giftMessage;
        LocalDateTime created; int status = 1; String note;
        final Set<Integer> cancelled = new LinkedHashSet<>();
        final Set<Integer> returned = new LinkedHashSet<>();
        String otpRef; String otpCode;
        /** A Masterpass order made before its payment: the wallet's purchase, then the shop's second call, pays it. */
        boolean awaitingPayment;
    }

    static final class Opinion {
        int id; int userId; int productId; int rating; String comment; String nickName; boolean anonymous;
        /** The size the customer ordered (the order line's variant), 0 when none was named. */
        int variantId;
        LocalDateTime created = LocalDateTime.now();
        /** Photos by the id each got when added (opinion id * 100 + photosAdded then), kept when others go: the file name. */
        final Map<Integer, String> images = new LinkedHashMap<>();
        int photosAdded;
        final Set<Integer> likes = new LinkedHashSet<>();
        /** Answered survey options by option id: the customer's answer (a choice's text, or a typed length or weight). */
        final Map<Integer, String> surveyAnswers = new LinkedHashMap<>();
        int complaints;
        /** As the apps read OpinionStatus: 1 waits for approval, 2 approved, 3 rejected. */
        int status = 1;
    }

    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Brand> brands = new LinkedHashMap<>();
    final Map<Integer, Merchant> merchants = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Variant> variants = new LinkedHashMap<>();
    final Map<Integer, Place> countries = new LinkedHashMap<>();
    final Map<Integer, Place> cities = new LinkedHashMap<>();
    final Map<Integer, Place> districts = new LinkedHashMap<>();
    final Map<Integer, Place> towns = new LinkedHashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final List<Reason> cancelReasons = new ArrayList<>();
    final List<Reason> returnReasons = new ArrayList<>();
    final List<Reason> complaintTypes = new ArrayList<>();
    final List<Reason> educationLevels = new ArrayList<>();
    final List<Reason> jobs = new ArrayList<>();
    /** Booked delivery slots: "pickup|date|slot" -> bookings; a slot takes SLOT_CAPACITY. */
    final Map<String, Integer> slotBookings = new LinkedHashMap<>();
    static final int SLOT_CAPACITY = 3;
    final Map<String, Integer> coupons = new LinkedHashMap<>();
    final Map<Integer, GiftCampaign> giftCampaigns = new LinkedHashMap<>();
    /** Gift cards: number -> balance left (TL). */
    final Map<String, Double> giftCards = new LinkedHashMap<>();
    /** Hopi (the outside loyalty service) accounts by the 10-digit code its app shows, and its campaigns. */
    final Map<String, HopiAccount> hopi = new LinkedHashMap<>();
    JsonArray hopiCampaigns = new JsonArray();
    /** Coupons merchants offer ({id, merchant, prefix, title, benefitType, amount, minBasket, limit, days, target, terms}). */
    JsonArray merchantCoupons = new JsonArray();
    /**
     * Opinion surveys as the apps read them; "Root" lists the top categories each applies to. The length/weight
     * survey (code 2) lists consent, weight, height: the current app takes its options by place, the older app
     * by code (5 height, 6 weight).
     */
    JsonArray surveys = new JsonArray();
    /** Content pages by friendly address. */
    JsonArray pages = new JsonArray();
    /** Inspirations: named collections of products ({id, name, title, background, products}). */
    JsonArray inspirations = new JsonArray();
    /** The home's further CMS widgets ({type, title, subtitle, text, color, category}); their items come from the store. */
    JsonArray homeWidgets = new JsonArray();

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** token -> user id; a guest token maps to null. */
    final Map<String, Integer> sessions = new LinkedHashMap<>();
    /** basket key ("u<id>" or "g<token>", plus "/now" for the Now basket) -> basket. */
    final Map<String, Basket> baskets = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Opinion> opinions = new LinkedHashMap<>();
    /** Search texts, newest last; products viewed per session token, newest first. */
    final List<String> searches = new ArrayList<>();
    final Map<String, List<Integer>> viewed = new LinkedHashMap<>();

    static final class FavouriteList {
        int id; int userId; String name; boolean isPublic; final Set<Integer> products = new LinkedHashSet<>();
    }

    final Map<Integer, FavouriteList> favouriteLists = new LinkedHashMap<>();

    /** Pending one-time codes: reference code -> code. */
    final Map<String, String> otps = new LinkedHashMap<>();

    /** Back-in-stock requests: e-mail (lower case) -> variant barcodes. */
    final Map<String, Set<String>> letMeKnow = new LinkedHashMap<>();
    /** Messages sent through the contact form, with the sender's e-mail. */
    final List<String> contactMessages = new ArrayList<>();
    /** The gift assistant's saved answers per customer id (the survey request as sent). */
    final Map<String, JsonObject> giftAnswers = new LinkedHashMap<>();

    private final AtomicInteger ids = new AtomicInteger(1000);

    int nextId() {
        return ids.incrementAndGet();
    }

    static Store seeded() {
        Store s = new Store();
        try (Reader r = new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            s.load(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        return s;
    }

    private void load(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = o.get("id").getAsInt(); c.name = o.get("name").getAsString(); c.parent = o.get("parent").getAsInt();
            categories.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            Brand b = new Brand();
            b.id = e.getAsJsonObject().get("id").getAsInt(); b.name = e.getAsJsonObject().get("name").getAsString();
            brands.put(b.id, b);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = o.get("id").getAsInt(); p.name = o.get("name").getAsString(); p.brand = o.get("brand").getAsInt();
            p.category = o.get("category").getAsInt(); p.price = o.get("price").getAsDouble();
            p.listPrice = o.get("listPrice").getAsDouble(); p.color = o.get("color").getAsString();
            p.style = o.has("style") ? o.get("style").getAsString() : null;
            p.trial = o.has("trial") && o.get("trial").getAsBoolean();
            if (o.has("pictures")) for (JsonElement view : o.getAsJsonArray("pictures")) p.pictures.add(view.getAsString());
            JsonArray sizes = o.getAsJsonArray("sizes");
            int stock = o.get("stock").getAsInt();
            for (int i = 0; i < sizes.size(); i++) {
                Variant v = new Variant();
                v.id = p.id * 10 + i + 1; v.size = sizes.get(i).getAsString(); v.product = p;
                // The product's stock is spread over its sizes, the remainder on the first.
                v.stock = stock / sizes.size() + (i == 0 ? stock % sizes.size() : 0);
                p.variants.add(v);
                variants.put(v.id, v);
            }
            products.put(p.id, p);
        }
        if (seed.has("merchants")) for (JsonElement e : seed.getAsJsonArray("merchants")) {
            JsonObject o = e.getAsJsonObject();
            Merchant m = new Merchant();
            m.id = o.get("id").getAsInt(); m.name = o.get("name").getAsString(); m.title = o.get("title").getAsString();
            m.address = o.get("address").getAsString(); m.since = o.get("since").getAsInt();
            if (o.has("products")) for (JsonElement id : o.getAsJsonArray("products")) products.get(id.getAsInt()).merchant = m.id;
            merchants.put(m.id, m);
        }
        places(seed, "countries", countries);
        places(seed, "cities", cities);
        places(seed, "districts", districts);
        places(seed, "towns", towns);
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject o = e.getAsJsonObject();
            Shop sh = new Shop();
            sh.id = o.get("id").getAsInt(); sh.name = o.get("name").getAsString(); sh.city = o.get("city").getAsInt();
            sh.district = o.get("district").getAsInt(); sh.town = o.get("town").getAsInt();
            sh.address = o.get("address").getAsString(); sh.lat = o.get("lat").getAsDouble(); sh.lon = o.get("lon").getAsDouble();
            shops.put(sh.id, sh);
        }
        reasons(seed, "cancelReasons", cancelReasons);
        reasons(seed, "returnReasons", returnReasons);
        reasons(seed, "complaintTypes", complaintTypes);
        reasons(seed, "educationLevels", educationLevels);
        reasons(seed, "jobs", jobs);
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            coupons.put(e.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT),
                    e.getAsJsonObject().get("percent").getAsInt());
        }
        if (seed.has("giftCampaigns")) for (JsonElement e : seed.getAsJsonArray("giftCampaigns")) {
            JsonObject o = e.getAsJsonObject();
            GiftCampaign g = new GiftCampaign();
            g.id = o.get("id").getAsInt(); g.name = o.get("name").getAsString();
            for (JsonElement id : o.getAsJsonArray("products")) g.products.add(id.getAsInt());
            for (JsonElement id : o.getAsJsonArray("gifts")) g.gifts.add(id.getAsInt());
            giftCampaigns.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("hopi")) {
            HopiAccount h = new HopiAccount();
            h.code = e.getAsJsonObject().get("code").getAsString();
            h.birdId = e.getAsJsonObject().get("birdId").getAsInt();
            h.coins = e.getAsJsonObject().get("coins").getAsDouble();
            hopi.put(h.code, h);
        }
        hopiCampaigns = seed.getAsJsonArray("hopiCampaigns");
        if (seed.has("merchantCoupons")) merchantCoupons = seed.getAsJsonArray("merchantCoupons");
        for (JsonElement e : seed.getAsJsonArray("giftCards")) {
            giftCards.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("balance").getAsDouble());
        }
        surveys = seed.getAsJsonArray("surveys");
        pages = seed.getAsJsonArray("pages");
        if (seed.has("inspirations")) inspirations = seed.getAsJsonArray("inspirations");
        if (seed.has("homeWidgets")) homeWidgets = seed.getAsJsonArray("homeWidgets");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register(o.get("email").getAsString(), o.get("password").getAsString(),
                    o.get("firstName").getAsString(), o.get("lastName").getAsString(), o.get("phone").getAsString());
            if (o.has("phoneVerified")) u.phoneVerified = o.get("phoneVerified").getAsBoolean();
            if (o.has("fraud")) u.fraud = o.get("fraud").getAsBoolean();
        }
        // Reviews given before the start: a seeded user's (by e-mail) rating and comment on a product.
        if (seed.has("opinions")) for (JsonElement e : seed.getAsJsonArray("opinions")) {
            JsonObject o = e.getAsJsonObject();
            Opinion op = new Opinion();
            User u = userByEmail(o.get("user").getAsString());
            op.id = 900 + opinions.size() + 1; op.userId = u.id; op.productId = o.get("product").getAsInt();
            op.rating = o.get("rating").getAsInt(); op.comment = o.get("comment").getAsString();
            op.nickName = u.firstName + " " + u.lastName;
            op.status = 2; // checked and published before the start
            // with the number of photos it came with, named as an upload names them
            for (int n = 1; o.has("images") && n <= o.get("images").getAsInt(); n++) op.images.put(op.id * 100 + op.photosAdded++, "o" + op.id + "-" + n + ".png");
            opinions.put(op.id, op);
        }
    }

    private static void places(JsonObject seed, String key, Map<Integer, Place> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            Place p = new Place();
            p.id = o.get("id").getAsInt(); p.name = o.get("name").getAsString();
            p.parent = o.has("parent") ? o.get("parent").getAsInt() : 0;
            if (o.has("zip")) p.zip = o.get("zip").getAsString();
            if (o.has("lat")) {
                p.lat = o.get("lat").getAsDouble();
                p.lon = o.get("lon").getAsDouble();
            }
            into.put(p.id, p);
        }
    }

    private static void reasons(JsonObject seed, String key, List<Reason> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            Reason r = new Reason();
            r.id = e.getAsJsonObject().get("id").getAsInt(); r.name = e.getAsJsonObject().get("name").getAsString();
            into.add(r);
        }
    }

    // ---- users and sessions

    User register(String email, String password, String firstName, String lastName, String phone) {
        User u = new User();
        u.id = nextId(); u.email = email; u.password = password;
        u.firstName = firstName; u.lastName = lastName; u.phone = phone;
        users.put(u.id, u);
        return u;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    String newSession(Integer userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    User user(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** Logs a user in on a session: the guest basket of that token joins the user's basket. */
    String login(User u, String guestToken) {
        String token = newSession(u.id);
        for (String flavour : new String[] {"", "/now"}) {
            Basket guest = guestToken == null ? null : baskets.remove("g" + guestToken + flavour);
            if (guest != null) {
                Basket mine = baskets.computeIfAbsent("u" + u.id + flavour, k -> new Basket());
                for (Line l : guest.lines.values()) {
                    Line have = mine.lines.get(l.variant.id);
                    if (have == null) mine.lines.put(l.variant.id, l);
                    else have.quantity = Math.min(have.quantity + l.quantity, l.variant.stock);
                }
                // the coupon the guest applied goes along, unless the member's basket has one
                if (mine.couponCode == null) { mine.couponCode = guest.couponCode; mine.couponPercent = guest.couponPercent; }
            }
        }
        return token;
    }

    /** The caller's basket: per user when logged in, else per (guest) token. */
    Basket basket(String token, boolean now) {
        User u = user(token);
        String key = (u != null ? "u" + u.id : "g" + (token == null ? "anonymous" : token)) + (now ? "/now" : "");
        return baskets.computeIfAbsent(key, k -> new Basket());
    }

    // ---- catalogue

    /** Products in a category or any of its sub-categories. */
    boolean inCategory(Product p, int categoryId) {
        for (Integer c = p.category; c != null && c != 0; ) {
            if (c == categoryId) return true;
            Category cat = categories.get(c);
            c = cat == null ? null : cat.parent;
        }
        return false;
    }

    /** Every word of the text must occur in the product's name, brand, colour or category. */
    boolean matches(Product p, String text) {
        if (text == null || text.isBlank()) return true;
        String hay = (p.name + " " + brands.get(p.brand).name + " " + p.color + " " + categoryPath(p))
                .toLowerCase(new Locale("tr"));
        for (String word : text.toLowerCase(new Locale("tr")).trim().split("\\s+")) {
            if (!hay.contains(word)) return false;
        }
        return true;
    }

    int rootCategory(Product p) {
        Category c = categories.get(p.category);
        while (c != null && c.parent != 0) c = categories.get(c.parent);
        return c == null ? 0 : c.id;
    }

    String categoryPath(Product p) {
        List<String> names = new ArrayList<>();
        for (Category c = categories.get(p.category); c != null; c = categories.get(c.parent)) names.add(0, c.name);
        return String.join(" > ", names);
    }

    Variant variant(String id) {
        if (id == null) return null;
        try {
            int n = (int) Double.parseDouble(id);
            Variant v = variants.get(n);
            if (v == null && products.containsKey(n)) v = products.get(n).variants.get(0);
            return v;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void viewed(String token, Product p) {
        List<Integer> list = viewed.computeIfAbsent(token == null ? "anonymous" : token, k -> new ArrayList<>());
        list.remove((Integer) p.id);
        list.add(0, p.id);
    }

    /** Units ordered per product, over all orders. */
    int ordered(Product p) {
        int n = 0;
        for (Order o : orders.values()) {
            for (Line l : o.lines) if (l.variant.product == p && !o.cancelled.contains(l.variant.id)) n += l.quantity;
        }
        return n;
    }

    List<Address> addressesOf(User u) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) if (a.userId == u.id) list.add(a);
        return list;
    }

    List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (u.id == (o.userId == null ? -1 : o.userId)) list.add(0, o);
        return list;
    }

    Order orderByCode(String email, String code) {
        for (Order o : orders.values()) {
            if (o.code.equalsIgnoreCase(code == null ? "" : code.trim())
                    && (email == null || email.trim().equalsIgnoreCase(o.email))) return o;
        }
        return null;
    }

    /** A six-digit one-time code (both apps' code boxes take six digits) under a new reference; the code is printed where a phone would get it. */
    String[] newSixDigitOtp() {
        String ref = Integer.toString(100000 + (nextId() * 7919) % 900000);
        String code = String.format(Locale.ROOT, "%06d", (nextId() * 104729L) % 1000000);
        otps.put(ref, code);
        System.out.println("stub-server one-time code " + code + " (ref " + ref + ")");
        return new String[] {ref, code};
    }
}
