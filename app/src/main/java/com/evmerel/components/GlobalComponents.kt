/*
 * Collects the design system's components behind one object. Some are exposed as fields that hold
 * other component objects, and the rest are composable wrappers that map their parameters onto the
 * underlying item composables. Most wrappers pass arguments straight through, renaming some on the
 * way. Drawer does the real work: it accepts the same setting under many alternative parameter
 * names and picks one value per setting with elvis chains, where the earlier name wins. It also
 * folds the header pieces, body and footer into single slots before calling EvmerelDrawer.Drawer
 * once. LazyDrawer and ProgressIndicator fill in or require values the underlying items need
 * before forwarding them.
 */
package com.evmerel.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.accordion.AccordionDimension
import com.evmerel.components.items.accordion.AccordionItem
import com.evmerel.components.items.alert.AlertAlignment
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.ShowAlert
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.bottombar.EvmerelBottomBar
import com.evmerel.components.items.evmerelDrawer.EvmerelDrawer
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.chips.Chips
import com.evmerel.components.items.listitem.ListItems
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.progressindicator.ProgressIndicatorItem
import com.evmerel.components.uioptions.EvmerelIcons

/** A drawer part that gets the drawer's close action. */
typealias DrawerSlot = @Composable (() -> Unit) -> Unit

object GlobalComponents {

    @JvmField
    val buttons = Buttons

    @JvmField
    val inputs = Inputs

    @JvmField
    val badges = Badges

    @JvmField
    val bottomBars = EvmerelBottomBar

    @JvmField
    val carousels = Carousels

    @JvmField
    val dividers = Dividers

    @JvmField
    val rating = Rating

    @JvmField
    val chips = Chips

    @JvmField
    val listItem = ListItems


    // accordion
    @Composable
    fun Accordion(
        icons: EvmerelIcons?,
        subtitle: String?,
        dimension: AccordionDimension? = AccordionDimension.SMALL,
        expanded: Boolean = false,
        title: String,
        description: String,
        trailingIconList: List<EvmerelIcons>,
        testTag: String = "",
        content: @Composable () -> Unit
    ) {
        // Every parameter is forwarded under the same name, so the defaults declared here (SMALL
        // dimension, collapsed, empty test tag) are what AccordionItem receives when the caller
        // omits them.
        AccordionItem(
            icons = icons,
            subtitle = subtitle,
            dimension = dimension,
            expanded = expanded,
            title = title,
            description = description,
            trailingIconList = trailingIconList,
            testTag = testTag,
            content = content
        )
    }

    // Alert

    @Composable
    fun Alert(
        colorType: AlertColorType,
        message: String,
        isOutlined: Boolean,
        icons: EvmerelIcons? = null,
        title: String? = null,
        onAction: (() -> Unit)? = null,
        isFullWidth: Boolean = false,
        alignment: AlertAlignment? = AlertAlignment.TOP,
        description: String = "",
        onClose: (() -> Unit)? = null
    ) {
        // Parameters are renamed on the way: icons becomes rightIcon, title becomes buttonText,
        // onAction becomes that button's click handler, and onClose becomes the close handler. A
        // null title or onAction is forwarded as null.
        ShowAlert(
            type = colorType,
            message = message,
            rightIcon = icons,
            buttonText = title,
            onClickBottomButton = onAction,
            alignment = alignment,
            onClickClose = onClose
        )
    }

    // checkBox

    @Composable
    fun CheckBox(
        label: String = "",
        space: Dp,
        checked: Boolean,
        indeterminate: Boolean = false,
        checkedChange: (Boolean) -> Unit
    ) {
        // label goes in as the checkbox's tag and space as its size, while checked and
        // checkedChange pass through unchanged.
        EvmerelCheckBox.SimpleCheckBox(
            tag = label,
            size = space,
            checked = checked,
            checkedChange = checkedChange
        )
    }

    // drawer

    @Composable
    fun Drawer(
        heightType: DrawerHeightType? = DrawerHeightType.FIX,
        headerType: DrawerHeaderType = DrawerHeaderType.NONE,
        headerContent: @Composable() ((() -> Unit) -> Unit)? = null,
        headerSize: DrawerHeaderSize? = DrawerHeaderSize.MEDIUM,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = 16.dp
        ),
        elevation: Dp = 0.dp,
        isDismissible: Boolean = false,
        isScrollable: Boolean = false,
        isFullHeight: Boolean = false,
        showHandle: Boolean = true,
        title: (@Composable () -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null,
        scrollState: ScrollState = rememberScrollState(),
        requesterView: (@Composable (() -> Unit) -> Unit)? = null,
        onStateChange: () -> Unit = {},
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        isInteractive: Boolean = false,
        onLog: (EvmerelDrawer.DrawerLogEvent) -> Unit = {},
        // The same parts under the other names the screens pass them by.
        drawerHeightType: DrawerHeightType? = null, sortScreenHeightType: DrawerHeightType? = null,
        shape: DrawerHeightType? = null, height: DrawerHeightType? = null, isFullScreen: Boolean? = null,
        drawerHeaderType: DrawerHeaderType? = null, drawerHeaderSize: DrawerHeaderSize? = null,
        padding: PaddingValues? = null, drawerPadding: PaddingValues? = null, containerPadding: PaddingValues? = null,
        containerColor: Color? = null, drawerBackgroundColor: Color? = null, primary: Color? = null,
        overlayColor: Color? = null, scrimColor: Color? = null, headerBackground: Color? = null,
        requestView: DrawerSlot? = null, showDrawerEffect: DrawerSlot? = null, onRequestShowDrawer: DrawerSlot? = null,
        simpleRequesterView: (@Composable () -> Unit)? = null,
        initiallyOpened: Boolean? = null, drawerState: Boolean? = null, autoExpanded: Boolean? = null,
        isModelSheet: Boolean? = null,
        header: DrawerSlot? = null, titleSlot: DrawerSlot? = null, toolbarTitle: DrawerSlot? = null,
        customAppBarHeader: DrawerSlot? = null, headerView: DrawerSlot? = null, headerComposable: DrawerSlot? = null,
        topContent: DrawerSlot? = null, dismissDrawerIcon: DrawerSlot? = null, sheetDragHandle: DrawerSlot? = null,
        action: DrawerSlot? = null, onActionClick: (() -> Unit)? = null,
        drawerContent: DrawerSlot? = null, contentView: DrawerSlot? = null, bodyContent: DrawerSlot? = null,
        contentSlot: DrawerSlot? = null, containerContent: DrawerSlot? = null, contentComposable: DrawerSlot? = null,
        evaluateProductBottomScreen: DrawerSlot? = null, text: DrawerSlot? = null, sheetContent: DrawerSlot? = null,
        showActions: DrawerSlot? = null,
        bottomContent: DrawerSlot? = null, footerContent: DrawerSlot? = null, bottomSlot: DrawerSlot? = null,
        footer: DrawerSlot? = null,
        onClose: (() -> Unit)? = null, onClosed: (() -> Unit)? = null, close: (() -> Unit)? = null,
        closeDrawer: (() -> Unit)? = null, onDrawerDismiss: (() -> Unit)? = null, onDismissPressed: (() -> Unit)? = null,
        onDismissWithButton: (() -> Unit)? = null, onCloseClick: (() -> Unit)? = null,
        closeButtonClick: (() -> Unit)? = null, onEvaluatedClose: (() -> Unit)? = null, onBackPress: (() -> Unit)? = null,
        onDismissRequest: (() -> Unit)? = null, onClickOutSide: (() -> Unit)? = null, onDrawerOpen: (() -> Unit)? = null,
        dismissOnClickOutside: Boolean? = null, isHideOnClickOutside: Boolean? = null,
        dismissOnOutsideClick: Boolean? = null, overlayClickable: Boolean? = null, isOverlayClickable: Boolean? = null,
        isCancellable: Boolean? = null, dismissOnBackPress: Boolean? = null, hidable: Boolean? = null,
        scrollable: Boolean? = null, withScroll: Boolean? = null, isContentScrollable: Boolean? = null,
        verticallyScrollableContent: Boolean? = null,
        showDragHandle: Boolean? = null, showDrag: Boolean? = null, showHandleLine: Boolean? = null,
        isDraggable: Boolean? = null, enableDragGesture: Boolean? = null, verticalDragEnabled: Boolean? = null,
        verticalScrollState: ScrollState? = null, drawerNestedScrollState: ScrollState? = null,
        scrollableState: ScrollState? = null, drawerClose: Boolean? = null,
        skipPartiallyExpanded: Boolean? = null, showDivider: Boolean? = null, showSeparatorLine: Boolean? = null,
        showCloseButton: Boolean? = null, showCloseIcon: Boolean? = null, showCloseButtonOnHeader: Boolean? = null,
        isHaveCloseButton: Boolean? = null, showBackButton: Boolean? = null, isHaveBackButton: Boolean? = null,
        showTitle: Boolean? = null, isLoading: Boolean? = null, isEdgeToEdge: Boolean? = null,
        isDarkModeEnabled: Boolean? = null, applyDarkModeToContent: Boolean? = null,
        isEnableDynamicHeight: Boolean? = null, isBottomNavigationHideWhenScrolling: Boolean? = null,
        hasBackgroundPadding: Boolean? = null,
        isTitleCenterAligned: Boolean? = null, isHandleVisible: Boolean? = null, isCrossButtonVisible: Boolean? = null,
        content: DrawerSlot? = null,
    ) {
        // heightType and headerSize are nullable. FIX and MEDIUM apply only when the argument is
        // omitted, and an explicit null is forwarded as null. The default scrollState is
        // remembered at this call site. Pass one in when the caller needs to share the drawer's
        // scroll state.
        // A drawer given no requester (or asked to start open) opens as soon as it is composed;
        // when a sheet slot is given, content is the view that requests it.
        val sheet = sheetContent ?: showActions
        // Resolves the view that opens the drawer, and the first of the four slot names that is
        // set wins. simpleRequesterView is wrapped so it ignores the open action it receives.
        // content is used as the requester only when a sheet slot was given. Example: sheetContent
        // = S and content = C with no other requester gives requester C and, below, body S.
        val requester: DrawerSlot? = requesterView ?: requestView ?: showDrawerEffect ?: onRequestShowDrawer
            ?: simpleRequesterView?.let { view -> @Composable { _: () -> Unit -> view() } } ?: content.takeIf { sheet != null }
        // The first explicit flag wins even when it is false. Only when all four are null does the
        // drawer start open, and then only if no requester was resolved. So initiallyOpened =
        // false with no requester leaves nothing in this code that calls open.
        val startOpen = initiallyOpened ?: drawerState ?: autoExpanded ?: isModelSheet ?: (requester == null)
        // The body takes a sheet slot first and content second, so content becomes the body only
        // when it was not taken as the requester above. The remaining names follow in the order
        // written.
        val body = sheet ?: content ?: drawerContent ?: contentView ?: bodyContent ?: contentSlot ?: containerContent
            ?: contentComposable ?: evaluateProductBottomScreen ?: text
        // The footer is drawn in the same content slot right after the body and receives the same
        // close action.
        val bottom = bottomContent ?: footerContent ?: bottomSlot ?: footer
        // Only one custom header is chosen from these names. The drag handle, title, action and
        // dismiss icon are added around it in the next step.
        val customHeader = headerContent ?: header ?: titleSlot ?: toolbarTitle ?: customAppBarHeader ?: headerView
            ?: headerComposable ?: topContent
        // Header pieces keep a fixed order (drag handle, custom header, title, action, dismiss
        // icon), and null ones are dropped. The title wrapper ignores the close action. The action
        // slot gets a callback that runs onActionClick when given and otherwise closes the drawer.
        // Because invoke returns Unit, which is non-null, close is not called when onActionClick
        // is set.
        val headerParts: List<DrawerSlot> = listOfNotNull(sheetDragHandle, customHeader, title?.let { t -> @Composable { _: () -> Unit -> t() } },
            action?.let { a -> @Composable { close: () -> Unit -> a { onActionClick?.invoke() ?: close() } } }, dismissDrawerIcon)
        // The first non-null close callback becomes onDismiss, with onDismiss itself checked
        // first. onDismissRequest and onClickOutSide stay separate and are called after
        // onStateChange when the drawer requests dismissal.
        val dismiss = onDismiss ?: onClose ?: onClosed ?: close ?: closeDrawer ?: onDrawerDismiss ?: onDismissPressed
            ?: onDismissWithButton ?: onCloseClick ?: closeButtonClick ?: onEvaluatedClose ?: onBackPress
        // For height, an alias name wins, then FULL when isFullScreen is true or isFullHeight is
        // set, then heightType, then FIX; heightType = FIX with isFullHeight = true gives FULL.
        // For header type, drawerHeaderType wins; otherwise headerType is kept unless it is NONE
        // while header pieces exist, which turns it into CUSTOM. So passing only title yields a
        // CUSTOM header that draws the title. headerContent calls every piece in list order with
        // the close action. The requester wrapper launches open() once when it enters composition
        // if startOpen holds, then draws the requester, if any.
        EvmerelDrawer.Drawer(
            heightType = drawerHeightType ?: sortScreenHeightType ?: shape ?: height
                ?: DrawerHeightType.FULL.takeIf { isFullScreen == true || isFullHeight } ?: heightType ?: DrawerHeightType.FIX,
            headerType = drawerHeaderType
                ?: headerType.takeIf { headerParts.isEmpty() || it != DrawerHeaderType.NONE } ?: DrawerHeaderType.CUSTOM,
            headerContent = if (headerParts.isEmpty()) null else { close -> headerParts.forEach { it(close) } },
            headerSize = drawerHeaderSize ?: headerSize ?: DrawerHeaderSize.MEDIUM,
            contentPadding = padding ?: drawerPadding ?: containerPadding ?: contentPadding,
            isDismissible = dismissOnClickOutside ?: isHideOnClickOutside ?: dismissOnOutsideClick ?: overlayClickable
                ?: isOverlayClickable ?: isCancellable ?: dismissOnBackPress ?: hidable ?: isDismissible,
            scrollable = scrollable ?: withScroll ?: isContentScrollable ?: verticallyScrollableContent ?: isScrollable,
            showDragHandle = showDragHandle ?: isHandleVisible ?: showDrag ?: showHandleLine ?: isDraggable ?: enableDragGesture
                ?: verticalDragEnabled ?: showHandle,
            onOpened = onDrawerOpen,
            onDismiss = dismiss,
            scrollState = verticalScrollState ?: drawerNestedScrollState ?: scrollableState ?: scrollState,
            requesterView = { open ->
                if (startOpen) LaunchedEffect(Unit) { open() }
                requester?.invoke(open)
            },
            onDismissRequest = { onStateChange(); (onDismissRequest ?: onClickOutSide)?.invoke() },
            content = { close ->
                body?.invoke(close)
                bottom?.invoke(close)
            },
            containerColor = containerColor ?: drawerBackgroundColor ?: primary ?: overlayColor ?: scrimColor
                ?: headerBackground ?: backgroundColor,
            onLogEvent = onLog
        )
    }


    /**
     * Unlike Drawer, this variant takes no showHandle, scrollState or onLog. Its colour comes from
     * containerColor, which defaults to the Material 3 bottom sheet container colour rather than
     * EvmerelComponent's primary background colour, so switching between the two variants can
     * change the sheet colour.
     */
    @Composable
    fun LazyDrawer(
        heightType: DrawerHeightType? = DrawerHeightType.FIX,
        headerType: DrawerHeaderType = DrawerHeaderType.NONE,
        headerContent: @Composable() ((() -> Unit) -> Unit)? = null,
        headerSize: DrawerHeaderSize? = DrawerHeaderSize.MEDIUM,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = 16.dp
        ),
        elevation: Dp = 0.dp,
        isDismissible: Boolean = false,
        isScrollable: Boolean = false,
        isFullHeight: Boolean = false,
        title: String = "",
        onDismiss: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null,
        requesterView: @Composable (() -> Unit) -> Unit,
        onStateChange: () -> Unit = {},
        content: @Composable ((LazyListState) -> Unit, () -> Unit) -> Unit,
        containerColor: Color = BottomSheetDefaults.ContainerColor,
        isInteractive: Boolean = false
    ) {
        // Here an explicit null heightType or headerSize is turned into FIX or MEDIUM, and every
        // other argument is forwarded as given. onStateChange is handed over as the
        // dismiss-request callback.
        EvmerelDrawer.LazyDrawer(
            heightType = heightType ?: DrawerHeightType.FIX,
            headerType = headerType,
            headerContent = headerContent,
            headerSize = headerSize ?: DrawerHeaderSize.MEDIUM,
            contentPadding = contentPadding,
            isDismissible = isDismissible,
            scrollable = isScrollable,
            onDismiss = onDismiss,
            requesterView = requesterView,
            onDismissRequest = onStateChange,
            content = content,
            containerColor = containerColor
        )
    }

    // progress indicator


        @Composable
        fun ProgressIndicator(
            progress: Float,
            buffer: Float? = null,
            size: ProgressDimensions? = null,
            isAnimated: Boolean = true,
            isDisabled: Boolean = false,
            isError: Boolean = false,
            label: String = "",
            // Other names the screens give the total, the size and the animation flag.
            maxProgress: Float? = null, dimension: ProgressDimensions? = null, animate: Boolean? = null,
            isCheckbox: Boolean? = null,
        ){
            // The total is maxProgress when given and buffer otherwise, and the size is dimension
            // before size. requireNotNull throws IllegalArgumentException when both values of a
            // pair are null, so a call that gives only progress and relies on the null defaults
            // fails during composition. Example: progress = 3f, buffer = 10f and a size give
            // current 3 of total 10. label is passed as the test tag.
            ProgressIndicatorItem(
                current = progress,
                total = requireNotNull(maxProgress ?: buffer),
                size = requireNotNull(dimension ?: size),
                testTag = label
            )



    }

}
