package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class Gender @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val state: MutableStateFlow<CmsWidgetModel?> = MutableStateFlow(null)
    var clickEventHandler: (HomePageAdapter.Companion.ClickEvent) -> Unit = {}
    var parentIndex = 0

    init {
        val composeView = ComposeView(context).apply {
            this@Gender.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Items clicked inside the widget are sent through this channel
        val click: Channel<GenderItemData.GenderItemDataItem> = Channel()
        composeView.setContent {
            // Runs once for the life of the composition, so recomposition never starts a second
            // collector. Channel() has no buffer: each send from the widget waits until this loop
            // takes it.
            LaunchedEffect(Unit) {
                click.receiveAsFlow().collect { clickData ->
                    handleClickEvent(clickData)?.let(clickEventHandler)
                }
            }

            val data = state.collectAsState()
            "Data: ${data.value}".logw()
            // Nothing is drawn while the model or its items are null.
            data.value?.items?.let {
                GenderWidget(
                    genderData = it.map {
                        GenderItemData.GenderItemDataItem(
                            id = it.id,
                            image = it.image,
                            text = it.text,
                            type = it.type,
                            url = it.url
                        )
                    },
                    click = click,
                    parentPosition = parentIndex
                )
            }
        }
    }

    /**
     * Items without a url give null, and the click is then dropped.
     */
    fun handleClickEvent(clickData: GenderItemData.GenderItemDataItem): HomePageAdapter.Companion.ClickEvent? {
        return clickData.url?.let {
            HomePageAdapter.Companion.ClickEvent.UrlClick(
                it
            )
        }
    }

    /**
     * parentIndex is read by the recomposition that the new state value schedules.
     */
    fun setData(data: CmsWidgetModel?, parentIndex: Int) {
        state.value = data
        this.parentIndex = parentIndex
    }
}
