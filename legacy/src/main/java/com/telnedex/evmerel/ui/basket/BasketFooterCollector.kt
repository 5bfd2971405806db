/*
 * Handles replies for the basket footer. When a reply succeeds with a non-empty list, the first
 * element's items go to the fragment's basketItemBuilder and the page is refreshed.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.BasketFooterResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class BasketFooterCollector(private val fragment: BasketMainFragment) :
    FlowCollector<Response<BaseModel<List<BasketFooterResponse>>>> {
    override suspend fun emit(response: Response<BaseModel<List<BasketFooterResponse>>>) {
        if (response.isSuccessful && response.body()?.isSuccess == true && !response.body()?.result.isNullOrEmpty()) {
            // Only the first entry is used; the isNullOrEmpty check above guarantees index 0
            // exists.
            val item = response.body()?.result!![0]
            fragment.basketItemBuilder.setFeatures(item.items)
            fragment.refreshPageUI()
        }
    }
}
