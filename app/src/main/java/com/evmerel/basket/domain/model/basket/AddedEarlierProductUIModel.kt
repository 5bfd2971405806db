/*
 * Wraps a nullable list of AddedEarlierProductItem as an EvmerelModel; a null list is distinct
 * from an empty one.
 */
package com.evmerel.basket.domain.model.basket

import com.evmerel.core.EvmerelModel

data class AddedEarlierProductUIModel(
    val list: List<AddedEarlierProductItem>?
) : EvmerelModel()
