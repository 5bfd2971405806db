/*
 * Reacts to each gift status response: a successful HTTP response shows a success snackbar with
 * the body's message and reloads the basket through getBasket(true).
 */
package com.telnedex.evmerel.now.ui.basket

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class NowBasketFragmentObserveFlowsCollector(
    private val fragment: NowBasketFragment
) : FlowCollector<Response<BaseModel<Any>>> {
    override suspend fun emit(response: Response<BaseModel<Any>>) {
        if (response.isSuccessful) {
            showEvmerelSnackBar(
                binder = fragment.mBinding.root, message = safeGet(response.body()?.message), type = AlertType.SUCCESS
            )
            fragment.getBasket(true)
        }
        // This runs for unsuccessful responses too, so the indicator is hidden after every
        // emission.
        fragment.hideLoadingIndicator()
    }
}
