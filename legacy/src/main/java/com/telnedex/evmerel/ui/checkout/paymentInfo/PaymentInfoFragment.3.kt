package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditTextListener
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.isNotNull
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment() {

    private var mBinding: FragmentPaymentInfoBinding? = null

    private lateinit var amexCardList: IntArray

    private fun initCreditCardExpireDate() {
        mBinding?.etExpireDate?.run {
            // Formats the input as MM/YY and validates the entered date
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // before is the count of characters replaced: 0 means a character was typed, 1
                // means one was deleted. Lengths and deletions not matched below show the date
                // error.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val processedText = text.toString()
                    val isValidToForward: Boolean = when {
                        // Two digits just typed: the slash is appended, e.g. "07" becomes "07/".
                        // The month is stored even when it is outside 1..12; the range only
                        // decides the error.
                        processedText.length == 2 && before == 0 -> {
                            val isMonthOK = processedText.toInt() in 1..12
                            viewModel.setSelectedMonth(processedText)
                            val date = "$processedText/"
                            mBinding?.etExpireDate?.setText(date)
                            mBinding?.etExpireDate?.setSelection(date.length)
                            isMonthOK
                        }
                        // Full MM/YY just typed, e.g. "07/27" stores year "2027".
                        processedText.length == 5 && before == 0 -> {
                            val year = processedText.substring(3)
                            val month = processedText.substring(0, 2)
                            viewModel.setSelectedYear("20$year")

                            // Two-digit current year, e.g. 2025 gives 25, so it compares directly
                            // with the typed YY.
                            val cardYear: Int = Calendar.getInstance()[Calendar.YEAR] % 100

                            val isYearOK: Boolean =
                                year.toInt() >= cardYear
                            // The month is compared with the current month only when the year
                            // equals the current year; any month passes for a later year. E.g. in
                            // June of 2025, "05/25" fails and "06/25" passes.
                            val isMonthOK = ((year.toInt() == cardYear) && (month.toInt() >= getCurrentMonth())) || (year.toInt() != cardYear)
                            isYearOK && isMonthOK
                        }
                        // After a deletion leaves two characters only the second is kept, e.g.
                        // "12" becomes "2".
                        processedText.length == 2 && before == 1 -> {
                            mBinding?.etExpireDate?.setText(processedText.substring(1))
                            mBinding?.etExpireDate?.setSelection(1)
                            true
                        }
                        // Rebuilds the slash after it is deleted from the middle, e.g. "12/27"
                        // becomes "1227" and is reset to "12/27" with the cursor after the slash.
                        processedText.length == 4 && before == 1 && processedText[2] != '/' -> {
                            val year = processedText.substring(2)
                            val month = processedText.substring(0, 2)
                            mBinding?.etExpireDate?.setText(month + "/" + year)
                            mBinding?.etExpireDate?.setSelection(3)
                            true
                        }
                        // Any other five-character text, reached without a single typed or deleted
                        // character, is accepted unchecked.
                        processedText.length == 5 -> true
                        else -> false
                    }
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

        mBinding?.etExpireDate?.setOnEditorActionListener { textView, actionId, event -> onExpireDateEditorAction(textView, actionId, event) }
    }

    private fun initCreditCardInstallments() {
        mBinding?.etCardNumber?.masterPassEditTextView?.setCardTypeCallback(object : CardNumberTextListener {
            override fun getFirst6Chars(card: String) {
                getInstallmentForCreditCard(card)
                // Amex cards use a 4-digit CVC
                val bol = amexCardList.firstOrNull { it.toString() == card } != null
                // The CVC is cleared whenever the prefix changes so a code typed for the previous
                // card type does not carry over.
                mBinding?.etCvc?.clear()
                mBinding?.etCvc?.addInputFilter(InputFilter.LengthFilter(if (bol) 4 else 3))
            }

            override fun getFirstChar(firstchar: Char) {
            }

            override fun cancelInstallment() {
            }
        })
    }

    private fun initCreditCardNumber() {
        mBinding?.etCardNumber?.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(textView)
                textView.clearFocus()
                mBinding?.etExpireDate?.focus()
            }
            viewModel
            // Every editor action is consumed, not only Next and Done.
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

    private fun initGiftCard() {
        mBinding?.btnGiftApply?.setOnClickListener {
            if (validateGiftCardNumber()) {
                viewModel.applyGiftCard(mBinding?.ivGiftCardNumber?.text.safeGet())
                showLoadingIndicator()
            }
        }
        mBinding?.giftCardAppliedView?.btnRemove?.setOnClickListener { view ->
            val existingCartLimit = viewModel.uiState.value.existingCampaignCartLimit
            if (existingCartLimit.isNotNull() && existingCartLimit?.needRemove == true) {
                showErrorMessage(getString(com.telnedex.evmerel.R.string.removing_not_allowed_payment))
                return@setOnClickListener
            }

            // Compared ignoring case. When the gift card is the payment method the user must
            // confirm first, and the loader starts only after OK.
            if (viewModel.uiState.value.paymentMethodId?.lowercase() == "gift_card".lowercase()) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(com.telnedex.evmerel.R.string.alert))
                    .setMessage(getString(com.telnedex.evmerel.R.string.payment_is_not_completed))
                    .setPositiveButton(getString(com.telnedex.evmerel.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        showLoadingIndicator()
                        viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardId.safeGet())
                    }
                    .setNegativeButton(getString(com.telnedex.evmerel.R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create().show()
            } else {
                showLoadingIndicator()
                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardId.safeGet())
            }


        }
        // The round-up entry is checked against campaignCartLimit, not existingCampaignCartLimit,
        // and is removed by roundUpId.
        mBinding?.giftCardAppliedView?.btnRemoveRound?.setOnClickListener { view ->

            val cartLimit = viewModel.uiState.value.campaignCartLimit
            if (cartLimit.isNotNull() && cartLimit?.needRemove == true) {
                showErrorMessage(getString(com.telnedex.evmerel.R.string.removing_not_allowed_payment))
                return@setOnClickListener
            }
            showLoadingIndicator()
            viewModel.removeGiftCard(viewModel.uiState.value.roundUpId.safeGet())
        }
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
                viewModel.setAppliedGiftCardNewNumber(s.toString())
            }
        })
        // A change is a removal of the applied card, with the adding-new flag set after the remove
        // call; the new number was already stored by the watcher above.
        mBinding?.giftCardAppliedView?.btnGiftChangeApply?.setOnClickListener {
            if (validateGiftCardNumber()) {
                showLoadingIndicator()
                viewModel.removeGiftCard(viewModel.uiState.value.appliedGiftCardId.safeGet())
                viewModel.setIsAddingNewGiftCard(true)
            }
        }
        // On success the loader stays up until basketResponse arrives; only an error hides it
        // here.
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
                        // The loader is hidden even when result is null, in which case basket and
                        // summary views keep their old values.
                        hideLoadingIndicator()
                        data?.result?.let {
                            setBasketInfo(it)
                            setOrderSummary(it)
                        }
                    }
                    is ResourceState.Error -> {
                        hideLoadingIndicator()
                        showErrorMessage(res.message.safeGet())
                    }
                }
            }
        }
    }

}
