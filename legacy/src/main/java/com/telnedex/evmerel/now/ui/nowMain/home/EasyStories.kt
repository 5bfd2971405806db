/*
 * Builder, injected with the activity context, builds a viewer over a story list; showStories
 * opens a full-screen dialog whose single ImageView Glide refills on each tap until the list ends.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Full-screen story viewer: shows one story image at a time from the given position; a tap moves
 * to the next story and the viewer closes after the last one.
 */
class EasyStories private constructor(
    private val context: Context,
    private val storiesList: List<Any>
) {

    fun showStories(position: Int) {
        // An index outside the list, including any index of an empty list, opens nothing.
        if (position !in storiesList.indices) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // current is captured by the click listener, so each dialog keeps its own place: from
        // position 5 of 7 the first tap shows index 6 and the second closes.
        var current = position
        Glide.with(context).load(storiesList[current]).into(imageView)
        imageView.setOnClickListener {
            current++
            if (current < storiesList.size) {
                Glide.with(context).load(storiesList[current]).into(imageView)
            } else {
                dialog.dismiss()
            }
        }
        dialog.setContentView(imageView)
        dialog.show()
    }

    class Builder @Inject constructor(@ActivityContext private val context: Context) {
        /**
         * Stays empty if setStoriesList is never called, so that viewer opens for no position.
         */
        private var storiesList: List<Any> = emptyList()

        fun setStoriesList(storiesList: List<Any>): Builder {
            this.storiesList = storiesList
            return this
        }

        fun build(): EasyStories = EasyStories(context, storiesList)
    }
}
