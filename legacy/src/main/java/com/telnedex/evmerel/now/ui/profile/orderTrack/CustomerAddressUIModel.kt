/*
 * Plain data holder for three display strings describing a customer address.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack

data class CustomerAddressUIModel(
    val addressTitle: String,
    val customerName: String,
    val addressText: String
)
