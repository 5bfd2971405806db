/*
 * Immutable address record, where contact name and phone number may be null.
 */
package com.telnedex.evmerel.now.ui.checkout

data class AddressModel(
    val text: String,
    val title: String,
    val contactName: String?,
    val phoneNumber: String?
)
