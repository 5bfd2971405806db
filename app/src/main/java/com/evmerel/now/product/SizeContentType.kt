/*
 * Four constants with no fields or methods, told apart only by identity and order.
 */
package com.evmerel.now.product

enum class SizeContentType {
    SUCCESS_TO_CART,
    NAVIGATE_TO_CART,
    SECOND_SIZE_LIST,
    FIRST_SIZE_LIST
}
