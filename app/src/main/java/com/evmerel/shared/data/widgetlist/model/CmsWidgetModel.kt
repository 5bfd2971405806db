/*
 * Holds one CMS widget entry as Gson reads it from JSON, with each property bound to its exact,
 * case-sensitive JSON key by @SerializedName, so renaming a property does not change the key it
 * reads.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Most keys are PascalCase, but displayOnMobile, endedAt and inspirationItems start lowercase and
 * must match that way. backgroundImage takes either "backgroundImage" or "BackgroundImage". Absent
 * keys stay null. Gson fills fields by reflection rather than through this constructor, so the
 * non-null type of products is not checked at parse time. products is the only var, so it can be
 * replaced after parsing.
 */
data class CmsWidgetModel(
    @SerializedName("WidgetType")
    val widgetType: Int?,
    @SerializedName("MobileItems")
    val mobileItems: ArrayList<CmsMobileItemModel>?,
    @SerializedName("Items")
    val items: ArrayList<CmsItemModel>?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Products")
    var products: List<ProductsModel>,
    @SerializedName("Subtitle")
    val subTitle: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("WidgetAnalyticsName")
    val widgetAnalyticsName: String?,
    @SerializedName("displayOnMobile")
    val displayOnMobile: String?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
    @SerializedName("BorderColor")
    val borderColor: String?,
    @SerializedName("MobileImage")
    val mobileImage: String?,
    @SerializedName("MobileUrl")
    val mobileUrl: String?,
    @SerializedName("AnimatedText")
    val animatedText: String?,
    @SerializedName("endedAt")
    val endedAt: String?,
    @SerializedName("Date")
    val date: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("MobileBackgroundImage")
    val mobileBackgroundImage: String?,
    @SerializedName(
        value = "backgroundImage",
        alternate = ["BackgroundImage"]
    )
    val backgroundImage: String?,
    @SerializedName("inspirationItems")
    val inspirationItems: List<InspirationItems>?,
    @SerializedName("AnimatedTextBackgroundColor")
    val animatedTextBackgroundColor: String?,
    @SerializedName("ButtonText")
    val buttonText: String?,

    // Triple banner
    @SerializedName("BigItem")
    val bigItem: TripleBannerItem?,
    @SerializedName("LeftItem")
    val leftItem: TripleBannerItem?,
    @SerializedName("RightItem")
    val rightItem: TripleBannerItem?,

    @SerializedName("BannerTitle")
    val bannerTitle: String?,
    @SerializedName("NewProductCount")
    val newProductCount: Int?,
    @SerializedName("CategoryId")
    val categoryId: Int?,

    @SerializedName("VideoCoverImage")
    val videoCoverImage: String?,
    @SerializedName("UrlIsExternal")
    val urlIsExternal: Boolean?
)
