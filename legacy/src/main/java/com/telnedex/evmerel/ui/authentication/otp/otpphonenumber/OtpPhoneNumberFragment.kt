/*
 * Shows a bottom sheet where the user types a 10-digit phone number, can tick an ETK consent box,
 * and submits the number through the view model. newInstance copies the email, password, flow type
 * and listener onto a new fragment. onCreateView inflates the binding and makes the sheet open
 * fully expanded, onStart stretches it to full height, and onViewCreated wires the inputs through
 * initView. On continue, CHECKOUT sends a ChangeUserPhone request and every other type sends
 * CheckUserOtpWithLogin; success passes viewModel.result and the checkbox state to the listener
 * and closes the sheet.
 */
package com.telnedex.evmerel.ui.authentication.otp.otpphonenumber

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentOtpPhoneNumberBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.otp.CheckUserOtpWithLogin
import com.telnedex.evmerel.model.otp.CustomerOTPModel
import com.telnedex.evmerel.model.otp.CustomerOTPModelLogin
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.utils.TextUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpPhoneNumberFragment : BottomSheetDialogFragment() {
    /**
     * Set only by newInstance and may stay null; read only by the non-CHECKOUT branch when it
     * builds CheckUserOtpWithLogin.
     */
    private var userEmail: String? = null
    private var userPassword: String? = null
    /**
     * Assigned in onCreateView, so initView, validatePhone and both text watchers must not run
     * before the view exists.
     */
    internal lateinit var binding: FragmentOtpPhoneNumberBinding
    internal val viewModel: OtpPhoneNumberFragmentViewModel by viewModels()

    private lateinit var mContext: Context
    /**
     * Only CHECKOUT is tested, so LOGIN, GUEST and DEFAULT all take the CheckUserOtpWithLogin
     * path.
     */
    private var type: NumberTypeForOtp = NumberTypeForOtp.DEFAULT

    /**
     * Called after either request succeeds, with viewModel.result and whether the ETK checkbox is
     * ticked at that moment.
     */
    interface PhoneChangedClickListener {
        fun changedSuccessListener(otpResult: OtpResult?, isEtkEnable: Boolean)
    }

    internal var clickListener: PhoneChangedClickListener? = null
    /**
     * Two watchers are attached to the same field and run in the order they are added; when the
     * first one clears the text, the second runs again with empty text.
     */
    private fun initView()
    {
        // Clears input that starts with 0, contains a space or has no 5 in it
        binding.phoneET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // Example: a first key of "4" gives length 1 with no "5", so the text is cleared;
                // "5" stays; "0532" is cleared for its leading zero.
                if ((text?.length ?: 0) >= 1 && (text?.get(0).toString() == "0" || text.toString().contains(" ")  || !text.toString().contains("5"))) {
                    text?.clear()
                }
            }

        })
        setETK()
        binding.closed.setOnClickListener {

            dismiss()
        }
        binding.phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag is true only at exactly 10 characters, so 9 or 11 give false.
                // validatePhone runs on every change, so each keystroke below 10 shows the red
                // warning and requests focus.
                if(text.toString().length==10)
                    binding.isPhoneNumberOk = true
                 else
                    binding.isPhoneNumberOk = false
                validatePhone()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // validatePhone runs again on tap, so fewer than 10 characters only shows the warning and
        // sends nothing.
        binding.continueButton.setOnClickListener {
            if (validatePhone()) {
                // The first watcher already clears any text with a space, so this trimmed value
                // matches the untrimmed text used in the CHECKOUT branch.
                val phone = binding.phoneET.text.toString().trim()
                if (type == NumberTypeForOtp.CHECKOUT) {
                    val customerModel = CustomerOTPModel("", null, binding.phoneET.text.toString())
                    // The campaign flag comes from the stored user and is null when no user is
                    // stored.
                    val changeUserPhone = ChangeUserPhone(customerModel, null, EvmerelApplication.clientPreferences.getUser()?.isReceiveCampaignMessages)
                    // Only Success and Error are handled; any other DataState leaves the sheet as
                    // it is.
                    viewModel.changeUserPhoneOtp(changeUserPhone){it ->
                        when (it){
                            is DataState.Success<*> -> {
                                clickListener?.changedSuccessListener(viewModel.result,binding.etkCheckbox.isChecked)
                                dismiss()
                            }
                            is DataState.Error -> {
                                // Only an error whose text contains SYSTEM_FAIL shows a dialog;
                                // any other error keeps the sheet open and shows nothing.
                                if (it.error.toString().contains("SYSTEM_FAIL")){
                                    val dialogBuilder = AlertDialog.Builder(context)
                                    dialogBuilder.apply {
                                        setTitle(getString(R.string.hopi_dialog_warning_title))
                                        setMessage(getString(R.string.otp_system_fail))
                                        setPositiveButton(
                                            getString(R.string.text_yes_dialog)
                                        ) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                    }
                                    dialogBuilder.create().show()
                                }
                            }
                            else -> {}
                        }
                    }

                } else {
                    val phoneOTPModel = CustomerOTPModelLogin(null, null, phone, false)
                    val checkOTPCodeModel = CheckUserOtpWithLogin(userPassword, userEmail, phoneOTPModel)
                    // Here the checkbox state also goes to the view model, while in the CHECKOUT
                    // request it only reaches the listener.
                    viewModel.changePhoneNumber(
                        checkUserOtpWithLogin = checkOTPCodeModel,
                        isEtkEnable = binding.etkCheckbox.isChecked
                    ) { it ->
                        when (it){
                            is DataState.Success<*> -> {
                                // The listener reads viewModel.result, which the view model is
                                // expected to fill before it reports Success.
                                clickListener?.changedSuccessListener(viewModel.result, binding.etkCheckbox.isChecked)
                                dismiss()
                            }
                            is DataState.Error -> {
                                if (it.error.toString().contains("SYSTEM_FAIL")){
                                    val dialogBuilder = AlertDialog.Builder(context)
                                    dialogBuilder.apply {
                                        setTitle(getString(R.string.hopi_dialog_warning_title))
                                        setMessage(getString(R.string.otp_system_fail))
                                        setPositiveButton(
                                            getString(R.string.text_yes_dialog)
                                        ) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                    }
                                    dialogBuilder.create().show()
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }

        }

    }
    /**
     * The text is first set as plain HTML, then replaced by a spannable copy of the same string.
     * The later link ranges assume at least 115 characters; a shorter string makes setSpan throw
     * IndexOutOfBoundsException.
     */
    private fun setETK() {
        binding.etkText.text = TextUtils.getTextFromHtml(requireContext().getString(R.string.user_information_etk))
        val spanTxt =
            SpannableStringBuilder(TextUtils.getTextFromHtml(requireContext().getString(R.string.user_information_etk)))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The first link opens the ETK explanation dialog and does not leave the sheet.
                showEtkPopup()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        val clickableSpanContract: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The second link opens the privacy-policy URL string in the app's general web
                // view.
                NavigationHelper.getInstance().startGeneralWebViewActivityDirect(requireContext(), getString( R.string. url_register_privacy_policy))
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        // Fixed character ranges of the two links inside the ETK text
        spanTxt.setSpan(clickableSpan, 23, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(clickableSpanContract, 89, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour span covers the whole text, so the parts outside the links are drawn in
        // code_black.
        spanTxt.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.code_black)),0,spanTxt.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.etkText.text = spanTxt
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        binding.etkText.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * This is a plain informational dialog; its only button dismisses it.
     */
    private fun showEtkPopup() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.apply {
            setTitle(getString(R.string.etk_evmerel_title))
            setMessage(getString(R.string.register_evmerel_groups_popup_text))
            setPositiveButton(
                getString(R.string.okay)
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }
        dialogBuilder.create().show()
    }
    /**
     * The check uses the raw text length without trimming, so 10 or more characters pass. Example:
     * 11 characters return true here, while the watcher sets isPhoneNumberOk to false. Below 10,
     * the method shows the error background and warning and returns false.
     */
    internal fun validatePhone(): Boolean {
        // This branch uses the attached context. The other branch
        // throws IllegalStateException if the fragment has no activity.
        if (binding.phoneET.text.length < 10) {
            binding.phoneWarning.text = getString(R.string.error_phone_otp)
            binding.phoneETLayout.background=ContextCompat.getDrawable(
                requireContext(),
                R.drawable.red_background_bordered_state_error
            )
            binding.phoneWarning.visibility = View.VISIBLE
            binding.phoneET.requestFocus()
            return false
        }else {
            binding.phoneWarning.text = null
            binding.phoneWarning.visibility = View.GONE
            binding.phoneETLayout.background = ContextCompat.getDrawable(
                checkNotNull(activity?.applicationContext),
                R.drawable.gray_background_bordered_state11
            )
        }
        return true
    }



    /**
     * This is an instance method, so a caller needs an existing fragment to call it. It sets
     * fields directly on the new instance, not through an arguments Bundle.
     */
    fun newInstance(email : String?,password : String?,numberTypeForOtp: NumberTypeForOtp,context:Context,phoneChangedClickListener:PhoneChangedClickListener?):OtpPhoneNumberFragment{
        return OtpPhoneNumberFragment().apply {
            mContext = context
            userEmail = email
            userPassword = password
            type = numberTypeForOtp
            this.clickListener = phoneChangedClickListener
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpPhoneNumberBinding.inflate(inflater, container, false)
        binding.isPhoneNumberOk = false
        // dialog can be null here, so the null check is required. The show listener runs once the
        // dialog is displayed, when the design_bottom_sheet container exists.
        dialog.apply {
            if (this != null) {
                this.setOnShowListener {
                    val bottomSheetDialog = it as BottomSheetDialog
                    // The !! assumes the Material bottom-sheet container with this id is present
                    // in the shown dialog.
                    val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed and isHideable both set, dragging the sheet down hides it
                    // instead of stopping at the peek height.
                    BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                    BottomSheetBehavior.from(bottomSheet).isHideable = true
                    bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
                }
            }
        }
        return binding.root
    }

    /**
     * Filled in onStart from the dialog's bottom-sheet container; the posted block below reads it
     * with !!.
     */
    var bottomSheet: FrameLayout? = null
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet)
            // MATCH_PARENT lets the sheet fill the screen height rather than wrap its content.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val view: View = requireView()
            // The block is posted so it runs after layout, when measuredHeight holds the real
            // content height that becomes the peek height.
            view.post {
                // The casts assume the fragment view sits directly inside the bottom-sheet
                // container, a CoordinatorLayout child whose behavior is a BottomSheetBehavior.
                val parent = view.parent as View
                val params =
                    parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior: BottomSheetBehavior<*> =
                    behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = view.measuredHeight
                (bottomSheet!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
    /**
     * initView runs here, after onCreateView has assigned binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Selects the request on continue: only CHECKOUT sends ChangeUserPhone, and every other value
     * sends CheckUserOtpWithLogin.
     */
    enum class NumberTypeForOtp {
        CHECKOUT, LOGIN, GUEST ,DEFAULT
    }

}
