package com.telnedex.evmerel.ui.checkout.paymentInfo

import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetTrue
import com.telnedex.evmerel.utils.ext.setGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment() {

    var mBinding: FragmentPaymentInfoBinding? = null
    private var panMasterPassEditText: MasterPassEditText? = null
    private var cvvMasterPassEditText: MasterPassEditText? = null

    /**
     * Every field is validated even after an earlier one fails, so each invalid field shows its
     * own error. A null binding makes the field count as invalid.
     */
    fun validateInputs(): Boolean {
        var isCardnumber = false
        var isNameoncard = false
        var isCvc = false
        var isExpiredate = false
        var isContractApproved = false
        var isInstallment = false

        isCardnumber = mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) { !mBinding?.etCardNumber?.masterPassEditTextView?.isEmpty().safeGetTrue() }?.safeGetFalse() ?: false

        // The format check runs only when the field is non-empty, so a field never shows both
        // messages.
        if (isCardnumber) {
            isCardnumber = mBinding?.etCardNumber?.validate(R.string.error_card_number_missing) { mBinding?.etCardNumber?.masterpassValidate().safeGetFalse() }?.safeGetFalse() ?: false
        }

        isNameoncard = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) { mBinding?.etNameOnCard?.text?.length.safeGet() != 0 }?.safeGetFalse() ?: false

        if (isNameoncard)
            isNameoncard = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) { mBinding?.etNameOnCard?.text?.length.safeGet() >= 3 }?.safeGetFalse() ?: false

        isCvc = mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) { !mBinding?.etCvc?.masterPassEditTextView?.isEmpty().safeGetTrue() }?.safeGetFalse() ?: false

        if (isCvc)
            isCvc = mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) { mBinding?.etCvc?.masterPassEditTextView?.validate().safeGetFalse() }?.safeGetFalse() ?: false

        isExpiredate = mBinding?.etExpireDate?.validate(R.string.error_payment_expire_empty_message) { mBinding?.etExpireDate?.text?.length.safeGet() != 0 }?.safeGetFalse() ?: false

        if (isExpiredate)
            // The length must exceed 4: four characters fail and five pass.
            isExpiredate = mBinding?.etExpireDate?.validate(R.string.error_payment_expire_error_message) { mBinding?.etExpireDate?.text?.length.safeGet() > 4 }?.safeGetFalse() ?: false


        // American Express cards skip the extra Masterpass CVV check
        isContractApproved = viewModel.installment?.run {
            if ("american_express".equals(cardTypeCode, true)) {
                true
            } else {
                // For other card types, the CVV is also run through the Masterpass validator. A
                // null installment passes here, but it is caught by the installment check below.
                mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) { mBinding?.etCvc?.masterpassValidate().safeGetFalse() }.safeGetFalse()
            }
        } ?: true

        // Shows an error sheet and fails validation when no installment option is chosen.
        isInstallment = if (viewModel.installment == null) {
            showErrorBSD(getString(R.string.error_installment_option_not_selected))
            false
        } else {
            true
        }

        val result = isCardnumber && isNameoncard && isCvc && isExpiredate && isContractApproved && isInstallment

        // These references are stored whether or not validation passed.
        panMasterPassEditText = mBinding?.etCardNumber?.masterPassEditTextView
        cvvMasterPassEditText = mBinding?.etCvc?.masterPassEditTextView

        return result
    }

    private fun verifyPin(pin: MasterPassEditText, masterPassTransactionType: MasterPassTransactionType) {
        hideLoading()
        viewModel.verifyPin(pin, masterPassTransactionType)
    }

    fun closePayAtDoorIfActive() {
        mBinding?.llPayAtDoor?.setGone()
        // If type 3 was selected, its view is now hidden, so fall back to 1 when the user has
        // Masterpass and to 2 otherwise.
        if (getPaymentType() == 3)
            if (viewModel.uiState.value.isHasMasterpass)
                viewModel.paymentType.set(1)
            else
                viewModel.paymentType.set(2)
    }

    override fun initView() {
        super.initView()

        // The viewModel is bound before the init calls below attach listeners to the views.
        mBinding?.viewModel = viewModel
        mBinding?.lifecycleOwner = this
        viewModel.checkoutInfo = clientPreferences.checkoutInfo
        // A missing user leaves the phone number as an empty string.
        viewModel.formattedPhoneNumber = clientPreferences.user?.formattedPhone() ?: ""
        viewModel.mpPhoneNumber = clientPreferences.user?.cellPhone.safeGet()
        viewModel.mpPhoneNumberWithCode = clientPreferences.user?.cellPhoneWithCode.safeGet()
        viewModel.mpUserId = clientPreferences.user?.id.safeGet().toString()
        viewModel.setCounterZero()

        AnalyticManager.checkOutAddressImpression()

        initClickListeners()
        initPaymentMethodChangeListener()
        initAddToMasterpassView()
        initCreditCardNumber()
        initCreditCardCvv()
        initCreditCardExpireDate()
        initNameOnCard()
        initCreditCardInstallments()
        initUserInfo()
        initHasMasterpassCardControl()
        initMasterCardAdapter()
        initGiftCard()
    }

}
