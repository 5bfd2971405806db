package com.evmerel.basket.presentation.checkout.masterpass.ext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evmerel.basket.presentation.databinding.LayoutAppMasterpassInputViewForComposeBinding

/**
 * The Masterpass card input as a view for Compose: it holds layout_app_masterpass_input_view_for_compose
 * (title, secure Masterpass field, hint, info and error rows); the hint shows the field's label.
 */
class AppMasterPassInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAppMasterpassInputViewForComposeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHint(hint: String) {
        binding.hintText.text = hint
    }
}
