/*
 * Wraps the Material 3 ModalBottomSheet in three composables that share a layout: a full-width
 * column padded above the navigation bar, with the sheet's own drag handle replaced. BaseSheet
 * draws a bar-shaped divider above the caller's content and accepts several alternative dismiss
 * callbacks. BaseSheetWithHeader takes a caller-chosen shape and an optional header slot.
 * LockedBaseSheet cannot be closed by the user: swipe-to-hide, the back button and outside dismiss
 * requests are all ignored.
 */
package com.evmerel.ui.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors

@Composable
fun BaseSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    onDismiss: (() -> Unit)? = null,
    sheetState: SheetState? = null,
    onDismissRequest: (() -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {

    // Only the first non-null dismiss callback runs, in the order onDismiss, onDismissRequest,
    // onDismissed, onCloseClick. For example, if only onDismissed and onCloseClick are given,
    // onDismissed is called. If all four are null, no callback runs. A non-null sheetState takes
    // precedence over state.
    ModalBottomSheet(
        onDismissRequest = { (onDismiss ?: onDismissRequest ?: onDismissed ?: onCloseClick)?.invoke() },
        sheetState = sheetState ?: state,
        containerColor = containerColor,
        shape = RectangleShape,
        properties = properties,
        dragHandle = {},
        modifier = modifier
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The divider is 48 dp wide and 4 dp thick, with 8 dp of top padding, and is centered
            // by the column's alignment.
            HorizontalDivider(
                modifier = Modifier
                    .width(48.dp)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(2.dp)),
                thickness = 4.dp,
                color = EvmerelComponent.backgroundDefaultColors.primary,
            )


            // Content is laid out in the column's scope, so it inherits the horizontal centering
            // and the 16 dp side and bottom padding.
            content()
        }

    }
}


/**
 * The column has no padding here, so the header and content can reach the sheet's edges. The shape
 * has no default and must be passed by the caller.
 */
@Composable
fun BaseSheetWithHeader(
    modifier: Modifier = Modifier,
    shape: Shape,
    state: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    onDismiss: () -> Unit,
    header: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = containerColor,
        shape = shape,
        dragHandle = {},
        modifier = modifier
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The header is drawn above the content and is skipped when null.
            header?.invoke()

            content()
        }
    }
}


@Composable
fun LockedBaseSheet(
    modifier: Modifier = Modifier,
    containerColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit
) {
    val scope = rememberCoroutineScope()

    // Rejecting the change to Hidden blocks every move to the hidden state, so drags and scrim
    // taps cannot close the sheet. skipPartiallyExpanded makes it open fully expanded.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value ->

            value != SheetValue.Hidden
        }
    )

    val visible = state.isVisible
    // The empty handler consumes back presses only while the sheet is visible; at other times back
    // is handled elsewhere.
    BackHandler(enabled = visible) { }

    ModalBottomSheet(
        onDismissRequest = { /* no-op: kapatmayı engelle */ },
        sheetState = state,
        containerColor = containerColor,
        shape = RectangleShape,
        properties = properties,
        dragHandle = null,
        modifier = modifier
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The handle-like divider here is 3 dp thick and uses the inverse foreground color.
            HorizontalDivider(
                modifier = Modifier
                    .width(48.dp)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(2.dp)),
                thickness = 3.dp,
                color = EvmerelComponent.foregroundInverseColors.tertiary
            )

            content()
        }
    }
}
