/*
 * Turns shopping and navigation events from the app's models into analytics calls. Most methods
 * log Firebase events, and the others go to Adjust with Criteo data, Facebook app events, a Google
 * Analytics tracker, Visilabs custom events and EuroMobileManager. A typical method picks each
 * value from the first non-null of several optional sources and writes it into an item Bundle
 * under item_*, price, metric* and dimension* keys. It then places that item under "items", either
 * as a single Bundle or as a list of Bundles, and logs one named event. The object keeps no state
 * of its own: the Firebase instance, the tracker, the context and the user or basket preferences
 * all come from EvmerelApplication and are read fresh on each call.
 */
package com.telnedex.evmerel.utils

import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.ext.sha256
import com.visilabs.Visilabs
import euromsg.com.euromobileandroid.EuroMobileManager
import java.math.BigDecimal
import java.util.Currency
import kotlin.jvm.JvmStatic
import retrofit2.Response

@Suppress("MemberVisibilityCanBePrivate", "unused")
object AnalyticManager {

    /**
     * Logs begin_checkout with one item Bundle per groupedItemList entry. A null cart still sends
     * the event, with an empty items list, every flag "false" and metric9 0.0. Item attributes
     * here come from productGtm, so a line without productGtm sends empty strings and zeros rather
     * than leaving the keys out.
     */
    @JvmStatic
    fun viewCart(cart: Basket?, checkoutStep: Int) {
        val cartList = cart?.groupedItemList
        // The flag names do not match their fields. haveBonusBalance reads giftCardCode and feeds
        // dimension70, and haveGiftCode reads bonusKey and feeds dimension68. Change them by
        // field, not by name.
        val haveCampaignCode = !cart?.couponCode.isNullOrEmpty()
        val haveBonusBalance = !cart?.giftCardCode.isNullOrEmpty()
        val haveGiftCode = !cart?.bonusKey.isNullOrEmpty()

        // True only when bonusKey is set and bonusAmount is non-empty and not exactly "0.00 TL".
        // The match is a plain string comparison, so bonusAmount "12.50 TL" gives true and "0.00
        // TL" gives false.
        val isApplyHopi = haveGiftCode && !cart?.bonusAmount.isNullOrEmpty() && cart?.bonusAmount?.equals(
            "0.00 TL"
        ) == false

        val campaignCodeStatus = if (haveCampaignCode) "true" else "false"
        val bonusBalanceStatus = if (haveBonusBalance) "true" else "false"

        val productBundles = ArrayList<Bundle>()

        if (cartList != null) {
            for (basketProductItem: BasketProductItem in cartList) {
                val itemBundle = Bundle()
                itemBundle.putString("item_id", basketProductItem.id.toString())
                itemBundle.putString("item_variant", basketProductItem.variantID.toString())
                itemBundle.putString("item_brand", basketProductItem.brandName)
                // metric3 and price both receive the line total here, and a null total becomes
                // 0.0. checkoutProgress puts strikeThroughPrice into price instead, so the same
                // key carries different values in the two events.
                itemBundle.putDouble("metric3", basketProductItem.itemTotalToShowOnScreen?.toDouble() ?: 0.0)
                itemBundle.putDouble("price", basketProductItem.itemTotalToShowOnScreen?.toDouble() ?: 0.0)

                itemBundle.putString("item_category", basketProductItem.productGtm?.category)
                itemBundle.putString("CategoryId", basketProductItem.categoryId.toString())

                // A null quantity counts as 1 here and in checkoutProgress, but purchase counts it
                // as 0.
                itemBundle.putInt("quantity", basketProductItem.quantity ?: 1)
                itemBundle.putString("item_name", basketProductItem.displayName)
                itemBundle.putString("dimension54", basketProductItem.productGtm?.dimension54 ?: "")
                itemBundle.putString("dimension55", basketProductItem.productGtm?.dimension55 ?: "")
                // dimension56 is filled from productGtm.categories, since there is no
                // productGtm.dimension56 read anywhere in this object.
                itemBundle.putString("dimension56", basketProductItem.productGtm?.categories ?: "")

                itemBundle.putString("dimension57", basketProductItem.productGtm?.dimension57 ?: "")
                itemBundle.putString("dimension58", basketProductItem.productGtm?.dimension58 ?: "")

                // In this event dimension60 is sent as a double and dimension62 as an int. Other
                // events send dimension60 as a String, so the receiving side gets one key with
                // mixed types.
                itemBundle.putDouble("dimension60", basketProductItem.productGtm?.dimension60 ?: 0.0)
                itemBundle.putString("dimension61", basketProductItem.productGtm?.dimension61 ?: "")
                itemBundle.putInt("dimension62", basketProductItem.productGtm?.dimension62 ?: 0)
                itemBundle.putString("dimension63", basketProductItem.productGtm?.dimension63 ?: "")
                itemBundle.putString("dimension64", basketProductItem.productGtm?.dimension64 ?: "")
                itemBundle.putString("dimension65", basketProductItem.productGtm?.dimension65 ?: "")
                itemBundle.putString("dimension66", basketProductItem.productGtm?.dimension66 ?: "")
                itemBundle.putString("dimension67", basketProductItem.productGtm?.dimension67 ?: "")

                productBundles.add(itemBundle)
            }
        }

        val checkoutStepBundle = Bundle()
        checkoutStepBundle.putLong("checkout_step", checkoutStep.toLong())
        // With putParcelableArrayList, the items arrive as a list of Bundles, one per basket line,
        // in groupedItemList order.
        checkoutStepBundle.putParcelableArrayList("items", productBundles)
        checkoutStepBundle.putString("dimension68", if (isApplyHopi) "true" else "false")
        checkoutStepBundle.putString("dimension69", campaignCodeStatus)
        checkoutStepBundle.putString("dimension70", bonusBalanceStatus)

        checkoutStepBundle.putDouble(
            "metric9", if (cart != null && cart.totalAmountToBePaid != null) cart.totalAmountToBePaid!!.replace(
                " TL", ""
            ).replace(",", "").toDouble() else 0.0
        )

        EvmerelApplication.getFirebaseAnalytics().logEvent("begin_checkout", checkoutStepBundle)
    }

    /**
     * Logs checkout_progress for a non-null basket. Unlike viewCart, it reads item fields straight
     * from BasketProductItem (strikeThroughPrice, googleCategoryName, categoryID,
     * externalSystemCode, productType) instead of productGtm. It also adds dimension73 to record
     * pickup or delivery to an address.
     */
    @JvmStatic
    fun checkoutProgress(checkoutStep: Int, cart: Basket, isPickup: Boolean) {
        val haveCampaignCode = !cart.couponCode.isNullOrEmpty()
        val haveBonusBalance = !cart.giftCardCode.isNullOrEmpty()
        val haveGiftCode = !cart.bonusKey.isNullOrEmpty()

        val isApplyHopi = haveGiftCode && !cart.bonusAmount.isNullOrEmpty() && cart.bonusAmount?.equals(
            "0.00 TL"
        ) == false

        val campaignCodeStatus = if (haveCampaignCode) "true" else "false"
        val bonusBalanceStatus = if (haveBonusBalance) "true" else "false"

        val productBundles = ArrayList<Bundle>()

        // groupedItemList is read twice, once for this check and once for the loop. The !! on the
        // loop line relies on nothing changing the basket between the two reads.
        if (cart.groupedItemList != null) {
            for (basketProductItem: BasketProductItem in cart.groupedItemList!!) {
                val itemBundle = Bundle()
                itemBundle.putString("item_id", basketProductItem.id.toString())
                itemBundle.putString("item_variant", basketProductItem.variantID.toString())
                itemBundle.putString("item_brand", basketProductItem.brandName)
                itemBundle.putDouble("metric3", basketProductItem.itemTotalToShowOnScreen?.toDouble() ?: 0.0)
                // price takes strikeThroughPrice, while metric3 above takes the line total. A null
                // strike-through price is sent as 0.0.
                itemBundle.putDouble("price", basketProductItem.strikeThroughPrice ?: 0.0)
                itemBundle.putString("item_category", basketProductItem.googleCategoryName)
                itemBundle.putString("CategoryId", basketProductItem.categoryID.toString())

                // productType is written to both dimension58 and dimension66, and
                // externalSystemCode below goes to both dimension54 and dimension57. Any change to
                // one key of each pair should be made to the other.
                itemBundle.putString("dimension58", basketProductItem.productType)
                itemBundle.putString("dimension64", basketProductItem.productGender)

                itemBundle.putString("dimension54", basketProductItem.externalSystemCode)
                itemBundle.putString("dimension57", basketProductItem.externalSystemCode)
                // Boolean.toString gives "true" or "false". If isOutOfStock is nullable and
                // absent, the string becomes "null".
                itemBundle.putString("dimension61", basketProductItem.isOutOfStock.toString())
                itemBundle.putString("dimension66", basketProductItem.productType)
                itemBundle.putInt("quantity", basketProductItem.quantity ?: 1)
                itemBundle.putString("item_name", basketProductItem.displayName)
                // dimension65 takes the valueText of the first visible attribute named "Renk". If
                // there is none, putString stores a null under the key instead of leaving it out.
                itemBundle.putString(
                    "dimension65", basketProductItem.visibleAttributeList?.firstOrNull { visibleAttribute -> visibleAttribute.displayName == "Renk" }?.valueText
                )
                productBundles.add(itemBundle)
            }
        }

        val checkoutStepBundle = Bundle()
        checkoutStepBundle.putLong("checkout_step", checkoutStep.toLong())
        checkoutStepBundle.putParcelableArrayList("items", productBundles)
        checkoutStepBundle.putString("dimension68", if (isApplyHopi) "true" else "false")
        checkoutStepBundle.putString("dimension69", campaignCodeStatus)
        checkoutStepBundle.putString("dimension70", bonusBalanceStatus)
        // dimension73 is "Store" when isPickup is true and "Address" otherwise. purchase writes
        // the same key with the same rule.
        checkoutStepBundle.putString("dimension73", if (isPickup) "Store" else "Address")
        // Same stripping as viewCart ("1,299.90 TL" gives 1299.9), but with safe calls, so a null
        // total gives 0.0. Non-numeric text still throws.
        checkoutStepBundle.putDouble("metric9", cart.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble() ?: 0.0)

        EvmerelApplication.getFirebaseAnalytics().logEvent("checkout_progress", checkoutStepBundle)
    }

    /**
     * Logs add_to_cart for one product that can come from a basket line, a product detail or a
     * favourite list item. Callers pass whichever source they have. Each field takes the first
     * non-null value in the order basketProductItem, productDetail, then product or
     * favoriteVariantItem, with "" or 0 at the end. The item goes under "items" as a single Bundle
     * together with ScreenName. The chosen name and brand are then passed to
     * setLastAddedToCartProduct and setLastAddedToCartBrand.
     */
    @JvmStatic
    fun addToCart(product: PagedFavListItem?, productDetail: ProductDetailResult? = null, basketProductItem: BasketProductItem? = null, visilabsProduct: VisilabsItem? = null, quantity: Int, favoriteVariantItem: FavoriteVariantItem?, screenName: String?) {
        // When all three sources are null, id becomes 0 and item_id is sent as "0".
        val id = basketProductItem?.id
            ?: productDetail?.id ?: product?.productId ?: 0
        // The variant comes from the basket line's variantID if present. Otherwise it is the
        // variantID of the first option with codeName "size" inside the first selection with
        // codeName "size". Failing that, it is the favourite variant's id, and finally 0.
        val variantId = basketProductItem?.variantID
            ?: (productDetail?.selectionList?.find { it.codeName == "size" }?.optionList?.find { it?.codeName == "size" }?.variantID)
            ?: favoriteVariantItem?.variantId ?: 0
        // Category, category id, brand, product type, gender, colour, barcode and stock state have
        // no favourite-item source. With only a PagedFavListItem, they fall to "", 0 or false.
        val category = basketProductItem?.productGtm?.category ?: productDetail?.googleCategoryName ?: ""
        val categoryID = basketProductItem?.categoryId ?: productDetail?.categoryID ?: 0
        val brandName = basketProductItem?.brandName ?: productDetail?.brandName ?: ""
        // oldPrice goes to metric3 and newPrice to price; for a favourite item these are
        // evmerelPrice and salePrice.
        val oldPrice = basketProductItem?.strikeThroughPrice
            ?: productDetail?.strikeThroughPriceToShowOnScreen
            ?: product?.evmerelPrice
            ?: 0.0
        val newPrice = basketProductItem?.actualPriceToShowOnScreen
            ?: productDetail?.actualPriceToShowOnScreen ?: product?.salePrice ?: 0.0
        val displayName = basketProductItem?.displayName ?: productDetail?.displayName
            ?: product?.displayName ?: ""
        val productType = basketProductItem?.productType ?: productDetail?.productType
            ?: ""
        // Gender and colour are looked up by the attribute display names "Cinsiyet" and "Renk",
        // first on the basket line and then on the detail. If neither has the attribute, the value
        // is "".
        val productGender = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: productDetail?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: ""
        val color = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: productDetail?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: ""
        // imageUrl is computed but never written to the bundle.
        val imageUrl = basketProductItem?.firstProductImageURL ?: productDetail?.firstProductImageURL
        val barcode = basketProductItem?.externalSystemCode ?: productDetail?.externalSystemCode ?: ""
        val isOutOfStock = basketProductItem?.isOutOfStock ?: productDetail?.isOutOfStock ?: false

        val productBundle = Bundle()
        val itemBundle = Bundle()

        itemBundle.putString("item_id", id.toString())
        itemBundle.putString("item_variant", variantId.toString())
        // Here quantity is written with putLong, while the basket events (viewCart,
        // checkoutProgress, removeFromCard) use putInt for the same key.
        itemBundle.putLong("quantity", quantity.toLong())
        itemBundle.putString("item_name", displayName)
        itemBundle.putString("dimension65", color)
        itemBundle.putString("item_category", category)
        itemBundle.putString("CategoryId", categoryID.toString())
        itemBundle.putString("item_brand", brandName)
        itemBundle.putDouble("metric3", oldPrice)
        itemBundle.putDouble("price", newPrice)
        itemBundle.putString("dimension58", productType)
        itemBundle.putString("dimension64", productGender)
        itemBundle.putString("dimension54", barcode)
        itemBundle.putString("dimension57", barcode)
        itemBundle.putString("dimension61", isOutOfStock.toString())
        itemBundle.putString("dimension66", productType)

        // items is a single nested Bundle here, not a list. viewCart and addToFavorite use a list,
        // so readers of add_to_cart see a different shape.
        productBundle.putBundle("items", itemBundle)
        productBundle.putString("ScreenName", screenName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_to_cart", productBundle)

        // These calls run only after the event is logged, and they receive the resolved name and
        // brand, which are never null at this point.
        setLastAddedToCartProduct(displayName)
        setLastAddedToCartBrand(brandName)
    }

    /**
     * Logs add_to_wishlist for one product. Fields resolve in the order basket line, product
     * detail, favourite Product. The item is wrapped in a one-element list under "items" together
     * with ScreenName, and afterwards the name and brand are passed to the last-favourited
     * setters.
     */
    @JvmStatic
    fun addToFavorite(basketProductItem: BasketProductItem? = null, productDetailResult: ProductDetailResult? = null, favoriteProduct: Product? = null, screenName: String?) {
        // productId has no final default, so if all three sources are null, item_id is sent as
        // "null".
        val productId = basketProductItem?.id ?: productDetailResult?.id ?: favoriteProduct?.id
        val category = basketProductItem?.googleCategoryName ?: productDetailResult?.googleCategoryName ?: favoriteProduct?.googleCategoryName ?: ""
        val categoryID = basketProductItem?.categoryID ?: productDetailResult?.categoryID ?: favoriteProduct?.categoryId ?: 0
        val brandName = basketProductItem?.brandName ?: productDetailResult?.brandName ?: favoriteProduct?.brandName
        val oldPrice = basketProductItem?.strikeThroughPrice ?: productDetailResult?.strikeThroughPriceToShowOnScreen ?: favoriteProduct?.strikeThroughPriceToShowOnScreen
        val newPrice = basketProductItem?.actualPriceToShowOnScreen ?: productDetailResult?.actualPriceToShowOnScreen ?: favoriteProduct?.actualPriceToShowOnScreen
        val displayName = basketProductItem?.displayName ?: productDetailResult?.displayName ?: favoriteProduct?.displayName
        val productType = basketProductItem?.productType ?: productDetailResult?.productType ?: favoriteProduct?.productType
        val productGender = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: productDetailResult?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: favoriteProduct?.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText

        val color = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: productDetailResult?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: favoriteProduct?.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText
        val barkod = basketProductItem?.externalSystemCode ?: productDetailResult?.externalSystemCode ?: favoriteProduct?.externalSystemCode ?: ""
        // Stock state has no Product fallback, so a favourite Product on its own always reports
        // "false".
        val isOutOfStock = basketProductItem?.isOutOfStock ?: productDetailResult?.isOutOfStock ?: false

        val addToFavoriteBundle = Bundle()
        val productBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", productId.toString())
        productBundle.putString("item_category", category)
        productBundle.putString("CategoryId", categoryID.toString())
        productBundle.putString("item_brand", brandName ?: "")
        productBundle.putDouble("metric3", oldPrice ?: 0.0)
        productBundle.putDouble("price", newPrice ?: 0.0)
        productBundle.putString("item_name", displayName ?: "")
        productBundle.putString("dimension58", productType ?: "")
        productBundle.putString("dimension65", color ?: "")
        productBundle.putString("dimension64", productGender ?: "")
        productBundle.putString("dimension54", barkod)
        productBundle.putString("dimension57", barkod)
        productBundle.putString("dimension61", isOutOfStock.toString())
        // dimension66 gets productType without the "" fallback used for dimension58, so a missing
        // type stores a null here.
        productBundle.putString("dimension66", productType)

        productBundleList.add(productBundle)

        addToFavoriteBundle.putParcelableArrayList("items", productBundleList)
        addToFavoriteBundle.putString("ScreenName", screenName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_to_wishlist", addToFavoriteBundle)
        // The setters receive "" instead of null when no source had a name or brand.
        setLastFavoritedProduct(displayName ?: "")
        setLastFavoritedBrand(brandName ?: "")
    }

    /**
     * Logs add_payment_info with the card type and payment channel exactly as given. Null
     * arguments are stored as null values.
     */
    @JvmStatic
    fun addPaymentInfo(creditCardType: String?, paymentChannelType: String?) {
        val addPaymentInfoBundle = Bundle()
        addPaymentInfoBundle.putString("PaymentCard", creditCardType)
        addPaymentInfoBundle.putString("PaymentChannelType", paymentChannelType)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_payment_info", addPaymentInfoBundle)
    }

    /**
     * Logs view_item for a home banner with content_type "Internal Promotions". creative_slot is
     * "Homepage|<bannerName>|<slotNumber+1>", so slotNumber is zero-based: slot 0 of banner "Main"
     * gives "Homepage|Main|1". Another method with the same name and a (Banner?, Int) signature is
     * declared further down; Kotlin picks between them by argument count.
     */
    @JvmStatic
    fun bannerImpression(promotion: Banner, bannerName: String, slotNumber: Int) {
        val promotionBundle = Bundle()
        promotionBundle.putString("item_name", promotion.title ?: "")
        promotionBundle.putString("CategoryId", promotion.categoryID ?: "")
        // item_id is the banner id taken from the image file name by getIdFromImageUrl, not any
        // field of Banner.
        promotionBundle.putString("item_id", getIdFromImageUrl(promotion.imageUrl))
        promotionBundle.putString("creative_slot", "Homepage|$bannerName|${slotNumber + 1}")
        promotionBundle.putString("creative_name", promotion.title ?: "")

        val promotionBundleList = java.util.ArrayList<Bundle>()
        promotionBundleList.add(promotionBundle)

        val promotionPackageBundle = Bundle()
        promotionPackageBundle.putParcelableArrayList("items", promotionBundleList)
        promotionPackageBundle.putString("content_type", "Internal Promotions")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item", promotionPackageBundle)
    }

    /**
     * Logs select_content with the same payload as bannerImpression. The slot prefix here is
     * spelled "HomePage", so the impression and the click carry different creative_slot strings
     * for the same banner.
     */
    @JvmStatic
    fun bannerClick(promotion: Banner, bannerName: String, slotNumber: Int) {
        val promotionBundle = Bundle()
        promotionBundle.putString("item_name", promotion.title ?: "")
        promotionBundle.putString("CategoryId", promotion.categoryID ?: "")
        promotionBundle.putString("item_id", getIdFromImageUrl(promotion.imageUrl))
        promotionBundle.putString("creative_slot", "HomePage|$bannerName|${slotNumber + 1}")
        promotionBundle.putString("creative_name", promotion.title ?: "")

        val promotionBundleList = java.util.ArrayList<Bundle>()
        promotionBundleList.add(promotionBundle)

        val promotionPackageBundle = Bundle()
        promotionPackageBundle.putParcelableArrayList("items", promotionBundleList)
        promotionPackageBundle.putString("content_type", "Internal Promotions")

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_content", promotionPackageBundle)
    }

    /**
     * Cuts the image path down to an id in three steps: keep the text after the last "/", then the
     * text after the last "_", then drop everything from the last ".". For example
     * "a/b/home_417.webp" becomes "home_417.webp", then "417.webp", then "417". A null url gives
     * "". A part missing its separator is left as it is.
     */
    private fun getIdFromImageUrl(imageUrl: String?): String {
        val url = imageUrl ?: ""

        var bannerId = if (url.lastIndexOf("/") > -1) url.substring(
            url.lastIndexOf("/") + 1, url.length
        ) else url

        bannerId = if (bannerId.lastIndexOf("_") > -1) bannerId.substring(
            bannerId.lastIndexOf("_") + 1, bannerId.length
        ) else bannerId

        bannerId = if (bannerId.lastIndexOf(".") > -1) bannerId.substring(
            0, bannerId.lastIndexOf(".")
        ) else bannerId

        return bannerId
    }

    /**
     * Returns the valueText of the first attribute named "Renk" whose valueText is not null, and
     * "" for a null list or no match. Unlike the find calls elsewhere, it skips a "Renk" entry
     * with a null value and keeps searching.
     */
    private fun getProductColor(visibleAttributeList: List<VisibleAttribute>?): String {
        return if (visibleAttributeList != null) {
            for (productAttribute: VisibleAttribute in visibleAttributeList) {
                if ("Renk" == productAttribute.displayName && productAttribute.valueText != null) {
                    return productAttribute.valueText ?: ""
                }
            }

            return ""
        } else {
            ""
        }
    }

    @JvmStatic
    fun cartItemNameOrImageClick(basketItem: BasketProductItem?, elementName: String) {
        val cartItemClickBundle = Bundle()
        cartItemClickBundle.putString("ElementName", elementName)
        cartItemClickBundle.putString("ElementValue", basketItem?.id.toString())

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_product_detail_click_from_cart", cartItemClickBundle)
    }

    /**
     * Sends a Google Analytics event hit, not a Firebase event. The checkout_options action
     * carries step 2 and option "Adres-Odeme", with category "Checkout" and action "Option",
     * through the application's defaultTracker.
     */
    @JvmStatic
    fun checkOutAddressImpression() {
        val action = ProductAction("checkout_options")
            .setCheckoutStep(2)
            .setCheckoutOptions("Adres-Odeme")

        val hitBuilder = HitBuilders.EventBuilder()
            .setProductAction(action)
            .setCategory("Checkout")
            .setAction("Option")

        EvmerelApplication.getInstance().defaultTracker.send(hitBuilder.build())
    }

    /**
     * Sends a Google Analytics purchase hit for the basket. Revenue, tax and shipping are parsed
     * by Utils.getDoubleAmount from the basket's text amounts, and the coupon code is attached.
     * One Product is added per grouped line, with the colour from getProductColor as its variant,
     * a null price as 0.0 and a null quantity as 1.
     */
    @JvmStatic
    fun checkoutCompleteImpression(checkoutId: String?, basket: Basket) {
        val revenue = Utils.getDoubleAmount(basket.totalAmountToBePaid)
        val vat = Utils.getDoubleAmount(basket.totalVAT)
        val cargo = Utils.getDoubleAmount(basket.cargo)

        val action = ProductAction(ProductAction.ACTION_PURCHASE)
            .setTransactionId(checkoutId)
            .setTransactionAffiliation("Android")
            .setTransactionRevenue(revenue)
            .setTransactionTax(vat)
            .setTransactionShipping(cargo)
            .setTransactionCouponCode(basket.couponCode)

        val hitBuilder = HitBuilders.ScreenViewBuilder()
            .setProductAction(action)

        basket.groupedItemList?.forEach {
            hitBuilder.addProduct(
                com.google.android.gms.analytics.ecommerce.Product()
                    .setId(it.id.toString())
                    .setName(it.displayName)
                    .setBrand(it.brandName)
                    .setPrice(it.actualPriceToShowOnScreen ?: 0.0)
                    .setQuantity(it.quantity ?: 1)
                    .setVariant(getProductColor(it.visibleAttributeList))
            )
        }

        // The screen name is set on the shared tracker before sending, and it stays set there for
        // any later hit sent through the same tracker.
        EvmerelApplication.getInstance().defaultTracker.let {
            it.setScreenName("transaction")
            it.send(hitBuilder.build())
        }
    }

    @JvmStatic
    fun clearUserProperty() {
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("DeviceId", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("UserId", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("UserName", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("Email", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("PhoneNumber", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_visit_category", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_total_basket_amount", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_lt_order_count", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_average_order_value", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_trsn_date", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_visit_date", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_registered_platform", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_trsn_platform", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_login_platform", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_hopi_used", null)
        EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_hopi_point", null)
    }

    @JvmStatic
    fun clickProduct(sourceName: String, categoryName: String?, product: Product, index: Long) {
        val listName = "${if (sourceName == "category") "Listing Page - " else "Search Page - "}$categoryName List"
        val productBundle = Bundle()
        productBundle.putString("item_id", product.id.toString())
        productBundle.putString("item_name", product.displayName)
        productBundle.putString("item_brand", product.brandName)
        productBundle.putString("item_category", product.googleCategoryName)
        productBundle.putString("CategoryId", product.categoryId.toString())
        productBundle.putDouble("price", product.actualPriceToShowOnScreen ?: 0.0)
        productBundle.putString("currency", "TRY")
        productBundle.putString("dimension58", product.productType)
        // Discount data comes precomputed from the product: gtmDiscountRate as the dimension60
        // string and gtmDiscountTotal as the metric5 double.
        productBundle.putString("dimension60", product.gtmDiscountRate)
        productBundle.putString("dimension64", product.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText)
        productBundle.putString("dimension65", product.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText)
        productBundle.putString("dimension54", product.externalSystemCode)
        productBundle.putString("dimension57", product.externalSystemCode)
        productBundle.putString("dimension66", product.productType)
        productBundle.putDouble("metric3", product.strikeThroughPriceToShowOnScreen ?: 0.0)
        productBundle.putDouble("metric5", product.gtmDiscountTotal)
        // index is the caller's position for the product and is sent unchanged as a long.
        productBundle.putLong("index", index)

        val productPackageBundle = Bundle()
        productPackageBundle.putString("item_list", listName)
        productPackageBundle.putBundle("items", productBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_content", productPackageBundle)
    }

    @JvmStatic
    fun copyCoupon(couponCode: String, campaignName: String) {
        val copyCouponBundle = Bundle()
        copyCouponBundle.putString("coupon", couponCode)
        copyCouponBundle.putString("campaign_name", campaignName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_campaign_copy_code", copyCouponBundle)
    }

    @JvmStatic
    fun deliveryDetailsExpand() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_delivery_details_cta", null)
    }

    @JvmStatic
    fun filteredProduct(categoryId: Int, categoryName: CharSequence, selectedFilterList: List<Filter>?) {
        val filterBundle = Bundle()
        selectedFilterList?.forEach { filter ->
            val selectedFilterValueList = ArrayList<String>()
            filter.attributes?.forEach { subFilter ->
                if (subFilter.isChecked == true) {
                    selectedFilterValueList.add(subFilter.valueText ?: "")
                }
            }
            when (filter.displayName) {
                "Cinsiyet" -> filterBundle.putString("gender_choices", selectedFilterValueList.joinToString("|"))
                "Renk" -> filterBundle.putString("color_choices", selectedFilterValueList.joinToString("|"))
                "Beden" -> filterBundle.putString("size_choices", selectedFilterValueList.joinToString("|"))
                "Marka" -> filterBundle.putString("brand_choices", selectedFilterValueList.joinToString("|"))
                "Ürün Çeşidi" -> filterBundle.putString("category_choices", selectedFilterValueList.joinToString("|"))
            }
        }

        filterBundle.putString("CategoryId", categoryId.toString())
        filterBundle.putString("CategoryName", categoryName.toString())
        filterBundle.putString("ScreenName", "productlist")

        EvmerelApplication.getFirebaseAnalytics().logEvent("pl_apply_filter", filterBundle)
    }

    @JvmStatic
    fun goToCartByIcon() {
        val goToCartBundle = Bundle()
        goToCartBundle.putLong("quantity", EvmerelApplication.getClientPreferences().basketItemCount.toLong())

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_cart_cta", goToCartBundle)
    }

    @JvmStatic
    fun goToCartByToast() {
        val goToCartBundle = Bundle()
        goToCartBundle.putLong("quantity", EvmerelApplication.getClientPreferences().basketItemCount.toLong())

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_cart_toast", goToCartBundle)
    }

    @JvmStatic
    fun installmentSelected(installment: Int?) {
        val installmentBundle = Bundle()
        installmentBundle.putInt("instalment", installment ?: 1)

        EvmerelApplication.getFirebaseAnalytics().logEvent("instalment_selected", installmentBundle)
    }

    @JvmStatic
    fun logAddToCart(activity: Activity?, result: ProductDetailResult, quantity: Int, barcode: String?, cartId: String?) {
        visilabsAddToCart(result, barcode ?: "", quantity, cartId ?: "", activity)

        val event = AdjustEvent("ADJUST_TOKEN_ADD_TO_CART")
        AdjustCriteo.injectViewProductIntoEvent(event, result.id.toString())
        Adjust.trackEvent(event)

        val fbBundle = Bundle()
        val contentBundle = Bundle()
        contentBundle.putString("\"id\"", "\"${result.id}\"")
        contentBundle.putString("\"quantity\"", quantity.toString())
        fbBundle.putString("fb_currency", "TRY")
        // fb_content is made from Bundle.toString: the word "Bundle" is removed and "=" is
        // replaced by ":". For id 42 and quantity 2 this gives text of the form [{"id":"42",
        // "quantity":2}], with the two entries in whatever order the Bundle keeps them. The extra
        // quotes in the keys and the id value above exist so this text reads as JSON-like.
        fbBundle.putString("fb_content", contentBundle.toString().replace("Bundle", "").replace("=", ":"))
        fbBundle.putString("fb_content_type", "product")
        fbBundle.putString("fb_content_id", "\"${result.id}\"")

        activity?.baseContext?.let { AppEventsLogger.newLogger(it) }?.logEvent("fb_mobile_add_to_cart", 0.0, fbBundle)
    }

    @JvmStatic
    fun logCategoryView() {
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_CATEGORY_VIEW"))
    }

    @JvmStatic
    fun logCheckout(activity: Activity?, response: Response<BaseModel<Order>>, orderId: Int?, checkoutInfo: CheckoutInfo?) {
        if (orderId != null && response.body()?.result?.orderTotal != null) {
            val revenueEvent = AdjustEvent("ADJUST_TOKEN_PURCHASE_TRY")
            val orderTotal = Utils.getDoublePrice(response.body()?.result?.orderTotal).toDouble()
            val orderTaxTotal = Utils.getDoubleAmount(response.body()?.result?.orderTaxTotal)
            // Revenue is the order total minus the order tax total. The same number is sent twice,
            // once labelled TRY and once labelled EUR, under two event tokens, with no conversion
            // in between.
            revenueEvent.setRevenue(orderTotal - orderTaxTotal, "TRY")

            val euroRevenueEvent = AdjustEvent("ADJUST_TOKEN_PURCHASE_EUR")
            euroRevenueEvent.setRevenue(orderTotal - orderTaxTotal, "EUR")

            val criteoProducts = ArrayList<CriteoProduct>()
            checkoutInfo?.basketProductItemList?.forEach {
                // Each Criteo product carries the unit price as a float, the quantity (null counts
                // as 1) and the product id as text.
                criteoProducts.add(CriteoProduct(it.actualPriceToShowOnScreen?.toFloat() ?: 0f, it.quantity ?: 1, it.id.toString()))
            }

            // The transaction id is the order id with "10" in front, so order 5678 becomes
            // "105678". purchase builds its transaction_id the same way.
            AdjustCriteo.injectTransactionConfirmedIntoEvent(revenueEvent, criteoProducts, "10$orderId", "1")
            AdjustCriteo.injectTransactionConfirmedIntoEvent(euroRevenueEvent, criteoProducts, "10$orderId", "1")

            // The Criteo customer id is the logged-in user's guid, or the guest basket token when
            // nobody is logged in.
            if (EvmerelApplication.getClientPreferences().user != null) {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.getClientPreferences().user!!.guid)
            } else {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.getClientPreferences().guestBasketToken)
            }

            Adjust.trackEvent(revenueEvent)
            Adjust.trackEvent(euroRevenueEvent)
        }

        if (checkoutInfo != null && !checkoutInfo.basketProductItemList.isNullOrEmpty()) {
            val purchaseBundle = Bundle()
            val contentList = ArrayList<String>()
            checkoutInfo.basketProductItemList?.forEach {
                // Each entry is written as literal JSON-like text. A null quantity appears as the
                // bare word null, for example {"id": "42", "quantity": null}.
                contentList.add("{\"id\": \"${it.id}\", \"quantity\": ${it.quantity}}")
            }
            val content = TextUtils.join(", ", contentList)
            purchaseBundle.putString("fb_content_type", "product")
            purchaseBundle.putString("fb_content", "[$content]")

            // A comma is treated as the decimal mark, so "1299,90" gives 1299.9. Text that still
            // fails to parse after the replacement, such as "1.299,90", becomes 0.0 and is
            // reported as a purchase of 0.
            val orderTotal = response.body()?.result?.orderTotal?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
            activity?.baseContext?.let {
                AppEventsLogger.newLogger(it).logPurchase(BigDecimal(orderTotal), Currency.getInstance("TRY"), purchaseBundle)
            }
        }

        visilabsCheckOut(
            EvmerelApplication.getClientPreferences().checkoutInfo!!.basketProductItemList,
            response.body()?.result?.orderCode ?: "",
            activity
        )
    }

    @JvmStatic
    fun logFirstLogin(user: User?) {
        visilabsSignUp()
    }

    @JvmStatic
    fun logLogIn(user: User?) {
        visilabsLogin()
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_LOGIN"))
    }

    @JvmStatic
    fun logProductDetail(activity: ProductDetailNewActivity, result: ProductDetailResult) {
        val event = AdjustEvent("ADJUST_TOKEN_PRODUCT_VIEW")
        try {
            AdjustCriteo.injectViewProductIntoEvent(event, result.id.toString())
            if (activity.clientPreferences.user != null) {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.user!!.guid)
            } else {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.guestBasketToken)
            }
        } catch (e: com.telnedex.evmerel.model.Exception) {
        }
        Adjust.trackEvent(event)

        val fbBundle = Bundle()
        fbBundle.putString("fb_currency", "TRY")
        fbBundle.putString("fb_content_type", "product")
        fbBundle.putString("fb_content_id", result.id.toString())

        AppEventsLogger.newLogger(activity.baseContext)
            .logEvent("fb_mobile_content_view", result.actualPriceToShowOnScreen ?: 0.0, fbBundle)
    }

    @JvmStatic
    fun logProductList(productList: BaseModel<ProductList>?) {
        val event = AdjustEvent("ADJUST_TOKEN_PRODUCT_LIST")
        if (productList?.result != null && productList.result!!.productList != null && (productList.result!!.productList?.size ?: 0) >= 3) {
            AdjustCriteo.injectViewListingIntoEvent(
                event, listOf(
                    productList.result?.productList?.get(0)?.id.toString(),
                    productList.result?.productList?.get(1)?.id.toString(),
                    productList.result?.productList?.get(2)?.id.toString()
                )
            )
        }
        Adjust.trackEvent(event)
    }

    @JvmStatic
    fun logRegister() {
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_REGISTER"))
    }

    @JvmStatic
    fun refundConditionExpand() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_refund_conditions_cta", null)
    }

    @JvmStatic
    fun registerToEuroMobileManager() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            EuroMobileManager.getInstance().setEmail(
                EvmerelApplication.getClientPreferences().user!!.email,
                EvmerelApplication.getEvmerelAppContext()
            )
            EuroMobileManager.getInstance().setEuroUserId(
                EvmerelApplication.getClientPreferences().user!!.id.toString(),
                EvmerelApplication.getEvmerelAppContext()
            )
            EuroMobileManager.getInstance().sync(EvmerelApplication.getEvmerelAppContext())
        }
    }

    @JvmStatic
    fun screenView(screen: String?) {
        val screenViewBundle = Bundle()
        setUserInfoToBundle(screenViewBundle)
        screenViewBundle.putString("ScreenName", screen)

        EvmerelApplication.getFirebaseAnalytics().logEvent("app_screen_view", screenViewBundle)
    }

    @JvmStatic
    fun visilabsProductView(productDetail: ProductDetailResult, salesChannelCode: String, activity: Activity?) {
        val visilabsItem = HashMap<String, String>()

        visilabsItem["OM.brand"] = productDetail.brandName ?: ""
        visilabsItem["OM.pv"] = salesChannelCode
        visilabsItem["OM.pv.1"] = productDetail.brandName ?: ""
        visilabsItem["OM.pv.2"] = productDetail.externalSystemCode ?: ""
        visilabsItem["OM.pn"] = productDetail.displayName ?: ""

        if (productDetail.campaignPrice != 0.0) {
            visilabsItem["OM.ppr"] = productDetail.campaignPrice.toString()
        } else {
            visilabsItem["OM.ppr"] = productDetail.actualPriceToShowOnScreen.toString()
        }

        visilabsItem["OM.inv"] = if (productDetail.isOutOfStock == true) "0" else "1"

        if (EvmerelApplication.getClientPreferences().user != null) {
            // Guests are sent an empty visitor id. A logged-in user with a null id is sent "0".
            visilabsItem["OM.exVisitorID"] = (EvmerelApplication.getClientPreferences().user!!.id
                ?: 0).toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsItem["OM.exVisitorID"] = ""
        }

        try {
            // Without an activity, the overload that takes no activity is used, so callers can
            // report from non-UI code.
            if (activity == null) {
                Visilabs.CallAPI().customEvent("Product View", visilabsItem)
            } else {
                Visilabs.CallAPI().customEvent("Product View", visilabsItem, activity)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    @JvmStatic
    fun visilabsProductViewForFavorite(productDetail: PagedFavListItem, salesChannelCode: String?, activity: Activity?) {
        val visilabsItem = HashMap<String, String?>()

        visilabsItem["OM.brand"] = productDetail.brandName
        visilabsItem["OM.pv"] = salesChannelCode
        visilabsItem["OM.pv.1"] = productDetail.brandName
        visilabsItem["OM.pv.2"] = "" //Stok kodu
        visilabsItem["OM.pn"] = productDetail.displayName

        visilabsItem["OM.ppr"] = productDetail.salePrice.toString()

        visilabsItem["OM.inv"] = if (productDetail.totalStock == 0) "0" else "1"

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                .toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsItem["OM.exVisitorID"] = ""
        }

        try {
            if (activity == null) {
                Visilabs.CallAPI().customEvent("Product View", visilabsItem)
            } else {
                Visilabs.CallAPI().customEvent("Product View", visilabsItem, activity)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    @JvmStatic
    fun visilabsCategoryView(categoryID: Int?, activity: Activity?) {
        try {
            val visilabsItem = HashMap<String, String>()

            if (EvmerelApplication.getClientPreferences().user != null) {
                visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                    .toString() //Müşterinin ID bilgisi bulunmaktadır.
            } else {
                visilabsItem["OM.exVisitorID"] = ""
            }

            visilabsItem["OM.clist"] = categoryID.toString()

            if (activity == null) {
                Visilabs.CallAPI().customEvent("Category View", visilabsItem)
            } else {
                Visilabs.CallAPI().customEvent("Category View", visilabsItem, activity)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Sends a Visilabs "In App Search" with the search text as OM.oss and the result count as
     * OM.OSSR. Unlike the view methods, this one has no try, so an exception from Visilabs reaches
     * the caller.
     */
    fun visilabsProductSearch(searchKey: String, searchResultCount: Int, activity: Activity?) {
        val visilabsItem = HashMap<String, String>()

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                .toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsItem["OM.exVisitorID"] = ""
        }

        visilabsItem["OM.oss"] = searchKey
        visilabsItem["OM.OSSR"] = searchResultCount.toString() //Arama sonucunda dönen ürün sayısı

        if (activity == null) {
            Visilabs.CallAPI().customEvent("In App Search", visilabsItem)
        } else {
            Visilabs.CallAPI().customEvent("In App Search", visilabsItem, activity)
        }
    }

    @JvmStatic
    fun visilabsFavoriteRemove(salesChannelCode: String?, productPrice: Double?, activity: Activity?) {
        val visilabsItem = HashMap<String, String>()

        visilabsItem["OM.pf"] = salesChannelCode ?: ""
        visilabsItem["OM.pfu"] = "-1"
        visilabsItem["OM.ppr"] = productPrice.toString()

        if (activity == null) {
            Visilabs.CallAPI().customEvent("/om_evt.gif", visilabsItem)
        } else {
            Visilabs.CallAPI().customEvent("/om_evt.gif", visilabsItem, activity)
        }
    }

    @JvmStatic
    fun visilabsFavoriteAdd(salesChannelCode: String?, productPrice: Double?, activity: Activity?) {
        val visilabsItem = HashMap<String, String>()

        visilabsItem["OM.pf"] = salesChannelCode.toString()
        visilabsItem["OM.pfu"] = "1"
        visilabsItem["OM.ppr"] = productPrice.toString()

        if (activity == null) {
            Visilabs.CallAPI().customEvent("/om_evt.gif", visilabsItem)
        } else {
            Visilabs.CallAPI().customEvent("/om_evt.gif", visilabsItem, activity)
        }
    }

    @JvmStatic
    fun visilabsCartUpdate(products: List<BasketProductItem>?, isUpdate: Boolean?, basketId: String?, activity: Activity?) {
        try {
            val visilabsItem = HashMap<String, String>()

            var productCodeList = ""
            var productCountList = ""
            var productPriceList = ""

            products?.forEach {
                // The separator is added whenever the accumulated text is non-empty, so the nth
                // value lines up with the nth barcode only while every value renders as non-empty
                // text.
                productCodeList += if (productCodeList.isEmpty()) "${it.barcode}" else ";${it.barcode}"
                productCountList += if (productCountList.isEmpty()) "${it.quantity}" else ";${it.quantity}"
                // Prices are unit prices: the campaign price when it is not 0.0, otherwise the
                // displayed price. The fallback multiplies 0.0 by the quantity, which is always
                // 0.0, so a missing price is sent as 0.0.
                val price = (if (it.campaignPrice != 0.0) {
                    it.campaignPrice ?: (0.0 * (it.quantity ?: 1))
                } else {
                    it.actualPriceToShowOnScreen ?: (0.0 * (it.quantity ?: 1))
                })
                productPriceList += if (productPriceList.isEmpty()) "$price" else ";$price"
            }

            if (EvmerelApplication.getClientPreferences().user != null) {
                visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                    .toString() //Müşterinin ID bilgisi bulunmaktadır.
            } else {
                visilabsItem["OM.exVisitorID"] = ""
            }

            visilabsItem["OM.pb"] = productCodeList
            visilabsItem["OM.pu"] = productCountList
            visilabsItem["OM.ppr"] = productPriceList
            visilabsItem["OM.pbid"] = basketId ?: ""

            if (isUpdate == true) {
                if (activity == null) {
                    Visilabs.CallAPI().customEvent("Update Cart", visilabsItem)
                } else {
                    Visilabs.CallAPI().customEvent("Update Cart", visilabsItem, activity)
                }
            } else {
                if (activity == null) {
                    Visilabs.CallAPI().customEvent("Cart", visilabsItem)
                } else {
                    Visilabs.CallAPI().customEvent("Cart", visilabsItem, activity)
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }

    fun visilabsAddToCart(productDetail: ProductDetailResult, barcode: String, quantity: Int, cartId: String, activity: Activity?) {
        // Sends a Visilabs "Add To Card" event for one product with the basket id, barcode,
        // quantity and displayed unit price; a missing price becomes 0.0. There is no try here, so
        // a Visilabs exception reaches logAddToCart and stops the Adjust and Facebook steps that
        // come after it.
        val visilabsItem = HashMap<String, String>()

        visilabsItem["OM.pbid"] = cartId
        visilabsItem["OM.pb"] = barcode
        visilabsItem["OM.pu"] = quantity.toString()
        visilabsItem["OM.ppr"] = (productDetail.actualPriceToShowOnScreen ?: (quantity * 0.0)).toString()

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                .toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsItem["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("Add To Card", visilabsItem)
        } else {
            Visilabs.CallAPI().customEvent("Add To Card", visilabsItem, activity)
        }
    }

    fun visilabsLogin() {
        // Sends a Visilabs login with the push token and the fixed app id. It requires
        // firebaseToken and user in client preferences; otherwise the !! throws before anything is
        // sent. A null user id is sent as "0".
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        Visilabs.CallAPI().login((EvmerelApplication.getClientPreferences().user!!.id ?: 0).toString(), visilabsUserItem)
    }

    fun visilabsSignUp() {
        // Same payload and preconditions as visilabsLogin, sent through signUp instead of login.
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        Visilabs.CallAPI().signUp((EvmerelApplication.getClientPreferences().user!!.id ?: 0).toString(), visilabsUserItem)
    }

    fun visilabsViewHome(activity: Activity?) {
        // Sends a Visilabs "homepage" event with the push token, the app id and the visitor id.
        // Unlike login, a guest is allowed and gets an empty visitor id, but firebaseToken must
        // still be set.
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsUserItem["OM.exVisitorID"] = (EvmerelApplication.getClientPreferences().user!!.id
                ?: 0).toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsUserItem["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("homepage", visilabsUserItem)
        } else {
            Visilabs.CallAPI().customEvent("homepage", visilabsUserItem, activity)
        }
    }

    @JvmStatic
    fun visilabsViewUserInfo(activity: Activity?) {
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsUserItem["OM.exVisitorID"] = (EvmerelApplication.getClientPreferences().user!!.id
                ?: 0).toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsUserItem["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("userinfo", visilabsUserItem)
        } else {
            Visilabs.CallAPI().customEvent("userinfo", visilabsUserItem, activity)
        }
    }

    @JvmStatic
    fun visilabsViewOrderDetail(activity: Activity?) {
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsUserItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                .toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsUserItem["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("orderdetail", visilabsUserItem)
        } else {
            Visilabs.CallAPI().customEvent("orderdetail", visilabsUserItem, activity)
        }
    }

    @JvmStatic
    fun visilabsViewOrderList(activity: Activity?) {
        val visilabsUserItem = HashMap<String, String>()

        visilabsUserItem["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().firebaseToken!!
        visilabsUserItem["OM.sys.AppID"] = "VISILABS_APP_ID"

        if (EvmerelApplication.getClientPreferences().user != null) {
            visilabsUserItem["OM.exVisitorID"] = (EvmerelApplication.getClientPreferences().user!!.id
                ?: 0).toString() //Müşterinin ID bilgisi bulunmaktadır.
        } else {
            visilabsUserItem["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("orderlist", visilabsUserItem)
        } else {
            Visilabs.CallAPI().customEvent("orderlist", visilabsUserItem, activity)
        }
    }

    fun visilabsCheckOut(products: List<BasketProductItem>?, invoiceIdentifier: String, activity: Activity?) {
        // Sends a Visilabs "Purchase" with the invoice identifier as OM.tid and the same
        // ";"-joined code, quantity and price lists as visilabsCartUpdate. The codes go under
        // OM.pp rather than OM.pb. Prices follow the same choice between campaign and displayed
        // price, with 0.0 when missing. All exceptions are swallowed.
        try {
            val visilabsItem = HashMap<String, String>()

            var productCodeList = ""
            var productCountList = ""
            var productPriceList = ""

            products?.forEach {
                productCodeList += if (productCodeList.isEmpty()) it.barcode ?: "" else ";${it.barcode}"
                productCountList += if (productCountList.isEmpty()) "${it.quantity}" else ";${it.quantity}"
                val price = (if (it.campaignPrice != 0.0) {
                    it.campaignPrice ?: (0.0 * (it.quantity ?: 0))
                } else {
                    it.actualPriceToShowOnScreen ?: (0.0 * (it.quantity ?: 0))
                })
                productPriceList += if (productPriceList.isEmpty()) "$price" else ";$price"
            }

            visilabsItem["OM.tid"] = invoiceIdentifier
            visilabsItem["OM.pp"] = productCodeList
            visilabsItem["OM.pu"] = productCountList
            visilabsItem["OM.ppr"] = productPriceList

            if (EvmerelApplication.getClientPreferences().user != null) {
                visilabsItem["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().user!!.id
                    .toString() //Müşterinin ID bilgisi bulunmaktadır.
            } else {
                visilabsItem["OM.exVisitorID"] = ""
            }

            if (activity == null) {
                Visilabs.CallAPI().customEvent("Purchase", visilabsItem)
            } else {
                Visilabs.CallAPI().customEvent("Purchase", visilabsItem, activity)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    @JvmStatic
    fun setBasketItemNumber(itemNumber: Int?) {
    }

    @JvmStatic
    fun setLastFavoritedProduct(product: String?) {
    }

    @JvmStatic
    fun setLastFavoritedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastAddedToCartBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastAddedToCartProduct(product: String?) {
    }

    @JvmStatic
    fun setCreditCardType(creditCardType: String?) {
    }

    @JvmStatic
    fun giftCardUsed() {
    }

    @JvmStatic
    fun bannerImpression(promotion: Banner?, position: Int) {
    }

    @JvmStatic
    fun bannerClickImpression(promotion: Banner?, position: Int) {
    }

    @JvmStatic
    fun isMasterPassAdded(status: Boolean) {
    }

    @JvmStatic
    fun isPaymentAdded(status: Boolean) {
    }

    @JvmStatic
    fun setInsiderUser(insiderUser: User?) {
    }

    @JvmStatic
    fun setLastPurchasedProduct(product: String?) {
    }

    @JvmStatic
    fun setLastPurchasedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastPurchaseAmount(price: Double?) {
    }

    @JvmStatic
    fun categoryView(categoryName: String?, categoryId: Int?, subCategoryName: String?) {
    }

    @JvmStatic
    fun setHopiBonus(hopiBonus: Int?) {
    }

    @JvmStatic
    fun setHopiId(hopiId: Int) {
    }

    @JvmStatic
    fun setLastSelectedFilter(filter: String?) {
    }

    @JvmStatic
    fun setLastVisitedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastVisitedCategory(category: String?) {
    }

    @JvmStatic
    fun setLastVisitedDeepLink(link: String?) {
    }

    @JvmStatic
    fun setLastVisitedProduct(product: String?) {
    }

    /**
     * Logs add_to_cart with the shared user fields and a single entry whose key is the lists text
     * itself and whose value is the product id, or 0. For example lists "recent" with id 42 gives
     * {"recent": 42}. It shares the event name with addToCart but has no items.
     */
    fun addToCartForBasketLists(lists: String, productId: Int?) {
        val basketListBundle = Bundle()
        setUserInfoToBundle(basketListBundle)
        basketListBundle.putInt(lists, productId ?: 0)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_to_cart", basketListBundle)
    }

    /**
     * Same payload shape as addToCartForBasketLists, logged as select_item.
     */
    fun selectItemForBasketLists(lists: String, productId: Int?) {
        val basketListBundle = Bundle()
        setUserInfoToBundle(basketListBundle)
        basketListBundle.putInt(lists, productId ?: 0)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_item", basketListBundle)
    }

    @JvmStatic
    fun setUsersCity(city: String?) {
    }

    /**
     * Stores the parsed amount as a Float in client preferences, then republishes every user
     * property. The new value therefore reaches Firebase only for a logged-in user; for a guest,
     * setFirebaseUserProperty clears the properties instead.
     */
    fun setUserTotalBasketAmount(amount: String?) {
        EvmerelApplication.getClientPreferences().userTotalBasketAmount = Utils.getDoublePrice(amount).toFloat()
        setFirebaseUserProperty()
    }

    /**
     * Logs view_item_list with the shared user fields and the lists text as a key holding "".
     */
    fun viewedBasketLists(lists: String) {
        val basketListBundle = Bundle()
        setUserInfoToBundle(basketListBundle)
        basketListBundle.putString(lists, "")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item_list", basketListBundle)
    }

    @JvmStatic
    fun removeFromCard(basketItem: BasketProductItem?, productQuantity: Int?) {
        val removeFromCartBundle = Bundle()

        val productBundle = Bundle()
        // With a null basketItem the event is still logged: ids become "null", the texts null, and
        // the numbers 0.0 or 1.
        productBundle.putString("item_id", basketItem?.id.toString())
        productBundle.putString("item_name", basketItem?.displayName)
        productBundle.putString("item_variant", basketItem?.variantID.toString())
        productBundle.putString("item_brand", basketItem?.brandName)
        productBundle.putString("item_category", basketItem?.productGtm?.category)
        productBundle.putString("CategoryId", basketItem?.categoryId.toString())
        productBundle.putDouble("price", basketItem?.actualPriceToShowOnScreen ?: 0.toDouble())
        productBundle.putString("currency", "TRY")
        productBundle.putInt("quantity", productQuantity ?: basketItem?.quantity ?: 1)
        productBundle.putString("dimension58", basketItem?.productType)
        productBundle.putString("dimension60", Utils.getDiscountRate(basketItem?.strikeThroughPriceToShowOnScreen ?: 0.toDouble(), basketItem?.actualPriceToShowOnScreen ?: 0.toDouble()))
        productBundle.putString("dimension64", basketItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")
        productBundle.putString("dimension65", basketItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText ?: "")
        productBundle.putString("dimension54", basketItem?.externalSystemCode)
        productBundle.putString("dimension57", basketItem?.externalSystemCode)
        productBundle.putString("dimension61", basketItem?.isOutOfStock.toString())
        productBundle.putString("dimension66", basketItem?.productType)

        productBundle.putDouble("metric3", basketItem?.strikeThroughPrice ?: 0.toDouble())
        productBundle.putDouble("metric5", Utils.getDiscountTotal(basketItem?.strikeThroughPriceToShowOnScreen
                ?: 0.toDouble(), basketItem?.actualPriceToShowOnScreen ?: 0.toDouble())) //Indirim tutarı

        removeFromCartBundle.putBundle("items", productBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_cart", removeFromCartBundle)
    }

    @JvmStatic
    fun removeFromFavorites(favoriteProduct: Product? = null, productDetailResult: ProductDetailResult? = null, screenName: String?) {
        val id = productDetailResult?.id ?: favoriteProduct?.id
        val category = productDetailResult?.googleCategoryName ?: ""
        val brandName = productDetailResult?.brandName ?: favoriteProduct?.brandName
        val oldPrice = productDetailResult?.strikeThroughPriceToShowOnScreen ?: favoriteProduct?.strikeThroughPriceToShowOnScreen
        val newPrice = productDetailResult?.actualPriceToShowOnScreen ?: favoriteProduct?.actualPriceToShowOnScreen
        val displayName = productDetailResult?.displayName ?: favoriteProduct?.displayName
        val productType = productDetailResult?.productType ?: favoriteProduct?.productType
        val color = productDetailResult?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText ?: favoriteProduct?.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText
        val barkod = favoriteProduct?.externalSystemCode ?: productDetailResult?.externalSystemCode ?: ""
        val isOutOfStock = productDetailResult?.isOutOfStock ?: false

        val addToFavoriteBundle = Bundle()

        val productBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", id.toString())
        productBundle.putString("item_category", category)
        productBundle.putString("item_brand", brandName ?: "")
        productBundle.putDouble("metric3", oldPrice ?: 0.0)
        productBundle.putDouble("price", newPrice ?: 0.0)
        productBundle.putString("item_name", displayName ?: "")
        productBundle.putString("dimension54", barkod)
        productBundle.putString("dimension57", barkod)
        productBundle.putString("dimension61", isOutOfStock.toString())
        productBundle.putString("dimension66", productType)
        productBundle.putString("dimension58", productType ?: "")
        productBundle.putString("dimension65", color ?: "")

        productBundleList.add(productBundle)

        addToFavoriteBundle.putString("ScreenName", screenName)
        addToFavoriteBundle.putParcelableArrayList("items", productBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_wishlist", addToFavoriteBundle)
    }

    @JvmStatic
    fun removeFromFavoritesFavItem(item: PagedFavListItem? = null, result: ProductDetailResult? = null, screenName: String?) {
        val id = result?.id ?: item?.productId
        val category = result?.googleCategoryName ?: ""
        val brandName = result?.brandName
        // The old price falls back from the detail's strike-through price to evmerelPrice, then
        // price1. Brand, product type, barcode and stock status come only from the detail result.
        val oldPrice = result?.strikeThroughPriceToShowOnScreen ?: item?.evmerelPrice
        ?: item?.price1
        val newPrice = result?.actualPriceToShowOnScreen ?: item?.salePrice
        val displayName = result?.displayName ?: item?.displayName
        val productType = result?.productType
        // Colour takes the detail's "Renk" attribute first and then the list item's own color
        // field.
        val color = result?.visibleAttributeList?.find { it2 -> it2.displayName == "Renk" }?.valueText ?: item?.color
        val barkod = result?.externalSystemCode ?: ""
        val isOutOfStock = result?.isOutOfStock ?: false

        val addToFavoriteBundle = Bundle()

        val productBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", id.toString())
        productBundle.putString("item_category", category)
        productBundle.putString("item_brand", brandName ?: "")
        productBundle.putDouble("metric3", oldPrice ?: 0.0)
        productBundle.putDouble("price", newPrice ?: 0.0)
        productBundle.putString("item_name", displayName ?: "")
        productBundle.putString("dimension58", productType ?: "")
        productBundle.putString("dimension65", color ?: "")
        productBundle.putString("dimension54", barkod)
        productBundle.putString("dimension57", barkod)
        productBundle.putString("dimension61", isOutOfStock.toString())
        productBundle.putString("dimension66", productType)

        productBundleList.add(productBundle)

        addToFavoriteBundle.putParcelableArrayList("items", productBundleList)
        addToFavoriteBundle.putString("ScreenName", screenName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_wishlist", addToFavoriteBundle)
    }

    @JvmStatic
    fun viewHome(activity: Activity) {
        visilabsViewHome(activity)

        val activityBundle = Bundle()
        setUserInfoToBundle(activityBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_home", activityBundle)
    }

    @JvmStatic
    fun login() {
        val loginBundle = Bundle()
        setUserInfoToBundle(loginBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("login", loginBundle)
        setFirebaseUserProperty()

        val user = EvmerelApplication.getClientPreferences().user
        if (user != null) {
            AppEventsLogger.setUserData(
                    user.email.sha256(),
                    user.firstName,
                    user.lastName,
                    user.cellPhone,
                    user.birthday,
                    user.genderName,
                    "",
                    "",
                    "",
                    "")
        }
    }

    @JvmStatic
    fun sessionStart() {
        val activityBundle = Bundle()
        setUserInfoToBundle(activityBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("app_session_start", activityBundle)
    }

    @JvmStatic
    fun setFirebaseUserProperty() {
        val user = EvmerelApplication.getClientPreferences().user
        if (user != null) {
            val firebaseAnalytics = EvmerelApplication.getFirebaseAnalytics()
            // ANDROID_ID can be null, and that case is sent as "". setUserInfoToBundle passes the
            // raw value instead.
            firebaseAnalytics.setUserProperty(
                "DeviceId",
                Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("UserId", user.id.toString())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("UserName", user.fullName)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("Email", user.email.sha256())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("PhoneNumber", user.cellPhone.sha256())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_visit_category", EvmerelApplication.getClientPreferences().userLastVisitedCategory)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_total_basket_amount", EvmerelApplication.getClientPreferences().userTotalBasketAmount.toString())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_lt_order_count", EvmerelApplication.getClientPreferences().userLifeTimeOrderCount.toString())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_average_order_value", EvmerelApplication.getClientPreferences().userAverageOrderValue.toString())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_trsn_date", EvmerelApplication.getClientPreferences().userLastTransactionDate)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_visit_date", EvmerelApplication.getClientPreferences().userLastVisitDate)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_registered_platform", EvmerelApplication.getClientPreferences().userRegisteredPlatform)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_trsn_platform", EvmerelApplication.getClientPreferences().userLastTransactionPlatform)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_last_login_platform", EvmerelApplication.getClientPreferences().userLastLoginPlatform)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_hopi_used", EvmerelApplication.getClientPreferences().userHopiUsed)
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("user_hopi_point", EvmerelApplication.getClientPreferences().userHopiPoint)
        } else {
            clearUserProperty()
        }
    }

    private fun setUserInfoToBundle(bundle: Bundle) {
        // Adds fields shared by several events. DeviceId and Timestamp (epoch milliseconds as
        // text) are always added. UserId, UserName and the sha256 email and phone are added only
        // when a user is stored, so guest events simply lack those keys.
        val user = EvmerelApplication.getClientPreferences().user
        bundle.putString("DeviceId", Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID))
        bundle.putString("Timestamp", System.currentTimeMillis().toString())
        if (user != null) {
            bundle.putString("UserId", user.id.toString())
            bundle.putString("UserName", user.fullName)
            bundle.putString("Email", user.email.sha256())
            bundle.putString("PhoneNumber", user.cellPhone.sha256())
        }
    }

    @JvmStatic
    fun signUp(userName: String, email: String, userId: Int?, cellPhone: String?) {
        val signUpBundle = Bundle()
        signUpBundle.putString("Timestamp", System.currentTimeMillis().toString())
        signUpBundle.putString("UserName", userName)
        signUpBundle.putString("UserId", userId.toString())
        signUpBundle.putString("Email", email.sha256())
        signUpBundle.putString("PhoneNumber", cellPhone.sha256())
        signUpBundle.putString("DeviceId", Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID))

        EvmerelApplication.getFirebaseAnalytics().logEvent("sign_up", signUpBundle)
    }

    @JvmStatic
    fun purchase(orderModel: Order?, totalQuantity: Int?, basket: Basket, isPickup: Boolean, isPayAtDoor: Boolean) {
        val haveCouponCode = !basket.couponCode.isNullOrEmpty()
        val haveBonusBalance = !basket.giftCardCode.isNullOrEmpty()
        val haveGiftCode = !basket.bonusKey.isNullOrEmpty()

        val isApplyHopi = haveGiftCode && !basket.bonusAmount.isNullOrEmpty() && !basket.bonusAmount.equals("0.00 TL")

        val campaignCodeStatus = if (haveCouponCode) "true" else "false"
        val bonusBalanceStatus = if (haveBonusBalance) "true" else "false"

        val productBundleList = java.util.ArrayList<Bundle>()

        basket.groupedItemList?.forEach {
            val productBundle = Bundle()
            productBundle.putString("item_id", it.id.toString())
            productBundle.putString("item_variant", it.variantID.toString())
            productBundle.putString("item_name", it.displayName)
            productBundle.putString("item_category", it.productGtm?.category)
            productBundle.putString("item_brand", it.brandName)
            productBundle.putDouble("price", it.actualPriceToShowOnScreen ?: 0.toDouble())
            productBundle.putString("currency", "TRY")
            // A null quantity counts as 0 here, while viewCart and checkoutProgress count it as 1.
            productBundle.putInt("quantity", it.quantity ?: 0)
            productBundle.putDouble("metric3", it.strikeThroughPrice ?: 0.toDouble())
            productBundle.putDouble("metric5", Utils.getDiscountTotal(it.strikeThroughPriceToShowOnScreen ?: 0.0, it.actualPriceToShowOnScreen
                    ?: 0.0)) //Indirim tutarı
            productBundle.putString("CategoryId", it.categoryId.toString())
            //Evmerel Özel Parametreleri
            productBundle.putString("dimension54", it.productGtm?.dimension54)
            productBundle.putString("dimension55", it.productGtm?.dimension55)
            productBundle.putString("dimension56", it.productGtm?.categories)
            productBundle.putString("dimension57", it.productGtm?.dimension57)
            productBundle.putString("dimension58", it.productGtm?.dimension58)
            productBundle.putDouble("dimension60", it.productGtm?.dimension60 ?: 0.0)
            productBundle.putString("dimension61", it.productGtm?.dimension61)
            productBundle.putInt("dimension62", it.productGtm?.dimension62 ?: 0)
            productBundle.putString("dimension63", it.productGtm?.dimension63)
            productBundle.putString("dimension64", it.productGtm?.dimension64)
            productBundle.putString("dimension65", it.productGtm?.dimension65)
            productBundle.putString("dimension66", it.productGtm?.dimension66)
            productBundle.putString("dimension67", it.productGtm?.dimension67)
            //End Evmerel Özel Parametreleri
            productBundleList.add(productBundle)
        }

        val tax = Utils.getDoubleAmount(orderModel?.orderTaxTotal)
        val shipping = Utils.getDoubleAmount(orderModel?.orderCargoTotal)

        val purchaseBundle = Bundle()
        // For orderID 5678 this is "105678", matching the Criteo id in logCheckout. A null order
        // gives "10null".
        purchaseBundle.putString("transaction_id", "10${orderModel?.orderID}")
        purchaseBundle.putString("quantity", totalQuantity.toString())
        // value treats the comma as the decimal mark ("1299,90" gives 1299.9), while metric9 below
        // drops commas ("1,299.90 TL" gives 1299.9). The two fields expect different text formats,
        // and an unparsable metric9 throws.
        purchaseBundle.putDouble("value", orderModel?.orderTotal?.replace(",", ".")?.toDoubleOrNull() ?: 0.0) //Toplam sipariş tutarı
        purchaseBundle.putDouble("shipping", shipping) //Kargo ücreti
        purchaseBundle.putDouble("tax", tax) //KDV Tutari
        purchaseBundle.putString("currency", "TRY")
        purchaseBundle.putString("CouponAmount", orderModel?.couponAmount.toString())
        purchaseBundle.putString("coupon", orderModel?.couponName)

        purchaseBundle.putString("dimension68", if (isApplyHopi) "true" else "false")
        purchaseBundle.putString("dimension69", campaignCodeStatus) //indirim kodu
        purchaseBundle.putString("dimension70", bonusBalanceStatus) //hediye çeki kullanılıp kullanılmadığı

        purchaseBundle.putString("dimension71", orderModel?.paymentType) // Ödeme aracı
        purchaseBundle.putString("dimension72", orderModel?.paymentCard) // Kullanılan kart tipi
        purchaseBundle.putString("dimension73", if (isPickup) "Store" else "Address") //Kurye eve teslim mi yoksa mağazadan alınacak mı
        purchaseBundle.putDouble("metric9", basket.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble() ?: 0.0) //Toplam sepet tutarı

        purchaseBundle.putString("PaymentChannelType", orderModel?.paymentChannelType)
        // For pay-at-door orders the Taksit and PaymentCard keys are left out entirely rather than
        // sent empty.
        if (!isPayAtDoor) {
            purchaseBundle.putString("Taksit", orderModel?.installmentCount.toString())
            purchaseBundle.putString("PaymentCard", orderModel?.paymentCard)
        }
        purchaseBundle.putParcelableArrayList("items", productBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("purchase", purchaseBundle)
    }

    @JvmStatic
    fun scrollRate(rate: Int) {
        val scrollBundle = Bundle()
        scrollBundle.putString("scroll_rate", rate.toString())

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_scroll_event", scrollBundle)
    }

    @JvmStatic
    fun shareProduct() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_share_product", null)
    }

    @JvmStatic
    fun shareWith(sharinPlatform: String) {
        val shareWithBundle = Bundle()
        shareWithBundle.putString("share_platform", sharinPlatform)

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_share_product_success", shareWithBundle)
    }

    @JvmStatic
    fun selectItem(sourceName: String, categoryName: String?, product: Product) {
        val productBundle = Bundle()
        productBundle.putString("item_list_name", categoryName)
        productBundle.putString("item_list_id", product.categoryId.toString())
        productBundle.putString("item_breadcrumb", product.googleCategoryName)
        productBundle.putString("item_discount_rate", product.gtmDiscountRate.toString())
        productBundle.putString("item_id", product.id.toString())
        productBundle.putString("item_name", product.displayName)
        productBundle.putString("item_brand", product.brandName)
        productBundle.putString("item_category", product.googleCategoryName)
        productBundle.putString("CategoryId", product.categoryId.toString())
        productBundle.putDouble("price", product.actualPriceToShowOnScreen ?: 0.0)
        productBundle.putString("currency", "TRY")

        //Evmerel Özel Parametreleri
        productBundle.putString("dimension58", product.productType)
        productBundle.putString("dimension60", product.gtmDiscountRate)
        productBundle.putString("item_gender", product.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText)
        productBundle.putString("item_color", product.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText)
        productBundle.putDouble("item_realprice", product.strikeThroughPriceToShowOnScreen ?: 0.0)

        val selectItemBundle = Bundle()
        selectItemBundle.putBundle("items", productBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_item", selectItemBundle)
    }

    @JvmStatic
    fun selectProductImage(result: ProductDetailResult?) {
        val selectProductImageBundle = Bundle()
        selectProductImageBundle.putString("ProductName", result?.displayName)
        selectProductImageBundle.putString("ProductId", result?.id.toString())
        selectProductImageBundle.putString("CategoryName", result?.categoryName)
        selectProductImageBundle.putString("CategoryId", result?.categoryID.toString())
        selectProductImageBundle.putString("BrandName", result?.brandName)
        selectProductImageBundle.putString("product_type", result?.productType)
        selectProductImageBundle.putString("ScreenName", "productdetail")

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_product_image", selectProductImageBundle)
    }

    @JvmStatic
    fun selectProductSize(size: String?, variantId: String?) {
        val selectProductSizeBundle = Bundle()
        selectProductSizeBundle.putString("item_variant", variantId)
        selectProductSizeBundle.putString("item_size", size)

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_product_size", selectProductSizeBundle)
    }

    @JvmStatic
    fun selectSizeGuide(productName: String?, productId: Int?) {
        val selectSizeGuideBundle = Bundle()
        selectSizeGuideBundle.putString("ProductName", productName)
        selectSizeGuideBundle.putString("ProductId", productId.toString())
        selectSizeGuideBundle.putString("ScreenName", "productdetail")
        selectSizeGuideBundle.putString("EventName", "size_guide_title")
        selectSizeGuideBundle.putString("EventValue", "Beden Tablosu")

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_size_guide", selectSizeGuideBundle)
    }

    @JvmStatic
    fun selectContent(item: String) {
        val selectContentBundle = Bundle()
        selectContentBundle.putString("SelectContent", item)

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_content", selectContentBundle)
    }

    @JvmStatic
    fun loadMoreInfo() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_readmore_cta", null)
    }

    @JvmStatic
    fun sliderSwap(slider: Banner?, position: Int?) {
        val sliderSwapBundle = Bundle()
        sliderSwapBundle.putString("BannerName", slider?.title)
        sliderSwapBundle.putString("CategoryName", slider?.title)
        sliderSwapBundle.putString("CategoryId", slider?.categoryID)
        sliderSwapBundle.putString("Position", position.toString())
        sliderSwapBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_slider_swap", sliderSwapBundle)
    }

    @JvmStatic
    fun storyClick(model: String?) {
        val storyClickBundle = Bundle()
        storyClickBundle.putString("Link", model)
        storyClickBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_story_click", storyClickBundle)
    }

    @JvmStatic
    fun updateDialogSelection(key: String?, value: String?) {
        val selectUpdateDialogActionBundle = Bundle()
        setUserInfoToBundle(selectUpdateDialogActionBundle)
        selectUpdateDialogActionBundle.putString(key, value)

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_new_version_overlay", selectUpdateDialogActionBundle)
    }

    @JvmStatic
    fun hopiUsed() {
        val hopiUsedBundle = Bundle()
        EvmerelApplication.getFirebaseAnalytics().logEvent("hopi_used", hopiUsedBundle)
    }

    @JvmStatic
    fun hopiLogin() {
        val hopiLoginBundle = Bundle()
        EvmerelApplication.getFirebaseAnalytics().logEvent("hopi_login", hopiLoginBundle)
    }

    @JvmStatic
    fun myAccountClick() {
        val myAccountClickEvmerelClick = Bundle()
        myAccountClickEvmerelClick.putString("ScreenName", "homepage")
        myAccountClickEvmerelClick.putString("EventName", "account_icon")
        myAccountClickEvmerelClick.putString("EventValue", "Hesabım")

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_my_account_click", myAccountClickEvmerelClick)
    }

    @JvmStatic
    fun selectPickUpStore() {

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_pick_up_store", null)
    }

    @JvmStatic
    fun whichStoreAvailable() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_which_store_available", null)
    }

    @JvmStatic
    fun whichStoreCity() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_which_store_city", null)
    }

    @JvmStatic
    fun whichStoreMap() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_which_store_map", null)
    }

    @JvmStatic
    fun search(searchTerm: String?, click: String?, resultType: String?) {
        val viewSearchResultsBundle = Bundle()
        viewSearchResultsBundle.putString("SearchTerm", searchTerm)
        viewSearchResultsBundle.putString("SuggestionClick", click)
        viewSearchResultsBundle.putString("ResultType", resultType)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_search_result", viewSearchResultsBundle)
    }

    @JvmStatic
    fun selectSizeFromFavorite(favoriteItem: PagedFavListItem?, variant: FavoriteVariantItem?) {
        val selectSizeBundle = Bundle()

        val selectSizeBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        val id = favoriteItem?.productId ?: 0
        productBundle.putString("item_id", id.toString())
        productBundle.putString("item_variant", (variant?.variantId ?: 0).toString())
        productBundle.putDouble("metric3", favoriteItem?.evmerelPrice ?: 0.0)
        productBundle.putDouble("price", favoriteItem?.salePrice ?: 0.0)

        selectSizeBundleList.add(productBundle)

        selectSizeBundle.putParcelableArrayList("items", selectSizeBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_size", selectSizeBundle)
    }

    @JvmStatic
    fun selectSize(result: ProductDetailResult?) {
        val selectSizeBundle = Bundle()

        val selectSizeBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", (result?.id ?: 0).toString())
        productBundle.putString("item_variant", result?.selectionList?.find { item -> item.codeName == "size" }?.optionList?.find { item -> item?.codeName == "size" }?.variantID.toString())
        productBundle.putString("item_category", result?.googleCategoryName)
        productBundle.putString("item_brand", result?.brandName ?: "")
        productBundle.putDouble("metric3", result?.strikeThroughPriceToShowOnScreen ?: 0.0)
        productBundle.putDouble("price", result?.actualPriceToShowOnScreen ?: 0.0)
        productBundle.putString("dimension64", result?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")

        selectSizeBundleList.add(productBundle)

        selectSizeBundle.putParcelableArrayList("items", selectSizeBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_size", selectSizeBundle)
    }

    @JvmStatic
    fun viewFavorite(favoriteList: List<PagedFavListItem>) {
        val productBundleList = java.util.ArrayList<Bundle>()

        favoriteList.forEach { item ->
            val productBundle = Bundle()

            productBundle.putString("item_id", item.productId.toString())
            // metric3 falls back from evmerelPrice to price1, then to 0.0.
            productBundle.putDouble("metric3", item.evmerelPrice ?: item.price1 ?: 0.0)
            productBundle.putDouble("price", item.salePrice ?: 0.0)
            productBundle.putString("item_name", item.displayName)
            productBundle.putString("dimension65", item.color)
            productBundle.putString("CategoryId", item.categoryId.toString())
            productBundle.putString("item_category", item.googleCategoryName)
            productBundle.putString("dimension58", item.productType)
            productBundle.putString("dimension64", item.productGender)
            productBundle.putString("dimension55", item.barcode)
            productBundle.putString("dimension56", item.breadCrumb)
            productBundle.putString("dimension58", item.productType)
            productBundle.putString("dimension61", item.isOutOfStock.toString())
            productBundle.putString("dimension62", item.totalStock.toString())
            productBundle.putString("dimension63", item.isOutlet.toString())
            productBundle.putString("dimension64", item.productGender ?: "")
            productBundle.putString("dimension65", item.color ?: "")
            productBundle.putString("dimension66", item.productType)
            productBundle.putString("dimension67", item.subCategoryName)
            productBundle.putString("item_brand", item.brandName)

            productBundleList.add(productBundle)
        }

        val viewProductListBundle = Bundle()

        viewProductListBundle.putParcelableArrayList("items", productBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_favorites", viewProductListBundle)
    }

    @JvmStatic
    fun viewProduct(result: ProductDetailResult?) {
        val viewProductDetailBundle = Bundle()

        viewProductDetailBundle.putString("item_id", result?.id.toString())
        viewProductDetailBundle.putString("item_name", result?.displayName)
        viewProductDetailBundle.putString("item_category", result?.googleCategoryName)
        viewProductDetailBundle.putString("CategoryId", result?.categoryID.toString())
        viewProductDetailBundle.putString("item_brand", result?.brandName)
        viewProductDetailBundle.putString("item_variant", result?.variantID.toString())

        viewProductDetailBundle.putDouble("metric3", result?.strikeThroughPriceToShowOnScreen ?: 0.0)
        viewProductDetailBundle.putDouble("price", result?.actualPriceToShowOnScreen ?: 0.0)
        viewProductDetailBundle.putString("dimension54", result?.externalSystemCode)
        viewProductDetailBundle.putString("dimension55", result?.barcode)
        viewProductDetailBundle.putString("dimension56", result?.breadCrumb)
        viewProductDetailBundle.putString("dimension57", result?.externalSystemCode)
        viewProductDetailBundle.putString("dimension58", result?.productType)
        viewProductDetailBundle.putString("dimension60", result?.discountRate.toString())
        viewProductDetailBundle.putString("dimension61", result?.isOutOfStock.toString())
        viewProductDetailBundle.putString("dimension62", result?.totalStock.toString())
        viewProductDetailBundle.putString("dimension63", result?.isOutlet.toString())
        viewProductDetailBundle.putString("dimension64", result?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")
        viewProductDetailBundle.putString("dimension65", result?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText ?: "")
        viewProductDetailBundle.putString("dimension66", result?.productType)
        viewProductDetailBundle.putString("dimension67", result?.subCategoryName)

        val productList = Bundle()
        productList.putBundle("items", viewProductDetailBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item", productList)
    }

    @JvmStatic
    fun viewPromotion(promotion: Banner?, sequence: Int?) {
        val viewPromotionBundle = Bundle()
        viewPromotionBundle.putString("BannerName", promotion?.title)
        viewPromotionBundle.putString("CategoryName", promotion?.title)
        viewPromotionBundle.putString("CategoryId", promotion?.categoryID)
        viewPromotionBundle.putString("Position", sequence.toString())
        viewPromotionBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_promotion", viewPromotionBundle)
    }

    @JvmStatic
    fun selectPromotion(promotion: Banner?, sequence: Int?) {
        val selectPromotionBundle = Bundle()
        selectPromotionBundle.putString("BannerName", promotion?.title)
        selectPromotionBundle.putString("CategoryName", promotion?.title)
        selectPromotionBundle.putString("CategoryId", promotion?.categoryID)
        selectPromotionBundle.putString("Position", sequence.toString())
        selectPromotionBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_promotion", selectPromotionBundle)
    }

    @JvmStatic
    fun viewCategory(categoryName: String?, categoryId: Int?) {
        val viewCategoryBundle = Bundle()
        viewCategoryBundle.putString("CategoryName", categoryName)
        viewCategoryBundle.putString("CategoryId", categoryId.toString())
        viewCategoryBundle.putString("ScreenName", "productlist")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_category", viewCategoryBundle)
    }

    @JvmStatic
    fun viewListing(sourceName: String, categoryName: String?, products: List<Product>, startIndex: Long) {
        val listName = "${if (sourceName == "search") "Search Page - " else "Listing Page - "}$categoryName List"
        val productBundleList = java.util.ArrayList<Bundle>()
        var index = startIndex
        products.forEach { item ->
            val productBundle = Bundle()
            productBundle.putString("item_id", item.id.toString())
            productBundle.putString("item_brand", item.brandName)
            productBundle.putDouble("metric3", item.strikeThroughPriceToShowOnScreen ?: 0.0)
            productBundle.putDouble("price", item.actualPriceToShowOnScreen ?: 0.0)
            productBundle.putString("item_category", item.googleCategoryName)
            productBundle.putString("currency", "TRY")
            productBundle.putString("CategoryId", item.categoryId.toString())
            productBundle.putString("item_name", item.displayName)
            productBundle.putLong("index", index)
            productBundle.putString("dimension54", item.externalSystemCode)
            productBundle.putString("dimension55", item.barcode)
            productBundle.putString("dimension56", item.breadCrumb)
            productBundle.putString("dimension57", item.externalSystemCode)
            productBundle.putString("dimension58", item.productType)
            productBundle.putString("dimension60", item.discountRate?.toString())
            productBundle.putString("dimension61", item.isOutOfStock.toString())
            productBundle.putString("dimension62", item.totalStock?.toString())
            productBundle.putString("dimension63", item.isOutlet.toString())
            productBundle.putString("dimension64", item.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText ?: "")
            productBundle.putString("dimension65", item.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText ?: "")
            productBundle.putString("dimension66", item.productType)
            productBundle.putString("dimension67", item.subCategoryName)
            index += 1

            productBundleList.add(productBundle)
        }

        if (sourceName == "category") {
            val viewProductListBundle = Bundle()
            viewProductListBundle.putString("item_list", listName)
            viewProductListBundle.putParcelableArrayList("items", productBundleList)

            EvmerelApplication.getFirebaseAnalytics().logEvent("view_item_list", viewProductListBundle)
        } else {
            val viewSearchListBundle = Bundle()
            viewSearchListBundle.putString("item_list", listName)
            viewSearchListBundle.putParcelableArrayList("items", productBundleList)

            EvmerelApplication.getFirebaseAnalytics().logEvent("view_search_results", viewSearchListBundle)
        }
    }

    @JvmStatic
    fun viewListingForVisilabs(sourceName: String, categoryName: String?, products: List<VisilabsItem>, startIndex: Long) {
        val productBundleList = java.util.ArrayList<Bundle>()
        var index = startIndex
        products.forEach { item ->
            val productBundle = Bundle()
            // The product id is the last "-" separated part of the url path
            val urlPathParts = item.dest_url?.split("?")?.toTypedArray()?.get(0)?.split("-")?.toTypedArray()
            // "/some-product-12345?ref=a" gives "12345". A null dest_url makes productId null,
            // sent as "null". A last part that is not a whole number makes toLong throw
            // NumberFormatException, which is not caught, so the event is lost.
            val productId = urlPathParts?.last()?.toLong()
            productBundle.putString("item_id", productId.toString())
            productBundle.putString("item_name", item.title)
            productBundle.putString("item_brand", item.brand)
            // Here price is the discounted dprice and metric3 is the original price. Utils works
            // out the discount rate and total from that pair, with 0.0 for missing values.
            productBundle.putDouble("price", item.dprice ?: 0.0)
            productBundle.putString("currency", "TRY")
            productBundle.putString("dimension60", Utils.getDiscountRate(item.price
                    ?: 0.0, item.dprice
                    ?: 0.0))
            productBundle.putDouble("metric3", item.price ?: 0.0)
            productBundle.putDouble("metric5", Utils.getDiscountTotal(item.price
                    ?: 0.0, item.dprice ?: 0.0)) //Indirim tutarı
            index += 1
            productBundle.putLong("index", index)

            productBundleList.add(productBundle)
        }

        val viewProductListBundle = Bundle()
        viewProductListBundle.putString("item_list", "Product Detail Page - Visilabs ${categoryName} List")
        viewProductListBundle.putParcelableArrayList("items", productBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item_list", viewProductListBundle)
    }
}
