/*
 * Handles the result of deleting an address on the delivery address fragment. The loading
 * indicator is hidden first. On success it shows a toast, may clear the basket and closes the
 * activity; on error it shows an error toast.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils

internal class DeleteAddressResultHandler(private val fragment: NewDeliveryAddressFragment) : (ResourceState<BaseModel<*>>) -> Unit {
    override fun invoke(resourceState: ResourceState<BaseModel<*>>) {
        fragment.hideLoadingIndicator()
        if (resourceState is ResourceState.Success) {
            // The basket is cleared only when the selected address is in the now scope, and this
            // happens before the activity finishes.
            if (fragment.selectedAddress?.isEvmerelNowScope == true) {
                fragment.clearNowBasket()
            }
            Utils.showToast(fragment.context, fragment.getString(R.string.prompt_success_delete_address))
            fragment.activity?.finish()
            return
        }
        // Any state other than Success or Error only hides the indicator.
        if (resourceState is ResourceState.Error<*>) {
            Utils.showToast(fragment.context, fragment.getString(R.string.error_delete_address))
        }
    }
}
