/*
 * Holds one page of a product listing as read from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills each property from the JSON key given in its
 * SerializedName annotation, and Parcelize generates the parcel code from the constructor
 * properties. Paging is given by totalPageCount and totalItemCount, and the category and content
 * entries use the two small types beside it.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so readers must handle null even where a default such as false or 0
 * is declared.
 */
@Parcelize
class ProductList(
        @SerializedName("ProductList")
        var productList: List<Product>? = null,
        @SerializedName("ShowLeftMenu")
        var isShowLeftMenu: Boolean? = false,
        @SerializedName("CategoryId")
        var categoryId: Int? = 0,
        @SerializedName("CategoryName")
        var categoryName: String? = null,
        @SerializedName("Filters")
        var filters: ArrayList<Filter>? = null,
        @SerializedName("PriceFilter")
        var priceFilter: PriceFilter? = null,
        @SerializedName("TotalPageCount")
        var totalPageCount: Int? = 0,
        @SerializedName("TotalItemCount")
        var totalItemCount: Int? = 0,
        @SerializedName("OrderOption")
        var orderOption: String? = null,
        @SerializedName("Category")
        var category: ProductListCategory? = null,
        @SerializedName("ContentList")
        var contentList: List<ProductListContentList>? = null,
        @SerializedName("IsPriceSearchActive")
        var isPriceSearchActive: Boolean? = false,
        @SerializedName("IsFreeCargoActive")
        var isFreeCargoActive: Boolean? = false,
        @SerializedName("IsFastDeliveryActive")
        var isFastDeliveryActive: Boolean? = false,
        @SerializedName("IsLandingPage")
        var isLandingPage: Boolean? = false
) : Parcelable
