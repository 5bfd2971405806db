/*
 * Singleton EvmerelModel subtype carrying no data; every reference is the same instance.
 */
package com.evmerel.now.shared.domain.basketcount.model

import com.evmerel.now.core.EvmerelModel

data object UpdateGiftPackageUIModel : EvmerelModel()
