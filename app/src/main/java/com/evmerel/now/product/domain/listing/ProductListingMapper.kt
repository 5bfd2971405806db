/*
 * Turns a listing response into the ListingUIModel the listing screen shows. Each product becomes
 * a card plus analytics EventInfo. Filter sections become Filter and Attribute models, their
 * checked values are gathered as selected filters, and the first fast-filter section supplies
 * quick filters. A card's price is built in two steps: getPriceType decides which price fields
 * describe the product, then getPrice formats those fields.
 */
package com.evmerel.now.product.domain.listing

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemBadge
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.now.core.ext.getPriceWithCurrency
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.product.data.models.FilterDto
import com.evmerel.now.product.data.models.ProductDto
import com.evmerel.now.product.data.models.ProductListingResponse
import com.evmerel.now.product.domain.listing.models.Attribute
import com.evmerel.now.product.domain.listing.models.EventInfo
import com.evmerel.now.product.domain.listing.models.Filter
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.ProductItemHolder

/**
 * Every field is read through a nullable receiver, so a null response still gives a model, and
 * priceFilter is always an object whose two prices may be null. filterKeys has one entry per
 * section in section order, so it lines up with filters. friendlyUri comes from the last
 * breadcrumb.
 */
fun ProductListingResponse?.toModel() : ListingUIModel {
  return ListingUIModel(
      categoryName =  this?.categoryName,
      productList = this?.productList?.mapToProductModel(),
      categoryId = this?.categoryId,
      filters = this?.filters?.mapToFilterModel(),
      quickFilters = this?.mapToAttributeModel(),
      selectedFilters = this?.filters?.getSelectedFilters(),
      priceFilter = PriceFilter(
          minPrice = this?.priceFilter?.minPrice,
          maxPrice = this?.priceFilter?.maxPrice
      ),
      totalItemCount = getSafe(this?.totalItemCount),
      filterKeys = this?.filters?.map { getSafe(it?.id) } ?: emptyList(),
      taxonomy = this?.breadCrumbInfoList?.map { getSafe(it?.displayName)  }?.toTypedArray(),
      friendlyUri = getSafe(this?.breadCrumbInfoList?.lastOrNull()?.friendlyURI)
  )
}

/**
 * Collects checked values across all sections, in section order and then value order. Each value
 * keeps its section's id as parentId so it can be matched back to its group. Null sections and
 * sections without attributes add nothing.
 */
private fun List<FilterDto?>.getSelectedFilters(): List<Attribute> {
  val result = mutableListOf<Attribute>()

  this.forEach { filter ->
    filter?.attributes?.forEach {
      if(getSafeFalse(it?.isChecked)){
        result.add(
            Attribute(
                id = it?.id,
                parentId = filter.id,
                isChecked =   it?.isChecked,
                isDisabled =  it?.isDisabled,
                valueText = it?.valueText,
                count = it?.count
            )
        )
      }
    }
  }
  return result
}

/**
 * A null section still maps to a Filter with null fields, so this list stays as long as
 * filterKeys. Checked and unchecked values are both kept.
 */
private fun List<FilterDto?>.mapToFilterModel() = this.map {
  Filter(
      id = it?.id,
      displayName = it?.displayName,
      showOnFastFilter = it?.showOnFastFilter,
      attributes = it?.attributes?.map { itemDto ->  Attribute(
          id = itemDto?.id,
          parentId = it.id,
          isChecked = itemDto?.isChecked,
          isDisabled = itemDto?.isDisabled,
          valueText = itemDto?.valueText,
          count = itemDto?.count
      )}
  )
}
private fun ProductListingResponse.mapToAttributeModel() : List<Attribute> {
  // Only the first section flagged showOnFastFilter supplies quick filters; later flagged sections
  // are ignored. If no section is flagged, the mapped list is null and getSafe gets the null.
  val fastFilter = this.filters?.firstOrNull { getSafeFalse(it?.showOnFastFilter) }
    return getSafe(
        fastFilter?.attributes?.map {

      Attribute(
          id = it?.id,
          parentId = fastFilter.id,
          isChecked = it?.isChecked,
          isDisabled = it?.isDisabled,
          valueText = it?.valueText,
          count = it?.count
      )
    })
}

private fun ProductDto?.getBadge(type: ProductBadgeType) : ProductItemBadge? {
  // Badges whose name contains "favori", in any letter case, are dropped first. Of the rest, the
  // first whose badgeArea equals the type's value is used.
  this?.productBadges?.filter {
    getSafeTrue(it?.badgeName?.contains("favori", true)?.not())
  }?.firstOrNull {
    it?.badgeArea == type.value
  }?.let {
     // All three known types build the same badge from its name; any other type, or no matching
     // badge, gives null.
     return when(type) {
      ProductBadgeType.FIRST_BADGE -> {
        ProductItemBadge(text = getSafe(it.badgeName))
      }

      ProductBadgeType.SECOND_BADGE -> {
        ProductItemBadge(text = getSafe(it.badgeName))
      }

      ProductBadgeType.THIRD_BADGE -> {
        ProductItemBadge(text = getSafe(it.badgeName))
      }

      else -> { null }
    }

  }
 return null
}

/**
 * Unlike getBadge, this keeps "favori" badges and returns a name only for SECOND_BADGE. As a
 * result, a second-area badge can feed both secondBadge and barAnimationText.
 */
private fun ProductDto?.getScrollingBadge(type: ProductBadgeType) : String? {
  this?.productBadges?.firstOrNull {
    it?.badgeArea == type.value
  }?.let {
    return when(type) {
      ProductBadgeType.SECOND_BADGE -> {
        it.badgeName
      }
      else -> { null }
    }
  }
  return null
}

private fun List<ProductDto?>.mapToProductModel() = this.map {
  // The brand is cut out of the display name for the description, so "Acme Table Lamp" with brand
  // "Acme" becomes " Table Lamp". Three other colours show as "3 Renk". Merchant and cargo flags
  // are fixed values, not read from the product.
  ProductItemHolder(
      productItem = ProductItem(
          productId = getSafe(it?.id).toString(),
          image = getSafe(it?.firstProductImageURL),
          firstBadge = it.getBadge(ProductBadgeType.FIRST_BADGE),
          secondBadge = it.getBadge(ProductBadgeType.SECOND_BADGE),
          thirdBadge = if(getSafe(it?.otherColorsCount)> 0 ) "${it?.otherColorsCount} Renk" else null,
          barAnimationText = it.getScrollingBadge(ProductBadgeType.SECOND_BADGE),
          productName = getSafe(it?.brandName),
          productDescription = getSafe(it?.displayName).replace(oldValue = getSafe(it?.brandName), newValue = ""),
          freeCargo = false,
          fastDelivery = false,
          firstCampaignBadge = if (getSafeFalse(it?.campaigns?.isNotEmpty())) {
            // Only the first campaign's title is shown, however many campaigns there are.
            ProductItemBadge(
                text = getSafe(it?.campaigns?.get(0)?.title)
            )
          } else {
            null
          },
          merchant = ProductItemMerchant("1","Evmerel"),
          price = it.getPrice()
      ),
      productEventInfo = EventInfo(
          productId = getSafe(it?.id),
          productName = it?.displayName,
          brandName = it?.brandName,
          categoryName = it?.categoryName,
          googleCategoryName = it?.googleCategoryName,
          categoryId = it?.categoryId,
          campaignPrice = it?.getItemPrice(),
          productType = it?.productType,
          discountRate = it?.discountRate,
          genderValue =  it?.visibleAttributeList?.firstOrNull { it?.displayName == "Cinsiyet" }?.valueText,
          colorValue =   it?.visibleAttributeList?.firstOrNull { it?.displayName == "Renk" }?.valueText,
          externalSystemCode = it?.externalSystemCode,
          strikeThroughPriceToShowOnScreen = it?.strikeThroughPriceToShowOnScreen?.toString()
      )
  )
}

/**
 * A positive campaignPrice wins. A campaignPrice of 0.0 falls through to
 * actualPriceToShowOnScreen, and 0.0 is returned if that is null too.
 */
private fun ProductDto.getItemPrice() : Double {
  return if (this.campaignPrice != null && this.campaignPrice!! > 0.0){
    this.campaignPrice ?: 0.0
  } else {
    this.actualPriceToShowOnScreen ?: 0.0
  }
}

private fun ProductDto.getPriceType() : ProductPriceTypes {
  // The cases are checked in order and the first match wins. Any combination the three cases do
  // not cover, for example all four prices present, falls to NORMAL.
  return when {

    // A struck-through price over the actual price, with no campaign or list price and a positive
    // discount.
    strikeThroughPriceToShowOnScreen != null &&
        actualPriceToShowOnScreen != null &&
        campaignPrice == null &&
        listPrice == null &&
        getSafeFalse(isStrikeThroughPriceExists) &&
        getSafe(discountRate) > 0 -> {
      ProductPriceTypes.DISCOUNT
    }

    // A struck-through price over the campaign price, with a list price present, no actual price
    // and a positive discount.
    strikeThroughPriceToShowOnScreen != null &&
        actualPriceToShowOnScreen == null &&
        campaignPrice != null &&
        listPrice != null &&
        getSafeFalse(isStrikeThroughPriceExists) &&
        getSafe(discountRate) > 0 -> {
      ProductPriceTypes.DISCOUNT_WITH_TEXT
    }

    // A campaign price with nothing struck through, the strike flag not set and a discount of
    // zero.
    strikeThroughPriceToShowOnScreen == null &&
        actualPriceToShowOnScreen == null &&
        campaignPrice != null &&
        listPrice != null &&
        !getSafeFalse(isStrikeThroughPriceExists) &&
        getSafe(discountRate) == 0   -> {
      ProductPriceTypes.DISCOUNT_ONLY_TEXT
    }

    else -> {
      ProductPriceTypes.NORMAL
    }
  }
}

private fun ProductDto?.getPrice() : ProductItemPrice {
  // A null product skips getPriceType and lands in the else branch, which formats a null price. In
  // both discount branches discountRate is above zero, so a rate of 20 shows as "%20".
  return when (this?.getPriceType()){
    ProductPriceTypes.DISCOUNT -> {
      ProductItemPrice(
          strikePrice = getSafe(this.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency()),
          hasCampaign = false ,
          discount = "%${this.discountRate}",
          price =getSafe(this.actualPriceToShowOnScreen?.getPriceWithCurrency())
      )
    }
    ProductPriceTypes.DISCOUNT_WITH_TEXT -> {
      ProductItemPrice(
          strikePrice = getSafe(this.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency()),
          hasCampaign = true,
          discount = "%${this.discountRate}",
          price = getSafe(this.campaignPrice?.getPriceWithCurrency())
      )
    }
    ProductPriceTypes.DISCOUNT_ONLY_TEXT -> {
      ProductItemPrice(
          hasCampaign = true,
          price = getSafe(this.campaignPrice?.getPriceWithCurrency())
      )
    }
    else -> {
      ProductItemPrice(
          hasCampaign = false,
          price = getSafe(this?.actualPriceToShowOnScreen?.getPriceWithCurrency())
      )
    }
  }

}
