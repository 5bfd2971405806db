/*
 * Lets Compose checkout screens host XML layouts that contain MasterPass SDK input fields and the
 * SDK web view. Each input composable inflates its layout through AndroidViewBinding. In the
 * update block, it passes the SDK edit text to the private setViews extension. setViews styles the
 * hint, placeholder, error label and frame, and adds text and focus listeners that switch these
 * between the empty, focused, filled and error looks. Callers get each inflated SDK view through
 * inflatedView. The 3D web view composable shows a spinner while the SDK reports a page load, and
 * calls onClick once on entry.
 */
package com.evmerel.now.basket.checkout.masterpass.ext

import android.view.View
import android.widget.CheckBox
import android.view.animation.AnimationUtils
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.attributes.PageLoadListener
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.basket.R
import com.evmerel.now.basket.databinding.LayoutMasterpass3dWebViewBinding
import com.evmerel.now.basket.databinding.LayoutMasterpassCardNumberBinding
import com.evmerel.now.basket.databinding.LayoutMasterpassCheckBoxBinding
import com.evmerel.now.basket.databinding.LayoutMasterpassCvvBinding
import com.evmerel.now.basket.databinding.LayoutMasterpassOtpBinding

/**
 * Card number field: isError chooses the error message and frame through setViews, and the caller
 * receives the edit text through inflatedView.
 */
@Composable
internal fun MasterPassCardNumber(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    inflatedView: (MasterPassEditText) -> Unit
) {
    Column {
        // factory inflates the layout once, and the trailing block runs after inflation and again
        // on recomposition. So setViews re-applies styling and listeners, and inflatedView can be
        // called more than once for the same view.
        AndroidViewBinding(
            factory = LayoutMasterpassCardNumberBinding::inflate,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // run makes etMasterPass the receiver of the setViews extension, and the other
            // arguments are sibling views from the same binding.
            etMasterPass.run {
                setViews(
                    placeHolder,
                    hint,
                    isError,
                    clEditText,
                    ivErrorInfo,
                    tvError,
                    tvHint,
                    tvPlaceholder,
                    inflatedView
                )
            }
        }
    }
}

/**
 * CVV field with the same setViews wiring as the card number, plus an info icon whose visibility
 * follows showInfo.
 */
@Composable
internal fun MasterPassCvv(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    showInfo: Boolean,
    inflatedView: (MasterPassEditText) -> Unit,
    onInfoClick: (() -> Unit)? = null,
) {
    Column {
        AndroidViewBinding(
            factory = LayoutMasterpassCvvBinding::inflate,
            modifier = Modifier.fillMaxWidth(),
        ) {
            ivInfo.setImageResource(EvmerelIcons.BI_QUESTION_LIGHT.id)
            ivInfo.visibility = if (showInfo) View.VISIBLE else View.GONE
            ivInfo.setOnClickListener {
                // onInfoClick defaults to null, and then tapping the icon does nothing.
                onInfoClick?.invoke()
            }
            etMasterPass.run {
                setViews(
                    placeHolder,
                    hint,
                    isError,
                    clEditText,
                    ivErrorInfo,
                    tvError,
                    tvHint,
                    tvPlaceholder,
                    inflatedView
                )
            }
        }
    }
}

/**
 * OTP field with the same setViews wiring; setViews supplies the messages for OTP_EMPTY and
 * OTP_WRONG.
 */
@Composable
internal fun MasterPassOtpEditText(
    hint: String,
    placeHolder: String,
    isError: MasterPassInputValidation,
    inflatedView: (MasterPassEditText) -> Unit
) {
    Column {
        AndroidViewBinding(
            factory = LayoutMasterpassOtpBinding::inflate,
            modifier = Modifier.fillMaxWidth(),
        ) {
            etMasterPass.run {
                setViews(
                    placeHolder,
                    hint,
                    isError,
                    clEditText,
                    ivErrorInfo,
                    tvError,
                    tvHint,
                    tvPlaceholder,
                    inflatedView
                )
            }
        }
    }
}

/**
 * Hosts the save-card checkbox without keeping its state here; the caller reads or sets it through
 * inflatedView on each update.
 */
@Composable
internal fun MasterPassCheckBox(
    inflatedView: (CheckBox) -> Unit,
) {
    Box {
        AndroidViewBinding(
            factory = LayoutMasterpassCheckBoxBinding::inflate,
        ) {
            inflatedView(cbSaveMasterpass)
        }
    }
}


@Composable
internal fun MasterPass3DWebView(
    inflatedView: (MasterPassWebView) -> Unit,
    onClick: () -> Unit
) {
    // remember keeps this flag across recompositions. The SDK page load callback writes it, and
    // each write recomposes the Box to show or hide the overlay.
    var isLoading by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The load callback is registered in factory, so it is set once per inflation instead of
        // on every update pass.
        AndroidViewBinding(factory = { inflater, parent, attachToParent ->
            LayoutMasterpass3dWebViewBinding
                .inflate(inflater, parent, attachToParent)
                .apply {
                    wvMasterpass3D.setPageLoadCallback(object : PageLoadListener {
                        override fun onPageStartLoad() {
                            isLoading = true
                        }

                        override fun onPageFinishLoad() {
                            isLoading = false
                        }

                    })
                }
        }) {
            inflatedView(wvMasterpass3D)
        }
        // This Box is drawn after the web view in the same parent, so the full-size white box
        // covers the page while it loads.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }

    // The constant key runs onClick once when this composable enters composition. Recompositions
    // caused by isLoading changes do not repeat it, but leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        onClick()
    }
}


/**
 * Applies the shared field look to one SDK edit text and its sibling views, then keeps them in
 * step with typing and focus. inflatedView is called before any styling is set.
 */
private fun MasterPassEditText.setViews(
    placeHolder: String,
    hint: String,
    isError: MasterPassInputValidation,
    clEditText: ConstraintLayout,
    ivErrorInfo: AppCompatImageView,
    tvError: AppCompatTextView,
    tvHint: AppCompatTextView,
    tvPlaceholder: AppCompatTextView,
    inflatedView: (MasterPassEditText) -> Unit
) {
    inflatedView(this)
    TextViewCompat.setTextAppearance(tvError, R.style.textP12)
    tvHint.setTextColor(EvmerelColors.darker.toArgb())
    tvHint.text = hint
    tvPlaceholder.text = placeHolder
    this.setTextAppearance(R.style.textH6)
    // Every value other than OK gives the error look. For example, CVV_EMPTY shows the icon, the
    // error frame, the CVV-empty message and a cinnabar hint.
    if (isError != MasterPassInputValidation.OK) {
        var errorText = ""
        ivErrorInfo.visibility = View.VISIBLE
        tvError.visibility = View.VISIBLE
        clEditText.setBackgroundResource(R.drawable.masterpass_bg_error_state)
        // Only six values map to a message. Any other non-OK value keeps the error icon and frame
        // but sets an empty error text.
        when (isError) {
            MasterPassInputValidation.CVV_EMPTY -> {
                errorText =
                    context.getString(R.string.checkout_payment_masterpass_add_card_cvv_empty)
            }

            MasterPassInputValidation.CVV_WRONG -> {
                errorText =
                    context.getString(R.string.checkout_payment_masterpass_add_card_cvv_wrong)
            }

            MasterPassInputValidation.OTP_EMPTY -> {
                errorText = context.getString(R.string.checkout_payment_masterpass_otp_empty)
            }

            MasterPassInputValidation.OTP_WRONG -> {
                errorText = context.getString(R.string.checkout_payment_masterpass_otp_wrong)
            }

            MasterPassInputValidation.CARD_NUMBER_EMPTY -> {
                errorText =
                    context.getString(R.string.checkout_payment_masterpass_add_card_number_empty)
            }

            MasterPassInputValidation.CARD_NUMBER_WRONG -> {
                errorText =
                    context.getString(R.string.checkout_payment_masterpass_add_card_number_wrong)
            }

            else -> {}
        }
        tvError.text = errorText
        tvHint.setTextColor(EvmerelColors.cinnabar.toArgb())
    } else {
        // OK hides the error views and clears any earlier message, so a field that failed before
        // returns to the empty frame when the next update arrives.
        ivErrorInfo.visibility = View.GONE
        tvError.visibility = View.GONE
        clEditText.setBackgroundResource(R.drawable.masterpass_bg_empty_state)
        tvError.text = ""
        tvHint.setTextColor(EvmerelColors.darkest.toArgb())
    }
    // INVISIBLE keeps the placeholder's space, unlike GONE, so the field does not shift when the
    // first character is typed or the last is deleted.
    this.setTextChangeListener {
        if (!this.isEmpty()) {
            tvPlaceholder.visibility = View.INVISIBLE
        } else {
            tvPlaceholder.visibility = View.VISIBLE
        }
    }

    // Gaining focus always hides the error display, even while isError is non-OK. It stays hidden
    // until the update block runs setViews again.
    this.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            ivErrorInfo.visibility = View.GONE
            tvError.visibility = View.GONE
            tvError.text = ""
            tvPlaceholder.visibility = if (this.isEmpty()) View.VISIBLE else View.INVISIBLE
            // The hint slides up only for an empty field. On blur it slides down only for an empty
            // field too, so a filled field's hint stays where it is.
            if (this.isEmpty()) {
                tvHint.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.masterpass_slide_up
                    )
                )
            }
            // The small hint style and darkest color are set on every focus gain. Blurring an
            // empty field changes them back to textP14 and darker.
            TextViewCompat.setTextAppearance(tvHint, R.style.textP12)
            tvHint.setTextColor(EvmerelColors.darkest.toArgb())
            clEditText.setBackgroundResource(R.drawable.masterpass_bg_focused_state)
        } else {
            // Blurring an empty field hides the placeholder entirely and restores the empty frame.
            // Blurring a filled field keeps the small hint and uses the text frame.
            if (this.isEmpty()) {
                tvPlaceholder.visibility = View.GONE
                TextViewCompat.setTextAppearance(tvHint, R.style.textP14)
                tvHint.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.masterpass_slide_down
                    )
                )
                tvHint.setTextColor(EvmerelColors.darker.toArgb())
                clEditText.setBackgroundResource(R.drawable.masterpass_bg_empty_state)
            } else {
                clEditText.setBackgroundResource(R.drawable.masterpass_bg_text_state)
            }
        }
    }
}

/**
 * Preview of the card number, CVV and checkbox in the OK state with no-op callbacks. The OTP field
 * and the 3D web view are not rendered here.
 */
@Preview
@Composable
private fun MasterPassEditTextPreview() {
    Column {
        MasterPassCardNumber(
            hint = "Kart Numaras\u0131",
            placeHolder = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022" +
                    " \u2022\u2022\u2022\u2022",
            isError = MasterPassInputValidation.OK,
            inflatedView = {}
        )
        // Spacer with bottom padding only gives a 16dp gap between the stacked fields.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        MasterPassCvv(
            hint = "CVV",
            placeHolder = "G\u00fcvenlik Kodu",
            isError = MasterPassInputValidation.OK,
            showInfo = true,
            inflatedView = {}
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        MasterPassCheckBox(inflatedView = {})
    }
}
