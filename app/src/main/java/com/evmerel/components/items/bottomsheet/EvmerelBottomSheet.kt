/*
 * Shows a Material 3 modal bottom sheet that callers open in one of two ways: through a requester
 * composable that receives a show callback, or through a visibility flag. It also draws header
 * rows for such sheets. Each drawer remembers a coroutine scope and a ModalBottomSheetState, runs
 * its show and hide calls in that scope, and composes the ModalBottomSheet only while the state
 * reports it visible. The flag-driven EvmerelBottomDrawer forwards to
 * EvmerelBottomDrawerDeprecated, which first folds many alternative parameter names into one value
 * each, then passes the resolved values, the scope and the state to the content builder. The
 * Header functions draw the handle, icons and title, and route every icon tap to a single onClick.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions

/**
 * Evmerel Component: Evmerel Bottom Sheet
 * Deprecated components
 */
object EvmerelBottomSheet {

    /**
     * Opens only through requesterView, which is handed a callback that launches state.show() in
     * the remembered scope. The sheet can never rest half open, because skipPartiallyExpanded is
     * true and confirmValueChange refuses PartiallyExpanded. A null isFillMaxScreenRequired counts
     * as false. The scope and the state are both remembered, so the callback handed to the
     * requester keeps working across recompositions.
     */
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
        sheetColor: Color = BottomSheetDefaults.ContainerColor
    ) {
        // The scope is tied to this composable, so a show or hide still running is cancelled when
        // the drawer leaves composition.
        val scope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.PartiallyExpanded }
        )
        // Called before the visibility check, so the requester is drawn in the caller's layout
        // whether the sheet is open or not.
        requesterView { scope.launch { state.show() } }

        // The sheet is composed only while the state is not Hidden; once hide() settles, the
        // ModalBottomSheet and its content leave composition.
        if (state.isVisible) {
            // A dismiss request, such as a scrim tap or back press, calls the caller's onDismiss
            // first and then launches the hide animation. dragHandle null turns off Material's own
            // handle.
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
                // EvmerelBottomDrawerContent receives the header flags, the scope, the state and
                // onDismiss positionally. invoke() is then called on the result, with that result
                // as receiver, inside the sheet's content.
                with(EvmerelBottomDrawerContent(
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
                )) { invoke() }
            }
        }
    }

    /**
     * The form that opens by show rather than through a requester: show true opens the sheet as
     * soon as it is composed, onClose runs when it is dismissed, endContent is drawn under the
     * content when hasEndSection, and hasWhiteTitleBackground gives the sheet the primary
     * background colour.
     */
    @Composable
    fun EvmerelBottomDrawer(
        show: Boolean,
        title: String,
        titleSize: BottomSheetTitleSize,
        hasEndSection: Boolean = false,
        hasWhiteTitleBackground: Boolean = false,
        skipPartiallyExpanded: Boolean = true,
        endContent: @Composable () -> Unit = {},
        onClose: () -> Unit,
        content: @Composable () -> Unit,
    ) = @Suppress("DEPRECATION") EvmerelBottomDrawerDeprecated(
        headerTitle = title,
        titleSize = titleSize,
        isHeaderRequired = true,
        isVisible = show,
        isSkipHalfExpanded = skipPartiallyExpanded,
        sheetColor = if (hasWhiteTitleBackground) EvmerelComponent.backgroundDefaultColors.primary else BottomSheetDefaults.ContainerColor,
        onDismiss = onClose,
        content = {
            content()
            if (hasEndSection) endContent()
        },
    )

    /**
     * Accepts every name the screens use for the same setting and merges each group with the elvis
     * operator. The first non-null name in the listed order wins, and the plain parameter is the
     * last fallback. The sheet opens either from the visibility flag when that branch is composed,
     * or from the requester's show callback.
     */
    @Deprecated(
        "Use EvmerelDrawer.Drawer instead",
        ReplaceWith("EvmerelDrawer.Drawer(drawerHeight = DrawerHeightType.FIX, header = DrawerHeaderType.Title(\"Title\"), requesterView = { showDrawer -> /* ... */ }, content = { onClose -> /* ... */ })")
    )
    @Composable
    fun EvmerelBottomDrawerDeprecated(
        isFillMaxScreenRequired: Boolean? = false,
        statusBar: Boolean = true,
        headerTitle: String = "",
        titleSize: BottomSheetTitleSize? = null,
        evmerelIcon: EvmerelIcons? = null,
        isHeaderRequired: Boolean? = null,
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
        requesterView: (@Composable (showDrawer: () -> Unit) -> Unit)? = null,
        onDismiss: () -> Unit = {},
        content: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        sheetColor: Color = BottomSheetDefaults.ContainerColor,
        // Other names the screens give the same parts. isVisible (or isForceShow) true opens the
        // sheet as soon as it is composed; isSkipHalfExpanded false lets it rest half open. Where a
        // call gives two content slots (content and content2, sheetContent and
        // sheetAdditionalContent), the first is the requester and the second the sheet's content.
        isVisible: Boolean? = null, isForceShow: Boolean? = null, isFullScreen: Boolean? = null,
        title: String? = null, sheetTitle: String? = null,
        sheetTitleSize: BottomSheetTitleSize? = null, bottomSheetTitleSize: BottomSheetTitleSize? = null,
        isShowTitle: Boolean? = null,
        showCloseIcon: Boolean? = null, insideCloseButton: Boolean? = null, isClosable: Boolean? = null,
        handleIcon: Boolean? = null, isShowDragHandle: Boolean? = null,
        withOutContentScroll: Boolean? = null, isScrollable: Boolean? = null, isSkipHalfExpanded: Boolean = true,
        layout: BottomSheetLayout? = null, arrangement: BottomSheetLayout? = null,
        layoutPadding: BottomSheetLayout? = null, bottomSheetLayout: BottomSheetLayout? = null,
        headerContent: (@Composable (showDrawer: () -> Unit) -> Unit)? = null,
        onShowChange: (@Composable (showDrawer: () -> Unit) -> Unit)? = null,
        openSheet: (@Composable (showDrawer: () -> Unit) -> Unit)? = null,
        scrollableContent: (@Composable (showDrawer: () -> Unit) -> Unit)? = null,
        bottomSheetContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        sheetContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        sheetAdditionalContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        content2: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        bottomDrawerContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null, onDismissAction: (() -> Unit)? = null,
        isDragSensitive: Boolean? = null,
    ) {
        // content becomes the requester only when content2 is also given, and sheetContent only
        // when sheetAdditionalContent is. For example, content = A with content2 = B makes A the
        // requester and B the sheet's content. If none of these is set, the requester stays null
        // and only the flag can open the sheet.
        val requesterView = requesterView ?: headerContent ?: onShowChange ?: openSheet ?: scrollableContent
            ?: content.takeIf { content2 != null } ?: sheetContent.takeIf { sheetAdditionalContent != null }
        // With only content set, it is the sheet's content rather than the requester. If no slot
        // is given, the sheet opens with empty content.
        val content = content2 ?: sheetAdditionalContent ?: bottomDrawerContent ?: bottomSheetContent
            ?: content ?: sheetContent ?: {}
        // A non-null isFullScreen overrides isFillMaxScreenRequired; a null result still counts as
        // false at the modifier.
        val isFillMaxScreenRequired = isFullScreen ?: isFillMaxScreenRequired
        val headerTitle = title ?: sheetTitle ?: headerTitle
        // Falls back to MEDIUM when none of the three sizes is given.
        val titleSize = titleSize ?: sheetTitleSize ?: bottomSheetTitleSize ?: BottomSheetTitleSize.MEDIUM
        // A null isHeaderRequired is passed on as false.
        val isHeaderRequired = isHeaderRequired ?: false
        // When isShowTitle is set, it decides isRightActionButtonRequired, which otherwise
        // defaults to true.
        val isRightActionButtonRequired = isShowTitle ?: isRightActionButtonRequired
        // The first non-null of showCloseIcon, insideCloseButton and isClosable decides
        // isBottomSpaceRequired.
        val isBottomSpaceRequired = showCloseIcon ?: insideCloseButton ?: isClosable ?: isBottomSpaceRequired
        val isRightIconButtonRequired = handleIcon ?: isShowDragHandle ?: isRightIconButtonRequired
        // withOutContentScroll is taken as it is, while isScrollable and isDragSensitive are
        // negated. For example, withOutContentScroll = null with isScrollable = true gives false,
        // and all three null keep the isBottomSheetSwipeable argument.
        val isBottomSheetSwipeable = withOutContentScroll ?: isScrollable?.not() ?: isDragSensitive?.not() ?: isBottomSheetSwipeable
        val bottomSheetType = layout ?: arrangement ?: layoutPadding ?: bottomSheetLayout ?: bottomSheetType
        // onDismissed, then onDismissAction, replace onDismiss. The chosen callback runs on a
        // dismiss request and is also passed to the content.
        val onDismiss = onDismissed ?: onDismissAction ?: onDismiss
        val scope = rememberCoroutineScope()
        // confirmValueChange returns false for every target when isBottomSheetSwipeable is true.
        // When it is false, it returns true for all targets if isSkipHalfExpanded is false, and
        // for everything except PartiallyExpanded if it is true. For example, with swipeable false
        // and skip true, Expanded gives true and PartiallyExpanded gives false.
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = isSkipHalfExpanded,
            confirmValueChange = { !isBottomSheetSwipeable && (!isSkipHalfExpanded || it != SheetValue.PartiallyExpanded) }
        )
        // Elvis binds tighter than ==, so this reads (isVisible ?: isForceShow) == true. A
        // non-null isVisible decides alone: isVisible = false with isForceShow = true keeps the
        // sheet closed, and both null count as false.
        if (isVisible ?: isForceShow == true) {
            // Keyed on Unit, so show() runs once each time this branch enters composition, not on
            // every recomposition. If the flag turns false mid-animation, the effect is cancelled.
            LaunchedEffect(Unit) { state.show() }
            // A flag that turns false again hides the sheet it opened. A flag that starts false
            // leaves a sheet opened through showDrawer alone.
            DisposableEffect(Unit) { onDispose { scope.launch { state.hide() } } }
        }
        // The requester, if any, gets a callback that launches show() in the same remembered scope
        // the flag effects use.
        requesterView?.invoke { scope.launch { state.show() } }

        // As in EvmerelBottomDrawer, the sheet is composed only while the state is not Hidden.
        if (state.isVisible) {
            // A dismiss request calls the resolved onDismiss and then hides the sheet without
            // touching the flag. After a dismiss with isVisible still true, the sheet stays hidden
            // and reopens only once the flag goes false and then true again.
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
                EvmerelBottomDrawerDeprecatedContent(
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

/**
 * Draws the header as a column: an optional centred handle bar, then a Box in which the icons and
 * title overlap. All three icons call the same onClick, so the caller cannot tell back, close and
 * trash apart. This form takes no inLineComponents or layoutType, so any call passing those
 * resolves to the other Header.
 */
@Composable
internal fun Header(
    headerTitle: String,
    showBack: Boolean = false,
    showClose: Boolean = false,
    closeAtEnd: Boolean = false,
    showTrash: Boolean = false,
    showHandle: Boolean = false,
    headerShowTitle: Boolean = true,
    headerTitleSize: BottomSheetTitleSize,
    onClick: () -> Unit
) {
    // Top padding is a fixed 8.dp here, while the other Header uses Dimensions values.
    Column(
        modifier = Modifier
            .background(
                EvmerelComponent.backgroundDefaultColors.primary
            )
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ){
        // A 48 by 4 dp bar in the inverse tertiary colour, centred; it is only drawn and handles
        // no drag input of its own.
        if (showHandle) {
            Spacer(
                modifier = Modifier
                    .width(48.dp)
                    .height(4.dp)
                    .background(
                        EvmerelComponent.foregroundInverseColors.tertiary
                    )
                    .align(Alignment.CenterHorizontally)
            )
        }
        // Each child is placed by its own align modifier, so back, title, close and trash can
        // overlap.
        Box(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL_2X,
                end = Dimensions.MEDIUM
            ).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            //Arrow Back Icon
            if (showBack)
                Icon(
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .align(Alignment.TopStart)
                        .clickable {
                            // Back, close and trash all invoke this same onClick.
                            onClick.invoke()
                        },
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = stringResource(id = R.string.bottom_sheet_back_icon)
                )

            //HeaderTitle
            if (headerShowTitle) {
                // The 36.dp horizontal padding keeps the title clear of the 24.dp icons at either
                // edge, so a long title wraps within those insets instead of running under them.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 36.dp),
                    text = headerTitle,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center,
                    style = headerTitleSize.size
                )
            }

            //Close Icon
            if (showClose) Icon(
                modifier = Modifier.then(
                    if (closeAtEnd) {
                        // With closeAtEnd, close sits at the top end with a bottom padding of
                        // Dimensions.MEDIUM, which also makes the Box taller. If showTrash is set
                        // too, trash and close share this spot.
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(bottom = Dimensions.MEDIUM)
                    } else {
                        // Otherwise close takes the top start, the same spot as the back icon, so
                        // showBack and showClose together draw one over the other.
                        Modifier
                            .align(Alignment.TopStart)
                    }
                )
                    .height(24.dp)
                    .width(24.dp)
                    .clickable {
                        onClick.invoke()
                    },
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = stringResource(id = R.string.bottom_sheet_close_icon)
            )

            //TrashIcon
            if (showTrash) Icon(
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable {
                        onClick.invoke()
                    },
                painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = stringResource(id = R.string.bottom_sheet_back_icon)
            )
        }
    }
}

/**
 * Lays the header out in stacked rows instead of overlapping them, and inLineComponents picks one
 * of two arrangements. When it is false, the back icon, the close icon and then an icon-and-title
 * row are stacked. When it is true, close, back and title share one row. Every icon, headerIcon
 * included, calls the same onClick.
 */
@Composable
internal fun Header(
    headerTitle: String,
    showBack: Boolean = false,
    showHandle: Boolean = false,
    showClose: Boolean = false,
    inLineComponents: Boolean,
    headerShowTitle: Boolean = true,
    headerIcon: EvmerelIcons? = null,
    headerTitleSize: BottomSheetTitleSize,
    layoutType: BottomSheetLayout,
    onClick: () -> Unit
) {
    // Vertical padding is Dimensions.SMALL_X on top and Dimensions.SMALL below.
    Column(
        modifier = Modifier
            .background(
                EvmerelComponent.backgroundDefaultColors.primary
            )
            .fillMaxWidth()
            .padding(
              top = Dimensions.SMALL_X,
                bottom = Dimensions.SMALL
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The same bar as in the other Header, but clipped to 2.dp rounded corners.
        if (showHandle) {
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .width(48.dp)
                    .height(4.dp)
                    .background(
                        EvmerelComponent.foregroundInverseColors.tertiary
                    )
                    .align(Alignment.CenterHorizontally)
            )
        }
        // A Column, so outside inline mode the back and close icons each sit on their own line,
        // one under the other.
        Column(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL_2X,
                end = Dimensions.MEDIUM
            ).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Arrow Back Icon
            if (showBack && !inLineComponents)
                Icon(
                    modifier = Modifier
                        .height(Dimensions.LARGE_X)
                        .width(Dimensions.LARGE_X)
                        .clickable {
                            onClick.invoke()
                        },
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = stringResource(id = R.string.bottom_sheet_back_icon)
                )

            //Close Icon
           if (showClose && !inLineComponents) Icon(
                modifier = Modifier
                    .height(Dimensions.LARGE_X)
                    .width(Dimensions.LARGE_X)
                    .clickable {
                        onClick.invoke()
                    },
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = stringResource(id = R.string.bottom_sheet_close_icon)
            )

            // In inline mode, close comes before back, and the title ignores headerTitleSize and
            // uses EvmerelTypography.h5.
            if(inLineComponents){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    if(showClose) Icon(
                        modifier = Modifier
                            .height(Dimensions.LARGE_X)
                            .width(Dimensions.LARGE_X)
                            .clickable {
                                onClick.invoke()
                            },
                        painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                        contentDescription = stringResource(id = R.string.bottom_sheet_close_icon)
                    )

                    if(showBack) Icon(
                        modifier = Modifier
                            .height(Dimensions.LARGE_X)
                            .width(Dimensions.LARGE_X)
                            .clickable {
                                onClick.invoke()
                            },
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                        contentDescription = stringResource(id = R.string.bottom_sheet_back_icon)
                    )

                    // The Row measures its children in order, so fillMaxWidth takes only the width
                    // left after the icons, and the title is centred within that remainder rather
                    // than across the whole header.
                    if(headerShowTitle) TextPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = headerTitle,
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h5
                    )
                }
            }

            // In stacked mode, the title row starts at the left for BottomSheetLayout.DEFAULT and
            // is centred for any other layout.
            if(headerShowTitle && !inLineComponents){
                //IconTitle
                Row(
                    modifier = Modifier.padding(top = Dimensions.MEDIUM
                    ).fillMaxWidth(),
                    horizontalArrangement = if(layoutType == BottomSheetLayout.DEFAULT) Arrangement.Start else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // headerIcon is optional; when set, it sits before the title and also triggers
                    // onClick.
                    headerIcon?.let {
                        Icon(
                            modifier = Modifier
                                .padding(end = Dimensions.MEDIUM)
                                .height(Dimensions.LARGE_X)
                                .width(Dimensions.LARGE_X)
                                .clickable {
                                    onClick.invoke()
                                },
                            painter = painterResource(id = it.id),
                            contentDescription = stringResource(id = R.string.bottom_sheet_title_icon)
                        )
                    }

                    // Unlike the inline title, this one takes its style from headerTitleSize.size.
                    Text(
                        text = headerTitle,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = headerTitleSize.size
                    )
                }
            }
        }
    }
}
