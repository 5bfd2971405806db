/*
 * Gathers the app's fixed strings and integers into nested objects. They cover analytics event
 * names and the parameter keys that go with them, sort labels and their request values, and
 * view-type and click-type codes. They also cover intent extra keys, fixed links, and keys and
 * values for CRM events. No object holds state or calls another. Code elsewhere reads these
 * values, and they only work together when the sender and the receiver of an event, intent or
 * stored value both use the same constant.
 */
package com.telnedex.evmerel.utils

/**
 * Every member is a `const val`, so Kotlin inlines each value into the code that reads it. If a
 * value changes, all users must be recompiled. If a persisted or reported string changes, the data
 * written under the old string stays under the old string.
 */
object Constants {

    /**
     * Key strings for stored user settings. The reading and the writing code must both use these
     * names, because a changed value starts from empty and does not carry over what was saved
     * under the previous string.
     */
    object PrefKey
    {
        const val UserHomeTownId = "pref_user_home_town_id"
        const val IsFirstOpenForEvmerelNow = "pref_is_first_open_for_boynernow"
    }
    /**
     * Event names for the `InsiderEvents` channel. Several members share names with
     * `FirebaseEvents` but not always values: `ScreenView` is "app_view_screen" here and
     * "app_screen_view" there. Callers must take the name from the object that matches the channel
     * they send to.
     */
    object InsiderEvents {

        const val SessionStart = "app_session_start"
        const val ScreenView = "app_view_screen"
        const val ViewHome = "app_view_home"
        const val CategoryView = "app_category_view"
        const val SubCategoryView = "app_subcategory_view"
        const val ViewFavorites = "app_view_favorites"

        const val ViewProduct = "app_product_visited"

        const val BannerClick = "app_banner_click"
        const val SliderClick = "app_slider_click"

        const val SelectSize = "app_select_size"

        const val AddToFavorite = "app_add_to_wishlist"
        const val RemoveFromFavorite = "app_remove_from_wishlist"

        const val FilteredProduct = "app_filtered_product"
        const val Search = "app_view_search_result"

        const val Login = "app_user_login"
        const val SignUp = "app_user_signup"

        const val HopiUsed = "app_hopi_used"
        const val HopiLogin = "app_hopi_login"

        const val AddPaymentInfo = "app_add_payment_info"
        const val GiftCardUsed = "app_gift_card_used"
    }

    /**
     * Event names for Firebase Analytics. Many of them are spelled exactly like Firebase's
     * recommended e-commerce events, such as `view_item`, `add_to_cart`, `begin_checkout` and
     * `purchase`, and they must keep that spelling to count as those events. Firebase caps event
     * names at 40 characters, and the longest name here is well under that.
     */
    object FirebaseEvents {
        const val AVAILABILITY = "evmerel_now_availability"
        const val SessionStart = "app_session_start"
        const val ScreenView = "app_screen_view"
        const val ViewProduct = "view_item"
        const val ViewCategory = "view_category"
        const val ViewItemList = "view_item_list"
        const val Search = "search"
        const val SELECT_ITEM = "select_item"
        const val AddToCart = "add_to_cart"
        const val RemoveFromCart = "remove_from_cart"
        const val VIEW_CART = "view_cart"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val AddShippingInfo = "add_shipping_info"
        const val AddPaymentInfo = "add_payment_info"
        /**
         * `PURCHASE` and `Purchase` are two separate events, "purchase" and "ecommerce_purchase".
         * Callers must pick the constant by its value, since the names differ only by case.
         */
        const val PURCHASE = "purchase"
        const val Purchase = "ecommerce_purchase"
        const val SIGN_UP = "sign_up"
        const val LOGIN = "login"
        const val SliderClick = "slider_click"
        const val StoryClick = "ux_story_click"
        const val BannerClick = "banner_click"
        const val BannerImpression = "banner_impression"
        const val SelectProductSize = "pd_select_product_size"
        const val AddToFavorite = "add_to_wishlist"
        const val RemoveFromFavorite = "remove_from_wishlist"
        const val ApplyFilter = "pl_apply_filter"
        const val HopiUsed = "hopi_used"
        const val HopiLogin = "hopi_login"
        const val SelectPromotion = "select_promotion"
        const val ViewPromotion = "view_promotion"
        const val SelectContent = "pd_select_content"
        const val SelectProductImage = "pd_select_product_image"
        const val SelectSizeGuide = "pd_select_size_guide"
        const val DeliveryDetailExpand = "pd_select_delivery_details_cta"
        const val RefundConditionExpand = "pd_select_refund_conditions_cta"
        const val LoadMoreInfo = "pd_select_readmore_cta"
        const val GoToCartByToast = "pd_select_cart_toast"
        const val GoToCartByIcon = "pd_select_cart_cta"
        const val ViewHome = "view_home"
        const val ViewFavorites = "view_favorites"
        const val UpdateDialogSelection = "ux_new_version_overlay"
        const val ShareProduct = "pd_select_share_product"
        const val SharePlatform = "pd_select_share_product_success"
        const val SelectPickUpStore = "pd_select_pick_up_store"
        const val WhichStoreCity = "pd_select_which_store_city"
        const val WhichStoreMap = "pd_select_which_store_map"
        const val WhichStoreAvailable = "pd_select_which_store_available"

        const val MyAccountClick = "ux_my_account_click"

        const val CopyCoupon = "pd_select_campaign_copy_code"

        const val UxProductDetailClickFromCart = "ux_product_detail_click_from_cart"

        const val ScrollRate = "pd_scroll_event"
    }


    /**
     * Parameter keys for the `FirebaseEvents` channel. The keys mix PascalCase names such as
     * `ProductName` with snake_case names such as `item_list_id` and the `cd_` prefixed keys. Each
     * key is sent exactly as written, so changing one splits the reported data between the old and
     * the new key.
     */
    object AttributeKeys {

        const val DeviceId = "DeviceId"
        const val ProductName = "ProductName"
        const val ProductType = "ProductType"
        const val ProductId = "ProductId"
        const val ProductColor = "ProductColor"
        const val ProductVariantId = "ProductVariantId"
        const val SelectedProductSizeVariantId = "item_variant"
        const val CategoryId = "CategoryId"
        const val CategoryName = "CategoryName"
        const val SubCategoryName = "SubCategoryName"
        const val BrandName = "BrandName"
        const val SellPrice = "SellPrice"
        const val OriginalPrice = "OriginalPrice"
        const val Quantity = "Quantity"
        const val TotalQuantity = "TotalQuantity"
        const val SearchTerm = "SearchTerm"
        const val ListingName = "ListingName"
        const val ProductGender = "ProductGender"
        const val Email = "Email"
        const val PhoneNumber = "PhoneNumber"
        const val SuggestionClick = "SuggestionClick"
        const val BannerName = "BannerName"
        const val ScrollRate = "scroll_rate"
        const val SelectContent = "SelectContent"
        const val SharePlatform = "share_platform"
        const val UserName = "UserName"
        const val UserId = "UserId"
        const val ScreenName = "ScreenName"
        const val ResultType = "ResultType"
        const val PaymentType = "PaymentType"
        const val PaymentCard = "PaymentCard"
        const val PaymentChannelType = "PaymentChannelType"
        const val Taksit = "Taksit"
        const val CouponName = "CouponName"
        const val CouponAmount = "CouponAmount"
        const val TotalRevenue = "TotalRevenue"
        const val TimeStamp = "Timestamp"

        const val ListingType = "item_list"
        /**
         * `NOW` and `BNR` are values to be sent under a key, not keys themselves, even though they
         * sit among the keys.
         */
        const val NOW = "Acme Now"
        const val BNR = "Acme"
        /**
         * "TRY" is an ISO 4217 currency code. It goes with price parameters such as `SellPrice`
         * and `TotalRevenue` so that the amounts are read in that currency.
         */
        const val CURRENCY = "TRY"

        const val ITEM_LIST = "item_list"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_LIST_INDEX = "item_list_index"
        const val AFFILIATION = "affiliation"
        const val CD_LOGIN_STATUS = "cd_login_status"
        const val AVAILABILITY = "availability"
        const val CD_MAGAZA = "cd_magaza"
        const val CD_SCREEN_TYPE = "cd_screen_type"
        const val CD_DELIVERY_TYPE = "cd_delivery_type"
        const val CD_DELIVERY_DATE = "cd_delivery_date"
        const val CD_BNR_SECTION = "cd_bnr_section"
        const val CD_USER_ID_USER = "cd_user_id_user"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val ADDRESS = "address"
        const val CD_DELIVERY_ID = "cd_delivery_id"
        const val CD_DELIVERY_TIME = "cd_delivery_time"
        const val CD_WISHLIST_TYPE = "cd_wishlist_type"
        const val FB_SCREEN_NAME = "firebase_screen"
        const val CD_LISTING_FILTER = "cd_listing_filter"
        const val CD_LISTING_SORT = "cd_listing_sort"
        const val CHECKOUT_STEP = "checkout_step"
        const val ItemsKey = "items"
        const val CampaignName = "campaign_name"
        const val Coupon = "coupon"
        const val OPTION_ITEM_ID = "option_item_id"
        const val OPTION_ITEM_VARIANT = "option_item_variant"
        const val OPTION_PRICE = "option_price"
        const val SelectedProductSize = "item_size"
    }

    /**
     * Parameter keys for the `InsiderEvents` channel, all lower case. The member names mirror
     * `AttributeKeys`, but the strings differ: `ProductName` is "product_name" here and
     * "ProductName" there. The map a caller builds must use the object that belongs to its event
     * channel.
     */
    object InsiderAttributeKeys {
        const val UserName = "username"

        const val ProductName = "product_name"
        const val ProductId = "product_id"
        const val ProductColor = "product_color"
        const val VariantId = "variant_id"
        const val ScreenName = "screen_name"

        const val CategoryId = "category_id"
        const val CategoryName = "category_name"
        const val SubCategoryName = "subcategory_name"

        const val BrandName = "brand_name"

        const val Quantity = "quantity"
        const val TotalQuantity = "total_quantity"
        const val SellPrice = "sell_price"
        const val OriginalPrice = "original_price"
        const val DiscountRate = "discount_rate"

        const val listingType = "listing_type"
        const val listingName = "listing_name"

        const val SearchTerm = "search_term"
        const val ResultType = "result_type"

        const val Email = "email"

        const val UserId = "userid"

        const val PhoneNumber = "phonenumber"
        const val DeviceId = "deviceid"

        const val SuggestionClick = "suggection_click"
        const val BannerName = "banner_name"

        const val Login = "login"
        const val Logout = "logout"

        const val PaymentType = "payment_type"
        const val PaymentCard = "payment_card"
        const val Installment = "installment"

        const val CouponName = "coupo_name"
        const val CouponAmount = "coupon_amount"
        const val DiscountTotal = "discount_total"

        const val Currency = "currency"
        const val TotalRevenue = "total_revenue"

        const val ProductType = "product_type"
        const val ProductGender = "product_gender"
        const val PaymentChannelType = "payment_channel_type"

        const val TimeStamp = "timestamp"
    }

    /**
     * List view-type codes. The four values 1 to 4 are distinct, so an adapter that switches on
     * them can tell each row kind apart. A new type needs a number not already used here.
     */
    object ProductListItemViewType {
        const val Product = 1
        const val Header = 2
        const val Filter = 3
        const val Shimmer = 4
    }

    /**
     * User-facing sort labels. This object and `SortOptionValues` share five member names. Only
     * this object has `Default`, and only `SortOptionValues` has `SaleQty`, so code that pairs the
     * two objects by name must handle those two members separately.
     */
    object SortOptionKeys {
        const val Editor = "Editör Sıralaması"
        const val NewProducts = "En Yeni Ürünler"
        const val Discount = "En Yüksek İndirim Oranı"
        const val PriceIncrease = "En Düşük Fiyat"
        const val PriceDecrease = "En Yüksek Fiyat"
        const val Default = "En Çok Satanlar"
    }

    /**
     * Request-side sort identifiers, written in English rather than as the labels in
     * `SortOptionKeys`.
     */
    object SortOptionValues {
        const val Editor = "Editor"
        const val NewProducts = "RecentlyAdded"
        const val Discount = "Sale"
        const val PriceIncrease = "PriceIncreasing"
        const val PriceDecrease = "PriceDecreasing"
        const val SaleQty = "SaleQty"
    }

    /**
     * Home-screen section codes from 1 to 7, each distinct. The same rule applies as for
     * `ProductListItemViewType`: a new section must take an unused number.
     */
    object HomeItemViewType {
        const val Slider = 1
        const val Banner = 2
        const val LastViewed = 3
        const val PopularList = 4
        const val LikedBrands = 5
        const val SelectionBrand = 6
        const val Story = 7
    }

    /**
     * Two row kinds for the order list, 1 and 2.
     */
    object OrderListViewType {
        const val Reminding = 1
        const val Order = 2
    }

    /**
     * Keys for intent extras and dialog results. The extra is found only when the put and the get
     * use the same string. `NowAddressConfirmDialogResult` and `NowLocationPermissionDialogResult`
     * hold the identical string, so they address the same slot.
     */
    object IntentKeys {
        const val PopularListTitle = "PopularListTitle"
        const val PopularListId = "PopularListId"
        const val IsProfile = "IsProfile"
        const val Address = "Address"
        const val IsPopularList = "IsPopularList"
        const val NowLocationPermissionDialogResult = "NowLocationPermissionDialogResult"
        const val NowAddressConfirmDialogResult = "NowLocationPermissionDialogResult"
        const val NowSelectedDeliveryAddress = "NowSelectedDeliveryAddress"
        const val NowLoginDialogResult = "NowLoginDialogResult"

        const val NowDiscoverDialogResult = "NowDiscoverDialogResult"

        const val NowNotificationPermissionDialogResult = "NowNotificationPermissionResult"
    }

    /**
     * Action strings are compared case-sensitively, so "closed" matches neither "Closed" nor
     * "CLOSED". `CRMEventValue` has its own "Granted" and "Denied" strings, and "Denied" differs
     * from "Declined" here.
     */
    object Actions {
        const val Granted = "Granted"
        const val Declined = "Declined"
        const val Closed = "closed"
    }

    /**
     * Filter kinds 1 to 4. Code that branches on these numbers needs a separate branch for each
     * one.
     */
    object FilterType {
        const val AttributesFilter = 1
        const val PriceFilter = 2
        const val FreeCargoFilter = 3
        const val FastDeliveryFilter = 4
    }

    /**
     * Two status position codes, 1 and 2. Both start from 1, not 0, so they are not zero-based
     * list indexes.
     */
    object StatusesIndex {
        const val LastIndex = 1
        const val OtherIndex = 2
    }

    /**
     * Request code for the location permission prompt. The permission result callback must compare
     * against this same number. It fits in the lower 16 bits, which some platform permission APIs
     * require of request codes.
     */
    object PermissionReqCode {
        const val LocationPermissionCode = 10001

    }

    /**
     * Click kinds 1 to 4 for the store and delivery options. A handler must branch on each of
     * these distinct values.
     */
    object ClickType {
        const val SelectStoreClick = 1
        const val SelectDeliveryCarClick = 2
        const val ShowOnMapClick = 3
        const val DeliveryCarInfoClick = 4
    }


    /**
     * Three web page addresses. Each one carries the same `webView=true` query parameter.
     */
    object AppConstants {
        const val RegistrationAgreementUrl =
            "https://www.shop.example/content/acik-riza-metni?webView=true"
        const val MemberShipAgreementUrl =
            "https://www.shop.example/content/uyelik-sozlesmesi?webView=true"
        const val InfoTextUrl =
            "https://www.shop.example/content/aydinlatma-metni?webView=true"
    }

    /**
     * Payment method codes. `NONE` is 0 and stands for no selection, while the methods run from 1
     * to 4. A check for "a method is chosen" therefore has to treat 0 differently from the rest.
     */
    object PaymentType {
        const val NONE = 0
        const val MasterPass = 1
        const val CreditCard = 2
        const val PayAtDoor = 3
        const val PayWithGiftCard = 4
    }

    /**
     * Delivery timing codes 1 to 3.
     */
    object DeliveryTimeType {
        const val StandartDelivery = 1
        const val SameDayDelivery = 2
        const val SeaSideDelivery = 3
    }

    /**
     * Zero-based tab indexes. Each value must match the tab's position in the tab bar, so
     * reordering the tabs means updating these numbers.
     */
    object TabPosition {
        const val Home = 0
        const val Categories = 1
    }

    /**
     * Package names of three apps. The platform package manager can look these up, and a share
     * intent can target them, to check whether an app is installed or to open it directly.
     */
    object AppPackegeNames {
        const val Facebook = "com.facebook.katana"
        const val Twitter = "com.twitter.android"
        const val Whatsapp = "com.whatsapp"
    }

    /**
     * The base URL ends with "/". HTTP clients that join a base URL with relative paths expect
     * that trailing slash.
     */
    object BaseUrl {
        const val BasarsoftBaseUrl = "https://bms.basarsoft.com.tr/Service/api/v1/"
    }

    /**
     * Keys for CRM events. Some are plain words such as "Search" and "Stok". Others carry an "OM."
     * prefix, and those must keep the prefix exactly when sent.
     */
    object CRMEventKey {
        const val SEARCH = "Search"
        const val BASKET = "Sepet"
        const val DELIVERY = "Teslimat"
        const val STOCK = "Stok"

        const val EVMEREL_CHANNEL = "OM.vchannel"
        const val SWITCH_PAGE = "OM.SwitchPage"
        const val SWITCH_BRAND = "OM.SwitchBrand"
        const val PRODUCT_ID = "OM.Nis"
        const val BTN_PAGE = "OM.btn_page"
        const val BTN_TITLE = "OM.btn_title"
        const val LOC_PERMIT = "OM.locpermit"
        const val USE_LOCATION = "OM.useLocation"
        const val PERMISSION_NOTIFICATION = "OM.notifyPermit"
    }

    /**
     * Values sent under the `CRMEventKey` keys. Some are page names such as "Homepage" and
     * "Basket", and others are reasons text such as the out-of-stock message. The string is sent
     * as written, including its spelling, so "Adress" must stay as is for reports to match earlier
     * data.
     */
    object CRMEventValue {

        const val EVMEREL_NOW = "AcmeNow-Android"
        const val CHECKOUT = "CheckOut"
        const val ORDERS = "Orders"
        const val OUT_OF_STOCK = "Ürün Tükenmiştir"
        const val MIN_BASKET_PRICE = "Min. Sepet Tutarı"
        const val IN_HOME_CREDIT_CARD = "Kapıda Kredi Kartı"
        const val CARRIER_NOT_AVAILABLE = "Kurye Dolu"

        const val SEARCH = "Search"
        const val CATEGORY = "Category"
        const val HOME_PAGE = "Homepage"
        const val LISTING = "Listing"
        const val PRODUCT_DETAIL = "Product Detail"
        const val BASKET = "Basket"
        const val LOGIN = "Login"
        const val ADDRESS = "Adress"
        const val ON_BOARDING = "Onboarding"

        const val GRANTED = "Granted"
        const val DENIED = "Denied"
    }

    /**
     * Button titles reported with CRM events. `TRY_FIRST_BUY_LATER` and `ADD_BASKET` hold the same
     * text, so a report cannot tell those two apart. `LOGIN_EVMEREL_NOW_SIGN_UP` starts with a
     * space that is part of the value.
     */
    object CRMEventBtnAction {

        const val TRY_FIRST_BUY_LATER = "Önce Dene, Sonra Al"
        const val GO_TO_BASKET = "Sepete Git"
        const val ADD_BASKET = "Önce Dene, Sonra Al"
        const val OPEN_NOTIFICATION = "Siparişi Anlık Takip Et - Bildirimleri Aç"
        const val GO_ORDER_TRACKING = "Sipariş Alındı - Siparişi Takip Et"
        const val EASY_RETURN_REQUEST = "İade Talebi Oluştur"
        const val ADD_DISCOUNT_COUPON = "İndirim Kodu Kullan"
        const val REMOVE_DISCOUNT_COUPON = "İndirim Kodu Kaldır"
        const val LOGIN_EVMEREL_NOW_WITH_EVMEREL = "Acme Hesabınla Giriş Yap"
        const val LOGIN_EVMEREL_NOW_SIGN_UP = " Üye Ol"
        const val THIS_USE_ADDRESS="Bu Adresi Kullan"
        const val ADD_NEW_ADDRESS="Yeni Adres Ekle"
        const val ADD_ADDRESS_FOR_SEARCH="Arama Yapabilmek İçin Adres Eklemelisin"
    }

    /**
     * Path and page name for CRM requests. `OM_EVT_GIFT` begins with "/", so it should be joined
     * to a base that does not also end with a slash.
     */
    object CRMPageName {
        const val OM_EVT_GIFT = "/om_evt.gif"

        const val SEARCH = "Search"
    }

    /**
     * Screen names for the login, register and address screens.
     */
    object ScreenName {
        const val LOGIN = "Login"
        const val REGISTER = "Register"
        const val LISTING_ADDRESS = "Listing Address"
        const val ADD_ADDRESS = "Add Address"
        const val SEARCH_ADDRESS = "Search Address"
    }

    /**
     * Screen types. `LOGIN` and `REGISTER` have the same strings as in `ScreenName`, while
     * `ADDRESS` groups the three address screens under one value.
     */
    object ScreenType {
        const val LOGIN = "Login"
        const val REGISTER = "Register"
        const val ADDRESS = "Address"
    }
}
