/*
 * A compound option view that shows a placeholder label, a chosen value with an optional prefix,
 * an optional end icon and an error line below. It can also hold an arbitrary data object next to
 * the shown text. Every text change swaps visibility between the placeholder (btnText) and the
 * value (textView). It then re-runs the last check passed to validate, or clears the error if no
 * check was registered. The data change listener fires from setData and clearData, but not from
 * setText or setSavedData.
 */
package com.telnedex.evmerel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAppOptionViewBinding
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setVisible

open class AppOptionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    /**
     * While the constructor runs the view has no parent, so rootView is this FrameLayout and the
     * layout is inflated into it.
     */
    val binding: LayoutAppOptionViewBinding = LayoutAppOptionViewBinding
        .inflate(LayoutInflater.from(context), rootView as ViewGroup)

    /**
     * Set by setData and setSavedData and nulled by clearData; getData casts it to the caller's
     * type.
     */
    private var savedData: Any? = null

    private var dataChangeListener: (() -> Unit)? = null

    /**
     * Stored by validate and re-run on every later setText call, so one registration keeps
     * checking each new value.
     */
    private var validation: (() -> Boolean)? = null

    private var validationErrorMessage: Int = R.string.default_edittext_error

    /**
     * The last positive icon id given to setEndIcon, which clearErrorEndIcon puts back.
     */
    private var oldEndIcon: Int? = null

    init {
        attrs?.let { setAttrs(it) }
    }

    private fun clearErrorEndIcon() {
        // Shows the remembered end icon again if one is stored, otherwise hides the image.
        if (oldEndIcon.safeGet() >= 1) {
            oldEndIcon?.let {
                binding.imageEndIcon.setImageResource(it)
                binding.imageEndIcon.isVisible = true
            }
        } else {
            binding.imageEndIcon.isVisible = false
        }
    }

    private fun setAttrs(attr: AttributeSet) {
        // Styleable values are read by index: 5 is the placeholder label, 2 the initial text, 0
        // the enabled flag (default true) and 4 the end icon id (0 when absent); recycle must come
        // last because the TypedArray cannot be read after it.
        context.obtainStyledAttributes(attr, R.styleable.AppOptionButton).apply {
            binding.btnText.text = getString(5) ?: ""
            // textView is still empty at this point, so the placeholder is shown until the next
            // step sets a value.
            binding.btnText.setVisible(binding.textView.text.isEmpty())
            getString(2)?.let {
                // No check is registered yet during construction, so this setText ends in
                // clearError.
                setText(it)
            }
            isEnabled = getBoolean(0, true)
            setEndIcon(getResourceId(4, 0))
            recycle()
        }
    }

    private fun setBgViaState(hasFocus: Boolean) {
        when {
            hasFocus -> setTextBg(R.drawable.app_input_bg_focused_state)
            else -> {
                setTextBg(R.drawable.app_input_bg_normal_state)

            }
        }
    }

    private fun setEndIcon(icon: Int) {
        // A missing icon attribute yields 0, which leaves the current icon and oldEndIcon
        // unchanged.
        if (icon > 0) {
            oldEndIcon = icon
            binding.imageEndIcon.setImageResource(icon)
            binding.imageEndIcon.isVisible = true
        }
    }

    private fun setErrorEndIcon() {
        binding.imageEndIcon.setImageResource(R.drawable.ic_app_input_error)
        binding.imageEndIcon.isVisible = true
    }

    fun clearData() {
        savedData = null
        binding.textView.text = ""
        // With the text now empty, the value is hidden and the placeholder shown.
        binding.textView.setVisible(binding.textView.text?.isNotEmpty().safeGetFalse())
        binding.btnText.setVisible(binding.textView.text?.isEmpty().safeGetFalse())
        dataChangeListener?.invoke()
    }

    fun clearError() {
        binding.textViewError.text = ""
        binding.textViewError.isVisible = false
        binding.btnText.setTextColor(context.getMyColor(R.color.code_black))
        clearErrorEndIcon()
        setBgViaState(false)
    }

    fun getText(): String {
        // The prefix is joined with no separator, e.g. prefix "+1" and value "555" give "+1555".
        return binding.textViewPrefix.text.toString() + binding.textView.text.toString()
    }

    /** Kotlin callers read and write the text as a property as well as through the functions. */
    var text: String
        @JvmName("textProperty") get() = getText()
        @JvmName("setTextProperty") set(value) = setText(value)

    fun <T : Any?> setData(data: T, textSelector: (data: T) -> String) {
        // savedData is stored before setText, so the re-run check already sees the new object; the
        // listener runs last, after validation has updated the error state.
        savedData = data
        setText(textSelector(data))
        dataChangeListener?.invoke()
    }

    fun setDataAreaClickListener(onClickEvent: (() -> Unit)) {
        binding.textAreaLayout.setOnClickListener {
            // isEnabled is read at click time, so disabling the view later blocks the action
            // without rebinding the listeners.
            if (isEnabled) {
                onClickEvent()
            }
        }
        binding.textView.setOnClickListener {
            if (isEnabled) {
                onClickEvent()
            }
        }
        binding.btnText.setOnClickListener {
            if (isEnabled) {
                onClickEvent()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The background is reset to the normal drawable, which also replaces any error or focus
        // background.
        super.setEnabled(enabled)
        binding.textAreaLayout.apply {
            when (enabled) {
                false -> setBackgroundResource(R.drawable.app_input_bg_normal_state)
                true -> setBackgroundResource(R.drawable.app_input_bg_normal_state)
            }
        }
    }

    fun setError(textResourceId: Int) {
        // The end icon is not changed here; the error stays until clearError runs or a later check
        // passes.
        binding.textViewError.text = resources.getString(textResourceId)
        binding.textViewError.isVisible = true
        binding.btnText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    fun setHint(text: String?) {
        binding.textView.hint = text ?: ""
    }

    fun setText(title: String?) {
        binding.textView.setText(title ?: "")
        binding.textView.setVisible(binding.textView.text?.isNotEmpty().safeGetFalse())
        binding.btnText.setVisible(binding.textView.text?.isEmpty().safeGetFalse())
        // Uses the stored message, so a value that fails the registered check shows the error at
        // once.
        if (validation != null) {
            validate(errorMessage = validationErrorMessage, validation = validation!!)
        } else {
            clearError()
        }
    }

    fun validate(
        errorMessage: Int = R.string.default_edittext_error,
        validateInBackground: Boolean = false,
        validation: () -> Boolean
    ): Boolean {
        // The check and message are stored even in background mode, so later setText calls apply
        // them and update the error state.
        this.validation = validation
        this.validationErrorMessage = errorMessage

        // In background mode only the result is returned; the error state is left untouched.
        return when (validateInBackground) {
            true -> validation()
            false -> when {
                validation() -> {
                    clearError()
                    true
                }
                else -> {
                    setError(errorMessage)
                    false
                }
            }
        }
    }

    fun setHint(id: Int?) {
        id?.let {
            binding.textView.hint = resources.getString(it)
        }
    }

    fun setText(@IdRes resourceId: Int?) {
        // A null id leaves the current text as it is, but the stored check still runs below.
        resourceId?.let {
            binding.textView.text = context.getString(it)
            binding.textView.setVisible(binding.textView.text?.isNotEmpty().safeGetFalse())
            binding.btnText.setVisible(binding.textView.text?.isEmpty().safeGetFalse())
        }
        if (validation != null) {
            validate(errorMessage = validationErrorMessage, validation = validation!!)
        } else {
            clearError()
        }
    }

    private fun setTextBg(@DrawableRes drawableRés: Int) {
        binding.textAreaLayout.setBackgroundResource(drawableRés)
    }

    inline fun <reified T> getData(): T {
        // With reified T the cast is checked at runtime and throws if savedData does not fit T.
        return getSavedData() as T
    }

    fun setDataChangeObserver(listener: () -> Unit) {
        dataChangeListener = listener
    }

    fun setSavedData(savedData: Any?) {
        // Only the stored object changes; text, validation and the listener are untouched.
        this.savedData = savedData
    }

    fun getSavedData(): Any? {
        return savedData
    }
}
