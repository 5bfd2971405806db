/*
 * Shows the signed-in user's membership details (name, email, phone, birthday and gender) and lets
 * the user edit and resubmit them. On view creation it fills the gender spinner and loads the user
 * by guid through the view model. The success callback fills the fields, builds the date picker
 * once and writes the user back into clientPreferences. Text watchers and the spinner listener
 * enable the update button only while a value differs from viewModel.user, which they compare
 * against and which onDateSet writes into. Pressing the button validates the fields, sends a
 * MainBody<UpdateRegisterMain>, and on success copies the values into clientPreferences and
 * reloads.
 */
package com.telnedex.evmerel.ui.membership

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.TextItemSpinner
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentUserInformationBinding
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ui.ErrorItemProfileView

/**
 * The fragment is its own date-set, click and focus listener; onClick and onFocusChange pick their
 * action by the view id.
 */
class UserInformationFragment :
    BinderFragment<FragmentUserInformationBinding, UserInformationViewModel>(), DatePickerDialog.OnDateSetListener,
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Created on the first successful load with onDateSet as its callback, then reused, so later
     * reloads keep the dialog's first initial date.
     */
    var datePicker: DatePickerDialog? = null

    companion object {
        val TAG = "FRAGMENT_USER_INFORMATION_TAG"
    }

    /**
     * Get user information
     * And set view contents.
     */
    @SuppressLint("SetTextI18n")
    private fun getUserInformation() {
        // Drops focus from the three text fields before they are refilled; for the phone field
        // this fires onFocusChange with hasFocus false.
        binding.get()?.let {
            it.aetPhone?.clearFocus()
            it.atvUserMail?.clearFocus()
            it.aetUserInformationName?.clearFocus()
        }
        showLoadingIndicator()

        // Only a Success state fills the views; every other state just hides the loading
        // indicator.
        viewModel.getUserInformation(this.clientPreferences.user.guid) {
            when (it) {
                is DataState.Success<*> -> {
                    binding.get()?.aetUserInformationName?.setText(viewModel.user.fullName)
                    binding.get()?.aetPhone?.setText(viewModel.user.cellPhone)
                    binding.get()?.atvUserMail?.setText(viewModel.user.email)
                    if (viewModel.user.genderName != null) {
                        if (viewModel.user.genderName.equals(
                                "Erkek",
                                ignoreCase = true
                            )
                        ) {
                            binding.get()?.spinnerGender?.setSelection(1)
                            viewModel.genderID = 1
                        } else if (viewModel.user.genderName.equals(
                                "Kad\u0131n",
                                ignoreCase = true
                            )
                        ) {
                            binding.get()?.spinnerGender?.setSelection(2)
                            viewModel.genderID = 3
                        }
                    }
                    // The user's month is 1-based but DatePickerDialog expects 0-based, hence the
                    // -1; a missing month becomes 1 and so opens on January (0). A missing year or
                    // day falls back to 0.
                    if (datePicker == null) {
                        datePicker =
                            DatePickerDialog(
                                lifecycleActivity as MainActivity,
                                R.style.TimePickerTheme, this,
                                viewModel.user.year ?: 0,
                                (viewModel.user.month ?: 1) - 1,
                                viewModel.user.day ?: 0
                            )

                        // Unpadded day/month/year; for example day 5, month 3, year 1990 gives
                        // "5/3/1990". If all three are missing, the result is "0/0/0" and the
                        // placeholder text is shown instead. This runs only while the picker is
                        // first created.
                        val dateOut =
                            ((viewModel.user.day ?: 0).toString() + "/" + (viewModel.user.month ?: 0).toString() + "/" + (viewModel.user.year ?: 0).toString())

                        if (dateOut != "0/0/0") {
                            binding.get()?.tvBirthDay?.text = dateOut
                        } else {
                            binding.get()?.tvBirthDay?.text = getString(R.string.text_please_select)
                        }
                    }
                    // The phone number already in clientPreferences replaces the fetched one
                    // before the fetched user becomes the stored user.
                    viewModel.user.cellPhone = clientPreferences.user.cellPhone
                    clientPreferences.user = viewModel.user
                    hideLoadingIndicator()
                }
                else -> {
                    hideLoadingIndicator()
                }
            }
        }
    }

    /**
     * Enable the update button only while an edited value differs from the stored user
     */
    private fun initTextChangedListeners() {
        // Each watcher compares only its own field, so the most recently edited field decides the
        // button state. Editing one field back to its stored value disables the button even if
        // another field still differs.
        binding.get()?.aetUserInformationName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                val updatedValue = binding.get()?.aetUserInformationName?.text

                // The comparison ignores case, so changing only letter case counts as unchanged.
                // Disabled uses dgAlto/dgDustyGray and enabled uses dgNiagara/dgWhite.
                if (updatedValue.toString().equals(viewModel.user.fullName, ignoreCase = true)) {
                    binding.get()?.abtnUpdateInfo?.isEnabled = false
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgAlto))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgDustyGray))
                } else {
                    binding.get()?.abtnUpdateInfo?.isEnabled = true
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgNiagara))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgWhite))
                }
            }
        })

        binding.get()?.atvUserMail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                val updatedValue = binding.get()?.atvUserMail?.text

                // Same rule for the email field against viewModel.user.email.
                if (updatedValue.toString().equals(viewModel.user.email, ignoreCase = true)) {
                    binding.get()?.abtnUpdateInfo?.isEnabled = false
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgAlto))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgDustyGray))
                } else {
                    binding.get()?.abtnUpdateInfo?.isEnabled = true
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgNiagara))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgWhite))
                }
            }
        })

        binding.get()?.tvBirthDay?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                val updatedValue = binding.get()?.tvBirthDay?.text

                // The stored date is rebuilt unpadded, with a missing month as 1 and a missing day
                // or year printed as "null". onDateSet sets this text before writing the picked
                // values into viewModel.user, so the check runs against the date held before the
                // pick. Its padded form, such as "05/03/1990", does not match an unpadded
                // "5/3/1990".
                if (updatedValue.toString()
                        .equals(viewModel.user.day.toString() + "/" + (viewModel.user.month
                            ?: 1).toString() + "/" + viewModel.user.year.toString(), ignoreCase = true)
                ) {
                    binding.get()?.abtnUpdateInfo?.isEnabled = false
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgAlto))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgDustyGray))
                } else {
                    binding.get()?.abtnUpdateInfo?.isEnabled = true
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgNiagara))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgWhite))
                }
            }
        })

        binding.get()?.aetPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                val updatedValue = binding.get()?.aetPhone?.text
                // viewModel.user.cellPhone was set from clientPreferences in getUserInformation,
                // so edits are measured against the stored number.
                if (updatedValue.toString().equals(viewModel.user.cellPhone, ignoreCase = true)) {
                    binding.get()?.abtnUpdateInfo?.isEnabled = false
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgAlto))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgDustyGray))
                } else {
                    binding.get()?.abtnUpdateInfo?.isEnabled = true
                    binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(R.color.dgNiagara))
                    binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(R.color.dgWhite))
                }
            }
        })


    }

    /**
     * Reset main toolbar views and show the back button and page title
     */
    private fun setToolbar() {
        (lifecycleActivity as MainActivity?)!!.resetToolbarViews()
        (lifecycleActivity as MainActivity?)?.mBinding?.mainToolbar?.toolbarbase?.visibility =
            View.VISIBLE
        (lifecycleActivity as MainActivity?)?.mBinding?.mainToolbar?.ivBack?.visibility =
            View.VISIBLE
        (lifecycleActivity as MainActivity?)?.mBinding?.mainToolbar?.tvPageTitle?.visibility =
            View.VISIBLE

        (lifecycleActivity as MainActivity?)?.mBinding?.mainToolbar?.tvPageTitle?.text =
            getString(R.string.text_profile_my_member_info)

        (lifecycleActivity as MainActivity?)?.mBinding?.mainToolbar?.ivBack?.setOnClickListener {
            // The click can arrive while no activity is attached, so the back press is only
            // forwarded when one is.
            if (lifecycleActivity != null)
                lifecycleActivity?.onBackPressed()
        }
    }

    /**
     * Perform user information update operation with the editted user information values
     */
    private fun updateUserInformation() {
        // Validation shows its own inline errors, so failing returns before any loading indicator
        // appears.
        if (!validateUpdateInputs())
            return
        else {
            showLoadingIndicator()

            // Splits the name on single spaces and passes the words to Utils.upperCaseFirstChar;
            // the last word is taken as the surname.
            viewModel.names = Utils.upperCaseFirstChar(
                binding.get()?.aetUserInformationName?.text.toString().split(" ".toRegex()).toTypedArray()
            )
            val surName = viewModel.names[viewModel.names.size - 1]
            val mail = binding.get()?.atvUserMail?.text.toString()
            // The birthday text is day/month/year and is reordered to month.day.year, for example
            // "05/03/1990" becomes "03.05.1990". Validation has already rejected the placeholder
            // text.
            val dateOut = binding.get()?.tvBirthDay?.text.toString().split("/")
            val dateFormatted = dateOut[1] + "." + dateOut[0] + "." + dateOut[2]
            // The trim strips spaces and any control characters at or below ' ' from both ends.
            var clp = binding.get()?.aetPhone?.text.toString().trim { it <= ' ' }

            // Joins every word except the last, each followed by a space; ["Ali","Veli","Can"]
            // gives first name "Ali Veli " and surname "Can".
            var name = ""
            val goal = viewModel.names.size
            var i = 0
            while (i < goal - 1) {
                name += viewModel.names[i] + " "
                i++
            }

            // A masked number was left untouched, so keep the stored one
            if (clp.contains("*")) {
                clp = clientPreferences.user.cellPhone ?: ""
            }

            // Request body built from the edited fields; genderId is whatever the spinner or the
            // last load left in viewModel.genderID.
            val body: MainBody<UpdateRegisterMain> = MainBody()
            val main: UpdateRegisterMain = UpdateRegisterMain()
            main.firstName = name
            main.lastName = surName
            main.email = mail
            main.birthday = dateFormatted
            main.cellphone = clp
            main.genderId = viewModel.genderID
            body.main = main

            viewModel.updateUserInformation(
                body,
                clientPreferences.user.guid
            ) {
                when (it) {
                    is DataState.Success<*> -> {
                        // Mutates the stored user and writes it back. Day, month and year come
                        // from viewModel.user, which onDateSet updates. firstName and fullName
                        // come from viewModel.firstName rather than the name built above. genderID
                        // 1 maps to text_male and any other id maps to text_female.
                        // receiveCampaignEmails is always set to true.
                        val user = clientPreferences.user
                        user.jobID = viewModel.selectedJobID
                        user.firstName = viewModel.firstName.trim { it <= ' ' }
                        user.lastName = surName
                        user.fullName = viewModel.firstName + surName
                        user.email = mail
                        user.day = viewModel.user.day
                        user.month = viewModel.user.month
                        user.year = viewModel.user.year
                        user.cellPhone = clp
                        user.receiveCampaignEmails = true
                        user.genderName = if (viewModel.genderID == 1)
                            getString(R.string.text_male)
                        else
                            getString(R.string.text_female)
                        clientPreferences.user = user

                        // viewModel.user now points at the updated object, and the reload fetches
                        // from the server again. The picker already exists, so neither the dialog
                        // nor the birthday text is rebuilt.
                        viewModel.user = user
                        getUserInformation()
                        hideLoadingIndicator()
                        showToast(viewModel.message)

                    }
                    else -> {
                        // Any non-success state shows the view model's message and stops the
                        // indicator.
                        showToast(viewModel.message)
                        hideLoadingIndicator()

                    }
                }
            }
        }
    }

    /**
     * Input validation controller method
     */
    private fun validateUpdateInputs(): Boolean {
        // The checks run in this order: name of at least 5 characters, at least two
        // space-separated parts, a chosen birthday, then a phone number of exactly 10 characters
        // starting with "5". The first failure shows its error and returns false. Each error
        // container is emptied before adding a view, so errors do not stack. The !! throws if the
        // binding or field is null.
        if (binding.get()?.aetUserInformationName?.text?.length!! < 5) {
            binding.get()?.flErrorName?.removeAllViews()
            binding.get()?.flErrorName?.addView(
                ErrorItemProfileView(
                    context,
                    getString(R.string.error_name_surname_char_count)
                )
            )
            binding.get()?.flErrorName?.visibility = View.VISIBLE
            binding.get()?.aetUserInformationName?.requestFocus()
            return false
        }
        // A plain split on one space: "AliVeli" gives one part and fails, while "Ali Veli" gives
        // two and passes.
        viewModel.names = binding.get()?.aetUserInformationName?.text.toString().split(" ".toRegex()).toTypedArray()
        if (viewModel.names.size < 2) {
            binding.get()?.flErrorName?.removeAllViews()
            binding.get()?.flErrorName?.addView(
                ErrorItemProfileView(
                    context,
                    getString(R.string.error_name_surname_space_missing)
                )
            )
            binding.get()?.flErrorName?.visibility = View.VISIBLE
            return false
        } else {
            binding.get()?.flErrorName?.visibility = View.GONE
            if (binding.get()?.aetUserInformationName?.text?.length!! > 0) {
                binding.get()?.flErrorName?.visibility = View.GONE
                // The birthday must be non-empty and must not be the placeholder set by
                // getUserInformation.
                if (binding.get()?.tvBirthDay?.text.toString().isNotEmpty() && binding.get()?.tvBirthDay?.text.toString() != (getString(
                        R.string.text_please_select
                    ))
                ) {
                    binding.get()?.flErrorBirthDate?.visibility = View.GONE
                    // Only exactly ten characters with a leading "5" pass; anything else,
                    // including an empty field, falls through to the phone error below. The phone
                    // error is hidden only on this success path.
                    if (binding.get()?.aetPhone?.text?.length == 10) {
                        if (binding.get()?.aetPhone?.text?.toString()!!.startsWith("5")) {
                            binding.get()?.flErrorPhone?.visibility = View.GONE
                            return true
                        }
                    }
                    binding.get()?.flErrorPhone?.removeAllViews()
                    binding.get()?.flErrorPhone?.addView(
                        ErrorItemProfileView(
                            context,
                            getString(R.string.error_enter_phone_number)
                        )
                    )
                    binding.get()?.flErrorPhone?.visibility = View.VISIBLE
                    return false
                }
                binding.get()?.flErrorBirthDate?.removeAllViews()
                binding.get()?.flErrorBirthDate?.addView(
                    ErrorItemProfileView(
                        context,
                        getString(R.string.error_date_of_birth)
                    )
                )
                binding.get()?.flErrorBirthDate?.visibility = View.VISIBLE
                return false
            }
        }
        binding.get()?.flErrorName?.removeAllViews()
        binding.get()?.flErrorName?.addView(
            ErrorItemProfileView(
                context,
                getString(R.string.error_name_surname_missing)
            )
        )
        binding.get()?.flErrorName?.visibility = View.VISIBLE
        return false
    }

    override fun getViewModelClass(): Class<UserInformationViewModel> =
        UserInformationViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_user_information

    override fun initView() {
        super.initView()
        // Exposes the view model to data-binding expressions in the layout.
        binding.get()?.viewModel = viewModel
        setToolbar()
        initObservers()
    }

    /**
     * Set click and focus listeners
     */
    override fun initObservers() {
        super.initObservers()
        binding.get()?.abtnUpdateInfo?.setOnClickListener(this)
        binding.get()?.aetPhone?.onFocusChangeListener = this
        binding.get()?.tvBirthDay?.setOnClickListener(this)
        // Text watchers are attached after the click and focus listeners, so the watchers fire on
        // every later setText, including those in getUserInformation.
        initTextChangedListeners()
    }

    override fun onClick(v: View?) {

        // Tapping the birthday does nothing until the first successful load has created the
        // picker.
        when (v?.id) {
            R.id.abtnUpdateInfo -> {
                updateUserInformation()
            }
            R.id.tvBirthDay -> {
                datePicker?.show()
            }
        }
    }

    /**
     * Pads day and month to two digits and converts the 0-based month, so 7 February 1990 (month
     * 1) becomes "07/02/1990".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        var m_i_date_d = dayOfMonth.toString()
        var m_i_date_m = (month + 1).toString()
        val m_i_date_y = year.toString()
        if (m_i_date_d.length == 1)
            m_i_date_d = "0$m_i_date_d"
        if (m_i_date_m.length == 1)
            m_i_date_m = "0$m_i_date_m"
        binding.get()?.tvBirthDay?.text = m_i_date_d + "/" + m_i_date_m + "/" + m_i_date_y

        // Stored 1-based, matching how getUserInformation reads the month and subtracts one for
        // the dialog.
        viewModel.user.month = month + 1
        viewModel.user.day = dayOfMonth
        viewModel.user.year = year
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the spinner is set up; its callback later selects positions in
        // the list built below.
        getUserInformation()
        FragmentUtils.changeNavigationSelection(
            lifecycleActivity,
            R.id.bottom_navigation_profile
        )
        Utils.phoneTextCheck(binding.get()?.aetPhone)

        viewModel.genderList.add(getString(R.string.text_please_select))
        viewModel.genderList.add("Erkek")
        viewModel.genderList.add("Kad\u0131n")

        val spinnerGender = TextItemSpinner(lifecycleActivity as MainActivity, viewModel.genderList)
        binding.get()?.spinnerGender?.adapter = spinnerGender

        binding.get()?.spinnerGender?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 1 sets genderID 1 and position 2 sets genderID 3. The button is
                    // enabled only when the chosen name differs from the stored genderName,
                    // ignoring case. A selection made by getUserInformation matches the stored
                    // name, so the button stays disabled.
                    when (position) {
                        1 -> {
                            if (viewModel.user.genderName.equals(
                                    "Erkek",
                                    ignoreCase = true
                                )
                            ) {
                                binding.get()?.abtnUpdateInfo?.isEnabled = false
                                binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(
                                        R.color.dgAlto))
                                binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(
                                        R.color.dgDustyGray))
                            } else {
                                binding.get()?.abtnUpdateInfo?.isEnabled = true
                                binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(
                                        R.color.dgNiagara))
                                binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(
                                        R.color.dgWhite))
                            }
                            viewModel.genderID = 1
                        }
                        2 -> {
                            if (viewModel.user.genderName.equals(
                                    "Kad\u0131n",
                                    ignoreCase = true
                                )
                            ) {
                                binding.get()?.abtnUpdateInfo?.isEnabled = false
                                binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(
                                        R.color.dgAlto))
                                binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(
                                        R.color.dgDustyGray))
                            } else {
                                binding.get()?.abtnUpdateInfo?.isEnabled = true
                                binding.get()?.abtnUpdateInfo?.setBackgroundColor(resources.getColor(
                                        R.color.dgNiagara))
                                binding.get()?.abtnUpdateInfo?.setTextColor(resources.getColor(
                                        R.color.dgWhite))
                            }
                            viewModel.genderID = 3
                        }
                        else -> {
                            // The placeholder sets genderID 4 and leaves the button state
                            // unchanged.
                            viewModel.genderID = 4
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Clear the phone field on focus and restore the masked number if it is left empty
     */
    @SuppressLint("SetTextI18n")
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus empties the phone field so a full number can be typed. Leaving it empty
        // restores the value from getMaskedCellPhone, which updateUserInformation swaps back for
        // the stored number when it contains "*". Clearing the field also fires the phone watcher.
        when (v?.id) {
            R.id.aetPhone -> {
                if (hasFocus) binding.get()?.aetPhone?.text?.clear() else {
                    if (binding.get()?.aetPhone?.text?.toString()!!.isEmpty()) {
                        binding.get()?.aetPhone?.setText(viewModel.getMaskedCellPhone())
                        binding.get()?.aetPhone?.clearFocus()
                    }
                }
            }
        }
    }

}
