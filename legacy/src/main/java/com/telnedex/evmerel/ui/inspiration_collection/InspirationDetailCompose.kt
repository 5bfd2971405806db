package com.telnedex.evmerel.ui.inspiration_collection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class InspirationDetailCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var onFavorited: (productId: Int, addFavorite: Boolean) -> Unit = { productId, addFavorite -> }
    var itemClick: (productUrl: String) -> Unit = {}
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    var onBack: (() -> Unit) = {}
    private val uiState = MutableStateFlow<InspirationDetailUiState?>(null)

    init {
        val composeView = ComposeView(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        composeView.setContent {
            // Nothing is drawn until setData supplies a non-null state.
            val state by uiState.collectAsState()
            state?.let {
                // The callbacks are read only when this recomposes, so set them before setData;
                // later reassignment takes effect on the next state change.
                InspirationDetailWidget(
                    uiState = it,
                    onBackClick = onBack,
                    itemClick = itemClick,
                    onFavorited = onFavorited
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    fun setData(uiState: InspirationDetailUiState) {
        // StateFlow skips a value equal to the current one, so re-sending an equal state does not
        // recompose.
        this.uiState.value = uiState
    }

}
