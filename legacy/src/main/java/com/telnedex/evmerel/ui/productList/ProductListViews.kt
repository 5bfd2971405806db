package com.telnedex.evmerel.ui.productList

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs the block on the main thread after the delay. */
fun handlerMainLooper(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/** Sets the layout manager, adapter and, when given, the item decoration of the list. */
fun initRecyclerView(
    rv: RecyclerView?,
    lm: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>?,
    decoration: RecyclerView.ItemDecoration?
) {
    rv ?: return
    rv.layoutManager = lm
    rv.adapter = adapter
    decoration?.let { rv.addItemDecoration(it) }
}

/** A short press animation of the listing's sort and filter buttons. */
fun View.animateButtonForProductList() {
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80).start()
    }.start()
}

/** Fades the view in when show is true, otherwise hides it. */
fun View.animateViewForShow(show: Boolean = true) {
    if (show) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(200).start()
        }
    } else {
        visibility = View.GONE
    }
}
