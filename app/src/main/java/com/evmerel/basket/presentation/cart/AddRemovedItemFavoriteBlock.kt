/*
 * Turns a remove-and-favourite basket action into an add-favourite request on the view model's use
 * case.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import kotlinx.coroutines.flow.Flow

class AddRemovedItemFavoriteBlock(private val action: BasketScreenAction, val model: BasketViewModel) {

    /**
     * The cast throws ClassCastException unless the action is OnClickRemoveItemAndAddFavorite, and
     * the product ID is sent in its string form.
     */
    suspend operator fun invoke() : Flow<UIResponse<AddFavoriteUIModel>> {
        return model.addFavoriteUseCase.invoke(
            AddFavoriteUseCase.Params(
                (action as BasketScreenAction.OnClickRemoveItemAndAddFavorite).productId.toString()
            )
        )
    }
}
