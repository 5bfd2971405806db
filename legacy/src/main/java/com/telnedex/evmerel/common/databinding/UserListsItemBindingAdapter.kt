/*
 * Styles a row in a selectable user list. One adapter swaps the row's background between
 * green-bordered and gray-bordered rounded drawables, and the other swaps its icon between checked
 * and unchecked. Both take a nullable Boolean where only true selects, so false and null give the
 * same unselected look.
 */
package com.telnedex.evmerel.common.databinding

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telnedex.evmerel.R
import kotlin.jvm.JvmStatic

object UserListsItemBindingAdapter {
    @BindingAdapter("changeItemBackgroundForSelectedMode")
    @JvmStatic
    fun changeItemBackgroundForSelectedMode(view: View, selectedMode: Boolean?) {
        // Comparing with == true sends a null bound value to the else branch.
        if (selectedMode == true) {
            view.background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_green_border_with_radius_white_background)
        } else {
            view.background =
                    ContextCompat.getDrawable(view.context, R.drawable.bg_gray_border_white_inside_with_radius)
        }
    }

    @BindingAdapter("changeSelectedIconForUserListsItem")
    @JvmStatic
    fun changeSelectedIconForUserListsItem(imageView: ImageView, isSelected: Boolean?) {
        if (isSelected == true) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_userlist_checked))
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_userlist_uncheck))
        }
    }
}
