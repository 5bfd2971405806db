/*
 * Holds one recommended product read by Gson under the keys in its SerializedName annotations, and
 * maps it into the app's CMS product model or a basket option using shared id, price and discount
 * rules.
 */
package com.telnedex.evmerel.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.cms.Brand
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.utils.ext.safeGet

data class VisilabsItem(
    @SerializedName("attr2")
var attr2: String? = null,
    @SerializedName("brand")
var brand: String? = null,
    @SerializedName("code")
var code: String? = null,
    @SerializedName("cur")
var cur: String? = null,
    @SerializedName("dcur")
var dcur: String? = null,
    @SerializedName("dest_url")
var dest_url: String? = null,
    @SerializedName("img")
var img: String? = null,
    @SerializedName("target")
var target: String? = null,
    @SerializedName("title")
var title: String? = null,
    @SerializedName("comment")
var comment: Int? = 0,
    @SerializedName("rating")
var rating: Int? = 0,
    @SerializedName("dprice")
var dprice: Double? = 0.0,
    @SerializedName("price")
var price: Double? = 0.0,
    @SerializedName("discount")
var discount: Double? = 0.0,
    @SerializedName("freeshipping")
var isFreeshipping: Boolean? = false,
    @SerializedName("samedayshipping")
var isSamedayshipping: Boolean? = false,
    @SerializedName("type")
var type: Int = 1,
    @SerializedName("drawableImage")
var drawableImage: Int? = null,
    @SerializedName("qs")
var qs: String? = null,
    // Filled from a recommendation item's data; the values keep the type the SDK hands out.
    var categoryName: Any? = null,
    var classId: Any? = null,
    var subClassId: Any? = null,
    var product_id: Any? = null,
    var visiblabsStringId: String? = null,
    var visiblabsRecomProductId: String? = null,
    var visiblabsRecomSource: String? = null,
    var visiblabsRecomUserId: String? = null,
    var visiblabsRecomZoneId: String? = null,
) {

    // A discounted item sells at dprice and shows price as the old price
    fun getCmsProductModel():CmsProductModel{
        // Discount is compared exactly to 0.0. With discount 10.0, dprice 80.0 and price 100.0,
        // price1 is 80.0 and price2 is 100.0. With discount 0.0, price1 is price and price2 is
        // 0.0.
        return CmsProductModel(
            productId = safeGet(attr2?.takeIf {
                // Only all-digit ids are kept. "12345" gives 12345, while "12a" or "-5" fail the
                // check, and a digit string beyond Int range, such as "99999999999", becomes null
                // from toIntOrNull.
                TextUtils.isDigitsOnly(it)
            }?.toIntOrNull()),
            name = safeGet(title),
            brand = Brand(name = safeGet(brand)),
            image = safeGet(img),
            price1 = safeGet(if(safeGet(discount)!=0.0) dprice else price),
            price2 = if(safeGet(discount)!=0.0) safeGet(price) else 0.0,
            qs = safeGet(qs)
        )
    }

    fun getBasketProductOption():BasketProductOption{
        // Uses the same id and price rules as getCmsProductModel, with categoryId always fixed to
        // 0.
        return BasketProductOption(
            id = safeGet(attr2?.takeIf {
                TextUtils.isDigitsOnly(it)
            }?.toIntOrNull()),
            categoryId = 0,
            image = safeGet(img),
            displayName = safeGet(title),
            brandName = safeGet(brand),
            price = safeGet(if(safeGet(discount)!=0.0) dprice else price),
            strikeThroughPrice = if(safeGet(discount)!=0.0) safeGet(price) else 0.0,
            qs = safeGet(qs)
        )
    }

    fun getProductName():String?{
        // Strips the brand plus a space from the front: brand "Acme" and title "Acme Lamp" give
        // "Lamp". A title without that prefix comes back unchanged, and a null title gives null.
        return title?.removePrefix("$brand ")
    }
}
