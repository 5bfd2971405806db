/*
 * Holds a list of HowToWearModel entries as an EvmerelModel subclass with value-based equality.
 */
package com.evmerel.product.domain.detail.bunsar.howtowear

import com.evmerel.core.EvmerelModel

data class BunsarHowToWearUiModel(val products: List<HowToWearModel>) : EvmerelModel()
