package com.evmerel.product.domain.favorite.add

import com.evmerel.core.EvmerelModel

/**
 * Result of adding a product to favorites; status fields such as message and statusCode are
 * inherited from EvmerelModel.
 */
data class AddFavoriteUIModel(
    val productId: String,
    val isSuccess: Boolean
):EvmerelModel(){

}
