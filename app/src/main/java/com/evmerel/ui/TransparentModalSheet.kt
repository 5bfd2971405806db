/*
 * A bottom sheet wrapper: the caller's requester view gets an open callback that expands the sheet
 * state, and the sheet is composed only while that state is visible. The header, the scrollable
 * content and the bottom-pinned footer all get the same close callback, which runs the dismiss
 * handler and then hides the sheet.
 */
package com.evmerel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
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
import kotlinx.coroutines.launch

@Composable
fun TransparentModalSheet(
    shape: Shape = RectangleShape,
    requesterView: (@Composable (onOpen: () -> Unit) -> Unit)? = null,
    header: (@Composable (onClose: () -> Unit) -> Unit)? = null,
    footer: (@Composable (onClose: () -> Unit) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    drawerRequesterView: (@Composable (onOpen: () -> Unit) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    content: @Composable (onClose: () -> Unit) -> Unit,
) {
    // Callers also name the requester view drawerRequesterView and onDismiss onClose.
    val requesterView: @Composable (onOpen: () -> Unit) -> Unit = drawerRequesterView ?: requesterView ?: {}
    // When both handlers are given, onDismiss wins over onClose; with neither, closing only hides
    // the sheet.
    val onDismiss = onDismiss ?: onClose
    // Refusing PartiallyExpanded means the sheet is either fully expanded or hidden, never half
    // open.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded },
    )
    val scope = rememberCoroutineScope()


    // The requester view is composed whether or not the sheet shows. Its open callback launches
    // expand, which makes isVisible true and brings ModalBottomSheet into composition.
    requesterView {
        scope.launch {
            modalSheetState.expand()
        }
    }

    // The dismiss handler fires before the hide animation starts, so callers see the close at
    // once.
    fun scopeClose() {
        onDismiss?.invoke()
        scope.launch {
            modalSheetState.hide()
        }.invokeOnCompletion {
            if (!modalSheetState.isVisible) {
                scope.launch {
                    modalSheetState.hide()
                }
            }

        }
    }
    // Once hide finishes, isVisible turns false and the sheet leaves composition, leaving only the
    // requester view.
    if (modalSheetState.isVisible) {


        // This covers scrim taps, back presses and swipe-downs, which bypass scopeClose.
        ModalBottomSheet(
            onDismissRequest = {
                onDismiss?.invoke()
                scope.launch {
                    modalSheetState.hide()
                }
            },
            sheetState = modalSheetState,
            shape = shape,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.7f),
        ) {
            if (header != null) {
                header { scopeClose() }
            }

            Box {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .then(if (footer != null) Modifier.padding(bottom = 88.dp) else Modifier),
                ) {
                    content { scopeClose() }
                }

                // Footer sabit altta
                if (footer != null) {
                    // The opaque background keeps scrolled content from showing through the pinned
                    // footer.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(EvmerelColors.white)
                            .padding(16.dp)
                    ) {
                        footer { scopeClose() }
                    }
                }
            }
        }
    }

}
