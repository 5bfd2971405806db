/*
 * Holds the two stock flags for a deeplinked product; either may be null.
 */
package com.evmerel.now.shared.domain.addresslist.deeplink

import com.evmerel.now.core.EvmerelModel

data class CheckDeeplinkUIModel(
    val evmerelNowStockStatus: Boolean?,
    val evmerelStockStatus: Boolean?
) : EvmerelModel()
