/*
 * Names the two row kinds in the brands list: letter headers and brands.
 */
package com.telnedex.evmerel.ui.category.brands

enum class BrandsItemType {
    HEADER, BRAND
}
