package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.CreditCardInfo
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.collectEvent
import com.telnedex.evmerel.utils.collectState
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoFragment : BaseFragment() {

    companion object {
        /**
         * onActivityResult handles only results carrying this request code.
         */
        private const val MP_RETURN_RESULT = 11
    }

    var mBinding: FragmentPaymentInfoBinding? = null

    /**
     * Reports through isValid only: false at once on invalid input, otherwise from the MasterPass
     * callbacks, so the result may arrive later or not at all.
     */
    fun isCreditCardInputValid(isValid: (Boolean) -> Unit, currentBasket: Basket) {
        val inputsValid = validateInputs()
        if (inputsValid) {
            // Built before registration so the success callback can add the returned card number
            // and cvv to it.
            val creditCardInfo = CreditCardInfo()
            creditCardInfo.nameOnCard = mBinding?.etNameOnCard?.text
            creditCardInfo.month = viewModel.selectedMonth
            creditCardInfo.year = viewModel.selectedYear

            if (clientPreferences.user == null) {
                viewModel.masterPassToken = "123"
                viewModel.mpPhoneNumber = "0654"
            }

            val masterPassService = MasterPassServiceManager.getInstance()
                ?.getMasterPassServices(viewModel.uiState.value.mpReferenceCode)
            masterPassService?.registerCard(
                viewModel.uiState.value.mpToken,
                mBinding?.etCardNumber?.masterPassEditTextView,
                viewModel.selectedMonth?.toInt() ?: 0,
                viewModel.selectedYear?.toInt() ?: 0,
                "",
                viewModel.uiState.value.mpReferenceCode,
                mBinding?.etNameOnCard?.text,
                mBinding?.etCvc?.masterPassEditTextView,
                mBinding?.cbMasterPassAddCard,
                object : RegisterCardListener {
                    override fun onSuccess(registerCardResult: RegisterCardResult) {
                        // Card data is stored only when result is false and the inputs still
                        // validate; otherwise isValid is never called on success.
                        if (!registerCardResult.result) {
                            if (validateInputs()) {
                                creditCardInfo.apply {
                                    cardNumber = registerCardResult.card.cardNumber
                                    cvc = registerCardResult.card.cvv
                                    is3DPayment = mBinding?.cb3DSecurePayment?.isChecked
                                }

                                val previousBankCode = viewModel.checkoutInfo?.bankCode

                                // Reload checkout info, keeping the previously selected bank code
                                viewModel.checkoutInfo = clientPreferences.checkoutInfo
                                viewModel.checkoutInfo?.bankCode = previousBankCode
                                viewModel.checkoutInfo?.installmentOption =
                                    viewModel.selectedInstallment
                                viewModel.checkoutInfo?.creditCardInfo = creditCardInfo
                                // Persisted so a later read of clientPreferences.checkoutInfo
                                // includes the card, bank code and installment.
                                clientPreferences.checkoutInfo = viewModel.checkoutInfo
                                isValid(true)
                            }
                        }
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        isValid(false)
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        isValid(false)
                    }

                    // Because isValid is not called here, the caller gets no answer on this path.
                    override fun onInternalError(internalError: InternalError) {
                        // Internal errors are ignored
                    }
                }
            )
        } else {
            // inputsValid is always false in this branch.
            isValid(inputsValid)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            MP_RETURN_RESULT -> {
                if (resultCode == RESULT_OK) {
                    // Without a stored user these fall back to empty values.
                    viewModel.formattedPhoneNumber =
                        clientPreferences.user?.formattedPhone() ?: ""
                    viewModel.mpPhoneNumber = clientPreferences.user?.cellPhone.safeGet()
                    viewModel.mpPhoneNumberWithCode =
                        clientPreferences.user?.cellPhoneWithCode.safeGet()
                    // The id goes through safeGet before toString, so it is never the text of a
                    // null.
                    viewModel.mpUserId = clientPreferences.user?.id.safeGet().toString()
                    // checkMasterPass runs only after the config loads; on failure nothing further
                    // happens.
                    viewModel.getMasterpassConfig { isConfigLoaded ->
                        if (isConfigLoaded) {
                            viewModel.checkMasterPass()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentPaymentInfoBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        collectState(viewModel.uiState) { renderView(it) }
        collectEvent(viewModel.uiEvent) { handleEvent(it) }
    }

    fun openPayAtDoorIsActive() {
        if (viewModel.isAvailablePayAtDoor.get() == true) {
            mBinding?.llPayAtDoor?.setVisible()
        }
    }
}
