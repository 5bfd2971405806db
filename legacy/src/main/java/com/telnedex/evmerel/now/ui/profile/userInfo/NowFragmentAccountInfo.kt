/*
 * Shows and edits the signed-in user's account details: name and surname, email, phone, birthday,
 * gender and the campaign-message permission. Text watchers compare each field with the loaded
 * user and enable the update button when something differs. Pressing update validates the input. A
 * changed phone first requests an OTP through the view model, and a successful request opens
 * OtpFragment, whose success callback sends the update; an unchanged phone sends the update
 * directly. Results come back through three observed LiveData streams that drive the loading
 * indicator, snack bars and dialogs.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.TextItemSpinner
import com.telnedex.evmerel.databinding.LayoutNowAccountInfoItemsBinding
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.otp.CustomerOTPModel
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

private const val TAG = "AccountInfoFragment"

@AndroidEntryPoint
class NowFragmentAccountInfo :
    Hilt_NowFragmentAccountInfo(R.layout.layout_now_account_info_items), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every null-safe use does nothing once
     * the view is gone.
     */
    private var binding: LayoutNowAccountInfoItemsBinding? = null

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives the fragment's
     * view.
     */
    private val viewModel: NowAccountInfoViewModel by viewModels()

    private var spinnerAdapter: TextItemSpinner? = null

    private var datePicker: DatePickerDialog? = null

    private var otpFragment: OtpFragment? = null

    private var otpClickListener: OtpFragment.OtpClickListener? = null

    private var oldPhoneNumber: String? = null

    /**
     * When the dialog already exists and null is passed, as the birthday click does, the dialog is
     * reused and keeps the date it last held.
     */
    private fun initDatePicker(userInfo: User?) {
            // The dialog is rebuilt whenever user data arrives. Before that, or without a stored
            // birthday, it starts at today's date.
            if (datePicker == null || userInfo != null) {
                val today = Calendar.getInstance()
                val day = userInfo?.day ?: today.get(Calendar.DAY_OF_MONTH)
                val month = userInfo?.month?.minus(1) ?: today.get(Calendar.MONTH)
                val year = userInfo?.year ?: today.get(Calendar.YEAR)
                // DatePickerDialog takes a zero-based month; the stored month is one-based.
                datePicker = DatePickerDialog(requireActivity(), R.style.TimePickerThemeNow, this, year, month, day)
            }
    }

    private fun initSpinner() {
        // Positions in viewModel.genderList are the values that spinnerClickListener later passes
        // to updateGender.
        spinnerAdapter = TextItemSpinner(requireActivity(), viewModel.genderList)
        binding?.spinnerGender?.adapter = spinnerAdapter
    }

    /** True while the typed name and surname differ from the loaded user's full name. */
    private fun nameDiffers() =
        binding?.etNameSurname?.text.toString() != viewModel.userLiveData.value?.fullName

    private fun initTextChangeListener() {
        binding?.etNameSurname?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Each watcher sets the button state from its own field; the phone and birthday
                // watchers also keep it enabled while the name still differs.
                viewModel.setBtnStatus(nameDiffers())
            }
        })
        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Compares the raw phone text with the loaded cellPhone, and keeps the button on
                // while the name still differs.
                viewModel.setBtnStatus(
                    p0.toString() != viewModel.userLiveData.value?.cellPhone || nameDiffers()
                )
            }
        })
        binding?.etBirthDay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Day and month are padded to two digits to match the dd/MM/yyyy text that
                // onDateSet writes; day 3, month 7 and year 1990 give "03/07/1990".
                val day = viewModel.userLiveData.value?.day.let { day ->
                    if (viewModel.userLiveData.value?.day.toString().length == 1) "0$day" else day
                }
                val month = viewModel.userLiveData.value?.month.let { month ->
                    if (viewModel.userLiveData.value?.month.toString().length == 1) "0$month" else month
                }
                val year = viewModel.userLiveData.value?.year
                val fullDate = day.toString() + "/" + month.toString() + "/" + year.toString()
                viewModel.setBtnStatus(
                    p0.toString() != fullDate || nameDiffers()
                )
            }
        })
    }

    /**
     * Requests an OTP only when the phone text differs from the masked phone and the input is
     * valid; otherwise valid input is saved at once. The OTP path ends in otpSuccessListener,
     * which calls updateUserInfo.
     */
    private fun sendOtpControl() {
        if (binding?.etPhone?.text.toString() != viewModel.maskedCellPhone?.value && validateInput()) {
            val otpModel = CustomerOTPModel("", "", binding?.etPhone?.text.toString())
            viewModel.changeUserPhoneOtp(
                ChangeUserPhone(
                    customerOTPModel = otpModel,
                    oldCellPhone = viewModel.maskedCellPhone?.value,
                    IsETKApproved = binding?.checkboxPermissionMsg?.isCheck
                )
            )
        } else {
            if (validateInput()) {
                updateUserInfo()
            }
        }
    }

    private fun setSpannableClicks() {
        // The permission text gets two clickable ranges, and each opens a
        // WebViewBottomSheetFragment: the first shows inline text and the second loads a page.
        val spannable = SpannableStringBuilder(TextUtils.getTextFromHtml(getString(R.string.text_permission_sent_message)))

        val spannableNow = object : ClickableSpan() {
            override fun onClick(view: View) {
                val webViewBottomSheetFragment = WebViewBottomSheetFragment.newInstance(
                    webUrl = "",
                    data = getString(R.string.register_evmerel_groups_popup_text),
                    title = getString(R.string.evmerel_group_companies)
                )

                webViewBottomSheetFragment.show(
                    parentFragmentManager,
                    ""
                )
            }
        }

        // The span starts at the phrase's first occurrence, so the resource text must contain the
        // phrase; setSpan throws for a start of -1.
        val indexOfWebText = spannable.indexOf(getString(R.string.evmerel_group_companies))

        spannable.setSpan(
            spannableNow,
            indexOfWebText,
            indexOfWebText + getString(R.string.evmerel_group_companies).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableNow2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                val webViewBottomSheetFragment = WebViewBottomSheetFragment.newInstance(
                    webUrl = "https://www.shop.example/content/acik-riza-metni?webView=true",
                    data = "",
                    title = getString(R.string.clarification_text)
                )

                webViewBottomSheetFragment.show(
                    parentFragmentManager,
                    ""
                )
            }
        }

        val indexOfWebText2 = spannable.indexOf(getString(R.string.mentioned_here))

        spannable.setSpan(
            spannableNow2,
            indexOfWebText2,
            indexOfWebText2 + getString(R.string.mentioned_here).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Taps reach these spans only because onViewCreated sets LinkMovementMethod on this view.
        binding?.tvPermissionMessage?.text = spannable

    }

    /**
     * Used for OTP errors whose message contains SYSTEM_FAIL; its only button dismisses it.
     */
    private fun showOtpErrorDialog() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.hopi_dialog_warning_title))
        alertDialog.setMessage(getString(R.string.otp_system_fail))
        alertDialog.setPositiveButton(
            getString(R.string.text_yes_dialog)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.create().show()
    }

    private fun spinnerClickListener() {
        binding?.spinnerGender?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // p2 is the selected position in genderList.
                viewModel.updateGender(p2)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Builds the update body from the form fields and hands it to viewModel.updateUserInfo; the
     * result comes back through isUpdateSuccess.
     */
    private fun updateUserInfo() {
        val updateMainBody = MainBody<UpdateRegisterMain>()
        val updateMain = UpdateRegisterMain()
        var countName = ""
        // Trims the ends and splits on runs of spaces, so no token is empty.
        val splitedNameSurname = binding?.etNameSurname?.text.toString().trim().split(" +".toRegex()).toTypedArray()
        viewModel.names = Utils.upperCaseFirstChar(splitedNameSurname)
        // The last token is the last name. All earlier tokens are joined with a space into
        // the first name. For example, tokens "a", "b", "c" give first name "a b" and last name
        // "c".
        val lastName = viewModel.names[viewModel.names.size.minus(1)]
        // With a single token the loop adds nothing, so the first name stays empty and that token
        // becomes the last name.
        viewModel.names.forEachIndexed { index, name ->
            if (index != viewModel.names.size.minus(1)) {
                countName = if (countName.isEmpty()) name else countName.plus(" ").plus(name)
            }
        }
        val email = binding?.etEmail?.text.toString()
        // Input is dd/MM/yyyy; sent as MM.dd.yyyy
        val birthDate = binding?.etBirthDay?.text.toString().split("/")
        // For example, "05/01/1990" becomes "01.05.1990", and text with fewer than three parts
        // sends a null birthday.
        val fullDate = if (birthDate.isNotEmpty() && birthDate.size > 2)  birthDate[1].safeGet() + "." + birthDate[0].safeGet() + "." + birthDate[2].safeGet() else null
        // Trimming with it <= ' ' removes control characters as well as spaces at both ends.
        var phone = binding?.etPhone?.text.toString().trim { it <= ' ' }
        // A masked number is replaced by the stored one
        if (phone.contains("*")){
            phone = EvmerelApplication.clientPreferences.user?.cellPhone.orEmpty()
        }
        val isCheck = binding?.checkboxPermissionMsg?.isCheck
        updateMain.apply {
            this.firstName = countName
            this.lastName = lastName
            this.email = email
            this.birthday = fullDate
            this.cellphone = phone
            // Holds whatever updateGender last set from the spinner.
            this.genderId = viewModel.genderID.value
            this.receiveCampaignMessages = isCheck
        }
        updateMainBody.main = updateMain
        viewModel.updateUserInfo(
            mainBody = updateMainBody
        )
    }

    /**
     * Checks the name, then the email, then the phone, and stops at the first failure. Each
     * failure sets its error state through setInputError, where the name error sets the first
     * flag, the email error the second and the phone error the third.
     */
    private fun validateInput(): Boolean {
        (binding?.etNameSurname?.text?.length ?: 0).let { nameSurnameLength ->
            if (nameSurnameLength < 5) {
                viewModel.setInputErrorText(
                    nameErrorText = getString(R.string.error_name_surname_char_count)
                )
                viewModel.setInputError(
                    true, false, false
                )
                return false
            }
        }

        // Splits on single spaces, so "ab cd" gives two parts and passes, while "abcd" gives one
        // part and fails.
        val splitedNameSurname =
            binding?.etNameSurname?.text.toString().split(" ".toRegex()).toTypedArray()

        if (splitedNameSurname.size < 2) {

            viewModel.setInputErrorText(
                nameErrorText = getString(R.string.error_name_surname_space_missing)
            )
            viewModel.setInputError(
                true, false, false
            )

            return false
        }

        if (binding?.etNameSurname?.text.toString().isEmpty()) {
            viewModel.setInputErrorText(
                nameErrorText = getString(R.string.error_name_surname_missing)
            )
            if (!binding?.etNameSurname?.text.toString().contains(" ")) {
                viewModel.setInputErrorText(
                    nameErrorText = getString(R.string.error_name_surname_space_missing)
                )
                viewModel.setInputError(
                    true, false, false
                )

                return false
            }
        }

        if (!Utils.isEmailValid(binding?.etEmail?.text.toString())) {
            viewModel.setInputError(
                false, true, false
            )

            return false
        } else {
            // The two negations cancel, so the phone passes only with exactly 10 characters and a
            // leading "5"; "5321234567" passes and "05321234567" fails.
            if (binding?.etPhone?.text?.length == 10 && !binding?.etPhone?.text?.toString()
                    ?.startsWith("5")!!.not()
            ) {
                viewModel.setInputError(
                    false, false, false
                )

                return true
            }

            viewModel.setInputErrorText(
                phoneErrorText = getString(R.string.error_enter_phone_number)
            )

            viewModel.setInputError(
                false, false, true
            )

            return false
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Validates the form and then either requests an OTP or saves directly, through
            // sendOtpControl.
            R.id.tvUpdateBtn -> {
                    sendOtpControl()
            }

            R.id.etBirthDay -> {
                initDatePicker(null)
                datePicker?.show()
            }

            R.id.checkboxPermissionMsg -> {
                // Enables the button only while the checkbox differs from the loaded permission,
                // which replaces whatever state the text watchers set last.
                viewModel.setBtnStatus(
                    viewModel.userLiveData.value?.isReceiveCampaignMessages != binding?.checkboxPermissionMsg?.isCheck
                )
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutNowAccountInfoItemsBinding.inflate(inflater)
        // Lets LiveData bound in the layout update the views while this fragment is active.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDateSet(m: DatePicker?, yr: Int, month: Int, day: Int) {
        var dayOfMonth = day.toString()
        // DatePicker months are zero-based, so year 1990, month 0 and day 5 give "05/01/1990".
        var monthOfYear = (month + 1).toString()
        val year = yr.toString()

        if (dayOfMonth.length == 1) {
            dayOfMonth = "0$dayOfMonth"
        }

        if (monthOfYear.length == 1) {
            monthOfYear = "0$monthOfYear"
        }

        // Setting this text fires the birthday watcher, which re-evaluates the update button.
        binding?.etBirthDay?.setText("$dayOfMonth/$monthOfYear/$year")
    }

    override fun initListener() {
        super.initListener()
        binding?.etBirthDay?.setOnClickListener(this)
        binding?.tvUpdateBtn?.setOnClickListener(this)
        binding?.checkboxPermissionMsg?.setOnClickListener(this)
        otpClickListener = object : OtpFragment.OtpClickListener{
            override fun otpSuccessListener() {
                // On the phone-change path, the update is sent only from here, once the code has
                // been confirmed.
                updateUserInfo()
                showTopSnackBar(
                    binding?.root,
                    getString(R.string.otp_success),
                    R.color.dgGrannyApple,
                    R.color.black
                )
            }

            override fun otpLoginSuccessListener(user: User?) {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so view-bound references are released here and later
        // null-safe calls on them do nothing.
        binding = null
        datePicker = null
        otpFragment = null
        otpClickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for the ClickableSpans from setSpannableClicks to receive taps.
        binding?.tvPermissionMessage?.movementMethod = LinkMovementMethod.getInstance()
        binding?.viewModel = viewModel
        viewModel.setIsEvmerelNow(true)
        setSpannableClicks()
        initSpinner()
        observeUser()
        observeOtpResult()
        observeUpdateResponse()
        spinnerClickListener()
        initTextChangeListener()
    }

    private fun observeOtpResult() {
        viewModel.otpResultLiveData.observe(viewLifecycleOwner) { event ->
            val data = event.getContentIfNotHandled()
            // When the content is null, this whole block is skipped.
            data?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }

                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        // OtpFragment is created only when otpClickListener is set, and it
                        // receives the typed phone, the stored user, the OTP response and the
                        // permission state; its success callback saves the form.
                        otpFragment = otpClickListener?.let { it1 ->
                            OtpFragment().newInstance(
                                requireActivity(),
                                it1,
                                UserOtpData(
                                    mail = null,
                                    password = null,
                                    phone = binding?.etPhone?.text.toString(),
                                    isGuest = false,
                                    user = EvmerelApplication.clientPreferences.user,
                                    approveType = OtpFragment.OtpApproveType.USER_INFORMATION,
                                    otpResult = it.data,
                                    isEtkEnabled = binding?.checkboxPermissionMsg?.isCheck
                                )
                            )
                        }
                        otpFragment?.show(requireActivity().supportFragmentManager, "OtpFragment")

                    }

                    Status.ERROR -> {
                        hideLoadingIndicator()
                        // Only messages containing SYSTEM_FAIL open the dialog; any other error
                        // shows the same text in a snack bar.
                        if (it.message?.contains("SYSTEM_FAIL") == true) {
                            showOtpErrorDialog()
                        } else {
                            showTopSnackBar(
                                requireView(),
                                getString(R.string.otp_system_fail),
                                R.color.cinnabar,
                                R.color.white
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeUpdateResponse() {
        // Carries the result of viewModel.updateUserInfo: loading shows the indicator, and success
        // or error shows a snack bar.
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner) { event ->
            val data = event.getContentIfNotHandled()
            data?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }

                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        // Shows the server's message, which can be null.
                        showTopSnackBar(
                            requireView(),
                            it.data?.message,
                            R.color.niagara,
                            R.color.white
                        )
                    }

                    Status.ERROR -> {
                        hideLoadingIndicator()
                        showTopSnackBar(
                            requireView(),
                            it.message,
                            R.color.cinnabar,
                            R.color.white
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeUser() {
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { event ->
            val data = event.getContentIfNotHandled()
            data?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }

                    Status.SUCCESS -> {
                        // A missing value leaves the checkbox unchecked.
                        binding?.checkboxPermissionMsg?.isCheck = it.data?.isReceiveCampaignMessages ?: false
                        // The picker is rebuilt with the loaded user's birthday.
                        initDatePicker(it.data)
                        hideLoadingIndicator()
                    }

                    Status.ERROR -> {
                        hideLoadingIndicator()
                    }

                    else -> {}
                }
            }
        }
    }
}
