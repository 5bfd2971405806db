/*
 * Collects the sign-up form, checks it field by field and then calls CompleteRegisterViewModel in
 * two steps. First it sends register with a User built from the form. If that reports success, it
 * sends login with the same e-mail and password. The intent extras can supply the e-mail and the
 * isBeforeFav flag. Every failure path shows the view model's resultMessage, or the generic error
 * text, in a top snackbar.
 */
package com.telnedex.evmerel.ui.authentication.register

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityCompleteRegisterBinding
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.showTopSnackBar

/**
 * Older sign-up screen: name, surname, e-mail, password, birth date, phone and gender, then the
 * agreements. A successful sign-up logs the new member in and closes the screen.
 */
class CompleteRegisterActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityCompleteRegisterBinding
    private lateinit var viewModel: CompleteRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_complete_register)
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[CompleteRegisterViewModel::class.java]
        viewModel.isBeforeFav = intent.getBooleanExtra("isBeforeFav", false)
        // An "email" extra prefills the e-mail field. Without it the field starts empty.
        intent.getStringExtra("email")?.let { mBinding.etRegisterFragmentUserName.setText(it) }
        viewModel.loadAgreementText()

        mBinding.btnCompleteRegisterActivityRegister.setOnClickListener(this)
        mBinding.tvCompleteRegisterActivityAgreement.setOnClickListener(this)
        mBinding.continueWithoutRegister.setOnClickListener(this)
        mBinding.continueWithoutRegisterArrow.setOnClickListener(this)
        // Only the variation bit changes here, so the field stays TYPE_CLASS_TEXT. A checked box
        // shows the password as plain text.
        mBinding.cbCompleteRegisterActivityPassword.setOnCheckedChangeListener { _, isChecked ->
            mBinding.etCompleteRegisterActivityPassword.inputType =
                if (isChecked) android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCompleteRegisterActivityRegister -> register()
            // The dialog appears only once agreementText is non-null. Before that, a tap does
            // nothing.
            R.id.tvCompleteRegisterActivityAgreement -> viewModel.agreementText?.let {
                AlertDialog.Builder(this).setMessage(it).setPositiveButton(android.R.string.ok, null).show()
            }
            // Both the text and its arrow close the screen without setting a result.
            R.id.continueWithoutRegister, R.id.continueWithoutRegisterArrow -> finish()
        }
    }

    /**
     * Null text becomes an empty string, and surrounding spaces are dropped before any check or
     * use.
     */
    private fun text(view: android.widget.EditText) = view.text?.toString()?.trim().orEmpty()

    /**
     * Shows the warning of every field that fails and returns true only when all pass.
     */
    private fun validateInputs(): Boolean = with(mBinding) {
        val nameOk = text(etCompleteRegisterActivityName).isNotEmpty()
        val surnameOk = text(etCompleteRegisterActivitySurName).isNotEmpty()
        val emailOk = Utils.isEmailValid(text(etRegisterFragmentUserName))
        val passwordOk = text(etCompleteRegisterActivityPassword).length >= 6
        // Example: "0 (555) 111 22 33" keeps only the digits "05551112233". It then loses one
        // leading 0, which leaves ten digits and passes.
        val phoneOk = phoneDigits().length == 10
        val birthDateOk = text(etCompleteRegisterActivityBirthDate).isNotEmpty()
        // -1 is RadioGroup's id for no checked button.
        val genderOk = rgGender.checkedRadioButtonId != -1
        // All warnings are set before the agreement check, so an unchecked agreement still reveals
        // every failing field alongside the snackbar.
        tvCompleteRegisterActivityNameWarning.visibility = if (nameOk) View.GONE else View.VISIBLE
        tvCompleteRegisterActivitySurNameWarning.visibility = if (surnameOk) View.GONE else View.VISIBLE
        tvRegisterFragmentEmailError.visibility = if (emailOk) View.GONE else View.VISIBLE
        tvErrorMinLen.visibility = if (passwordOk) View.GONE else View.VISIBLE
        tvCompleteRegisterActivityPhoneNumberWarning.visibility = if (phoneOk) View.GONE else View.VISIBLE
        tvCompleteRegisterActivityBirthDateWarning.visibility = if (birthDateOk) View.GONE else View.VISIBLE
        tvCompleteRegisterActivityGenderWarning.visibility = if (genderOk) View.GONE else View.VISIBLE
        if (!cbCompleteRegisterActivityAgreement.isChecked) {
            llCompleteRegisterActivityContainer.showTopSnackBar(
                llCompleteRegisterActivityContainer, getString(R.string.error_fill_info), R.color.red, R.color.white
            )
            return false
        }
        // Reached only with the agreement checked. A single failed field makes the result false.
        nameOk && surnameOk && emailOk && passwordOk && phoneOk && birthDateOk && genderOk
    }

    /**
     * The phone as its last ten digits, without the leading 0 and the mask characters.
     */
    private fun phoneDigits(): String =
        text(mBinding.etCompleteRegisterActivityPhoneNumber).filter { it.isDigit() }.removePrefix("0")

    private fun register() {
        if (!validateInputs()) return
        val user = User()
        user.email = text(mBinding.etRegisterFragmentUserName)
        user.password = text(mBinding.etCompleteRegisterActivityPassword)
        user.birthday = text(mBinding.etCompleteRegisterActivityBirthDate)
        user.cellPhone = phoneDigits()
        user.isReceiveCampaignEmails = mBinding.cbCompleteRegisterActivityElectronicAgreement.isChecked
        // The !! holds because email was just assigned from text(), which never returns null.
        viewModel.email = user.email!!
        viewModel.nameSurname = arrayOf(text(mBinding.etCompleteRegisterActivityName), text(mBinding.etCompleteRegisterActivitySurName))
        // Gender ids as the account screen sends them: 1 man, 3 woman.
        viewModel.selectionGender = if (mBinding.rbCompleteRegisterActivityGenderWoman.isChecked) 3 else 1

        // The indicator is hidden as soon as the register callback arrives, before the login
        // request starts.
        showLoadingIndicator()
        viewModel.register(user, this) { state ->
            hideLoadingIndicator()
            // Success alone is not enough. The state's string form must also contain
            // "successRegister", so any other success tag ends in showError.
            if (state is DataState.Success<*> && state.toString().contains("successRegister")) {
                showToast(viewModel.resultMessage)
                // Logs in with the credentials just registered. Only a Success from login sets
                // RESULT_OK and closes the screen.
                viewModel.login(user.email!!, user.password!!, this) {
                    if (it is DataState.Success<*>) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showError()
                    }
                }
            } else {
                showError()
            }
        }
    }

    private fun showError() {
        mBinding.llCompleteRegisterActivityContainer.showTopSnackBar(
            mBinding.llCompleteRegisterActivityContainer,
            viewModel.resultMessage ?: getString(R.string.error_message_generic),
            R.color.red, R.color.white
        )
    }
}
