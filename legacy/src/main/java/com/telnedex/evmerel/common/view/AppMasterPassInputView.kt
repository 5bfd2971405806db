/*
 * Wraps a card-payment edit text in a titled input box with a floating hint, prefix and end icons,
 * an error line and a state-dependent background. Layout attributes are read once in the
 * constructor. Focus changes from the inner field then drive the hint animations and background
 * through onFocusChanged, and outside focus listeners are told afterwards. The error text, hint
 * colour, end icon and background are changed together by setError, clearError and validate.
 * hintStates records whether the hint is raised, so the same animation is not started twice in a
 * row. The inner field's text survives recreation through SavedState.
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
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.customview.view.AbsSavedState
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassEditTextListener
import cardtek.masterpass.attributes.b_2
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAppMasterpassInputViewBinding
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet

@StabilityInferred(parameters = 0)
open class AppMasterPassInputView : FrameLayout {

	/**
	 * Inflated in the constructor before any other step, because every later call reaches the
	 * child views through it.
	 */
	var binding: LayoutAppMasterpassInputViewBinding

	/**
	 * FOCUSED after focusHint and IDLE after unFocusHint. The guards in onFocusChanged and clear
	 * read it to skip an animation that would repeat the current state.
	 */
	private var hintStates: HintStates = HintStates.IDLE

	/**
	 * When false, autoClearError does nothing, so a shown error stays through focus changes until
	 * clearError is called directly.
	 */
	var isAutoChangeActive = true

	/**
	 * Holds the text of the android:hint attribute, set in setAttrs.
	 */
	var focusedHint = ""
	/**
	 * Each listener is called after this view's own focus handling, with this wrapper as the view
	 * argument rather than the inner edit text.
	 */
	val focusListenerList = arrayListOf<OnFocusChangeListener>()

	/**
	 * Last positive drawable id passed to setEndIcon. clearErrorEndIcon uses it to bring the icon
	 * back after an error.
	 */
	private var oldEndIcon: Int? = null

	/**
	 * Hint and edit text geometry in pixels, loaded by setDefaultValues. The hint animations move
	 * between these pairs.
	 */
	private var hintMinHeight: Float = 0f
	private var editTextHeight: Float = 0f

	private var hintMinTextSize: Float = 0f
	private var editTextTextSize: Float = 0f

	/**
	 * Used as the upward distance the hint travels when it rises.
	 */
	private var editTextTextTopMargin: Float = 0f
	private var validation: (() -> Boolean)? = null

	@kotlin.jvm.JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
	) : super(context, attrs, defStyleAttr) {
		// The root view of a view not yet attached is the view itself, so the layout is inflated
		// straight into this FrameLayout.
		val inflater = LayoutInflater.from(context)
		binding = LayoutAppMasterpassInputViewBinding.inflate(inflater, rootView as ViewGroup, true)

		hintStates = HintStates.IDLE
		isAutoChangeActive = true
		focusedHint = ""

		// Dimensions are loaded before attributes so the animation bounds are ready before any
		// focus change can start one.
		setDefaultValues()
		setAttrs(attrs)

		binding.hintText.alpha = hintMinAlpha

		// Internal hint and background handling runs first, then the registered listeners in
		// insertion order.
		binding.editText.setOnFocusChangeListener { view, isFocused ->
			onFocusChanged(isFocused)
			for (focusListener in focusListenerList) {
				focusListener.onFocusChange(
					this@AppMasterPassInputView,
					isFocused
				)
			}
		}

		// Taps on the surrounding box are forwarded to the edit text, so the whole area acts as
		// the field.
		binding.textAreaLayout.setOnClickListener {
			binding.editText.performClick()
		}
	}

	/**
	 * oldEndIcon is only ever set by setEndIcon, and only with a positive id. The stored icon is
	 * therefore shown again if one exists; otherwise the end icon is hidden.
	 */
	private fun clearErrorEndIcon() {
		if (safeGet(oldEndIcon) >= 1
		) {
			oldEndIcon?.let {
				binding.imageEndIcon.setImageResource(it)
				binding.imageEndIcon.visibility = View.VISIBLE
			}
		} else {
			binding.imageEndIcon.visibility = View.GONE
		}
	}

	/**
	 * Raises the hint. Size, position and text size shrink together over animationDuration ms, and
	 * the state is marked FOCUSED before the animation starts.
	 */
	private fun focusHint() {
		hintStates = HintStates.FOCUSED
		val animatorSet = AnimatorSet()
		animatorSet.duration = animationDuration
		animatorSet.playTogether(
			getHintSizeAnimation(false),
			getHintMoveXAnimation(false),
			getHintMoveYAnimation(false),
			getHintTextSizeAnimation(false)
		)
		animatorSet.start()
	}


	/**
	 * The hint moves left by its own left offset, so its left edge ends at its parent's left edge.
	 * For example, a left of 48px gives translationX 0 → -48, and reverse gives -48 → 0.
	 */
	private fun getHintMoveXAnimation(reverse: Boolean): ValueAnimator {
		val (startWidth, endWidth) = if (reverse)
			Pair(binding.hintText.left * -1, 0)
		else
			Pair(0, binding.hintText.left * -1)

		val width = ValueAnimator.ofInt(startWidth, endWidth)

		width.addUpdateListener { valueAnimator ->
			val value = valueAnimator.animatedValue as Int
			binding.hintText.translationX = value.toFloat()
		}

		return width
	}

	/**
	 * The hint moves up by the edit text's top margin. Reverse returns translationY to 0.
	 */
	private fun getHintMoveYAnimation(reverse: Boolean): ValueAnimator {
		val (startHeight, endHeight) = if (reverse)
			Pair(editTextTextTopMargin.toInt() * -1, 0)
		else
			Pair(0, editTextTextTopMargin.toInt() * -1)

		val width = ValueAnimator.ofInt(startHeight, endHeight)

		width.addUpdateListener { valueAnimator ->
			val value = valueAnimator.animatedValue as Int
			binding.hintText.translationY = value.toFloat()
		}

		return width
	}

	/**
	 * Rising animates the hint height from editTextHeight down to hintMinHeight. Both are
	 * truncated to whole pixels, so 40.7 becomes 40.
	 */
	private fun getHintSizeAnimation(reverse: Boolean): ValueAnimator {
		val (startHeight, endHeight) = if (reverse)
			Pair(hintMinHeight.toInt(), editTextHeight)
		else
			Pair(editTextHeight.toInt(), hintMinHeight)

		val height = ValueAnimator.ofInt(startHeight, endHeight.toInt())

		height.addUpdateListener { valueAnimator ->
			val value = valueAnimator.animatedValue as Int
			val layoutParams = binding.hintText.layoutParams
			layoutParams.height = value
			binding.hintText.layoutParams = layoutParams
		}

		return height
	}

	/**
	 * Both ends are hintMinAlpha, so the hint alpha stays at that value for the whole run.
	 */
	private fun getHintTextAlphaAnimation(reverse: Boolean): ValueAnimator {
		val width = ValueAnimator.ofFloat(hintMinAlpha, hintMinAlpha)

		width.addUpdateListener { valueAnimator ->
			val value = valueAnimator.animatedValue as Float
			binding.hintText.alpha = value
		}

		return width
	}

	/**
	 * Sizes are applied in pixels because the bounds come from getDimension, which already returns
	 * pixels.
	 */
	private fun getHintTextSizeAnimation(reverse: Boolean): ValueAnimator {
		val (startSizeHint, endSizeHint) = if (reverse)
			Pair(hintMinTextSize, editTextTextSize)
		else
			Pair(editTextTextSize, hintMinTextSize)

		val size = ValueAnimator.ofFloat(startSizeHint, endSizeHint)

		size.addUpdateListener { valueAnimator ->
			val value = valueAnimator.animatedValue as Float
			binding.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
		}

		return size
	}


	/**
	 * Runs only when attributes are present. Every value is read before typedArray.recycle at the
	 * end.
	 */
	private fun setAttrs(attrs: AttributeSet?) {
		attrs?.let {

			val typedArray =
				context.obtainStyledAttributes(it, R.styleable.AppMasterPassInputView)

			binding.textViewTitle.setText(typedArray.getString(R.styleable.AppMasterPassInputView_title) ?: "")
			binding.hintText.setText(typedArray.getString(R.styleable.AppMasterPassInputView_android_hint) ?: "")
			focusedHint = typedArray.getString(R.styleable.AppMasterPassInputView_android_hint) ?: ""
			binding.textViewInfo.setText(typedArray.getString(R.styleable.AppMasterPassInputView_info) ?: "")
			// The info line is shown only when the attribute gave non-empty text.
			binding.textViewInfo.visibility = if (binding.textViewInfo.text.toString().isNotEmpty()) View.VISIBLE else View.GONE

			typedArray.getString(R.styleable.AppMasterPassInputView_prefix)?.let {
				setPrefix(it)
			}

			typedArray.getString(R.styleable.AppMasterPassInputView_digits)?.let {
				binding.editText.keyListener = DigitsKeyListener.getInstance(it)
			}

			// A missing icon attribute yields 0, which both setters ignore.
			setPrefixIcon(typedArray.getResourceId(R.styleable.AppMasterPassInputView_prefixIcon, 0))
			setEndIcon(typedArray.getResourceId(R.styleable.AppMasterPassInputView_endIcon, 0))

			// A value of 0 means unset and is skipped. Any other value must be 1, 3 or 4, because
			// MasterPassEditTextType.from throws when nothing matches.
			typedArray.getInt(R.styleable.AppMasterPassInputView_masterPassType,	0).let {
				if (it != 0) {
					when (MasterPassEditTextType.from(it)) {
						MasterPassEditTextType.CARD_NUMBER -> binding.editText.type = b_2.CARDNUMBER
						MasterPassEditTextType.CVV -> binding.editText.type = b_2.CVV
						MasterPassEditTextType.OTP -> binding.editText.type = b_2.OTP
						else -> {}
					}
				}
			}

			// This replaces the field's filters with either an empty array or a single length
			// filter. A later addInputFilter call replaces this array, length filter included.
			val filters: MutableList<InputFilter> = ArrayList()

			typedArray.getInt(R.styleable.AppMasterPassInputView_maxLength,	0).let {
				if (it != 0) {
					filters.add(InputFilter.LengthFilter(it))
				}
			}

			binding.editText.filters = filters.toTypedArray()

			typedArray.getInt(R.styleable.AppMasterPassInputView_imeOptions, 0).let {
				if (it != 0) {
					binding.editText.imeOptions = it
				}
			}

			// Applied to the prefix and the typed text only. The hint keeps sizing from the
			// dimension resources.
			typedArray.getDimension(R.styleable.AppMasterPassInputView_textSize, 0f).let {
				if (it != 0f) {
					binding.textViewPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
					binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
				}
			}

			// Assigns through the overridden setEnabled, so the matching background is applied as
			// well.
			isEnabled = typedArray.getBoolean(R.styleable.AppMasterPassInputView_android_enabled, true)

			typedArray.recycle()
		}
	}

	/**
	 * Focus wins over content. getText includes the prefix, so a set prefix selects the full-state
	 * background even when nothing has been typed.
	 */
	private fun setBgViaState(isFocused: Boolean) {
		when {
			isFocused -> setTextBg(R.drawable.app_input_bg_focused_state)
			getText().isNotEmpty() -> setTextBg(R.drawable.app_input_bg_normal_full_state)
			else -> setTextBg(R.drawable.app_input_bg_normal_state)
		}
	}

	private fun setDefaultValues() {
		hintMinHeight = context.resources.getDimension(R.dimen.il_hint_min_height)
		editTextHeight = context.resources.getDimension(R.dimen.il_edit_text_height)
		hintMinTextSize = context.resources.getDimension(R.dimen.il_hint_min_text)
		editTextTextSize = context.resources.getDimension(R.dimen.il_edit_text_size)
		editTextTextTopMargin = context.resources.getDimension(R.dimen.il_edit_top_margin)
	}

	private fun setErrorEndIcon() {
		binding.imageEndIcon.setImageResource(R.drawable.ic_app_input_error)
		binding.imageEndIcon.visibility = View.VISIBLE
	}

	/**
	 * Raises the hint only when the field already holds at least one character.
	 */
	private fun setFocusIfTextNotEmpty() {
		if (safeGet(binding.editText.text?.length) > 0) {
			focusHint()
		}
	}

	private fun setPrefixIcon(drawable: Int) {
		if (drawable > 0) {
			binding.imageStartIcon.setImageResource(drawable)
			binding.imageStartIcon.visibility = View.VISIBLE
		}
	}

	/**
	 * Lowers the hint by running every animation in reverse, marking the state IDLE first.
	 */
	private fun unFocusHint() {
		hintStates = HintStates.IDLE

		val animatorSet = AnimatorSet()
		animatorSet.duration = animationDuration
		animatorSet.playTogether(
			getHintSizeAnimation(true),
			getHintMoveXAnimation(true),
			getHintMoveYAnimation(true),
			getHintTextSizeAnimation(true),
			getHintTextAlphaAnimation(true)
		)
		animatorSet.start()
	}

	/**
	 * Same steps as clearError, but skipped entirely while isAutoChangeActive is false. The focus
	 * handler calls it on every focus change.
	 */
	fun autoClearError(isFocused: Boolean = false) {
		if (isAutoChangeActive) {
			binding.textViewError.text = ""
			binding.textViewError.visibility = View.GONE
			binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
			clearErrorEndIcon()
			setBgViaState(isFocused)
		}
	}

	/**
	 * Clearing focus triggers the focus handler. The explicit unFocusHint then ensures the hint
	 * drops even if it was still raised.
	 */
	fun clear() {
		binding.editText.clear()
		binding.editText.clearFocus()
		if (hintStates != HintStates.IDLE) {
			unFocusHint()
		}
	}

	fun clearError(isFocused: Boolean = false) {
		binding.textViewError.text = ""
		binding.textViewError.visibility = View.GONE
		binding.hintText.setTextColor(context.getMyColor(R.color.code_black))
		clearErrorEndIcon()
		setBgViaState(isFocused)
	}

	/**
	 * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
	 */
	fun closeKeyboard() {
		val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputManager.hideSoftInputFromWindow(binding.editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
	}

	/**
	 * Recursively makes every descendant non-clickable and non-focusable, and routes each touch to
	 * this view's onTouchEvent, so the wrapper alone handles taps.
	 */
	@SuppressLint("ClickableViewAccessibility")
	fun disableChildViews(vg: ViewGroup) {
		val childCount = vg.childCount
		for (i in 0 until childCount) {
			val child = vg.getChildAt(i)
			child.isClickable = false
			child.isFocusable = false
			child.setOnTouchListener { _, event ->
				this.onTouchEvent(event)
			}
			if (child is ViewGroup) {
				disableChildViews(child)
			}
		}
	}

	/**
	 * Registers two callbacks. The TextWatcher passes the Editable, while the card-field listener
	 * passes null, so the action must accept null.
	 */
	fun doAfterTextChanged(action: (editable: Editable?) -> Unit) {
		binding.editText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable?) {
				action(editable)
			}

			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
		})

		binding.editText.setTextChangeListener( object : MasterPassEditTextListener{
			override fun onEditTextChanged() {
				action(null)
			}
		})
	}

	/**
	 * Requesting focus runs the focus handler, which raises the hint, before KeyboardUtils is
	 * asked to show the keyboard.
	 */
	fun focus() {
		binding.editText.requestFocus()
		KeyboardUtils.showDelayedKeyboard(binding.root.context, binding.editText)
	}

	/**
	 * Concatenates the prefix and the typed text, e.g. prefix "+90" and input "555" give "+90555".
	 */
	fun getText(): String {
		return binding.textViewPrefix.text.toString() + binding.editText.text.toString()
	}

	/**
	 * The error is cleared first. The hint rises on focus when not already raised. Otherwise it
	 * drops only when the field is empty, so typed text keeps it raised after focus leaves.
	 */
	fun onFocusChanged(isFocused: Boolean = false) {
		autoClearError(isFocused)
		if (isFocused && hintStates != HintStates.FOCUSED) {
			focusHint()
		} else if (binding.editText.isEmpty) {
			if (hintStates != HintStates.IDLE) {
				unFocusHint()
			}
		}
	}

	/**
	 * Only the typed text is stored; the prefix, hint and error state are not. If the superclass
	 * state is null, null is returned and the text is not kept.
	 */
	override fun onSaveInstanceState(): Parcelable? {
		val superState = super.onSaveInstanceState()
		return if (superState != null) {
			val ss = SavedState(superState)
			ss.value = binding.editText.text.toString()
			ss
		} else {
			superState
		}
	}

	/**
	 * Plain states from elsewhere go straight to the superclass. Saved text is written back, which
	 * fires the text listeners.
	 */
	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is SavedState) {
			super.onRestoreInstanceState(state.superState)
			state.value?.let { binding.editText.setText(it) }
		} else {
			super.onRestoreInstanceState(state)
		}
	}

	/**
	 * setFocusableInTouchMode(true) also makes the field focusable again, which undoes the
	 * disabled branch. The background again follows getText, so a prefix counts as content.
	 */
	override fun setEnabled(isEnabled: Boolean) {
		super.setEnabled(isEnabled)
		if (isEnabled) {
			binding.editText.isFocusableInTouchMode = true
			if (getText().isNotEmpty()) {
				setTextBg(R.drawable.app_input_bg_normal_full_state)
			} else {
				setTextBg(R.drawable.app_input_bg_normal_state)
			}
		} else if (!isEnabled) {
			binding.editText.isFocusable = false
			binding.textAreaLayout.setBackgroundResource(R.drawable.app_input_bg_disabled_state)
		}
	}

	/**
	 * Non-positive ids are ignored, so the current icon and oldEndIcon stay unchanged. The id is
	 * also stored as the view tag.
	 */
	fun setEndIcon(drawable: Int) {
		if (drawable > 0) {
			oldEndIcon = drawable
			binding.imageEndIcon.setImageResource(drawable)
			binding.imageEndIcon.tag = drawable
			binding.imageEndIcon.visibility = View.VISIBLE
		}
	}

	/**
	 * The error background is applied directly here; the end icon is left unchanged.
	 */
	fun setError(textResource: Int) {
		binding.textViewError.text = resources.getString(textResource)
		binding.textViewError.visibility = View.VISIBLE
		binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
		setTextBg(R.drawable.app_input_bg_error_state)
	}

	fun setHint(text: String) {
		binding.hintText.text = text
	}

	fun setPrefix(prefix: String) {
		binding.textViewPrefix.text = prefix
		binding.textViewPrefix.visibility = View.VISIBLE
	}

	fun setPrefixIconClickListener(clickListener: OnClickListener) {
		binding.imageStartIcon.setOnClickListener(clickListener)
		binding.textViewPrefix.setOnClickListener(clickListener)
		binding.imageClickablePrefix.setOnClickListener(clickListener)
		binding.imageClickablePrefix.visibility = View.VISIBLE
	}

	fun setPrefixIconDrawable(drawable: Drawable) {
		binding.imageStartIcon.setImageDrawable(drawable)
		binding.imageStartIcon.visibility = View.VISIBLE
	}

	fun setTitle(text: String) {
		binding.textViewTitle.text = text
	}

	/**
	 * The check is stored and run once. With validateInBackground the result is returned without
	 * touching the error display; otherwise a pass clears the error and a failure shows
	 * errorMessage.
	 */
	fun validate(
		errorMessage: Int = R.string.default_edittext_error,
		validateInBackground: Boolean = false,
		validation: () -> Boolean
	): Boolean {
		this.validation = validation

		if (validateInBackground)
			return validation()

		return if (validation()) {
			clearError()
			true
		} else {
			setError(errorMessage)
			false
		}
	}

	fun setHint(id: Int) {
		binding.hintText.text = resources.getString(id)
	}

	fun setTitle(id: Int) {
		binding.textViewTitle.text = resources.getString(id)
	}

	fun setError(textResource: String) {
		binding.textViewError.text = textResource
		binding.textViewError.visibility = View.VISIBLE
		binding.hintText.setTextColor(context.getMyColor(R.color.cinnabar))
		setTextBg(R.drawable.app_input_bg_error_state)
	}

	/**
	 * Replaces the whole filter array, including any maxLength filter set from attributes.
	 */
	fun addInputFilter(inputFilters: Array<InputFilter>) {
		binding.editText.filters = inputFilters
	}

	/**
	 * Exposes the inner card field for calls this wrapper does not forward.
	 */
	fun getMasterPassEditTextView(): MasterPassEditText {
		return binding.editText
	}

	override fun isInEditMode(): Boolean {
		return true
	}

	fun masterpassValidate(): Boolean {
		return binding.editText.validate()
	}

	fun onEditorAction(actionCode: Int) {
		binding.editText.onEditorAction(actionCode)
	}

	fun setEndIconClickListener(clickListener: View.OnClickListener) {
		binding.imageEndIcon.setOnClickListener(clickListener)
	}

	fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
		binding.editText.setOnEditorActionListener(l)
	}

	fun setSelection(index: Int) {
		binding.editText.setSelection(index)
	}

	fun setTextBg(@DrawableRes background: Int) {
		binding.textAreaLayout.setBackgroundResource(background)
	}

	/**
	 * Carries the typed text across view recreation alongside the superclass state.
	 */
	class SavedState : AbsSavedState {

		var value: String? = null

		constructor (superState: Parcelable) : super(superState)

		/**
		 * The string is written after the superclass state. The parcel constructor must read in
		 * the same order.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeString(value)
		}

		constructor (source: Parcel, loader: ClassLoader?) : super(source, loader) {
			this.value = source.readString()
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

	companion object {
		private const val hintMinAlpha = 1f
		private const val hintMaxAlpha = 1f
		/**
		 * Length in milliseconds of each hint rise and fall.
		 */
		private const val animationDuration = 100L
	}

	/**
	 * Maps the masterPassType attribute values to field types. The numbers must match the values
	 * used in layouts.
	 */
	enum class MasterPassEditTextType(val typeNumber: Int) {
		CARD_NUMBER(1),
		CVV(3),
		OTP(4);

		companion object {
			fun from(findValue: Int): MasterPassEditTextType =
				values().first { it.typeNumber == findValue }
		}
	}

	/**
	 * Whether the floating hint is currently raised (FOCUSED) or resting in the field (IDLE).
	 */
	enum class HintStates {
		FOCUSED,
		IDLE,
	}
}
