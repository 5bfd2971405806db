/*
 * Lets the user set a new password using a token taken from a link, then sends it to the view
 * model and moves to the login page when the change succeeds. initData pulls the token (hash) out
 * of the "url" argument. validatePassword checks the typed text on every keystroke and when focus
 * leaves the field, and only enables the submit button while the rules pass. Tapping that button
 * builds an UpdatePasswordRequestModel with the hash and calls the view model. The fragment then
 * reacts to LOADING, SUCCESS and ERROR states from passwordChangeResult. All view work relies on
 * _binding, which exists only between onViewCreated and onDestroyView.
 */
package com.telnedex.evmerel.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentCreateNewPasswordBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.setFocusChangeListener
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.startDrawableRes
import com.telnedex.evmerel.utils.ui.AppTextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentCreateNewPassword : Hilt_FragmentCreateNewPassword(R.layout.fragment_create_new_password),
    View.OnClickListener {

    private var _binding: FragmentCreateNewPasswordBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so callbacks must not touch it
     * once the view is gone.
     */
    private val binding get() = _binding!!

    private val viewModel: FragmentCreateNewPasswordViewModel by viewModels()
    private var url: String? = null
    private var hash: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first because every init method below reads binding.
        _binding = FragmentCreateNewPasswordBinding.bind(view)
        observeData()
        initClickListeners()
        initData()
        initValidationListener()

        binding.chkHideShowPassword.setOnCheckedChangeListener { _, isChecked ->
            showHidePassword(isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // callback runs against a null binding.
        viewModel.passwordChangeResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        // On success the login/register fragment is opened on its login page, and
                        // is told which screen sent the user there.
                        val fragment = FragmentLoginRegister().apply {
                            arguments = Bundle().apply {
                                putBoolean("isLoginPage", true)
                                putString("redirectFragmentTag", "FragmentCreateNewPassword")
                            }
                        }
                        (activity as MainActivity).replaceFragment(fragment, null)
                    }
                    Status.ERROR -> {
                        hideLoadingIndicator()
                        Toast.makeText(requireContext(), getString(R.string.unexpected_error_occurred), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initData() {
        arguments?.let {
            // Passing null as the default leaves url null when the argument is missing, and
            // initData then leaves hash null.
            url = it.getString("url", null)
        }
        if (url?.contains("c=") == true) {
            // Keeps everything after the first "c=", including any later parameters. For example,
            // "reset?c=ab12&x=1" gives "ab12&x=1", because the index of "c=" is 6 and adding 2
            // starts the substring at "a".
            hash = url?.substring(url!!.indexOf("c=") + 2, url!!.length)
        }
    }

    private fun initClickListeners() {
        binding.apply {
            // Both views route to onClick, which tells them apart by comparing the clicked view
            // with the bound instances.
            ivBack.setOnClickListener(this@FragmentCreateNewPassword)
            btnBack.setOnClickListener(this@FragmentCreateNewPassword)
        }
    }

    private fun initValidationListener() {
        binding.apply {
            // Losing focus only refreshes the error display. The button state is changed only by
            // the text watcher below.
            etCompleteRegisterActivityPassword.onFocusOut {
                validatePassword()
            }
            etCompleteRegisterActivityPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // btnBack is the submit button, so it can only be tapped while the current
                    // text meets every rule.
                    btnBack.enabled(validatePassword())
                }
            })
        }
    }

    override fun onClick(v: View?) {
        binding.apply {
            if (v == ivBack) {
                activity?.onBackPressed()
            } else if (v == btnBack) {
                createNewPassword()
            }
        }
    }

    /**
     * Wraps setFocusChangeListener so the lambda runs only when the field loses focus, not when it
     * gains it.
     */
    private fun EditText.onFocusOut(lambda: () -> Unit) = setFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            lambda()
        }
    }

    /**
     * Checks the trimmed text. A password is valid when it has at least 6 characters, at least one
     * letter, and at least one digit or non-alphanumeric character. "pass12" passes. "passwo"
     * fails because it has no digit or symbol. "  ab1 " fails because it trims to 3 characters.
     */
    private fun validatePassword(shouldFocusOnEditText: Boolean = false): Boolean {

        val atilCompleteRegisterActivityPassword =
            binding.atilCompleteRegisterActivityPassword
        val etCompleteRegisterActivityPassword = binding.etCompleteRegisterActivityPassword
        val currentPasswordEditTextValue: String =
            etCompleteRegisterActivityPassword.text.toString().trim()

        // Validation checks
        val hasMinLength = currentPasswordEditTextValue.length >= 6
        val containsNumber = currentPasswordEditTextValue.indexOfFirst { Character.isDigit(it) }
            .let { it != -1 }
        // Interior spaces count here, so "abc def" passes: it has 7 characters, contains letters,
        // and the space is not a letter or digit.
        val containsSpecialChar = currentPasswordEditTextValue.indexOfFirst { !Character.isLetterOrDigit(it) }
            .let { it != -1 }
        val containsLetter = currentPasswordEditTextValue.any { it.isLetter() }
        val containsSpecialCharAndNumber = (containsNumber || containsSpecialChar) && containsLetter
        val conditionsMet = hasMinLength && (containsNumber || containsSpecialChar) && containsLetter

        // Set visual feedback
        if (!conditionsMet) {
            // A red border marks an invalid field. If shouldFocusOnEditText is true, focus also
            // moves back to the field.
            atilCompleteRegisterActivityPassword.setBackgroundResource(R.drawable.red_background_bordered_state_error)
            if (shouldFocusOnEditText) { etCompleteRegisterActivityPassword.requestFocus() }
        } else {
            atilCompleteRegisterActivityPassword.setBackgroundResource(R.drawable.focus_bg_input)
        }

        // UI feedback for each condition
        binding.apply {
            // The length and digit hints show once something is typed. The empty hint shows only
            // while the field is empty.
            tvErrorMinLen.show(currentPasswordEditTextValue.isNotEmpty())
            tvPasswordEmpty.show(currentPasswordEditTextValue.isEmpty())
            tvErrorIsDigit.show(currentPasswordEditTextValue.isNotEmpty())
            val greenColor = Color.parseColor("#277C2E")
            val redColor = Color.parseColor("#EE403D")
            tvErrorMinLen.apply {
                if (hasMinLength) {
                    setTextColor(greenColor)
                    startDrawableRes(R.drawable.ic_check_green_16dp)
                } else {
                    setTextColor(redColor)
                    startDrawableRes(R.drawable.ic_app_input_error)
                }
            }
            // This row is colored by hasMinLength. It is visible only when the text is empty, and
            // empty text fails that check, so the row is always red whenever it can be seen.
            tvPasswordEmpty.apply {
                if (hasMinLength) {
                    setTextColor(greenColor)
                    startDrawableRes(R.drawable.ic_check_green_16dp)
                } else {
                    setTextColor(redColor)
                    startDrawableRes(R.drawable.ic_app_input_error)
                }
            }
            tvErrorIsDigit.apply {
                if (containsSpecialCharAndNumber) {
                    setTextColor(greenColor)
                    startDrawableRes(R.drawable.ic_check_green_16dp)
                } else {
                    setTextColor(redColor)
                    startDrawableRes(R.drawable.ic_app_input_error)
                }
            }

        }
        //to change color of hint based on validation result
        colorizeHint(binding.atilCompleteRegisterActivityPassword, conditionsMet)
        return conditionsMet
    }

    /**
     * ColorStateList.valueOf applies one color to every state, so the hint stays black or red
     * whether or not the field has focus.
     */
    private fun colorizeHint(textInputLayout: AppTextInputLayout, shouldBlack: Boolean) {
        val colorBlack = textInputLayout.context.getMyColor(R.color.code_black)
        val colorRed = textInputLayout.context.getMyColor(R.color.cinnabar)
        val hintColor = if (shouldBlack) {
            colorBlack
        } else {
            colorRed
        }
        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintColor))
    }

    private fun showHidePassword(show: Boolean) {
        if (show) {
            // Setting the transformation to null shows the raw characters. Changing the
            // transformation moves the cursor, which is why the selection is reset below.
            binding.etCompleteRegisterActivityPassword.transformationMethod = null
            binding.chkHideShowPassword.setButtonDrawable(R.drawable.ic_show_password_vec)
        } else {
            binding.etCompleteRegisterActivityPassword.transformationMethod = PasswordTransformationMethod()
            binding.chkHideShowPassword.setButtonDrawable(R.drawable.ic_hide_password_gray)
        }
        binding.etCompleteRegisterActivityPassword.setSelection(binding.etCompleteRegisterActivityPassword.text?.length ?: 0) // Set cursor at the end
    }

    private fun createNewPassword() {
        // The untrimmed text is sent, so leading or trailing spaces that validation ignored still
        // reach the request. The same value fills both the new and confirm fields.
        val newPassword: String = binding.etCompleteRegisterActivityPassword.text.toString()
        // Without a hash no request is made and the user sees no message.
        hash?.let {
            val updatePassword = UpdatePasswordRequestModel(
                EncrypData = it,
                NewPassword = newPassword,
                ConfirmNewPassword = newPassword
            )
            viewModel.createNewPassword(updatePassword)
        }
    }
}
