/*
 * Runs a sign-up screen for the Now section: it reads a full name, phone, email, password, a
 * gender choice and two consent boxes, checks each field while the user types, and checks them all
 * again on submit. A passing submit turns the inputs into a User, stores it as
 * viewModel.registerUser and calls startRegister with the guest basket token. A successful OTP
 * response opens an OtpFragment built from that stored user, and the OTP success listener logs the
 * sign-up and calls startLogin with the same email and password. A successful login response
 * either saves the address held in AddressViewModel.address or navigates at once; a saved address
 * leads to the same navigation, to viewModel.TARGET_FRAGMENT when it is nonzero, otherwise up.
 * mBinding must be bound in onViewCreated before any of this runs.
 */
package com.telnedex.evmerel.now.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter
import com.telnedex.evmerel.databinding.FragmentNowRegisterBinding
import com.telnedex.evmerel.model.GenderModel
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.now.ui.adress.AddressViewModel
import com.telnedex.evmerel.now.ui.profile.orderTrack.OrderTrackingNowFragment
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setOnItemListener
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.clearDrawables
import com.telnedex.evmerel.utils.ext.startDrawableRes

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class NowRegisterFragment @Inject constructor() :
    Hilt_NowRegisterFragment(R.layout.fragment_now_register) {

    /**
     * Scoped to this fragment through viewModels(). It carries registerUser, selectionGender and
     * TARGET_FRAGMENT across the register, OTP, login and address-save steps.
     */
    private val viewModel: NowLoginRegisterViewModel by viewModels()
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentNowRegisterBinding
    /**
     * Assigned only when the OTP response succeeds, just before the dialog is shown.
     */
    lateinit var otpFragment: OtpFragment

    /**
     * Created in initClickListeners. initView calls that before registering the OTP observer, so
     * the listener exists by the time the OTP dialog is built with it.
     */
    lateinit var clickListener: OtpFragment.OtpClickListener

    companion object {
        @JvmStatic
        fun newInstance(): NowRegisterFragment {
            // Nothing is put into this bundle, so isEmpty is true and the fragment's arguments
            // stay unset.
            val args = Bundle()
            val fragment = NowRegisterFragment()
            if (!args.isEmpty) fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called first in validateInputs, which then rebuilds both agreement texts and adds red spans
     * only for boxes that are still unchecked.
     */
    private fun clearWarnings() {
        val color: Int = ContextCompat.getColor(requireContext(), R.color.dgCodGray)
        mBinding.tvCompleteRegisterActivityAgreement.setTextColor(color)
        mBinding.explicitConsentText.setTextColor(color)
    }

    private fun generateUserModel(): User {

        // Strips the mask characters, then a leading "0" only, so an inner 0 stays. Example:
        // "0 (532) 123 45 67" becomes "5321234567", which is 10 digits.
        val ulkeKoduBirlesmis =
            mBinding.ivPhone.text.replace("(", "").replace(")", "").replace(" ", "").replace(
                "_",
                ""
            ).removePrefix("0")

        // One checkbox drives both campaign flags below, for email and for messages.
        val isCheckDbKVKKMetin = mBinding.cbCompleteRegisterActivityElectronicAgreement.isChecked

        // Password and email are trimmed but keep their case; validateEmail lowercases only its
        // own copy for the check.
        val mPassword = mBinding.ivPassWord.text.trim().toString()
        val mEmail = mBinding.ivEmail.text.trim().toString()

        val user = User()
        // Only reached after validateInputs passes, and that requires name and surname to have at
        // least 2 characters each, so neither getter returns null here.
        user.fullName = "$name $surname"
        user.cellPhone = "$ulkeKoduBirlesmis"
        user.email = mEmail
        user.password = mPassword
        user.receiveCampaignEmails = isCheckDbKVKKMetin
        user.firstName = name
        user.lastName = surname
        user.receiveCampaignMessages = isCheckDbKVKKMetin

        return user
    }

    /**
     * Splits the trimmed field on single spaces and joins every word except the last. Example:
     * "Ali Veli Yilmaz" gives "Ali Veli", and one word gives null. A double space leaves an empty
     * token, so "Ali  Veli" gives "Ali " with a trailing space.
     */
    private val name: String?
        get() = mBinding.ivNameSurname.text.trim().toString().split(" ").let { list ->
            return@let if (list.size > 1) {
                var temp: String? = null
                for (i in 0..list.size - 2) {
                    temp = if (temp == null) list[i]
                    else temp + " " + list[i]
                }
                temp
            } else {
                null
            }
        }

    /**
     * Takes the last space-split word of the trimmed text, e.g. "Ayse Nur Demir" gives "Demir".
     * Text with no inner space gives null, which fails validateSurname.
     */
    private val surname: String?
        get() = mBinding.ivNameSurname.text.trim().toString().split(" ").let { list ->
            return@let if (list.size > 1) list[list.size - 1] else null
        }

    private fun goToGuestOrderTracking() {
        // Shown through the activity's fragment manager, with the new fragment's own tag.
        val fragment = OrderTrackingNowFragment()
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Wires every input once per view: buttons, the gender spinner, the OTP callback, live
     * validators on each field, the password focus and visibility handling, and the phone watcher.
     */
    private fun initClickListeners() {
        mBinding.clGuestOrderTracking.setOnClickListener {
            goToGuestOrderTracking()
        }

        mBinding.btnCompleteRegister.setOnClickListener { onRegisterClick() }

        mBinding.tvGdpr.setOnClickListener { onGdprClick() }


        mBinding.tvCompleteRegisterActivityElectronicAgreement.setOnClickListener {
            onElectronicAgreementClick()
        }
        mBinding.spinnerGender.build(null, getString(R.string.title_text_gender), true)
        // Only two options are offered, with ids 1 and 3. A selection that is not a GenderModel
        // resets selectionGender to 0.
        val list = mutableListOf<GenderModel>(GenderModel(1), GenderModel(3))
        SpinnerBindingAdapter.setSpinnerData(mBinding.spinnerGender, list)
        mBinding.spinnerGender.spinner.setOnItemListener { item, _ ->
            if (item is GenderModel) {
                viewModel.selectionGender = item.genderId
            } else {
                viewModel.selectionGender = 0
            }
            // The keyboard is hidden after every spinner pick.
            mBinding.spinnerGender.run {
                KeyboardUtils.hideKeyboard(requireContext(), this)
            }
        }

        // Runs after the OTP step succeeds. It reads registerUser, which onRegisterClick filled
        // from trimmed non-null strings, so the email and password asserted non-null below come
        // from that stored user.
        clickListener = object : OtpFragment.OtpClickListener {
            override fun otpSuccessListener() {
                showTopSnackBar(
                    mBinding.root,
                    getString(R.string.otp_success),
                    R.color.red,
                    R.color.white
                )
                AnalyticManager.eventSignUp(
                    viewModel.registerUser.id,
                    mainViewModel.selectedAddress?.cityName,
                    mainViewModel.selectedAddress?.districtName,
                    mainViewModel.selectedAddress?.homeTownName,
                    mainViewModel.pickupLocationId.safeGet().toString(),
                    FirebaseAnalyticsManager.BnrSections.EvmerelNow
                )
                AnalyticManager.registerToEuroMobileManager()
                // Logs in with the credentials just registered, passing the guest basket token.
                // The result arrives through loginResponseData in observeRegisterResponseData.
                viewModel.startLogin(
                    viewModel.registerUser.email!!,
                    viewModel.registerUser.password!!,
                    EvmerelApplication.clientPreferences.nowGuestBasketToken
                )
            }

            override fun otpLoginSuccessListener(user: User?) {

            }
        }

        // Re-runs the full-name checks after every edit, so the staged error message updates while
        // the user types.
        mBinding.ivNameSurname.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateFullname()
            }
        })

        // No focus value is passed here, so every keystroke takes the !isClick branch of
        // validatePassword. That branch shows both rule hints and marks the field only when it is
        // empty.
        mBinding.ivPassWord.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validatePassword(false)
            }
        })

        // Checks the phone number after every edit; initPhoneIvMask adds a second, one-shot
        // watcher on the same EditText.
        mBinding.ivPhone.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                validatePhoneNumber()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // Email is checked on every edit. isClick stays false, so focus is never moved while
        // typing.
        mBinding.ivEmail.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                validateEmail()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // Passes hasFocus so validatePassword uses its focus branches. Gaining focus shows both
        // hints, neutral while the field is empty. Losing focus hides them when the field is
        // empty.
        mBinding.ivPassWord.focusListenerList.add(View.OnFocusChangeListener() { view, hasFocus ->
            validatePassword(false, hasFocus)
        })
        // Each tap flips the password visibility flag held by the input view.
        mBinding.ivPassWord.setEndIconClickListener {
            mBinding.ivPassWord.passwordToggle = !mBinding.ivPassWord.passwordToggle.safeGetFalse()
        }

        initPhoneIvMask()
    }

    /**
     * Rebuilds both consent texts from HTML strings, attaches clickable spans that open the
     * agreement pages in a web-view bottom sheet, and turns a whole text red when its flag is set.
     * The span ranges are fixed character offsets into the rendered text. The membership text
     * needs at least 35 characters and the consent text at least 15, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun initDescriptionTextClicks(isErrorGdpr: Boolean, isErrorExp: Boolean) {
        val builderGdpr = TextUtils.getTextFromHtml(getString(R.string.text_checkbox_membership_agreement))
        val builderExp = TextUtils.getTextFromHtml(getString(R.string.text_checkbox_explicit_consent))

        val gdprText: Spannable = SpannableStringBuilder(builderGdpr)
        val expText: Spannable = SpannableStringBuilder(builderExp)

        val membershipAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewBottomSheetFragment.newInstance(
                    "https://www.shop.example/content/uyelik-sozlesmesi?webView=true",
                    "",
                    getString(R.string.membership_agreement)
                ).show(parentFragmentManager, "")

            }
        }

        val explicitConsentSpan: ClickableSpan =  object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewBottomSheetFragment.newInstance(
                    "https://www.shop.example/content/acik-riza-metni?webView=true",
                    "",
                    getString(R.string.explicit_consent_text)
                ).show(parentFragmentManager, "")
            }
        }


        gdprText.setSpan(membershipAgreementSpan, 20, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        gdprText.setSpan(membershipAgreementSpan, 1, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isErrorGdpr)
            // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the red span covers exactly
            // the current text.
            gdprText.setSpan(ForegroundColorSpan(Color.RED), 0, gdprText.length, 33)
        expText.setSpan(explicitConsentSpan, 1, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isErrorExp)
            expText.setSpan(ForegroundColorSpan(Color.RED), 0, expText.length, 33)


        mBinding.tvCompleteRegisterActivityAgreement.text = gdprText
        mBinding.explicitConsentText.text = expText
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mBinding.tvCompleteRegisterActivityAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.explicitConsentText.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * initView calls initDescriptionTextClicks right after this, and that replaces the agreement
     * text set here with the membership-agreement string.
     */
    private fun initDesctiptionText() {
        mBinding.tvGdpr.text =
            TextUtils.getTextFromHtml(getString(R.string.register_info_text))
        mBinding.tvCompleteRegisterActivityAgreement.text =
            TextUtils.getTextFromHtml(getString(R.string.text_checkbox_terms_and_conditions))
        mBinding.tvCompleteRegisterActivityElectronicAgreement.text =
            TextUtils.getTextFromHtml(getString(R.string.text_campaign_email))
    }

    private fun initPhoneIvMask() {
        // A BooleanRef gives the lambda a mutable flag of its own. Each call to this method
        // creates a new flag and registers another watcher.
        val oneTimeChange = Ref.BooleanRef()
        mBinding.ivPhone?.binding?.run {
            editText.doAfterTextChanged {
                // Validates the number once, as soon as the user starts typing
                if (!oneTimeChange.element && !it.isNullOrEmpty()) {
                    oneTimeChange.element = true
                    validatePhoneNumber()
                }
            }
        }
    }

    /**
     * Shows the terms toast, focuses the checkbox and returns false when the terms box is
     * unchecked.
     */
    private fun isAgreementOK(): Boolean {
        var isCheckDbMesafeliSatisSozlesmesi: Boolean = mBinding.cbCompleteRegisterActivityAgreement.isChecked
        if (!isCheckDbMesafeliSatisSozlesmesi) {
            showToast(getString(R.string.error_please_accept_terms), Toast.LENGTH_SHORT)
            mBinding.cbCompleteRegisterActivityAgreement.requestFocus()
            return false
        }
        return true
    }

    /**
     * Same pattern for the explicit-consent box, except that focus goes to the consent text rather
     * than the checkbox.
     */
    private fun isKvkkOK(): Boolean {
        var isCheckDbMesafeliSatisSozlesmesi: Boolean = mBinding.explicitConsentCheckbox.isChecked
        if (!isCheckDbMesafeliSatisSozlesmesi) {
            showToast(getString(R.string.error_please_accept_terms2), Toast.LENGTH_SHORT)
            mBinding.explicitConsentText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Only reached when a pending address was saved after login. Success navigates to
     * TARGET_FRAGMENT when it is nonzero, otherwise pops back. Errors show the server message, or
     * a general one when it is null. This observer does not touch the loading indicator.
     */
    private fun observeSaveAddressResponseData() {
        viewModel.addressSaveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    viewModel.TARGET_FRAGMENT.let { tarFrag ->
                        if (tarFrag != 0)
                            findNavController().navigate(tarFrag)
                        else
                            findNavController().navigateUp()
                    }
                }
                Status.ERROR -> {
                    showTopSnackBar(
                        mBinding.root,
                        it.message ?: getString(R.string.alert_general_error),
                        R.color.red,
                        R.color.white
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The page address comes from a string resource, unlike the fixed addresses used for the other
     * agreement sheets.
     */
    private fun onElectronicAgreementClick() {
        WebViewBottomSheetFragment.newInstance(
            getString(R.string.url_register_privacy_policy),
            "",
            getString(R.string.commercial_communication_permit)
        ).show(parentFragmentManager, "")
    }

    private fun onGdprClick() {
        WebViewBottomSheetFragment.newInstance(
            "https://www.shop.example/content/aydinlatma-metni?webView=true",
            "",
            getString(R.string.clarification_text)
        ).show(parentFragmentManager, "")
    }

    /**
     * The User is stored in the view model before startRegister, because the OTP dialog and the
     * login call read it from there later.
     */
    private fun onRegisterClick() {
        if (validateInputs()) {
            viewModel.registerUser = generateUserModel()
            // The non-null assertion throws when no guest basket token is stored, so this screen
            // needs one before submit.
            val basketToken = EvmerelApplication.clientPreferences.nowGuestBasketToken!!
            viewModel.startRegister(basketToken)
        }
    }

    /**
     * The root locale lowercases without language-specific letter rules. This lowercased value is
     * used only for the check, since generateUserModel sends the trimmed original text.
     */
    private fun validateEmail(isClick: Boolean = false): Boolean {
        val email: String =
            mBinding.ivEmail.text.trim().toString().lowercase(Locale.ROOT)
        val isOK: Boolean = Utils.isEmailValid(email)

        // The error string is passed together with a check that returns the result computed above.
        mBinding.ivEmail.validate(R.string.register_email_error_text) { isOK }

        if (isClick && !isOK)
            mBinding.ivEmail.focus(false)

        return isOK
    }

    private fun validatePhoneNumber(isClick: Boolean = false): Boolean {
        // Same stripping as generateUserModel, so the checked value is the one that gets sent.
        // Example: "0 (532) 123 45 6_" becomes "532123456", which is 9 characters and fails the
        // length check.
        val ulkeKoduBirlesmis =
            mBinding.ivPhone?.text?.replace("(", "")?.replace(")", "")?.replace(" ", "")?.replace("_","")?.removePrefix("0")

        var isOK = true

        // Two stages: an empty value shows the missing-number error; otherwise the value must be
        // exactly 10 characters long, or the wrong-number error shows.
        mBinding.ivPhone?.validate(R.string.error_telephone_number_missing) {
            !ulkeKoduBirlesmis.isNullOrEmpty()
        }?.run {
            if (this) {
                mBinding.ivPhone?.validate(R.string.text_address_error_wrong_phone_number) {
                    ulkeKoduBirlesmis?.length == 10
                }?.run {
                    if (!this) {
                        isOK = false
                    }
                }
            } else
                isOK = false

        }
        // Only a submit (isClick) calls focus(false) on a failing phone field; live typing never
        // does.
        if (isClick && !isOK)
            mBinding.ivPhone?.focus(false)

        return isOK
    }

    private fun validateName(): Boolean {
        // Elvis binds tighter than <, so a null name counts as length 0 and fails. Example: "A B"
        // gives name "A", which is 1 character and false. A name with any digit is also false.
        return if (name?.length ?: 0 < 2)
            false
        else
            name?.none { it.isDigit() } ?: false
    }

    private fun validateSurname(): Boolean {
        // Same rule for the surname: at least 2 characters and no digits. The getter is evaluated
        // again on each use.
        return if (surname?.length ?: 0 < 2)
            false
        else
            surname?.none { it.isDigit() } ?: false
    }

    /**
     * Three staged checks, each reached only if the one before passes. First, the raw text must be
     * at least 5 characters. Second, splitting the untrimmed text on spaces must give at least 2
     * parts. Third, name and surname must pass. Example: "Ahmet " passes the first two, since its
     * split gives "Ahmet" and "", but the trimmed text has one word, so it fails the third.
     */
    private fun validateFullname(isClick: Boolean = false): Boolean {
        var isOK = true
        if (mBinding.ivNameSurname?.validate(R.string.error_name_surname_char_count) { mBinding.ivNameSurname?.text?.length.safeGet() >= 5 }.safeGetFalse()
        ) {
            if(mBinding.ivNameSurname?.validate(R.string.error_name_surname_space_missing) { mBinding.ivNameSurname?.text?.split(" ")?.size.safeGet() >= 2 }.safeGetFalse()) {
                isOK = mBinding.ivNameSurname?.validate(R.string.error_payment_name_empty_message) { validateName() && validateSurname() }.safeGetFalse()
            } else {
                isOK = false
            }
        } else {
            isOK = false
        }

        if (isClick && !isOK)
            mBinding.ivNameSurname?.focus(false)

        return isOK
    }

    /**
     * Marks one rule hint with a check icon and the valid color, or with an error icon and the
     * error color.
     */
    private fun applyValidation(tv: TextView, isOk: Boolean) {
        if (isOk) {
            tv.startDrawableRes(R.drawable.right_entry_icon)
            tv.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
        } else {
            tv.startDrawableRes(R.drawable.ic_app_input_error)
            tv.setTextColor(requireContext().getMyColor(R.color.cinnabar))

        }
    }

    /**
     * Neutral state for a hint: the default text color and no drawable.
     */
    private fun resetValidation(tv: TextView) {
        tv.setTextColor(requireContext().getMyColor(R.color.mine_shaft))
        tv.clearDrawables()
    }

    /**
     * A valid password has at least 6 characters after trimming, plus at least one letter and at
     * least one digit or symbol, where a symbol is any character that is neither letter nor digit.
     * Examples: "abc12" is too short, "abcdef" has no digit or symbol, "abcde!" passes.
     */
    private fun validatePassword(isClick: Boolean = false,isFocus: Boolean? = null): Boolean {
        val newPassword = mBinding.ivPassWord.text.trim().toString()
        val isMinLen = newPassword.length >= 6
        val hasDigit = newPassword.any { it.isDigit() }
        val hasLetter = newPassword.any { it.isLetter() }
        val hasSymbol = newPassword.any { !it.isLetterOrDigit() }
        val isIsDigit = (hasDigit || hasSymbol) && hasLetter
        val isOK = isMinLen && isIsDigit
        // The branch changes only what is shown; the returned isOK is the same in every case.
        // isFocus true means focus was gained, and any other non-null value means focus was lost.
        when {
            isFocus == true -> {
                mBinding.tvErrorMinLen.show(true)
                mBinding.tvErrorIsDigit.show(true)

                if (newPassword.isEmpty()) {
                    resetValidation(mBinding.tvErrorMinLen)
                    resetValidation(mBinding.tvErrorIsDigit)
                } else {
                    applyValidation(mBinding.tvErrorMinLen, isMinLen)
                    applyValidation(mBinding.tvErrorIsDigit, isIsDigit)
                }
            }
            isFocus != null -> {
                mBinding.tvErrorMinLen.show(newPassword.isNotEmpty())
                mBinding.tvErrorIsDigit.show(newPassword.isNotEmpty())
                applyValidation(mBinding.tvErrorMinLen, isMinLen)
                applyValidation(mBinding.tvErrorIsDigit, isIsDigit)
            }
            !isClick -> {
                mBinding.tvErrorMinLen.show(true)
                mBinding.tvErrorIsDigit.show(true)
                applyValidation(mBinding.tvErrorMinLen, isMinLen)
                applyValidation(mBinding.tvErrorIsDigit, isIsDigit)
                mBinding.ivPassWord.validateWithoutTextError { newPassword.isNotEmpty() }
            }
            else -> {
                mBinding.tvErrorMinLen.show(newPassword.isNotEmpty())
                mBinding.tvErrorIsDigit.show(newPassword.isNotEmpty())
                mBinding.ivPassWord.validate(R.string.register_password_error_text) { newPassword.isNotEmpty() }
            }
        }

        return isOK
    }

    private fun validateInputs(): Boolean {
        clearWarnings()
        // Each check is stored in its own val rather than in one && chain, so every field shows
        // its error even after an earlier one fails.
        val isPhoneOk = validatePhoneNumber(true)
        val isPasswordOk = validatePassword(true)
        val isEmailOk = validateEmail(true)
        val isSurnameOk = validateSurname()
        val isFullnameok = validateFullname(true)

        // When both boxes are unchecked, two toasts are requested, and the second requestFocus
        // moves focus to the consent box.
        if (!mBinding.cbCompleteRegisterActivityAgreement.isChecked) {
            showToast(getString(R.string.error_please_accept_terms), Toast.LENGTH_SHORT)
            mBinding.cbCompleteRegisterActivityAgreement.requestFocus()
        }
        if (!mBinding.explicitConsentCheckbox.isChecked) {
            showToast(getString(R.string.error_please_accept_terms2), Toast.LENGTH_SHORT)
            mBinding.explicitConsentCheckbox.requestFocus()
        }

        val noErrorOccured =
            isPasswordOk && isFullnameok && isSurnameOk && isPhoneOk && isEmailOk &&
                    mBinding.cbCompleteRegisterActivityAgreement.isChecked &&
                    mBinding.explicitConsentCheckbox.isChecked


        // True only when every check fails and both boxes are unchecked.
        val allEmpty = !isPasswordOk && !isFullnameok && !isSurnameOk && !isPhoneOk && !isEmailOk &&
                !mBinding.cbCompleteRegisterActivityAgreement.isChecked &&
                !mBinding.explicitConsentCheckbox.isChecked

        // This panel appears only when every check fails and both boxes are unchecked, and is
        // hidden otherwise.
        if (allEmpty) {
            mBinding.llAllEmptyErrorText.visibility = View.VISIBLE
        } else {
            mBinding.llAllEmptyErrorText.visibility = View.GONE
        }


        // Rebuilt on every submit, so a box that is now checked loses its red color.
        initDescriptionTextClicks(
            !mBinding.cbCompleteRegisterActivityAgreement.isChecked,
            !mBinding.explicitConsentCheckbox.isChecked
        )

        return noErrorOccured


    }

    /**
     * Listeners are wired before the observers are registered, so clickListener exists before any
     * OTP result arrives. The agreement observer is registered before fetchAgreementText is
     * called.
     */
    override fun initView() {
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner


        initClickListeners()
        initDesctiptionText()
        initDescriptionTextClicks(false,false)
        observeAggrementText()
        viewModel.fetchAgreementText();
        observeOtpResponseData()
        observeRegisterResponseData()
        observeSaveAddressResponseData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, so it is already set while the base
        // class runs its own setup.
        mBinding = FragmentNowRegisterBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // The logged-in flag is just whether a stored user exists; the location fields fall back
        // to null when no address is selected.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.Register.value,
            NowRegisterFragment::class.java.name,
            FirebaseAnalyticsManager.ScreenType.Register,
            com.telnedex.evmerel.EvmerelApplication.Companion.clientPreferences.user != null,
            EvmerelApplication.clientPreferences.nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * Stores the data of every emitted value, whatever its status, so agreementText can be set to
     * null.
     */
    private fun observeAggrementText() {
        viewModel.agreementTextData.observe(viewLifecycleOwner) {
            viewModel.agreementText = it.data
        }
    }


    /**
     * Shows or hides the loading indicator for every status. On success it opens the OTP dialog
     * with the stored user's email, password and phone, the REGISTER approve type and the response
     * data, using the activity's fragment manager and the tag "otp_fragment".
     */
    private fun observeOtpResponseData() {
        viewModel.otpResponseData.observe(viewLifecycleOwner) {
            setLoadingIndicatorVisibilityByStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    otpFragment = OtpFragment().newInstance(
                        mBinding.root.context,
                        clickListener,
                        UserOtpData(
                            viewModel.registerUser.email,
                            viewModel.registerUser.password,
                            viewModel.registerUser.cellPhone,
                            true,
                            viewModel.registerUser,
                            OtpFragment.OtpApproveType.REGISTER,
                            it.data,
                            false
                        )
                    )
                    otpFragment.show(requireActivity().supportFragmentManager, "otp_fragment")
                }
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    showTopSnackBar(
                        mBinding.root,
                        it.message ?: getString(R.string.alert_general_error),
                        R.color.red,
                        R.color.white
                    )
                }
                else -> {}
            }

        }
    }

    /**
     * Handles the login started from the OTP success listener. If AddressViewModel.address is set,
     * it is saved first, and navigation waits for observeSaveAddressResponseData. Otherwise the
     * screen navigates at once, to TARGET_FRAGMENT when it is nonzero, else up.
     */
    private fun observeRegisterResponseData() {
        viewModel.loginResponseData.observe(viewLifecycleOwner) {
            setLoadingIndicatorVisibilityByStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    if (AddressViewModel.address != null) {
                        viewModel.saveAddress(AddressViewModel.address!!)
                    } else {
                        viewModel.TARGET_FRAGMENT.let { tar ->
                            if (tar != 0) {
                                findNavController().navigate(tar)
                            }else{
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
                Status.LOADING -> {

                }
                // Errors keep the user on this screen with a snackbar, using the server message
                // when one is present.
                Status.ERROR -> {
                    showTopSnackBar(
                        mBinding.root,
                        it.message ?: getString(R.string.alert_general_error),
                        R.color.red,
                        R.color.white
                    )
                }
                else -> {}
            }

        }
    }
}
