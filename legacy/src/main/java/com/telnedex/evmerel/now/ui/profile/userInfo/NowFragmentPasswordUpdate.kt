/*
 * A password-change screen: the fragment inflates its data-binding layout, gives the layout the
 * view model, and sends the current and new passwords to that view model when the update button is
 * pressed. Typing in the new-password field is debounced through a Timer before the view model
 * checks it. Results come back on passwordChangeResult and drive the loading indicator and a top
 * snackbar. The binding and timer exist only between onCreateView and onDestroyView, so every
 * access to them is null-safe.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutNowUpdatePasswordBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class NowFragmentPasswordUpdate : Hilt_NowFragmentPasswordUpdate(R.layout.layout_now_update_password),
    View.OnClickListener {

    companion object {
        const val TAG = "FRAGMENT_CHANGE_PASSWORD_TAG"
    }

    private val viewModel: NowChangePasswordViewModel by viewModels()
    private var binding: LayoutNowUpdatePasswordBinding? = null

    private var timer: Timer? = null

    private fun changePassword() {
        val currentPassword = binding?.etPresentPassword?.text.toString()
        val newPassword = binding?.etNewPassword?.text.toString()
        viewModel.changePassword(currentPassword, newPassword)
    }

    // Checks the new password's rules only once typing has paused for 500 ms
    private fun initTextChangeListener() {
        binding?.etNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Cancelling the previous timer drops its pending check, so each keystroke
                // restarts the 500 ms wait. A fresh Timer is created because a cancelled
                // java.util.Timer cannot schedule new tasks.
                timer?.cancel()
                timer = Timer()

                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer's background thread, not the main thread, with
                        // the text captured when the task was scheduled.
                        viewModel.checkPasswordRequiring(editable.toString())
                    }
                }, 500)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initVisibilityPassword() {
        binding?.chkHidePresentShowPassword?.setOnCheckedChangeListener { _, b ->
            binding?.chkHidePresentShowPassword?.setButtonDrawable(
                if (b) R.drawable.re_password_open_eyes else R.drawable.re_password_close_eyes)
            // Checked means visible: a null transformation shows plain text, while unchecked
            // restores masking with a new PasswordTransformationMethod.
            binding?.etPresentPassword?.transformationMethod = if (!b) PasswordTransformationMethod() else null
        }
        // Same toggle as above, applied to the new-password field and its own checkbox.
        binding?.chkHideNewShowPassword?.setOnCheckedChangeListener { _, b ->
            binding?.chkHideNewShowPassword?.setButtonDrawable(
                if (b) R.drawable.re_password_open_eyes else R.drawable.re_password_close_eyes)
            binding?.etNewPassword?.transformationMethod = if (!b) PasswordTransformationMethod() else null
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            // The fragment itself is the click listener, and onClick dispatches by view id.
            btnPasswordUpdate.setOnClickListener(this@NowFragmentPasswordUpdate)
        }
    }

    override fun onClick(p0: View?) {
        // Only the update button's id triggers a change request. Any other id is ignored.
        if (p0?.id == R.id.btnPasswordUpdate) changePassword()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LayoutNowUpdatePasswordBinding.inflate(inflater)

        // A lifecycle owner lets LiveData used in the layout's binding expressions refresh the
        // views.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending debounced check from firing after the view is gone.
        timer?.cancel()
        timer = null
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions can reach the view model only after this call.
        binding?.setViewModel(viewModel)
        viewModel.setIsEvmerelNow(true)

        observeChangePasswordResult()
        initTextChangeListener()
        initVisibilityPassword()
    }

    private fun observeChangePasswordResult() {
        // Observing with viewLifecycleOwner removes the observer together with the view. When
        // getContentIfNotHandled returns null, the result is skipped.
        viewModel.passwordChangeResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        binding?.apply {
                            // On success, both input fields get the now_focus_bg_input background
                            // back.
                            newPassword.background = ContextCompat.getDrawable(requireContext(),
                                R.drawable.now_focus_bg_input)
                            presentPassword.background = ContextCompat.getDrawable(requireContext(),
                                R.drawable.now_focus_bg_input)
                        }
                        hideLoadingIndicator()
                        // A success snackbar appears only when the result carries data.
                        resource.data?.let {
                            showEvmerelSnackBar(requireView(), it, gravity = Gravity.TOP, type = AlertType.SUCCESS)
                        }
                    }
                    Status.ERROR -> {
                        hideLoadingIndicator()
                        // An error without a message only hides the loading indicator.
                        resource.message?.let {
                            showEvmerelSnackBar(requireView(), it, gravity = Gravity.TOP, type = AlertType.ERROR)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
