/*
 * Compose wrappers that host the MasterPass SDK's Android views (card number, CVV and OTP fields,
 * a save-card checkbox and the 3D secure web view) through AndroidView and AndroidViewBinding.
 * Each text-field composable inflates its layout binding and, on every update, calls setViews,
 * which styles hint, placeholder and error views and installs fresh text and focus listeners that
 * capture that update's values. The inflatedView callbacks hand the SDK view to the caller after
 * each update. V2 and CVV also keep a saveable flag that onRelease raises and setViews clears, so
 * a recreated field that still holds text replays the raised-hint animation once.
 */
package com.evmerel.basket.presentation.checkout.masterpass.ext

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.attributes.PageLoadListener
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.databinding.LayoutMasterpass3dWebViewBinding
import com.evmerel.basket.presentation.databinding.LayoutMasterpassCardNumberBinding
import com.evmerel.basket.presentation.databinding.LayoutMasterpassCheckBoxBinding
import com.evmerel.basket.presentation.databinding.LayoutMasterpassCvvBinding
import com.evmerel.basket.presentation.databinding.LayoutMasterpassOtpBinding
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.ui.ext.automationTag

/**
 * Builds AppMasterPassInputView directly instead of inflating a binding and takes only a hint, so
 * none of setViews' error, placeholder or focus handling applies to it.
 */
@Composable
fun MasterPassCardNumberV3(
    hint: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs only once, so the update block pushes later hint values onto the view.
        AndroidView(
            factory = remember(hint) {
                { context ->
                    AppMasterPassInputView(context).apply {
                        setHint(hint)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("checkout-card-number-input"),
            update = { view: AppMasterPassInputView -> view.setHint(hint) }
        )
    }
}


/**
 * Card number field with the full set of inputs: error display is gated by isErrorActive, caller
 * focus and text callbacks are forwarded, and cardNumberTextListener is registered by setViews as
 * the field's card type callback.
 */
@Composable
fun MasterPassCardNumberV2(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    isErrorActive: Boolean,
    inflatedView: (MasterPassEditText) -> Unit,
    cardNumberTextListener: CardNumberTextListener,
    onFocusChangeListener: (Boolean) -> Unit,
    onTextChangeListener: (MasterPassEditText) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts false and goes through saved instance state, so a value raised by onRelease can
        // reach the next view built for this field.
        val hintLocationChanged = rememberSaveable { mutableStateOf(false) }
        AndroidViewBinding(
            factory = LayoutMasterpassCardNumberBinding::inflate,
            modifier = Modifier
                .automationTag("checkout-card-number-input")
                .fillMaxWidth(),
            onRelease = remember(hintLocationChanged) {
                {
                    hintLocationChanged.value = true
                }
            },
            update = remember(
                placeHolder, hint, isError, isErrorActive, inflatedView, onFocusChangeListener,
                onTextChangeListener, cardNumberTextListener, hintLocationChanged
            ) {
                {
                    // The binding is the receiver, so its views are passed straight through.
                    // hintShouldUp reads the flag inside update, so when setViews resets it
                    // through the callback the update reruns with false and the animation does not
                    // repeat.
                    setViews(
                        etMasterPass,
                        placeHolder,
                        hint,
                        isError,
                        isErrorActive,
                        clEditText,
                        ivErrorInfo,
                        tvError,
                        tvHint,
                        tvPlaceholder,
                        inflatedView,
                        onFocusChangeListener,
                        onTextChangeListener,
                        cardNumberTextListener,
                        hintLocationChanged = { hintLocationChanged.value = it },
                        hintShouldUp = hintLocationChanged.value
                    )
                }
            }
        )
    }
}

/**
 * Simpler card number field: errors always show when isError is not OK, the focus and text
 * callbacks are no-ops, and with no saved flag hintShouldUp stays false, so gaining focus always
 * slides the hint up.
 */
@Composable
fun MasterPassCardNumber(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    inflatedView: (MasterPassEditText) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AndroidViewBinding(
            factory = LayoutMasterpassCardNumberBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("checkout-card-number-input"),
            update = remember(placeHolder, hint, isError, inflatedView) {
                {
                    // The literal true makes any non-OK isError show its message at once, since
                    // this variant has no isErrorActive input.
                    setViews(
                        etMasterPass,
                        placeHolder,
                        hint,
                        isError,
                        true,
                        clEditText,
                        ivErrorInfo,
                        tvError,
                        tvHint,
                        tvPlaceholder,
                        inflatedView,
                        onFocusChangeListener = {

                        },
                        onTextChangeListener = {

                        }
                    )
                }
            }
        )
    }
}


/**
 * Same hosting and hint-restoring scheme as MasterPassCardNumberV2, without a card type callback
 * and with the CVV layout.
 */
@Composable
fun MasterPassCvv(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    isErrorActive: Boolean,
    inflatedView: (MasterPassEditText) -> Unit,
    onTextChangeListener: (MasterPassEditText) -> Unit,
    onFocusChangeListener: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Raised by onRelease and cleared by setViews, exactly as in the card number V2 field.
        val hintLocationChanged = rememberSaveable { mutableStateOf(false) }
        AndroidViewBinding(
            factory = LayoutMasterpassCvvBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("checkout-card-cvv-input"),
            onRelease = remember(hintLocationChanged) {
                {
                    hintLocationChanged.value = true
                }
            },
            update = remember(
                hint, placeHolder, isError, isErrorActive, inflatedView,
                onTextChangeListener, onFocusChangeListener, hintLocationChanged
            ) {
                {
                    setViews(
                        etMasterPass,
                        placeHolder,
                        hint,
                        isError,
                        isErrorActive,
                        clEditText,
                        ivErrorInfo,
                        tvError,
                        tvHint,
                        tvPlaceholder,
                        inflatedView,
                        onFocusChangeListener,
                        onTextChangeListener,
                        hintLocationChanged = { hintLocationChanged.value = it },
                        hintShouldUp = hintLocationChanged.value
                    )
                }
            }
        )
    }
}


/**
 * OTP field with error gating from isErrorActive but no-op listeners and no saved hint flag, so
 * focus always animates the hint up.
 */
@Composable
fun MasterPassOtpEditText(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    isErrorActive: Boolean,
    inflatedView: (MasterPassEditText) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AndroidViewBinding(
            factory = LayoutMasterpassOtpBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("checkout-masterpass-otp-sheet"),
            update = remember(placeHolder, hint, isError, isErrorActive, inflatedView) {
                {
                    setViews(
                        etMasterPass,
                        placeHolder,
                        hint,
                        isError,
                        isErrorActive,
                        clEditText,
                        ivErrorInfo,
                        tvError,
                        tvHint,
                        tvPlaceholder,
                        inflatedView,
                        onFocusChangeListener = {

                        },
                        onTextChangeListener = {

                        }
                    )
                }
            }
        )
    }
}

/**
 * Hosts the save-card checkbox; isChecked is nullable and is passed through safeGetFalse before
 * being applied.
 */
@Composable
fun MasterPassCheckBox(
    isChecked: Boolean? = false,
    inflatedView: (CheckBox) -> Unit,
    isEnabled: Boolean = true,
    suppressOnClick: Boolean = true,
    onClick: () -> Unit = {},
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidViewBinding(
            factory = LayoutMasterpassCheckBoxBinding::inflate,
            modifier = Modifier
                .automationTag("checkout-threed-checkbox"),
            update = remember(isChecked, inflatedView, isEnabled, suppressOnClick, onClick, onCheckedChangeListener) {
                {
                    // State is applied before inflatedView so the caller sees the current checked
                    // and enabled values.
                    this.cbSaveMasterpass.isChecked = isChecked.safeGetFalse()
                    this.cbSaveMasterpass.isEnabled = isEnabled
                    inflatedView(this.cbSaveMasterpass)
                    // The listener is replaced on every update. onCheckedChangeListener runs on
                    // every change, while onClick runs only when suppressOnClick is false;
                    // CompoundButton also calls it for isChecked changes made in code after it is
                    // attached.
                    this.cbSaveMasterpass.setOnCheckedChangeListener { buttonView, checked ->
                        if (!suppressOnClick) onClick()
                        onCheckedChangeListener?.onCheckedChanged(buttonView, checked)
                    }
                }
            }
        )
    }
}
/**
 * Hosts the 3D secure web view, covers it with a progress overlay while a page loads, and runs
 * onClick once when the composable first enters composition.
 */
@Composable
fun MasterPass3DWebView(
    inflatedView: (MasterPassWebView) -> Unit,
    onClick: () -> Unit
) {
    // Plain remember rather than saveable; starting false keeps the overlay hidden until the first
    // onPageStarted.
    val isMasterPassWebViewLoading = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("checkout-webview-3d-sheet"),
        contentAlignment = Alignment.TopStart
    ) {
        // The page load callback is set in the factory, so it is attached once per created view,
        // while update only passes the view to inflatedView again.
        AndroidViewBinding(
            factory = { inflater, parent, attachToParent ->
                LayoutMasterpass3dWebViewBinding
                    .inflate(inflater, parent, attachToParent)
                    .apply {
                        // Shows the progress overlay while the 3D secure page is loading
                        wvMasterpass3D.setPageLoadCallback(object : PageLoadListener {
                            override fun onPageStarted() {
                                isMasterPassWebViewLoading.setMasterPass3DWebViewLoaded(true)
                            }

                            override fun onPageFinished() {
                                isMasterPassWebViewLoading.setMasterPass3DWebViewLoaded(false)
                            }
                        })
                    }
            },
            update = remember(inflatedView) {
                {
                    inflatedView(wvMasterpass3D)
                }
            }
        )
        // Drawn after the web view inside the same Box, so the opaque primary background hides the
        // page until onPageFinished sets the state back to false.
        if (isMasterPassWebViewLoading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelComponent.backgroundDefaultColors.primary),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }

    // Keyed on Unit, so recompositions do not rerun it; it launches again only if the composable
    // leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onClick()
    }
}

/**
 * Writing the state triggers recomposition of the overlay check in MasterPass3DWebView.
 */
private fun MutableState<Boolean>.setMasterPass3DWebViewLoaded(loaded: Boolean) {
    value = loaded
}

/**
 * Applies one update's values to an inflated MasterPass field: fixed styles first, then a one-time
 * hint restore, then error or normal styling, then text and focus listeners. Every call reinstalls
 * the focus listener, so the focus behaviour always follows the values of the latest update.
 */
private fun setViews(
    etMasterPass: MasterPassEditText,
    placeHolder: String,
    hint: String,
    isError: MasterPassInputValidation,
    isErrorActive: Boolean,
    clEditText: ConstraintLayout,
    ivErrorInfo: AppCompatImageView,
    tvError: AppCompatTextView,
    tvHint: AppCompatTextView,
    tvPlaceholder: AppCompatTextView,
    inflatedView: (MasterPassEditText) -> Unit,
    onFocusChangeListener: (Boolean) -> Unit,
    onTextChangeListener: (MasterPassEditText) -> Unit,
    cardNumberTextListener: CardNumberTextListener? = null,
    hintLocationChanged: (Boolean) -> Unit = {},
    hintShouldUp: Boolean = false
) {

    // Called first, so anything the caller configures on the view can still be overridden by the
    // styling below.
    inflatedView(etMasterPass)
    TextViewCompat.setTextAppearance(tvError, R.style.textP12Error)
    // Only the card number V2 field passes a listener; every other caller leaves it null and
    // nothing is registered.
    cardNumberTextListener?.let { etMasterPass.setCardTypeCallback(it) }
    tvHint.setTextColor(EvmerelComponent.foregroundDefaultColors.secondary.toArgb())
    tvHint.text = hint
    tvPlaceholder.text = placeHolder
    tvPlaceholder.setTextColor(EvmerelComponent.foregroundDefaultColors.tertiary.toArgb())
    etMasterPass.setTextAppearance(R.style.textH6)
    // Restores the raised hint on a recreated view that still holds text. The callback clears the
    // saved flag so the animation plays only once.
    if (!etMasterPass.isEmpty() && hintShouldUp) {
        hintLocationChanged(false)
        tvHint.startAnimation(
            AnimationUtils.loadAnimation(
                etMasterPass.context,
                R.anim.masterpass_slide_up
            )
        )
    }
    // An error shows only when both conditions hold; an OK value or an inactive error takes the
    // else branch and clears the error views.
    if (isError != MasterPassInputValidation.OK && isErrorActive == true) {
        ivErrorInfo.visibility = View.VISIBLE
        tvError.visibility = View.VISIBLE
        if (etMasterPass.hasFocus() || etMasterPass.hasFocus()) {
            clEditText.setBackgroundResource(R.drawable.masterpass_bg_error_focused_state)
        } else {
            clEditText.setBackgroundResource(R.drawable.masterpass_bg_error_state)
        }
        // For example CVV_WRONG with isErrorActive true shows the icon, the wrong-CVV message and
        // a danger-coloured hint. Any non-OK value not listed still shows the icon, but with an
        // empty message.
        tvError.text = when (isError) {
            MasterPassInputValidation.CVV_EMPTY -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_add_card_cvv_empty)
            MasterPassInputValidation.CVV_WRONG -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_add_card_cvv_wrong)
            MasterPassInputValidation.OTP_EMPTY -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_otp_empty)
            MasterPassInputValidation.OTP_WRONG -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_otp_wrong)
            MasterPassInputValidation.CARD_NUMBER_EMPTY -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_add_card_number_empty)
            MasterPassInputValidation.CARD_NUMBER_WRONG -> etMasterPass.context.getString(R.string.checkout_payment_masterpass_add_card_number_wrong)
            else -> ""
        }
        tvHint.setTextColor(EvmerelComponent.backgroundSystemColors.danger.toArgb())
    } else {
        ivErrorInfo.visibility = View.GONE
        tvError.visibility = View.GONE
        if (etMasterPass.hasFocus() || etMasterPass.hasFocus()) {
            clEditText.setBackgroundResource(R.drawable.masterpass_bg_focused_state)
        } else {
            clEditText.setBackgroundResource(R.drawable.masterpass_bg_empty_state)
        }
        tvError.text = ""
        tvHint.setTextColor(EvmerelComponent.foregroundDefaultColors.secondary.toArgb())
    }
    // Runs the caller's callback before toggling the placeholder, so the callback sees the text
    // but not yet the placeholder's new visibility.
    etMasterPass.setTextChangeListener {
        onTextChangeListener(etMasterPass)
        if (!etMasterPass.isEmpty()) {
            // GONE gives the typed text the placeholder's width (INVISIBLE kept it, cutting a card
            // number short); the field's height is set by the text, so it does not change.
            tvPlaceholder.visibility = View.GONE
        } else {
            tvPlaceholder.visibility = View.VISIBLE
        }
    }
    // isError, isErrorActive and hintShouldUp are captured from this call, so focus changes use
    // the values of the most recent update.
    etMasterPass.setOnFocusChangeListener { _, hasFocus ->
        onFocusChangeListener(hasFocus)
        // Focus gained: show the placeholder only for an empty field, raise the hint, open the
        // keyboard and set the focused background.
        if (hasFocus) {
            tvPlaceholder.visibility =
                if (etMasterPass.isEmpty()) View.VISIBLE else View.GONE
            // Skipped while the saved flag is still true, because the hint is treated as already
            // raised.
            if (!hintShouldUp) {
                tvHint.startAnimation(
                    AnimationUtils.loadAnimation(
                        etMasterPass.context,
                        R.anim.masterpass_slide_up
                    )
                )
            }

            // Posting defers focus and keyboard until the current focus event has finished;
            // showSoftInput only opens the keyboard when the view it is given holds focus.
            etMasterPass.post {

                etMasterPass.requestFocus()
                val imm =
                    etMasterPass.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etMasterPass, InputMethodManager.SHOW_IMPLICIT)
            }
            // The hint drops to P12 while raised and returns to P14 when it slides back down on
            // blur.
            TextViewCompat.setTextAppearance(tvHint, R.style.textP12)
            if (isError != MasterPassInputValidation.OK && isErrorActive == true) {
                clEditText.setBackgroundResource(R.drawable.masterpass_bg_error_focused_state)
            } else {
                clEditText.setBackgroundResource(R.drawable.masterpass_bg_focused_state)
            }
        } else {
            // Losing focus on an empty field returns it to its resting look and clears any error,
            // even when isError is not OK; the next update shows the error again.
            if (etMasterPass.isEmpty()) {
                tvPlaceholder.visibility = View.GONE
                TextViewCompat.setTextAppearance(tvHint, R.style.textP14)
                tvHint.startAnimation(
                    AnimationUtils.loadAnimation(
                        etMasterPass.context,
                        R.anim.masterpass_slide_down
                    )
                )
                ivErrorInfo.visibility = View.GONE
                tvError.visibility = View.GONE
                tvError.text = ""
                clEditText.setBackgroundResource(R.drawable.masterpass_bg_empty_state)
            } else {
                // With text and no error the text-state background is used; with an error, the
                // background set when focus was gained stays in place.
                if (isError == MasterPassInputValidation.OK) {
                    clEditText.setBackgroundResource(R.drawable.masterpass_bg_text_state)
                }
            }
        }
    }

}

@Preview
@Composable
private fun MasterPassEditTextPreview() {
    // The colour set must be installed before the components read the EvmerelComponent colours in
    // setViews.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // OK with the default always-active error shows the resting card number field without an
        // error message.
        MasterPassCardNumber(
            hint = "Kart Numarası",
            placeHolder = "•••• •••• •••• ••••",
            isError = MasterPassInputValidation.OK,
            inflatedView = {

            }
        )
        Spacer(Modifier.padding(bottom = 16.dp))
        // isErrorActive true paired with OK still takes the non-error branch in setViews.
        MasterPassCvv(
            hint = "CVV",
            placeHolder = "Güvenlik Kodu",
            isError = MasterPassInputValidation.OK,
            isErrorActive = true,
            inflatedView = {

            },
            onFocusChangeListener = {

            },
            onTextChangeListener = {

            },
        )
        Spacer(Modifier.padding(bottom = 16.dp))
        MasterPassCheckBox(
            isChecked = true,
            inflatedView = {

            }
        )
    }
}
