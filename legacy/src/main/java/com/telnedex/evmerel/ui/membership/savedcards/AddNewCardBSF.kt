/*
 * Shows a bottom sheet where the user enters a new payment card: card number and CVV in MasterPass
 * fields, the name on the card, a card label, and an MM/YY expiry. The layout is inflated through
 * data binding. onViewCreated fully expands the sheet, wires the buttons and attaches per-field
 * validation that re-runs as the text changes. The expiry watcher reformats the text and records
 * selectedMonth and selectedYear. Confirm re-checks every field and, if all pass, passes the
 * values to the listener given to setListener, then dismisses; close reports a cancel and
 * dismisses.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil

import cardtek.masterpass.attributes.MasterPassEditText

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BsfAddNewCardBinding
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetTrue
import com.telnedex.evmerel.utils.ext.showTopSnackBack

import java.util.Calendar

class AddNewCardBSF : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView runs, so every access below goes through safe calls.
     */
    var mBinding: BsfAddNewCardBinding? = null
    /**
     * Set only when the user types the second digit of the month, and read with !! at confirm.
     */
    var selectedMonth: String? = null
    /**
     * Stored as "20" plus the two typed digits, so "27" becomes "2027".
     */
    var selectedYear: String? = null
    interface AddCardClickListener {
        fun onCancelClick()
        fun onSaveAndContinue(
            cardHolderName: String, cardName: String,
            cardNumber: MasterPassEditText, cardExpireMonth: Int, cardExpireYear: Int,
            cardCvv: MasterPassEditText, cardSave: CheckBox
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)

    }

    var clickListener: AddCardClickListener? = null
    fun setListener(listener: AddCardClickListener) {
        this.clickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not this call, attaches the view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bsf_add_new_card, container, false)
        return mBinding!!.root!!
    }
    /**
     * Keeps the expiry field in MM/YY form as the user types or deletes, and shows or clears the
     * date error after each change.
     */
    private fun initCreditCardExpireDate() {
        mBinding?.etExpireDate?.binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each branch below decides the final value, which then chooses between setError
                // and clearError.
                var valid = true
                val str = s.toString()
                // Typing "0" then "3" gives "03" with before 0, so the month is stored, "03/" is
                // written back and the cursor moves to the end.
                if (str.length == 2 && before == 0) {
                    if (str.toInt() < 1 || str.toInt() > 12) {
                        valid = false
                    }
                    //Find date format by adding slash
                    selectedMonth = str // Month
                    val `val` = "$str/"
                    mBinding?.etExpireDate?.text = `val`
                    mBinding?.etExpireDate?.setSelection(`val`.length)
                } else if (str.length == 5 && before == 0) {
                    // For "03/27" the year part is "27" and the month part is "03".
                    val enteredYear = str.substring(3)
                    val enteredMonth = str.substring(0, 2)
                    selectedYear = "20$enteredYear"
                    // In 2025 this gives 25, which is compared directly with the two typed year
                    // digits.
                    val exactCurrentYear =
                        Calendar.getInstance()[Calendar.YEAR] % 100 //Get Last 2 Digit of Current Year
                    if (enteredYear.toInt() < exactCurrentYear || enteredMonth.toInt() !in 1..12) {
                        valid = false
                    } else if (enteredYear.toInt() == exactCurrentYear) {
                        //Entered year = current Year
                        if (enteredMonth.toInt() < currentMonth) {
                            valid = false
                        }
                    }
                } else if (str.length == 2 && before == 1) {
                    if (str.length == 2) {
                        mBinding?.etExpireDate?.text = str.substring(0, 1)
                        mBinding?.etExpireDate?.setSelection(1)
                        valid = true
                    }
                } else if (str.length == 4 && before == 1 && str[2] != '/') {
                    val enteredYear = str.substring(2)
                    val enteredMonth = str.substring(0, 2)
                    mBinding?.etExpireDate?.text = "$enteredMonth/$enteredYear"
                    mBinding?.etExpireDate?.setSelection(3)
                    valid = true
                } else if (str.length == 5) {
                    valid = true
                } else {
                    valid = false
                }
                if (!valid) {
                    mBinding?.etExpireDate?.setError(getString(R.string.enter_valid_date_mm_yy))
                } else {
                    mBinding?.etExpireDate?.clearError()
                }
            }
        })
        // The Next key moves focus to the CVV field, and returning true consumes every editor
        // action on this field.
        mBinding?.etExpireDate?.setOnEditorActionListener { v, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mBinding?.etCvv?.focus()
                }

            true
        }
    }
    // Current month of the year, 1-12, to compare against the entered MM value.
    private val currentMonth: Int
        get() {
            val currentCalendar = Calendar.getInstance()
            return currentCalendar[Calendar.MONTH] + 1
        }
    /**
     * Runs two checks in order: the field is not empty, then masterpassValidate passes. Because of
     * &&, the second message is only used once the first check passes. A null result from either
     * check counts as a failure.
     */
    private val isCardNumberOK: Boolean
        get() {
            return mBinding?.etCardNo?.validate(R.string.error_card_number_empty) {
                mBinding?.etCardNo?.getMasterPassEditTextView()?.isEmpty().safeGetTrue().not()
            }.safeGetFalse() && mBinding?.etCardNo?.validate(R.string.error_card_number_missing) {
                mBinding?.etCardNo?.masterpassValidate().safeGetFalse()
            }.safeGetFalse()
        }
    /**
     * The name must be present and at least three characters long.
     */
    private val isNameOnCardOK: Boolean
        get() {
            return mBinding?.etNameOnCard?.validate(R.string.error_payment_name_empty_message) {
                mBinding?.etNameOnCard?.text?.length.safeGet() != 0
            }.safeGetFalse() && mBinding?.etNameOnCard?.validate(R.string.error_payment_name_error_message) {
                mBinding?.etNameOnCard?.text?.length.safeGet() >= 3
            }.safeGetFalse()
        }
    /**
     * The CVV passes only if it is not empty and the MasterPass field's own validate() returns
     * true.
     */
    private val isCvvOK: Boolean
        get() {
            return mBinding?.etCvv?.validate(R.string.error_payment_cvv_empty_message) {
                mBinding?.etCvv?.getMasterPassEditTextView()?.isEmpty().safeGetTrue().not()
            }.safeGetFalse() && mBinding?.etCvv?.validate(R.string.error_payment_cvv_error_message) {
                mBinding?.etCvv?.getMasterPassEditTextView()?.validate().safeGetFalse()
            }.safeGetFalse()
        }
    /**
     * The length must be greater than 4, meaning the full five-character MM/YY, and the month and
     * year must not lie in the past.
     */
    private val isExpireDateOK: Boolean
        get() {
            return mBinding?.etExpireDate?.validate(R.string.error_payment_expire_empty_message) {
                mBinding?.etExpireDate?.text?.length.safeGet() != 0
            }.safeGetFalse() && mBinding?.etExpireDate?.validate(R.string.error_payment_expire_error_message) {
                mBinding?.etExpireDate?.text?.length.safeGet() > CREDIT_CARD_EXPIRE_DATE_MAX_LENGTH &&
                        mBinding?.etExpireDate?.text?.let { isExpireMonthYearValid(it.toString()) }.safeGetFalse()
            }.safeGetFalse()
        }
    /**
     * With the current date in March 2025, "03/25" passes, "02/25" fails as past, and "13/30"
     * fails on the month.
     */
    private fun isExpireMonthYearValid(text: String): Boolean {
        if (text.length < 5) return false
        val month = text.substring(0, 2).toIntOrNull() ?: return false
        val year = text.substring(3).toIntOrNull() ?: return false
        val currentYear = Calendar.getInstance()[Calendar.YEAR] % 100
        return month in 1..12 && (year > currentYear || (year == currentYear && month >= currentMonth))
    }
    /**
     * The card label only needs to be non-empty.
     */
    private val isCardNameOK: Boolean
        get() {
            val isValidCardName =
                mBinding?.ivCardName?.validate() { mBinding?.ivCardName?.text?.length.safeGet() != 0 }
            return isValidCardName.safeGetFalse()
        }
    /**
     * Each check is read into a local first, so every field is validated even after an earlier one
     * fails, instead of && stopping at the first failure.
     */
    private fun validateInputs(): Boolean {
        val isValidCardNumber = isCardNumberOK
        val isValidNameOnCard = isNameOnCardOK
        val isValidCvv = isCvvOK
        val isValidExpireDate = isExpireDateOK
        val isValidCardName = isCardNameOK

        return isValidCardNumber &&
                isValidNameOnCard &&
                isValidCvv &&
                isValidExpireDate &&
                isValidCardName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configured on show because the design_bottom_sheet frame is only found in the dialog
        // once it is shown. Expanded with skipCollapsed and a peek height of 0, the sheet opens
        // fully and a drag down hides it with no half state.
        dialog?.setOnShowListener { _ ->

            dialog?.let {
                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    ?.let { bottomSheet ->

                        val behaviour = BottomSheetBehavior.from(bottomSheet)

                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

                        behaviour.skipCollapsed = true

                        behaviour.isHideable = true

                        behaviour.peekHeight = 0

                        // The transparent frame lets the layout's own background show.
                        bottomSheet.setBackgroundResource(android.R.color.transparent)
                    }
            }

        }

        mBinding?.btnConfirm?.setOnClickListener { v -> onConfirmClicked(v) }
        // The confirm button is enabled only while this checkbox is checked.
        mBinding?.cbMasterPassAddCard?.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding?.btnConfirm?.isEnabled = isChecked
        }
        // The CVV end icon shows the CVV tooltip text in a top snackbar.
        mBinding?.etCvv?.setEndIconClickListener {
            mBinding?.root?.let {
                it.showTopSnackBack(
                    getString(R.string.cvv_tooltip_info_text),
                    R.color.code_black,
                    R.color.white,
                    false
                ) {}
            }
        }
        mBinding?.ivClose?.setOnClickListener { view -> onCloseClicked(view) }

        initCreditCardExpireDate()

        // The result is discarded; reading the property runs the name validation for the field.
        mBinding?.etNameOnCard?.binding?.editText?.doAfterTextChanged {
            isNameOnCardOK
        }

        mBinding?.etCardNo?.binding?.editText?.doAfterTextChanged {
            isCardNumberOK
        }
        // The card number is validated from both doAfterTextChanged and setTextChangeListener.
        mBinding?.etCardNo?.binding?.editText?.setTextChangeListener {
            isCardNumberOK
        }

        mBinding?.etCvv?.binding?.editText?.doAfterTextChanged {
            isCvvOK
        }
        mBinding?.etCvv?.binding?.editText?.setTextChangeListener {
            isCvvOK
        }

        mBinding?.ivCardName?.binding?.editText?.doAfterTextChanged {
            isCardNameOK
        }


    }

    /**
     * Nothing is sent or dismissed unless every field passes. The month and year come from
     * selectedMonth and selectedYear, not from re-reading the field.
     */
    private fun onConfirmClicked(v: View) {
        if (
            validateInputs()
        ) {
            clickListener?.onSaveAndContinue(
                mBinding?.etNameOnCard?.text!!,
                mBinding?.ivCardName?.text!!,
                mBinding?.etCardNo?.getMasterPassEditTextView()!!,
                selectedMonth?.toInt()!!,
                selectedYear?.toInt()!!,
                mBinding?.etCvv?.getMasterPassEditTextView()!!,
                mBinding?.cbMasterPassAddCard!!
            )

            // Closes the sheet only after the listener has received the card data.
            dismiss()
        }

    }

    /**
     * The listener hears about the cancel before the sheet is dismissed.
     */
    private fun onCloseClicked(v: View) {
        clickListener?.onCancelClick()
        dismiss()

    }

    companion object {
        /**
         * Used as a threshold: the expiry text must be longer than this, that is five characters.
         */
        private const val CREDIT_CARD_EXPIRE_DATE_MAX_LENGTH = 4
    }
}
