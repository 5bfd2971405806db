package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

import com.telnedex.evmerel.model.CmsWidgetModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class Collection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Starts as null, so nothing is drawn until setData runs.
     */
    private val dataFlow = MutableStateFlow<CmsWidgetModel?>(null)

    var onAllClicked = {}

    var onCollectionItemClicked: (String?) -> Unit = {}


    var parentIndex: Int = 0

    init {
        val composeView = ComposeView(context)
        addView(
            composeView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        composeView.setContent {
            val data by dataFlow.collectAsState()
            // Null titles are shown as empty strings.
            data?.let {
                CollectionWidget(
                    data = it,
                    parent = parentIndex,
                    title = it.subTitle ?: "",
                    header = it.title ?: "",
                    // Read the callbacks at click time so later assignments take effect
                    onAllClicked = { onAllClicked() },
                    onItemClicked = { collectionItem ->
                        onCollectionItemClicked(collectionItem.url)
                    }
                )
            }
        }
    }

    /**
     * parentIndex is not observed state. It is read only when a new model triggers recomposition,
     * and StateFlow drops a model equal to the current one. So changing only the index does not
     * redraw.
     */
    fun setData(cmsWidgetModel: CmsWidgetModel, parentIndex: Int) {
        dataFlow.value = cmsWidgetModel
        this.parentIndex = parentIndex
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }
}
