package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.BasketProductItemUIModel

/** The item's attributes as one text (see getAttributeText), for the product rows that read it as a property. */
val BasketProductItemUIModel?.attributeText: String
    get() = getAttributeText()
