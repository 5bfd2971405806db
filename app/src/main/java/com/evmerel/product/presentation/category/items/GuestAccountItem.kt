/*
 * Holds one guest account entry's identifier, icon and display text.
 */
package com.evmerel.product.presentation.category.items

import com.evmerel.components.uioptions.EvmerelIcons

data class GuestAccountItem(
    val id: String,
    val icon: EvmerelIcons,
    val text: String,
)
