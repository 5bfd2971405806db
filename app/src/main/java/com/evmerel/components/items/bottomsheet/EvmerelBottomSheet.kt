package com.evmerel.components.items.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons
import kotlinx.coroutines.launch

/**
 * Evmerel Component: Evmerel Bottom Sheet
 * Deprecated components
 */
object EvmerelBottomSheet {

    @Deprecated(
        "Use EvmerelDrawer.Drawer instead",
        ReplaceWith("EvmerelDrawer.Drawer(drawerHeight = DrawerHeightType.FIX, header = DrawerHeaderType.Title(\"Title\"), requesterView = { showDrawer -> /* ... */ }, content = { onClose -> /* ... */ })")
    )
    @Composable
    fun EvmerelBottomDrawer(
        isFillMaxScreenRequired: Boolean? = false,
        statusBar: Boolean = true,
        headerTitle: String = "",
        titleSize: BottomSheetTitleSize,
        isHeaderRequired: Boolean,
        isBottomSpaceRequired: Boolean = false,
        isHeaderTitleCenter: Boolean = false,
        isLeftArrowRequired: Boolean = false,
        isRightIconButtonRequired: Boolean = false,
        isTopBarDividerRequired: Boolean = true,
        isFullMaxWidthRequired: Boolean = false,
        scrollState: ScrollState = rememberScrollState(),
        shape: RoundedCornerShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        requesterView: @Composable (showDrawer: () -> Unit) -> Unit,
        onDismiss: () -> Unit = {},
        content: @Composable (onClose: () -> Unit) -> Unit,
        sheetColor: Color = BottomSheetDefaults.containerColor
    ) {
        val scope = rememberCoroutineScope()
        // With skipPartiallyExpanded and PartiallyExpanded vetoed, the sheet only moves between
        // Hidden and Expanded, so a drag never settles half open.
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.PartiallyExpanded }
        )
        // requesterView is always composed; its showDrawer callback starts show() in the
        // composition's coroutine scope, because show() suspends while it animates.
        requesterView { scope.launch { state.show() } }

        // The state starts Hidden, so no sheet is composed until showDrawer runs, and the sheet
        // leaves composition once hide() finishes.
        if (state.isVisible) {
            // onDismiss runs first, before the hide animation starts, so callers are told of the
            // dismissal while the sheet is still on screen.
            ModalBottomSheet(
                onDismissRequest = {
                    onDismiss()
                    scope.launch { state.hide() }
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .then(if (isFillMaxScreenRequired == true) Modifier.fillMaxSize() else Modifier),
                sheetState = state,
                shape = shape,
                containerColor = sheetColor,
                dragHandle = null
            ) {
                // The arguments are positional and many share the Boolean type, so a change in
                // BottomDrawerContent's parameter order still compiles but swaps flags quietly.
                BottomDrawerContent(
                    statusBar,
                    headerTitle,
                    isHeaderRequired,
                    isHeaderTitleCenter,
                    isBottomSpaceRequired,
                    isLeftArrowRequired,
                    isRightIconButtonRequired,
                    isTopBarDividerRequired,
                    titleSize,
                    scope,
                    state,
                    onDismiss,
                    scrollState,
                    isFullMaxWidthRequired,
                    content
                )
            }
        }
    }

    @Deprecated(
        "Use EvmerelDrawer.Drawer instead",
        ReplaceWith("EvmerelDrawer.Drawer(drawerHeight = DrawerHeightType.FIX, header = DrawerHeaderType.Title(\"Title\"), requesterView = { showDrawer -> /* ... */ }, content = { onClose -> /* ... */ })")
    )
    @Composable
    fun EvmerelBottomDrawerDeprecated(
        isFillMaxScreenRequired: Boolean? = false,
        statusBar: Boolean = true,
        headerTitle: String = "",
        titleSize: BottomSheetTitleSize,
        evmerelIcon: EvmerelIcons? = null,
        isHeaderRequired: Boolean,
        isBottomSpaceRequired: Boolean = false,
        isHeaderTitleCenter: Boolean = false,
        isLeftArrowRequired: Boolean = false,
        isRightIconButtonRequired: Boolean = false,
        isRightActionButtonRequired: Boolean = true,
        isFullMaxWidthRequired: Boolean = false,
        isBottomSheetSwipeable: Boolean = false,
        bottomSheetType: BottomSheetLayout = BottomSheetLayout.DEFAULT,
        scrollState: ScrollState = rememberScrollState(),
        shape: RoundedCornerShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        requesterView: @Composable (showDrawer: () -> Unit) -> Unit,
        onDismiss: () -> Unit = {},
        content: @Composable (onClose: () -> Unit) -> Unit,
        sheetColor: Color = BottomSheetDefaults.containerColor
    ) {
        val scope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { !isBottomSheetSwipeable && it != SheetValue.PartiallyExpanded }
        )
        // showDrawer starts show() in the composition's coroutine scope, since show() suspends
        // while it animates.
        requesterView { scope.launch { state.show() } }

        // No sheet is composed while the state is Hidden; it leaves composition once hide()
        // finishes.
        if (state.isVisible) {
            // isFillMaxScreenRequired is nullable, so only an explicit true fills the screen; null
            // acts like false.
            ModalBottomSheet(
                onDismissRequest = {
                    onDismiss()
                    scope.launch { state.hide() }
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .then(if (isFillMaxScreenRequired == true) Modifier.fillMaxSize() else Modifier),
                sheetState = state,
                shape = shape,
                containerColor = sheetColor,
                dragHandle = null
            ) {
                // The arguments are positional, with a different order than in EvmerelBottomDrawer,
                // so match them to BottomDrawerDeprecatedContent's parameters before moving any.
                BottomDrawerDeprecatedContent(
                    statusBar,
                    headerTitle,
                    isHeaderRequired,
                    isRightIconButtonRequired,
                    isBottomSpaceRequired,
                    isLeftArrowRequired,
                    isRightActionButtonRequired,
                    evmerelIcon,
                    titleSize,
                    bottomSheetType,
                    scope,
                    state,
                    onDismiss,
                    isBottomSheetSwipeable,
                    scrollState,
                    isFullMaxWidthRequired,
                    content
                )
            }
        }
    }
}
