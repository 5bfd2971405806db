/*
 * Hosts a custom text input that wraps an inflated layout with an edit field, a floating hint,
 * title, info and error labels, a text prefix and start and end icons. Focus changes on the edit
 * field drive animations that move and shrink the hint toward the top of the field and back. The
 * hint's position is tracked in HintStates, so an animation only runs when that state changes.
 * Error display, background drawables and the end icon change together through setError,
 * clearError and autoClearError. Validation lambdas passed to validate are kept and re-run
 * whenever text is set through most setText overloads.
 */
package com.telnedex.evmerel.common.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.customview.view.AbsSavedState
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAppInputViewBinding
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import java.util.Calendar

/**
 * Every child view is reached through binding, so callers go through the public methods rather
 * than the inflated layout. The XML attributes are applied once, inside init.
 */
open class AppInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All durations are milliseconds. The size and text values below are pixels read from
     * dimension resources.
     */
    companion object {
        private const val animationDuration = 100L
        /**
         * Both alpha limits are 1.0f, so the alpha animation keeps the hint fully opaque from
         * start to end.
         */
        private const val hintMaxAlpha = 1.0f
        private const val hintMinAlpha = 1.0f
    }

    /**
     * Holds the inflated layout. It is assigned first in init because every later step reads its
     * views.
     */
    lateinit var binding: LayoutAppInputViewBinding
    /**
     * These five values are the start and end points of the hint animations and are filled by
     * setDefaultValues. While they are still zero, every hint animation collapses to a no-op
     * range.
     */
    private var editTextHeight = 0F
    private var editTextTextSize = 0F
    private var editTextTextTopMargin = 0F
    private var hintMinHeight = 0F
    /**
     * Remembers the last icon given to setEndIcon, so clearErrorEndIcon can put it back after an
     * error. It stays null while no positive resource id has been set.
     */
    private var actualEndIcon: Int? = null
    private var hintMinTextSize = 0F
    /**
     * FOCUSED means the hint sits at the top of the field, IDLE means it sits inside it. focusHint
     * and unFocusHint switch it, and it stops either animation from replaying.
     */
    private lateinit var hintStates: HintStates
    /**
     * Holds the last lambda given to validate or validateWithoutTextError. It is re-run by the
     * setText overloads.
     */
    private var validation: (() -> Boolean)? = null
    /**
     * When false, autoClearError does nothing, so an error shown by the caller survives focus
     * changes. onFocusChanged sets it back to true when the hint returns to idle.
     */
    var isAutoChangeActive: Boolean = true
    private var passwordToggleShown: Boolean? = false

    /**
     * The JvmName annotations give the property accessors JVM names that differ from the explicit
     * getPasswordToggle and setPasswordToggle methods, so the two do not clash. Writing null
     * leaves the state unchanged.
     */
    var passwordToggle: Boolean?
        @JvmName("passwordToggleProperty") get() = passwordToggleShown
        @JvmName("passwordToggleProperty") set(value) = setPasswordToggle(value)

    /**
     * Reading this returns the prefix joined with the typed text, not only the edit field's
     * content.
     */
    var text: String
        @JvmName("textProperty") get() = getText()
        @JvmName("textProperty") set(value) = setText(value)

    val selectionStart: Int
        @JvmName("selectionStartProperty") get() = getSelectionStart()


    /**
     * Receives the android:hint attribute in setAttrs.
     */
    var focusedHint: String = ""

    /**
     * While the hint is focused, this is shown as the edit field's own hint. unFocusHint clears it
     * again.
     */
    var placeHolder: String? = null
    /**
     * The edit field accepts only one focus listener, which init installs. Extra subscribers are
     * stored here and called after the view's own focus handling, with this view passed as the
     * source.
     */
    val focusListenerList = ArrayList<OnFocusChangeListener>()

    init {
        // Attaches the layout directly under rootView, which is cast to ViewGroup.
        binding = LayoutAppInputViewBinding.inflate(LayoutInflater.from(context), rootView as ViewGroup, true)

        // These must be set before setAttrs, because a text attribute reaches
        // setFocusIfTextNotEmpty, which reads hintStates. Reading it before assignment would
        // throw, since it is lateinit.
        hintStates = HintStates.IDLE
        isAutoChangeActive = true
        focusedHint = ""
        passwordToggleShown = false
        // The dimensions must be loaded before setAttrs, because setting text from XML can start
        // focusHint, and its animations use these values.
        setDefaultValues()
        setAttrs(attrs)

        binding.hintText.alpha = hintMaxAlpha
        // Each focus change first updates the hint and error state, then tells every listener in
        // focusListenerList.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->

            onFocusChanged(hasFocus)
            focusListenerList.forEach { focusChangeListener ->
                focusChangeListener.onFocusChange(this, hasFocus)
            }
        }

        // A tap anywhere on the text area is forwarded to the edit field's click handling.
        binding.textAreaLayout.setOnClickListener {
            binding.editText.performClick()
        }


    }

    /**
     * A null, zero or negative stored icon hides the end icon. Otherwise the stored icon replaces
     * any error icon and is shown.
     */
    private fun clearErrorEndIcon() {
        if (actualEndIcon == null || actualEndIcon!! < 1) {
            binding.imageEndIcon.visibility = View.GONE
        } else {
            actualEndIcon?.let { endIcon ->
                binding.imageEndIcon.setImageResource(endIcon)
                binding.imageEndIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs the four hint animations together over animationDuration. The alpha animation is left
     * out here, while unFocusHint includes it. The placeholder is shown only if one was set.
     */
    private fun focusHint() {
        hintStates = HintStates.FOCUSED
        placeHolder?.let { binding.editText.setHint(it) }
        AnimatorSet().apply {
            duration = animationDuration
            playTogether(
                    getHintSizeAnimation(false),
                    getHintMoveXAnimation(false),
                    getHintMoveYAnimation(false),
                    getHintTextSizeAnimation(false)
            )
            start()
        }
    }

    /**
     * For example, if the hint's left edge is 24px, translationX goes from 0 to -24 when moving
     * up, and from -24 to 0 when reversed. The hint then lines up with its parent's left edge.
     */
    private fun getHintMoveXAnimation(reverse: Boolean): ValueAnimator {
        var start: Int = 0
        var end: Int = 0
        if (reverse) {
            start = binding.hintText.left * -1
        } else {
            end = binding.hintText.left * -1
        }
        return ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { valueAnimator ->
                val x = valueAnimator.animatedValue as Int
                binding.hintText.translationX = x.toFloat()
            }
        }
    }

    /**
     * The hint is lifted by the edit field's top margin. translationY runs from 0 to minus that
     * margin, or back to 0 in reverse.
     */
    private fun getHintMoveYAnimation(reverse: Boolean): ValueAnimator {
        var start: Int = 0
        var end: Int = 0
        if (reverse) {
            start = editTextTextTopMargin.toInt() * -1
        } else {
            start = 0
            end = editTextTextTopMargin.toInt() * -1
        }
        return ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { valueAnimator ->
                val y = valueAnimator.animatedValue as Int
                binding.hintText.translationY = y.toFloat()
            }
        }
    }

    /**
     * Each frame writes the height into the hint's layout params and sets them back on the view.
     * This is what triggers a relayout at the new height.
     */
    private fun getHintSizeAnimation(reverse: Boolean): ValueAnimator {
        var start: Int = 0
        var end: Int = 0
        if (reverse) {
            start = hintMinHeight.toInt()
            end = editTextHeight.toInt()
        } else {
            start = editTextHeight.toInt()
            end = hintMinHeight.toInt()
        }
        return ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { valueAnimator ->
                val height = valueAnimator.animatedValue as Int
                binding.hintText.layoutParams.let {
                    it.height = height
                    binding.hintText.layoutParams = it
                }
            }
        }
    }

    /**
     * The animated value is an alpha, despite the local name.
     */
    private fun getHintTextAlphaAnimation(reverse: Boolean): ValueAnimator {
        var start = hintMaxAlpha
        var end = hintMinAlpha
        if (reverse) {
            start = hintMinAlpha
            end = hintMaxAlpha
        }
        return ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener { valueAnimator ->
                val textSize = valueAnimator.animatedValue as Float
                binding.hintText.alpha = textSize
            }
        }
    }

    /**
     * Sizes are applied in raw pixels, to match the getDimension values they came from.
     */
    private fun getHintTextSizeAnimation(reverse: Boolean): ValueAnimator {
        var start: Float = 0.0f
        var end: Float = 0.0f
        if (reverse) {
            start = hintMinTextSize
            end = editTextTextSize
        } else {
            start = editTextTextSize
            end = hintMinTextSize
        }
        return ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener { valueAnimator ->
                val textSize = valueAnimator.animatedValue as Float
                binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
    }

    /**
     * Without an attribute set, nothing is applied, and the view keeps its inflated defaults plus
     * setDefaultValues.
     */
    private fun setAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.AppInputView).apply {
            binding.textViewTitle.apply {
                setText(getString(R.styleable.AppInputView_title) ?: "")
                visibility = if (text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            placeHolder = getString(R.styleable.AppInputView_placeHolder)
            binding.hintText.setText(getString(R.styleable.AppInputView_android_hint) ?: "")
            focusedHint = getString(R.styleable.AppInputView_android_hint) ?: ""
            binding.textViewInfo.apply {
                text = getString(R.styleable.AppInputView_infoText) ?: ""
                visibility = if (text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            getString(R.styleable.AppInputView_prefix)?.let { setPrefix(it) }
            getString(R.styleable.AppInputView_android_text)?.let { setText(it) }
            getString(R.styleable.AppInputView_android_digits)?.let {
                binding.editText.keyListener = DigitsKeyListener.getInstance(it)
            }
            // A missing icon attribute gives 0, which both setters ignore.
            setPrefixIcon(getResourceId(R.styleable.AppInputView_startIcon, 0))
            setEndIcon(getResourceId(R.styleable.AppInputView_endIcon, 0))
            getInt(R.styleable.AppInputView_android_inputType, 0).apply {
                if (this != 0) {
                    binding.editText.let { editText ->
                        // changing the input type resets the typeface, so keep the current one
                        val currentTypeface = editText.typeface
                        editText.inputType = this
                        editText.typeface = currentTypeface
                    }
                }
            }
            // The filter array is always replaced. Without maxLength the edit field ends up with
            // no input filters at all.
            val filtersList = mutableListOf<InputFilter>()
            getInt(R.styleable.AppInputView_android_maxLength, 0).apply {
                if (this != 0) {
                    filtersList.add(InputFilter.LengthFilter(this))
                }
            }
            binding.editText.filters = filtersList.toTypedArray()
            getInt(R.styleable.AppInputView_android_imeOptions, 0).apply {
                if (this != 0) {
                    binding.editText.imeOptions = this
                }
            }
            // A single size applies to the prefix and the typed text, so the two stay aligned.
            getDimension(R.styleable.AppInputView_android_textSize, 0F).apply {
                if (this != 0F) {
                    binding.textViewPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                    binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                }
            }
            // This goes through the overridden setEnabled, which also picks the background
            // drawable.
            isEnabled = getBoolean(R.styleable.AppInputView_android_enabled, true)
            // The typed array must be recycled once all reads are done. No attribute may be read
            // after this line.
            recycle()
        }
    }

    /**
     * Picks the background drawable. Focus wins, then a non-empty getText. Because getText
     * includes the prefix, a field with only a prefix already counts as full.
     */
    private fun setBgViaState(isFocused: Boolean) {
        if (isFocused) {
            setTextBg(R.drawable.app_input_bg_focused_state)
        } else {
            if (getText().isNotEmpty()) {
                setTextBg(R.drawable.app_input_bg_normal_full_state)
            } else {
                setTextBg(R.drawable.app_input_bg_normal_state)
            }
        }
    }

    /**
     * Loads the animation endpoints in pixels from dimension resources.
     */
    private fun setDefaultValues() {
        hintMinHeight = context.resources.getDimension(R.dimen.il_hint_min_height)
        editTextHeight = context.resources.getDimension(R.dimen.il_edit_text_height)
        hintMinTextSize = context.resources.getDimension(R.dimen.il_hint_min_text)
        editTextTextSize = context.resources.getDimension(R.dimen.il_edit_text_size)
        editTextTextTopMargin = context.resources.getDimension(R.dimen.il_edit_top_margin)
    }

    private fun setErrorEndIcon() {
        binding.imageEndIcon.apply {
            setImageResource(R.drawable.ic_app_input_error)
            visibility = View.VISIBLE
        }
    }

    /**
     * Lifts the hint when text is set programmatically without focus. It is skipped when the field
     * is empty or the hint is already up.
     */
    private fun setFocusIfTextNotEmpty() {
        if (binding.editText.text?.length.safeGet() > 0 && hintStates != HintStates.FOCUSED) {
            focusHint()
        }
    }

    /**
     * Ids of 0 or less are ignored and leave the start icon as it was.
     */
    private fun setPrefixIcon(@DrawableRes resId: Int) {
        if (resId > 0) {
            binding.imageStartIcon.apply {
                setImageResource(resId)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the hint to its resting size, position and text size, and clears the placeholder. No
     * state guard is checked here, so callers such as clear replay it even when the hint is
     * already idle.
     */
    private fun unFocusHint() {
        hintStates = HintStates.IDLE
        binding.editText.setHint("")
        AnimatorSet().apply {
            duration = animationDuration
            playTogether(
                    getHintSizeAnimation(true),
                    getHintMoveXAnimation(true),
                    getHintMoveYAnimation(true),
                    getHintTextSizeAnimation(true),
                    getHintTextAlphaAnimation(true)
            )
            start()

        }
    }

    /////////////////////////////// public ///////////////////////////////

    /**
     * clear error if isAutoChangeActive
     */
    fun autoClearError(isFocused: Boolean = false) {
        // This is the same reset as clearError, except it is skipped while isAutoChangeActive is
        // false.
        if (isAutoChangeActive) {
            binding.textViewError.apply {
                text = ""
                visibility = View.GONE
            }
            binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
            clearErrorEndIcon()
            setBgViaState(isFocused)
        }
    }

    /**
     * Empties the typed text, drops focus and sends the hint back down. The prefix text is left
     * untouched.
     */
    fun clear() {
        binding.editText.text?.clear()
        binding.editText.clearFocus()
        unFocusHint()
    }

    /**
     * Hides the error message, restores the hint colour and the stored end icon, and picks the
     * background for the given focus state.
     */
    fun clearError(isFocused: Boolean = false) {
        binding.textViewError.apply {
            text = ""
            visibility = View.GONE
        }
        binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
        clearErrorEndIcon()
        setBgViaState(isFocused)
    }

    /**
     * Asks the input method to hide the keyboard attached to the edit field's window.
     */
    fun closeKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Walks the whole subtree of vg. Every descendant loses clickability and focusability, and its
     * touches are handed to this view's onTouchEvent instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun disableChildViews(vg: ViewGroup) {
        val childCount = vg.childCount
        for (i in 0 until childCount) {
            val child = vg.getChildAt(i)
            child.apply {
                isClickable = false
                isFocusable = false
                setOnTouchListener { _, event -> this@AppInputView.onTouchEvent(event) }
            }
            if (child is ViewGroup) disableChildViews(child)
        }
    }

    /**
     * Each call adds another watcher, and earlier ones stay registered.
     */
    fun doAfterTextChanged(action: (text: Editable?) -> Unit) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                action(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Like doAfterTextChanged, each call stacks a new watcher and forwards the raw onTextChanged
     * arguments.
     */
    fun doOnTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s, start, before, count)
            }
        })
    }

    /**
     * Formats and checks an MM/YY entry. A slash is added after the second digit, and backspacing
     * over the slash also removes the month's second digit. Any length other than 2 or 5, such as
     * a single typed digit, reports the date error.
     */
    fun enableCreditCartExpireDateTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Calling setText inside this callback fires the watcher again before the outer
                // call finishes. For example, typing "12" writes "12/", and the nested call at
                // length 3 sets the error. The outer call then clears it, because month 12 is
                // valid.
                val doChange = when (s.toString().length) {
                    2 -> {
                        // before == 0 means characters were added, so the slash is appended and
                        // the month is checked. "13" still gets the slash, but it reports the
                        // error.
                        if (before == 0) {
                            val isMonthValid = s.toString().toInt() in 1..12
                            val textWithSlash = "$s/"
                            binding.editText.apply {
                                setText(textWithSlash)
                                setSelection(textWithSlash.length)
                            }
                            isMonthValid
                        } else if (before == 1) {
                            binding.editText.setText(s.toString().substring(0, 1))
                            binding.editText.setSelection(1)
                            true
                        } else false

                    }
                    // The month must be in 1..12 and the two-digit year at least the current
                    // year modulo 100. Deletions that land on length 5 always pass.
                    5 -> {
                        if (before == 0) {
                            // In "MM/YY", index 3 is the first year digit, so the slash is
                            // skipped.
                            val yearStr = s.toString().substring(3)
                            s.toString().substring(0, 2).toInt() in 1..12 &&
                                Calendar.getInstance().get(Calendar.YEAR).rem(100) <= yearStr.toInt()
                        } else {
                            true
                        }
                    }
                    else -> false
                }

                // A valid step clears the error. Any other result shows the fixed date-format
                // message.
                if (doChange) {
                    clearError()
                } else {
                    setError(context.getString(R.string.enter_valid_date_mm_yy))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The flag is set before focus is requested, so the focus handling triggered by requestFocus
     * already sees the caller's choice.
     */
    fun focus(isAutoChangeActive: Boolean = true) {
        this.isAutoChangeActive = isAutoChangeActive
        binding.editText.requestFocus()
        KeyboardUtils.showDelayedKeyboard(binding.editText.context,binding.editText)
    }

    /**
     * For example, a prefix "ab" and typed "12" return "ab12".
     */
    fun getText(): String = binding.textViewPrefix.text.toString() + binding.editText.text

    /**
     * moves the hint up on focus and back down when focus is lost with empty input
     */
    fun onFocusChanged(isFocused: Boolean = false) {
        // The error state is reset on every focus change, subject to isAutoChangeActive.
        autoClearError(isFocused)
        // Gaining focus lifts the hint once and schedules the keyboard. Losing focus with typed
        // text leaves the hint at the top.
        if (isFocused && hintStates != HintStates.FOCUSED) {
            focusHint()
            KeyboardUtils.showDelayedKeyboard(binding.editText.context,binding.editText)
        } else if (binding.editText.text.isNullOrEmpty() && hintStates != HintStates.IDLE) {
            // Re-arms automatic error clearing whenever the field falls back to the idle hint.
            isAutoChangeActive = true
            unFocusHint()
        }
    }

    /**
     * Only the edit field's text comes back, and the prefix is not saved. The hint is not moved up
     * here, so it is not lifted for the restored text.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            binding.editText.setText(state.value)
        } else super.onRestoreInstanceState(state)
    }

    /**
     * If the superclass saves nothing, this returns null and the typed text is not kept.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let { parcelable ->
            SavedState(parcelable).also { it.value = binding.editText.text.toString() }
        }
    }

    /**
     * Enabling restores touch focusability and the normal background. Disabling makes the field
     * unfocusable and shows the disabled background. The else-if branch only runs when enabled is
     * false.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.editText.isFocusableInTouchMode = true
            if (getText().isNotEmpty()) {
                setTextBg(R.drawable.app_input_bg_normal_full_state)
            } else {
                setTextBg(R.drawable.app_input_bg_normal_state)
            }
        } else if(!enabled){
            binding.editText.isFocusable = false
            binding.textAreaLayout.setBackgroundResource(R.drawable.app_input_bg_disabled_state)
        }
    }

    /**
     * Besides showing the icon, this records it as actualEndIcon and stores the id as the view's
     * tag. Ids of 0 or less change nothing.
     */
    fun setEndIcon(@DrawableRes resId: Int) {
        if (resId > 0) {
            actualEndIcon = resId
            binding.imageEndIcon.apply {
                setImageResource(resId)
                tag = resId
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The error text goes below the field, the hint turns the error colour, and the background
     * becomes the error drawable. The end icon is not changed.
     */
    fun setError(@StringRes textResourceId: Int) {
        binding.textViewError.apply {
            text = resources.getString(textResourceId)
            visibility = View.VISIBLE
        }
        binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    /**
     * Same visual error state as setError, but the message label is left as it is.
     */
    fun setErrorWithOutText() {
        binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    /**
     * toggle password visibility, true shows the text
     */
    fun setPasswordToggle(show: Boolean?) {
        // Showing removes any transformation so the text is plain. Hiding masks it with a new
        // PasswordTransformationMethod. The end icon changes to match.
        show ?: return
        passwordToggleShown = show
        if (show) {
            setEndIcon(R.drawable.ic_show_password_vec)
            binding.editText.transformationMethod = null
        } else {
            setEndIcon(R.drawable.ic_hide_password_gray)
            binding.editText.transformationMethod = PasswordTransformationMethod()
        }
        // Puts the cursor after the last character once the transformation has changed.
        setSelection(binding.editText.length())
    }


    fun setPrefix(prefix: String) {
        binding.textViewPrefix.apply {
            text = prefix
            visibility = View.VISIBLE
        }
    }

    /**
     * A single listener serves the start icon, the prefix text and the clickable prefix image, and
     * that image is made visible.
     */
    fun setPrefixIconClickListener(clickListener: OnClickListener) {
        binding.imageStartIcon.setOnClickListener(clickListener)
        binding.textViewPrefix.setOnClickListener(clickListener)
        binding.imageClickablePrefix.apply {
            setOnClickListener(clickListener)
            visibility = View.VISIBLE
        }
    }

    fun setPrefixIconDrawable(drawable: Drawable) {
        binding.imageStartIcon.apply {
            setImageDrawable(drawable)
            visibility = View.VISIBLE
        }
    }

    /**
     * After text is set, the stored validation runs with the default error message. If none is
     * stored, errors are cleared.
     */
    fun setText(text: String?) {
        binding.editText.setText(text)
        setFocusIfTextNotEmpty()
        validation?.let { validate(validation = it) } ?: clearError()
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    /**
     * Stores the lambda for later setText calls, then runs it once. With validateInBackground the
     * result is only returned, and the error views are left untouched.
     */
    fun validate(@StringRes errorMessage: Int = R.string.default_edittext_error,
                 validateInBackground: Boolean = false,
                 validation: () -> Boolean): Boolean {

        this.validation = validation

        if (validateInBackground) {
            return validation()
        }
        val valid = validation()

        return if (!valid) {
            setError(errorMessage)
            false
        } else {
            clearError()
            true
        }
    }

    /**
     * Follows the same flow as validate, but a failure only colours the hint and background. A
     * success still clears any message text.
     */
    fun validateWithoutTextError(validateInBackground: Boolean = false,
                                 validation: () -> Boolean): Boolean {

        this.validation = validation

        if (validateInBackground) {
            return validation()
        }
        val valid = validation()

        return if (!valid) {
            setErrorWithOutText()
            false
        } else {
            clearError()
            true
        }
    }

    fun setHint(@StringRes hintRes: Int) {
        binding.editText.hint = resources.getString(hintRes)
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.textViewTitle.text = resources.getString(titleRes)
    }

    fun setError(textResource: String) {
        binding.textViewError.apply {
            text = textResource
            visibility = View.VISIBLE
        }
        binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    /**
     * Validation or error clearing runs only when isValidate is true. Otherwise any current error
     * stays visible after the text changes.
     */
    fun setText(text: String?, isValidate: Boolean = false) {
        binding.editText.setText(text)
        setFocusIfTextNotEmpty()
        if (isValidate) {
            validation?.let { validate(validation = it) } ?: clearError()
        }
    }

    /**
     * A null id leaves the text unchanged, but the hint check and validation still run.
     */
    fun setText(@IdRes resourceId: Int?) {
        if (resourceId != null) binding.editText.setText(context.getString(resourceId))
        setFocusIfTextNotEmpty()
        validation?.let { validate(validation = it) } ?: clearError()
    }

    fun setText(@IdRes resourceId: Int?, isValidate: Boolean = false) {
        if (resourceId != null) binding.editText.setText(context.getString(resourceId))
        setFocusIfTextNotEmpty()
        if (isValidate) {
            validation?.let { validate(validation = it) } ?: clearError()
        }
    }

    /**
     * Wraps the action in a listener and adds it to focusListenerList. The edit field's focus
     * callback calls it with this view as the source.
     */
    fun doOnFocusChange(action: (view: View, hasFocus: Boolean) -> Unit) {
        focusListenerList.add(OnFocusChangeListener { view, hasFocus ->
            action.invoke(view, hasFocus)
        })
    }

    fun getSelectionStart() = binding.editText.selectionStart

    fun getPasswordToggle() = passwordToggleShown

    fun onEditorAction(actionCode: Int) {
        binding.editText.onEditorAction(actionCode)
    }

    fun setEndIconClickListener(clickListener: OnClickListener) {
        binding.imageEndIcon.setOnClickListener(clickListener)
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(l)
    }

    fun setSelection(index: Int) {
        binding.editText.setSelection(index)
    }

    /**
     * All background states are applied to textAreaLayout rather than to this view itself.
     */
    fun setTextBg(@DrawableRes drawable: Int) {
        binding.textAreaLayout.setBackgroundResource(drawable)
    }

    fun setTransFormMethod(transformationMethod: TransformationMethod?) {
        binding.editText.transformationMethod = transformationMethod
    }

    /**
     * The two positions of the floating hint, switched only by focusHint and unFocusHint.
     */
    enum class HintStates {
        FOCUSED,
        IDLE
    }

    /**
     * Carries the edit field's text next to the superclass state across recreation.
     */
    class SavedState : AbsSavedState {
        var value: String? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * The fields must be read in the order writeToParcel wrote them: superclass state first,
         * then the text string.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            value = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(value)
        }

        /**
         * The framework looks up this static CREATOR to rebuild SavedState. The variant without a
         * loader passes null to the constructor.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
