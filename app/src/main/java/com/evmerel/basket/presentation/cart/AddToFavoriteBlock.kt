/*
 * Sends an AddToFavorite basket action's product ID, as a string, to the view model's
 * add-favourite use case and returns that use case's response flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import kotlinx.coroutines.flow.Flow

class AddToFavoriteBlock(private val action: BasketScreenAction, val model: BasketViewModel) {

    /**
     * Any other action subtype fails the cast with ClassCastException.
     */
    suspend operator fun invoke() : Flow<UIResponse<AddFavoriteUIModel>> {
        return model.addFavoriteUseCase.invoke(
            AddFavoriteUseCase.Params(
                (action as BasketScreenAction.AddToFavorite).productId.toString()
            )
        )
    }
}
