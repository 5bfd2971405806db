/*
 * Enumerates three display states: discount, no discount and combination.
 */
package com.telnedex.evmerel.base

enum class ViewState{
    DISCOUNT,
    NO_DISCOUNT,
    COMBINATION
}
