/*
 * Shows the confirmation after a reset mail was requested for the email in the arguments, bolding
 * that address in the message and colouring the spam hint. A three-minute CountDownTimer counts
 * down on the resend button. Tapping that button asks NowFragmentForgotPasswordViewModel to send
 * the mail again, and the fragment reads the view model's status once the callback runs. A sent
 * mail disables the button and restarts the timer, whose finish enables it again. The toolbar back
 * icon navigates to the forgot-password destination, and onDestroyView cancels the timer and drops
 * the binding so later ticks write nothing.
 */
package com.telnedex.evmerel.now.ui.passwordForgot

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowForgotPasswordSuccessBinding
import com.telnedex.evmerel.fragment.BaseFragment
import com.telnedex.evmerel.utils.ext.show
import java.text.DecimalFormat
import java.util.Locale

class NowFragmentForgotPasswordSuccess : BaseFragment() {
    private val viewModel: NowFragmentForgotPasswordViewModel by viewModels()
    var binding: FragmentNowForgotPasswordSuccessBinding? = null
    /**
     * Held so startTimer can cancel a running countdown before starting another, and so
     * onDestroyView can stop it.
     */
    var timer: CountDownTimer? = null
    lateinit var email: String
    var EVENT_PASSWORD_SUCCESS_CHANGE_TITLE = "EVENT_PASSWORD_SUCCESS_CHANGE_TITLE"

    override fun getViewId(): Int = R.layout.fragment_forgot_password_success

    override fun onCreateViewFinished(
        inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_now_forgot_password_success,
            container,
            false
        )

        binding?.toolbar?.tvPageTitle?.show(false)
        binding?.toolbar?.viewBottomLine?.show(false)
        startTimer()
        hideKeyboard(binding?.tvSuccessMessage)
        // Falls back to an empty string when no email argument is given; resetPassword later sends
        // whatever is stored here.
        email = arguments?.getString("email") ?: ""

        val text =
            getString(R.string.for_reset_your_pass) + " " + email + " " + getString(R.string.we_sent_email)
        val spannableString = SpannableString(text)
        // The bold range is the first match of the email in the joined text; with an empty email,
        // indexOf returns 0 and the span has zero length.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(email),
            text.indexOf(email) + email.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvSuccessMessage?.setText(spannableString, TextView.BufferType.SPANNABLE)
        eventBus.post(EVENT_PASSWORD_SUCCESS_CHANGE_TITLE)

        binding?.btnBack?.setOnClickListener(this)
        binding?.toolbar?.ivBack?.setOnClickListener(this)

        val stringBold = getString(R.string.check_your_spam).lowercase(Locale.getDefault())
        // The match is found on lowercased copies, so case differences between the two strings do
        // not matter; if the spam word is absent, startIndex is -1 and setSpan rejects the range.
        val startIndex = stringBold.indexOf(getString(R.string.spam).lowercase(Locale.getDefault()))
        val spannableText =
            SpannableString(getString(R.string.check_your_spam))
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.galley)),
            0,
            getString(R.string.check_your_spam).length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Added after the first span, this colour is layered over it for the spam word alone.
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.code_black)),
            startIndex,
            startIndex + getString(R.string.spam).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.tvInfText?.setText(spannableText)
        return binding?.root
    }

    private fun resetPassword() {
        showLoadingIndicator()
        viewModel.resetPassword(email) { state ->
            when (state) {
                // Every answer arrives as Success; status 1 alone is a sent mail (see the view model).
                is DataState.Success<*> -> if (viewModel.status == 1) {
                    // The button stays disabled until the restarted timer's onFinish enables it
                    // again.
                    binding?.btnBack?.isEnabled = false
                    hideLoadingIndicator()
                    startTimer()
                } else {
                    // A refused request keeps the button and shows why, as the request screen does.
                    hideLoadingIndicator()
                    showToast(if (viewModel.status == 4) getString(R.string.cannot_user) else viewModel.errorMessage)
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                resetPassword()
            }
            R.id.ivBack -> {
                findNavController().navigate(R.id.navigation_now_forgot_pass)
            }
        }
    }

    private fun startTimer() {
        timer?.cancel()
        // Runs for 180000 ms with a tick every 1000 ms, that is three minutes. With 125000 ms
        // left, minutes are 125000 / 60000 = 2 and seconds are 125 % 60 = 5, so the label ends in
        // (02:05).
        timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formatter = DecimalFormat("00")
                val min = formatter.format((millisUntilFinished / 60000) % 60)
                val sec = formatter.format(((millisUntilFinished / 1000) % 60))
                binding?.btnBack?.text = getString(R.string.send_again_upper) + " ($min:$sec)"
            }

            override fun onFinish() {
                binding?.btnBack?.isEnabled = true
                binding?.btnBack?.text = getString(R.string.send_again_upper)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        binding = null
    }
}
