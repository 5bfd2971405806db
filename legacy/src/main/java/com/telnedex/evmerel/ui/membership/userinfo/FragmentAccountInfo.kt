/*
 * Shows and edits the signed-in user's account details: full name, email, phone, birthday, gender
 * and campaign-message consent. Input reaches AccountInfoViewModel through text watchers, the
 * gender spinner and click handlers, and the view model's LiveData drives loading, snackbars and
 * dialogs. Pressing update validates the form. A changed phone first needs an OTP from
 * OtpFragment, and that fragment's success callback sends the update. Other changes go straight to
 * updateUserInfo, which builds the request body from the fields. The view model is shared state,
 * and every binding access is null-safe because the binding is cleared in onDestroyView.
 */
package com.telnedex.evmerel.ui.membership.userinfo

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.TextItemSpinner
import com.telnedex.evmerel.databinding.LayoutAccountInfoItemsBinding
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
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Receives its own date-picker callbacks and view clicks, so onDateSet and onClick handle every
 * view registered in initListener.
 */
@AndroidEntryPoint
class FragmentAccountInfo :
    Hilt_FragmentAccountInfo(R.layout.layout_account_info_items), DatePickerDialog.OnDateSetListener,
    View.OnClickListener {

    // Comes from the arguments, so a page that the system recreates keeps its style.
    val isEvmerelBow: Boolean get() = requireArguments().getBoolean(KEY_IS_EVMEREL_NOW)

    companion object {
        private const val KEY_IS_EVMEREL_NOW = "key_is_evmerel_now"

        // Puts the style flag in the arguments bundle rather than a field, which isEvmerelBow
        // reads back.
        fun newInstance(isEvmerelBow: Boolean): FragmentAccountInfo {
            return FragmentAccountInfo().apply {
                arguments = Bundle().apply { putBoolean(KEY_IS_EVMEREL_NOW, isEvmerelBow) }
            }
        }
    }

    private val viewModel: AccountInfoViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: LayoutAccountInfoItemsBinding? = null
    private var datePicker: DatePickerDialog? = null
    /**
     * Created only after the OTP request succeeds.
     */
    private var otpFragment: OtpFragment? = null
    /**
     * Built in initListener; observeOtpResult creates no OtpFragment while this is null.
     */
    private var otpClickListener: OtpFragment.OtpClickListener? = null
    private var oldPhoneNumber: String? = null
    private var spinnerAdapter: TextItemSpinner? = null


    /**
     * Only the first call builds the dialog, so only that call's user decides the date it opens
     * on. Later calls just reset the upper limit. User months are 1-based and dialog months
     * 0-based, so a stored month of 3 opens on index 2.
     */
    private fun initDatePicker(user: User?) {
        // Latest selectable birthday is today, 12 years ago
        val year = Calendar.getInstance().get(Calendar.YEAR) - 12
        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val month = Calendar.getInstance().get(Calendar.MONTH)

        if (datePicker == null) {
            datePicker = DatePickerDialog(
                requireActivity(),
                if (isEvmerelBow) R.style.TimePickerThemeNow else R.style.TimePickerThemeEvmerel,
                this,
                user?.year ?: year, user?.month?.minus(1) ?: month, user?.day ?: dayOfMonth
            )
        }

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Formats today's day and 1-based month with the year shifted back, for example "7/5/2012"
        // on 7 May 2024, and parses it to get the cutoff in milliseconds.
        val currentDate = simpleDateFormat.parse("$dayOfMonth/${month + 1}/$year")

        datePicker?.datePicker?.maxDate = currentDate.time
    }

    private fun initSpinner() {
        spinnerAdapter = TextItemSpinner(requireActivity(), viewModel.genderList)
        binding?.spinnerGender?.setAdapter(spinnerAdapter)
    }

    /**
     * Each watcher sets the button state from its own field only, so the field edited last decides
     * whether the update button is enabled.
     */
    private fun initTextChangeListener() {
        binding?.etNameSurname?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setBtnStatus(s.toString() != viewModel.userLiveData.value?.fullName)
            }
        })

        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setBtnStatus(s.toString() != viewModel.userLiveData.value?.cellPhone)
            }
        })

        binding?.etBirthDay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rebuilds the stored birthday in the same zero-padded form onDateSet writes: day 5,
            // month 3, year 1990 gives "05/03/1990", so an unchanged date compares equal.
            override fun afterTextChanged(s: Editable?) {
                val day =
                    if (viewModel.userLiveData.value?.day.toString().length == 1)
                        "0${viewModel.userLiveData.value?.day}"
                    else
                        viewModel.userLiveData.value?.day

                val month =
                    if (viewModel.userLiveData.value?.month.toString().length == 1)
                        "0${viewModel.userLiveData.value?.month}"
                    else
                        viewModel.userLiveData.value?.month

                val value = "$day/$month/${viewModel.userLiveData.value?.year}"

                viewModel.setBtnStatus(s.toString() != value)
            }
        })


    }

    /**
     * A phone that differs from the masked stored number must pass an OTP before anything is
     * saved, and updateUserInfo then runs from the OTP success callback. If the phone is unchanged
     * and the input is valid, the update is sent at once. Invalid input sends nothing.
     */
    private fun sendOtpControl() {


        if (binding?.etPhone?.text.toString() != viewModel.maskedCellPhone.value && validateInput()) {
            // Only the new phone number is filled in; the other two values are empty strings.
            val customerOtpModel = CustomerOTPModel(
                "",
                "", binding?.etPhone?.text.toString()
            )

            viewModel.changeUserPhoneOtp(
                ChangeUserPhone(
                    customerOtpModel, viewModel.maskedCellPhone.value,
                    binding?.checkboxPermissionMsg?.isCheck()
                )
            )
        } else if (validateInput()) updateUserInfo()

    }


    /**
     * Makes two phrases in the HTML-rendered consent text clickable. Each span's range is found by
     * searching the text for the matching string resource, so the text and the resources must stay
     * in step.
     */
    private fun setSpannableClicks() {
        val spanString = SpannableStringBuilder(
            TextUtils.getTextFromHtml(
                getString(R.string.text_permission_sent_message)
            )
        )
        var start: Int
        var span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens a bottom sheet with popup text and no address, titled with the
                // group-companies phrase.
                WebViewBottomSheetFragment.newInstance(
                    "",
                    getString(R.string.register_evmerel_groups_popup_text),
                    getString(R.string.evmerel_group_companies)
                ).show(parentFragmentManager, "")

            }
        }

        start = spanString.indexOf(getString(R.string.evmerel_group_companies))
        spanString.setSpan(
            span,
            start,
            start + getString(R.string.evmerel_group_companies).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewBottomSheetFragment.newInstance("https://www.store.example/content/acik-riza-metni?webView=true",
                    "", getString(R.string.clarification_text)).show(parentFragmentManager, "")
            }
        }

        start = spanString.indexOf(getString(R.string.mentioned_here))
        spanString.setSpan(
            span,
            start,
            start + getString(R.string.mentioned_here).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The spans react to taps only because onViewCreated gives this view a LinkMovementMethod.
        binding?.tvPermissionMessage?.text = spanString
    }



    /**
     * One button that just dismisses, shown when the OTP request fails with a system failure.
     */
    private fun showOtpErrorDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.hopi_dialog_warning_title))
        builder.setMessage(getString(R.string.otp_system_fail))
        builder.setPositiveButton(getString(R.string.text_yes_dialog)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Passes the raw spinner position to the view model, so the position order has to match
     * viewModel.genderList.
     */
    private fun spinnerClickListener() {
        binding?.spinnerGender?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    viewModel.updateGender(position)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}

            }
    }

    /**
     * Builds the update request from the current fields and sends it through the view model;
     * results come back through isUpdateSuccess.
     */
    private fun updateUserInfo() {
        val main = MainBody<UpdateRegisterMain>()

        val registerModel = UpdateRegisterMain()

        // Trims the ends and splits on runs of spaces, so no entry in names is empty.
        viewModel.names = Utils.upperCaseFirstChar(
            binding?.etNameSurname?.text.toString().trim().split(" +".toRegex()).toTypedArray()
        )

        // The last word is the surname, the rest form the first name
        var surname = viewModel.names[viewModel.names.size - 1]

        // Joins every word before the last with single spaces: "ali veli can" gives name "Ali
        // Veli"-style first names and surname from "can", while a single word leaves name empty.
        var name = ""

        for (i in viewModel.names.indices) {
            if (i != viewModel.names.size - 1) {
                name += (if (i > 0) " " else "") + viewModel.names[i]
            }
        }

        var email = ""
        if (binding?.etEmail?.text.toString().isNotEmpty()) {
            email = binding?.etEmail?.text.toString()
        }

        var birthDate = ""
        if (binding?.etBirthDay?.text.toString().isNotEmpty()) {
            birthDate = binding?.etBirthDay?.text.toString()
        }

        // Turns the picker's day/month/year text into month.day.year: "05/03/1990" becomes
        // "03.05.1990". An empty field splits into one empty entry and stays "".
        val spl = birthDate.split("/")
        birthDate = when {
            spl.size > 2 -> "${spl[1]}.${spl[0]}.${spl[2]}"
            spl.size > 1 -> "${spl[1]}.${spl[0]}"
            spl.isNotEmpty() -> spl[0]
            else -> ""
        }

        // The predicate also trims control characters, which all sort below the space character.
        var phoneNumber = binding?.etPhone?.text.toString().trim { it <= ' ' }

        val isPermitted = binding?.checkboxPermissionMsg?.isCheck()

        // A masked number was not edited, so send the stored one
        if (phoneNumber.contains("*")) {
            // Falls back to an empty string when no stored user or phone exists.
            phoneNumber = clientPreferences.user?.cellPhone ?: ""
        }

        registerModel.apply {
            this.firstName = name
            this.lastName = surname
            this.email = email
            this.birthday = birthDate
            this.cellphone = phoneNumber
            this.genderId = viewModel.genderID.value
            this.receiveCampaignMessages = isPermitted
        }

        main.main = registerModel

        viewModel.updateUserInfo(main)

    }


    /**
     * Checks in order name length, word count, email and phone, and returns at the first failure.
     * Each failure raises a different one of the three error flags, and only a valid phone clears
     * all three.
     */
    private fun validateInput(): Boolean {
        if ((binding?.etNameSurname?.text?.length ?: 0) < 5) {
            viewModel.setInputErrorText(getString(R.string.error_name_surname_char_count))
            viewModel.setInputError(true, false, false)
            return false
        }

        // Splits on single spaces, so "Ali  Can" with two spaces still counts as at least two
        // parts.
        if (binding?.etNameSurname?.text.toString().split(" ".toRegex()).toTypedArray().size < 2) {
            viewModel.setInputErrorText(getString(R.string.error_name_surname_space_missing))
            viewModel.setInputError(true, false, false)
            return false
        }

        if (binding?.etNameSurname?.text.toString().isEmpty())
            viewModel.setInputErrorText(getString(R.string.error_name_surname_missing))

        if (binding?.etNameSurname?.text.toString().isEmpty()) {
            if (!binding?.etNameSurname?.text.toString().contains(" ")) {
                viewModel.setInputErrorText(getString(R.string.error_name_surname_space_missing))
                viewModel.setInputError(true, false, false)
                return false
            }
        }

        if (!Utils.isEmailValid(binding?.etEmail?.text.toString())) {
            viewModel.setInputError(false, true, false)
            return false
        }

        // Needs exactly ten characters that begin with "5": "5321234567" passes, while
        // "05321234567" (eleven) and "4321234567" fail.
        if (binding?.etPhone?.text?.length == 10 && binding?.etPhone?.text?.toString()
                ?.startsWith("5") == true
        ) {
            viewModel.setInputError(false, false, false)
            return true
        }

        viewModel.setInputErrorText(phoneErrorText = getString(R.string.error_enter_phone_number))
        viewModel.setInputError(false, false, true)
        return false
    }

    /**
     * Registers this fragment as the click listener for the birthday field, the update button and
     * the consent checkbox, and prepares the OTP callback that later goes into OtpFragment.
     */
    override fun initListener() {
        super.initListener()
        binding?.etBirthDay?.setOnClickListener(this)
        binding?.tvUpdateBtn?.setOnClickListener(this)
        binding?.checkboxPermissionMsg?.setOnClickListener(this)
        otpClickListener = object : OtpFragment.OtpClickListener {
            // The OTP confirmed the new phone, so the saved form is sent now.
            override fun otpSuccessListener() {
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

    override fun onClick(v: View?) {
        when (v?.id) {
            // Passing null keeps any date the picker already has; only a picker not built yet
            // falls back to today minus twelve years.
            R.id.etBirthDay -> {
                initDatePicker(null)
                datePicker?.show()
            }

            R.id.tvUpdateBtn -> sendOtpControl()

            // Enables the button only when the checkbox differs from the stored consent flag.
            R.id.checkboxPermissionMsg -> {
                val t = viewModel.userLiveData.value?.isReceiveCampaignMessages
                val f = binding?.checkboxPermissionMsg?.isCheck()
                viewModel.setBtnStatus(t != f)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutAccountInfoItemsBinding.inflate(inflater).apply {
            // Lets data-bound expressions in the layout observe LiveData.
            lifecycleOwner = this@FragmentAccountInfo
        }
        return binding?.root
    }

    /**
     * Months arrive 0-based: 5 May 1990 comes in as month 4 and is written as "05/05/1990".
     * Setting the text also triggers the birthday watcher.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        var day = dayOfMonth.toString()
        var mon = (month + 1).toString()
        val yer = year.toString()

        if (day.length == 1) day = "0$day"
        if (mon.length == 1) mon = "0$mon"


        binding?.etBirthDay?.setText("$day/$mon/$yer")
    }

    /**
     * Drops the view-bound references, because the fragment can outlive its view and these objects
     * hold views or the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        datePicker = null
        otpFragment = null
        otpClickListener = null
    }


    /**
     * Binding and the view model must be wired before the observers run, because their callbacks
     * touch binding fields. The spinner adapter is set before its listener, and the text watchers
     * are added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvPermissionMessage?.movementMethod = LinkMovementMethod.getInstance()
        binding?.viewModel = viewModel
        // Passes the same arguments flag that chose the picker theme.
        viewModel.setIsEvmerelNow(isEvmerelBow)
        setSpannableClicks()
        initSpinner()
        observeUser()
        observeOtpResult()
        observeUpdateResponse()
        spinnerClickListener()
        initTextChangeListener()
    }

    /**
     * Each event is handled only when getContentIfNotHandled returns content. On success, the
     * returned data and the phone as typed go into UserOtpData for the OTP dialog.
     */
    private fun observeOtpResult() {
        viewModel.otpResultLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> showLoadingIndicator()
                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        otpFragment = otpClickListener?.let { it1 ->
                            OtpFragment().newInstance(
                                requireActivity(),
                                it1,
                                UserOtpData(
                                    null,
                                    null,
                                    binding?.etPhone?.text.toString(),
                                    false,
                                    clientPreferences.user,
                                    OtpFragment.OtpApproveType.USER_INFORMATION, it.data,
                                    binding?.checkboxPermissionMsg?.isCheck()
                                )
                            )
                        }

                        // Shown on the activity's fragment manager rather than this fragment's
                        // child manager.
                        otpFragment?.show(requireActivity().supportFragmentManager, "OtpFragment")
                    }
                    Status.ERROR -> {
                        // A "SYSTEM_FAIL" message gets the modal dialog. Any other error gets a
                        // red snackbar with the same text resource.
                        hideLoadingIndicator(); if (it.message?.contains("SYSTEM_FAIL") == true)
                        showOtpErrorDialog()
                    else showTopSnackBar(
                        requireView(),
                        getString(R.string.otp_system_fail),
                        R.color.cinnabar,
                        R.color.white
                    )
                    }
                    null -> {

                    }
                }
            }
        }
    }


    /**
     * Reports the update result: the success snackbar shows the message in the response data, and
     * the error snackbar shows the error message.
     */
    private fun observeUpdateResponse() {
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> showLoadingIndicator()
                    Status.SUCCESS -> {
                        hideLoadingIndicator()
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
                    null -> {}
                }
            }
        }
    }

    /**
     * On success, sets the consent checkbox (false when the flag is missing) and builds the date
     * picker from the loaded birthday. This is why the picker opens on the stored date if the data
     * arrives before the first tap.
     */
    private fun observeUser() {
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        binding?.checkboxPermissionMsg?.setCheck(
                            it.data?.isReceiveCampaignMessages
                                ?: false
                        )
                        initDatePicker(it.data)
                        hideLoadingIndicator()
                    }
                    Status.ERROR -> {
                        hideLoadingIndicator()
                    }
                    null -> {}
                }
            }
        }
    }
}

private const val TAG = "AccountInfoFragment"
