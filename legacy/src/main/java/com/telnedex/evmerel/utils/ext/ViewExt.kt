/*
 * Extension functions and data-binding adapters for Android views, covering visibility changes,
 * slide animations, coupon text formatting, tooltips, top snackbars, listener wiring and
 * inflation. Most functions are independent and act only on their receiver or arguments. The
 * coupon adapters read timestamps in the yyyy-MM-dd'T'HH:mm:ss pattern and show them as
 * dd.MM.yyyy. The snackbar and tooltip helpers build a library object, style it with colors
 * resolved from the receiver's context, and show it at once. The listener helpers add listeners
 * rather than replace them, except setOnItemListener, which sets the spinner's single listener.
 */
package com.telnedex.evmerel.utils.ext

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.androidadvance.topsnackbar.TSnackbar
import com.androidadvance.topsnackbar.TSnackbar.SnackbarLayout
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.CustomTopSnackbarLayoutBinding
import com.telnedex.evmerel.model.CouponItem
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.text.SimpleDateFormat
import java.util.Date
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Links the pager and the tabs in both directions, so swiping moves the tab indicator and tapping
 * a tab changes the page. Each call adds another pair of listeners.
 */
fun ViewPager.addTabLayout(tabs: TabLayout) {
    this.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
    tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))
}

/**
 * Adds up the view's y offsets up the parent chain to the enclosing ScrollView and compares the
 * result with the visible drawing rect. The test is strict on both sides: with bounds 100..900, a
 * view at 150 with height 200 (bottom 350) is visible, but one whose top is exactly 100 is not.
 */
fun ScrollView.isViewVisible(view: View?): Boolean {
    // A null view counts as not visible.
    if (view == null) {
        return false
    }
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)
    var top = 0f
    var parent: View = view
    while (parent !is ScrollView) {
        top += parent.y
        parent = parent.getParent() as View
    }
    val bottom = top + view.height
    return scrollBounds.top < top && scrollBounds.bottom > bottom
}

/**
 * Duration of the toggle slide, in milliseconds.
 */
private fun toggleWait() = 250L

/**
 * When visible is true, slides the view down by its own height, makes it VISIBLE at the start and
 * GONE at the end. When it is false, makes it VISIBLE and slides it up from one height below into
 * place. Both run for 250 ms.
 */
fun View.toggle(visible: Boolean) {
    val animation = when {
        visible -> {
            val listenerAnimation = TranslateAnimation(
                0f, 0f, 0f, height.toFloat()
            )
            listenerAnimation.setAnimationListener(object :
                AnimatorListenerAdapter(), Animation.AnimationListener {

                override fun onAnimationStart(listenerAnimation: Animation?) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(listenerAnimation: Animation?) {
                }

                override fun onAnimationEnd(listenerAnimation: Animation?) {
                    visibility = View.GONE
                }
            })

            listenerAnimation
        }
        else -> {
            this.visibility = View.VISIBLE
            TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        }
    }
    animation.duration = toggleWait()
    // Keeps the view at the animation's end position after it finishes.
    animation.fillAfter = true
    this.startAnimation(animation)
}

@BindingAdapter("enabled")
fun View.enabled(enabled: Boolean = true) {
    this.isEnabled = enabled
}

@BindingAdapter("setValidityText")
fun TextView.setValidityText(couponItem: CouponItem?) {
    val sdp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val sdp2 = SimpleDateFormat("dd.MM.yyyy")
    val outputString =
        couponItem?.couponValidateStartTime?.let { sdp2.format(sdp.parse(it)) } ?: ""
    val outputString2 = couponItem?.couponValidateEndTime?.let { sdp2.format(sdp.parse(it)) } ?: ""
    this.text = "Geçerlilik Tarihi : $outputString - $outputString2"
}

@BindingAdapter("setCouponEndTime")
fun TextView.setCouponEndTime(
    endTime: String?
) {
    // For a null or empty end time the existing text is left unchanged.
    if (!endTime.isNullOrEmpty()) {
        val sdp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val sdp2 = SimpleDateFormat("dd.MM.yyyy")
        this.text =  "${sdp2.format(sdp.parse(endTime))} tarihinde süresi doldu"
    }
}

@BindingAdapter("setLastDayText")
fun TextView.setLastDayText(
    endTime: String?
) {
    // A missing end time hides the label.
    if (endTime.isNullOrEmpty()) {
        this.visibility = View.GONE
        return
    }
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // Formatting the current time and parsing it back drops the milliseconds, so both dates have
    // the same precision.
    val outputString = sdf.format(Date())
    val date1: Date = sdf.parse(endTime)
    val date2: Date = sdf.parse(outputString)
    val diff: Long = date1.time - date2.time
    // Integer division truncates toward zero. An end time 3 days and 20 hours ahead gives 3, shown
    // as "Son 3 Gün". Under one day left gives 0, and past dates give zero or less, so both cases
    // hide the label.
    val remainingDays = diff / (24 * 60 * 60 * 1000)
    // The label is shown only for 1 to 5 whole days remaining.
    if (remainingDays > 0 && remainingDays < 6) {
        this.visibility = View.VISIBLE
        this.text = "Son $remainingDays Gün"
    } else {
        this.visibility = View.GONE
    }
}

@BindingAdapter("setDiscountAmountText")
fun TextView.setDiscountAmountText(
    couponItem: CouponItem
) {
    // A null isActive counts as not active here, so the coupon falls to the passive variant below.
    if (!couponItem.discountAmount.isNullOrEmpty() && couponItem.isActive == true) {
        this.text = "${couponItem.discountAmount} TL indirim"
        this.setVisible()
    } else {
        this.setGone()
    }
}

/**
 * Builds a Balloon at 70% of the screen width with the given text and color resources and shows it
 * above the receiver. The second argument of showAlignTop is the x offset.
 */
fun View.showAdvancedTooltip(context: Context, text: String, @ColorRes textColor: Int, @ColorRes backgroundColor: Int) {
    val builder = Balloon.Builder(context)
    val balloon = builder
        .setArrowSize(10)
        .setWidthRatio(0.7f)
        .setHeight(65)
        .setArrowPosition(0.10f)
        .setCornerRadius(4f)
        .setText(text)
        .setTextColorResource(textColor)
        .setMarginBottom(12)
        .setMarginLeft(20)
        .setBackgroundColorResource(backgroundColor)
        .setBalloonAnimation(BalloonAnimation.NONE)
        .setLifecycleOwner(builder.lifecycleOwner)
        .build()

    balloon.showAlignTop(this,50)
}

/**
 * Same balloon as showAdvancedTooltip, except it is shown below the receiver and stays open when
 * the balloon or its overlay is clicked.
 */
fun View.showAdvancedHomeTooltip(context: Context, text: String, @ColorRes textColor: Int, @ColorRes backgroundColor: Int) {
    val builder = Balloon.Builder(context)
    val balloon = builder
        .setArrowSize(10)
        .setWidthRatio(0.7f)
        .setHeight(65)
        .setArrowPosition(0.10f)
        .setCornerRadius(4f)
        .setText(text)
        .setTextColorResource(textColor)
        .setMarginBottom(12)
        .setMarginLeft(20)
        .setBackgroundColorResource(backgroundColor)
        .setBalloonAnimation(BalloonAnimation.NONE)
        .setLifecycleOwner(builder.lifecycleOwner)
        .setDismissWhenClicked(false)
        .setDismissWhenOverlayClicked(false)
        .build()
    balloon.showAlignBottom(this,50)
}

@BindingAdapter("backgroundColorText")
fun View.backgroundColorText(
    color: String?,
) {
    // A null or empty string leaves the background unchanged. Any other string goes to
    // Color.parseColor, which throws IllegalArgumentException for unknown formats such as "red1".
    if (!color.isNullOrEmpty()) {
        this.setBackgroundColor(Color.parseColor(color))
    }
}

@BindingAdapter("setPassiveDiscountAmountText")
fun TextView.setPassiveDiscountAmountText(
    couponItem: CouponItem
) {
    // Mirror of setDiscountAmountText: here a false or null isActive shows the text. For any
    // coupon with a non-empty amount, exactly one of the two labels is visible.
    if (!couponItem.discountAmount.isNullOrEmpty() && couponItem.isActive != true) {
        this.text = "${couponItem.discountAmount} TL indirim"
        this.setVisible()
    } else {
        this.setGone()
    }
}

@BindingAdapter("setTextColor")
fun setTextColor(
    textView: TextView,
    active: Boolean
) {
    // Inactive items use black text and active items use dgNiagara.
    if (!active){
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
    }else {
        textView.setTextColor(ContextCompat.getColor(textView.context,R.color.dgNiagara))
    }
}

@BindingAdapter("setIcon")
fun setIcon(
    imageView: ImageView,
    active: Boolean
) {
    if (!active){
        // The icon is set as the view's background, not its image source, so it is stretched to
        // the view's bounds.
        imageView.background = ContextCompat.getDrawable(imageView.context,R.drawable.ic_coupon_code_passive_icon)
    }else{
        imageView.background = ContextCompat.getDrawable(imageView.context,R.drawable.ic_coupon_item_code)
    }
}

/**
 * The tooltip is anchored to the view argument. The string and colors are resolved from the
 * receiver's resources and context, while the font is loaded from the activity's application
 * context.
 */
fun View.showTooltip(
    activity: Activity,
    view: View,
    @StringRes textInt: Int,
    radius: Int
) {
    val typeFaceLight = ResourcesCompat.getFont(activity.applicationContext, R.font.jost_medium)
    val tooltip = ViewTooltip
        .on(activity, view)
        .position(ViewTooltip.Position.TOP)
        .autoHide(false, 0)
        .text(resources.getString(textInt))
        .textColor(ContextCompat.getColor(context, R.color.code_black))
        .color(ContextCompat.getColor(context, R.color.bn_green10))
        .corner(radius)
        .withShadow(false)
        .distanceWithView(-50)
        .align(ViewTooltip.ALIGN.CENTER)
        .arrowHeight(15)
        .textSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        .textTypeFace(typeFaceLight)
        .padding(0, -5, 0, -5)
    tooltip.show()
}

/**
 * Shows a long top snackbar on [view] with the given message and colors.
 */
fun View.showTopSnackBar(
    view: View, message :String?, @ColorRes backgroundColor:Int, @ColorRes textColor : Int) {
    val font = ResourcesCompat.getFont(context, R.font.jost)

    // The snackbar is attached to the view argument, and a null message is shown as an empty
    // string.
    val snackbar: TSnackbar = TSnackbar
        .make(view, message ?:"", TSnackbar.LENGTH_LONG)

    val snackbarView: View = snackbar.view
    snackbarView.setBackgroundColor(ContextCompat.getColor(context,backgroundColor))
    // The library's own message TextView is restyled with the app font, 14 sp and the given color.
    snackbarView.findViewById<TextView>(R.id.snackbar_text)!!.typeface = font
    snackbarView.findViewById<TextView>(R.id.snackbar_text)!!.textSize = 14f
    snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
        .setTextColor(ContextCompat.getColor(context,textColor))
    snackbar.show()
}

fun View.showTopSnackBarWithIcon(
    view: View?, message :String, @ColorRes backgroundColor:Int, @ColorRes textColor : Int) {
    val font = ResourcesCompat.getFont(context, R.font.jost)

    // With a null view no snackbar is made, and each later step is skipped through the safe calls.
    // Only the font lookup runs.
    val snackbar: TSnackbar? = view?.let { TSnackbar
        .make(it, message, TSnackbar.LENGTH_LONG) }

    val snackbarView: View? = snackbar?.view
    snackbarView?.setBackgroundColor(ContextCompat.getColor(context,backgroundColor))
    snackbarView?.findViewById<TextView>(R.id.snackbar_text)?.typeface = font
    snackbarView?.findViewById<TextView>(R.id.snackbar_text)?.textSize = 14f
    snackbarView?.findViewById<TextView>(R.id.snackbar_text)
        ?.setTextColor(ContextCompat.getColor(context,textColor))

    // Adds a 24-unit check icon to the left of the message before showing it.
    snackbar?.setIconLeft(R.drawable.ic_snackbar_check, 24F)
    snackbar?.show()
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

@Deprecated("@See EvmerelCustomViews.showEvmerelSnackBar",)
fun View.showTopSnackBack(text: String, @ColorRes backgroundColor: Int = R.color.morigold,@ColorRes textColor: Int = R.color.code_black, isUndoActive:Boolean=false, callback: () -> Unit) {
    val _snackBar: TSnackbar = TSnackbar.make(this, "", TSnackbar.LENGTH_LONG)
    val snackbarView = _snackBar.view as SnackbarLayout
    snackbarView.setBackgroundColor(this@showTopSnackBack.context.getMyColor(backgroundColor))

    val tv= snackbarView.findViewById<View>(R.id.snackbar_text)as TextView
    tv.visibility = View.INVISIBLE

    val inflater = LayoutInflater.from(this.context)
    val binding = CustomTopSnackbarLayoutBinding.inflate(inflater)
    binding.tvText.text = text
    binding.tvText.setTextColor(this@showTopSnackBack.context.getMyColor(textColor))

    // Sets 16 margins, converted through toPx, on the left, top and right and none on the bottom
    // for the common parent layout param types. For any other type the margins are left unchanged.
    val params = _snackBar.view.layoutParams
    if( params is FrameLayout.LayoutParams) {
        val params= _snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
        _snackBar.view.layoutParams = params
    } else if( params is CoordinatorLayout.LayoutParams) {
        val params=_snackBar.view.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
        _snackBar.view.layoutParams = params
    } else if( params is RelativeLayout.LayoutParams) {
        val params=_snackBar.view.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
        _snackBar.view.layoutParams = params
    } else if( params is LinearLayout.LayoutParams) {
        val params=_snackBar.view.layoutParams as LinearLayout.LayoutParams
        params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
        _snackBar.view.layoutParams = params
    }
    else if( params is ConstraintLayout.LayoutParams) {
        val params=_snackBar.view.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
        _snackBar.view.layoutParams = params
    }
    snackbarView.addView(binding.root, 0)

    // The undo button is visible only when isUndoActive is true. Each tap runs the callback; the
    // handler does not dismiss the snackbar.
    binding.btnUndo.setVisible(isUndoActive)
    binding.btnUndo.setOnClickListener {
        callback()
    }

    _snackBar.show()
}

/**
 * Inflates with this group supplying layout params but without attaching, so the caller adds the
 * root itself. T is unchecked against the layout, so a wrong type fails with a cast error at the
 * call site.
 */
fun <T : ViewDataBinding> ViewGroup.bindingInflate(@LayoutRes resourceId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), resourceId, this, false)

/**
 * A null view and an INVISIBLE or GONE view all count as not visible.
 */
fun View?.isVisible(): Boolean = this?.run { visibility == View.VISIBLE } ?: false
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * false maps to GONE, not INVISIBLE. A null receiver does nothing.
 */
fun View?.setVisible(b: Boolean) {
    if (b) this?.setVisible() else this?.setGone()
}

fun View.setFocusChangeListener(hasFocus: ((View, Boolean) -> Unit)) {
    this.setOnFocusChangeListener { view, focused -> hasFocus(view, focused) }
}

/**
 * Replaces the spinner's single selection listener. The item comes from the adapter's getItem and
 * is null when the parent or its adapter is null. Clearing the selection is ignored.
 */
fun Spinner.setOnItemListener(select: ((item: Any?, position: Int) -> Unit)) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val item = parent?.adapter?.run { getItem(position) }
            select.invoke(item, position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/**
 * Forwards only page selections. Scroll progress and state changes are dropped, and each call adds
 * another listener.
 */
fun ViewPager.addOnPageSelectedListener(select: ((index: Int) -> Unit)) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) = select.invoke(position)

        override fun onPageScrollStateChanged(state: Int) = Unit
    })
}

/**
 * Only new selections are forwarded, so tapping the already selected tab does not call the
 * callback.
 */
fun TabLayout.addTabSelected(onTabSelect: ((tab: TabLayout.Tab?) -> Unit)) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelect.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
}

fun TextView.showStrikeThrough() {
    // OR keeps any paint flags already set.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("app:isStrike")
fun AppCompatTextView.isStrike(isTrike: Boolean) {
    // false leaves an existing strike-through in place, so a recycled view keeps it until it is
    // cleared elsewhere.
    if (isTrike){
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

/**
 * Returns the inflated view unattached, with layout params from this group.
 */
fun ViewGroup.inflate(@LayoutRes resourceId: Int): View =
    LayoutInflater.from(context).inflate(resourceId, this, false)

@BindingAdapter("show")
fun View.show(show: Boolean = true) {
    this.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The key listener accepts digits only, so the signed and decimal flags mainly affect the keyboard
 * shown. The length filter caps input at 10 characters.
 */
fun EditText.phoneNumber() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
    keyListener = DigitsKeyListener.getInstance("0123456789")
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
}

/**
 * Animates the view argument, not the receiver. It becomes VISIBLE first and then slides up from
 * one height below into place over 300 ms.
 */
fun View.slideUp(view: View) {
    view.visibility = View.VISIBLE
    val animate = TranslateAnimation(
        0f, // fromXDelta
        0f, // toXDelta
        view.height.toFloat(), // fromYDelta
        0f
    ) // toYDelta
    animate.duration = 300
    animate.fillAfter = true
    view.startAnimation(animate)
}

// slide the view from its current position to below itself
fun View.slideDown(view: View) {
    val animate = TranslateAnimation(
        0f, // fromXDelta
        0f, // toXDelta
        0f, // fromYDelta
        view.height.toFloat() // toYDelta
    )
    animate.duration = 300
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        // GONE is set only after the slide finishes, so the view stays visible while it moves.
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }
    })
    view.startAnimation(animate)
}


@BindingAdapter("isActive")
fun TextView.isActive(active: Boolean) {
    // A view already hidden by this adapter stays GONE even when active turns true, because it is
    // shown only if it is active and currently VISIBLE.
    if (active && visibility == View.VISIBLE){
        this.setVisible()
    }else{
        this.setGone()
    }
}

/** Lays the list out in one horizontal row. */
fun RecyclerView.setHorizantalLayoutManager() {
    // The list scrolls horizontally and is not reversed.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** Draws the given drawable between the rows of a vertical list. */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // If the drawable cannot be loaded, the decoration keeps the theme's default list divider.
    // Each call adds one more decoration, so calling it twice draws two dividers.
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
