/*
 * Drives a bottom-sheet dialog in which the user types a six-digit one-time code, then sends it to
 * the view model using a request shape chosen by OtpApproveType. The OtpResult held in result
 * supplies the displayed phone, the refCode sent with each check and the countdown length. Both
 * resend and phone change replace it and restart the countdown. A CountDownTimer gates resending:
 * while it ticks, resend only shows a warning; when it ends, the continue button is disabled and a
 * clickable resend link appears. Outcomes go back through OtpClickListener, and every warning
 * state passes through setErrorInfoView.
 */
package com.telnedex.evmerel.ui.authentication.otp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentOtpBinding
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.CellPhoneOtp
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.otp.CheckUserOtpWithLogin
import com.telnedex.evmerel.model.otp.CustomerOTPModel
import com.telnedex.evmerel.model.otp.CustomerOTPModelLogin
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment.OtpApproveType.*
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment.OtpErrorType.*
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment
import com.telnedex.evmerel.utils.ext.formatTurkeyNumbersWithPlus
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ui.otp.PinField
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment() {

    /**
     * Used for every color and string lookup in the view code. Reading it before newInstance or
     * onAttach has set it throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context
    /**
     * Receives the success callbacks. A null listener means success only dismisses the dialog.
     */
    internal var clickListener: OtpClickListener? = null
    internal val viewModel: OtpFragmentViewModel by viewModels()

    /**
     * True while the countdown is ticking, because every onTick sets it, and false after onFinish.
     * resendOtp sends a new code only when it is false.
     */
    private var resendCodeFlag: Boolean = false
    private var binding: FragmentOtpBinding? = null
    /**
     * The latest OtpResult. Resend and a successful phone change overwrite it. timeInt, the
     * refCode in REGISTER, USER_INFORMATION, LOGIN and CHECKOUT requests, and the error-only check
     * in initView all read it.
     */
    private var result: OtpResult? = null
    private var userInfo: User? = null
    private var otpCode: String? = null
    /**
     * Chooses the request built when continue is pressed. DEFAULT and GUEST match no branch there,
     * so pressing continue does nothing for them.
     */
    private var otpApproveType: OtpApproveType = OtpApproveType.DEFAULT
    /**
     * The phone sent with resend and with USER_INFORMATION or CHECKOUT_1112 checks. A phone change
     * replaces it.
     */
    private var phoneNumberNew: String? = null
    private var changePhoneAction: Boolean = false
    /**
     * Keeps the mail, password and original OtpResult. LOGIN and CHECKOUT read the phone from its
     * otpResult, not from result.
     */
    private var requestOtpData: UserOtpData? = null
    private var isEtkEnabled : Boolean = false
    var bottomSheet: FrameLayout? = null
    /**
     * Only one countdown is kept here, so secondTimeToCountDownTimer can cancel the previous one
     * before it starts another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created in changedPhoneAction and passed to OtpPhoneNumberFragment. onDestroyView clears it
     * together with the child fragment reference.
     */
    var phoneChangedClickListener: OtpPhoneNumberFragment.PhoneChangedClickListener? = null
    var otpPhoneNumberFragment: OtpPhoneNumberFragment? = null

    /**
     * Builds a new fragment by setting fields directly, not through arguments, so the state is not
     * restored if the system recreates the fragment. mContext is assigned here and again in
     * onAttach, and the view code needs it.
     */
    fun newInstance(
        context: Context,
        otpClickListener: OtpClickListener?,
        userOtpData: UserOtpData
    ) =
        OtpFragment().apply {
            result = userOtpData.otpResult
            userInfo = userOtpData.user
            mContext = context
            clickListener = otpClickListener
            otpApproveType = userOtpData.approveType
            phoneNumberNew = userOtpData.phone
            requestOtpData = userOtpData
            // The !! makes a non-null isEtkEnabled a precondition. A null value throws
            // NullPointerException here, while the fragment is being built.
            isEtkEnabled = userOtpData.isEtkEnabled!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the context set by newInstance with the hosting one, so a fragment the system
        // recreates still has mContext before onCreateView runs.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        // Shows the current phone, formatted by formatTurkeyNumbersWithPlus, followed by the
        // otp_phone_number_info string. A phone change rebinds otp but does not rewrite this text.
        binding?.phoneInfo?.text =
            "${result?.mobilePhone?.formatTurkeyNumbersWithPlus()}${getString(R.string.otp_phone_number_info)}"
        // The sheet view exists only once the dialog is shown, so its behavior is set up in the
        // show listener instead of directly here.
        dialog?.setOnShowListener{ dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behaviour: BottomSheetBehavior<FrameLayout>? = BottomSheetBehavior.from(bottomSheet)
            // Opens fully at once. With skipCollapsed, dragging it down hides it without stopping
            // at the peek height.
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour?.skipCollapsed = true
            behaviour?.isHideable = true
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        return binding?.root
    }
    /**
     * Cancelling stops the countdown when the view goes away. After binding is nulled, every
     * binding?. access in a late callback becomes a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        binding = null
        otpPhoneNumberFragment=null
        phoneChangedClickListener = null
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Fills the screen height. The post below then sets peekHeight from the measured view.
            bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            val view: View = getView()!!
            // Posting defers the work until after layout, when measuredHeight is known.
            // getView()!! above throws if onStart runs without a view.
            view.post {
                val parent = view.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behaviour = params.behavior as BottomSheetBehavior<*>?
                behaviour!!.peekHeight = view.measuredHeight
                (bottomSheet?.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Must run after initView so the phone-change listener exists before the user can tap
        // phoneChangedText. The click handler reads the field only when tapped.
        changedPhoneAction()
    }

    private fun changedPhoneAction() {
        // Invoked by OtpPhoneNumberFragment after it requests a code for a new phone.
        phoneChangedClickListener = object : OtpPhoneNumberFragment.PhoneChangedClickListener {
            override fun changedSuccessListener(otpResult: OtpResult?, isEtkEnable: Boolean) {
                otpResult?.let {
                    // A result with no phone and no refCode but an errorMessage counts as a
                    // failure. It swaps the code entry for the error panel.
                    if (it.mobilePhone == null && it.refCode == null && it.errorMessage != null) {
                        setChangedPhoneErrorView(true, it.errorMessage)
                    } else {
                        setChangedPhoneErrorView(false, null)
                        binding?.otp = it
                        binding?.warningView?.visibility = View.GONE
                        // Clears any code typed for the old phone, which also runs onTextChanged
                        // and disables the continue button.
                        binding?.inputCode?.setText(null)
                        binding?.inputCode?.clearFocus()
                        changePhoneAction = true
                        // From here on, the new refCode, phone and otpTime drive checks, resends
                        // and the countdown, because result, phoneNumberNew and requestOtpData are
                        // all replaced.
                        result = it
                        phoneNumberNew = it.mobilePhone
                        // Rebuilt with approveType LOGIN and the new OtpResult as otpResult. The
                        // LOGIN check then sends this new phone.
                        requestOtpData = UserOtpData(
                            requestOtpData?.mail,
                            requestOtpData?.password,
                            it.mobilePhone,
                            true,
                            null,
                            OtpApproveType.LOGIN,
                            it,
                            isEtkEnable
                        )
                        isEtkEnabled = requestOtpData?.isEtkEnabled!!
                        // Restarts the countdown from the new result's otpTime. The previous timer
                        // is cancelled first.
                        secondTimeToCountDownTimer(timeInt)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding?.let {
            // Focuses the first focusable child of the pin field and asks for the soft keyboard on
            // it, so the user can type at once.
            it.inputCode.getFocusables(0)[0].requestFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it.inputCode.getFocusables(0)[0] as EditText, InputMethodManager.SHOW_IMPLICIT);

            // Same error-only test as in changedPhoneAction. In that case none of the input, timer
            // or button listeners below are installed, and only closeIV gets a handler.
            if (result?.mobilePhone == null && result?.refCode == null && result?.errorMessage != null){
                setChangedPhoneErrorView(true, result?.errorMessage)
            }else {

                setChangedPhoneErrorView(false, null)
                it.otp = result

                // The return value is handled by PinField. Completion itself is tracked through
                // the TextWatcher below.
                it.inputCode.setOnTextCompleteListener(
                    object : PinField.OnTextCompleteListener {
                        override fun onTextComplete(enteredText: String): Boolean {
                            return true
                        }
                    })
                // The phone-change link appears only for LOGIN.
                if (LOGIN == otpApproveType) {
                    it.phoneChangedText.visibility = View.VISIBLE
                } else {
                    it.phoneChangedText.visibility = View.GONE
                }
                // A guest checkout always gets the guest text. Otherwise an errorMessage from the
                // result, when present, takes the place of the default info text.
                if (CHECKOUT == otpApproveType && requestOtpData?.isGuest == true){
                    it.infoText.text = mContext.getString(R.string.otp_guest_checkout_info)
                }else {
                    if (result?.errorMessage != null ){
                        it.infoText.text =  result?.errorMessage
                    }else {
                        it.infoText.text = mContext.getString(R.string.otp_info_text)
                    }
                }
                it.closed.setOnClickListener { dismiss() }
                // Opens the phone-entry dialog with the stored mail and password. toString() turns
                // a null mail or password into the text "null".
                it.phoneChangedText.setOnClickListener {
                    otpPhoneNumberFragment = OtpPhoneNumberFragment().newInstance(
                        requestOtpData?.mail.toString(),
                        requestOtpData?.password.toString(),
                        OtpPhoneNumberFragment.NumberTypeForOtp.LOGIN, requireActivity(),
                        phoneChangedClickListener
                    )
                    otpPhoneNumberFragment?.show(
                        requireActivity().supportFragmentManager,
                        TAG
                    )
                }
                // The first countdown starts here, with the initial result's otpTime. A missing
                // otpTime gives 0 seconds.
                secondTimeToCountDownTimer(timeInt)
                it.inputCode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val length = s.toString().length
                        // Exactly six characters enable the continue button. Any other length, for
                        // example 5 after a delete, greys the fields and disables it again.
                        if (length == 6) {
                            with(it.inputCode) {
                                setHighlightPaintColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.pinFieldLibraryAccent
                                    )
                                )
                            }
                            approveButtonActive(true)
                        } else {
                            with(it.inputCode) {
                                setFieldColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.inactivePinFieldColor
                                    )
                                )
                                setTextColor(ContextCompat.getColor(mContext, R.color.code_black))
                                setHighlightPaintColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.code_black
                                    )
                                )
                            }
                            approveButtonActive(false)
                        }

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                // Gender code sent with registration: 1 for male, 3 otherwise
                val genderCode = if (userInfo?.genderName.equals("Erkek", false)) 1 else 3
                // These handlers capture the binding through `it`. They read inputCode and the
                // fields only on click, so they use whatever values resend or a phone change have
                // set by then.
                with(it) {
                    questionCode.setOnClickListener {
                        resendOtp()
                    }

                    // The typed code is stored in otpCode, but only REGISTER uses it. The other
                    // branches read the input field again.
                    continueButton.setOnClickListener {
                        otpCode = inputCode.text.toString()
                        when (otpApproveType) {
                            REGISTER -> {
                                // Built from the userInfo passed into newInstance together with
                                // genderCode. Its CustomerOTPModel pairs the current refCode with
                                // userInfo's cell phone, not phoneNumberNew.
                                val otpRegisterWithRegisterUserRequest =
                                    OtpWithRegisterUserRequest(
                                        userInfo?.cellPhone,
                                        userInfo?.lastName,
                                        userInfo?.firstName,
                                        userInfo?.birthday,
                                        genderCode,
                                        userInfo?.password,
                                        userInfo?.email,
                                        userInfo?.isReceiveCampaignMessages
                                    )
                                val otpWithRegisterRequestMain =
                                    OtpWithRegisterRequestMain(
                                        otpRegisterWithRegisterUserRequest,
                                        CustomerOTPModel(
                                            result?.refCode,
                                            otpCode,
                                            userInfo?.cellPhone
                                        )
                                    )
                                viewModel.checkUserOtpWithRegisterUser(otpWithRegisterRequestMain) { response ->
                                    when (response) {
                                        is DataState.Success<*> -> {
                                            // A Success whose isOtpSuccess flag is false does
                                            // nothing, so the dialog stays open with no warning.
                                            if (viewModel.isOtpSuccess) {
                                                dismiss()
                                                clickListener?.otpSuccessListener()
                                                // A SERVICE_ERROR with a null refCode falls through
                                                // to the else branch of setErrorInfoView, which
                                                // hides the warning card. This call clears it.
                                                setErrorInfoView(null, SERVICE_ERROR)
                                            }
                                        }
                                        is DataState.Error -> {
                                            // The error type is matched by substring on the
                                            // error's toString(). Any other error falls back to
                                            // SYSTEM_FAIL, as in LOGIN and CHECKOUT.
                                            if (response.error?.toString().orEmpty()
                                                    .contains("OtpError")
                                            ) {
                                                setErrorInfoView(
                                                    viewModel.otpHistoryDto?.refCode,
                                                    SERVICE_ERROR
                                                )
                                            } else {
                                                setErrorInfoView(null, SYSTEM_FAIL)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            USER_INFORMATION, CHECKOUT_1112 -> {
                                // Sends the current refCode, the typed code and phoneNumberNew.
                                // The second argument is null.
                                val changeUserPhoneWithOtpRequestMain =
                                    ChangeUserPhone(
                                        CustomerOTPModel(
                                            result?.refCode,
                                            this@OtpFragment.binding?.inputCode?.text.toString(),
                                            phoneNumberNew
                                        ),
                                        null,
                                        isEtkEnabled
                                    )
                                viewModel.changeUserPhoneWithOtp(changeUserPhoneWithOtpRequestMain) { response ->
                                    when (response) {
                                        is DataState.Success<*> -> {
                                            dismiss()
                                            clickListener?.otpSuccessListener()
                                            setErrorInfoView(null, SERVICE_ERROR)
                                        }
                                        is DataState.Error -> {
                                            if (response.error?.toString().orEmpty()
                                                    .contains("ChangeUserPhoneOtpError")
                                            ) {
                                                setErrorInfoView(
                                                    viewModel.result?.refCode,
                                                    SERVICE_ERROR
                                                )
                                            } else {
                                                setErrorInfoView(null, SYSTEM_FAIL)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            // LOGIN reads refCode from result and phone from
                            // requestOtpData.otpResult, which a successful phone change replaces, so
                            // the code is checked against the latest request.
                            LOGIN -> {
                                // requestOtpData.mail goes through toString(), so a null mail is
                                // sent as "null". The refCode is converted the same way.
                                val checkUserOtpWithLoginRequestMain =
                                    CheckUserOtpWithLogin(
                                        requestOtpData?.password,
                                        requestOtpData?.mail.toString(),
                                        CustomerOTPModelLogin(
                                            result?.refCode.toString(),
                                            this@OtpFragment.binding?.inputCode?.text.toString(),
                                            requestOtpData?.otpResult?.mobilePhone,
                                            isEtkEnabled
                                        )
                                    )
                                viewModel.checkUserPhoneWithLogin(checkUserOtpWithLoginRequestMain) { response ->
                                    when (response) {
                                        is DataState.Success<*> -> {
                                            dismiss()
                                            setErrorInfoView(null, SERVICE_ERROR)
                                            clickListener?.otpLoginSuccessListener(viewModel.customerDO)
                                        }
                                        is DataState.Error -> {
                                            if (response.error?.toString().orEmpty()
                                                    .contains("CheckUserOtpWithLoginError")
                                            ) {
                                                setErrorInfoView(
                                                    viewModel.otpHistoryDto?.refCode,
                                                    SERVICE_ERROR
                                                )
                                            } else {
                                                setErrorInfoView(null, SYSTEM_FAIL)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            // CHECKOUT reads refCode from result, which a resend replaces, so
                            // the new code is checked against the new refCode.
                            CHECKOUT -> {
                                val checkUserOtpWithLoginRequestMain = CustomerOTPModel(
                                    result?.refCode,
                                    this@OtpFragment.binding?.inputCode?.text.toString(),
                                    requestOtpData?.otpResult?.mobilePhone,
                                )
                                viewModel.approveOtp(checkUserOtpWithLoginRequestMain) { response ->
                                    when (response) {
                                        is DataState.Success<*> -> {
                                            setErrorInfoView(null, SERVICE_ERROR)
                                            clickListener?.otpSuccessListener()
                                            dismiss()
                                        }
                                        is DataState.Error -> {
                                            if (response.error?.toString().orEmpty()
                                                    .contains("ApproveOtpWithLoginError")
                                            ) {
                                                setErrorInfoView(
                                                    viewModel.result?.refCode,
                                                    SERVICE_ERROR
                                                )
                                            } else {
                                                setErrorInfoView(null, SYSTEM_FAIL)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }

                    }
                }
            }
            // Closing the warning only hides the card. The field colors set by a service error
            // stay until the text changes.
            it.closeIV.setOnClickListener { view ->
                it.warningView.show(false)
            }
        }
    }

    /**
     * Called from questionCode and from the resend link. The resend texts turn grey on every call,
     * even when the countdown blocks the resend.
     */
    private fun resendOtp() {
        binding?.let {
            it.questionCode?.setTextColor(mContext.getMyColor(R.color.alto))
            it.resendCode?.setTextColor(mContext.getMyColor(R.color.alto))
            it.timerBottomLine?.setBackgroundColor(mContext.getMyColor(R.color.alto))
            // Resend is allowed only after the countdown has finished. During it, the call shows
            // the resend warning instead.
            if (!resendCodeFlag) {
                binding?.warningView?.visibility = View.GONE
                binding?.inputCode?.setText(null)
                binding?.inputCode?.clearFocus()
                // Clears the warning and the typed code before requesting, so the old code cannot
                // be sent against the new refCode. Errors from the request are not shown.
                viewModel.resendOtp(
                    CellPhoneOtp(phoneNumberNew)
                ) { response ->
                    when (response) {
                        is DataState.Success<*> -> {
                            // The new result feeds both the binding and later checks, and its
                            // otpTime restarts the countdown.
                            this@OtpFragment.binding?.otp = viewModel.result
                            result = viewModel.result
                            secondTimeToCountDownTimer(timeInt)
                        }
                        is DataState.Error -> {

                        }
                        else -> {}
                    }
                }
            } else {
                setErrorInfoView(null, RESEND_CODE_ERROR)
            }
        }
    }

    /**
     * The background drawable and isEnabled always change together, so the button looks the way it
     * behaves.
     */
    private fun approveButtonActive(buttonActive: Boolean) {
        if (buttonActive) {
            binding?.let {
                it.continueButton.background =
                    ContextCompat.getDrawable(mContext, R.drawable.button_rounded)
                it.continueButton.isEnabled = true
            }
        } else {
            binding?.let {
                it.continueButton.background =
                    ContextCompat.getDrawable(mContext, R.drawable.button_rounded_inactive)
                it.continueButton.isEnabled = false
            }
        }
    }

    /**
     * A null seconds value still cancels the running timer but starts none. 0 gives a timer of 0
     * ms, which Android's CountDownTimer finishes at once, showing the timer warning.
     */
    private fun secondTimeToCountDownTimer(seconds: Int?) {

        countDownTimer?.cancel()
        seconds?.let { time ->
            val timer = object : CountDownTimer(time * 1000L, 1000L) {
                // Example: 125000 ms left gives min = 125000/60000 % 60 = 2 and sec = 125000/1000
                // % 60 = 5, shown as "(02:05)". Minutes wrap past 59.
                override fun onTick(millisUntilFinished: Long) {
                    val f: NumberFormat = DecimalFormat("00")
                    val min = millisUntilFinished / 60000 % 60
                    val sec = millisUntilFinished / 1000 % 60
                    binding?.resendCode?.text = "(${f.format(min)}:${f.format(sec)})"
                    // Set on each tick rather than at start, so the flag turns true at the first
                    // tick.
                    resendCodeFlag = true
                }

                // Marks the code as expired. Resend is unlocked, the button is disabled so the old
                // code cannot be submitted, and the resend link is shown.
                override fun onFinish() {
                    resendCodeFlag = false
                    approveButtonActive(false)
                    setErrorInfoView(null, TIMER_ERROR)
                }
            }
            timer.start()
            countDownTimer = timer
        }
    }

    /**
     * Switches between the code-entry view and the error panel. errorText is written only when the
     * panel is shown, so an earlier message stays in the hidden view.
     */
    private fun setChangedPhoneErrorView(visible: Boolean,errorText: String?){
        when(visible){
            true-> {
                binding?.otpView?.visibility= View.GONE
                binding?.changePhoneErrorLL?.visibility = View.VISIBLE
                binding?.changePhoneError?.text = errorText
            }
            false->{
                binding?.otpView?.visibility= View.VISIBLE
                binding?.changePhoneErrorLL?.visibility = View.GONE
            }
        }
    }

    /**
     * Branches are checked in order. SERVICE_ERROR counts only with a non-null refCode, so passing
     * null with SERVICE_ERROR falls to the else branch and hides the warning. Success paths use
     * this to clear it.
     */
    internal fun setErrorInfoView(refCode: String?, otpErrorType: OtpErrorType) {
        binding?.let { binding ->
            when {
                refCode != null && otpErrorType == SERVICE_ERROR -> {
                    binding.warningView.visibility = View.VISIBLE
                    with(binding.inputCode)
                    {
                        setFieldColor(ContextCompat.getColor(mContext, R.color.cinnabar))
                        setTextColor(
                            ContextCompat.getColor(
                                this@OtpFragment.requireContext(),
                                R.color.cinnabar
                            )
                        )
                    }
                    // The warning shows the refCode, a space, then the otp_error_code string.
                    // context may be null here, in which case the text ends in "null".
                    binding.error.text =
                        String.format("%s %s", refCode, context?.getString(R.string.otp_error_code))
                    binding.warningView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cinnabar
                        )
                    )
                    binding.error.setTextColor(
                        ContextCompat.getColor(
                            this@OtpFragment.requireContext(),
                            R.color.white
                        )
                    )
                }
                otpErrorType == TIMER_ERROR -> {
                    binding.warningView.visibility = View.VISIBLE
                    // Fills binding.error with the resend link before the card is shown.
                    spanResendCode()
                    binding.warningView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dgSelectiveYellow
                        )
                    )

                    DrawableCompat.setTint(
                        binding.infoImage.background,
                        ContextCompat.getColor(binding.root.context, R.color.dgSelectiveYellow)
                    )
                }
                // Reached when resend is tapped while the countdown still runs.
                otpErrorType == RESEND_CODE_ERROR -> {
                    binding.warningView.visibility = View.VISIBLE
                    binding.error.text = binding.root.context.getString(R.string.otp_error_resend_code)
                    binding.warningView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.morigold
                        )
                    )

                    DrawableCompat.setTint(
                        binding.infoImage.background,
                        ContextCompat.getColor(binding.root.context, R.color.dgSelectiveYellow)
                    )
                }
                // The fallback for request errors whose text does not match the expected error
                // name.
                otpErrorType == SYSTEM_FAIL -> {
                    binding.warningView.visibility = View.VISIBLE
                    binding.error.text = binding.root.context.getString(R.string.otp_system_fail)
                    binding.warningView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dgBarleyWhite
                        )
                    )

                    DrawableCompat.setTint(
                        binding.infoImage.background,
                        ContextCompat.getColor(binding.root.context, R.color.dgSelectiveYellow)
                    )
                }
                else -> {
                    // Also reached for SERVICE_ERROR with a null refCode.
                    binding.warningView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Turns the resend texts back to the active color and writes a message into binding.error. The
     * message is otp_error_timer followed by send_again_code, and only the second part is a
     * clickable link.
     */
    private fun spanResendCode() {
        binding?.let {
            it.questionCode?.setTextColor(mContext.getMyColor(R.color.veryPeri))
            it.resendCode?.setTextColor(mContext.getMyColor(R.color.veryPeri))
            it.timerBottomLine?.setBackgroundColor(mContext.getMyColor(R.color.veryPeri))
        }

        val timeOtp = mContext.getString(R.string.send_again_code)
        // The link's start offset is the length of otp_error_timer. For example, if that string
        // has 20 characters and send_again_code has 10, the span covers 20 to 30.
        val s = mContext.getString(R.string.otp_error_timer) + timeOtp
        val spannableString = SpannableStringBuilder(s)
        val spannableLink = SpannableString(spannableString)
        // Tapping the link calls resendOtp. By the time the link is shown the timer has finished,
        // so resendCodeFlag is false and a new code is requested.
        val resendCode: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                resendOtp()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        spannableLink.setSpan(
            resendCode,
            mContext.getString(R.string.otp_error_timer).length,
            mContext.getString(R.string.otp_error_timer).length + timeOtp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val textColor = mContext.resources.getColor(R.color.code_black)

        // Colors from the link's start to the end of the text. With the example lengths that is 20
        // to 30, the same range as the link.
        spannableLink.setSpan(
            ForegroundColorSpan(textColor),
            mContext.getString(R.string.otp_error_timer).length,
            spannableLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod lets the ClickableSpan receive taps. The transparent highlight
        // removes the tap highlight color.
        binding?.let {
            with(it.error) {
                text = spannableLink
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Recomputed on each read, so it always uses the otpTime of the latest result. A null result
     * or otpTime gives 0.
     */
    private val timeInt : Int
    get() = result?.otpTime ?: 0

    /**
     * otpSuccessListener is called after the REGISTER, USER_INFORMATION, CHECKOUT_1112 and
     * CHECKOUT checks succeed. otpLoginSuccessListener is called after LOGIN and receives the view
     * model's customerDO.
     */
    interface OtpClickListener {
        fun otpSuccessListener()
        fun otpLoginSuccessListener(user: User?)
    }

    /**
     * USER_INFORMATION and CHECKOUT_1112 share one branch. CHECKOUT with a guest flag changes only
     * the info text.
     */
    enum class OtpApproveType {
        REGISTER,
        LOGIN,
        USER_INFORMATION,
        CHECKOUT,
        GUEST,
        CHECKOUT_1112,
        DEFAULT
    }

    /**
     * Selects the warning card's look in setErrorInfoView. The card and infoImage colors come from
     * color resources.
     */
    enum class OtpErrorType {
        TIMER_ERROR,
        SERVICE_ERROR,
        RESEND_CODE_ERROR,
        SYSTEM_FAIL
    }

    /**
     * Also the tag under which the phone-change dialog is added to the activity's fragment
     * manager.
     */
    companion object {  const val TAG = "OtpFragment"}
}
