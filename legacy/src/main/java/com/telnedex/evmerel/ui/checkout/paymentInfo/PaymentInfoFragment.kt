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

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment(R.layout.fragment_payment_info) {

    private var checkBox: CheckBox? = null

    private var cvvMasterPassEditText: MasterPassEditText? = null

    private var dialogPinMasterPass: MasterPassPinDialog? = null

    var mBinding: FragmentPaymentInfoBinding? = null
        private set

    private var panMasterPassEditText: MasterPassEditText? = null

    val viewModel: PaymentInfoViewModel by viewModels()

    private val GIFT_CARD_MIN_LEN = 15

    // Card number prefixes handled as American Express cards
    private var amexCardList = intArrayOf(
        113012, 113015, 113032, 113059,
        374421, 374422, 374423, 374424, 374425, 374426, 374427, 374428, 375622, 375623, 375624, 375625, 375626, 375627,
        375628, 375629, 375631, 377137, 377140, 377141, 377142, 377143, 377596, 377597, 377598, 377599, 378332,
        379369, 379370, 379371, 113064, 113134
    )

    private fun addCardToMasterPass(cardName: String) {
        // The format check runs only when the field is non-empty, so each field shows at most one
        // message. A null binding counts as invalid through safeGetFalse.
        val validate1 = if (mBinding?.etCardNumber?.validate(R.string.error_card_number_empty) { !mBinding?.etCardNumber?.masterPassEditTextView?.isEmpty().safeGetTrue() }.safeGetFalse()) {
            mBinding?.etCardNumber?.validate(R.string.error_card_number_missing) {
                mBinding?.etCardNumber?.masterpassValidate().safeGetFalse()
            }.safeGetFalse()
        } else {
            false
        }

        val validate2 = if (mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) { mBinding?.etNameOnCard?.text?.length.safeGet() != 0 }.safeGetFalse()) {
            // A non-empty name still needs at least three characters.
            mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) { mBinding?.etNameOnCard?.text?.length.safeGet() >= 3 }.safeGetFalse()
        } else {
            false
        }

        val validate3 = if (mBinding?.etCvc?.validate(R.string.error_payment_cvv_empty_message) { !mBinding?.etCvc?.masterPassEditTextView?.isEmpty().safeGetTrue() }.safeGetFalse()) {
            mBinding?.etCvc?.validate(R.string.error_payment_cvv_error_message) {
                mBinding?.etCvc?.masterPassEditTextView?.validate().safeGetFalse()
            }.safeGetFalse()
        } else {
            false
        }

        val validate4 = if (mBinding?.etExpireDate?.validate(R.string.error_payment_expire_empty_message) { mBinding?.etExpireDate?.text?.length.safeGet() != 0 }.safeGetFalse()) {
            // The expiry text must be longer than four characters: a five-character value passes,
            // while "1227" fails.
            mBinding?.etExpireDate?.validate(R.string.error_payment_expire_error_message) { mBinding?.etExpireDate?.text?.length.safeGet() > 4 }.safeGetFalse()
        } else {
            false
        }

        // All four results are computed before this check, so every invalid field shows its own
        // error at once instead of stopping at the first failure.
        if (validate1 && validate2 && validate3 && validate4) {
            viewModel.addNewCard(
                mBinding?.etNameOnCard?.text!!,
                cardName,
                mBinding?.etCardNumber?.masterPassEditTextView!!,
                viewModel.selectedMonth?.toInt() ?: 0,
                viewModel.selectedYear?.toInt() ?: 0,
                mBinding?.etCvc?.masterPassEditTextView!!,
                (mBinding?.cbMasterPassAddCard)!!
            )
        }
    }

    private fun basketDeleteGiftClickedEvent() {
        val basketBinding = BottomSheetRemoveGiftBinding.inflate(layoutInflater)
        val basketBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

        basketBottomSheetDialog.run {
            setContentView(basketBinding.root)
            setOnShowListener {
                // Runs only after the dialog is shown, once the sheet view exists and has a
                // measured height.
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Setting peek height to the full sheet height makes the collapsed state as tall
                // as the expanded one.
                behavior.peekHeight = bottomSheet.height
            }
        }

        basketBinding.run {
            basketBottomSheetRemove.setOnClickListener {
                // The sheet closes before the removal request, so the loading indicator is not
                // covered by it.
                basketBottomSheetDialog.cancel()

                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardNumber.safeGet())

                showLoadingIndicator()
            }
            basketBottomSheetCancel.setOnClickListener { basketBottomSheetDialog.cancel() }
            ivClose.setOnClickListener { basketBottomSheetDialog.cancel() }
        }

        basketBottomSheetDialog.show()
    }

    private fun clearEnteredCardInfo() {
        mBinding?.cbMasterPassAddCard?.isChecked = false
        mBinding?.cb3DSecurePayment?.isChecked = false
        mBinding?.layoutOtherCardInstallment?.setGone()
        mBinding?.tvInstallmentInfo?.setVisible()
        mBinding?.etNameOnCard?.clear()
        mBinding?.etCardNumber?.clear()
        mBinding?.etCvc?.clear()
        mBinding?.etExpireDate?.clear()
        // Forces the binding to rebind after the manual view changes above.
        mBinding?.invalidateAll()
    }

    private fun disableMasterPass() {
        // View changes are posted to the main thread. If the fragment is detached, activity is
        // null and nothing is cleared.
        activity?.runOnUiThread {
            clearEnteredCardInfo()
        }
    }

    companion object {
        private const val MP_RETURN_RESULT = 99
    }
}
