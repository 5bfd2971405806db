/*
 * Reloads the fragment's favorites after any HTTP-successful reply; unlike the add callback, the
 * body's isSuccess flag is not checked.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FavoriteResponseCollector(private val fragment: BasketMainFragment): FlowCollector<Response<BaseModel<Any>>> {
    override suspend fun emit(response: Response<BaseModel<Any>>) {
        if (response.isSuccessful) {
            fragment.getFavList()
        }
    }
}
