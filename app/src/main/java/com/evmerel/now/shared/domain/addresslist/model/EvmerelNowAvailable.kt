/*
 * Wraps a list of stores; both the list and each entry may be null.
 */
package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

data class EvmerelNowAvailable(
    val stores: List<Store?>?
) : EvmerelModel()
