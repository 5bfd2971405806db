/*
 * Selects which bottom drawer the product detail screen shows, or none.
 */
package com.evmerel.product.presentation.detail

enum class BottomDrawerType {
    SUCCESS_TO_CART,
    FIRST_SIZE_LIST,
    NONE
}
