/*
 * Hosts a Compose NewArrivals widget inside a classic FrameLayout so view-based screens can show
 * it. setData turns a CmsWidgetModel into NewArrivalsWidgetData and writes it to a StateFlow that
 * the ComposeView collects, so each accepted update recomposes the content. Click and favourite
 * events leave through the three callback properties, which are read when the event fires, so they
 * can be assigned before or after setData.
 */
package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.telnedex.evmerel.model.CmsWidgetModel
import kotlinx.coroutines.flow.MutableStateFlow

class NewArrivalsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val dataFlow = MutableStateFlow<NewArrivalsWidgetData?>(null)

    var parentIndex: Int = 0

    var onItemClicked: (url: String) -> Unit = {}

    var onAllClicked: () -> Unit = {}

    var onFav: (isFav: Boolean, position: Int) -> Unit = { _, _ -> }

    init {
        ComposeView(context).also {
            addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            it.setContent {
                val data by dataFlow.collectAsState()

                // Nothing is drawn while the flow holds null; inside run, this.parentIndex is the
                // data's own parentIndex, not the view's property.
                data?.run {
                    NewArrivals(
                        newProductCount = count,
                        items = items,
                        parentIndex = this.parentIndex,
                        { onAllClicked.invoke() },
                        { onItemClicked.invoke(it) },
                        { position, isFav -> onFav.invoke(isFav, position) }
                    )
                }
            }
        }
    }

    /**
     * A null model becomes null and clears a shown widget, while a model whose items equal the
     * current ones leaves data and parentIndex untouched.
     */
    fun setData(data: CmsWidgetModel?, parentIndex: Int) {
        data?.run {
            NewArrivalsWidgetData.from(this, parentIndex)
        }.let {
            // Only push new data (and its index) when the product list actually changed
            if (dataFlow.value?.items != it?.items) {
                dataFlow.value = it
                this.parentIndex = parentIndex
            }
        }
    }
}
