/*
 * Shows a bottom sheet where the user types an SMS verification code, with a three-minute
 * countdown that keeps the resend link disabled until it runs out. onViewCreated builds the timer
 * and wires the confirm, close and resend clicks to the host's listener. It then calls startTimer,
 * which picks the texts by pin type, clears the field and starts the countdown; the host can call
 * startTimer again once a new code is sent. The host must call setListener before any click
 * reaches the listener, and setMasterPassPinType before the view is created so that the first
 * startTimer uses that type. A progress bar is shown on confirm and on resend, and hidden by
 * startTimer, by hideProgress and on dismiss.
 */
package com.telnedex.evmerel.utils.ui

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cardtek.masterpass.attributes.MasterPassEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogMasterpassOtpBinding
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.withExtraFont

class MasterPassPinDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * 180,000 ms is three minutes; the timer below ticks every 1000 ms.
         */
        private const val SMS_TIMER_MILLISECOND = 180_000
    }

    /**
     * Assigned in onCreateView, so any method that touches it before the view exists throws,
     * because it is lateinit.
     */
    lateinit var mBinding: DialogMasterpassOtpBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true again in onViewCreated and to false in onDismiss, so the host can tell whether
     * the sheet is still open.
     */
    var isShowing = true
    /**
     * 1 selects the masterpass texts and 2 the bank texts; any other value leaves the layout's own
     * texts in place.
     */
    private var pinType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_masterpass_otp, container, false,
            )

        // The keyword from otp_error_timer_key is styled inside the error text; this step is
        // skipped when the fragment has no context.
        context?.let { ctx ->
            mBinding.tvError.text =
                getString(
                    R.string.otp_error_timer,
                ).withExtraFont(
                    context = ctx,
                    keywordResources =
                        arrayOf(
                            getString(R.string.otp_error_timer_key),
                        ),
                )
        }

        return mBinding.root
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the views after dismissal, and
     * hideProgress clears a spinner left by a pending confirm or resend.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideProgress()
        isShowing = false
        countDownTimer?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        isShowing = true
        // The sheet's container only exists once the dialog is shown. It opens fully expanded and
        // skips the collapsed state, and with peek height 0 a drag down hides it instead of
        // leaving a strip. The transparent background leaves only the inflated layout's background
        // visible.
        dialog?.setOnShowListener {
            val d = dialog
            if (d != null) {
                val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .setSkipCollapsed(true)
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .setHideable(true)
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .setPeekHeight(0)
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        // Must run before startTimer below, which starts countDownTimer with !!.
        setCountDownTimer()

        KeyboardUtils.showDelayedKeyboard(requireContext(), mBinding.masterPassSmsCode)
        mBinding.btnConfirm.setOnClickListener {
            // An empty field shows the SMS error and no progress. Otherwise the progress bar stays
            // until the host calls hideProgress or startTimer.
            if (!mBinding.masterPassSmsCode.getMasterPassEditTextView().isEmpty) {
                showProgress()
                listener.pinEntered(mBinding.masterPassSmsCode.getMasterPassEditTextView())
            } else {
                mBinding.masterPassSmsCode.setError(getString(R.string.masterpass_sms_error))
            }
        }

        mBinding.messageCloseBtn.setOnClickListener { mBinding.llTimeOutParent.setGone() }

        // The link is disabled and greyed at once so a second tap cannot send another request;
        // only the timer's onFinish enables it again.
        mBinding.tvResendCode.setOnClickListener {
            mBinding.tvResendCode.isEnabled = false
            mBinding.tvResendCode.setTextColor(
                requireContext().getMyColor(
                    R.color.alto,
                ),
            )
            showProgress()
            listener.pinReset()
        }
        startTimer(pinType)
    }

    /**
     * Uses its parameter, not the pinType field, to choose the texts, and needs the view to exist
     * because it reads mBinding.
     */
    fun startTimer(pinType: Int) {
        when (pinType) {
            1 -> {
                // The phone number comes from the stored user, with safeGet applied when there is
                // none. The phrase to bold must match the wording of the formatted string.
                mBinding.tvConfirmationInfo.text =
                    TextUtils.getStrWithBoldWords(
                        getString(
                            R.string.text_dialog_masterpass_pin,
                            EvmerelApplication.getClientPreferences().user?.formattedPhone().safeGet(),
                        ),
                        "masterpass tarafından",
                        requireContext(),
                    )
                mBinding.tvTitle.text = getString(R.string.text_masterpass_verify)
                mBinding.btnConfirm.text = getString(R.string.text_apply_masterpass_code)
                mBinding.masterPassSmsCode.setHint(getString(R.string.text_masterpass_verification_code))
            }
            2 -> {
                mBinding.tvConfirmationInfo.text =
                    TextUtils.getStrWithBoldWords(
                        getString(
                            R.string.text_dialog_bank_pin,
                            EvmerelApplication.getClientPreferences().user?.formattedPhone().safeGet(),
                        ),
                        "banka tarafından",
                        requireContext(),
                    )
                mBinding.tvTitle.text = getString(R.string.text_bank_verify)
                mBinding.btnConfirm.text = getString(R.string.text_apply_bank_code)
                mBinding.masterPassSmsCode.setHint(getString(R.string.text_bank_verification_code))
            }
        }
        // OR-ing the flag keeps the existing paint flags, and repeated calls leave the underline
        // set once.
        mBinding
            .tvResendCode
            .setPaintFlags(mBinding.tvResendCode.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        hideProgress()
        // Clears any code from the previous attempt before the new countdown starts.
        mBinding.masterPassSmsCode.clear()
        countDownTimer!!.start()
    }

    private fun setCountDownTimer() {
        countDownTimer =
            object : CountDownTimer(SMS_TIMER_MILLISECOND.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Set on every tick, so the link stays disabled while time remains.
                    mBinding.tvResendCode.isEnabled = false
                    // For example, 125,000 ms left gives 2 minutes and 5 seconds, shown as
                    // "02:05".
                    val minutes = (millisUntilFinished / 60000) % 60
                    val seconds = ((millisUntilFinished / 1000) % 60)
                    context?.let { context ->
                        mBinding.tvResendCode.text =
                            (
                                getString(
                                    R.string.resend_verification_code,
                                    String.format("%02d", minutes) + ":" + String.format("%02d", seconds),
                                ).withExtraFont(
                                    context = context,
                                    keywordResources =
                                        arrayOf(
                                            getString(R.string.resend_verification_code_key),
                                        ),
                                )
                            )
                    }
                }

                // When time runs out, the link turns the veryPeri colour and becomes tappable, and
                // the timeout banner appears.
                override fun onFinish() {
                    mBinding.tvResendCode.setTextColor(requireContext().getMyColor(R.color.veryPeri))
                    mBinding.llTimeOutParent.setVisible()
                    mBinding.tvResendCode.isEnabled = true
                }
            }
    }

    private fun showProgress() {
        mBinding.pbPinDialog.visibility = View.VISIBLE
    }

    /**
     * Lets the host empty the field, for example after a wrong code, without restarting the timer.
     */
    fun clearPinEditText() {
        mBinding.masterPassSmsCode.clear()
    }

    fun hideProgress() {
        mBinding.pbPinDialog.visibility = View.GONE
    }

    /**
     * Must be set through setListener before the confirm or resend button is tapped; otherwise
     * reading it throws.
     */
    private lateinit var listener: PinDialogListener

    fun setListener(listener: PinDialogListener) {
        this.listener = listener
    }

    fun setMasterPassPinType(type: Int) {
        pinType = type
    }

    /**
     * Host callbacks: pinEntered passes the edit text itself rather than a string, and pinReset
     * asks for a new code.
     */
    interface PinDialogListener {
        fun pinEntered(masterPassEditText: MasterPassEditText)

        fun pinReset()

        fun pinCancelled()
    }
}
