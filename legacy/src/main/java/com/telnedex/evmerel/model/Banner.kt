/*
 * Holds one banner entry read from the JSON keys named by the SerializedName annotations, plus
 * unannotated fields that are set beside the parsed ones; itemList nests further Banner entries of
 * the same shape.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.visilabs.favs.FavoriteAttributeAction

data class Banner(
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("Link")
    var link: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("CategoryID")
    var categoryID : String? = null,
    @SerializedName("ContentType")
    var contentType: String? = null,
    @SerializedName("Body")
    var body: String? = null,
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Duration")
    var duration: String? = null,
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("IsOpenNewPage")
    var isOpenNewPage: Boolean? = false,
    @SerializedName("HasCategory")
    var isHasCategory: Boolean? = false,
    @SerializedName("IsProductDetail")
    var isProductDetail: Boolean? = false,
    @SerializedName("ItemList")
    var itemList: MutableList<Banner>? = null,

    var lastViewedItemList: List<VisilabsItem>? = null,
    var selectionBrandItemList: List<VisilabsItem>? = null,
    var likedBrands: List<FavoriteAttributeAction>? = null,
    var itemViewType : Int = 2,

    var isSentEvent : Boolean = false,

    var position : Int = 0,
) {
    fun getGtmTitle(): String {
        // Falls back only when title is null, not when it is empty: a null title with imageUrl
        // "a.png" gives "a.png", both null give "", and a title of "" stays "".
        return title ?: imageUrl ?: ""
    }
}
