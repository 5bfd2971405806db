package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.telnedex.evmerel.model.CmsWidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Compose host for the inspiration widget; it shows nothing until setData supplies a model.
 */
class Inspiration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var parentIndex: Int = 0
    /**
     * Callbacks default to no-ops, so a click before the host assigns one does nothing.
     */
    var onFavClicked: (Int) -> Unit = {}
    var onInspirationItemClicked: (com.telnedex.evmerel.model.InspirationItem) -> Unit = {}
    var onAllClicked: () -> Unit = {}
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val modelState = MutableStateFlow<CmsWidgetModel?>(null)

    init {
        val composeView = ComposeView(context)
        addView(
            composeView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        composeView.setContent {
            // Collecting the flow as state recomposes the content each time setData replaces the
            // model.
            val modelStateValue = modelState.collectAsState()
            ("Data: ${modelStateValue.value?.subTitle} ${modelStateValue.value?.title}").print()
            // The initial null model renders an empty view.
            modelStateValue.value?.let {
                InspirationWidget(
                    it,
                    parentIndex,
                    it.subTitle ?: "",
                    it.title ?: "",
                    onAllClicked,
                    // Reads the current callback on each click
                    { inspItem -> onInspirationItemClicked(inspItem) }
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Work launched in this scope stops once the view leaves the window.
        coroutineScope.cancel()
    }

    fun setData(cmsWidgetModel: CmsWidgetModel, parentIndex: Int) {
        modelState.value = cmsWidgetModel
        this.parentIndex = parentIndex
    }
}
