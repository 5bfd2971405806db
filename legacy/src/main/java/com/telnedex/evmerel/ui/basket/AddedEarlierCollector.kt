/*
 * Receives each reply for the added-earlier product list. On success it stores the result in the
 * fragment, marks the data as pulled and lets the fragment check its pulled data.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class AddedEarlierCollector(private val fragment: BasketMainFragment) :
    FlowCollector<Response<BaseModel<ArrayList<AddedEarlierProduct>>>> {
    override suspend fun emit(response: Response<BaseModel<ArrayList<AddedEarlierProduct>>>) {
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            // A null result keeps the previous list but still counts as pulled.
            response.body()?.result?.let {
                fragment.addedEarlierList = it
            }
            fragment.isPulledAddedEarlier = true
            fragment.checkPulledData()
        }
        // Runs for every reply, so a failure also clears the loading indicator.
        fragment.hideLoadingIndicator()
    }
}
