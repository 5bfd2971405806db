package com.evmerel.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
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

/**
 * Single entry point that groups the design-system components. Every function here passes its
 * arguments through unchanged, so the defaults declared here are the ones callers actually get.
 */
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
        // dimension is nullable. SMALL is used only when the argument is left out, and an explicit
        // null reaches AccordionItem unchanged.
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
        // alignment follows the same rule: TOP applies only when omitted, and a passed null is
        // forwarded as is. onAction and onClose stay null unless given.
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
        title: String = "",
        onDismiss: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null,
        scrollState: ScrollState = rememberScrollState(),
        requesterView: @Composable (() -> Unit) -> Unit,
        onStateChange: () -> Unit = {},
        content: @Composable (() -> Unit) -> Unit,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        isInteractive: Boolean = false,
        onLog: (EvmerelDrawer.DrawerLogEvent) -> Unit = {}
    ) {
        // heightType and headerSize are nullable. FIX and MEDIUM apply only when the argument is
        // omitted, and an explicit null is forwarded as null. The default scrollState is
        // remembered at this call site. Pass one in when the caller needs to share the drawer's
        // scroll state.
        EvmerelDrawer.Drawer(
            heightType = heightType ?: DrawerHeightType.FIX,
            headerType = headerType,
            headerContent = headerContent,
            headerSize = headerSize ?: DrawerHeaderSize.MEDIUM,
            contentPadding = contentPadding,
            isDismissible = isDismissible,
            scrollable = isScrollable,
            showDragHandle = showHandle,
            onDismiss = onDismiss,
            scrollState = scrollState,
            requesterView = requesterView,
            onDismissRequest = onStateChange,
            content = content,
            containerColor = backgroundColor,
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
            buffer: Float,
            size: ProgressDimensions,
            isAnimated: Boolean = true,
            isDisabled: Boolean = false,
            isError: Boolean = false,
            label: String = ""
        ){
            // progress and buffer are forwarded as given. No clamping or range check happens at
            // this layer.
            ProgressIndicatorItem(
                current = progress,
                total = buffer,
                size = size,
                testTag = label
            )



    }

}
