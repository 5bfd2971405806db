/*
 * Collects the view model's footer response flow and branches on the HTTP status code. On success
 * it copies the free shipping amounts and the banner flag into fields of the fragment. On 401, and
 * on any code not listed, it shows a dialog through the host activity, while 403 is ignored. The
 * collect call suspends for as long as the flow emits, so the caller has to run it inside a
 * coroutine.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.BasketFooterResponse

// HTTP status codes of the footer response.
private const val SUCCESS_CODE = 200
private const val UNAUTHORIZED_ERROR_CODE = 401
private const val FORBIDDEN_ERROR_CODE = 403

// Collects basket footer responses and updates the free shipping state of the fragment.
internal suspend fun BasketMainFragment.collectFooterResponse() {
    viewModel.footerResponse.collect { response ->
            when (response.code()) {
                SUCCESS_CODE -> {
                    // A 200 response with a null body changes nothing.
                    response.body()?.let {
                        val footerResponse: BaseModel<List<BasketFooterResponse>> = it
                        // Only the first element of data is read; any further elements are
                        // ignored.
                        val savedResponse = footerResponse.data!![0]
                        freeShippingCurrentAmount = savedResponse.freeShippingCurrentAmount
                        freeShippingMaxAmount = savedResponse.freeShippingMaxAmount
                        freeShippingEnabled = savedResponse.freeShippingBanner
                    }
                }
                UNAUTHORIZED_ERROR_CODE -> {
                    // When the fragment has no activity, the safe call skips the dialog.
                    activity?.showDialog(
                        getString(R.string.dialog_default_title),
                        getString(R.string.unauthorized_error_message)
                    )
                }
                FORBIDDEN_ERROR_CODE -> {
                    //BY PASS ERROR
                }
                else -> {
                    activity?.showDialog(
                        getString(R.string.dialog_default_title),
                        getString(R.string.msg_general_error)
                    )
                }
            }
        }
}
