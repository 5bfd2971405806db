/*
 * Shows a modal bottom sheet that a caller-supplied requester view opens, with an optional header
 * and footer around scrolling content. One remembered sheet state is shared by everything: the
 * requester's click expands it, and the header, content and footer each get a callback that hides
 * it through closeSheet. A user dismissal hides it too. The sheet is composed only while its state
 * reports visible, and it never rests half open.
 */
package com.evmerel.now.core.ui.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Modal bottom sheet that skips the partially expanded state, with a configurable
 * [shape] and a transparent container color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransparentModalSheet(
    shape: Shape = RectangleShape,
    requesterView: @Composable (onClick: () -> Unit) -> Unit,
    header: (@Composable (onClick: () -> Unit) -> Unit)? = null,
    footer: (@Composable (onClick: () -> Unit) -> Unit)? = null,
    content: @Composable ((onClick: () -> Unit) -> Unit)
) {
    // Rejecting PartiallyExpanded here, along with skipPartiallyExpanded, means the sheet only
    // ever moves between hidden and expanded.
    val openSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    // expand and hide suspend, so they need this scope, which is cancelled when the composable
    // leaves composition.
    val scope = rememberCoroutineScope()

    // The requester view is composed outside the visibility check, so its click can open a sheet
    // that is not shown yet.
    requesterView {
        scope.launch { openSheet.expand() }
    }

    if (openSheet.isVisible) {
        ModalBottomSheet(
            onDismissRequest = { scope.launch { openSheet.hide() } },
            sheetState = openSheet,
            shape = shape,
            containerColor = Color.Transparent
        ) {
            // Header
            header?.invoke { scope.closeSheet(openSheet) }

            // The Box lets the footer overlay the bottom of the scrolling content instead of
            // following after it.
            Box {
                // Content
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .then(
                            if (footer != null) Modifier.padding(bottom = 88.dp)
                            else Modifier
                        )
                ) {
                    // When a footer exists, the 88 dp bottom padding keeps the last items from
                    // being hidden under it.
                    content.invoke { scope.closeSheet(openSheet) }
                }

                // Footer
                footer?.let {
                    // The white background keeps scrolled content from showing through the footer
                    // on the transparent container.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(color = EvmerelColors.white)
                            .padding(16.dp)
                    ) {
                        footer.invoke { scope.closeSheet(openSheet) }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.closeSheet(openSheet: SheetState) {
    // invokeOnCompletion runs when this hide ends, whether it completed or was cancelled. If the
    // sheet then reports not visible, a second hide is launched in the same scope.
    launch {
        openSheet.hide()
    }.invokeOnCompletion {
        if (!openSheet.isVisible) {
            launch { openSheet.hide() }
        }
    }
}
