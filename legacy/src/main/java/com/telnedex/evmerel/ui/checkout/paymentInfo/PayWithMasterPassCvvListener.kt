/*
 * Receives the CVV field from the CVV bottom sheet and stores it on the chosen MasterPass card
 * item. It then asks the fragment to pay with MasterPass, passing true.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.GarantiCvvInputBottomSheetFragment

class PayWithMasterPassCvvListener(private val item: MasterCartItem, private val fragment: PaymentInfoFragment) :
    GarantiCvvInputBottomSheetFragment.CvvInputResultListener {
    override fun cvvSuccessListener(cvvMasterPassEditText: MasterPassEditText?) {
        item.masterPassEditText = cvvMasterPassEditText
        fragment.payWithMasterPass(true)
    }
}
