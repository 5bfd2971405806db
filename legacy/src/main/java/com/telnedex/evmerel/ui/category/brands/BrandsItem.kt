/*
 * Models the rows of a brand list: letter headers and brands, each tagged with its BrandsItemType.
 */
package com.telnedex.evmerel.ui.category.brands

import com.telnedex.evmerel.model.MenuItem

sealed class BrandsItem(val type: BrandsItemType) {
    data class Header(val letter: String? = null): BrandsItem(BrandsItemType.HEADER)

    data class Brand(val brandName: String, val value: MenuItem): BrandsItem(BrandsItemType.BRAND)
}
