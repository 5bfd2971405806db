/*
 * Names three display states for an action button: clear all, select all, hidden.
 */
package com.evmerel.product.presentation.listing.filter.items

enum class ActionButtonState {
    CLEAR_ALL, SELECT_ALL, HIDED
}
