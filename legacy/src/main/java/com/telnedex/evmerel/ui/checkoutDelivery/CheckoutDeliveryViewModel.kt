/*
 * Holds the address chosen for checkout delivery, starting null, for the lifetime of this
 * ViewModel.
 */
package com.telnedex.evmerel.ui.checkoutDelivery

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.model.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutDeliveryViewModel @Inject constructor() : ViewModel() {
    var selectedAddress: Address? = null
}
