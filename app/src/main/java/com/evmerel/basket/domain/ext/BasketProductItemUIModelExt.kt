/*
 * Extensions that turn a basket line's visible attributes and prices into display strings, ids and
 * analytics values. Most accept a null receiver and fall back to a default instead of failing.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.VisibleAttributes
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne

/**
 * Later matches overwrite earlier ones, so with duplicate color or size attributes the last one
 * wins. getSize and getColor take the first one instead.
 */
fun BasketProductItemUIModel?.getAttributeText(): String {
    var color: String? = null
    var size: String? = null
    this?.visibleAttributeList?.forEach {
        when (it?.displayName) {
            VisibleAttributes.COLOR.description -> {
                color = it?.valueText
            }

            VisibleAttributes.SIZE.description -> {
                size = it?.valueText
            }

            else -> {}
        }
    }

    return buildString {
        if (color != null) {
            append(color)
        }
        // The separator only goes between two parts: color "Red" and size "M" give "Red / M", size
        // alone gives "M", and a blank color also drops the separator.
        if (isNotBlank() && size != null) {
            append(" / ")
        }
        if (size != null) {
            append(size)
        }
    }
}

fun BasketProductItemUIModel?.getSize(): String {
    this?.visibleAttributeList?.forEach {
        if (VisibleAttributes.SIZE.description == it?.displayName) {
            return it?.valueText ?: "TANIMSIZ"
        }
    }
    return "TANIMSIZ"
}

fun BasketProductItemUIModel?.getColor(): String {
    val color = this?.visibleAttributeList?.find {
        it?.displayName == VisibleAttributes.COLOR.description
    }
    return color?.valueText.getSafe()
}

/**
 * Returns the variantID of the first size attribute, or 0 when there is none or it has no id.
 */
fun BasketProductItemUIModel?.getSizeId(): Int {
    this?.visibleAttributeList?.forEach {
        if (VisibleAttributes.SIZE.description == it?.displayName) {
            return it?.variantID ?: 0
        }
    }
    return 0
}

/**
 * Null means there is no strike-through price to show; otherwise it is scaled by quantity, so 50.0
 * with quantity 2 gives 100.0.
 */
fun BasketProductItemUIModel?.getStrikeThroughPriceWithQuantity(): Double? {
    val strike = this?.strikeThroughPrice
    if (strike != null) {
        return strike.getSafe() * this?.quantity.getSafe()
    }
    return null
}

/**
 * Divides the line total by quantity, so 300.0 for 3 items gives 100.0.
 */
fun BasketProductItemUIModel?.getOneItemPrice(): Double {
    return (this?.itemTotalToShowOnScreen ?: 0.0) / this?.quantity.getSafeOne()
}

/**
 * A positive campaign price selects the campaign text over the actual price, so "149,90 TL"
 * becomes "149,90".
 */
fun BasketProductItemUIModel?.getDisplayPriceWithoutTL(): String? {
    return if (this?.campaignPrice.getSafe() > 0) {
        this?.campaignPriceWithTL?.replace(" TL", "")
    } else {
        this?.actualPriceWithTL?.replace(" TL", "")
    }
}

/**
 * Gift ids are joined with the default ", " separator, for example "5, 7"; "0" stands for no
 * gifts.
 */
fun List<BasketProductItemUIModel?>?.getGiftItemVariants(): String {
    val list = this?.filter {
        it?.isGift == true
    }
    if (!list.isNullOrEmpty()) {
        return list.joinToString {
            it?.id.toString()
        }
    }
    return "0"
}

fun BasketProductItemUIModel.getProductName(): String? {
    return displayName
}

fun BasketProductItemUIModel.getProductNameWithoutBrand(): String? {
    return displayName?.removePrefix(brandName + " ")
}

/**
 * The attribute is matched by display name or id. A found attribute whose value is neither "SS"
 * nor "FW" reports "non_season", which is distinct from "not_available" for a missing one.
 */
fun BasketProductItemUIModel.getSeason(): String {
    val seasonAttribute = visibleAttributeList.orEmpty().find {
        it?.displayName == "Sezon" || it?.iD == 9687587
    }
    return when (seasonAttribute?.valueText) {
        "SS" -> "ss"
        "FW" -> "fw"
        else -> {
            if (seasonAttribute == null) "not_available" else "non_season"
        }
    }
}

fun BasketProductItemUIModel.getYear(): String {
    val yearAttribute = visibleAttributeList.orEmpty().find {
        it?.displayName == "Yıl" || it?.iD == 9687588
    }
    if (yearAttribute == null) return ""
    return yearAttribute.valueText + "|"
}
