/*
 * Maps one favorite product from JSON and derives the texts and flags that a list row shows. Stock
 * state gates each price and discount visibility check, and a positive campaign price outranks the
 * strike-through discount. Prices print with two decimals, a period and a TL suffix.
 */
package com.telnedex.evmerel.model.response.pagedFavoriteListResponse

import com.google.gson.annotations.SerializedName
import androidx.databinding.ObservableField
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.ProductBadge
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import java.util.Locale
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.safeDoubleGet

/**
 * discountRate truncates the discount rate toward zero, so 12.9 becomes 12. Fields not
 * passed keep ProductDetailResult's defaults.
 */
fun PagedFavListItem.convertProductDetail(): ProductDetailResult = ProductDetailResult(
    id = productId,
    actualPriceToShowOnScreen = this.actualPriceToShowOnScreen,
    campaignPrice = campaignPrice,
    brandName = brandName,
    displayName = displayName,
    discountRate = this.gtmDiscountRate.safeDoubleGet().toInt(),
    firstProductImageURL = firstListingPageImage,
    strikeThroughPriceToShowOnScreen = this.strikeThroughPriceToShowOnScreen
)

/**
 * Every constructor parameter has a default, so JSON keys that are absent keep null, false or 0.
 */
data class PagedFavListItem(
	@SerializedName("Price1")
	val price1: Double? = null,
	@SerializedName("Images")
	val images: List<ImagesItem>? = null,
	@SerializedName("Color")
	val color: String? = null,
	@SerializedName("DisplayName")
	val displayName: String? = null,
	@SerializedName("EvmerelPrice")
	val evmerelPrice: Double? = null,
	@SerializedName("ProductId")
	val productId: Int? = null,
	@SerializedName("SalePrice")
	val salePrice: Double? = null,
	@SerializedName("TotalStock")
	var totalStock: Int? = null,
	@SerializedName("CategoryName")
	val categoryName: String? = null,
	@SerializedName("CategoryId")
	val categoryId: Int? = null,
	@SerializedName("BrandName")
	val brandName: String? = null,
	@SerializedName("ProductType")
	val productType: String? = null,
	@SerializedName("ProductGender")
	val productGender: String? = null,
	@SerializedName("IsOutOfStock")
	var isOutOfStock: Boolean? = false,
	@SerializedName("Barcode")
	val barcode: String? = null,
	@SerializedName("BreadCrumb")
	val breadCrumb: String? = null,
	@SerializedName("IsOutlet")
	val isOutlet: Boolean? = false,
	@SerializedName("SubCategoryName")
	val subCategoryName: String? = null,
	@SerializedName("GoogleCategoryName")
	val googleCategoryName: String? = null,
	@SerializedName("CampaignPrice")
	val campaignPrice: Double? = null,
	@SerializedName("IsChecked")
	var isChecked: Boolean? = false,
	@SerializedName("ActualPriceToShowOnScreen")
	var actualPriceToShowOnScreen: Double? = null,
	@SerializedName("StrikeThroughPriceToShowOnScreen")
	var strikeThroughPriceToShowOnScreen: Double? = null,
	@SerializedName("DiscountRate")
	var discountRate: Int = 0,
	@SerializedName("Badges")
	var productBadges: List<ProductBadge>? = null
) {
	// Declared in the body, so it is left out of equals, hashCode and copy; each copy gets its own
	// ObservableField starting at false.
	var isLoading = ObservableField(false)

	// Built fresh on every read; the arguments are positional, so their order must match
	// BasketProductOption's constructor.
	val basketProductOption: BasketProductOption
		get() = BasketProductOption(
			productId.safeGet(),
			categoryId.safeGet(),
			getFirstListingPageImage().safeGet(),
			displayName.safeGet(),
			brandName.safeGet(),
			color.safeGet(),
			actualPriceToShowOnScreen.safeGet(),
			strikeThroughPriceToShowOnScreen.safeGet(),
			campaignPrice.safeGet(),
			discountRate
		)

	// Takes list position 0, not the lowest displayOrder; null or empty images give null.
	fun getFirstListingPageImage(): String? {
		return if (!images.isNullOrEmpty()) images?.get(0)?.cdnPath else null
	}

	/** Kotlin callers read the first image as a property as well as through the get function. */
	val firstListingPageImage: String?
		@JvmName("firstListingPageImageProperty") get() = getFirstListingPageImage()

	// Passes the strike-through price first, then the actual price; convertProductDetail turns
	// this text into its integer discountRate.
	val gtmDiscountRate: String
		get() = Utils.getDiscountRate(
			strikeThroughPriceToShowOnScreen.safeGet(),
			actualPriceToShowOnScreen.safeGet()
		)

	val gtmDiscountTotal: Double
		get() = Utils.getDiscountTotal(
			strikeThroughPriceToShowOnScreen.safeGet(),
			actualPriceToShowOnScreen.safeGet()
		)

	// Campaign price wins only when above zero, e.g. campaign 0.0 and actual 49.9 give 49.9.
	val itemPrice: Double
		get() = if (campaignPrice != null && campaignPrice > 0) {
			campaignPrice
		} else {
			actualPriceToShowOnScreen.safeGet()
		}

	// Falls through campaign, actual, then sale price, taking the first above zero; e.g. 0, 0 and
	// 99.5 give "99.50 TL", and a comma decimal from the default locale becomes a period.
	fun getSaleDisplayPriceWithTL(): String {
		return String.format(
			"%.2f",
			if (campaignPrice.safeGet() > 0) {
				campaignPrice
			} else if (actualPriceToShowOnScreen.safeGet() > 0) {
				actualPriceToShowOnScreen
			} else {
				salePrice
			}
		).replace(",", ".") + " TL"
	}

	// Requires the item not to be flagged out of stock and a strike-through price above zero.
	fun isStrikeThroughPriceVisible(): Boolean {
		return !isOutOfStock.safeGetFalse() &&
				strikeThroughPriceToShowOnScreen != null &&
				strikeThroughPriceToShowOnScreen.safeGet() > 0
	}

	fun getActualPriceWithTL(): String {
		return String.format("%.2f", actualPriceToShowOnScreen).replace(",", ".") + " TL"
	}

	fun getCampaignPriceWithTL(): String {
		return String.format("%.2f", campaignPrice).replace(",", ".") + " TL"
	}

	// Uppercases only the first character by the default locale, e.g. "blue" gives "Blue"; a null
	// color stays null.
	fun getColorDisplay(): String? {
		return color?.replaceFirstChar {
			if (it.isLowerCase()) it.titlecase(
				Locale.getDefault()
			) else it.toString()
		}
	}

	// The number is not formatted: 15 gives "-%15", and 0 gives "-%0".
	fun getDiscountRateString(): String {
		return "-%$discountRate"
	}

	fun getDiscountStrikePriceDisplayPriceWithTL(): String {
		return String.format(
			"%.2f",
			strikeThroughPriceToShowOnScreen
		).replace(",", ".") + " TL"
	}

	fun getFirstBadge(): String? {
		return productBadges?.firstOrNull()?.badgeName
	}

	// Removes every occurrence of the brand plus a space, not only a prefix: "B Lamp" with brand
	// "B" gives "Lamp".
	val productName: String
		get() {
			return displayName.safeGet().replace(brandName + " ", "")
		}

	// Null when there are fewer than two badges.
	fun getSecondBadge(): String? {
		return productBadges?.getOrNull(1)?.badgeName
	}


	fun getStrikePriceWithTL(): String {
		return String.format("%.2f", strikeThroughPriceToShowOnScreen).replace(",", ".") + " TL"
	}

	// True only when the item is not flagged out of stock and its campaign price is above zero.
	fun isBasketDiscountVisible(): Boolean {
		return !isOutOfStock.safeGetFalse() &&
				(campaignPrice != null && campaignPrice > 0)
	}

	// Nullable result: null for a null color, false for an empty one.
	fun isColorVisible(): Boolean? {
		return color?.isNotEmpty()
	}

	// A campaign price hides the rate badge: discountRate 20 with campaignPrice 80 gives false,
	// since isBasketDiscountVisible is then true.
	fun isDiscountRateVisible(): Boolean {
		return !isOutOfStock.safeGetFalse() &&
				discountRate.safeGet() > 0 &&
				!isBasketDiscountVisible() &&
				isStrikeThroughPriceVisible()
	}

	fun isPriceVisible(): Boolean {
		return !isOutOfStock.safeGetFalse()
	}
}
