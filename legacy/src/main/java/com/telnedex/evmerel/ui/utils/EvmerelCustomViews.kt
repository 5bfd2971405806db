/*
 * Shows app-styled feedback: showAlert wraps a CustomEvmerelAlert in an AlertDialog, and
 * showEvmerelSnackBar puts an inflated toast layout inside a Material Snackbar. The dialog path
 * turns the alert's single click listener into a button action and a close action, each ending in
 * dismiss. Every snackbar overload, the View extensions included, ends in the seven-parameter
 * showEvmerelSnackBar. That function sets the icon, text, text colour and AlertType background,
 * then adjusts margins and gravity before showing.
 */
package com.telnedex.evmerel.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.CustomDialogBinding
import com.telnedex.evmerel.databinding.LayoutCustomToastBinding
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.toPx

/**
 * type takes the CustomEvmerelAlert int constants, not AlertType. A null gravity leaves the window
 * gravity unchanged, but the default 0 is applied.
 */
fun showAlert(
    context: Context,
    btnText: String,
    descText: String,
    type: Int = CustomEvmerelAlert.SUCCESS,
    gravity: Int? = 0,
    onClick: () -> Unit
) {
    val builder = AlertDialog.Builder(context)
    val binding = CustomDialogBinding.inflate(LayoutInflater.from(context))
    builder.setView(binding.root)
    binding.dialogView.btnText = btnText
    binding.dialogView.descText = descText
    // This goes through the alertType setter, so the background colour is applied at once. The
    // parameter is an Int, so an AlertType value cannot be passed here.
    binding.dialogView.alertType = type
    val dialog = builder.create()
    // The alert forwards clicks from its children with the child as it. The button runs onClick
    // before dismissing, the close icon only dismisses, and any other id is ignored.
    binding.dialogView.setOnClickListener {
        when (it.id) {
            R.id.btnAlert -> {
                onClick()
                dialog.dismiss()
            }
            R.id.icAlertClose -> {
                dialog.dismiss()
            }
        }
    }
    dialog.show()
    // Gravity is set on the dialog's window after show(), and only when the window is not null.
    gravity?.let { dialog.window?.setGravity(it) }
}

fun showEvmerelSnackBar(
    view: View, msg: String,
    iconDrawable: Drawable?=null,
    gravity:Int = Gravity.BOTTOM,
    duration:Int = Snackbar.LENGTH_SHORT,
    type: AlertType = AlertType.SUCCESS,
    color: Int? = null
) {
    val binding = LayoutCustomToastBinding.inflate(LayoutInflater.from(view.context))
    // The Snackbar's own text is empty; the visible message comes from the custom layout added
    // below.
    val snackbar = Snackbar.make(view, "", duration)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    // Zero padding lets the custom layout reach the bar's edges.
    snackbarLayout.setPadding(0, 0, 0, 0)
    if (iconDrawable != null) {
        binding.ivIconToastMsg.setImageDrawable(iconDrawable)
        binding.ivIconToastMsg.show(true)
    }
    else {
        binding.ivIconToastMsg.show(false)
    }
    binding.tvToastMsg.text = msg
    // A null color leaves the layout's own text colour.
    color?.let { binding.tvToastMsg.setTextColor(it) }
    // SUCCESS has no branch of its own and takes the else colour.
    when (type) {
        AlertType.WARNING -> {
            binding.rootSnackBar.setBackgroundColor(
                view.context.getMyColor(
                    R.color.morigold
                )
            )
        }
        AlertType.ERROR -> {
            binding.rootSnackBar.setBackgroundColor(
                view.context.getMyColor(
                    R.color.cinnabar
                )
            )
        }
        else -> {
            binding.rootSnackBar.setBackgroundColor(
                view.context.getMyColor(
                    R.color.niagara
                )
            )
        }
    }
    snackbarLayout.addView(binding.root)
    // The class of the layout params depends on the parent the Snackbar attached to. Only
    // FrameLayout and CoordinatorLayout params are changed; any other kind keeps its margins and
    // gravity.
    when (snackbar.view.layoutParams) {
        is FrameLayout.LayoutParams -> {
            val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
            // The left, top and right margins are 16 converted by toPx, and the bottom margin is
            // 0.
            params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
            params.gravity = gravity
            // Assigning the params back makes the view lay out again with them.
            snackbar.view.layoutParams = params
        }
        is CoordinatorLayout.LayoutParams -> {
            val params = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(16.toPx(), 16.toPx(), 16.toPx(), 0)
            params.gravity = gravity
            snackbar.view.layoutParams = params
        }
    }
    snackbar.show()
}

/** The same snackbar for callers that name the type alertType; color is the message colour. */
fun showEvmerelSnackBar(
    view: View, text: String,
    iconDrawable: Drawable? = null,
    gravity: Int = Gravity.BOTTOM,
    color: Int? = null,
    duration: Int = Snackbar.LENGTH_SHORT,
    alertType: AlertType
) = showEvmerelSnackBar(view, text, iconDrawable, gravity, duration, alertType, color)

/**
 * The named alertType argument matches only the overload that takes color before duration, which
 * then reorders the arguments for the main function.
 */
fun showEvmerelSnackBar(view: View, text: String, length: Int, alertType: AlertType) =
    showEvmerelSnackBar(view, text, duration = length, alertType = alertType)

/**
 * This passes Gravity.BOTTOM, the same value as the default.
 */
fun showEvmerelSnackBar(binder: View, message: String, type: AlertType) =
    showEvmerelSnackBar(binder, message, gravity = Gravity.BOTTOM, type = type)

/**
 * Java callers reach this extension under this name. The color argument is left null.
 */
@JvmName("showEvmerelSnackBarOnView")
fun View.showEvmerelSnackBar(
    message: String,
    iconDrawable: Drawable? = null,
    gravity: Int = Gravity.BOTTOM,
    duration: Int = Snackbar.LENGTH_SHORT,
    alertType: AlertType = AlertType.SUCCESS
) = showEvmerelSnackBar(this, message, iconDrawable, gravity, duration, alertType)

/**
 * Without this name, the extension would compile to the same JVM signature, (View, String,
 * AlertType), as the top-level overload above.
 */
@JvmName("showEvmerelSnackBarOnViewTyped")
fun View.showEvmerelSnackBar(message: String, type: AlertType) =
    showEvmerelSnackBar(this, message, gravity = Gravity.BOTTOM, type = type)
