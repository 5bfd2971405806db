/*
 * Runs the checkout payment-method screen. The view model's paymentType observable switches
 * between saved MasterPass cards (1), a manually entered card (2), pay at door (3) and gift card
 * (4), and its callback shows the matching section and resets the others. Entered-card fields
 * re-validate as text changes, the card's first six characters trigger an installment request, and
 * a full validateInputs pass gates saving the card to MasterPass or registering it for checkout.
 * MasterPass steps report back through uiEvent handling, the PIN dialog and refreshMpToken, which
 * resumes the interrupted operation. Gift-card apply and remove calls each end in a basket reload
 * that redraws prices and sections and is handed to the hosting CheckoutActivity, which every cast
 * here requires.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import cardtek.masterpass.attributes.MasterPassEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetRemoveGiftBinding
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetTrue
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ui.MasterPassPinDialog
import dagger.hilt.android.AndroidEntryPoint
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import cardtek.masterpass.attributes.MasterPassEditTextListener
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Installment
import com.telnedex.evmerel.model.InstallmentOptionsReq
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MPCNameInputBottomSheet
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import java.util.Calendar
import retrofit2.Call
import retrofit2.Response
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import cardtek.masterpass.attributes.CardNumberTextListener
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.isNotNull
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.view.ViewCompat
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.CreditCardInfo
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.collectEvent
import com.telnedex.evmerel.utils.collectState
import android.widget.TextView
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.util.MasterPassInfo
import com.telnedex.evmerel.dialog.EvmerelInfoBSD
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.GarantiCvvInputBottomSheetFragment
import android.view.KeyEvent
import androidx.databinding.Observable

// This file shows part 4 of 9 of PaymentInfoFragment: the gift card apply action,
// the MasterPass config check, MasterPass checkbox and card list setup,
// name-on-card and pay-at-door text, user info, and the card number, CVV
// and name validation helpers.
// Used here, declared in other parts:
//   private fun getMasterPassCardNameAndAddToMasterpass()
//   private fun onMasterCardSelectClick(item: MasterCartItem)
//   fun validateInputs(): Boolean
//   val viewModel: PaymentInfoViewModel
@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment(R.layout.fragment_payment_info) {
    var checkBox: CheckBox? = null
    /**
     * Set to the CVC field's MasterPass view at the end of every validateInputs call, whether or
     * not validation passes.
     */
    var cvvMasterPassEditText: MasterPassEditText? = null

    /**
     * The PIN dialog currently on screen. showPinDialog replaces it, and handleMPResponse
     * dismisses it and drops the reference for most error codes, so it can be null while a
     * MasterPass flow is still running.
     */
    private var dialogPinMasterPass: MasterPassPinDialog? = null

    /**
     * Assigned in onViewCreated before super runs and cleared in onDestroyView. Every access goes
     * through ?., so calls that arrive after the view is gone do nothing.
     */
    var mBinding: FragmentPaymentInfoBinding? = null
        private set
    /**
     * Like cvvMasterPassEditText, refreshed from the card-number field by each validateInputs
     * call.
     */
    var panMasterPassEditText: MasterPassEditText? = null

    val viewModel: PaymentInfoViewModel by viewModels()
    /**
     * Gift card numbers must be strictly longer than this. validateGiftCardNumber rejects 15
     * characters and accepts 16.
     */
    val GIFT_CARD_MIN_LEN = 15

    // Card number prefixes handled as American Express cards
    private var amexCardList = intArrayOf(
        113012, 113015, 113032, 113059,
        374421, 374422, 374423, 374424, 374425, 374426, 374427, 374428, 375622, 375623, 375624, 375625, 375626, 375627,
        375628, 375629, 375631, 377137, 377140, 377141, 377142, 377143, 377596, 377597, 377598, 377599, 378332,
        379369, 379370, 379371, 113064, 113134
    )

    /**
     * Checks card number, name, CVC and expiry with the same two-stage rules as validateInputs,
     * without the installment and contract checks, and then asks the view model to add the card.
     * Each field is tested for emptiness first and for format only after that, so a field shows at
     * most one message. Month and year come from the view model as filled by the expiry watcher,
     * falling back to 0 when unset. The name text and edit views are force-unwrapped, so this must
     * run only while the binding exists.
     */
    private fun addCardToMasterPass(cardName: String) {
        val validate1 = if (mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) { !mBinding?.etCardNumber?.getMasterPassEditTextView()?.isEmpty().safeGetTrue() }.safeGetFalse()) {
            mBinding?.etCardNumber?.validate(R.string.error_card_number_missing) {
                mBinding?.etCardNumber?.masterpassValidate().safeGetFalse()
            }.safeGetFalse()
        } else {
            false
        }

        // Name: an empty field fails with the empty message, and one or two characters fail the
        // length check. For example, "Al" fails and "Ali" passes.
        val validate2 = if (mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) { mBinding?.etNameOnCard?.text?.length.safeGet() != 0 }.safeGetFalse()) {
            mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) { mBinding?.etNameOnCard?.text?.length.safeGet() >= 3 }.safeGetFalse()
        } else {
            false
        }

        // CVC: once the field is non-empty, the MasterPass view's own validate() decides the
        // format stage.
        val validate3 = if (mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) { !mBinding?.etCvc?.getMasterPassEditTextView()?.isEmpty().safeGetTrue() }.safeGetFalse()) {
            mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) {
                mBinding?.etCvc?.getMasterPassEditTextView()?.validate().safeGetFalse()
            }.safeGetFalse()
        } else {
            false
        }

        // Expiry needs more than four characters, which means the full MM/YY form such as "08/27";
        // "08/2" fails.
        val validate4 = if (mBinding?.etExpireDate?.validate(R.string.error_payment_expire_empty_message) { mBinding?.etExpireDate?.text?.length.safeGet() != 0 }.safeGetFalse()) {
            mBinding?.etExpireDate?.validate(R.string.error_payment_expire_error_message) { mBinding?.etExpireDate?.text?.length.safeGet() > 4 }.safeGetFalse()
        } else {
            false
        }

        // All four validate calls have already run, so every invalid field has its message applied
        // before this combined check.
        if (validate1 && validate2 && validate3 && validate4) {
            viewModel.addNewCard(
                mBinding?.etNameOnCard?.text!!,
                cardName,
                mBinding?.etCardNumber?.getMasterPassEditTextView()!!,
                viewModel.selectedMonth?.toInt() ?: 0,
                viewModel.selectedYear?.toInt() ?: 0,
                mBinding?.etCvc?.getMasterPassEditTextView()!!,
                (mBinding?.cbMasterPassAddCard)!!
            )
        }
    }

    /**
     * Builds a confirmation bottom sheet for removing the applied gift card. The remove button
     * cancels the sheet first and then starts removal through the view model with a loading
     * indicator. The remove and basket observers set up in initGiftCard hide that indicator later.
     */
    private fun basketDeleteGiftClickedEvent() {
        val basketBinding = BottomSheetRemoveGiftBinding.inflate(layoutInflater)
        val basketBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

        basketBottomSheetDialog.run {
            setContentView(basketBinding.root)
            // Forces the sheet fully open. Expanding it and setting the peek height to its
            // measured height keeps it from collapsing to a partial peek.
            setOnShowListener {
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = bottomSheet.height
            }
        }

        basketBinding.run {
            basketBottomSheetRemove.setOnClickListener {
                basketBottomSheetDialog.cancel()

                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardNumber.safeGet())

                showLoadingIndicator()
            }
            // Cancel and the close icon only dismiss the sheet.
            basketBottomSheetCancel.setOnClickListener { basketBottomSheetDialog.cancel() }
            ivClose.setOnClickListener { basketBottomSheetDialog.cancel() }
        }

        basketBottomSheetDialog.show()
    }

    /**
     * Resets the entered-card form. Both checkboxes are unchecked, the card installment list is
     * hidden in favour of the info text, and all four fields are emptied. View-model values such
     * as selectedMonth, selectedYear and installment are left as they are. invalidateAll makes the
     * data binding re-evaluate its expressions so the bound views catch up.
     */
    private fun clearEnteredCardInfo() {
        mBinding?.cbMasterPassAddCard?.isChecked = false
        mBinding?.cb3DSecurePayment?.isChecked = false
        mBinding?.layoutOtherCardInstallment?.setGone()
        mBinding?.tvInstallmentInfo?.setVisible()
        mBinding?.etNameOnCard?.clear()
        mBinding?.etCardNumber?.clear()
        mBinding?.etCvc?.clear()
        mBinding?.etExpireDate?.clear()
        mBinding?.invalidateAll()
    }

    /**
     * Posts the reset through runOnUiThread. Without an attached activity, nothing happens.
     */
    private fun disableMasterPass() {
        activity?.runOnUiThread {
            clearEnteredCardInfo()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to refresh the user data and MasterPass state
         * on RESULT_OK.
         */
        private const val MP_RETURN_RESULT = 99
    }

    /**
     * Rebuilds the installment list for the MasterPass card currently selected in rvMastercard. A
     * fresh InstallmentListAdapter is created on each call and fed that card's installment list,
     * and the card's selected installment is pushed to CheckoutActivity straight away. Tapping an
     * option stores it as the view model's selectedInstallment and reports it the same way. If
     * rvMastercard's adapter is not a MasterCardListAdapter, the list is submitted as null.
     */
    private fun fillSelectedMastercardOptions() {
        val rvMastercardInstallmentAdapter =
            InstallmentListAdapter(callBack = { opt ->
                val masterCardListAdapter = mBinding?.rvMastercard?.adapter as? MasterCardListAdapter
                masterCardListAdapter?.getSelectedMastercardInstallmentList()
                viewModel.selectedInstallment = opt
                setSelectedInstallment(viewModel.selectedInstallment)
            })
        rvMastercardInstallmentAdapter.submitList(
            (mBinding?.rvMastercard?.adapter as? MasterCardListAdapter)?.getSelectedMastercardInstallmentList()
        )
        setSelectedInstallment(
            (mBinding?.rvMastercard?.adapter as? MasterCardListAdapter)?.getSelectedInstallment()
        )
        mBinding?.rvMastercardInstallments?.adapter =
            rvMastercardInstallmentAdapter

        // The installment block is shown even when the list it received is empty or null.
        mBinding?.layoutMastercardInstallment?.setVisible()
    }

    /**
     * Sets up the CVC field. The keyboard's Next action closes the keyboard and moves focus to the
     * installment area, and the end icon shows a tooltip snackbar. Both the platform TextWatcher
     * and the MasterPass listener re-run isCvvOK, so its messages follow each edit.
     */
    private fun initCreditCardCvv() {
        mBinding?.etCvc?.isFocusableInTouchMode = true
        mBinding?.etCvc?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard(v)
                v.clearFocus()
                mBinding?.layoutOtherCardInstallment?.requestFocus()
            }
            // Returning true consumes every editor action, not only Next.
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
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The Boolean result is ignored; the call is made for the messages that
                    // validate applies.
                    isCvvOK()
                }

            })

            // Registered in addition to the TextWatcher, so the same check also runs for changes
            // reported by the MasterPass view itself.
            setTextChangeListener(object : MasterPassEditTextListener {
                override fun onEditTextChanged() {
                    isCvvOK()
                }
            })
        }

    }

    /**
     * Counts whole months since January 1970 using Calendar's zero-based month. For example, March
     * 2025 gives (2025 - 1970) * 12 + 2 = 662.
     */
    private fun getCurrentMonth(): Int {
        val c = Calendar.getInstance()
        val seed = 1970
        return (c[Calendar.YEAR] - seed) * 12 + c[Calendar.MONTH]
    }

    /**
     * Requests installment options for the given card prefix. It sends the user token and the
     * delivery flags read from CheckoutActivity; the same-day slot is always -1.
     */
    private fun getInstallmentForCreditCard(cardNumber: String) {
        RestControllerFactory.getInstance().checkoutFactory.getInstallmentOptions(viewModel.userToken, InstallmentOptionsReq(cardNumber, isSameDayShipping, selectedSameDayShippingOptionSlot, isPickup))
            .enqueue(object : NetworkCallback<Installment>() {
                override fun onResponse(call: Call<Installment>, response: Response<Installment>) {
                    // The response can arrive after the fragment is detached. Returning early
                    // keeps getString and the binding from being used without a host.
                    if (activity == null || !isAdded) return
                    super.onResponse(call, response)
                    // Options load only when the HTTP response is successful and its body reports
                    // isSuccess. A successful response with isSuccess false is ignored silently,
                    // and only non-2xx responses show the error sheet.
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
        // The listener is set right after show. This works because DialogFragment.show commits its
        // transaction asynchronously, so the sheet is not yet on screen when setListener runs.
        MPCNameInputBottomSheet().apply {
            show(
                requireActivity().supportFragmentManager,
                MPCNameInputBottomSheet::class.java.simpleName
            )
            setListener(object : MPCNameInputBottomSheet.CardNameInputResultListener {
                override fun cardNameSuccessListener(cardName: String) {
                    // The name is kept in the view model so refreshMpToken can retry
                    // addCardToMasterPass with it after a token reset.
                    viewModel.cardName = cardName
                    addCardToMasterPass(cardName)
                }

                override fun cardNameCancelListener() {
                    // Cancelling the name prompt unchecks the save checkbox, which re-runs its
                    // listener with isChecked false.
                    mBinding?.cbMasterPassAddCard?.isChecked = false
                }
            })
        }
    }

    /**
     * Maps each one-shot UI event from the view model to a screen action. Most events first hide
     * the loading indicator. Event types without a branch fall into else and are ignored.
     */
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
                // A non-empty message from the event wins. Otherwise
                // Utils.getErrorMessageMasterPass turns the error code into text.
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
                // A token reset resumes the interrupted operation through refreshMpToken, keyed by
                // the event's transaction type.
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
                // The verification token is written into checkoutInfo and persisted before the
                // hand-off, so CheckoutActivity.checkoutMP sees the updated preferences.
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
     * Closes out a MasterPass step. It updates the PIN dialog, logs and shows an error when there
     * is one, and always hides the loading indicator. Nothing runs while the activity is
     * finishing. The work goes through runOnUiThread, so calls coming from MasterPass listeners
     * touch views on the UI thread.
     */
    private fun handleMPResponse(isCanceled: Boolean, errorCode: String, message: String, isTimeOut: Boolean) {
        if (activity?.isFinishing == true)
            return

        activity?.runOnUiThread {
            if (dialogPinMasterPass != null && dialogPinMasterPass!!.isShowing) {
                // For the listed codes, the dialog stays open with its PIN field cleared so the
                // user can retry. Any other code dismisses the dialog and drops the reference.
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
                // After the else branch the reference is already null, so this reaches only a
                // dialog kept open for a retry.
                dialogPinMasterPass?.hideProgress()
            }

            // A cancellation or an empty message only hides the loading indicator. pinCancelled
            // relies on this by passing true and empty strings.
            if (!isCanceled && message.isNotEmpty()) {
                AnalyticManager.eventCheckoutErrors(
                    eventAction = FirebaseAnalyticsManager.CheckoutSteps.Checkout,
                    eventLabel = message,
                    section = FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                Utils.showMasterPassError(context, message, isTimeOut)
            }

            hideLoadingIndicator()
        }
    }

    /**
     * Wires the section headers. Each title switches paymentType through its onXPayClick method,
     * and the link button starts the LINK_TO_APP flow.
     */
    private fun initClickListeners() {
        mBinding?.run {
            layoutOthercardTitle.setOnClickListener {
                onCreditCardPayClick()
            }

            llPayWithGiftCard.setOnClickListener {
                onGiftCardPayClick()
            }

            layoutMasterpassTitle.setOnClickListener {
                onMasterpassPayClick()
            }

            layoutPayAtDoorTitle.setOnClickListener {
                onPayAtDoorPayClick()
            }

            btnLinkMasterPass.setOnClickListener {
                onLinkMasterPassClick()
            }
        }
    }

    /**
     * Sets up the expiry field. The watcher below runs on every edit: it reformats the text toward
     * MM/YY, writes the month and year into the view model, and sets or clears the field error.
     * The editor action moves focus to the CVC.
     */
    private fun initCreditCardExpireDate() {
        mBinding?.etExpireDate?.run {
            // Formats the input as MM/YY and validates the entered date
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Branches on the new length and on before, the number of characters the edit
                // replaced. before == 0 means characters were only added; before == 1 means one
                // was removed or replaced.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val processedText = text.toString()
                    val isValidToForward: Boolean = when {
                        // Typing the second digit, for example "07": month 7 is checked against
                        // 1..12 and stored as "07", and the field is rewritten as "07/" with the
                        // cursor at the end, so the user never types the slash. "13" is still
                        // stored but marked invalid.
                        processedText.length == 2 && before == 0 -> {
                            val isMonthOK = processedText.toInt() in 1..12
                            viewModel.selectedMonth = processedText
                            val date = "$processedText/"
                            mBinding?.etExpireDate?.setText(date)
                            mBinding?.etExpireDate?.setSelection(date.length)
                            isMonthOK
                        }
                        // Typing the last digit, for example "08/27": year "27" becomes
                        // selectedYear "2027". The entry passes when the year is not before the
                        // current two-digit year and the month rule below holds. The substrings
                        // assume the slash sits at index 2, where the branch above inserts it.
                        processedText.length == 5 && before == 0 -> {
                            val year = processedText.substring(3)
                            val month = processedText.substring(0, 2)
                            viewModel.selectedYear = "20$year"

                            val cardYear: Int = Calendar.getInstance()[Calendar.YEAR] % 100

                            val isYearOK: Boolean =
                                year.toInt() >= cardYear
                            // The month must be in 1..12, and is compared with the current month
                            // only when the year equals the current year. E.g. in June of 2025,
                            // "05/25" fails, "06/25" passes and "13/27" fails.
                            val isMonthOK = month.toInt() in 1..12 && (((year.toInt() == cardYear) && (month.toInt() >= Calendar.getInstance()[Calendar.MONTH] + 1)) || (year.toInt() != cardYear))
                            isYearOK && isMonthOK
                        }
                        // After a deletion leaves two characters only the first is kept, e.g.
                        // "12" becomes "1".
                        processedText.length == 2 && before == 1 -> {
                            mBinding?.etExpireDate?.setText(processedText.substring(0, 1))
                            mBinding?.etExpireDate?.setSelection(1)
                            true
                        }
                        // Deleting the slash from "08/27" leaves "0827". The slash is put back as
                        // "08/27" with the cursor after it, so the slash cannot be removed on its
                        // own.
                        processedText.length == 4 && before == 1 && processedText[2] != '/' -> {
                            val year = processedText.substring(2)
                            val month = processedText.substring(0, 2)
                            mBinding?.etExpireDate?.setText(month + "/" + year)
                            mBinding?.etExpireDate?.setSelection(3)
                            true
                        }
                        // Any other five-character result, such as a one-for-one replacement, is
                        // accepted without re-checking the date.
                        processedText.length == 5 -> true
                        else -> false
                    }
                    // All other lengths, for example "0", "08/" or "08/2", count as invalid, so
                    // the error shows while the date is still incomplete.
                    if (!isValidToForward) {
                        mBinding?.etExpireDate?.setError(getString(com.telnedex.evmerel.R.string.enter_valid_date_mm_yy))
                    } else {
                        mBinding?.etExpireDate?.clearError()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

        mBinding?.etExpireDate?.setOnEditorActionListener { textView, actionId, event -> handleExpireDateEditorAction(textView, actionId, event) }
    }

    /**
     * Hooks the MasterPass card field's prefix callback. Each time the field reports its first six
     * characters, installment options are requested for them. The CVC field is then cleared and
     * limited to 4 characters when the prefix equals an amexCardList entry compared as a whole
     * string, and to 3 otherwise.
     */
    private fun initCreditCardInstallments() {
        mBinding?.etCardNumber?.getMasterPassEditTextView()?.setCardTypeCallback(object : CardNumberTextListener {
            override fun getFirst6Chars(card: String) {
                getInstallmentForCreditCard(card)
                // Amex cards use a 4-digit CVC
                val bol = amexCardList.firstOrNull { it.toString() == card } != null
                // Clearing first means a CVC typed under the old length limit never survives a
                // prefix change.
                mBinding?.etCvc?.clear()
                mBinding?.etCvc?.addInputFilter(arrayOf(InputFilter.LengthFilter(if (bol) 4 else 3)))
            }

            override fun getFirstChar(firstchar: Char) {
            }

            override fun cancelInstallment() {
            }
        })
    }

    /**
     * Sets up the card-number field. Next or Done closes the keyboard and moves focus to the
     * expiry field, and both text listeners re-run isCardNumberOK so its messages follow each
     * edit.
     */
    private fun initCreditCardNumber() {
        mBinding?.etCardNumber?.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(textView)
                textView.clearFocus()
                mBinding?.etExpireDate?.focus()
            }
            viewModel
            true
        }
        mBinding?.etCardNumber?.binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isCardNumberOK()
            }

        })
        mBinding?.etCardNumber?.binding?.editText?.setTextChangeListener(object : MasterPassEditTextListener {
            override fun onEditTextChanged() {
                isCardNumberOK()
            }

        })
    }

    /**
     * Wires the gift-card section. Apply, remove, round-up remove and change each start a
     * view-model call and show the loading indicator. The add or remove response then triggers
     * getBasket, and the basket response hides the indicator and redraws through setBasketInfo and
     * setOrderSummary. An error at either step hides the indicator and shows a red snackbar. The
     * observers use viewLifecycleOwner, so they stop with the view.
     */
    private fun initGiftCard() {
        mBinding?.btnGiftApply?.setOnClickListener {
            if (validateGiftCardNumber()) {
                viewModel.applyGiftCard(mBinding?.ivGiftCardNumber?.text.safeGet())
                showLoadingIndicator()
            }
        }
        mBinding?.giftCardAppliedView?.btnRemove?.setOnClickListener { view ->
            val existingCartLimit = viewModel.uiState.value.existingCampaignCartLimit
            // Removal is refused with a message while the existing campaign cart limit asks for
            // removal.
            if (existingCartLimit.isNotNull() && existingCartLimit?.needRemove == true) {
                showErrorMessage(getString(com.telnedex.evmerel.R.string.removing_not_allowed_payment))
                return@setOnClickListener
            }

            // When the gift card is the chosen payment method ("gift_card", compared
            // case-insensitively), removal needs confirmation in a dialog. Otherwise it starts at
            // once.
            if (viewModel.uiState.value.paymentMethodId?.lowercase() == "gift_card".lowercase()) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(com.telnedex.evmerel.R.string.alert))
                    .setMessage(getString(com.telnedex.evmerel.R.string.payment_is_not_completed))
                    .setPositiveButton(getString(com.telnedex.evmerel.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        showLoadingIndicator()
                        viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardNumber.safeGet())
                    }
                    .setNegativeButton(getString(com.telnedex.evmerel.R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create().show()
            } else {
                showLoadingIndicator()
                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardNumber.safeGet())
            }


        }
        // The round-up entry is removed by its roundUpId. It is guarded by campaignCartLimit, not
        // existingCampaignCartLimit.
        mBinding?.giftCardAppliedView?.btnRemoveRound?.setOnClickListener { view ->

            val cartLimit = viewModel.uiState.value.campaignCartLimit
            if (cartLimit.isNotNull() && cartLimit?.needRemove == true) {
                showErrorMessage(getString(com.telnedex.evmerel.R.string.removing_not_allowed_payment))
                return@setOnClickListener
            }
            showLoadingIndicator()
            viewModel.removeGiftCard(viewModel.uiState.value.roundUpId.safeGet())
        }
        // Opens the change form prefilled with the applied number and hides the default buttons.
        // The close icon below reverses both and resets the view-model flag.
        mBinding?.giftCardAppliedView?.btnChange?.setOnClickListener {
                viewModel.setIsGiftCardChangeOpen(true)
                mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.setText(viewModel.uiState.value.appliedGiftCardNumber)
                mBinding?.giftCardAppliedView?.groupGiftCardChange?.setVisible()
                mBinding?.giftCardAppliedView?.groupDefaultButtons?.setGone()

        }
        mBinding?.giftCardAppliedView?.ivCloseChangeGiftCard?.setOnClickListener {
            viewModel.setIsGiftCardChangeOpen(false)
            mBinding?.giftCardAppliedView?.groupGiftCardChange?.setGone()
            mBinding?.giftCardAppliedView?.groupDefaultButtons?.setVisible()
        }
        mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit is copied to the view model as the candidate new number.
                viewModel.setAppliedGiftCardNewNumber(s.toString())
            }
        })
        // A change starts by removing the current card. setIsAddingNewGiftCard(true) marks that
        // this removal is part of a change.
        mBinding?.giftCardAppliedView?.btnGiftChangeApply?.setOnClickListener {
            if (validateGiftCardNumber()) {
                showLoadingIndicator()
                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardNumber.safeGet())
                viewModel.setIsAddingNewGiftCard(true)
            }
        }
        viewModel.addGiftCardResponse.observe(viewLifecycleOwner) { res ->
            when (res) {
                is ResourceState.Success -> {
                    viewModel.getBasket()
                }
                is ResourceState.Error -> {
                    hideLoadingIndicator()
                    showErrorMessage(res.message.safeGet())
                }
                else -> {}
            }
        }
        viewModel.removeGiftCardResponse.observe(viewLifecycleOwner) { res ->
            when (res) {
                is ResourceState.Success -> { viewModel.getBasket() }
                is ResourceState.Error -> {
                    hideLoadingIndicator()
                    showErrorMessage(res.message.safeGet()) }
                else -> {}
            }
        }
        viewModel.basketResponse.observe(viewLifecycleOwner) { res ->
            res.run {
                when (this) {
                    is ResourceState.Success -> {
                        hideLoadingIndicator()
                        // A success without a result still hides the indicator but leaves the
                        // screen unchanged.
                        data?.result?.let {
                            setBasketInfo(it)
                            setOrderSummary(it)
                        }
                    }
                    is ResourceState.Error -> {
                        hideLoadingIndicator()
                        showErrorMessage(res.message.safeGet())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onApplyGiftCardClick(view: View) {
        var validate =
            mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.validate {
                !mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text.isNullOrEmpty()
            }

        if (validate.safeGetFalse()) {
            viewModel.applyGiftCard(mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text.safeGet())
        }
    }

    /**
     * Logged-in users get the MasterPass config first, and the MasterPass check runs only when it
     * reports enabled. Guests are put on payment type 2. notifyChange forces the paymentType
     * callback to run even if the value was already 2, because ObservableField.set notifies only
     * on a change.
     */
    private fun initHasMasterpassCardControl() {
        if (clientPreferences.user != null) {
            viewModel.getMasterpassConfig { isEnabled ->
                if (isEnabled) {
                    viewModel.checkMasterPass()
                }
            }
        } else {
            // Guests cannot use MasterPass, so fall back to payment type 2
            viewModel.paymentType.set(2)
            viewModel.paymentType.notifyChange()
        }
    }

    /**
     * Attaches the saved-card adapter. Only row status 1 is handled, which selects that card;
     * other statuses are ignored. Nested scrolling is turned off so the list moves with the
     * surrounding page instead of scrolling on its own.
     */
    private fun initMasterCardAdapter() {
        val adapter1 = MasterCardListAdapter { status, item, _ ->
            when (status) {
                1 -> {
                    onMasterCardSelectClick(item)
                }
            }
        }.apply {
            setShowInstallmentAsListStatus(true)

        }
        mBinding?.rvMastercard?.adapter = adapter1
        mBinding?.rvMastercard?.let {
            ViewCompat.setNestedScrollingEnabled(it, false)
        }
    }

    /**
     * Builds the save-to-MasterPass checkbox label with a clickable, underlined span that opens a
     * web view titled MasterPass.
     */
    private fun initMasterpassSaveCheckbox() {

        val text = SpannableString(getString(R.string.text_payment_save_credit_card_to_masterpass))
        // The span covers characters 25 to 35 of the resource string. Every translation must
        // therefore be at least 36 characters long, or setSpan throws.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                NavigationHelper.getInstance().startWebViewWithURLandTitle(
                    activity,
                    "https://www.shop.example/content/masterpass-kullanim-sartlari-app",
                    "MasterPass"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, 25, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding?.cbMasterPassAddCard.apply {
            this?.text = text
        }
        mBinding?.cbMasterPassAddCard.apply {
            // LinkMovementMethod is required for the ClickableSpan to receive taps, and the
            // transparent highlight stops the tapped text from being tinted.
            this?.movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding?.cbMasterPassAddCard.apply {
            this?.highlightColor = Color.TRANSPARENT
        }

        // Guests never see the checkbox.
        mBinding?.cbMasterPassAddCard?.setVisible(clientPreferences.user != null)

        // Checking the box runs the full validateInputs first, and only a valid form goes on to
        // the card-name prompt. An invalid form unchecks the box again, which re-enters this
        // listener with false and changes nothing further.
        mBinding?.cbMasterPassAddCard
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && validateInputs()) {
                    getMasterPassCardNameAndAddToMasterpass()
                } else {
                    mBinding?.cbMasterPassAddCard?.isChecked = false
                }
            }
    }

    /**
     * Re-runs isNameOnCardOK after each edit so the name field's message updates live.
     */
    private fun initNameOnCard() {
        mBinding?.etNameOnCard?.binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isNameOnCardOK()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }
        })
    }

    /**
     * Replaces the literal placeholder cash_company_name in the resource text with the company
     * name and renders the result as HTML. A null name leaves the description as it is.
     */
    private fun initPayAtDoorDescription(cashCompanyName: String?) {
        cashCompanyName?.let {
            mBinding?.tvPayAtDoorDesc?.text = TextUtils.getTextFromHtml(
                getString(R.string.pay_at_door_desc)
                    .replace("cash_company_name", cashCompanyName)
            )
        }
    }


    /**
     * Guests are identified by their guest basket token and logged-in users by their guid. The
     * formatted phone number stays empty for guests.
     */
    private fun initUserInfo(){
        viewModel.userToken =
            if (clientPreferences.user == null) clientPreferences.guestBasketToken.orEmpty() else clientPreferences.user?.guid.orEmpty()
        viewModel.userFormatedPhoneNumber = clientPreferences.user?.formattedPhone().orEmpty()
    }

    /**
     * Two-stage check: the number must first be non-empty, and only then must it pass the
     * MasterPass field's own validation. The field therefore shows either the empty message or the
     * invalid message, never both. Returns true only when both stages pass.
     */
    private fun isCardNumberOK(): Boolean {
        var masterPassOK = mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) {
            !mBinding?.etCardNumber?.getMasterPassEditTextView()?.isEmpty().safeGetTrue()
        }
        if (masterPassOK.safeGetFalse()) {
            masterPassOK = mBinding?.etCardNumber?.validate(R.string.error_card_number_missing) {
                mBinding?.etCardNumber?.masterpassValidate().safeGetFalse()
            }
            if (masterPassOK.safeGetFalse()) {
                return true
            }
        }
        return false
    }

    /**
     * Same two-stage pattern as isCardNumberOK, using the CVC view's own validate() for the second
     * stage.
     */
    private fun isCvvOK(): Boolean {
        var masterPassOK = mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) {
            !mBinding?.etCvc?.getMasterPassEditTextView()?.isEmpty().safeGetTrue()
        }
        if (masterPassOK.safeGetFalse()) {
            masterPassOK = mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) {
                mBinding?.etCvc?.getMasterPassEditTextView()?.validate().safeGetFalse()
            }
            if (masterPassOK.safeGetFalse()) {
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for the name: an empty field fails first, then fewer than three characters
     * fails.
     */
    private fun isNameOnCardOK(): Boolean {
        var masterPassOK = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) {
            mBinding?.etNameOnCard?.text?.length.safeGet() != 0
        }
        if (masterPassOK.safeGetFalse()) {
            masterPassOK = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) {
                (mBinding?.etNameOnCard?.text?.length.safeGet() >= 3)
            }
            if (masterPassOK.safeGetFalse()) {
                return true
            }
        }
        return false
    }

    /**
     * Lets the view model build the saved-card list from the response, hands that list from
     * uiState to the adapter, and rebuilds the installment list for the selected card.
     * uiState.value is cast to PaymentInfoUIState.
     */
    private fun loadMastercardOptions(mastercardResponse: MasterPassCardsInstallmentModel?) {
        viewModel.fillMasterCartOptions(mastercardResponse?.masterpassCard)
        mBinding?.let {
            (it.rvMastercard.adapter as? MasterCardListAdapter)?.apply {
                submitList((viewModel.uiState.value as PaymentInfoUIState).masterPassCardList)
            }
        }

        fillSelectedMastercardOptions()
    }


    /**
     * Stores the installment response and its bank code, then shows its options with the first one
     * marked selected. That mark is made on the option itself; viewModel.selectedInstallment is
     * set only when the user taps an option.
     */
    private fun loadCreditCardInstallment(installmentResponse: Installment?) {
        viewModel.installment = Installment()
        viewModel.installment = installmentResponse
        viewModel.checkoutInfo?.bankCode = installmentResponse?.bankCode
        val adapter = InstallmentListAdapter { installmentOption ->
            viewModel.selectedInstallment = installmentOption
            setSelectedInstallment(viewModel.selectedInstallment)
        }
        installmentResponse?.installmentOptions?.firstOrNull()?.selected?.set(true)
        adapter.submitList(installmentResponse?.installmentOptions)
        mBinding?.rvOtherCardInstallments?.adapter = adapter
        mBinding?.layoutOtherCardInstallment?.setVisible()
        mBinding?.tvInstallmentInfo?.setGone()
    }

    /**
     * Opens a new PIN dialog of the given type and remembers it in dialogPinMasterPass. Entering a
     * PIN verifies it for the same transaction type. Reset refreshes the token and resumes that
     * transaction, and cancel ends through handleMPResponse as a cancellation.
     */
    private fun showPinDialog(pinType: Int, typeOfOperation: MasterPassTransactionType) {
        hideLoading()
        dialogPinMasterPass = MasterPassPinDialog()

        dialogPinMasterPass?.setListener(object : MasterPassPinDialog.PinDialogListener {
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
                refreshMpToken(typeOfOperation)
            }
        })
        dialogPinMasterPass?.setMasterPassPinType(pinType)
        dialogPinMasterPass?.show(requireActivity().supportFragmentManager, "MasterPassPinDialog")
    }

    /**
     * The method switches only when the type actually changes: the page scrolls to the order label
     * and paymentType becomes 2, which runs the callback from initPaymentMethodChangeListener. The
     * gift card, MasterPass and pay-at-door handlers below follow the same pattern with 4, 1 and
     * 3.
     */
    private fun onCreditCardPayClick() {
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

    /**
     * Marks only the tapped card as selected, matching by uniqueId, and clears the rest. It then
     * refreshes the list, pushes that card's selected installment, and rebuilds its installment
     * options.
     */
    private fun onMasterCardSelectClick(item: MasterCartItem) {
        (viewModel.uiState.value as PaymentInfoUIState).masterPassCardList?.forEach {
            it.isSelected = it.uniqueId == item.uniqueId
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

    /**
     * Passes the option to CheckoutActivity; it is null when a section clears it. Analytics are
     * sent only for more than one installment, so a single payment (count 1) or null is not
     * logged.
     */
    private fun setSelectedInstallment(installmentOption: InstallmentOption?) {
        activity?.let {
            (it as CheckoutActivity).installmentSelected(installmentOption)

        }
        if ((installmentOption?.installmentCount ?: 0) > 1)
            AnalyticManager.installmentSelected(installmentOption?.installmentCount)
    }

    /**
     * Read-modify-write on the stored checkout info. When none is stored, null is written back
     * unchanged.
     */
    private fun updateCheckoutInfoGiftCardType(isOnlyGiftCardPayment: Boolean) {
        val checkoutInfo = clientPreferences.checkoutInfo
        checkoutInfo?.isOnlyGiftCardPayment = isOnlyGiftCardPayment
        clientPreferences.checkoutInfo = checkoutInfo
    }

    /**
     * Empty input fails with the empty message. Otherwise the return inside also exits the whole
     * function with the length check, which needs more than GIFT_CARD_MIN_LEN characters: 15
     * characters fail and 16 pass.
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

    /**
     * Full check of the entered-card form, used before saving to MasterPass and by
     * isCreditCardInputValid. Each field is checked in its own statement, so all fields get their
     * messages in one pass instead of stopping at the first failure. Card, name, CVC and expiry
     * use the empty-then-format stages. The last two checks depend on the installment response.
     */
    fun validateInputs(): Boolean {
        var isCardnumber = false
        var isNameoncard = false
        var isCvc = false
        var isExpiredate = false
        var isContractApproved = false
        var isInstallment = false

        isCardnumber = mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) { !mBinding?.etCardNumber?.getMasterPassEditTextView()?.isEmpty().safeGetTrue() }?.safeGetFalse() ?: false

        if (isCardnumber) {
            isCardnumber = mBinding?.etCardNumber?.validate(R.string.error_card_number_missing) { mBinding?.etCardNumber?.masterpassValidate().safeGetFalse() }?.safeGetFalse() ?: false
        }

        isNameoncard = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) { mBinding?.etNameOnCard?.text?.length.safeGet() != 0 }?.safeGetFalse() ?: false

        if (isNameoncard)
            isNameoncard = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) { mBinding?.etNameOnCard?.text?.length.safeGet() >= 3 }?.safeGetFalse() ?: false

        isCvc = mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) { !mBinding?.etCvc?.getMasterPassEditTextView()?.isEmpty().safeGetTrue() }?.safeGetFalse() ?: false

        if (isCvc)
            isCvc = mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) { mBinding?.etCvc?.getMasterPassEditTextView()?.validate().safeGetFalse() }?.safeGetFalse() ?: false

        isExpiredate = mBinding?.etExpireDate?.validate(R.string.error_payment_expire_empty_message) { mBinding?.etExpireDate?.text?.length.safeGet() != 0 }?.safeGetFalse() ?: false

        if (isExpiredate)
            isExpiredate = mBinding?.etExpireDate?.validate(R.string.error_payment_expire_error_message) { mBinding?.etExpireDate?.text?.length.safeGet() > 4 }?.safeGetFalse() ?: false


        // American Express cards skip the extra Masterpass CVV check
        isContractApproved = viewModel.installment?.run {
            // Without an installment response, this check counts as passed. The missing response
            // is caught by isInstallment below instead.
            if ("american_express".equals(cardTypeCode, true)) {
                true
            } else {
                mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) { mBinding?.etCvc?.masterpassValidate().safeGetFalse() }.safeGetFalse()
            }
        } ?: true

        // A null installment fails the form and opens the error sheet. loadCreditCardInstallment
        // replaces it once options load.
        isInstallment = if (viewModel.installment == null) {
            showErrorBSD(getString(R.string.error_installment_option_not_selected))
            false
        } else {
            true
        }

        val result = isCardnumber && isNameoncard && isCvc && isExpiredate && isContractApproved && isInstallment

        // Both MasterPass views are stored on every call, whatever the result.
        panMasterPassEditText = mBinding?.etCardNumber?.getMasterPassEditTextView()
        cvvMasterPassEditText = mBinding?.etCvc?.getMasterPassEditTextView()

        return result
    }

    private fun verifyPin(pin: MasterPassEditText, masterPassTransactionType: MasterPassTransactionType) {
        // Hides the loading indicator before handing the PIN to the view model for the given
        // transaction type.
        hideLoading()
        viewModel.verifyPin(pin, masterPassTransactionType)
    }

    /**
     * Hides pay at door. If it was the chosen method, the screen moves to MasterPass (1) when the
     * user has MasterPass, and to the entered card (2) otherwise. The unbraced else belongs to the
     * inner if.
     */
    fun closePayAtDoorIfActive() {
        mBinding?.llPayAtDoor?.setGone()
        if (paymentType == 3)
            if (viewModel.uiState.value.isHasMasterpass)
                viewModel.paymentType.set(1)
            else
                viewModel.paymentType.set(2)
    }

    /**
     * Prepares the screen. It binds the view model, copies checkout info and the user's phone
     * numbers and id into it, resets its counter, logs an impression, and runs the init steps in
     * order.
     */
    override fun initView() {
        super.initView()

        mBinding?.viewModel = viewModel
        mBinding?.lifecycleOwner = this
        viewModel.checkoutInfo = clientPreferences.checkoutInfo
        viewModel.setFormattedPhoneNumber(clientPreferences.user?.formattedPhone() ?: "")
        viewModel.setMpPhoneNumber(clientPreferences.user?.cellPhone.safeGet())
        viewModel.setMpPhoneNumberWithCode(clientPreferences.user?.cellPhoneWithCode.safeGet())
        viewModel.setMpUserId(clientPreferences.user?.id.safeGet().toString())
        viewModel.setCounterZero()

        AnalyticManager.checkOutAddressImpression()

        initClickListeners()
        // Must run before the steps that set paymentType, such as initHasMasterpassCardControl for
        // guests, or their changes would go unobserved.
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

    /**
     * Validates the form, then registers the entered card with the MasterPass service so the
     * returned card number and CVC can be stored for checkout. The outcome goes to isValid: false
     * for invalid input, any MasterPass error or a verify request, and true once the onSuccess
     * path has written the card to the stored checkout info.
     */
    fun isCreditCardInputValid(isValid: (Boolean) -> Unit, currentBasket: Basket) {
        val inputsValid = validateInputs()
        if (inputsValid) {
            val creditCardInfo = CreditCardInfo()
            creditCardInfo.nameOnCard = mBinding?.etNameOnCard?.text
            creditCardInfo.month = viewModel.selectedMonth
            creditCardInfo.year = viewModel.selectedYear

            // Guests get fixed token and phone values in the view model before registration.
            if (clientPreferences.user == null) {
                viewModel.setMasterPassToken("123")
                viewModel.setMpPhoneNumber("0654")
            }

            val masterPassService = MasterPassServiceManager.getInstance()
                ?.getMasterPassServices(viewModel.uiState.value.mpReferenceCode)
            masterPassService?.registerCard(
                viewModel.uiState.value.mpToken,
                mBinding?.etCardNumber?.getMasterPassEditTextView(),
                viewModel.selectedMonth?.toInt() ?: 0,
                viewModel.selectedYear?.toInt() ?: 0,
                "",
                viewModel.uiState.value.mpReferenceCode,
                mBinding?.etNameOnCard?.text,
                mBinding?.etCvc?.getMasterPassEditTextView(),
                mBinding?.cbMasterPassAddCard,
                object : RegisterCardListener {
                    override fun onSuccess(registerCardResult: RegisterCardResult) {
                        if (!registerCardResult.result) {
                            if (validateInputs()) {
                                creditCardInfo.apply {
                                    cardNumber = registerCardResult.card.cardNumber
                                    cvc = registerCardResult.card.cvv
                                    is3DPayment = mBinding?.cb3DSecurePayment?.isChecked
                                }

                                // Reloading checkoutInfo from preferences could replace the bank
                                // code set by loadCreditCardInstallment, so the code is saved here
                                // and written back.
                                val previousBankCode = viewModel.checkoutInfo?.bankCode

                                // Reload checkout info, keeping the previously selected bank code
                                viewModel.checkoutInfo = clientPreferences.checkoutInfo
                                viewModel.checkoutInfo?.bankCode = previousBankCode
                                viewModel.checkoutInfo?.installmentOption =
                                    viewModel.selectedInstallment
                                viewModel.checkoutInfo?.creditCardInfo = creditCardInfo
                                // Persisted only after the card, installment and bank code are
                                // set, so the stored checkout info carries all three.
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

                    // Internal errors are reported to the caller as a failure.
                    override fun onInternalError(internalError: InternalError) {
                        isValid(false)
                    }
                }
            )
        } else {
            isValid(inputsValid)
        }
    }

    /**
     * When the flow started with MP_RETURN_RESULT succeeds, the user data is copied into the view
     * model again and the MasterPass config and card check run again, as initView and
     * initHasMasterpassCardControl do at start. Other request codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            MP_RETURN_RESULT -> {
                if (resultCode == RESULT_OK) {
                    viewModel.setFormattedPhoneNumber(clientPreferences.user?.formattedPhone() ?: "")
                    viewModel.setMpPhoneNumber(clientPreferences.user?.cellPhone.safeGet())
                    viewModel.setMpPhoneNumberWithCode(clientPreferences.user?.cellPhoneWithCode.safeGet())
                    viewModel.setMpUserId(clientPreferences.user?.id.safeGet().toString())
                    viewModel.getMasterpassConfig { isConfigLoaded ->
                        if (isConfigLoaded) {
                            viewModel.checkMasterPass()
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is created before super.onViewCreated so it exists for anything the base class
     * runs during that call. State and event collection start afterwards, with renderView handling
     * state and handleEvent handling events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentPaymentInfoBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        collectState(viewModel.uiState) { renderView(it) }
        collectEvent(viewModel.uiEvent) { handleEvent(it) }
    }

    /**
     * The paymentType observable lives in the view model, which outlives the view, so its callback
     * is removed here. Left in place, it would keep this fragment reachable and keep running
     * against a null binding. The binding is cleared after super.
     */
    override fun onDestroyView() {
        paymentTypeCallback?.let { viewModel.paymentType.removeOnPropertyChangedCallback(it) }
        paymentTypeCallback = null
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Shows pay at door only when the view model flags it as available; it never hides it.
     */
    fun openPayAtDoorIsActive() {
        if (viewModel.isAvailablePayAtDoor.get() == true) {
            mBinding?.llPayAtDoor?.setVisible()
        }
    }

    /**
     * Pays with the selected saved MasterPass card. It stops with an error sheet when the method
     * is not MasterPass (1), the selected card has no installment options, or no option is picked.
     * With isContinue false, any CVV already held for the card is dropped. The CVV sheet calls
     * back with isContinue true, so a freshly entered CVV is kept. The amount comes from
     * CheckoutActivity's total text. The SDK's result then completes checkout, opens a PIN dialog,
     * or goes to handleMPResponse.
     */
    @Suppress("unused")
    fun payWithMasterPass(isContinue: Boolean = false) {

        if (!(paymentType == 1)) {
            showErrorBSD(getString(R.string.error_message_generic))
            return
        }

        val selectedMasterCartItem =
            (viewModel.uiState.value as PaymentInfoUIState).masterPassCardList?.filter {
                it.isSelected
            }?.firstOrNull()

        if (!isContinue)
            selectedMasterCartItem?.masterPassEditText = null

        if (selectedMasterCartItem?.masterPassCardModel?.installmentOptions == null) {
            showErrorBSD(getString(R.string.error_check_card_info))
            return
        }

        if (selectedMasterCartItem.getSelectedOption() == null) {
            showErrorBSD(getString(R.string.error_installment_option_not_selected))
            return
        }

        // Checkout info is reloaded from preferences so the MasterPass info set below is attached
        // to the stored copy.
        viewModel.checkoutInfo = clientPreferences.checkoutInfo

        // Cards with EFT code 0062 need a CVV entered before the purchase
        val masterPassEditText: MasterPassEditText? = if (selectedMasterCartItem.eftCode == "0062") {
            // A non-empty CVV already held on the card is reused. Otherwise the CVV sheet is shown
            // and this call ends, to be re-entered from the sheet's listener.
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

        val mp = Utils.getMasterPriceAmount(
            (activity as CheckoutActivity)
                .findViewById<TextView>(R.id.tvTotal).text.toString()

        )
        // A value of -1 stops the payment with a generic error.
        if (mp != null && mp == -1) {
            showErrorBSD(getString(R.string.error_message_generic))
            return
        }

        // From here on, the loading indicator stays up until the purchase listener, a PIN dialog
        // or handleMPResponse hides it.
        showLoadingIndicator()

        // The installment count, masked number, reference code and token are gathered in
        // mpCheckoutInfo and attached to checkoutInfo before the purchase, so the success path
        // persists them together with the transaction token.
        viewModel.mpCheckoutInfo?.installmentCount =
            selectedMasterCartItem.getSelectedOption()?.installmentCount

        viewModel.mpCheckoutInfo?.maskedCardNumber =
            selectedMasterCartItem.maskedPan

        viewModel.mpCheckoutInfo?.referenceNo =
            (viewModel.uiState.value as PaymentInfoUIState).mpReferenceCode

        viewModel.mpCheckoutInfo?.token =
            (viewModel.uiState.value as PaymentInfoUIState).mpToken

        viewModel.mpCheckoutInfo?.useMasterPass = true

        viewModel.checkoutInfo?.masterPassInfo = viewModel.mpCheckoutInfo


        // The macro merchant id is set globally only for a non-null, non-empty value. Otherwise
        // whatever MasterPassInfo held before stays in place.
        if (selectedMasterCartItem.masterPassCardModel?.macroMerchantId != null && !selectedMasterCartItem.masterPassCardModel?.macroMerchantId.equals(
                ""
            )
        ) {
            MasterPassInfo.setMacroMerchantId(selectedMasterCartItem.masterPassCardModel?.macroMerchantId)
        }


        mp?.let {
                MasterPassServiceManager.getInstance()?.getMasterPassServices()?.apply {
                    // An installment count of -1 is sent when no option is selected, although the
                    // earlier checks already require one.
                    purchase(
                        (viewModel.uiState.value as PaymentInfoUIState).mpToken, selectedMasterCartItem.name, it,
                        "", (viewModel.uiState.value as PaymentInfoUIState).mpReferenceCode, selectedMasterCartItem.getSelectedOption()?.installmentCount ?: -1, "", "", masterPassEditText,

                        object : PurchaseListener {
                            override fun onSuccess(purchaseResult: PurchaseResult) {
                                // The purchase token is saved into checkoutInfo and persisted
                                // before checkoutMP runs.
                                viewModel.checkoutInfo?.masterPassInfo?.transactionToken =
                                    purchaseResult.token
                                clientPreferences.checkoutInfo = viewModel.checkoutInfo
                                hideLoadingIndicator()
                                (activity as CheckoutActivity).checkoutMP()

                            }

                            override fun onVerifyUser(errorResult: ServiceResult) {
                                // Each listed response code either opens a PIN dialog of type 1 or
                                // 2 for the purchase, or shows a fixed message through
                                // handleMPResponse. Any other code is not handled here.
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

                                // The error code serves as both code and message, and the failure
                                // is flagged as a timeout.
                                handleMPResponse(
                                    false,
                                    internalError.errorCode,
                                    internalError.errorCode,
                                    true
                                )
                            }

                            override fun onServiceError(serviceError: ServiceError) {

                                // Service errors show the service's own description.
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

    /**
     * Applies a fresh basket. It stores pay-at-door availability and prices, shows the pay-at-door
     * price, and records the applied gift card number and amount, then chooses the layout from
     * that amount. With a positive gift amount and a total of 0.0, such as a 50.0 gift card
     * covering the order, checkout is marked gift-card-only and all other methods are hidden. With
     * a positive amount and a remaining total, paymentType becomes 0, a value no branch of the
     * paymentType callback handles. With no gift amount, the other methods and the gift-card entry
     * are shown again.
     */
    fun setBasketInfo(basket: Basket?) {

        basket?.apply {
            viewModel.isAvailablePayAtDoor.set(this.isPayAtDoorActive)
            mBinding?.llPayAtDoor.setVisible(this.isPayAtDoorActive.safeGetFalse())
            viewModel.payAtDoorPrice = Utils.getDoublePrice(this.payAtDoorPrice)
            viewModel.totalPrice = Utils.getDoublePrice(this.campaignAppliedPrice)
            viewModel.setTotalAmount(Utils.getDoublePrice(this.totalAmountToBePaid))
            mBinding?.tvPayAtDoorPrice?.text = this.payAtDoorPrice.toString()
            initPayAtDoorDescription(this.defaultPayAtDoorCashCompanyName.safeGet())
            viewModel.setAppliedGiftCardNumber(this.giftCardCode.safeGet())
            viewModel.setAppliedGiftCardAmountWithTL(this.giftCardAmount.safeGet())
        }


        // The amount is read back from uiState, so it reflects setAppliedGiftCardAmountWithTL only
        // if that call updates the state before returning.
        if ((viewModel.uiState.value as PaymentInfoUIState).appliedGiftCardAmount.safeGet() > 0.0) {

            mBinding?.llPayWithGiftCard?.setGone()



            if (viewModel.totalPrice.safeGet() == 0.0 && (viewModel.uiState.value as PaymentInfoUIState).appliedGiftCardAmount.safeGet() > 0.0) {
                updateCheckoutInfoGiftCardType(true)
                mBinding?.layoutMasterpassPrompt?.setGone()
                viewModel.setShouldSavedCardsVisible(false)
                mBinding?.layoutOtherCards?.setGone()
                mBinding?.llPayAtDoor?.setGone()
            }

            else {
                viewModel.paymentType.set(0)
            }
            mBinding?.giftCardAppliedView?.root?.setVisible()
        } else {
            // The MasterPass prompt follows isConnectStateVisible from the UI state.
            mBinding?.layoutMasterpassPrompt?.setVisible((viewModel.uiState.value as PaymentInfoUIState).isConnectStateVisible.safeGetFalse())

            viewModel.setShouldSavedCardsVisible(true)
            mBinding?.layoutOtherCards?.setVisible()
            mBinding?.llPayWithGiftCard?.setVisible()
            mBinding?.giftCardAppliedView?.root?.setGone()
        }


    }

    /**
     * Copies the basket totals into the stored order summary, saves it, and hands both to
     * CheckoutActivity. When no summary is stored, nothing is copied, and null is saved and passed
     * on.
     */
    fun setOrderSummary(basketResult: Basket) {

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
     * Pushes the saved-card adapter's current installment to CheckoutActivity. Nothing happens
     * when there is no adapter.
     */
    fun setSelectedMasterpassInstallment() {
        (mBinding?.rvMastercard?.adapter as MasterCardListAdapter?)?.let { it1 ->
            setSelectedInstallment(
                it1.getSelectedInstallment()
            )
        }
    }

    /**
     * Shows an info sheet with the given message and an empty title by default, added to the child
     * fragment manager under the tag NowInfoBSD.
     */
    fun showErrorBSD(message: String?, title: String = "") {
        // The button only closes the sheet, because no callback is set.
        EvmerelInfoBSD.newInstance(
            null,
            title,
            message,
            getString(R.string.okay_uppercase)
        ).show(childFragmentManager, "NowInfoBSD")


    }

    /**
     * Current method code from the view model: 1 MasterPass, 2 entered card, 3 pay at door, 4 gift
     * card, and 0 after a partial gift-card payment. The !! throws if the observable holds null.
     */
    val paymentType: Int
        get() = viewModel.paymentType.get()!!

    val selectedSameDayShippingOptionSlot: Int
        get() = -1

    /**
     * Both delivery flags come from CheckoutActivity and need the fragment attached to it. They
     * feed the installment request.
     */
    val isPickup: Boolean
        get() = (activity as CheckoutActivity).isPickup

    val isSameDayShipping: Boolean
        get() = (activity as CheckoutActivity).isSameDayShipping

    private fun hideMasterPassAddCard() {
        mBinding?.cbMasterPassAddCard?.visibility = View.GONE
    }

    private fun hideLoading() {
        hideLoadingIndicator()
    }

    private fun initAddToMasterpassView() {
        initMasterpassSaveCheckbox()
    }

    /**
     * Closes the PIN dialog if one is held; the reference itself is kept.
     */
    fun closeOtpDialog() {
        dialogPinMasterPass?.dismiss()
    }

    private fun handleCreditCardPayClick(view: View) {
        onCreditCardPayClick()
    }

    private fun handleGiftCardPayClick(view: View) {
        onGiftCardPayClick()
    }

    private fun handleMasterpassPayClick(view: View) {
        onMasterpassPayClick()
    }

    private fun handlePayAtDoorPayClick(view: View) {
        onPayAtDoorPayClick()
    }

    private fun handleLinkUserToApp(view: View) {
        viewModel.linkUserToApp()
    }

    /**
     * Next moves focus to the CVC, and every action is reported as consumed.
     */
    private fun handleExpireDateEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            mBinding?.etCvc?.focus()
        }
        return true
    }

    private fun handleGiftCardDeleteClick(view: View) {
        basketDeleteGiftClickedEvent()
    }

    private fun handleGiftCardRemoveClick(view: View) {
        basketDeleteGiftClickedEvent()
    }

    private var paymentTypeCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Registers the single paymentType callback, which shows the section for the chosen method and
     * resets the others. Any earlier callback is removed first, so repeated calls do not stack
     * listeners. The callback is kept so onDestroyView can remove it.
     */
    private fun initPaymentMethodChangeListener() {
        paymentTypeCallback?.let { viewModel.paymentType.removeOnPropertyChangedCallback(it) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Values without a branch, such as 0, leave all sections as they are.
                when (viewModel.paymentType.get()) {
                    // Gift card section
                    4 -> {
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setVisible()
                        // The activity is told that no installment applies while paying by gift
                        // card.
                        setSelectedInstallment(null)
                        clearEnteredCardInfo()
                    }

                    // Masterpass card section
                    1 -> {
                        mBinding?.layoutMasterCardContent?.setVisible()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        // The saved-card installments are rebuilt and pushed to the activity
                        // before the entered-card form is cleared.
                        fillSelectedMastercardOptions()
                        setSelectedMasterpassInstallment()
                        clearEnteredCardInfo()
                    }

                    // Other card section
                    2 -> {
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.layoutOtherCardContent?.setVisible()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        // Unlike the other branches, switching to the entered card keeps its form
                        // contents and its installment list. Only the activity's installment is
                        // cleared until one is picked.
                        setSelectedInstallment(null)
                    }

                    // Pay at door section
                    3 -> {
                        mBinding?.llExpandablePayAtDoorLayout?.setVisible()
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        setSelectedInstallment(null)
                        clearEnteredCardInfo()
                    }
                }
            }
        }
        paymentTypeCallback = callback
        viewModel.paymentType.addOnPropertyChangedCallback(callback)
    }

    /**
     * The refresh is posted, so it runs after the current click handling has returned.
     */
    private fun notifyMasterCardListAdapter() {
        mBinding?.rvMastercard?.post {
            (mBinding?.rvMastercard?.adapter as MasterCardListAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Reloads the MasterPass config and then resumes the operation named by transactionType. The
     * callback's flag is not read, so the operation resumes whatever the config reports. Adding a
     * card retries addCardToMasterPass with the stored card name while the save checkbox is
     * checked, and otherwise starts a fresh MasterPass payment. A purchase continues with
     * isContinue true so an entered CVV is kept, and linking calls linkUserToApp again.
     */
    private fun refreshMpToken(transactionType: MasterPassTransactionType) {
        viewModel.getMasterpassConfig {
                when (transactionType) {
                    MasterPassTransactionType.ADD_NEW_CARD -> {
                        if (mBinding?.cbMasterPassAddCard?.isChecked == true) {
                            activity?.let {
                                addCardToMasterPass(viewModel.cardName.safeGet())
                            }
                            showLoading()
                        } else {
                            payWithMasterPass()
                        }
                    }

                    MasterPassTransactionType.PURCHASE -> {
                        payWithMasterPass(true)
                    }

                    MasterPassTransactionType.LINK_TO_APP -> {
                        viewModel.linkUserToApp()
                    }

                    else -> {
                        // Nothing
                    }
                }
        }
    }

    /**
     * Starts linking through a token refresh, so linkUserToApp runs only after the MasterPass
     * config has been reloaded.
     */
    private fun onLinkMasterPassClick() {
        refreshMpToken(MasterPassTransactionType.LINK_TO_APP)
    }

    private fun renderView(uiState: PaymentInfoUIState) {
    }

    /**
     * Red top snackbar for error text. showTopSnackBar below takes its colours from the caller and
     * is used for the event messages.
     */
    private fun showErrorMessage(message: String) {
        mBinding?.root?.let {
            it.showTopSnackBack(
                message,
                R.color.dgCinnabar,
                R.color.white,
                false
            ) {}
        }
    }


    private fun showLoading() {
        showLoadingIndicator()
    }

    private fun showTopSnackBar(message: String, backgroundColor: Int, textColor: Int) {
        mBinding?.root?.let {
            it.showTopSnackBack(
                message,
                backgroundColor,
                textColor
            ) {}
        }
    }
}
