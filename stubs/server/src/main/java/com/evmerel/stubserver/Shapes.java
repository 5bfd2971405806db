// Stand-in for the shop's backend: store records turned into the JSON shapes the apps' response models read.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.round;
import static com.evmerel.stubserver.Json.tl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Shapes {
    /** The one seller of every basket line: the shop itself. */
    static final String SELLER = "Evmerel";
    /** Basket coupons' campaign ids start above this (sellers' campaign ids are the sellers' ids). */
    static final int COUPON_CAMPAIGNS = 9000;
    static final DateTimeFormatter COUPON_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.ROOT);

    private Shapes() {
    }

    static String image(String origin, Store.Product p) {
        return origin + "/img/" + p.id + ".png";
    }

    /** The card for the caller: the older app strikes any struck price above 0, so an undiscounted product's is 0 there. */
    static JsonObject productCard(Store s, Store.Product p, Call c, Store.User u) {
        JsonObject o = productCard(s, p, c.origin(), u);
        if (c.olderApp() && !o.get("IsStrikeThroughPriceExists").getAsBoolean()) o.addProperty("StrikeThroughPriceToShowOnScreen", 0);
        if (c.olderApp()) o.add("Badges", badges(s, p));
        if (c.currentAppNow()) CurrentNowRoutes.nowPrices(o);
        return o;
    }

    /** One product in a listing: the keys of ProductListingDto, ProductDto, SearchProduct and the legacy Product. */
    static JsonObject productCard(Store s, Store.Product p, String origin, Store.User u) {
        String img = image(origin, p);
        Store.Category cat = s.categories.get(p.category);
        boolean strike = p.discounted();
        return obj(
                "ID", p.id, "ProductId", p.id, "DisplayName", p.name, "Name", p.name,
                "BrandName", s.brands.get(p.brand).name, "Brand", s.brands.get(p.brand).name, "BrandID", p.brand,
                "CategoryId", p.category, "CategoryID", p.category, "CategoryName", cat.name,
                "BreadCrumb", s.categoryPath(p), "SubCategoryName", cat.name,
                "FirstProductImageURL", img, "FirstProductImageUrl", img, "SecondProductImageURL", img, "Image", img,
                "ActualPriceToShowOnScreen", p.price, "ActualPriceToShowOnScreenFormatted", tl(p.price),
                "StrikeThroughPriceToShowOnScreen", p.listPrice, "StrikeThroughPriceToShowOnScreenFormatted", tl(p.listPrice),
                // a campaign price only for a discounted product: the apps take any given one as a campaign
                "CampaignPrice", strike ? p.price : null, "CampaignPriceFormatted", strike ? tl(p.price) : null, "ListPrice", p.listPrice,
                "ListPriceFormatted", tl(p.listPrice),
                "IsStrikeThroughPriceExists", strike, "DiscountRate", p.discountRate(),
                "IsOutOfStock", p.stock() == 0, "HasStock", p.stock() > 0,
                "QuantityInStock", p.stock(), "TotalStock", p.stock(),
                "ExternalSystemCode", "EXT" + p.id, "Barcode", "869" + p.id, "ColorText", p.color,
                "IsFreeCargo", p.price >= Store.FREE_CARGO_LIMIT, "HasFastDelivery", p.fastDelivery(),
                "ReviewCount", reviewCount(s, p), "Rating", rating(s, p), "HasCommentPhoto", commentPhoto(s, p),
                "Badges", new JsonArray(), "Campaigns", new JsonArray(), "OtherColorsCount", colours(s, p).size() - 1,
                "ColorVariants", colours(s, p).stream().map(q -> obj("ProductId", q.id, "ThumbnailImage", image(origin, q))).toList(),
                "ProductType", "Product", "ProductUrl", origin + "/product/" + p.id, "qs", "",
                "VariantIds", variantIds(p), "IsFavorite", u != null && u.favourites.contains(p.id),
                // viewType 1: a product card (the older app's list rows; the current app does not read it).
                "isLiked", u != null && u.favourites.contains(p.id), "viewType", 1);
    }

    /**
     * The older app's card badges (BadgeArea, BadgeName), from p's campaigns: area 1 (a row's corner badge) a gift
     * campaign's badge, area 2 (a row's sliding badge) each basket coupon's title; area 1 first, as its favourites list
     * reads the first two in order. In capitals (Turkish), as the rows show them.
     */
    static JsonArray badges(Store s, Store.Product p) {
        Locale tr = Locale.forLanguageTag("tr");
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> second = new ArrayList<>();
        for (JsonElement e : campaigns(s, p)) {
            JsonObject k = e.getAsJsonObject();
            boolean gift = k.has("DiscountType");
            JsonObject badge = obj("BadgeArea", gift ? 1 : 2,
                    "BadgeName", k.get(gift ? "CampaignBadge" : "Title").getAsString().toUpperCase(tr));
            List<JsonObject> area = gift ? first : second;
            if (!area.contains(badge)) area.add(badge);
        }
        first.addAll(second);
        return Json.tree(first).getAsJsonArray();
    }

    /** A delivery slot's hours: four from its starting hour ("10:00 - 14:00"). */
    static String slotHours(int hour) {
        return hour + ":00 - " + (hour + 4) + ":00";
    }

    /** A size's barcode (EAN-13 long, as the scanners and the manual entry read it), as order lines show it (VariantBarcode). */
    static String barcode(Store.Variant v) {
        return String.format("869%010d", v.id);
    }

    /** The products of p's style (its colours), p among them. */
    static List<Store.Product> colours(Store s, Store.Product p) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product q : s.products.values()) if (q == p || p.style != null && p.style.equals(q.style)) list.add(q);
        return list;
    }

    static List<Integer> variantIds(Store.Product p) {
        List<Integer> ids = new ArrayList<>();
        for (Store.Variant v : p.variants) ids.add(v.id);
        return ids;
    }

    static int reviewCount(Store s, Store.Product p) {
        return (int) s.opinions.values().stream().filter(o -> o.productId == p.id).count();
    }

    /** Whether an opinion on p carries photos (the listings' photo mark and the comment-photo filter). */
    static boolean commentPhoto(Store s, Store.Product p) {
        return s.opinions.values().stream().anyMatch(o -> o.productId == p.id && !o.images.isEmpty());
    }

    static double rating(Store s, Store.Product p) {
        return round(s.opinions.values().stream().filter(o -> o.productId == p.id)
                .mapToInt(o -> o.rating).average().orElse(0));
    }

    /**
     * The campaigns that apply to product p: the store's basket coupons (each a percentage off the basket with its code),
     * under the keys of each app's campaign models. The coupons carry no end, so a campaign runs from today for a month.
     * A coupon's campaign id is COUPON_CAMPAIGNS + its place among the coupons, apart from the sellers' campaigns (a seller's id).
     * Then the gift campaigns of p ("DiscountType" GVP, the seed's ids), whose content names their gift products; a gift
     * campaign needs no code, so it is in use, and with an origin each gift is a reward product (the product page shows its picture).
     */
    static JsonArray campaigns(Store s, Store.Product p) {
        return campaigns(s, p, null);
    }

    static JsonArray campaigns(Store s, Store.Product p, String origin) {
        JsonArray campaigns = new JsonArray();
        String start = java.time.LocalDate.now() + "T00:00:00";
        String end = java.time.LocalDate.now().plusMonths(1) + "T23:59:59";
        for (java.util.Map.Entry<String, Integer> coupon : s.coupons.entrySet()) {
            int id = COUPON_CAMPAIGNS + campaigns.size() + 1;
            campaigns.add(obj("ID", id, "Id", id, "CampaignID", id, "ProductId", p.id, "Code", coupon.getKey(),
                    "CampaignBadge", "%" + coupon.getValue(), "Title", "Sepette %" + coupon.getValue() + " indirim",
                    "Content", coupon.getKey() + " kupon koduyla sepette %" + coupon.getValue() + " indirim",
                    "CampaignStartTime", start, "CampaignEndTime", end, "IsTextVisible", true));
        }
        for (Store.GiftCampaign g : s.giftCampaigns.values()) {
            if (!g.products.contains(p.id)) continue;
            List<String> gifts = new ArrayList<>();
            List<JsonObject> rewards = new ArrayList<>();
            for (int id : g.gifts) {
                Store.Product gift = s.products.get(id);
                gifts.add(s.brands.get(gift.brand).name + " " + gift.name);
                if (origin != null) rewards.add(obj("TotalItemCount", 1, "Products",
                        List.of(obj("ProductID", gift.id, "ProductName", gift.name, "ProductImage", image(origin, gift)))));
            }
            campaigns.add(obj("ID", g.id, "Id", g.id, "CampaignID", g.id, "ProductId", p.id, "Code", null,
                    "CampaignBadge", "Hediye", "Title", g.name, "Content", String.join(", ", gifts) + " hediye",
                    "DiscountType", "GVP", "CampaignStartTime", start, "CampaignEndTime", end, "IsTextVisible", true,
                    "IsUsingCampaign", true, "CampaignRewardProducts", rewards));
        }
        return campaigns;
    }

    /** A favourite's sizes as the current app's favourites list reads them: the "size" group, each size's stock. */
    static JsonArray favouriteSizes(Store.Product p) {
        JsonArray options = new JsonArray();
        for (Store.Variant v : p.variants) {
            options.add(obj("VariantID", v.id, "ValueText", v.size, "CriticalStock", v.stock < 10 ? v.stock : 0,
                    "NoStock", v.stock == 0, "Barcode", barcode(v), "LetMeKnow", false));
        }
        JsonArray groups = new JsonArray();
        groups.add(obj("CodeName", "size", "OptionList", options));
        return groups;
    }

    /** The legacy ProductDetailResult, the card keys added. The variant given is the selected one. */
    static JsonObject productDetail(Store s, Store.Product p, Store.Variant selected, String origin, Store.User u) {
        JsonObject o = productCard(s, p, origin, u);
        Store.Variant v = selected != null ? selected : p.variants.get(0);
        JsonArray options = new JsonArray();
        JsonArray stocks = new JsonArray();
        for (Store.Variant each : p.variants) {
            options.add(obj("VariantID", each.id, "ValueText", each.size, "Quantity", each.stock, "Barcode", barcode(each),
                    "IsSelected", each == v, "IsOutOfStock", each.stock == 0, "NoStock", each.stock == 0,
                    "IsEvmerelStockAvailable", each.stock > 0, "IsFastDelivery", each.stock > 5));
            stocks.add(obj("VariantID", each.id, "ProductID", p.id, "Quantity", each.stock,
                    "RealQuantity", each.stock, "IsFastDelivery", each.stock > 5, "StockGroupCode", "WEB"));
        }
        // one image set per picture: the product's own, then its other views
        List<String> pictures = new ArrayList<>(List.of(image(origin, p)));
        for (String view : p.pictures) pictures.add(origin + "/img/" + p.id + "-" + view + ".png");
        JsonArray images = new JsonArray();
        for (String img : pictures) images.add(obj("ImageList", List.of(
                obj("Path", img, "SizeCode", "size-main", "Width", 600, "Height", 750, "AltText", p.name, "Title", p.name),
                obj("Path", img, "SizeCode", "size-zoom", "Width", 1200, "Height", 1500, "AltText", p.name, "Title", p.name))));
        o.addProperty("VariantID", v.id);
        o.addProperty("MatchedVariantID", v.id);
        o.addProperty("Price1", p.listPrice);
        o.addProperty("Price2", p.price);
        o.addProperty("Price3", p.price);
        o.addProperty("Price4", p.price);
        o.addProperty("Description", p.name + " (" + p.color + ")");
        o.addProperty("Category", s.categories.get(p.category).name);
        o.addProperty("GoogleCategoryName", s.categoryPath(p));
        o.addProperty("CategoryCode", "C" + p.category);
        o.addProperty("PageTitle", p.name);
        o.addProperty("ShareUrl", origin + "/product/" + p.id);
        o.addProperty("IsClickAndCollect", !s.shops.isEmpty());
        // Hopi coins pay for any product (a filled basket's Hopi availability): the product page's Hopi badge and its picture
        o.addProperty("HopiIsUsiable", true);
        o.addProperty("HopiImagePath", origin + "/img/hopi.png");
        // the detail's delivery (the card's HasFastDelivery, under the detail's key): fast the next day, standard in three days
        boolean fast = p.fastDelivery();
        o.addProperty("IsFastDelivery", fast);
        o.addProperty("FastDeliveryDateInfoText", fast ? "Tahmini teslimat: " + java.time.LocalDate.now().plusDays(1).format(AccountRoutes.DAY) : null);
        o.addProperty("StandardDeliveryDateInfoText", "Tahmini teslimat: " + java.time.LocalDate.now().plusDays(3).format(AccountRoutes.DAY));
        // the older app reads them without "Text"
        o.add("FastDeliveryDateInfo", o.get("FastDeliveryDateInfoText"));
        o.add("StandardDeliveryDateInfo", o.get("StandardDeliveryDateInfoText"));
        o.addProperty("IsPreOrder", false);
        o.addProperty("IsOutlet", false);
        o.addProperty("FavoriteCount", (int) s.users.values().stream().filter(x -> x.favourites.contains(p.id)).count());
        o.add("SelectionList", Json.tree(List.of(obj("CodeName", "Beden", "DisplayName", "Beden",
                "DisplayOrder", 1, "OptionList", options, "IsSingleChoice", p.variants.size() == 1))));
        o.add("VariantStockList", stocks);
        o.add("ImageSetList", images);
        o.add("ParsedProductDetails", Json.tree(List.of("Renk: " + p.color, "Marka: " + s.brands.get(p.brand).name)));
        // the same features as the current app's product information rows read them
        o.add("CustomValueTextAttributeList", Json.tree(List.of(obj("AttributeOrderBy", 1, "AttributeText", "Renk", "CustomValueText", p.color),
                obj("AttributeOrderBy", 2, "AttributeText", "Marka", "CustomValueText", s.brands.get(p.brand).name))));
        o.add("TrialProducts", new JsonArray());
        o.add("OtherColorOfProductList", new JsonArray());
        JsonArray colours = new JsonArray();
        for (Store.Product q : colours(s, p)) {
            colours.add(obj("ID", q.id, "ProductID", q.id, "Style", q.style, "ColorName", q.color,
                    "ColorDisplayOrder", colours.size() + 1, "ImagePath", image(origin, q)));
        }
        o.add("AllColorOfProductLists", colours);
        // the colour shown: its place among them (the page names it and marks its thumbnail)
        o.addProperty("SelectedIndex", colours(s, p).indexOf(p));
        // One size attribute per variant, with its stock (the apps read sizes' quantities from it).
        JsonArray attributes = new JsonArray();
        for (Store.Variant each : p.variants) {
            attributes.add(obj("ID", each.id, "ProductID", p.id, "VariantID", each.id, "AttributeID", 3,
                    "CodeName", "size", "DisplayName", "Beden", "IsVisibleToCustomer", true,
                    "ValueText", each.size, "ActualValueText", each.size, "Quantity", each.stock));
        }
        o.add("VisibleAttributeList", attributes);
        return o;
    }

    /** A basket line: the legacy BasketProductItem (a ProductDetailResult plus the line's fields). */
    static JsonObject basketLine(Store s, Store.Line l, Call c, Store.User u) {
        Store.Product p = l.variant.product;
        String origin = c.origin();
        JsonObject o = productDetail(s, p, l.variant, origin, u);
        // the line's own variant: its colour and size, as the basket rows show them
        o.add("VisibleAttributeList", Json.tree(List.of(obj("ProductID", p.id, "CodeName", "color", "DisplayName", "Renk", "ValueText", p.color),
                obj("ProductID", p.id, "VariantID", l.variant.id, "CodeName", "size", "DisplayName", "Beden", "ValueText", l.variant.size))));
        o.addProperty("CartItemID", l.variant.id);
        o.addProperty("CartItemPictureUrl", image(origin, p));
        o.addProperty("Quantity", l.quantity);
        o.addProperty("ItemTotalToShowOnScreen", round(p.price * l.quantity));
        // a discounted line's list price: the unit's for the older app (its rows multiply it by the quantity), the line's for the
        // current app (its Now basket card strikes it as given above the line total); none without a markdown, as the apps strike any given one
        if (p.discounted()) o.addProperty("StrikeThroughPrice", c.olderApp() ? p.listPrice : round(p.listPrice * l.quantity));
        o.addProperty("IsGift", l.gift);
        o.addProperty("IsGiftPackable", true);
        o.addProperty("ProductExternalSystemCode", "EXT" + p.id);
        o.addProperty("VariantExternalSystemCode", "EXT" + l.variant.id);
        o.addProperty("MaxSaleLimit", l.variant.stock);
        o.addProperty("Size", l.variant.size);
        if (l.quantity > l.variant.stock) {
            o.addProperty("VariantStockNotEnoughText", "Stokta " + l.variant.stock + " adet var");
        }
        // The current app's basket card shows these amounts, adding the currency itself.
        o.addProperty("ItemTotalToShowOnScreenFormatted", amount(p.price * l.quantity));
        // the current app's Now basket card shows the line total as given, currency included
        o.addProperty("ItemTotalToShowOnScreenString", amount(p.price * l.quantity) + " TL");
        // its analytics block (the Now basket's add-to-basket event reads the category path from it)
        o.add("ProductGtm", obj("googleCategoryName", s.categoryPath(p), "category", s.categories.get(p.category).name,
                "variant", l.variant.id));
        o.addProperty("StrikeThroughPriceFormatted", amount(p.listPrice * l.quantity));
        JsonArray trials = new JsonArray();
        for (Store.Variant t : l.trials) {
            trials.add(obj("ID", t.id, "VariantID", t.id, "CartItemPictureUrl", image(origin, p), "DisplayName", p.name,
                    "VisibleAttributeList", List.of(obj("CodeName", "size", "DisplayName", "Beden", "ValueText", t.size))));
        }
        o.add("TrialProducts", trials);
        return o;
    }

    /** An amount as the current app's "…Formatted" keys carry it: Turkish digits, no currency ("1.799,80"). */
    static String amount(double value) {
        return String.format(new Locale("tr"), "%,.2f", round(value));
    }

    /** A basket line as a gift package unit: its picture, size, quantity and whether it is packed. */
    static JsonObject giftUnit(Store.Line l, String origin) {
        return obj("PictureUrl", image(origin, l.variant.product), "Beden", l.variant.size, "VariantID", l.variant.id,
                "IsGift", l.gift, "Quantity", l.quantity);
    }

    /** The legacy Basket, totals computed from its lines. */
    static JsonObject basket(Store s, Store.Basket b, Call c) {
        String origin = c.origin();
        Store.User u = s.user(c.token());
        JsonArray lines = new JsonArray();
        for (Store.Line l : b.lines.values()) lines.add(basketLine(s, l, c, u));
        double sub = b.subTotal();
        double total = b.total();
        double vat = round(total - total / 1.2);
        double remaining = b.lines.isEmpty() ? Store.FREE_CARGO_LIMIT
                : round(Math.max(0, Store.FREE_CARGO_LIMIT - (sub - b.couponDiscount())));
        return obj(
                // the summaries take the discount below (the coupon's, which the coupon rows show) off the lines' prices' sum
                "GroupedItemList", lines, "SubTotal", tl(sub), "Cargo", tl(b.cargo()),
                "TotalCampaignDiscount", tl(b.couponDiscount()), "CampaignAppliedPrice", tl(total),
                "CampaignAppliedPriceDecimal", total, "CouponCode", b.couponCode, "BonusAmount", tl(b.hopiPaid()),
                // the Hopi coins the basket earns (both apps' "Hopi kazanım" row): no earning here
                "TotalCampaingCouponHopiBonus", tl(0),
                "VatExcludedTotal", tl(round(total - vat)), "TotalVAT", tl(vat), "TotalAmountToBePaid", tl(total),
                "FreeCargoRemainingPrice", remaining,
                "IsOrderAvaiableForClickAndCollect", !s.shops.isEmpty(), "IsPayAtDoorActive", false,
                "IsFastShipping", false, "IsSameDayShippingAvailable", false,
                "HasGiftPack", b.lines.values().stream().anyMatch(l -> l.gift), "IsEvmerelNowNewGiftPackage", true,
                // the Now approve step's product tiles and gift note
                "GiftPackageInfo", obj("GiftPackagesByQuantityAndIsGiftList", b.lines.values().stream().map(l -> giftUnit(l, origin)).toList(),
                        "CartItemGiftPackageWithProductInfoList", b.lines.values().stream().filter(l -> l.gift).map(l -> obj("Name", b.giftName,
                                "Message", b.giftMessage, "GiftPackageGUID", b.giftGuid, "VariantID", l.variant.id, "ProductID", l.variant.product.id,
                                "PictureUrl", image(origin, l.variant.product))).toList()),
                "GiftPackTotal", tl(0), "EvmerelNowCartIsOverMinimumPrice", sub >= BasketRoutes.NOW_MIN_BASKET, "CartCount", b.count(),
                // the current app's summary reads the amounts formatted, without the currency
                "SubTotalFormatted", amount(sub), "CargoFormatted", amount(b.cargo()), "CampaignAppliedPriceFormatted", amount(total),
                // a free delivery shows the price it waives
                "CampaignCargoPrice", tl(Store.CARGO_PRICE), "CampaignCargoPriceFormatted", amount(Store.CARGO_PRICE),
                "TotalCampaignDiscountFormatted", amount(b.couponDiscount()),
                "BonusAmountFormatted", amount(b.hopiPaid()), "TotalCampaingCouponHopiBonusFormatted", amount(0),
                "TotalAmountToBePaidFormatted", amount(total), "GiftPackTotalFormatted", amount(0), "GiftCardAmountFormatted", amount(b.giftCardAmount()),
                "GiftCardCode", b.giftCard, "GiftCardAmount", tl(b.giftCardAmount()), "IsGiftCardAllPayment", b.giftCard != null && b.total() <= 0,
                // the store's gift campaigns a line's product is in: each gives its gifts free (the applied coupon is one of the coupons below)
                "AllAppliedCampaignDataList", s.giftCampaigns.values().stream()
                        .filter(g -> b.lines.values().stream().anyMatch(l -> g.products.contains(l.variant.product.id))).map(g -> {
                            double gifts = g.gifts.stream().mapToDouble(id -> s.products.get(id).price).sum();
                            return obj("Description", g.name, "Discount", tl(gifts), "DiscountFormatted", amount(gifts), "CampaignType", "GVP");
                        }).toList(),
                // the store's coupons as the basket's coupon row offers them (the shop is their seller), the applied one used
                "UserAllMpCoupons", s.coupons.entrySet().stream().map(e -> obj("CouponCode", e.getKey(),
                        "CouponAmount", (double) e.getValue(), "CouponAmountFormatted", amount(e.getValue()), "CouponPercentage", e.getValue(),
                        "BenefitType", "Percentage", "IsUsed", e.getKey().equals(b.couponCode),
                        "UsedCouponAmount", e.getKey().equals(b.couponCode) ? b.couponDiscount() : 0.0,
                        "UsedCouponAmountFormatted", amount(e.getKey().equals(b.couponCode) ? b.couponDiscount() : 0),
                        "MerchantIds", List.of(obj("MerchantId", "1", "MerchantName", SELLER)), "MinBasketAmount", 0.0,
                        "MinBasketAmountFormatted", amount(0), "IsUsingWithCoupon", false, "IsUsingWithCampaign", true,
                        // valid for a month, as the member's coupon list says; the app reads both dates in this form
                        "ExpireDate", java.time.LocalDate.now().plusMonths(1).atTime(23, 59, 59).format(COUPON_DATE),
                        "ServerDateTimeNow", java.time.LocalDateTime.now().format(COUPON_DATE),
                        "ExpireDateAsString", java.time.LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))).toList(),
                // Hopi coins can pay a filled basket; the basket says whether they do
                "Hopi", obj("Availability", !b.lines.isEmpty(), "Reason", null), "IsHopiCampaign", b.hopi != null,
                // the Now basket's amounts once a delivery slot is chosen: the same delivery price and total here
                "ScheduledCargo", tl(b.cargo()), "ScheduledTotalAmountToBePaid", tl(total), "ScheduledCampaignAppliedPrice", tl(total),
                // The current app reads its lines per seller: here the shop is the one seller.
                "Merchants", b.lines.isEmpty() ? new JsonArray() : List.of(obj("MerchantID", "1", "Name", SELLER,
                        "GroupedItemList", lines, "FreeCargoRemainingPrice", remaining, "FreeCargoRemainingPriceFormatted", amount(remaining),
                        "FreeCargoPriceLimit", Store.FREE_CARGO_LIMIT, "FreeCargoPriceLimitFormatted", amount(Store.FREE_CARGO_LIMIT),
                        "IsGiftPackable", true)));
    }

    static JsonObject user(Store.User u, String token) {
        LocalDate born = birthDate(u.birthday);
        return obj("ID", u.id, "Id", u.id, "CustomerID", u.id, "Guid", token, "GUID", token, "NowGuid", token, "EvmerelNowGUID", token, "Token", token,
                "Email", u.email, "FirstName", u.firstName, "LastName", u.lastName,
                "firstname", u.firstName, "lastname", u.lastName,
                "FullName", u.firstName + " " + u.lastName, "CellPhone", u.phone, "GenderID", u.genderId,
                // the older app's account screen shows the gender by its name (woman: 3 there, 2 in the current app)
                "GenderName", u.genderId == 1 ? "Erkek" : u.genderId == 2 || u.genderId == 3 ? "Kadın" : null,
                // the older app's User reads the birthday as Birthday
                "BirthDay", u.birthday, "Birthday", u.birthday, "ReceiveCampaignMessages", u.campaignMessages, "IsGuest", false,
                // and its account screen's date picker the birthday's parts (month 1-12)
                "Day", born == null ? null : born.getDayOfMonth(), "Month", born == null ? null : born.getMonthValue(),
                "Year", born == null ? null : born.getYear(),
                // the campaign e-mail consent (UpdateNotificationPreferences sets it): the older app's in-stock notice asks for it while off
                "Notification", obj("CustomerID", u.id, "IsEmailAllowed", u.campaignMessages));
    }

    /** A product as the recommendation feed gives it (the older app's VisilabsItem): prices, discount and its page's site link. */
    static JsonObject visilabsItem(Store s, Store.Product p, String origin) {
        String brand = s.brands.get(p.brand).name;
        return obj("attr2", String.valueOf(p.id), "title", p.name, "brand", brand, "img", image(origin, p), "price", p.listPrice,
                "dprice", p.price, "discount", p.discountRate(), "dest_url", CatalogueRoutes.siteUrl(brand + " " + p.name, "p", p.id).substring(1));
    }

    /** A saved birthday (yyyy-MM-dd'T'HH:mm:ss, as UserRoutes keeps it); null when there is none or it was kept in another form. */
    static LocalDate birthDate(String birthday) {
        try {
            return birthday == null ? null : LocalDate.parse(birthday, AccountRoutes.STAMP);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static JsonObject address(Store s, Store.Address a) {
        // the current app's Now address list and the older app's Address read the id as addressID too
        return obj("ID", a.id, "Id", a.id, "addressID", a.id, "CustomerID", a.userId, "AddressDescription", a.title, "Name", a.name,
                "AddressText", a.text, "Email", a.email, "Phone", a.phone, "CitizenID", a.citizenId,
                "CountryID", a.countryId, "CountryName", name(s.countries.get(a.countryId)),
                "CityID", a.cityId, "CityName", name(s.cities.get(a.cityId)),
                "DistrictID", a.districtId, "DistrictName", name(s.districts.get(a.districtId)),
                "HomeTownID", a.townId, "HomeTownName", name(s.towns.get(a.townId)), "ZipCode", a.zip,
                // the older app's address screens read the town's id as HomeTownCode
                "HomeTownCode", String.valueOf(a.townId), "FormattedPhone", formattedPhone(a.phone), "IsActive", true,
                // the older app's Now screens: the map's point, the default delivery address, and whether a Now store delivers there
                "Zip", a.zip, "Latitude", a.latitude, "Longitude", a.longitude, "IsDefaultDeliveryAddress", a.defaultDelivery,
                "Building", a.building, "Floor", a.floor, "Flat", a.flat,
                "IsEvmerelNowScope", s.shops.values().stream().anyMatch(sh -> sh.town == a.townId));
    }

    /** A phone as the older app's address rows show it: "0532 123 45 67". */
    static String formattedPhone(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0", "");
        if (d.length() != 10) return phone;
        return "0" + d.substring(0, 3) + " " + d.substring(3, 6) + " " + d.substring(6, 8) + " " + d.substring(8);
    }

    static String name(Store.Place p) {
        return p == null ? null : p.name;
    }

    /** The legacy LocationModel: Text/Value pairs. */
    static JsonObject place(Store.Place p) {
        return obj("Text", p.name, "Value", String.valueOf(p.id), "Selected", false, "Disabled", false,
                "ID", p.id, "Name", p.name);
    }

    /** OfflineStore of both apps. */
    static JsonObject shop(Store s, Store.Shop sh) {
        return obj("ID", sh.id, "StoreID", sh.id, "StoreCode", "S" + sh.id, "Name", sh.name, "StoreName", sh.name,
                "Address", sh.address, "Phone", "0850 000 00 0" + sh.id, "WorkingTime", "10:00-22:00",
                "Coordinate", sh.lat + "," + sh.lon, "Latitude", sh.lat, "Longitude", sh.lon,
                // the older app's stores read the longitude under this spelling (their map pin, directions and nearby order)
                "Longtitude", sh.lon,
                "CityID", sh.city, "CityName", name(s.cities.get(sh.city)),
                "DistrictID", sh.district, "DistrictName", name(s.districts.get(sh.district)),
                "TownID", sh.town, "TownName", name(s.towns.get(sh.town)), "CountryID", 1,
                "IsOfflineStore", true, "IsPickupLocation", true, "IsActive", true, "IsOutOfStore", false);
    }

    /** An order paid at the door: in cash (the older app's checkout) or by card (both apps' Now checkouts). */
    static boolean payAtDoor(Store.Order o) {
        return "pay_at_door_cash".equals(o.paymentType) || "pay_at_door_card".equals(o.paymentType);
    }

    static String statusText(Store.Order o, Store.Line l) {
        int id = l.variant.id;
        if (o.cancelled.contains(id)) return "İptal Edildi";
        if (o.returned.contains(id)) return "İade Talebi Alındı";
        return "Hazırlanıyor";
    }

    static String statusKey(Store.Order o, Store.Line l) {
        int id = l.variant.id;
        return o.cancelled.contains(id) ? "Cancelled" : o.returned.contains(id) ? "Returned" : "Preparing";
    }

    /** An order line, with the keys of the legacy OrderItem and the current OrderItemsDto. */
    static JsonObject orderItem(Store s, Store.Order o, Store.Line l, String origin) {
        Store.Product p = l.variant.product;
        boolean open = !o.cancelled.contains(l.variant.id) && !o.returned.contains(l.variant.id);
        return obj("ID", l.variant.id, "Id", l.variant.id, "OrderItemId", l.variant.id,
                "ProductId", p.id, "ProductID", p.id, "DisplayName", p.name, "ProductName", p.name,
                "Brand", s.brands.get(p.brand).name, "ImageUrl", image(origin, p), "Color", p.color,
                "Size", l.variant.size, "Quantity", l.quantity, "StorePrice", p.listPrice, "SalePrice", p.price,
                // the Now order detail strikes StorePriceString: a line without a markdown has none
                "StorePriceString", p.discounted() ? amount(p.listPrice) + " TL" : null, "SalePriceString", amount(p.price) + " TL",
                "EvmerelPrice", p.price, "ItemStatusCode", statusKey(o, l), "ItemStatusCodeText", statusText(o, l),
                // the checkout's order lines read VariantBarcode, the order detail's variantBarcode
                "IsReturnable", open, "IsRateAble", true, "VariantBarcode", barcode(l.variant), "variantBarcode", barcode(l.variant),
                "CategoryId", p.category, "CategoryID", p.category, "IsTrialProduct", false,
                // its seller, which the legacy order rows name after "Satıcı:"
                "MerchantName", s.merchants.containsKey(p.merchant) ? s.merchants.get(p.merchant).name : SELLER,
                // a returned item's code for the cargo: the one mbCustomerOrder/ReturnRequest answered
                "EasyReturnCode", o.returned.contains(l.variant.id) ? "R" + o.id + "-" + l.variant.id : null,
                // the invoice an item is tracked by: one per order here (WhereIsMyOrderByInvoiceId)
                "InvoiceID", o.id);
    }

    /** One status group of an order's items (legacy GroupedItemDetailsByStatusCode / current Dto). */
    static JsonObject itemGroup(Store s, Store.Order o, String key, List<Store.Line> lines, String origin) {
        JsonArray items = new JsonArray();
        for (Store.Line l : lines) items.add(orderItem(s, o, l, origin));
        boolean open = key.equals("Preparing");
        return obj("ItemStatusKey", key, "ItemStatusKeyText", statusText(o, lines.get(0)),
                "GenerateDateStr", o.created.format(DATE), "OrderItemText", lines.size() + " ürün",
                "Items", items, "Cancelable", open, "CanBeReturn", open, "IsOpinionActive", true,
                "IsShipmentStarted", false, "HasReturnDemand", key.equals("Returned"),
                "HasCancelReturnDemand", false, "IsShowItemInvoice", !key.equals("Cancelled"), "IsShowOrderTracking", open);
    }

    /** The order list row: legacy UserOrder and the current order list item. */
    static JsonObject orderRow(Store s, Store.Order o, String origin) {
        JsonArray groups = itemGroups(s, o, origin);
        return obj("OrderId", o.id, "OrderID", o.id, "OrderCode", o.code, "CreateTimeStr", o.created.format(DATE),
                "TotalAmount", o.total, "TotalAmountString", amount(o.total) + " TL", "TotalCount", o.lines.stream().mapToInt(l -> l.quantity).sum(),
                "OrderStatusCode", orderStatus(o), "OrderStatusCodeText", orderStatusText(o),
                "ShippingName", o.shipping == null ? null : o.shipping.name,
                "ShippingAddress", o.shipping == null ? null : o.shipping.text,
                "ShippingPhone", o.shipping == null ? null : o.shipping.phone, "CustomerName", o.customerName,
                "ShippingCity", o.shipping == null ? null : name(s.cities.get(o.shipping.cityId)),
                "ShippingDistrict", o.shipping == null ? null : name(s.districts.get(o.shipping.districtId)),
                "TotalDeliveryCount", 1, "GroupedItemsByStatus", groups,
                // the current app's order rows read the same groups (their items' pictures) under this key
                "GroupedItemsByMerchant", groups,
                // the older app's Now order rows show the order's status and its date
                "PriorityStatusCode", orderStatus(o), "PriorityStatusCodeText", orderStatusText(o),
                "PriorityStatusDateStr", o.created.format(DATE));
    }

    static String orderStatus(Store.Order o) {
        if (o.cancelled.size() == o.lines.size()) return "Cancelled";
        if (o.returned.size() + o.cancelled.size() == o.lines.size()) return "Returned";
        return "Preparing";
    }

    static String orderStatusText(Store.Order o) {
        switch (orderStatus(o)) {
            case "Cancelled": return "İptal Edildi";
            case "Returned": return "İade Edildi";
            default: return "Hazırlanıyor";
        }
    }

    /** The order's items grouped by their status (the order rows' GroupedItemsByStatus, the detail's shipment). */
    static JsonArray itemGroups(Store s, Store.Order o, String origin) {
        JsonArray groups = new JsonArray();
        for (String key : new String[] {"Preparing", "Cancelled", "Returned"}) {
            List<Store.Line> lines = new ArrayList<>();
            for (Store.Line l : o.lines) if (statusKey(o, l).equals(key)) lines.add(l);
            if (!lines.isEmpty()) groups.add(itemGroup(s, o, key, lines, origin));
        }
        return groups;
    }

    /** The order detail: legacy OrderDetail and the current OrderDetailResponse. */
    static JsonObject orderDetail(Store s, Store.Order o, Call c) {
        String origin = c.origin();
        JsonObject d = orderRow(s, o, origin);
        JsonArray groups = itemGroups(s, o, origin);
        JsonArray shipments = new JsonArray();
        shipments.add(obj("ItemShipmentKey", "S" + o.id, "MerchantName", "Evmerel", "MerchantId", 1,
                "GroupedItemDetailsByStatusCode", groups));
        JsonArray payments = new JsonArray();
        // what the order's payment paid, then the applied gift card's part as its own entry (a gift-card order has only that)
        if (!"gift_card".equals(o.paymentType)) payments.add(obj("PaymentMethodCode", o.paymentType, "PaymentMethodDisplayName", CurrentNowRoutes.PAYMENTS.getOrDefault(o.paymentType, o.paymentType),
                "PaymentChannelType", o.paymentType, "InstallmentCount", o.installments, "Amount", o.total, "AmountString", tl(o.total),
                // the card's bank by its number, as the checkout's answer names it (a Now order the wallet card it was paid with)
                "BankDisplayName", c.isNow() ? o.cardName : Store.bank(o.cardNumber), "AccountNumber", o.cardNumber, "CreditCardHolderName", o.customerName));
        if (o.giftAmount > 0) payments.add(obj("PaymentMethodCode", "gift_card", "PaymentMethodDisplayName", "Hediye Kartı",
                "PaymentChannelType", "gift_card", "Amount", o.giftAmount, "AmountString", tl(o.giftAmount)));
        d.add("CustomerOrderItemsSortedByShipment", shipments);
        // by merchant: the one merchant (the shop) with its shipments
        JsonArray merchants = new JsonArray();
        merchants.add(obj("MerchantId", 1, "MerchantName", "Evmerel", "CustomerOrderItemsSortedByShipment", shipments));
        d.add("CustomerOrderItemsSortedByMerchant", merchants);
        d.add("CustomerOrderItemsPaymentInfos", payments);
        // the summary's discount row: the coupon's part under its code (the markdowns are in CartTotal's sale prices already)
        double couponOff = o.couponOff();
        d.add("SummaryPaymentInfo", obj("CartTotal", o.subTotal, "CouponCode", null, "TotalAmount", o.total, "CampaignName", o.coupon,
                "TotalAmountToBePaid", o.total, "TotalDiscount", couponOff, "ShipmentTotal", o.cargo,
                // the delivery's price (a free delivery's shown struck through)
                "CargoPrice", Store.CARGO_PRICE, "GiftPackTotal", 0.0, "HasGiftPack", false, "IsPayAtDoor", payAtDoor(o),
                "PayAtDoorCashTotal", payAtDoor(o) ? o.total : 0.0, "GiftCardAmount", o.giftAmount, "UsedHopiAmount", o.hopiAmount,
                // the Now order detail shows the amounts as formatted
                "CartTotalString", amount(o.subTotal) + " TL", "TotalAmountString", amount(o.total) + " TL",
                "TotalDiscountString", amount(couponOff) + " TL", "ShipmentTotalString", amount(o.cargo) + " TL",
                "UsedHopiAmountString", amount(o.hopiAmount) + " TL",
                "CargoPriceString", amount(Store.CARGO_PRICE) + " TL"));
        d.addProperty("ShippingAddressDescription", o.shipping == null ? null : o.shipping.title);
        d.addProperty("IsPickUp", o.pickupStore != null);
        // the store a Now order came from: its pick-up store, else the store of its slot ("store|date|hour"), where a return is taken back
        d.addProperty("EvmerelNowPickupLocationId", o.storeId());
        d.addProperty("CanBeReturned", o.returned.size() + o.cancelled.size() < o.lines.size());
        d.addProperty("IsAddressChangeable", o.cancelled.size() < o.lines.size());
        d.addProperty("IsPayAtDoor", payAtDoor(o));
        d.addProperty("LatestStatusOfTheOrder", orderStatusText(o));
        // a Now order delivered in a booked slot can be followed to its courier (mbOrder/GetCarrierLocation)
        d.addProperty("ShipmentStatus", o.slot != null && "Preparing".equals(orderStatus(o)));
        // the gift package of its packed items (the current app's order details show it with its note)
        d.add("OrderItemGiftPackageInfo", o.giftGuid == null ? null : obj("OrderItemGiftPackages", o.lines.stream().filter(l -> l.gift)
                .map(l -> obj("OrderItemID", l.variant.id, "GiftPackageGUID", o.giftGuid, "Name", o.giftName, "Message", o.giftMessage)).toList()));
        return d;
    }
}
