/*
 * Builds one counter request covering the whole basket and hands it to the view model's counter
 * use case, returning its result untyped.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.model.basket.BasketCounterItemRequestModel
import com.evmerel.basket.domain.usecase.basket.BasketCounterItemUseCase
import com.evmerel.core.ext.getSafe

/**
 * The data must be a BasketUIModel or the cast throws, and a null merchant list or a null grouped
 * list adds no entries.
 */
class CounterItemsBlock(val data: Any, private val model: BasketViewModel) {
    suspend operator fun invoke(): Any? {
        // One request entry per grouped item of every merchant in the basket
        val items = arrayListOf<BasketCounterItemRequestModel>()
        (data as BasketUIModel).merchants?.forEach { merchant ->
            merchant?.groupedItemList?.forEach { item ->
                items.add(
                    BasketCounterItemRequestModel(
                        variantID = item?.variantID.toString(),
                        merchantID = merchant.merchantID.getSafe()
                    )
                )
            }
        }

        // For example, two merchants holding two and one grouped items give a three-entry request,
        // ordered by merchant and then by item.
        val counterRequest = BasketCounterItemUseCase.Params(items)
        return model.getCounterItemUseCase.invoke(counterRequest)
    }
}
