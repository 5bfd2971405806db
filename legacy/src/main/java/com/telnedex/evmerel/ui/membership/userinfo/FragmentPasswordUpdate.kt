/*
 * Runs a password-change screen. It reads the current and new password from two inputs, checks
 * them as the user types through the view model, and asks the view model to change the password
 * when the update button is tapped with both inputs filled. onCreateView inflates the binding.
 * onViewCreated then wires up the view model, the result observer, the text watchers and the
 * show/hide toggles. onDestroyView clears the binding, so every view access goes through the
 * nullable binding. The view model's passwordChangeResult drives a loading indicator and a top
 * snackbar for success or error.
 */
package com.telnedex.evmerel.ui.membership.userinfo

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutUpdatePasswordBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class FragmentPasswordUpdate :
    Hilt_FragmentPasswordUpdate(R.layout.layout_update_password), View.OnClickListener {

    // Comes from the arguments, so a page that the system recreates keeps its style.
    val isEvmerelNow: Boolean get() = requireArguments().getBoolean(KEY_IS_EVMEREL_NOW)

    companion object {
        const val TAG = "FRAGMENT_CHANGE_PASSWORD_TAG"
        private const val KEY_IS_EVMEREL_NOW = "key_is_evmerel_now"

        // The flag is stored in the arguments Bundle. isEvmerelNow reads it with requireArguments,
        // so reading it on an instance built without newInstance throws.
        fun newInstance(isEvmerelNow: Boolean): FragmentPasswordUpdate {
            return FragmentPasswordUpdate().apply {
                arguments = Bundle().apply { putBoolean(KEY_IS_EVMEREL_NOW, isEvmerelNow) }
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView. Calls made outside that window quietly do
     * nothing because of the safe-call chains.
     */
    private var binding: LayoutUpdatePasswordBinding? = null
    private val viewModel by viewModels<ChangePasswordViewModel>()


    /**
     * Reads both inputs at tap time. onClick calls this only after it has seen both inputs as
     * non-empty.
     */
    private fun changePassword() {
        val oldPassword = binding?.presentPassword?.text.safeGet()
        val newPassword = binding?.newPassword?.text.safeGet()

        viewModel.changePassword(oldPassword = oldPassword, newPassword = newPassword)
    }

    private fun initTextChangeListener() {
        // This local is captured by the lifecycle observer and by the new-password watcher. The
        // observer therefore cancels whichever timer is current when the view is destroyed, so no
        // scheduled check outlives the view.
        var timer: Timer? = null
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer?.cancel()
        })

        binding?.presentPassword?.binding?.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The current password is checked on every edit, with no delay, unlike the new
                // password.
                viewModel.checkOldPassword(s.toString())
            }

        })

        binding?.newPassword?.binding?.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Restart the delay on each change so the check runs only after typing pauses
                timer?.cancel()
                // A fresh Timer is needed because a cancelled Timer cannot schedule again. For
                // example, typing "abc" with gaps under 500 ms cancels the first two tasks, so
                // only one check runs, 500 ms after the last key.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer's own background thread, not the main thread. s
                        // is the Editable itself, so toString gives the text as it is when the
                        // task fires.
                        viewModel.checkPasswordRequiring(s.toString())
                    }
                }, 500)
            }

        })

    }

    private fun initVisibilityPassword() {

        binding?.chkHidePresentShowPassword?.setOnCheckedChangeListener { buttonView, isChecked ->
            binding?.chkHidePresentShowPassword?.setButtonDrawable(
                if (isChecked) R.drawable.re_password_open_eyes else R.drawable.re_password_close_eyes
            )
            // A null transformation shows the plain text, and PasswordTransformationMethod masks
            // it again.
            binding?.presentPassword?.setTransFormMethod(if (isChecked) null else PasswordTransformationMethod())
            // Puts the cursor at the end of the text after the display mode changes.
            binding?.presentPassword?.setSelection(binding?.presentPassword?.text?.length.safeGet())
        }

        binding?.chkHideNewShowPassword?.setOnCheckedChangeListener { buttonView, isChecked ->
            binding?.chkHideNewShowPassword?.setButtonDrawable(
                if (isChecked) R.drawable.re_password_open_eyes else R.drawable.re_password_close_eyes
            )
            binding?.newPassword?.setTransFormMethod(if (isChecked) null else PasswordTransformationMethod())
            binding?.newPassword?.setSelection(binding?.newPassword?.text?.length.safeGet())
        }

    }

    override fun initListener() {
        super.initListener()
        // binding may be null here, hence the this?. chain. The fragment itself handles the click
        // through onClick.
        with(binding) {
            this?.btnPasswordUpdate?.setOnClickListener(this@FragmentPasswordUpdate)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnPasswordUpdate) {
            // Sends the request only when both inputs are non-empty. Otherwise each input is
            // validated on its own so that only the empty ones show an error. For example, a
            // filled current password with an empty new one shows only new_password_empty_error.
            if (binding?.presentPassword?.text?.safeGet()?.isNotEmpty() == true && binding?.newPassword?.text?.safeGet()?.isNotEmpty() == true) {
                changePassword()
            } else {
                binding?.presentPassword?.validate(errorMessage = R.string.error_password_char_count) {
                    binding?.presentPassword?.text?.safeGet()?.isNotEmpty() == true
                }
                binding?.newPassword?.validate(errorMessage = R.string.new_password_empty_error) {
                    binding?.newPassword?.text?.safeGet()?.isNotEmpty() == true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutUpdatePasswordBinding.inflate(inflater)
        // Data binding needs a lifecycle owner to observe LiveData used in layout expressions.
        binding?.lifecycleOwner = this@FragmentPasswordUpdate
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the view model to the layout's binding expressions.
        binding?.viewModel = viewModel

        // Passes the style flag to the view model before the observer and watchers are attached.
        viewModel.setIsEvmerelNow(isEvmerelNow)

        observeChangePasswordResult()

        initTextChangeListener()

        initVisibilityPassword()
    }

    private fun observeChangePasswordResult() {
        viewModel.passwordChangeResult.observe(viewLifecycleOwner, Observer { event ->
            val result = event.getContentIfNotHandled()
            // A null result, such as an event already handled, does nothing, so a redelivered
            // event does not repeat the loading state or the snackbar.
            result?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        // Only the isEvmerelNow style restores the focus background on both inputs
                        // after success.
                        if (isEvmerelNow) {
                            binding?.newPassword?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.now_focus_bg_input
                                )
                            binding?.presentPassword?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.now_focus_bg_input
                                )
                        }
                        hideLoadingIndicator()
                        // On success the snackbar text comes from data. On error, below, it comes
                        // from message. When either is null, no snackbar is shown.
                        it.data?.let { message ->
                            requireView().showEvmerelSnackBar(
                                message = message,
                                gravity = Gravity.TOP,
                                alertType = AlertType.SUCCESS
                            )
                        }
                    }
                    Status.ERROR -> {
                        // The indicator is hidden on error as well as on success, so a failed
                        // request does not leave the loading state visible.
                        hideLoadingIndicator()
                        it.message?.let { message ->
                            requireView().showEvmerelSnackBar(
                                message = message,
                                gravity = Gravity.TOP,
                                alertType = AlertType.ERROR
                            )
                        }
                    }
                }
            }
        })
    }

}
