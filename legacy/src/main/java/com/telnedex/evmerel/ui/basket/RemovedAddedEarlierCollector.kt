/*
 * After an added-earlier product is removed, reloads that list only when both HTTP and body report
 * success, then hides the loading indicator in every case.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RemovedAddedEarlierCollector(private val fragment: BasketMainFragment) :
    FlowCollector<Response<BaseModel<Any>>> {
    override suspend fun emit(response: Response<BaseModel<Any>>) {
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            fragment.getAddedEarlier()
        }
        fragment.hideLoadingIndicator()
    }
}
