/*
 * Shows a confirmation screen after a password-reset email is sent, with the address in bold and
 * the spam hint coloured, and runs a three-minute countdown on the resend button.
 * onCreateViewFinished inflates the binding, starts the countdown, builds both spannable texts,
 * posts the title event and wires both click targets. Tapping btnBack calls resetPassword, which
 * on success disables the button and restarts the countdown, and onFinish enables it again. The
 * shared timer field is cancelled before each new countdown and in onDestroyView.
 */
package com.telnedex.evmerel.fragment

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentForgotPasswordSuccessBinding
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel
import android.os.Bundle
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class FragmentForgotPasswordSuccess : BaseFragment() {

    private val viewModel: FragmentForgotPasswordViewModel by viewModels()
    var binding: FragmentForgotPasswordSuccessBinding? = null
    lateinit var email: String
    var EVENT_PASSWORD_SUCCESS_CHANGE_TITLE =
        "EVENT_PASSWORD_SUCCESS_CHANGE_TITLE"

    /**
     * Reads the lateinit email, so it may only run after onCreateViewFinished has set it. The
     * loading indicator is hidden for every result, but only a DataState.Success disables the
     * button and restarts the countdown.
     */
    private fun resetPassword() {
        showLoadingIndicator()
        viewModel.resetPassword(email) {
            hideLoadingIndicator()
            if (it is DataState.Success<*>) {
                binding?.btnBack?.isEnabled = false
                startTimer()
            }
        }
    }

    var timer: CountDownTimer? = null

    // Three-minute countdown shown on the resend button
    private fun startTimer() {
        // Cancelling first stops an older countdown from writing to the button text alongside the
        // new one.
        timer?.cancel()
        timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formatter: NumberFormat = DecimalFormat("00")
                // For 125000 ms left, minute is 125000/60000 = 2 and second is 125000/1000 % 60 =
                // 5, giving " (02:05)".
                val minute = millisUntilFinished / 60000 % 60
                val second = millisUntilFinished / 1000 % 60
                val s = " (" + formatter.format(minute) + ":" + formatter.format(second) + ")"
                // Ticks can arrive after the fragment is detached, and getString needs an attached
                // fragment.
                if (isAdded) {
                    binding?.btnBack?.text =
                        getString(R.string.send_again_upper) + s
                }
            }

            override fun onFinish() {
                if (isAdded) {
                    binding?.btnBack?.isEnabled = true
                    binding?.btnBack?.text = getString(R.string.send_again_upper)
                }
            }
        }
        (timer as CountDownTimer).start()
    }

    /**
     * btnBack sends the reset email again, and ivBack goes to the activity's back handling.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                resetPassword()
            }
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes stops later ticks and onFinish from updating the
        // destroyed layout.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_forgot_password_success
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password_success,
            container,
            false
        )

        // The countdown starts as soon as the screen is built, before the email argument is read.
        startTimer()

        hideKeyboard(binding?.tvSuccessMessage)

        // A missing "email" argument becomes an empty string, so the bold span below has zero
        // length.
        email = arguments?.getString("email").orEmpty()

        val successMessageText =
            getString(R.string.for_reset_your_pass) + " " + email + " " + getString(R.string.we_sent_email)
        val mySpannable: Spannable = SpannableString(successMessageText)

        // Bolds the first place where the email appears in the assembled message.
        mySpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            successMessageText.indexOf(email),
            successMessageText.indexOf(email) + email.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvSuccessMessage?.setText(mySpannable, TextView.BufferType.SPANNABLE)
        // Posts the title event string on eventBus.
        eventBus.post(EVENT_PASSWORD_SUCCESS_CHANGE_TITLE)
        binding?.btnBack?.setOnClickListener(this)
        binding?.ivBack?.setOnClickListener(this)

        val infText = this.getString(R.string.check_your_spam)
            .lowercase(Locale.getDefault())
        val spamText = this.getString(R.string.spam)
            .lowercase(Locale.getDefault())
        // Both strings are lowercased first, so this match ignores case even though ignoreCase is
        // false.
        val spamIndex = infText.indexOf(spamText, 0, false)

        // The whole hint gets the galley colour first. The span added next is laid over the spam
        // word and shows it in code_black.
        val infSpannable: Spannable = SpannableString(getString(R.string.check_your_spam))
        infSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.galley
                )
            ),
            0,
            getString(R.string.check_your_spam).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        infSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.code_black
                )
            ),
            spamIndex,
            spamIndex + getString(R.string.spam).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.tvInfText?.text = infSpannable

        return binding?.root
    }
}
