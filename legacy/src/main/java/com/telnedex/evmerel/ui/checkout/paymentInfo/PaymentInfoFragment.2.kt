package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import cardtek.masterpass.attributes.MasterPassEditTextListener
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.model.Installment
import com.telnedex.evmerel.model.InstallmentOptionsReq
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MPCNameInputBottomSheet
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import com.telnedex.evmerel.utils.ui.MasterPassPinDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment() {

    private var dialogPinMasterPass: MasterPassPinDialog? = null

    var mBinding: FragmentPaymentInfoBinding? = null

    private fun fillSelectedMastercardOptions() {
        // A tapped option is stored in the view model first, and the UI then reads it back from
        // there.
        val rvMastercardInstallmentAdapter =
            InstallmentListAdapter(onInstallmentSelected = { opt ->
                val masterCardListAdapter = mBinding?.rvMastercard?.adapter as? MasterCardListAdapter
                masterCardListAdapter?.selectedMastercardInstallmentList
                viewModel.setSelectedInstallment(opt)
                setSelectedInstallment(viewModel.selectedInstallment)
            })
        // The list and the initial selection come from the card adapter. If that adapter is
        // missing or of another type, both are null.
        rvMastercardInstallmentAdapter.submitList(
            (mBinding?.rvMastercard?.adapter as? MasterCardListAdapter)?.selectedMastercardInstallmentList
        )
        setSelectedInstallment(
            (mBinding?.rvMastercard?.adapter as? MasterCardListAdapter)?.selectedInstallment
        )
        mBinding?.rvMastercardInstallments?.adapter =
            rvMastercardInstallmentAdapter

        mBinding?.layoutMastercardInstallment?.setVisible()
    }

    private fun initCreditCardCvv() {
        mBinding?.etCvc?.isFocusableInTouchMode = true
        // NEXT hides the keyboard and moves focus to the installment layout. Returning true
        // consumes every IME action, not only NEXT.
        mBinding?.etCvc?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard(v)
                v.clearFocus()
                mBinding?.layoutOtherCardInstallment?.requestFocus()
            }
            true
        }
        mBinding?.etCvc?.setEndIconClickListener {
            mBinding?.etCvc?.run {
                showTopSnackBack(
                    getString(R.string.cvv_tooltip_info_text),
                    R.color.code_black,
                    R.color.white,
                    false
                ) {}
            }
        }
        mBinding?.etCvc?.binding?.editText?.run {
            // Both this watcher and the MasterPass listener below re-run isCvvOK, so the CVV is
            // re-checked whichever path reports the edit.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    isCvvOK()
                }

            })

            setTextChangeListener(object : MasterPassEditTextListener {
                override fun onEditTextChanged() {
                    isCvvOK()
                }
            })
        }

    }

    /**
     * Counts whole months since January 1970. Calendar.MONTH is zero-based, so the second month of
     * 1971 gives (1971 - 1970) * 12 + 1 = 13.
     */
    private fun getCurrentMonth(): Int {
        val c = Calendar.getInstance()
        val seed = 1970
        return (c[Calendar.YEAR] - seed) * 12 + c[Calendar.MONTH]
    }

    private fun getInstallmentForCreditCard(cardNumber: String) {
        RestControllerFactory.getInstance().checkoutFactory.getInstallmentOptions(viewModel.userToken, InstallmentOptionsReq(cardNumber, isSameDayShipping, selectedSameDayShippingOptionSlot, isPickup))
            .enqueue(object : NetworkCallback<Installment>() {
                override fun onResponse(call: Call<Installment>, response: Response<Installment>) {
                    // Returns before super.onResponse when the fragment is detached, so no
                    // callback work touches a dead view.
                    if (activity == null || !isAdded) return
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        loadCreditCardInstallment(response.body())
                    } else if (!response.isSuccessful) {
                        showErrorBSD(getString(R.string.error_installment_option_not_selected))
                    }
                }
            })
    }

    /**
     * name input only for saving card in masterpass
     **/
    private fun getMasterPassCardNameAndAddToMasterpass() {
        MPCNameInputBottomSheet().apply {
            show(
                requireActivity().supportFragmentManager,
                MPCNameInputBottomSheet::class.java.simpleName
            )
            setListener(object : MPCNameInputBottomSheet.CardNameInputResultListener {
                override fun cardNameSuccessListener(cardName: String) {
                    viewModel.setCardName(cardName)
                    addCardToMasterPass(cardName)
                }

                // Unchecks the save-card box, so a cancelled name entry does not leave the card
                // marked for saving.
                override fun cardNameCancelListener() {
                    mBinding?.cbMasterPassAddCard?.isChecked = false
                }
            })
        }
    }

    private fun handleEvent(event: PaymentInfoUIEvent) {
        when (event) {
            is PaymentInfoUIEvent.SuccessAddedCard -> {
                showTopSnackBar(
                    getString(R.string.saved_cards_added_success).safeGet(),
                    R.color.niagara, R.color.white
                )
            }
            is PaymentInfoUIEvent.ShowErrorMessage -> {
                hideLoading()
                // Uses the server message when it is non-empty. Otherwise it maps the error code
                // to a message.
                showTopSnackBar(
                    (
                        if (event.errorMessage?.isNotEmpty().safeGetFalse()) event.errorMessage
                        else Utils.getErrorMessageMasterPass(event.errorCode)
                    ).safeGet(),
                    R.color.cinnabar,
                    R.color.white
                )
            }
            is PaymentInfoUIEvent.ShowInValidPhoneDialog -> {
                showTopSnackBar(
                    getString(R.string.mp_error_invalid_phone).safeGet(),
                    R.color.cinnabar,
                    R.color.white
                )
            }
            is PaymentInfoUIEvent.ResetToken -> {
                hideLoading()
                refreshMpToken(event.transactionType)
            }
            is PaymentInfoUIEvent.ShowVerifyUser -> {
                hideLoading()
                showPinDialog(event.masterpassPinType, event.transactionType)
            }
            is PaymentInfoUIEvent.DisableMasterPass -> {
                hideLoading()
                disableMasterPass()
            }
            is PaymentInfoUIEvent.PopBack -> {
                hideLoading()
                requireActivity().onBackPressed()
            }
            is PaymentInfoUIEvent.ShowLoading -> {
                showLoading()
            }
            is PaymentInfoUIEvent.HideLoading -> {
                hideLoading()
            }
            is PaymentInfoUIEvent.ContinuePurchase -> {
                // The verification token is written into the checkout info and persisted before
                // checkoutMP runs. The cast throws if the host activity is not a CheckoutActivity.
                viewModel.checkoutInfo?.masterPassInfo?.transactionToken = event.verificationResultToken
                clientPreferences.setCheckoutInfo(viewModel.checkoutInfo)
                (activity as CheckoutActivity).checkoutMP()
            }
            is PaymentInfoUIEvent.ClearEnteredCardInfo -> {
                clearEnteredCardInfo()
            }
            is PaymentInfoUIEvent.LoadMastercardOptions -> {
                loadMastercardOptions(event.mastercardResponse)
            }
            else -> {}
        }
    }

    /**
     * Result of a MasterPass call. Returns at once if the activity is finishing, and nothing runs
     * if the fragment has no activity.
     */
    private fun handleMPResponse(isCanceled: Boolean, errorCode: String, message: String, isTimeOut: Boolean) {
        if (activity?.isFinishing == true)
            return

        // The body touches dialogs and views, so it is posted to the UI thread.
        activity?.runOnUiThread {
            if (dialogPinMasterPass != null && dialogPinMasterPass!!.isShowing) {
                // For these codes the PIN dialog stays open with its field cleared so the user can
                // enter the PIN again. Any other code closes the dialog and drops the reference.
                when (errorCode) {
                    "1430", "1409", "E008" -> {
                        dialogPinMasterPass?.clearPinEditText()
                    }
                    else -> {
                        if (dialogPinMasterPass?.isShowing == true && dialogPinMasterPass?.isVisible == true) {
                            dialogPinMasterPass?.dismiss()
                        }
                        dialogPinMasterPass = null
                    }
                }
                // Only has an effect when the dialog was kept. After the else branch the reference
                // is null and this does nothing.
                dialogPinMasterPass?.hideProgress()
            }

            // A cancel or an empty message produces no analytics event and no error popup. The
            // loading indicator is hidden in every case.
            if (!isCanceled && message.isNotEmpty()) {
                AnalyticManager.eventCheckoutErrors(
                    steps = FirebaseAnalyticsManager.CheckoutSteps.Checkout,
                    error = message,
                    section = FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                Utils.showMasterPassError(context, message, isTimeOut)
            }

            hideLoadingIndicator()
        }
    }

    private fun initClickListeners() {
        mBinding?.run {
            layoutOthercardTitle.setOnClickListener {
                onOthercardTitleClick()
            }

            llPayWithGiftCard.setOnClickListener {
                onPayWithGiftCardClick()
            }

            layoutMasterpassTitle.setOnClickListener {
                onMasterpassTitleClick()
            }

            layoutPayAtDoorTitle.setOnClickListener {
                onPayAtDoorTitleClick()
            }

            btnLinkMasterPass.setOnClickListener {
                onLinkMasterPassClick()
            }
        }
    }
}
