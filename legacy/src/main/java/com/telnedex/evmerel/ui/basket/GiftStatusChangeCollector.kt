/*
 * After a gift status change reply with HTTP success, shows the server's message in a success
 * snackbar and reloads the basket with getBasket(true). The loading indicator is hidden whatever
 * the outcome.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GiftStatusChangeCollector(private val fragment: BasketMainFragment) : FlowCollector<Response<BaseModel<Any>>> {
    override suspend fun emit(response: Response<BaseModel<Any>>) {
        if (response.isSuccessful) {
            // The message is read from the body, not from a string resource.
            fragment.mBinding?.root?.showEvmerelSnackBar(
                safeGet(response.body()?.message),
                null,
                48,
                -1,
                AlertType.SUCCESS
            )
            fragment.getBasket(true)
        }
        // Outside the success check, so failed replies also clear the indicator.
        fragment.hideLoadingIndicator()
    }
}
