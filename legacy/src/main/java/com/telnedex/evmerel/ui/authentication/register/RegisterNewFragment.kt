/*
 * Runs the sign-up screen. It collects name and surname, phone, email, password, gender and
 * consent checkboxes, and checks each field live as the user types. On submit it validates
 * everything, asks the view model whether the email is already registered, then registers, opens
 * an OTP dialog, and after OTP approval logs in with the same email and password. The fragment and
 * RegisterViewModel share state through view-model fields (email, isBeforeFav, isRegistered,
 * resultMessage, name, surname, selectionGender). viewModel.email must be set before register()
 * runs, because generateUserModel and the OTP success listener both read it.
 */
package com.telnedex.evmerel.ui.authentication.register

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter
import com.telnedex.evmerel.databinding.FragmentRegisterNewBinding
import com.telnedex.evmerel.model.GenderModel
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.clearDrawables
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setOnItemListener
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import com.telnedex.evmerel.utils.ext.startDrawableRes
import com.telnedex.evmerel.utils.ui.AppTextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class RegisterNewFragment :
    Hilt_RegisterNewFragment(R.layout.fragment_register_new), View.OnClickListener {

    /**
     * Scoped to this fragment, so the fields written here (email, name, surname, selectionGender,
     * isBeforeFav) are the ones the register and login calls later read.
     */
    private val viewModel by viewModels<RegisterViewModel>()
    var isBeforeFav = false

    init {
        if (arguments != null) isBeforeFav = requireArguments().getBoolean("isBeforeFav", false)
    }

    /**
     * Assigned in onViewCreated and handed to every OtpFragment built by createAndShowOtpFragment;
     * reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: OtpFragment.OtpClickListener
    private lateinit var otpFragment: OtpFragment
    /**
     * Bound in onViewCreated; every validator, listener and span helper below reads views through
     * it, so none may run before that assignment.
     */
    internal lateinit var mBinding: FragmentRegisterNewBinding


    /**
     * Called only from the OTP success listener, with the email kept in the view model and the
     * current password field. The view-model callback reports a DataState, and the branch is
     * chosen by matching tag text inside its toString().
     */
    private fun login(mail: String, password: String) {
        showLoadingIndicator()
        viewModel.login(mail, password, requireContext()) {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    // The isAdded check skips all UI work if the fragment was detached while the
                    // request was running.
                    if (this.isAdded && it.toString().contains("SuccessLogin")) {
                        showToast(getString(R.string.text_login_success))

                        // When opened with isBeforeFav, the host activity gets result code 102 and
                        // closes instead of moving to the main screen.
                        if (viewModel.isBeforeFav) {
                            requireActivity().setResult(102)
                            requireActivity().finish()
                        } else {
                            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                            // the main screen becomes the only task entry.
                            val intent =
                                Intent(requireContext(), MainActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            // Exactly one extra is sent. Without availableEarningHopi the main
                            // screen gets mainPage=profilePage; otherwise it gets the
                            // availableEarningHopi flag (true).
                            if (!viewModel.availableEarningHopi)
                                intent.putExtra("mainPage", "profilePage")
                            else
                                intent.putExtra(
                                    "availableEarningHopi",
                                    viewModel.availableEarningHopi
                                )
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                }

                is DataState.Error -> {
                    hideLoadingIndicator()
                    // Only these four error tags show the view model's resultMessage; any other
                    // error just hides the loader.
                    if (this.isAdded && (it.toString().contains("notSuccessLogin") ||
                                it.toString()
                                    .contains("LoginIsNotSuccessful") || it.toString()
                            .contains("TokenIsNotSuccess") || it.toString()
                            .contains("FillBlanks"))
                    ) {
                        mBinding.llCompleteRegisterActivityContainer.showTopSnackBar(
                            mBinding.llCompleteRegisterActivityContainer,
                            viewModel.resultMessage,
                            R.color.red, R.color.white
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Wraps the new user's phone and model, the REGISTER approve type and the view model's last
     * result into UserOtpData, and passes clickListener so OTP success can start login.
     */
    private fun createAndShowOtpFragment(user: User) {
        otpFragment = OtpFragment().newInstance(
            requireContext(),
            clickListener,
            UserOtpData(
                null,
                null,
                user.cellPhone,
                true,
                user,
                OtpFragment.OtpApproveType.REGISTER,
                viewModel.result,
                false
            )
        )
        // The dialog is shown only while the fragment is attached, but the toast with
        // resultMessage is shown in either case.
        if (this.isAdded) otpFragment.show(
            this@RegisterNewFragment.parentFragmentManager,
            "otp_fragment"
        )

        showToast(viewModel.resultMessage)
    }


    /**
     * Reorders an 8-character date from the first two pairs: "01022000" becomes "02/01/2000".
     * Input shorter than 8 returns an empty string, and characters past index 8 are dropped.
     */
    private fun String.mergeIntoApiFormat(): String {
        if (length < 8) return ""

        return "${substring(2, 4)}/${substring(0, 2)}/${substring(4, 8)}"
    }


    /**
     * Routes the register callback: each branch hides the loader first, then reacts by tag text in
     * the DataState's toString().
     */
    private fun handleRegisterResponse(
        it: DataState, user: User
    ) {
        when (it) {
            is DataState.Success<*> -> {
                hideLoadingIndicator()
                // The checks are tried in order and the first match wins; a success carrying none
                // of the three tags only hides the loader.
                if (it.toString().contains("successRegister")) {
                    createAndShowOtpFragment(user)
                } else if (it.toString().contains("successError")) {
                    mBinding.llCompleteRegisterActivityContainer.showTopSnackBar(
                        mBinding.llCompleteRegisterActivityContainer,
                        viewModel.resultMessage,
                        R.color.red, R.color.white
                    )
                } else if (it.toString().contains("alertDialog")) {
                    val dialog = AlertDialog.Builder(requireContext())
                    dialog.setTitle(R.string.text_warning)
                    dialog.setMessage(viewModel.resultMessage).show()
                }
            }

            is DataState.Error -> {
                hideLoadingIndicator()
                if (it.toString().contains("notSuccessRegister")) {
                    mBinding.llCompleteRegisterActivityContainer.showTopSnackBar(
                        mBinding.llCompleteRegisterActivityContainer,
                        viewModel.resultMessage,
                        R.color.red, R.color.white
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * fullName is getName and getSurname joined by a space, email comes from the view model rather
     * than the email field, and one checkbox sets both campaign flags.
     */
    private fun generateUserModel(): User {


        // Strips the mask characters, then removes a leading "0" if present. An entry such as
        // "(053) 212 34 567" becomes 5321234567, the 10 digits the phone check expects.
        val phone = mBinding.ivPhone?.text?.replace("(", "")
            ?.replace(")", "")
            ?.replace(" ", "")
            ?.replace("_", "")
            ?.removePrefix("0")

        val isElectronicPermissApproved =
            mBinding.cbCompleteRegisterActivityElectronicAgreement.isChecked
        val passWord = mBinding.ivPassWord.text.trim().toString()
        // checkUserRegistrationAndRegister stores the typed email here just before it calls
        // register().
        val email = viewModel.email

        val user = User()
        user.fullName = "${getName()} ${getSurname()}"
        user.cellPhone = phone.toString()
        user.email = email
        user.password = passWord
        user.receiveCampaignEmails = isElectronicPermissApproved
        user.firstName = getName()
        user.lastName = getSurname()
        user.receiveCampaignMessages = isElectronicPermissApproved
        return user
    }

    /**
     * Joins every word except the last: "Ali Veli Can" gives "Ali Veli", while a single word gives
     * null because the range 0..-1 is empty.
     */
    private fun getName(): String? {
        var name: String? = null
        val nameArray = mBinding.ivNameSurname.text.trim().toString().split(" ")
        for (i in 0..nameArray.size - 2) {
            if (name == null) name = nameArray[i]
            else name += " ${nameArray[i]}"
        }
        return name
    }

    /**
     * Returns the last word only when there are at least two words, so "Ali Can" gives "Can" and
     * "Ali" gives null.
     */
    private fun getSurname(): String? {
        var surname: String? = null
        val surnameArray = mBinding.ivNameSurname.text.trim().toString().split(" ")
        if (surnameArray.size > 1) {
            surname = surnameArray[surnameArray.size - 1]
        }
        return surname
    }

    /**
     * Wires the submit button, fills the gender spinner with GenderModel ids 1 and 3, and closes
     * the all-empty banner on its close button.
     */
    override fun initListener() {
        super.initListener()
        mBinding.btnCompleteRegister.setOnClickListener(this)
        mBinding.spinnerGender.build(null, getString(R.string.title_text_gender), true)
        val list = mutableListOf(
            GenderModel(1),
            GenderModel(3)
        )
        list.apply {
            SpinnerBindingAdapter.setSpinnerData(mBinding.spinnerGender, list)
        }
        // A GenderModel item stores its genderId; any other item resets the selection to 0. The
        // keyboard is hidden after each pick.
        mBinding.spinnerGender.spinner.setOnItemListener { item, _ ->
            if (item is GenderModel) viewModel.selectionGender = item.genderId
            else viewModel.selectionGender = 0

            mBinding.spinnerGender.also {
                KeyboardUtils.hideKeyboard(requireContext(), it)
            }
        }

        mBinding.messageCloseBtn.setOnClickListener {
            mBinding.llAllEmptyErrorText.hide()
        }
    }

    /**
     * One handler serves all registered buttons; it dispatches on the view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCompleteRegister -> {
                // validateInputs shows every field error at once. The email is checked again with
                // focus so a bad address regains focus before the network call.
                if (!validateInputs()) return
                val email = mBinding.ivEmail.text.trim().toString()
                if (validateEmail(true)) {
                    checkUserRegistrationAndRegister(email)
                } else {
                    hideLoadingIndicator()
                }
            }

            // The button does nothing unless the host is LoginBeforeCheckoutActivity.
            R.id.continueWithoutRegister -> {
                if (requireActivity() is LoginBeforeCheckoutActivity) {
                    val loginBeforeCheckoutActivity =
                        requireActivity() as LoginBeforeCheckoutActivity
                    loginBeforeCheckoutActivity.continueWithoutRegister()
                }
            }

            // Calls register() directly, skipping the already-registered check; it uses whatever
            // email the view model currently holds.
            R.id.btnCompleteRegisterActivityRegister -> {
                register()
            }

            R.id.tvCompleteRegisterActivityGDPR -> {
                val webViewBottomSheet = WebViewBottomSheetFragment.newInstance(
                    "https://www.store.example/content/aydinlatma-metni?webView=true",
                    "",
                    getString(R.string.clarification_text)
                )
                // Shown only while attached, since parentFragmentManager needs an attached
                // fragment.
                if (this.isAdded) webViewBottomSheet.show(this@RegisterNewFragment.parentFragmentManager, "")

            }
        }
    }

    /**
     * Asks the view model whether the email exists. Loading shows the loader, Error hides it, and
     * Success either warns or registers, depending on viewModel.isRegistered.
     */
    private fun checkUserRegistrationAndRegister(email: String) {
        viewModel.checkRegistrationStatus(email) {
            when (it) {
                DataState.Loading -> showLoadingIndicator()
                is DataState.Error -> hideLoadingIndicator()
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    if (viewModel.isRegistered) {
                        showTopSnackBar(
                            mBinding.root,
                            getString(R.string.warning_already_exist_user),
                            R.color.red,
                            R.color.white
                        )
                        // Reset so that the next check starts from false and does not reuse this
                        // answer.
                        viewModel.isRegistered = false
                    } else {
                        // Must come before register(), which builds the User from viewModel.email;
                        // the OTP login later reuses it.
                        viewModel.email = email
                        register()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Binds views, sets up texts and spans, registers click, text and focus listeners, builds the
     * OTP callback and installs the phone mask.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that mBinding is set before any later call can
        // reach it.
        mBinding = FragmentRegisterNewBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Copies the flag from the arguments into the view model, which login() reads.
        viewModel.isBeforeFav = arguments?.getBoolean("isBeforeFav", false) == true

        // LinkMovementMethod is what lets ClickableSpans in a TextView receive taps.
        mBinding.tvCompleteRegisterActivityElectronicAgreement.movementMethod =
            LinkMovementMethod.getInstance()


        mBinding.tvCompleteRegisterActivityGDPR.text =
            TextUtils.getTextFromHtml(getString(R.string.register_info_text))
        mBinding.tvCompleteRegisterActivityAgreement.text =
            TextUtils.getTextFromHtml(getString(R.string.text_checkbox_membership_agreement))

        mBinding.explicitConsentText.text =
            TextUtils.getTextFromHtml(getString(R.string.text_checkbox_explicit_consent))

        viewModel.agreementText
        // Installs the clickable spans on the three consent texts, with no red highlight.
        setAgreementTextClicks(false, false)

        val hideAnonymous: Boolean? = arguments?.getBoolean("hideAnonymous", false)
        // The anonymous-continue button is hidden only when hideAnonymous is explicitly true;
        // missing arguments leave it visible.
        mBinding.continueWithoutRegister.visibility = if (hideAnonymous == true) View.GONE
        else View.VISIBLE
        mBinding.btnCompleteRegister.setOnClickListener(this)
        mBinding.tvCompleteRegisterActivityGDPR.setOnClickListener(this)
        mBinding.tvCompleteRegisterActivityAgreement.setOnClickListener(this)
        mBinding.continueWithoutRegister.setOnClickListener(this)

        // After OTP approval this shows a snackbar and logs in with the stored email and the
        // password still in the field; the direct-login callback does nothing.
        clickListener = object : OtpFragment.OtpClickListener {
            override fun otpSuccessListener() {
                mBinding.llCompleteRegisterActivityContainer.showTopSnackBar(
                    mBinding.root,
                    getString(R.string.otp_success),
                    R.color.red,
                    R.color.white
                )
                login(viewModel.email, mBinding.ivPassWord.text.trim().toString())
            }

            override fun otpLoginSuccessListener(user: User?) = Unit
        }
        // Each watcher revalidates its field on every edit with focus off, so errors update as the
        // user types without moving focus.
        mBinding.ivNameSurname.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateFullname(false)
            }
        })

        mBinding.ivPassWord.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validatePassword(false, null)
            }
        })

        mBinding.ivPhone.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validatePhoneNumber(false)
            }
        })

        mBinding.ivEmail.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateEmail(false)
            }

        })

        // Focus changes pass hasFocus, which chooses the focus branches in validatePassword.
        mBinding.ivPassWord.focusListenerList.add(View.OnFocusChangeListener { _, hasFocus ->
            validatePassword(
                false,
                hasFocus
            )
        })

        // Flips the password visibility flag; safeGetFalse treats a null flag as false, so the
        // first tap sets it to true.
        mBinding.ivPassWord.setEndIconClickListener {
            mBinding.ivPassWord.passwordToggle =
                !mBinding.ivPassWord.passwordToggle.safeGetFalse()
        }

        // Opens order tracking on the activity's fragment manager rather than the parent
        // fragment's.
        mBinding.clTrackOrder.setOnClickListener {
            val orderTrackingFragment = OrderTrackingFragment()
            orderTrackingFragment.show(
                requireActivity().supportFragmentManager,
                orderTrackingFragment.tag
            )
        }

        // Must run after mBinding is set, since it attaches a listener to the phone EditText.
        initPhoneIvMask()
    }

    /**
     * Uses the same stripping as generateUserModel. "(532) 123 45 67" becomes 5321234567 and
     * passes, while "(053) 212 34 56" becomes 532123456, 9 digits, and fails the length check.
     */
    private fun validatePhoneNumber(focus: Boolean): Boolean {
        val phone = mBinding.ivPhone?.text?.replace("(", "")
            ?.replace(")", "")
            ?.replace(" ", "")
            ?.replace("_", "")
            ?.removePrefix("0")

        // The length check runs only when the emptiness check passed, because && short-circuits;
        // so only one phone error shows at a time.
        val isPhoneValidate = mBinding.ivPhone?.validate(
            R.string.error_telephone_number_missing, false
        ) { !phone.isNullOrEmpty() }.safeGetFalse() && mBinding.ivPhone?.validate(
            R.string.text_address_error_wrong_phone_number,
            false
        ) { phone?.length == 10 }
            .safeGetFalse()

        // Only submit-time calls ask for focus, so typing never moves the cursor away.
        if (focus && !isPhoneValidate) {
            mBinding.ivPhone?.focus(false)
        }

        return isPhoneValidate
    }

    /**
     * Needs at least 2 characters and no digit; a null name counts as length 0 and fails.
     */
    private fun validateName(): Boolean {
        val isLenghtValidate = (getName()?.length ?: 0) >= 2
        val isContainNumber: Boolean = getName()?.any { it.isDigit() } == true
        return isLenghtValidate && !isContainNumber
    }

    private fun validateSurname(): Boolean {
        val isLenghtValidate: Boolean = (getSurname()?.length ?: 0) >= 2
        val isContainNumber: Boolean = getSurname()?.any { it.isDigit() } == true
        return isLenghtValidate && !isContainNumber
    }

    /**
     * Three checks in order: at least 5 characters, at least two space-separated parts, then valid
     * name and surname. "Ali" stops at the first, "Alice" at the second, and "A Bob" at the third
     * because the name has 1 character.
     */
    private fun validateFullname(focus: Boolean): Boolean {
        val isLenghtValidate = mBinding.ivNameSurname?.validate(
            R.string.error_name_surname_char_count, false
        ) { mBinding.ivNameSurname?.text?.length.safeGet() >= 5 }.safeGetFalse()

        // Each later check runs only when the previous one passed, so the field shows the first
        // failing message.
        val isHasSpaceValidate = isLenghtValidate && mBinding.ivNameSurname?.validate(
            R.string.error_name_surname_space_missing, false
        ) { mBinding.ivNameSurname?.text?.split(" ")?.size.safeGet() >= 2 }
            .safeGetFalse()

        val isNameValidate =
            isHasSpaceValidate && (mBinding.ivNameSurname?.validate(
                R.string.error_payment_name_empty_message, false
            ) { validateName() && validateSurname() }).safeGetFalse()

        if (focus && !isNameValidate) {
            mBinding.ivNameSurname?.focus(false)
        }
        return isNameValidate
    }

    /**
     * isClick > whether this function runs from the register validation or somewhere else
     * isFocus > null unless this function is called from the FocusChangeListener
     */
    private fun validatePassword(isClick: Boolean, isFocus: Boolean?): Boolean {
        // A password is valid with at least 6 trimmed characters, at least one letter, and a digit
        // or a symbol: "abc12x" and "abc!ef" pass, "abcdef" and "123456" fail.
        val passWord = mBinding.ivPassWord.text.trim().toString()
        val isPassWordLenghtValidate = passWord.length >= 6
        val isPassWordContainNumberValidate = passWord.any { it.isDigit() }
        val isPassWordContainCharValidate = passWord.any { it.isLetter() }
        val isPassWordContainSymbolValidate =
            passWord.any { char -> char.isLetterOrDigit().not() }
        val isPassWordNumberValidate =
            (isPassWordContainNumberValidate || isPassWordContainSymbolValidate) && isPassWordContainCharValidate
        val isValidatePassWord = isPassWordLenghtValidate && isPassWordNumberValidate


        // Every branch returns the same result; the branches only decide how the two hint rows and
        // the field error are drawn.
        when {
                // Focus gained: both rows are shown, neutral with no icon while empty, otherwise
                // colored pass or fail.
                isFocus == true -> {
                    mBinding.tvErrorMinLen.show(true)
                    mBinding.tvErrorIsDigit.show(true)

                    if (passWord.isEmpty()) {
                        mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.mine_shaft))
                        mBinding.tvErrorMinLen.clearDrawables()
                        mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.mine_shaft))
                        mBinding.tvErrorIsDigit.clearDrawables()
                    } else {
                        if (isPassWordLenghtValidate.not()) {
                            mBinding.tvErrorMinLen.startDrawableRes(R.drawable.ic_app_input_error)
                            mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                        } else {
                            mBinding.tvErrorMinLen.startDrawableRes(R.drawable.right_entry_icon)
                            mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                        }
                        if (!isPassWordNumberValidate) {
                            mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.ic_app_input_error)
                            mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                        } else {
                            mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.right_entry_icon)
                            mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                        }
                    }
                }

                // Focus lost: the rows stay visible only if something was typed, each colored by
                // its own rule.
                isFocus != null -> {
                    mBinding.tvErrorMinLen.show(passWord.length > 0)
                    mBinding.tvErrorIsDigit.show(passWord.length > 0)
                    if (isPassWordLenghtValidate.not()) {
                        mBinding.tvErrorMinLen.startDrawableRes(R.drawable.ic_app_input_error)
                        mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                    } else {
                        mBinding.tvErrorMinLen.startDrawableRes(R.drawable.right_entry_icon)
                        mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                    }
                    if (!isPassWordNumberValidate) {
                        mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.ic_app_input_error)
                        mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                    } else {
                        mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.right_entry_icon)
                        mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                    }
                }

                else -> {
                    // Submit call: rows show only for non-empty input, and the field gets an error
                    // text only when it is empty; row colors are left as they were.
                    if (isClick) {
                        mBinding.tvErrorMinLen.show(passWord.length > 0)
                        mBinding.tvErrorIsDigit.show(passWord.length > 0)
                        mBinding.ivPassWord.validate(
                            R.string.register_password_error_text,
                            false
                        ) { passWord.isNotEmpty() }
                    } else {
                        // Text-watcher call: rows are always shown and recolored, and the field is
                        // marked without an error message.
                        mBinding.tvErrorMinLen.show(true)
                        mBinding.tvErrorIsDigit.show(true)
                        if (isPassWordLenghtValidate.not()) {
                            mBinding.tvErrorMinLen.startDrawableRes(R.drawable.ic_app_input_error)
                            mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                        } else {
                            mBinding.tvErrorMinLen.startDrawableRes(R.drawable.right_entry_icon)
                            mBinding.tvErrorMinLen.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                        }
                        if (!isPassWordNumberValidate) {
                            mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.ic_app_input_error)
                            mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.cinnabar))
                        } else {
                            mBinding.tvErrorIsDigit.startDrawableRes(R.drawable.right_entry_icon)
                            mBinding.tvErrorIsDigit.setTextColor(requireContext().getMyColor(R.color.validate_right_color))
                        }
                        mBinding.ivPassWord.validateWithoutTextError(
                            false
                        ) { passWord.isNotEmpty() }
                    }
                }
            }

        return isValidatePassWord

    }

    /**
     * The root locale lowercases without language-specific letter rules. Only this check uses
     * the lowercased text; callers read the field again.
     */
    private fun validateEmail(requestFocus: Boolean): Boolean {
        val myEmail = mBinding.ivEmail.text.trim().toString().lowercase(Locale.ROOT)

        val isEmailValidate = Utils.isEmailValid(myEmail)
        mBinding.ivEmail.validate(
            R.string.register_email_error_text, false
        ) { isEmailValidate }

        // Only submit-time callers pass true; the text watcher passes false, so typing never
        // steals focus.
        if (requestFocus && !isEmailValidate) {
            mBinding.ivEmail.focus(false)
        }

        return isEmailValidate
    }

    /**
     * validateInputs runs again here, because this is also reached from the direct register
     * button, which skips the onClick check.
     */
    private fun register() {
        if (validateInputs().not()) return
        showLoadingIndicator()
        val user = generateUserModel()
        viewModel.register(user, requireContext()) {
            handleRegisterResponse(it, user)
        }
    }

    /**
     * Passes when the current year minus the given year is at least 12: 12 years back passes, 11
     * fails. Null returns false, and a non-numeric string throws NumberFormatException from toInt.
     */
    private fun validMinDate(year: String?): Boolean {
        if (year == null) return false
        val calendar = Calendar.getInstance()
        val userDate = year.toInt()
        val calculateDate =
            calendar.get(Calendar.YEAR) - userDate
        return calculateDate >= 12
    }

    /**
     * Rebuilds the three consent texts with their link spans. The flags paint the membership and
     * explicit-consent texts fully red; the campaign text is never colored.
     */
    private fun setAgreementTextClicks(isErrorGdpr: Boolean, isErrorExp: Boolean) {
        val electronicAgreement1 = TextUtils.getTextFromHtml(
            getString(
                R.string.text_checkbox_membership_agreement
            )
        )

        val electronicAgreement2 =
            TextUtils.getTextFromHtml(getString(R.string.text_checkbox_explicit_consent))

        val stringBuilder = SpannableStringBuilder(electronicAgreement1)
        val stringBuilder2 = SpannableStringBuilder(electronicAgreement2)
        val ss =
            SpannableStringBuilder(
                TextUtils.getTextFromHtml(getString(R.string.text_campaign_email_permission))
            )
        val clickableSpan4: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val bottomSheet = WebViewBottomSheetFragment.newInstance(
                    "https://www.store.example/content/acik-riza-metni?webView=true",
                    "",
                    getString(R.string.clarification_text)
                )
                bottomSheet.show(this@RegisterNewFragment.parentFragmentManager, "")
            }
        }
        val clickableSpan5: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val bottomSheet = WebViewBottomSheetFragment.newInstance(
                    "",
                    getString(R.string.register_evmerel_groups_popup_text),
                    getString(R.string.evmerel_group_companies)
                )
                bottomSheet.show(this@RegisterNewFragment.parentFragmentManager, "")
            }
        }
        // Span bounds come from the first occurrence of the resource string in the formatted
        // campaign text, so that string must appear in it verbatim.
        ss.setSpan(
            clickableSpan4,
            ss.indexOf(getString(R.string.mentioned_here)),
            ss.indexOf(getString(R.string.mentioned_here)) + getString(R.string.mentioned_here).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            clickableSpan5,
            ss.indexOf(getString(R.string.evmerel_group_companies)),
            ss.indexOf(getString(R.string.evmerel_group_companies)) + getString(R.string.evmerel_group_companies).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val bottomSheet = WebViewBottomSheetFragment.newInstance(
                    "https://www.store.example/content/uyelik-sozlesmesi?webView=true",
                    "",
                    getString(R.string.membership_agreement)
                )
                if (this@RegisterNewFragment.isAdded)
                    bottomSheet.show(this@RegisterNewFragment.parentFragmentManager, "")

            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val bottomSheet = WebViewBottomSheetFragment.newInstance(
                    "https://www.store.example/content/acik-riza-metni?webView=true",
                    "",
                    getString(R.string.explicit_consent_text)
                )
                if (this@RegisterNewFragment.isAdded)
                bottomSheet.show(this@RegisterNewFragment.parentFragmentManager, "")
            }
        }

        // Fixed offsets: characters 1 to 16 of the membership text and 1 to 14 of the consent text
        // become clickable, whatever words sit there, so editing those strings shifts the tappable
        // region.
        stringBuilder.setSpan(
            clickableSpan1, 1, 17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers the whole text, so the link span underneath keeps working while the text shows
        // red.
        if (isErrorGdpr)
            stringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        stringBuilder2.setSpan(
            clickableSpan2, 1, 15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (isErrorExp)
            stringBuilder2.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                stringBuilder2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        mBinding.tvCompleteRegisterActivityElectronicAgreement.text = ss
        mBinding.tvCompleteRegisterActivityAgreement.text = stringBuilder
        mBinding.explicitConsentText.text = stringBuilder2
        // Set again on every rebuild so that the new ClickableSpans stay tappable.
        mBinding.tvCompleteRegisterActivityAgreement.movementMethod =
            LinkMovementMethod.getInstance()
        mBinding.explicitConsentText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns true only when phone, password, email, name, surname and both consent checkboxes all
     * pass, and updates every error display on the way.
     */
    private fun validateInputs(): Boolean {
        var areAllValid = true
        // Runs first so that red consent text from an earlier attempt is cleared before the checks
        // below apply it again.
        clearWarnings()

        // All validators run, with no short-circuit, so every invalid field shows its error at
        // once; those that take focus run in this order.
        val isTermsValid = validatePhoneNumber(true)
        val isPasswordValid = validatePassword(true, null)
        val isEmailValid = validateEmail(true)
        val isLastNameValid = validateSurname()
        val isFirstNameValid = validateFullname(true)

        // Stores the split name parts; safeGet turns a null part into a non-null value.
        viewModel.name = getName().safeGet()
        viewModel.surname = getSurname().safeGet()

        // Check if the terms checkbox is not checked
        if (!mBinding.cbCompleteRegisterActivityAgreement.isChecked) {
            showToast(getString(R.string.error_please_accept_terms), Toast.LENGTH_SHORT)
            // Repaints only the membership text red; the consent check below may repaint both.
            setAgreementTextClicks(true, false)
            mBinding.cbCompleteRegisterActivityAgreement.requestFocus()
        }

        if (!mBinding.explicitConsentCheckbox.isChecked) {
            showToast(getString(R.string.error_please_accept_terms2), Toast.LENGTH_SHORT)
            // Passes the membership state again so that rebuilding the spans keeps its red instead
            // of clearing it.
            setAgreementTextClicks(!mBinding.cbCompleteRegisterActivityAgreement.isChecked, true)
            mBinding.explicitConsentCheckbox.requestFocus()
        }

        // Check if all inputs and both checkboxes are valid
        areAllValid =
            isPasswordValid && isFirstNameValid && isLastNameValid && isTermsValid && isEmailValid
                    && mBinding.cbCompleteRegisterActivityAgreement.isChecked && mBinding.explicitConsentCheckbox.isChecked


        // The all-empty banner is hidden first, then shown only when every field and both
        // checkboxes fail together.
        mBinding.llAllEmptyErrorText.visibility = View.GONE
        if (!isPasswordValid && !isFirstNameValid && !isLastNameValid && !isTermsValid && !isEmailValid)
            if (!mBinding.cbCompleteRegisterActivityAgreement.isChecked)
                if (!mBinding.explicitConsentCheckbox.isChecked)
                    mBinding.llAllEmptyErrorText.visibility = View.VISIBLE
        return areAllValid
    }

    /**
     * Resets both agreement texts to the default color and rebuilds the spans without red.
     */
    private fun clearWarnings() {
        val defaultTextColor = ContextCompat.getColor(requireContext(), R.color.dgCodGray)
        mBinding.tvCompleteRegisterActivityAgreement.setTextColor(defaultTextColor)
        mBinding.explicitConsentText.setTextColor(defaultTextColor)
        setAgreementTextClicks(false, false)
    }

    /**
     * Rewrites the phone field as (XXX) XXX XX XX from its digits alone: typing 5321234567 gives
     * "(532) 123 45 67". Any extra digits keep being appended after the last group.
     */
    private fun initPhoneIvMask() {
        var isUpdating = false
        mBinding.ivPhone?.binding?.editText?.doAfterTextChanged { editable ->
            // Rewriting the text below triggers this listener again
            if (isUpdating || editable == null) return@doAfterTextChanged
            // Set before the rewrite below and cleared after, so the nested listener call returns
            // at once instead of recursing.
            isUpdating = true
            val digits = editable.filter { it.isDigit() }
            val masked = StringBuilder()
            digits.forEachIndexed { index, digit ->
                when (index) {
                    0 -> masked.append("(")
                    3 -> masked.append(") ")
                    6, 8 -> masked.append(" ")
                }
                masked.append(digit)
            }
            // Replaces the whole content, so the mask is rebuilt from scratch and stray characters
            // the user typed are dropped.
            editable.replace(0, editable.length, masked)
            isUpdating = false
        }
    }


    /**
     * A hint that is not valid (with false) is shown in the error color, otherwise in the normal
     * color.
     */
    private fun colorizeHint(textInputLayout: AppTextInputLayout, with: Boolean) {
        val backgroundColor =
            textInputLayout.context.getMyColor(R.color.code_black)
        val errorColor =
            textInputLayout.context.getMyColor(R.color.cinnabar)
        val hintTextColor = ColorStateList.valueOf(
            if (!with) errorColor
            else backgroundColor
        )
        textInputLayout.defaultHintTextColor = hintTextColor
    }
}
