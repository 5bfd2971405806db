/*
 * Drives the forgot-password screen: a refresh click validates the e-mail field, shows a loading
 * indicator and asks the view model to reset the password. It then maps the view model's status to
 * the success screen, a toast or a red top snackbar. All clicks go through one onClick, wired in
 * initListener, and every handler reads mBinding, so the binding must be set before any click
 * arrives.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentForgotPasswordBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentForgotPassword : Hilt_FragmentForgotPassword(R.layout.fragment_forgot_password),
    View.OnClickListener {

    private lateinit var mBinding: FragmentForgotPasswordBinding
    private val viewModel: FragmentForgotPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before the super call, so anything the base class runs from
        // onViewCreated can already use mBinding.
        mBinding = FragmentForgotPasswordBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        // v can be null; a null id matches no branch and the click is ignored.
        when (v?.id) {
            R.id.btnRefreshPassword -> {
                refreshPassword()
            }
            R.id.ivClose -> {
                mBinding.clError.show(false)
            }
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
        }
    }


    private fun refreshPassword() {
        if (validateInputs()) {
            // Validation passed, so the field border is reset from the red error drawable that
            // validateInputs may have set on an earlier attempt.
            mBinding.tilForgotPasswordEditText?.setBackground(resources.getDrawable(R.drawable.gray_background_bordered_state11))

            showLoadingIndicator()
            // The request sends the trimmed text, while validateInputs checked the untrimmed text.
            viewModel.resetPassword(mBinding.etUserName?.text.toString().trim()) {
                if (it is DataState.Success<*>) {
                    hideLoadingIndicator()
                    // The callback can arrive after the fragment is detached, when
                    // parentFragmentManager would throw, so nothing is touched unless isAdded.
                    if (isAdded) {
                        // Status 0, or any value outside 1 to 4, matches no branch and leaves the
                        // screen unchanged apart from the hidden loading indicator.
                        when (viewModel.status) {
                            1 -> {
                                NavigationHelper.getInstance()
                                    .startForgotPasswordSuccessDirect(
                                        parentFragmentManager,
                                        mBinding.etUserName?.text.toString()
                                    )
                                mBinding.clError.show(true)
                            }
                            2 -> {
                                showToast(viewModel.errorMessage)
                                mBinding.clError.show(true)
                            }
                            3 -> {
                                showTopSnackBar(
                                    mBinding.llForgotPasswordContainer,
                                    viewModel.errorMessage,
                                    R.color.red,
                                    R.color.white
                                )
                                mBinding.clError.show(true)
                            }
                            4 -> {
                                mBinding.clError.show(true)
                            }
                        }
                    }

                }

            }
        }
    }

    private fun validateInputs(): Boolean {
        // Only an exactly empty string is caught by the first check; whitespace-only input falls
        // through to Utils.isEmailValid.
        if (""==mBinding.etUserName?.text.toString() || !Utils.isEmailValid(
                mBinding.etUserName?.text.toString()
            )
        ) {
            mBinding.tilForgotPasswordEditText?.setBackground(resources.getDrawable(R.drawable.red_background_bordered_state_error))

            showTopSnackBar(
                mBinding.llForgotPasswordContainer,
                getString(R.string.error_email_address_invalid),
                R.color.red,
                R.color.white
            )
            return false
        } else {
            return true
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnRefreshPassword?.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

    }
}
