package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.ViewCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetTrue
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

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
class PaymentInfoFragment : BaseFragment<PaymentInfoViewModel, FragmentPaymentInfoBinding>() {
    companion object

    var mBinding: FragmentPaymentInfoBinding? = null

    private fun onApplyGiftCardClick(view: View) {
        var validate =
            mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.validate {
                !mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text.isNullOrEmpty()
            }

        if (validate.safeGetFalse()) {
            viewModel.applyGiftCard(mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text.safeGet())
        }
    }

    private fun initHasMasterpassCardControl() {
        if (clientPreferences.user != null) {
            // checkMasterPass runs only after the config reports MasterPass as enabled.
            viewModel.getMasterpassConfig { isEnabled ->
                if (isEnabled) {
                    viewModel.checkMasterPass()
                }
            }
        } else {
            // Guests cannot use MasterPass, so fall back to payment type 2
            viewModel.paymentType.set(2)
            // This notifies explicitly so observers refresh even when paymentType was already 2.
            viewModel.paymentType.notifyChange()
        }
    }

    private fun initMasterCardAdapter() {
        val adapter1 = MasterCardListAdapter { status, item, _ ->
            when (status) {
                // Only status 1 is handled, and other statuses are ignored.
                1 -> {
                    onMasterCardSelectClick(item)
                }
            }
        }.apply {
            setShowInstallmentAsListStatus(true)

        }
        mBinding?.rvMastercard?.adapter = adapter1
        mBinding?.rvMastercard?.let {
            // This disables nested scrolling so the list scrolls with its enclosing view.
            ViewCompat.setNestedScrollingEnabled(it, false)
        }
    }

    private fun initMasterpassSaveCheckbox() {

        val text = SpannableString(getString(R.string.text_payment_save_credit_card_to_masterpass))
        // The link covers characters 25 to 36 of the string. A translation or wording change moves
        // the link, and text shorter than 36 characters makes setSpan throw.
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
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            this?.movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding?.cbMasterPassAddCard.apply {
            // A transparent highlight keeps the tapped link from flashing a background.
            this?.highlightColor = Color.TRANSPARENT
        }

        // The box is hidden for guests, matching the guest branch of the MasterPass control.
        mBinding?.cbMasterPassAddCard?.setVisible(clientPreferences.user != null)

        // A failed validation unchecks the box again. That fires this listener with false, which
        // only re-sets false and cannot loop.
        mBinding?.cbMasterPassAddCard
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && validateInputs()) {
                    getMasterPassCardNameAndAddToMasterpass()
                } else {
                    mBinding?.cbMasterPassAddCard?.isChecked = false
                }
            }
    }

    private fun initNameOnCard() {
        mBinding?.etNameOnCard?.binding?.editText?.addTextChangedListener(object : TextWatcher {
            // This revalidates on every edit so the name error appears and clears while typing.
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

    private fun initPayAtDoorDescription(cashCompanyName: String?) {
        cashCompanyName?.let {
            // The literal placeholder is replaced before HTML parsing. A null company name leaves
            // the description text untouched.
            mBinding?.tvPayAtDoorDesc?.text = TextUtils.getTextFromHtml(
                getString(R.string.pay_at_door_desc)
                    .replace("cash_company_name", cashCompanyName)
            )
        }
    }


    private fun initUserInfo(){
        // Guests are identified by the basket token and signed-in users by their guid. A missing
        // value becomes an empty string.
        viewModel.userToken =
            if (clientPreferences.user == null) clientPreferences.guestBasketToken.orEmpty() else clientPreferences.user?.guid.orEmpty()
        viewModel.userFormatedPhoneNumber = clientPreferences.user?.formattedPhone().orEmpty()
    }

    private fun isCardNumberOK(): Boolean {
        // This is a two-step check, so the field shows one error at a time: the empty error first,
        // then the format error only once it has content. It returns true only when both steps
        // pass.
        var masterPassOK = mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) {
            !mBinding?.etCardNumber?.masterPassEditTextView?.isEmpty().safeGetTrue()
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

    private fun isCvvOK(): Boolean {
        // This uses the same two-step order as the card number: the empty error first, then the
        // invalid-CVV error.
        var masterPassOK = mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) {
            !mBinding?.etCvc?.masterPassEditTextView?.isEmpty().safeGetTrue()
        }
        if (masterPassOK.safeGetFalse()) {
            masterPassOK = mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) {
                mBinding?.etCvc?.masterPassEditTextView?.validate().safeGetFalse()
            }
            if (masterPassOK.safeGetFalse()) {
                return true
            }
        }
        return false
    }

    private fun isNameOnCardOK(): Boolean {
        var masterPassOK = mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) {
            // A name must be non-empty and at least 3 characters. For example, "Al" passes the
            // first check and fails the second with the name error message.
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

}
