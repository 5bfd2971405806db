/*
 * Immutable value pairing an id, an EvmerelIcons icon and display text.
 */
package com.evmerel.authentication.presentation.guest.account

import com.evmerel.components.uioptions.EvmerelIcons

data class GuestAccountItem(
    val id: String,
    val icon: EvmerelIcons,
    val text: String,
)
