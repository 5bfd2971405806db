package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.model.Installment
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ui.MasterPassPinDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment() {
    private var dialogPinMasterPass: MasterPassPinDialog? = null

    private var mBinding: FragmentPaymentInfoBinding? = null

    private fun loadMastercardOptions(mastercardResponse: MasterPassCardsInstallmentModel?) {
        viewModel.fillMasterCartOptions(mastercardResponse?.masterpassCard)
        mBinding?.let {
            (it.rvMastercard.adapter as? MasterCardListAdapter)?.apply {
                submitList((viewModel.uiState.value as PaymentInfoUIState).masterPassCardList)
            }
        }

        fillSelectedMastercardOptions()
    }


    private fun loadCreditCardInstallment(installmentResponse: Installment?) {
        viewModel.installment = Installment()
        viewModel.installment = installmentResponse
        viewModel.checkoutInfo?.bankCode = installmentResponse?.bankCode
        val adapter = InstallmentListAdapter { installmentOption ->
            viewModel.selectedInstallment = installmentOption
            setSelectedInstallment(viewModel.selectedInstallment)
        }
        // Marks the first option before the list is submitted, so it shows as the default choice.
        installmentResponse?.installmentOptions?.firstOrNull()?.selected?.set(true)
        adapter.submitList(installmentResponse?.installmentOptions)
        mBinding?.rvOtherCardInstallments?.adapter = adapter
        mBinding?.layoutOtherCardInstallment?.setVisible()
        mBinding?.tvInstallmentInfo?.setGone()
    }

    private fun showPinDialog(pinType: Int, typeOfOperation: MasterPassTransactionType) {
        // Hides the loading indicator so the PIN dialog is not shown behind it.
        hideLoading()
        dialogPinMasterPass = MasterPassPinDialog()

        dialogPinMasterPass?.listener = object : MasterPassPinDialog.PinDialogListener {
            override fun pinCancelled() {
                dialogPinMasterPass?.dismiss()
                handleMPResponse(true, "", "", false)
            }

            override fun pinEntered(pinEditText: MasterPassEditText) { // PIN DIALOGDA PİN GİRİLDİKTEN SONRA TETİKLENİR
                dialogPinMasterPass?.dismiss()

                verifyPin(pinEditText, typeOfOperation)
            }

            override fun pinReset() {
                dialogPinMasterPass?.dismiss()
                // A PIN reset refreshes the token for the same operation that asked for the PIN.
                refreshMpToken(typeOfOperation)
            }
        }
        dialogPinMasterPass?.setMasterPassPinType(pinType)
        dialogPinMasterPass?.show(requireActivity().supportFragmentManager, "MasterPassPinDialog")
    }

    private fun onCreditCardPayClick() {
        // Payment type codes used here are 1 Masterpass, 2 credit card, 3 pay at door and 4 gift
        // card. Clicking the type that is already active neither scrolls nor resets it.
        if (paymentType != 2) {
            (activity as CheckoutActivity).scrollToOrderLabel()

            viewModel.paymentType.set(2)
        }
    }

    private fun onGiftCardPayClick() {
        if (paymentType != 4) {
            (activity as CheckoutActivity).scrollToOrderLabel()

            viewModel.paymentType.set(4)
        }
    }

    private fun onMasterCardSelectClick(item: MasterCartItem) {
        (viewModel.uiState.value as PaymentInfoUIState).masterPassCardList?.forEach {
            // Clears every other card's selection. Cards that share the clicked card's uniqueId
            // all end up selected.
            it.selected = it.uniqueId == item.uniqueId
        }
        notifyMasterCardListAdapter()

        setSelectedMasterpassInstallment()
        fillSelectedMastercardOptions()
    }

    private fun onMasterpassPayClick() {
        if (paymentType != 1) {
            (activity as CheckoutActivity).scrollToOrderLabel()

            viewModel.paymentType.set(1)
        }
    }

    private fun onPayAtDoorPayClick() {
        if (paymentType != 3) {
            (activity as CheckoutActivity).scrollToOrderLabel()
            viewModel.paymentType.set(3)
        }
    }

    private fun setSelectedInstallment(installmentOption: InstallmentOption?) {
        activity?.let {
            (it as CheckoutActivity).installmentSelected(installmentOption)

        }
        // A missing count is treated as 0. Only counts above 1 are logged, while the activity is
        // told about every selection, null included.
        if ((installmentOption?.installmentCount ?: 0) > 1)
            AnalyticManager.installmentSelected(installmentOption?.installmentCount)
    }

    private fun updateCheckoutInfoGiftCardType(isOnlyGiftCardPayment: Boolean) {
        // Read, change, write back. If no checkoutInfo is stored, null is written back unchanged.
        val checkoutInfo = clientPreferences.checkoutInfo
        checkoutInfo?.onlyGiftCardPayment = isOnlyGiftCardPayment
        clientPreferences.checkoutInfo = checkoutInfo
    }

    /**
     * Two-step check: the length rule runs only when the field is non-empty, so only one error
     * shows at a time. Length must be strictly greater than GIFT_CARD_MIN_LEN, so a number of
     * exactly that length fails.
     */
    private fun validateGiftCardNumber(): Boolean =
        safeGetFalse(mBinding?.ivGiftCardNumber?.validate(R.string.error_gift_card_field_empty) {
            mBinding?.ivGiftCardNumber?.text?.length.safeGet() != 0
        }).also {
            if (it)
                return safeGetFalse(mBinding?.ivGiftCardNumber?.validate(R.string.error_gift_card_field_len_error) {
                    (mBinding?.ivGiftCardNumber?.text?.length ?: 0) > GIFT_CARD_MIN_LEN
                })
        }


}
