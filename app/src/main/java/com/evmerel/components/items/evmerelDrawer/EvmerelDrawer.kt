/*
 * Provides two bottom-sheet composables that show the caller's header and content and open when
 * the caller invokes the openSheet lambda passed to requesterView. Drawer composes a
 * ModalBottomSheet only while a local boolean is true, and removes it by clearing that boolean.
 * LazyDrawer puts a BottomSheetScaffold inside a Dialog that is driven purely by the sheet state.
 * Its content reports its LazyListState so the sheet can be swiped only while the list is at its
 * top, and the host window's status bar is tinted while the sheet is shown. Both hand header and
 * content an onClose lambda that fires onDismiss before closing.
 */
package com.evmerel.components.items.evmerelDrawer

import android.app.Activity
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * EvmerelDrawer - Modern BottomSheet implementation using Material3
 */
object EvmerelDrawer {

    /**
     * Standard BottomSheet - requesterView'e verilen openSheet ile ModalBottomSheet olarak açılır.
     * scrollable:true ise içerik kendi scroll'unu yönetir.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal @Composable fun Drawer(
        heightType: DrawerHeightType = DrawerHeightType.FIX,
        headerType: DrawerHeaderType = DrawerHeaderType.NONE,
        headerContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        headerSize: DrawerHeaderSize = DrawerHeaderSize.MEDIUM,
        contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
        topPadding: Dp = 0.dp,
        scrollable: Boolean = false,
        isDismissible: Boolean = false,
        hasCustomHeader: Boolean = false,
        showDragHandle: Boolean = true,
        testIdentifier: String = "",
        onOpened: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        scrollState: ScrollState = rememberScrollState(),
        requesterView: @Composable (openSheet: () -> Unit) -> Unit,
        onDismissRequest: () -> Unit = {},
        content: @Composable (onClose: () -> Unit) -> Unit,
        containerColor: Color = BottomSheetDefaults.ContainerColor,
        roundedCorners: Boolean = false,
        onLogEvent: (DrawerLogEvent) -> Unit = {},
    ) {
        // This flag alone decides whether the ModalBottomSheet is composed: openSheet sets it
        // true, and closeSheet sets it false.
        var sheetOpen by remember { mutableStateOf(false) }
        // confirmValueChange accepts Hidden and Expanded in every case, and PartiallyExpanded only
        // when heightType is not FULL. For example, a FULL drawer asked to go to PartiallyExpanded
        // gets false, so the sheet stays where it is.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { value ->
                when {
                    // Hidden state is always allowed
                    value == SheetValue.Hidden -> true
                    // Expanded state is always allowed
                    value == SheetValue.Expanded -> true
                    // PartiallyExpanded only for non-FULL height
                    value == SheetValue.PartiallyExpanded && heightType != DrawerHeightType.FULL -> true
                    else -> false
                }
            }
        )
        // roundedCorners = true gives 10dp top corners; false gives square top corners.
        val sheetShape = if (roundedCorners) {
            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        } else {
            RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp)
        }
        // openSheet only flips state, so the sheet appears on the next recomposition.
        // requesterView is composed outside the if block, so the trigger stays on screen whether
        // or not the sheet is open.
        val openSheet: () -> Unit = { sheetOpen = true }
        requesterView(openSheet)

        // This height is applied only in MAX mode, as extra top padding under the status bar.
        val topBarHeight = 64.dp
        val barModifier = Modifier.statusBarsPadding()
        // MAX fills the height below status-bar padding plus 64dp. FIX adds only status-bar
        // padding plus topPadding. FULL fills the whole size with no padding from this modifier.
        val columnModifier = when (heightType) {
            DrawerHeightType.MAX -> {
                barModifier
                    .fillMaxHeight()
                    .padding(top = topBarHeight)
            }

            DrawerHeightType.FIX -> {
                barModifier.padding(top = topPadding)
            }

            DrawerHeightType.FULL -> {
                Modifier.fillMaxSize()
            }
        }

        // If triggerCallback is true, onDismiss runs first, then sheetOpen is cleared. The sheet
        // is removed from composition instead of being animated through sheetState.hide; the
        // reason argument is not read in the body.
        fun closeSheet(reason: DrawerCloseReason, triggerCallback: Boolean = true) {
            if (triggerCallback) {
                onDismiss?.invoke()
            }
            sheetOpen = false
        }

        if (sheetOpen) {
            // On an outside tap or back press, the caller's onDismissRequest runs and the sheet
            // closes with triggerCallback = false. So onDismiss fires only for close-button,
            // custom-header and content closes.
            ModalBottomSheet(
                modifier = columnModifier
                    .automationTag(TestTags.Drawer.container(testIdentifier))
                    .statusBarsPadding(),
                sheetState = sheetState,
                dragHandle = null,
                shape = sheetShape,
                containerColor = containerColor,
                scrimColor = EvmerelComponent.backgroundDefaultColors.overlay,
                onDismissRequest = {
                    onDismissRequest()
                    closeSheet(
                        DrawerCloseReason.OutsideDismiss,
                        /* triggerCallback = */ false,
                    )
                }
            ) {
                // Keyed on Unit inside the sheet content, so onOpened runs once each time the
                // sheet enters composition, meaning once per opening.
                LaunchedEffect(Unit) {
                    onOpened?.invoke()
                }
                // A custom header needs both the CUSTOM type and non-null headerContent. CUSTOM
                // with null headerContent falls through to DrawerHeader with headerType CUSTOM.
                val useCustomHeader = headerType == DrawerHeaderType.CUSTOM && headerContent != null

                // Derive canScroll once so recomposition is minimized
                val canScroll = remember(scrollable, scrollState) {
                    // True only when scrollState has a positive maxValue, i.e. there is scroll
                    // range.
                    derivedStateOf { scrollState.maxValue > 0 }
                }

                // In scrollable mode the top padding is 23dp when there is scroll range and 13dp
                // otherwise. Start and end padding are resolved with LayoutDirection.Ltr whatever
                // the real direction is, and contentPadding's top value is dropped.
                if (scrollable) {
                    // Kullanıcı kendi Column'unda verticalScroll(ScrollState) ile sarıyor; biz dokunmuyoruz
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (canScroll.value) 23.dp else 13.dp)
                            .padding(
                                start = contentPadding.calculateStartPadding(androidx.compose.ui.unit.LayoutDirection.Ltr),
                                end = contentPadding.calculateEndPadding(androidx.compose.ui.unit.LayoutDirection.Ltr),
                                top = 0.dp,
                                bottom = contentPadding.calculateBottomPadding()
                            )
                    ) {
                        // In this branch a 52×4dp handle bar is drawn only when the content
                        // overflows, independent of showDragHandle.
                        if (canScroll.value) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .height(4.dp)
                                    .width(52.dp)
                                    .background(EvmerelComponent.backgroundDefaultColors.bg2)
                            ) { }
                        }

                        // The built-in header is drawn for any type other than NONE, except when a
                        // custom header is in use.
                        if (headerType != DrawerHeaderType.NONE && !useCustomHeader) {
                            DrawerHeader(
                                headerType = headerType,
                                headerSize = headerSize,
                                useHeaderContent = useCustomHeader,
                                modifier = Modifier.padding(top = EvmerelComponent.spacing.spacing2h),
                                onCloseClick = {
                                    closeSheet(DrawerCloseReason.CloseButton, true)
                                }
                            )
                        }
                        // The custom header's close lambda goes through closeSheet with
                        // triggerCallback = true, so onDismiss fires.
                        if (useCustomHeader) {
                            headerContent?.invoke {
                                closeSheet(DrawerCloseReason.CustomHeaderAction, true)
                            }
                        }

                        // KULLANICI İÇERİĞİ — kendi scroll'ünü kendisi yapsın
                        content {
                            closeSheet(DrawerCloseReason.ContentAction, true)
                        }
                    }
                } else {
                    // Burada sadece bir Box var; ek scroll eklenmez.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The non-scrollable layout pins the column to the top with spacing5h
                        // bottom padding, and applies the container automation tag again with the
                        // same identifier.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopStart)
                                .padding(bottom = EvmerelComponent.spacing.spacing5h)
                                .automationTag(TestTags.Drawer.container(testIdentifier))
                        ) {
                            // The handle is hidden in MAX mode or when showDragHandle is false.
                            // Its top padding is 8dp when canScroll is true and 13dp otherwise.
                            if (heightType != DrawerHeightType.MAX && showDragHandle) {
                                // Only show drag handle if not in MAX mode
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(top = if (canScroll.value) 8.dp else 13.dp)
                                        .height(4.dp)
                                        .width(52.dp)
                                        .background(
                                            EvmerelComponent.backgroundDefaultColors.bg2
                                        )
                                ) { }

                            }

                            // Sheet açıkken sadece Column (verticalScroll yok). Böylece iç LazyColumn'un
                            // tek dikey scroll container'ı olabilir; scroll olmaz hatası oluşmaz.
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // In this branch the built-in header gets spacing1h padding on
                                // start and end only.
                                if (headerType != DrawerHeaderType.NONE && !useCustomHeader) {
                                    DrawerHeader(
                                        headerType = headerType,
                                        headerSize = headerSize,
                                        useHeaderContent = useCustomHeader,
                                        modifier = Modifier.padding(
                                            start = EvmerelComponent.spacing.spacing1h,
                                            end = EvmerelComponent.spacing.spacing1h
                                        ),
                                        onCloseClick = {
                                            closeSheet(DrawerCloseReason.CloseButton, true)
                                        }
                                    )
                                }
                                // Same custom-header rule as in the scrollable branch: CUSTOM type
                                // plus non-null headerContent.
                                if (useCustomHeader) {
                                    headerContent?.invoke {
                                        closeSheet(DrawerCloseReason.CustomHeaderAction, true)
                                    }
                                }
                                // The content lambda receives the close callback; calling it fires
                                // onDismiss and removes the sheet.
                                content {
                                    closeSheet(DrawerCloseReason.ContentAction, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy BottomSheet — Dialog içinde BottomSheetScaffold ile gösterilir.
     * İçerik, kullandığı LazyListState'i bildirir; sheet yalnızca liste en üstteyken sürüklenir.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun LazyDrawer(
        heightType: DrawerHeightType = DrawerHeightType.FIX,
        headerType: DrawerHeaderType = DrawerHeaderType.NONE,
        headerContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        headerSize: DrawerHeaderSize = DrawerHeaderSize.MEDIUM,
        contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
        topPadding: Dp = 0.dp,
        scrollable: Boolean = false,
        isDismissible: Boolean = false,
        hasCustomHeader: Boolean = false,
        testIdentifier: String = "",
        onOpened: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        requesterView: @Composable (openSheet: () -> Unit) -> Unit,
        onDismissRequest: () -> Unit = {},
        content: @Composable (onListState: (LazyListState) -> Unit, onClose: () -> Unit) -> Unit,
        containerColor: Color = BottomSheetDefaults.ContainerColor,
        showDragHandle: Boolean = false,
    ) {
        // This scope launches the suspend expand and hide calls from plain click lambdas.
        val scope = rememberCoroutineScope()
        // The sheet starts Hidden with skipHiddenState = false, so it can return fully to Hidden.
        // Combined with a peek height of 0, nothing shows until expand is called.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Hidden,
                skipHiddenState = false,
            ),
        )
        val bottomSheetState = scaffoldState.bottomSheetState
        // Stays null until content reports a list state through the onListState callback.
        var lazyState by remember { mutableStateOf<LazyListState?>(null) }
        // atTop is true when no list state has been reported, or when the first item is at index 0
        // with offset 0. For example, index 0 with offset 12 gives false, which disables sheet
        // swiping so downward drags scroll the list instead.
        val atTop by remember(lazyState) {
            derivedStateOf {
                val s = lazyState ?: return@derivedStateOf true
                s.firstVisibleItemIndex == 0 && s.firstVisibleItemScrollOffset == 0
            }
        }
        // The corner radius follows showDragHandle (10dp or 0dp), even though sheetDragHandle is
        // always null below.
        val cornerRadius = if (showDragHandle) 10.dp else 0.dp
        // expand changes targetValue first, which makes the Dialog condition below true before
        // currentValue leaves Hidden.
        val openSheet: () -> Unit = {
            scope.launch {
                bottomSheetState.expand()
            }
        }
        requesterView(openSheet)

        // Tracks whether the sheet was shown, so onDismissRequest fires only on a real
        // shown-to-Hidden transition and not on the initial Hidden state.
        var isSheetOpen by remember { mutableStateOf(false) }
        // Every hide path ends here. A close-button close therefore calls onDismiss, and then
        // onDismissRequest once Hidden is reached.
        LaunchedEffect(bottomSheetState.currentValue) {
            if (bottomSheetState.currentValue != SheetValue.Hidden) {
                isSheetOpen = true
            } else if (isSheetOpen) {
                isSheetOpen = false
                onDismissRequest()
            }
        }

        // LocalView is read outside the Dialog, so this is the host view. The window is found only
        // when its context is an Activity itself; otherwise it is null and the status-bar effect
        // does nothing.
        val windowView = LocalView.current
        val window = (windowView.context as? Activity)?.window
        // The saved status-bar color survives recompositions so it can be restored on hide or
        // disposal.
        var originalStatusBarColor by remember { mutableStateOf<Int?>(null) }

        // Uses the overlay color with its alpha replaced by 52 on the 0–255 scale.
        LaunchedEffect(bottomSheetState.currentValue) {
            if (window == null) return@LaunchedEffect
            val currentColor = ColorUtils.setAlphaComponent(
                EvmerelComponent.backgroundDefaultColors.overlay.toArgb(),
                52,
            )
            if (bottomSheetState.currentValue != SheetValue.Hidden) {
                withContext(Dispatchers.Main) {
                    // The original color is captured only once, so later changes between
                    // non-Hidden values don't overwrite it with the tint.
                    if (originalStatusBarColor == null) {
                        originalStatusBarColor = window.statusBarColor
                    }
                    window.statusBarColor = currentColor
                    // The statusBarBackground view may be absent; in that case ?.apply does
                    // nothing and only statusBarColor changes.
                    window.decorView.findViewById<View>(android.R.id.statusBarBackground)?.apply {
                        setBackgroundColor(currentColor)
                        this.visibility = View.VISIBLE
                    }
                }
            } else {
                // On Hidden, the saved color is restored if one exists. The background view is
                // made transparent and GONE even on the first composition, when nothing has been
                // saved yet.
                withContext(Dispatchers.Main) {
                    originalStatusBarColor?.let { color ->
                        window.statusBarColor = color
                    }
                    window.decorView.findViewById<View>(android.R.id.statusBarBackground)?.apply {
                        setBackgroundColor(Color.Transparent.toArgb())
                        this.visibility = View.GONE
                    }
                }
            }
        }

        // Restores the saved color if the composable leaves composition while the sheet is tinted.
        DisposableEffect(Unit) {
            onDispose {
                originalStatusBarColor?.let { color ->
                    window?.statusBarColor = color
                }
            }
        }

        // onOpened fires when this header enters composition, which happens each time sheetContent
        // shows with a non-Hidden state. CUSTOM is passed as NONE for the built-in part, and the
        // custom content is used when headerContent is non-null.
        val headerComposable: @Composable () -> Unit = {
            LaunchedEffect(Unit) {
                onOpened?.invoke()
            }
            DrawerHeader(
                headerType = if (headerType == DrawerHeaderType.CUSTOM) DrawerHeaderType.NONE else headerType,
                headerSize = headerSize,
                useHeaderContent = headerType == DrawerHeaderType.CUSTOM && headerContent != null,
                headerContent = headerContent,
                modifier = Modifier.background(
                    EvmerelComponent.backgroundDefaultColors.bg2,
                ),
                onCloseClick = {
                    onDismiss?.invoke()
                    scope.launch {
                        // After hide completes, the Hidden state triggers the onDismissRequest
                        // effect above.
                        bottomSheetState.hide()
                    }
                },
            )
        }

        // The Dialog stays while either the current or the target value is not Hidden. This lets
        // the hide animation finish before removal and lets opening begin while currentValue is
        // still Hidden. The Dialog's own onDismissRequest only calls the caller and does not
        // change the sheet state.
        if (bottomSheetState.currentValue != SheetValue.Hidden || bottomSheetState.targetValue != SheetValue.Hidden) Dialog(
            onDismissRequest = { onDismissRequest() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            // The same shape clips the sheet and the inner column so the header background follows
            // the corners.
            val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            // Peek height is 0 and there is no drag handle. Swiping is enabled only while atTop is
            // true.
            BottomSheetScaffold(
                scaffoldState = scaffoldState,
                sheetPeekHeight = 0.dp,
                sheetDragHandle = null,
                sheetShape = sheetShape,
                sheetTonalElevation = 0.dp,
                sheetContent = {
                    if (bottomSheetState.currentValue != SheetValue.Hidden) {
                        // Given to content as its close action. It mirrors the header close:
                        // onDismiss, then an animated hide.
                        val callDissmiss: () -> Unit = {
                            onDismiss?.invoke()
                            scope.launch {
                                bottomSheetState.hide()
                            }
                        }

                        // FIX adds topPadding; MAX fills the height with topPadding + 64dp on top;
                        // FULL fills the whole size.
                        Column(
                            modifier = Modifier
                                .then(
                                    when (heightType) {
                                        DrawerHeightType.FIX -> Modifier.padding(top = topPadding, bottom = 0.dp)
                                        DrawerHeightType.MAX -> Modifier
                                            .fillMaxHeight()
                                            .padding(top = topPadding + 64.dp, bottom = 0.dp)

                                        DrawerHeightType.FULL -> Modifier.fillMaxSize()
                                    },
                                )
                                .clip(sheetShape),
                        ) {
                            // The header sits above the content column, and both are inside the
                            // clipped column.
                            headerComposable()
                            // weight(1f) gives the content the height left under the header, with
                            // the bg1 background and contentPadding applied.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .background(EvmerelComponent.backgroundDefaultColors.bg1)
                                    .padding(contentPadding),
                            ) {
                                // The first lambda stores the reported list state, which feeds
                                // atTop and so controls sheetSwipeEnabled.
                                content(
                                    { lazyState = it },
                                    callDissmiss,
                                )
                            }
                        }
                    }
                },
                sheetSwipeEnabled = atTop,
            ) { _ ->
                if (bottomSheetState.currentValue != SheetValue.Hidden) {
                    // A scrim of the overlay color at 0.32 alpha fills the scaffold body while the
                    // sheet is not Hidden.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(EvmerelComponent.backgroundDefaultColors.overlay.copy(alpha = 0.32f)),
                    )
                }
            }
        }
    }

    /**
     * Opened carries the drawer configuration, with headerType as a String; Closed carries a
     * DrawerCloseReason.
     */
    sealed class DrawerLogEvent {
        data class Opened(
            val heightType: DrawerHeightType,
            val headerType: String,
            val hasCustomHeader: Boolean,
            val scrollable: Boolean,
        ) : DrawerLogEvent()

        data class Closed(val reason: DrawerCloseReason) : DrawerLogEvent()
    }

    /**
     * Drawer passes CloseButton, ContentAction, CustomHeaderAction or OutsideDismiss to
     * closeSheet.
     */
    enum class DrawerCloseReason {
        BackButton,
        CloseButton,
        ContentAction,
        CustomHeaderAction,
        OutsideDismiss,
        Unknown,
    }

}
