/*
 * Handles the result of deleting an address for the delivery address sheet. On success it clears
 * the now-scope basket when that address is selected, confirms with a toast and finishes the
 * activity; on error it logs to analytics and shows a toast.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager

internal class DeleteAddressResultObserver(
    private val fragment: DeliveryAddressBottomSheetFragment
) : (ResourceState<BaseModel<*>>) -> Unit {
    override fun invoke(state: ResourceState<BaseModel<*>>) {
        // This runs before the when, so the indicator is hidden for every state, including the
        // ones ignored below.
        fragment.hideLoadingIndicator()
        when (state) {
            is ResourceState.Success -> {
                if (fragment.selectedAddress?.isEvmerelNowScope() == true) {
                    fragment.clearNowBasket()
                }
                Utils.showToast(fragment.context, fragment.getString(R.string.prompt_success_delete_address))
                // A detached fragment has no activity, so nothing is finished in that case.
                fragment.activity?.finish()
            }
            is ResourceState.Error -> {
                AnalyticManager.eventCheckoutErrors(
                    FirebaseAnalyticsManager.CheckoutSteps.CheckoutAddress,
                    fragment.getString(R.string.error_delete_address),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                Utils.showToast(fragment.context, fragment.getString(R.string.error_delete_address))
            }
            else -> {}
        }
    }
}
