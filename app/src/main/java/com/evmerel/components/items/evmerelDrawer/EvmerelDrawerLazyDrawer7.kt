/*
 * Shows a Material 3 bottom-sheet drawer inside a full-screen box, with a dim overlay behind it
 * while it is expanded. The drawer's height comes from drawerHeight: FULL fills the screen, and
 * the other types are capped at the screen height minus a free gap at the top. The content lambda
 * gets two callbacks. One hands back its LazyListState, which is stored in providedListState. The
 * other runs onClose and then collapses the sheet.
 */
package com.evmerel.components.items.evmerelDrawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Material 3 sheet APIs used here are experimental, so the opt-in covers the whole class.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EvmerelDrawerLazyDrawer7(
    private val bsState: SheetState,
    private val scope: CoroutineScope,
    private val round: Dp,
    private val sheetScaffoldState: BottomSheetScaffoldState,
    private val atTop: State<Boolean>,
    private val drawerHeight: DrawerHeightType,
    private val topTransparentPadding: Dp,
    private val innerPadding: PaddingValues,
    private val headerComposable: @Composable () -> Unit,
    private val content: @Composable ((lazyListState: LazyListState) -> Unit, onClose: () -> Unit) -> Unit,
    private val onClose: (() -> Unit)?,
    private val providedListState: MutableState<LazyListState>
) {
    @Composable
    fun Content() {
        val parentModifier = Modifier
            .fillMaxSize()

        // heightMod is the space kept free above the drawer. For an 800dp screen, MAX caps the
        // drawer at 736dp, and FIX with a 120dp padding caps it at 680dp. FULL's 0dp is never
        // read, because FULL uses fillMaxHeight instead.
        val heightMod = when (drawerHeight) {
            // top transparent padding limits the height
            DrawerHeightType.FIX -> topTransparentPadding

            // max drawer leaves 64.dp free at the top
            DrawerHeightType.MAX -> 64.dp

            // drawer will be fullscreen
            DrawerHeightType.FULL -> 0.dp
        }
        // This is read from the current configuration, so the cap follows rotation and window
        // resizes.
        val screenHeight =
            LocalConfiguration.current.screenHeightDp.dp

        // heightIn only sets a maximum, so a short drawer keeps its own smaller height.
        val drawerHeightMod = when (drawerHeight) {
            DrawerHeightType.FULL -> Modifier.fillMaxHeight()
            else -> Modifier
                .heightIn(max = screenHeight - heightMod)
        }

        // The padding comes after the background, so the background colour also fills the padded
        // area.
        val drawerParentModifier = drawerHeightMod
            .fillMaxWidth()
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(innerPadding)


        Box(modifier = parentModifier) {
            // dim overlay while the sheet is shown; tapping it collapses the sheet
            if (bsState.currentValue == SheetValue.Expanded) {
                // The overlay is placed before the scaffold in the Box, so it is drawn beneath the
                // sheet. It shows through only because the scaffold's container is transparent.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EvmerelComponent.backgroundDefaultColors.overlay)
                        .clickable(
                            interactionSource = remember {
                                // The remembered source with indication set to null makes taps on
                                // the overlay show no ripple.
                                MutableInteractionSource()
                            }, indication = null
                        ) {
                            scope.launch {
                                // partialExpand is a suspend call, so it needs the scope. With a
                                // peek height of 0dp, it hides the sheet completely.
                                bsState.partialExpand()
                            }
                        }
                )
            }

            // There is no drag handle and a zero peek height. Swiping is enabled only while atTop
            // reads true, so a drag inside the list scrolls the list rather than moving the sheet.
            BottomSheetScaffold(
                sheetDragHandle = null,
                sheetContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = drawerParentModifier

                    ) {
                        headerComposable()

                        // FIX gives the inner column no weight, so it wraps its content. The other
                        // types give it the height left below the header, which is bounded by
                        // fillMaxHeight or heightIn.
                        val columnModifier = when (drawerHeight) {
                            // no weight, the content keeps its own height
                            DrawerHeightType.FIX -> Modifier

                            // default -> weight will be used
                            else -> Modifier.weight(1f, fill = true)

                        }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = columnModifier.fillMaxWidth()
                        ) {
                            // Each call to the first callback replaces the stored LazyListState,
                            // so anything reading providedListState sees the latest one.
                            content(
                                // keep the list state provided by the content
                                { providedLazyListState ->
                                    providedListState.value = providedLazyListState
                                },
                                {
                                    // A null onClose is skipped. The collapse is launched only
                                    // after onClose has returned.
                                    onClose?.invoke()
                                    scope.launch {
                                        bsState.partialExpand()
                                    }
                                }
                            )
                        }
                    }
                },
                scaffoldState = sheetScaffoldState,
                sheetPeekHeight = 0.dp,
                sheetShape = RoundedCornerShape(round, round, 0.dp, 0.dp),
                sheetSwipeEnabled = atTop.value,
                containerColor = Color.Transparent
            ) {}
        }

    }
}
