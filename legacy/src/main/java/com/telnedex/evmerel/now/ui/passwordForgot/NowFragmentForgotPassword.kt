/*
 * Screen for requesting a password reset by email. A tap on the refresh button validates the
 * address, restores the neutral field border, shows a loader and passes the trimmed address to the
 * view model. When the callback reports Success, viewModel.status picks the outcome: open the
 * success screen with the email, show a toast, or show a red top snackbar. The back icon navigates
 * to the login/register destination.
 */
package com.telnedex.evmerel.now.ui.passwordForgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.NowFragmentForgotPasswordBinding
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowFragmentForgotPassword :
    Hilt_NowFragmentForgotPassword(R.layout.now_fragment_forgot_password),
    View.OnClickListener {

    private lateinit var mBinding: NowFragmentForgotPasswordBinding

    private val viewModel: NowFragmentForgotPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned first because initListener and the click handlers read mBinding, a lateinit
        // property that throws if read before assignment.
        mBinding = NowFragmentForgotPasswordBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's title and bottom line are turned off on this screen with show(false).
        mBinding.toolbar.tvPageTitle
            .show(
                false
            )
        mBinding.toolbar.viewBottomLine.show(false)
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnRefreshPassword?.setOnClickListener(this)
        mBinding.toolbar.ivBack.setOnClickListener(this)
    }

    /**
     * Dispatch is by view id, and clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRefreshPassword -> {
                refreshPassword()
            }

            R.id.ivBack -> {
                findNavController().navigate(R.id.navigation_login_register)
            }
        }
    }

    private fun refreshPassword() {
        if (validateInputs()) {
            // The input passed validation, so any red error border left by an earlier failed
            // attempt is replaced with the gray style.
            mBinding.tilForgotPasswordEditText?.background =
                resources.getDrawable(R.drawable.gray_background_bordered_state11)
            showLoadingIndicator()
            // The callback receives the request's DataState, and the loader shown above is hidden
            // in every branch below.
            viewModel.resetPassword(mBinding.etUserName?.text.toString().trim()) { state ->
                when (state) {
                    is DataState.Success<*> -> {
                        hideLoadingIndicator()
                        // Success alone does not decide the result. The integer viewModel.status
                        // selects it, and a value other than 1 to 4 only hides the loader, leaving
                        // the user on this form.
                        when (viewModel.status) {
                            1 -> {
                                val bundle = Bundle()
                                // The entered address is passed to the success screen under the
                                // key "email".
                                bundle.putString(
                                    "email", mBinding.etUserName.text.toString()
                                )
                                findNavController().navigate(
                                    R.id.navigation_now_forgot_pass_success, bundle
                                )
                            }

                            // Status 2 shows the view model's error message as a toast, while
                            // status 3 shows the same message as a red top snackbar over the form.
                            2 -> {

                                showToast(viewModel.errorMessage)
                            }

                            3 -> {
                                showTopSnackBar(
                                    mBinding.llForgotPasswordContainer,
                                    viewModel.errorMessage,
                                    R.color.red,
                                    R.color.white
                                )
                            }

                            4 -> {
                                // Status 4 shows a fixed string resource rather than the view
                                // model's message.
                                showToast(getString(R.string.cannot_user))
                            }
                        }
                    }

                    else -> {
                        // Any state other than Success only hides the loader, with no message
                        // shown.
                        hideLoadingIndicator()
                    }
                }
            }
        }
    }

    /**
     * This returns false when the field is empty or fails Utils.isEmailValid. Both cases set the
     * red error border and show the same invalid-email snackbar. An entry of only spaces is not
     * empty, so it goes on to the format check.
     */
    private fun validateInputs(): Boolean {
        if ("" == mBinding.etUserName?.text.toString()) {
            mBinding.tilForgotPasswordEditText?.background =
                resources.getDrawable(R.drawable.red_background_bordered_state_error)
            showTopSnackBar(
                mBinding.llForgotPasswordContainer,
                getString(R.string.error_email_address_invalid),
                R.color.red,
                R.color.white
            )
            return false
        } else if (!Utils.isEmailValid(mBinding.etUserName?.text.toString())) {
            mBinding.tilForgotPasswordEditText?.background =
                resources.getDrawable(R.drawable.red_background_bordered_state_error)
            showTopSnackBar(
                mBinding.llForgotPasswordContainer,
                getString(R.string.error_email_address_invalid),
                R.color.red,
                R.color.white
            )
            return false
        }
        return true
    }
}
