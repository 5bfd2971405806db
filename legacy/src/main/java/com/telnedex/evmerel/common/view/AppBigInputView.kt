/*
 * A large text input built on FrameLayout that inflates its own layout and exposes an editable
 * field, an optional text prefix, start and end icons, an info line and an error line. XML
 * attributes are applied once in the constructor. Focus changes on the inner field reset the error
 * state, move the hint state and are then passed to every listener in focusListenerList. Errors
 * are shown through setError and cleared through clearError or autoClearError, which pick the
 * border drawable from the focus state and the current text. Only the inner field's text survives
 * a save and restore of the view state.
 */
package com.telnedex.evmerel.common.view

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
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.customview.view.AbsSavedState
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAppBigInputViewBinding
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import java.util.Calendar

class AppBigInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Alpha bounds used for the hint's starting alpha and by the alpha animation;
     * animationDuration is a millisecond value.
     */
    companion object {
        private const val hintMinAlpha = 1.0f
        private const val hintMaxAlpha = 1.0f
        private const val animationDuration = 100L
    }

    /**
     * Pixel sizes loaded from dimension resources by setDefaultValues; the hint animations move
     * between these pairs of values.
     */
    private var hintMinHeight = 0f
    private var editTextHeight = 0f
    private var hintMinTextSize = 0f
    private var editTextTextSize = 0f
    private var editTextTextTopMargin = 0f

    /**
     * Resource id of the end icon last passed to setEndIcon, kept so clearErrorEndIcon can restore
     * it.
     */
    private var actualEndIcon: Int? = null
    /**
     * Last check given to validate; each setText overload runs it again so new text is checked
     * against the same rule.
     */
    private var validation: (() -> Boolean)? = null
    /**
     * When false, autoClearError does nothing, so a focus change leaves any visible error in
     * place.
     */
    var isAutoChangeActive: Boolean = true
    val focusListenerList = arrayListOf<OnFocusChangeListener>()
    var binding: LayoutAppBigInputViewBinding

    private var hintStates: HintStates = HintStates.IDLE
    /**
     * JvmName keeps the property's JVM accessors from clashing with the getText and setText
     * functions they delegate to.
     */
    var text: String?
        @JvmName("textProperty") get() = getText()
        @JvmName("textProperty") set(value) = setText(value)

    val selectionStart: Int
        @JvmName("selectionStartProperty") get() = getSelectionStart()

    var focusedHint: String = ""

    /**
     * A view with no parent is its own root view, so the layout is inflated into this FrameLayout.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutAppBigInputViewBinding.inflate(inflater, rootView as ViewGroup, true)
        hintStates = HintStates.IDLE
        isAutoChangeActive = true
        focusedHint = ""

        // Dimensions must be loaded before setAttrs, and hintStates must already be IDLE, because
        // setAttrs can call setText, which may move the hint to FOCUSED.
        setDefaultValues()
        setAttrs(attrs)

        binding.hintText.alpha = hintMaxAlpha
        // The inner field's own focus handler runs the view's hint and error logic first, then
        // tells each listener, passing this outer view rather than the inner field.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(hasFocus)
            focusListenerList.forEach {
                it.onFocusChange(this@AppBigInputView, hasFocus)
            }
        }

        binding.editText.movementMethod = ScrollingMovementMethod()

        // A tap anywhere on the text area is forwarded as a click on the inner field.
        binding.textAreaLayout.setOnClickListener {
            binding.editText.performClick()
        }

        // While a finger is on the field, the parent is asked not to intercept, so a scrolling
        // container does not take over the field's own vertical scrolling; the request is lifted
        // on ACTION_UP. Returning false lets the field still handle the touch itself.
        binding.editText.setOnTouchListener { v, event ->
            if (v.id == R.id.editText) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Restores the stored end icon when its id is at least 1, otherwise hides the end icon view.
     */
    private fun clearErrorEndIcon() {
        when {
            actualEndIcon.safeGet() >= 1 -> actualEndIcon?.let {
                binding.imageEndIcon.setImageResource(it)
                binding.imageEndIcon.visibility = VISIBLE
            }
            else -> binding.imageEndIcon.visibility = GONE
        }
    }

    /**
     * Slides the hint horizontally between its laid-out position and the parent's left edge by
     * translating it by minus its left offset; reverse swaps the ends. Only the update listener is
     * set, so duration and start are left to the caller.
     */
    private fun getHintMoveXAnimation(reverse: Boolean): ValueAnimator {
        val initValue: Int
        val finalValue: Int

        if (reverse) {
            initValue = binding.hintText.getLeft() * -1
            finalValue = 0
        } else {
            initValue=0
            finalValue= binding.hintText.getLeft() * -1
        }

        return ValueAnimator.ofInt(initValue, finalValue).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.hintText.translationX = value.toFloat()
            }
        }
    }

    /**
     * Moves the hint vertically to minus the top margin dimension. The forward direction starts
     * from the hint's top coordinate rather than 0, while reverse runs from minus the margin back
     * to 0.
     */
    private fun getHintMoveYAnimation(reverse: Boolean): ValueAnimator {
        val initValue: Int
        val finalValue: Int

        if (reverse) {
            initValue = editTextTextTopMargin.toInt() * -1
            finalValue = 0
        } else {
            initValue = binding.hintText.top
            finalValue = editTextTextTopMargin.toInt() * -1
        }

        return ValueAnimator.ofInt(initValue, finalValue).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.hintText.translationY = value.toFloat()
            }
        }
    }

    /**
     * Animates the hint's layout height between the field height and the minimum hint height,
     * updating layout params on each frame.
     */
    private fun getHintSizeAnimation(reverse: Boolean): ValueAnimator {
        val initValue: Int
        val finalValue: Int

        if (reverse) {
            initValue = hintMinHeight.toInt()
            finalValue = editTextHeight.toInt()
        } else {
            initValue = editTextHeight.toInt()
            finalValue = hintMinHeight.toInt()
        }

        return ValueAnimator.ofInt(initValue, finalValue).apply {
            addUpdateListener { valueAnimator ->
                binding.hintText.updateLayoutParams {
                    height = valueAnimator.animatedValue as Int
                }
            }
        }
    }

    private fun getHintTextAlphaAnimation(reverse: Boolean): ValueAnimator {
        val initValue: Float
        val finalValue: Float

        if (reverse) {
            initValue = hintMinAlpha
            finalValue = hintMaxAlpha
        } else {
            initValue = hintMaxAlpha
            finalValue = hintMinAlpha
        }

        return ValueAnimator.ofFloat(initValue, finalValue).apply {
            addUpdateListener { valueAnimator ->
                binding.hintText.alpha = valueAnimator.animatedValue as Float
            }
        }
    }

    /**
     * Animates the hint text size in pixels between the field text size and the minimum hint size.
     */
    private fun getHintTextSizeAnimation(reverse: Boolean): ValueAnimator {
        val initValue: Float
        val finalValue: Float

        if (reverse) {
            initValue = hintMinTextSize
            finalValue = editTextTextSize
        } else {
            initValue = editTextTextSize
            finalValue = hintMinTextSize
        }

        return ValueAnimator.ofFloat(initValue, finalValue).apply {
            addUpdateListener { valueAnimator ->
                binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueAnimator.animatedValue as Float)
            }
        }
    }

    /**
     * Indices 13, 9, 11, 2, 5, 12 and 8 are read as raw positions in the AppInputView styleable,
     * so they depend on that styleable's attribute order. With null attrs nothing is applied.
     */
    private fun setAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppInputView)
            binding.editText.hint =  typedArray.getString(13) ?: ""
            // The android:hint attribute fills both the floating hint label and focusedHint, while
            // the field's own placeholder comes from index 13.
            binding.hintText.text = typedArray.getString(R.styleable.AppInputView_android_hint) ?: ""
            focusedHint = typedArray.getString(R.styleable.AppInputView_android_hint)?:""
            binding.textViewInfo.text = typedArray.getString(9) ?: ""
            binding.textViewInfo.visibility = if (binding.textViewInfo.text.toString().isNotEmpty()) VISIBLE else GONE

            typedArray.getString(11)?.let { setPrefix(it) }
            typedArray.getString(2)?.let { setText(it) }
            // A digits string replaces the key listener, so only the listed characters can be
            // typed.
            typedArray.getString(5)?.let { binding.editText.keyListener = DigitsKeyListener.getInstance(it) }
            setPrefixIcon(typedArray.getResourceId(12, 0))
            setEndIcon(typedArray.getResourceId(8, 0))

            // Setting inputType can replace the field's typeface, for example for password types,
            // so the current typeface is saved and put back.
            val inputType = typedArray.getInt(R.styleable.AppInputView_android_inputType, 0)
            if (inputType != 0) {
                val typeface = binding.editText.typeface
                binding.editText.inputType = inputType
                binding.editText.typeface = typeface
            }

            val inputFilters = arrayListOf<InputFilter>()

            val maxLength = typedArray.getInt(R.styleable.AppInputView_android_maxLength, 0)
            if (maxLength != 0) {
                inputFilters.add(InputFilter.LengthFilter(maxLength))
            }

            // Assigned even when the list is empty, which replaces any filters the inflated field
            // already had.
            binding.editText.filters = inputFilters.toTypedArray()

            val imeOptions = typedArray.getInt(R.styleable.AppInputView_android_imeOptions, 0)
            if (imeOptions != 0) {
                binding.editText.imeOptions = imeOptions
            }

            val textSize = typedArray.getDimension(R.styleable.AppInputView_android_textSize, 0f)
            if (textSize != 0f) {
                binding.textViewPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // Goes through the overridden setEnabled, which also sets the border drawable. It
            // defaults to true when the attribute is absent.
            isEnabled = typedArray.getBoolean(R.styleable.AppInputView_android_enabled, true)

            typedArray.recycle()
        }
    }

    /**
     * Focus wins over content. getText includes the prefix, so a field with only a prefix still
     * gets the filled background.
     */
    private fun setBgViaState(isFocused: Boolean) {
        when {
            isFocused -> setTextBg(R.drawable.app_input_bg_focused_state)
            getText().isNotEmpty() -> setTextBg(R.drawable.app_input_bg_normal_full_state)
            else -> setTextBg(R.drawable.app_input_bg_normal_state)
        }
    }

    private fun setDefaultValues() {
        hintMinHeight = context.resources.getDimension(R.dimen.il_hint_min_height_big)
        editTextHeight = context.resources.getDimension(R.dimen.il_edit_text_height_big)
        hintMinTextSize = context.resources.getDimension(R.dimen.il_hint_min_text_big)
        editTextTextSize = context.resources.getDimension(R.dimen.il_edit_text_size_big)
        editTextTextTopMargin = context.resources.getDimension(R.dimen.il_edit_top_margin_big)
    }

    /**
     * Only moves the hint state; nothing here moves it back when the text is emptied.
     */
    private fun setFocusIfTextNotEmpty() {
        if (binding.editText.text?.length.safeGet() > 0)
            focusHint()
    }

    private fun setPrefixIcon(drawable: Int) {
        if (drawable > 0) {
            binding.imageStartIcon.setImageResource(drawable)
            binding.imageStartIcon.visibility = VISIBLE
        }
    }

    /**
     * Same as clearError, but only when isAutoChangeActive is set; called on every focus change.
     */
    fun autoClearError(isFocused: Boolean = false) {
        if (isAutoChangeActive) {
            binding.textViewError.text = ""
            binding.textViewError.visibility = GONE
            binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
            clearErrorEndIcon()
            setBgViaState(isFocused)
        }
    }

    fun clearError(isFocused: Boolean = false) {
        binding.textViewError.text = ""
        binding.textViewError.visibility = GONE
        binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
        clearErrorEndIcon()
        setBgViaState(isFocused)
    }

    fun closeKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Recursively makes every descendant of vg non-clickable and non-focusable, and forwards their
     * touches to this view's onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun disableChildViews(vg: ViewGroup) {
        for (i in 0 until vg.childCount) {
            val child = vg.getChildAt(i)
            child.isClickable = false
            child.isFocusable = false
            child.setOnTouchListener { _, event -> onTouchEvent(event) }
            if (child is ViewGroup) {
                disableChildViews(child)
            }
        }
    }

    fun doAfterTextChanged(action: (text: Editable?) -> Unit) {
        binding.editText.doAfterTextChanged { action(it) }
    }

    fun doOnTextChanged(action: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        binding.editText.doOnTextChanged { text, start, count, after -> action(text, start, count, after) }
    }

    // Inserts the "/" separator of an MM/YY expiry date and validates month and year
    fun enableCreditCartExpireDateTextWatcher(){
        // The listener is added to the inner field, so calling this more than once stacks several
        // watchers.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each setText below fires this callback again before the outer call returns. The
            // nested run sets an error for the 1- or 3-character text, and the outer run's
            // clearError then replaces it when its own flag is true.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text:String = s.toString()
                val flag:Boolean = when {
                    // Typing the second digit: "05" gives 5, which is in 1..12. The apply block
                    // appends "/" regardless of the range check, so "13" still becomes "13/" but
                    // returns false and the error stays.
                    text.length == 2 && before == 0 -> {
                        (text.toInt() in 1..12).apply {
                            binding.editText.setText("$text/")
                            binding.editText.setSelection("$text/".length)
                        }
                    }
                    // Typing the fifth character, for example "05/27": month 5 passes, and the
                    // year passes when 27 is at least the current year modulo 100.
                    text.length == 5 && before == 0 -> {
                        (text.substring(0, 2).toInt() in 1..12 && text.substring(3).toInt() >= (Calendar.getInstance().get(Calendar.YEAR) % 100))
                    }
                    // Deleting the "/" from "05/" leaves "05" with before == 1, so the second
                    // digit is dropped too, giving "0" with the cursor after it.
                    text.length == 2 && before == 1 -> {
                        binding.editText.setText(text.substring(0, 1))
                        binding.editText.setSelection(1)
                        true
                    }
                    // A full 5-character text reached by replacement or pasting, with before not
                    // 0, is accepted without the month and year checks.
                    text.length == 5 -> true
                    else -> false
                }
                if (!flag) setError(context.getString(R.string.enter_valid_date_mm_yy)) else  clearError()

            }
        })
    }

    /**
     * Focus is requested first so the delayed keyboard opens for a focused field.
     */
    fun focus() {
        binding.editText.requestFocus()
        KeyboardUtils.showDelayedKeyboard(binding.editText.context, binding.editText)
    }

    /**
     * The returned text is the prefix text followed by the field text. It is never null, because
     * an empty field appends as an empty string.
     */
    fun getText(): String {
        return binding.textViewPrefix.text.toString() + binding.editText.text
    }

    /**
     * Errors are cleared before the hint state changes. On losing focus, the hint returns to IDLE
     * only when the field holds no text, so filled fields keep the FOCUSED state.
     */
    fun onFocusChanged(isFocused: Boolean = false) {
        autoClearError(isFocused)

        if (isFocused && hintStates != HintStates.FOCUSED) focusHint()
        else if (binding.editText.text.isNullOrEmpty() && hintStates != HintStates.IDLE) unFocusHint()

    }

    /**
     * Restores through the inner field directly rather than setText, so the stored validation is
     * not run and the hint state is not updated.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            val savedState = state as SavedState?
            binding.editText.setText(savedState?.value)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Only the inner field's text is saved, not the prefix. When the superclass gives no state,
     * none is wrapped.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        superState?.let {
            val savedState = SavedState(it)
            savedState.value = binding.editText.text.toString()
            return savedState
        }

        return superState
    }

    /**
     * When enabled, setting focusable in touch mode also makes the field focusable again. When
     * disabled, the border switches to the disabled drawable regardless of content.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if(enabled) {
            binding.editText.isFocusableInTouchMode = true
            if(getText().isNotEmpty()) binding.textAreaLayout.setBackgroundResource(R.drawable.app_input_bg_normal_full_state)
            else binding.textAreaLayout.setBackgroundResource(R.drawable.app_input_bg_normal_state)
        }else if(!enabled) {
            binding.editText.isFocusable = false
            binding.textAreaLayout.setBackgroundResource(R.drawable.app_input_bg_disabled_state)
        }
    }

    /**
     * Ids of 0 or less leave the current icon, its visibility and actualEndIcon unchanged.
     */
    fun setEndIcon(drawable: Int) {
        if (drawable > 0) {
            actualEndIcon = drawable
            binding.imageEndIcon.setImageResource(drawable)
            binding.imageEndIcon.setTag(drawable)
            binding.imageEndIcon.visibility = VISIBLE
        }
    }

    /**
     * Shows the message, turns the hint red and sets the error border; nothing is cleared until
     * clearError, autoClearError or a passing validate.
     */
    fun setError(textResourceId: Int) {
        binding.textViewError.text = resources.getString(textResourceId)
        binding.textViewError.visibility = VISIBLE
        binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    fun setHint(text: String) {
        binding.editText.hint = text
    }

    fun setPrefix(text: String) {
        binding.textViewPrefix.text = text
        binding.textViewPrefix.visibility = VISIBLE
    }

    fun setPrefixIconClickListener(clickListener: OnClickListener) {
        binding.imageStartIcon.setOnClickListener(clickListener)
        binding.textViewPrefix.setOnClickListener(clickListener)
        binding.imageClickablePrefix.setOnClickListener(clickListener)
        binding.imageClickablePrefix.visibility = VISIBLE
    }

    fun setPrefixIconDrawable(drawable: Drawable) {
        binding.imageStartIcon.setImageDrawable(drawable)
        binding.imageStartIcon.visibility = VISIBLE
    }

    /**
     * After the text is set, the stored validation is re-run with the default message if one
     * exists; otherwise any error is cleared.
     */
    fun setText(text: String?) {
        binding.editText.setText(text)
        setFocusIfTextNotEmpty()
        validation?.let {
            validate(R.string.default_edittext_error, false, it)
        } ?: clearError()
    }

    /**
     * Stores the check for later setText calls. With validateInBackground true, the result is only
     * returned and the error display is left as it is; otherwise a pass clears the error and a
     * fail shows errorMessage.
     */
    fun validate(
        errorMessage: Int = R.string.default_edittext_error,
        validateInBackground: Boolean = false,
        validation: () -> Boolean
    ): Boolean {
        this.validation = validation
        return when {
            validateInBackground -> validation()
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

    fun setHint(id: Int) {
        binding.editText.setHint(resources.getString(id))
    }

    fun setError(textResource: String) {
        binding.textViewError.text = textResource
        binding.textViewError.visibility = VISIBLE
        binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
        setTextBg(R.drawable.app_input_bg_error_state)
    }

    /**
     * A null id keeps the current text, but the validation or clearError step still runs.
     */
    fun setText(@IdRes resourceId: Int?) {
        if (resourceId != null) binding.editText.setText(context.getString(resourceId))
        setFocusIfTextNotEmpty()
        validation?.let {
            validate(R.string.default_edittext_error, false, it)
        } ?: clearError()
    }

    /**
     * Only the state flag changes here; no hint animation is started.
     */
    private fun focusHint() {
        hintStates = HintStates.FOCUSED
    }

    private fun unFocusHint() {
        hintStates = HintStates.IDLE
    }

    /**
     * Clears through the Editable, which fires text watchers but does not run validation or change
     * the hint state.
     */
    fun clear(){
        binding.editText.text?.clear()
    }

    fun getSelectionStart(): Int{
        return binding.editText.selectionStart
    }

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

    fun setTextBg(@DrawableRes id: Int) {
        binding.textAreaLayout.setBackgroundResource(id)
    }

    /**
     * Carries the inner field's text through the view state; writeToParcel and the Parcel
     * constructor must keep the same order, the superclass data first and then the string.
     */
    class SavedState : AbsSavedState {
        var value: String? = null

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(value)
        }

        constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            this.value = parcel.readString()
        }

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

    enum class HintStates {
        FOCUSED, IDLE;
    }
}
