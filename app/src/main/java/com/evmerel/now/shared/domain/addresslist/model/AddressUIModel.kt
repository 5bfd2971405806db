/*
 * Wraps a list of addresses; both the list and each entry may be null.
 */
package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

data class AddressUIModel(
    val addressList: List<Address?>?
) : EvmerelModel()
