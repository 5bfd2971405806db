/*
 * Holds the address being edited during checkout in a plain mutable field, without observable
 * state.
 */
package com.telnedex.evmerel.ui.checkoutAddressEdit

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.model.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutAddressEditViewModel @Inject constructor() : ViewModel() {

    var selectedAddress: Address? = null
}
