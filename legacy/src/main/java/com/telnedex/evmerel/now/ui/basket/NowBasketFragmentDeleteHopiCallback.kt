/*
 * Handles the reply to a Hopi delete request for NowBasketFragment by updating stored client
 * preferences and the fragment's UI. The loading indicator is hidden at the end of both onFailure
 * and onResponse, whatever the outcome.
 */
package com.telnedex.evmerel.now.ui.basket

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import retrofit2.Call
import retrofit2.Response

internal class NowBasketFragmentDeleteHopiCallback(
    private val clearOffer: Boolean,
    private val fragment: NowBasketFragment
) : NetworkCallback<BaseModel<Any>>() {
    override fun onFailure(call: Call<BaseModel<Any>>, t: Throwable) {
        super.onFailure(call, t)
        fragment.hideLoadingIndicator()
    }

    override fun onResponse(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {
        super.onResponse(call, response)

        // With clearOffer set, the stored guid and offer are wiped without looking at the response
        // body, and the basket is not reloaded.
        if (clearOffer) {
            EvmerelApplication.clientPreferences.hopiGuid = ""
            EvmerelApplication.clientPreferences.hopiNowOffer = null
        } else {
            if (response.body() != null) {
                // Only a successful body clears the offer, guid and description and then calls
                // getBasket(false); a null body skips straight to hiding the indicator with no
                // message.
                if (response.body()!!.isSuccess) {
                    EvmerelApplication.clientPreferences.hopiNowOffer = null
                    EvmerelApplication.clientPreferences.hopiGuid = ""
                    EvmerelApplication.clientPreferences.hopiDesc = ""
                    fragment.getBasket(false)
                } else {
                    showEvmerelSnackBar(
                        binder = fragment.mBinding.root, message = safeGet(response.body()?.message), type = AlertType.ERROR
                    )
                }
            }
        }
        fragment.hideLoadingIndicator()
    }
}
