/*
 * Builds each circle as a 64 dp ImageView in code and lets Glide load the story entry into it,
 * circle-cropped; a tap passes the view and its adapter position to the listener from
 * setStartStoryListener.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The row of story circles: each story shows as a round image; a tap starts the stories from it.
 */
class CirclesAdapter(
    private val context: Context,
    private val storiesList: List<Any>
) : RecyclerView.Adapter<CirclesAdapter.CircleViewHolder>() {

    /**
     * Null until set, so earlier taps do nothing.
     */
    private var startStoryListener: ((View, Int) -> Unit)? = null

    fun setStartStoryListener(listener: (v: View, position: Int) -> Unit) {
        startStoryListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        // Converts 64 dp to pixels: density 2.75 gives 176 px, and toInt truncates any fraction.
        val size = (64 * context.resources.displayMetrics.density).toInt()
        val imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFFDDDDDD.toInt())
            }
        }
        return CircleViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        Glide.with(context).load(storiesList[position])
            .apply(RequestOptions.circleCropTransform())
            .into(holder.imageView)
        // The position is read at tap time rather than bind time, so it follows item moves; it is
        // NO_POSITION (-1) while the holder has no adapter position.
        holder.imageView.setOnClickListener { v ->
            startStoryListener?.invoke(v, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = storiesList.size

    class CircleViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
