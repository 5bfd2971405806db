/*
 * Holds one CMS widget decoded from JSON, with lists of items, products and positioned items
 * alongside display text, colours, images and links; the file has no logic of its own, and code
 * that parses or renders widgets reads and sets these properties.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.model.cms.CmsMobileItemModel
import com.telnedex.evmerel.model.cms.CmsPositionedItemModel
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.model.uimodel.UILikedBrands

data class CmsWidgetModel(
    @SerializedName("WidgetType")
    val widgetType: Int,
    @SerializedName("Items")
    val items: ArrayList<CmsItemModel>?,
    @SerializedName("MobileItems")
    val mobileItems: ArrayList<CmsMobileItemModel>?,
    @SerializedName("Products")
    var products: ArrayList<CmsProductModel>?,
    @SerializedName("visilabsProducts")
    val visilabsProducts: ArrayList<VisilabsItem>?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Subtitle")
    val subTitle: String?,
    @SerializedName("CategoryId")
    val categoryId: Int?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
    @SerializedName("BannerType")
    val bannerType: Int?,
    @SerializedName("CollectionId")
    val collectionId: Int?,
    @SerializedName("NewProductCount")
    var newProductCount: Int?,
    @SerializedName("BannerTitle")
    val bannerTitle: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("BrandId")
    val brandId: String?,
    @SerializedName("AnimatedText")
    val animatedText: String?,
    @SerializedName("AnimatedTextBackgroundColor")
    val animatedTextBackgroundColor: String?,
    @SerializedName("BorderColor")
    val borderColor: String?,
    @SerializedName("MobileImage")
    val mobileImage: String?,
    @SerializedName("MobileUrl")
    val mobileUrl: String?,
    @SerializedName("TextColor")
    val textColor: String?,
    @SerializedName("LeftItem")
    val leftItem: CmsPositionedItemModel?,
    @SerializedName("RightItem")
    val rightItem: CmsPositionedItemModel?,
    @SerializedName("BigItem")
    val bigItem: CmsPositionedItemModel?,
    @SerializedName("VideoCoverImage")
    val videoCoverImage: String?,
    @SerializedName("MobileBackgroundImage")
    val mobileBackgroundImage: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("inspirationItems")
    val inspirationItems: ArrayList<InspirationItem>?,


    var uiLikedBrands: List<UILikedBrands>? = null
)
