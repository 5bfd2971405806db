/*
 * Wraps the Material 3 ModalBottomSheet with no drag handle, in three overloads. One draws a
 * header over vertically scrolling content that is pushed down by a top padding. Another stacks
 * the header, a 1 dp divider and unscrolled content in a column. The third accepts many
 * alternative parameter names and resolves each group to its first non-null value or a default. It
 * then forwards to one of the other two, depending on whether a header height was given.
 */
package com.evmerel.ui.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors

/**
 * Overlay layout: inside the Box the header is drawn after the scrolling column, so it sits on top
 * at the top-start corner and does not move while the column scrolls beneath it. topPadding should
 * be at least the header's height, or the first content rows start hidden under the header. With
 * the default 80.dp, content begins 80 dp down.
 */
@Composable
fun BaseSheetWithoutPin(
    topPadding: Dp = 80.dp,
    modifier: Modifier = Modifier,
    shape: Shape,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    onDismiss: () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
    header: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // dragHandle is an empty lambda, so the sheet shows no handle above its content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {},
    ) {
        // The interop connection also reports the column's nested scrolling to an enclosing
        // Android View that supports nested scrolling.
        Box(
            modifier =
                Modifier.nestedScroll(
                    rememberNestedScrollInteropConnection()
                )
        ) {
            // Content
            Column(
                modifier =
                    Modifier.verticalScroll(scrollState)
                        .padding(top = topPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { content() }

            // Header stays fixed
            header?.invoke()
        }
    }
}

/**
 * Stacked layout: no scroll modifier is applied here, so content taller than the sheet only
 * scrolls if the content itself adds scrolling.
 */
@Composable
fun BaseSheetWithoutPin(
    modifier: Modifier = Modifier,
    shape: Shape,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    onDismiss: () -> Unit,
    header: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {},
    ) {
        Column(
            verticalArrangement = Arrangement.Top, // Arrange items from top
            horizontalAlignment = Alignment.Start,
        ) {
            // The header and the divider below it are drawn only when a header is given. With
            // header null, the content starts at the very top of the sheet.
            header?.let {
                it()
            }

            header?.let {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = EvmerelComponent.borderDefaultColors.divider,
                )
            }

            content()
        }
    }
}

/**
 * The same two sheets as their callers name the parts: any of the shape, state, colour, dismiss
 * and header names below stands for the one above. With a header height (topPadding or heightIn)
 * the header stays fixed over scrolling content, else it is stacked above the content.
 */
@Composable
fun BaseSheetWithoutPin(
    topPadding: Dp? = null,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    shapes: Shape? = null,
    topShape: Shape? = null,
    sheetState: SheetState? = null,
    state: SheetState? = null,
    bottomState: SheetState? = null,
    containerColor: Color? = null,
    backgroundColor: Color? = null,
    shapeColor: Color? = null,
    color: Color? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onCloseRequest: (() -> Unit)? = null,
    closeClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    topBar: @Composable (() -> Unit)? = null,
    topAppBar: @Composable (() -> Unit)? = null,
    toolbar: @Composable (() -> Unit)? = null,
    topBarContent: @Composable (() -> Unit)? = null,
    sheetTopBar: @Composable (() -> Unit)? = null,
    heightIn: Dp? = null,
    contentBody: @Composable (ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Each alias group resolves to its first non-null argument in the listed order. For example,
    // passing both shape and topShape uses shape, and passing none of the three gives
    // RectangleShape.
    val sheetShape = shape ?: shapes ?: topShape ?: RectangleShape
    // rememberModalBottomSheetState is called only when none of the three state aliases is passed.
    val state0 = sheetState ?: state ?: bottomState ?: rememberModalBottomSheetState()
    val color0 = containerColor ?: backgroundColor ?: shapeColor ?: color ?: EvmerelColors.lightest
    // dismiss stays null when no callback alias is passed. The lambdas forwarded below then do
    // nothing on a dismiss request.
    val dismiss = onDismiss ?: onDismissRequest ?: onCloseClick ?: onCloseRequest ?: closeClick ?: onClick
    val header0 = header ?: topBar ?: topAppBar ?: toolbar ?: topBarContent ?: sheetTopBar
    // contentBody takes precedence over the trailing content lambda, whose default is empty.
    val content0 = contentBody ?: content
    val headerHeight = topPadding ?: heightIn
    // topPadding takes precedence over heightIn, and either one selects the fixed-header overlay.
    // For example, heightIn = 56.dp starts the content 56 dp down, beneath the header. With
    // neither value, the stacked layout with a divider is used.
    if (headerHeight != null) {
        // A new scroll state is remembered here because this overload takes none from its caller.
        BaseSheetWithoutPin(headerHeight, modifier, sheetShape, state0, color0, { dismiss?.invoke() }, rememberScrollState(), header0, content0)
    } else {
        BaseSheetWithoutPin(modifier, sheetShape, state0, color0, { dismiss?.invoke() }, header0, content0)
    }
}
