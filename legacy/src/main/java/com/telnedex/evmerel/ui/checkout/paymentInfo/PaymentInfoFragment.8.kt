package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.widget.TextView
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.util.MasterPassInfo
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.dialog.EvmerelInfoBSD
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.GarantiCvvInputBottomSheetFragment
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment() {

    companion object

    private var mBinding: FragmentPaymentInfoBinding? = null

    @Suppress("unused")
    fun payWithMasterPass(isContinue: Boolean) {

        // Only payment type 1 goes through MasterPass. Any other type stops here with a generic
        // error.
        if (!(getPaymentType() == 1)) {
            showErrorBSD(getString(R.string.error_message_generic))
            return
        }

        // Only the first selected card is used. A null list or no selection gives null, which
        // fails the installment check below with the card-info error.
        val selectedMasterCartItem =
            (viewModel.uiState.value as PaymentInfoUIState).masterPassCardList?.filter {
                it.isSelected
            }?.firstOrNull()

        // A fresh call drops any earlier CVV field, so a card that needs one always asks again.
        if (!isContinue)
            selectedMasterCartItem?.masterPassEditText = null

        if (selectedMasterCartItem?.masterPassCardModel?.installmentOptions == null) {
            showErrorBSD(getString(R.string.error_check_card_info))
            return
        }

        // The chosen option is required because its installmentCount is copied into
        // mpCheckoutInfo.
        if (selectedMasterCartItem.selectedOption == null) {
            showErrorBSD(getString(R.string.error_installment_option_not_selected))
            return
        }

        // checkoutInfo is reloaded from preferences before the MasterPass fields are attached.
        // onSuccess writes it back with the transaction token.
        viewModel.setCheckoutInfo(clientPreferences.checkoutInfo)

        // Cards with EFT code 0062 need a CVV entered before the purchase
        val masterPassEditText: MasterPassEditText? = if (selectedMasterCartItem.eftCode == "0062") {
            // The stored CVV field is reused only when it is set and not empty. Otherwise the
            // sheet is shown and this call returns; the purchase resumes from the sheet's
            // listener.
            if (selectedMasterCartItem.masterPassEditText != null && !selectedMasterCartItem.masterPassEditText?.isEmpty()!!) {

                selectedMasterCartItem.masterPassEditText
            } else {


                val fragment = GarantiCvvInputBottomSheetFragment()
                fragment.setMasterCardItem(selectedMasterCartItem)
                fragment.show(
                    requireActivity().supportFragmentManager,
                    "GarantiCvvInputBottomSheetFragment"
                )
                fragment.setListener { payWithMasterPass(true) }
                return
            }
        } else {

            null
        }

        // The amount is parsed from the total shown in the activity, so the charge matches the
        // displayed total.
        val mp = Utils.getMasterPriceAmount(
            (activity as CheckoutActivity)
                .findViewById<TextView>(R.id.tvTotal).text.toString()

        )
        // A result of -1 stops the payment with a generic error.
        if (mp != null && mp == -1) {
            showErrorBSD(getString(R.string.error_message_generic))
            return
        }

        showLoadingIndicator()

        viewModel.mpCheckoutInfo?.installmentCount =
            selectedMasterCartItem.selectedOption?.installmentCount

        viewModel.mpCheckoutInfo?.maskedCardNumber =
            selectedMasterCartItem.maskedPan

        viewModel.mpCheckoutInfo?.referenceNo =
            (viewModel.uiState.value as PaymentInfoUIState).mpReferenceCode

        viewModel.mpCheckoutInfo?.token =
            (viewModel.uiState.value as PaymentInfoUIState).mpToken

        viewModel.mpCheckoutInfo?.useMasterPass = true

        // checkoutInfo holds the same mpCheckoutInfo object, so the transaction token set through
        // it in onSuccess lands on mpCheckoutInfo too.
        viewModel.checkoutInfo?.masterPassInfo = viewModel.mpCheckoutInfo


        // The macro merchant id is set only when it is neither null nor empty.
        if (selectedMasterCartItem.masterPassCardModel?.macroMerchantId != null && !selectedMasterCartItem.masterPassCardModel?.macroMerchantId.equals(
                ""
            )
        ) {
            MasterPassInfo.setMacroMerchantId(selectedMasterCartItem.masterPassCardModel?.macroMerchantId)
        }


        mp?.let {
                MasterPassServiceManager.getInstance()?.masterPassServices?.apply {
                    purchase(
                        (viewModel.uiState.value as PaymentInfoUIState).mpToken, selectedMasterCartItem.name, it,
                        "", (viewModel.uiState.value as PaymentInfoUIState).mpReferenceCode, selectedMasterCartItem.masterPassCardModel?.installmentOptions?.size ?: -1, "", "", masterPassEditText,

                        object : PurchaseListener {
                            override fun onSuccess(purchaseResult: PurchaseResult) {
                                viewModel.checkoutInfo?.masterPassInfo?.transactionToken =
                                    purchaseResult.token
                                // The token is persisted before control passes to the activity's
                                // checkoutMP.
                                clientPreferences.checkoutInfo = viewModel.checkoutInfo
                                hideLoadingIndicator()
                                (activity as CheckoutActivity).checkoutMP()

                            }

                            override fun onVerifyUser(errorResult: ServiceResult) {
                                // Codes 5008 and 5007 open the PIN dialog with 1, and 5001 with 2.
                                // Code 5010 reports that 3D is not supported. Any other code does
                                // nothing in this branch.
                                if (errorResult.responseCode == "5008") {
                                    showPinDialog(
                                        1,
                                        MasterPassTransactionType.PURCHASE
                                    )
                                } else if (errorResult.responseCode == "5001") {
                                    showPinDialog(
                                        2,
                                        MasterPassTransactionType.PURCHASE
                                    )
                                } else if (errorResult.responseCode == "5007") {
                                    showPinDialog(
                                        1,
                                        MasterPassTransactionType.PURCHASE
                                    )
                                } else if (errorResult.responseCode == "5010") {

                                    handleMPResponse(
                                        false,
                                        errorResult.responseCode,
                                        getString(R.string.masterpass_error_3d_not_supported),
                                        false
                                    )
                                }
                            }

                            override fun onInternalError(internalError: InternalError) {

                                // The internal error code is passed as both code and message, and
                                // the last flag is true, unlike service errors.
                                handleMPResponse(
                                    false,
                                    internalError.errorCode,
                                    internalError.errorCode,
                                    true
                                )
                            }

                            override fun onServiceError(serviceError: ServiceError) {

                                handleMPResponse(
                                    false,
                                    serviceError.responseCode,
                                    serviceError.responseDesc,
                                    false
                                )
                            }
                        })
                }
        }


    }

    fun setBasketInfo(basket: Basket?) {

        // A null basket skips these updates, but the visibility logic below still runs on the
        // current UI state.
        basket?.apply {
            viewModel.isAvailablePayAtDoor.set(this.isPayAtDoorActive)
            mBinding?.llPayAtDoor.setVisible(this.isPayAtDoorActive.safeGetFalse())
            viewModel.payAtDoorPrice = Utils.getDoublePrice(this.payAtDoorPrice)
            viewModel.totalPrice = Utils.getDoublePrice(this.campaignAppliedPrice)
            viewModel.totalAmount = Utils.getDoublePrice(this.totalAmountToBePaid)
            mBinding?.tvPayAtDoorPrice?.text = this.payAtDoorPrice.toString()
            initPayAtDoorDescription(this.defaultPayAtDoorCashCompanyName.safeGet())
            viewModel.appliedGiftCardNumber = this.giftCardCode.safeGet()
            viewModel.appliedGiftCardAmountWithTL = this.giftCardAmount.safeGet()
        }


        // Once a gift card amount is applied, the gift card entry is hidden and the applied view
        // is shown.
        if ((viewModel.uiState.value as PaymentInfoUIState).appliedGiftCardAmount.safeGet() > 0.0) {

            mBinding?.llPayWithGiftCard?.setGone()



            // When the total is zero, the gift card covers the whole order. Checkout is then
            // marked as a gift card payment and every other payment option is hidden.
            if (viewModel.totalPrice.safeGet() == 0.0 && (viewModel.uiState.value as PaymentInfoUIState).appliedGiftCardAmount.safeGet() > 0.0) {
                updateCheckoutInfoGiftCardType(true)
                mBinding?.layoutMasterpassPrompt?.setGone()
                viewModel.setShouldSavedCardsVisible(false)
                mBinding?.layoutOtherCards?.setGone()
                mBinding?.llPayAtDoor?.setGone()
            }

            else {
                // While a balance remains, the payment type is reset to 0.
                viewModel.paymentType.set(0)
            }
            mBinding?.giftCardAppliedView?.root?.setVisible()
        } else {
            mBinding?.layoutMasterpassPrompt?.setVisible((viewModel.uiState.value as PaymentInfoUIState).isConnectStateVisible.safeGetFalse())

            viewModel.setShouldSavedCardsVisible(true)
            mBinding?.layoutOtherCards?.setVisible()
            mBinding?.llPayWithGiftCard?.setVisible()
            mBinding?.giftCardAppliedView?.root?.setGone()
        }


    }

    fun setOrderSummary(basketResult: Basket) {

        // With no stored summary, the field copies are skipped, and null is written back and
        // passed to the activity.
        val orderSummary = clientPreferences.orderSummary

        orderSummary?.bonusAmount = basketResult.bonusAmount

        orderSummary?.bonusKey = basketResult.bonusKey

        orderSummary?.campaignAppliedPrice = basketResult.campaignAppliedPrice

        orderSummary?.cargo = basketResult.cargo

        orderSummary?.giftCardAmount = basketResult.giftCardAmount

        orderSummary?.giftPackTotal = basketResult.giftPackTotal

        orderSummary?.hasGiftPack = basketResult.isHasGiftPack

        orderSummary?.hopiCampaign = basketResult.isHopiCampaign

        orderSummary?.subTotal = basketResult.subTotal

        orderSummary?.totalCampaignCouponHopiBonus =
            basketResult.totalCampaingCouponHopiBonus

        orderSummary?.totalCampaignDiscount = basketResult.totalCampaignDiscount


        clientPreferences.orderSummary = orderSummary

        (activity as CheckoutActivity).setBasketInfo(basketResult, orderSummary)
    }

    /**
     * Nothing happens when the list has no MasterCardListAdapter.
     */
    fun setSelectedMasterpassInstallment() {
        (mBinding?.rvMastercard?.adapter as MasterCardListAdapter?)?.let { it1 ->
            setSelectedInstallment(
                it1.selectedInstallment
            )
        }
    }

    fun showErrorBSD(message: String?, title: String = "") {
        // The button only closes the sheet, because its callback is empty.
        EvmerelInfoBSD(
            null,
            title,
            message,
            getString(R.string.okay_uppercase)
        ) { }.show(childFragmentManager, "NowInfoBSD")


    }



}
