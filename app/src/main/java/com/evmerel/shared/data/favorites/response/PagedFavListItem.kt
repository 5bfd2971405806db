/*
 * Holds one item of a paged favorites list, filled from JSON by Gson. Gson matches each field to
 * the capitalized key named in its SerializedName annotation, not to the Kotlin property name.
 * Every property is nullable, so code reading this item must handle null for any value. Only the
 * two formatted on-screen price strings are declared var, so they are the only properties that can
 * be reassigned after parsing.
 */
package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

data class PagedFavListItem(
	@field:SerializedName("Price1")
	val price1: Double?,

	@field:SerializedName("Images")
	val images: List<ImagesItem>?,

	@field:SerializedName("Color")
	val color: String?,

	@field:SerializedName("DisplayName")
	val displayName: String?,

	@field:SerializedName("EvmerelPrice")
	val evmerelPrice: Double?,

	@field:SerializedName("ProductId")
	val productId: Long?,

	@field:SerializedName("SalePrice")
	val salePrice: Double?,

	@field:SerializedName("SalePriceFormatted")
	val salePriceFormatted: String?,

	@field:SerializedName("TotalStock")
	val totalStock: Int?,

	@field:SerializedName("CategoryName")
	val categoryName: String?,

	@field:SerializedName("CategoryId")
	val categoryId: Int?,

	@field:SerializedName("MerchantId")
	val merchantId: String?,

	@field:SerializedName("MerchantName")
	val merchantName: String?,

	@field:SerializedName("BrandName")
	val brandName: String?,

	@field:SerializedName("ProductType")
	val productType: String?,

	@field:SerializedName("ProductGender")
	val productGender: String?,

	@field:SerializedName("IsOutOfStock")
	val isOutOfStock: Boolean?,

	@field:SerializedName("Barcode")
	val barcode: String?,

	@field:SerializedName("BreadCrumb")
	val breadCrumb: String?,

	@field:SerializedName("IsOutlet")
	val isOutlet: Boolean?,

	@field:SerializedName("SubCategoryName")
	val subCategoryName: String?,

	@field:SerializedName("GoogleCategoryName")
	val googleCategoryName: String?,

	@field:SerializedName("CampaignPrice")
	val campaignPrice: Double?,

	@field:SerializedName("CampaignPriceFormatted")
	val campaignPriceFormatted: String?,

	@field:SerializedName("IsChecked")
	val isChecked: Boolean?,

	@field:SerializedName("ActualPriceToShowOnScreen")
	val actualPriceToShowOnScreen: Double?,

	@field:SerializedName("ActualPriceToShowOnScreenFormatted")
	var actualPriceToShowOnScreenFormatted: String?,

	@field:SerializedName("StrikeThroughPriceToShowOnScreen")
	val strikeThroughPriceToShowOnScreen: Double?,

	@field:SerializedName("StrikeThroughPriceToShowOnScreenFormatted")
	var strikeThroughPriceToShowOnScreenFormatted: String?,

	@field:SerializedName("DiscountRate")
	val discountRate: Int?,

	@field:SerializedName("Badges")
	val productBadges: List<ProductBadge>?,

	@field:SerializedName("SelectionList")
	val selectionList: List<SelectionList>?,

	@field:SerializedName("IsSingleChoice")
	val isSingleChoice: Boolean?,

	@field:SerializedName("IsPriceDropped")
	val isPriceDropped: Boolean?,

	@field:SerializedName("AddedPrice")
	val addedPrice: Double?,

	@field:SerializedName("AddedPriceFormatted")
	val addedPriceFormatted: String?,

	@field:SerializedName("DiscountPercentage")
	val discountPercentage: String?,

	@field:SerializedName("FriendlyURI")
	val friendlyURI: String?
)
