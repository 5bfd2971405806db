/*
 * Provides a select control whose field opens a drawer list, and a standalone field composable
 * that the drawer uses as its trigger. The three unnumbered SelectDrawer overloads only rename
 * arguments and forward them to the main SelectDrawer. The main SelectDrawer keeps two pieces of
 * state, the chosen text and an expanded flag, and folds them into a DropdownState that DropDown
 * draws. DrawerContent picks a layout by DrawerLayoutType, and every layout ends in
 * DefaultDrawerItem rows. A tapped row writes its text back to that state, notifies the caller,
 * collapses the field and closes the drawer, in that order.
 */
package com.evmerel.components.items.select

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.items.listitem.default_.DefaultChevron
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.toAnnotatedStringFromHtml
import com.evmerel.components.utils.withStyles

import kotlin.text.contains

import unnamed.HoverVariant
import unnamed.hoverBorder

/** SelectDrawer under the names the order cancel sheet gives: title heads the drawer and is the unselected text. */
@Composable
public fun SelectDrawer(
    type: DrawerLayoutType, size: SelectSize, width: SelectWidth = size.width, title: String, list: List<SelectData>,
    defaultItem: SelectData?, isError: Boolean, isDisabled: Boolean, errorMessage: String,
    onItemSelected: (SelectData) -> Unit,
) = SelectDrawer(
    drawerLayoutType = type, size = size, width = width, header = title, unselectedTitle = title, itemList = list,
    defaultSelectedItem = defaultItem, isDisabled = isDisabled, isError = isError, errorText = errorMessage,
    onItemSelected = onItemSelected,
)

/** SelectDrawer under the names the order return sheet gives (a required select draws as any other). */
@Composable
public fun SelectDrawer(
    layoutType: DrawerLayoutType, size: SelectSize, width: SelectWidth = size.width, selectedItemText: SelectData?,
    title: String, items: List<SelectData>, isRequired: Boolean, isError: Boolean, errorText: String,
    onClick: (SelectData) -> Unit,
) = SelectDrawer(
    drawerLayoutType = layoutType, size = size, width = width, header = title, unselectedTitle = title, itemList = items,
    defaultSelectedItem = selectedItemText, isError = isError, errorText = errorText, onItemSelected = onClick,
)

/** SelectDrawer under the names the register form gives: title heads the drawer, label is the unselected text. */
@Composable
public fun SelectDrawer(
    title: String?,
    label: String,
    drawerLayoutType: DrawerLayoutType,
    size: SelectSize,
    width: SelectWidth = size.width,
    items: List<SelectData>,
    tag: String = "",
    onItemSelected: ((SelectData) -> Unit),
) = SelectDrawer(
    drawerLayoutType = drawerLayoutType, size = size, width = width, header = title, unselectedTitle = label,
    itemList = items, testTagSuffix = tag, onItemSelected = onItemSelected,
)

/**
 * The selection is held as text, not as a SelectData, so rows are matched to it by equal text. The
 * drawer's requesterView slot renders the field and its content slot renders the list.
 */
@Composable
public fun SelectDrawer(
    drawerLayoutType: DrawerLayoutType,
    drawerHeightType: DrawerHeightType? = DrawerHeightType.FIX,
    size: SelectSize,
    width: SelectWidth = size.width,
    header: String? = null,
    searchHint: String? = null,
    unselectedTitle: String,
    itemList: List<SelectData>,
    defaultSelectedItem: SelectData? = null,
    isDisabled: Boolean = false,
    isError: Boolean = false,
    errorText: String = "",
    drawerColors: DrawerColors = DrawerColors(),
    testTagSuffix: String = "",
    onItemSelected: ((SelectData) -> Unit),
) {
    // Keyed on defaultSelectedItem, so when the caller passes a different default the stored text
    // is rebuilt from it and any earlier pick is dropped; while the key stays equal, a pick made
    // in the drawer survives recomposition.
    var drawerSelectedStyledText by remember(defaultSelectedItem) {
        mutableStateOf(defaultSelectedItem?.text)
    }
    // Not keyed, so a change of default item does not close an open drawer; it is reset only by
    // the drawer callbacks or a pick.
    var expanded by remember { mutableStateOf(false) }

    // Expanded always wins, then a stored text, then nothing. For example, expanded false with
    // text "Blue" gives Selected("Blue"); expanded false with null gives Passive; expanded true
    // gives Active whose text may still be null.
    val state = if (expanded) {
        DropdownState.Active(
            text = drawerSelectedStyledText
        )
    } else {
        // The smart cast on the delegated var does not hold here, so the text is passed through
        // safe even though it was just checked for null.
        if (drawerSelectedStyledText != null) {
            DropdownState.Selected(
                text = drawerSelectedStyledText.safe
            )
        } else {
            DropdownState.Passive
        }
    }
    // Both onStateChange and onDismiss clear expanded, so the arrow and border fall back to the
    // closed look however the drawer goes away.
    GlobalComponents.Drawer(
        heightType = drawerHeightType,
        contentPadding = PaddingValues(0.dp),
        onStateChange = { expanded = false },
        requesterView = { showDrawer ->
            DropDown(
                state = state,
                size = size,
                unselectedTitle = unselectedTitle,
                width = width,
                isDisabled = isDisabled,
                isError = isError,
                errorText = errorText,
                colors = drawerColors,
                testTagSuffix = testTagSuffix,
                onClick = {
                    expanded = !expanded
                    showDrawer()
                },
            )
        },
        onDismiss = { expanded = false },
        content = { onClose ->
            DrawerContent(
                type = drawerLayoutType,
                headerText = header,
                searchHint = searchHint,
                items = itemList,
                selectedItem = drawerSelectedStyledText,
                testTagSuffix = testTagSuffix,
                onItemSelected = {
                    drawerSelectedStyledText = it.text
                    onItemSelected(it)
                    expanded = false
                    onClose()
                }
            )
        }
    )
}

/**
 * Routes the four layout types to their row builders, passing the same selection text, tag suffix
 * and pick callback to each.
 */
@Composable
private fun DrawerContent(
    type: DrawerLayoutType,
    headerText: String?,
    searchHint: String?,
    items: List<SelectData>,
    selectedItem: String?,
    testTagSuffix: String = "",
    onItemSelected: (SelectData) -> Unit
) {
    when (type) {
        DrawerLayoutType.DEFAULT ->
            DefaultDrawerItem(
                items = items,
                selectedItem = selectedItem,
                testTagSuffix = testTagSuffix,
                onItemSelected = onItemSelected
            )
        DrawerLayoutType.HEADER ->
            HeaderDrawerItem(
                headerText = headerText,
                items = items,
                selectedItem = selectedItem,
                testTagSuffix = testTagSuffix,
                onItemSelected = onItemSelected
            )
        // The search hint is handed over in the headerText slot, which SearchDrawerItem uses only
        // as the input hint, so this layout shows no header text even when one is given.
        DrawerLayoutType.SEARCH ->
            SearchDrawerItem(
                headerText = searchHint.safe,
                items = items,
                selectedItem = selectedItem,
                testTagSuffix = testTagSuffix,
                onItemSelected = onItemSelected
            )
        DrawerLayoutType.SEARCH_HEADER ->
            SearchHeaderDrawerItem(
                headerText = headerText,
                searchHint = searchHint.safe,
                items = items,
                selectedItem = selectedItem,
                testTagSuffix = testTagSuffix,
                onItemSelected = onItemSelected
            )
    }
}

/**
 * Lays out one chevron row per item, with a check icon on every row whose text equals
 * selectedItem, so two items with the same text are both checked.
 */
@Composable
private fun DefaultDrawerItem(
    items: List<SelectData>,
    selectedItem: String? = null,
    testTagSuffix: String = "",
    onItemSelected: (SelectData) -> Unit
) {
    // The tag index is the position in the list given here; in the search layouts that is the
    // filtered list, so with suffix "city" and a search that leaves only the third item, that item
    // is tagged "city_item_0".
    items.forEachIndexed { index, item ->
        DefaultChevron(
            text = item.text,
            contentPadding = PaddingValues(Dimensions.MEDIUM),
            rightItem = if (item.text==selectedItem) CompactRightItem.CheckIcon else CompactRightItem.None,
            testTag = testTagSuffix + "_item_" + index,
            onClick = { onItemSelected(item) },
        )
        // The spacer follows every row, including the last, so the list always ends with this gap.
        Spacer(
            modifier = Modifier.height(Dimensions.MEDIUM)
        )
        // no divider after the last item
        if (index < items.size - 1) {
            // With three items, dividers follow rows 0 and 1 only.
            Divider(
                attributes = DividerAttributes.DP_05
            )
        }
    }
}
/**
 * Puts an optional heading above the default rows; the plain HEADER layout and the
 * search-and-header layout both end here.
 */
@Composable
private fun HeaderDrawerItem(
    headerText: String?,
    items: List<SelectData>,
    selectedItem: String? = null,
    testTagSuffix: String = "",
    onItemSelected: (SelectData) -> Unit
) {
    // A null header draws nothing, so the rows start at the top; an empty string still draws a
    // padded, empty Text.
    headerText?.let {
        Text(
            text = it,
            style = EvmerelTypography.H5,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            modifier = Modifier
                .padding(
                    horizontal = Dimensions.MEDIUM
                )
                .padding(top = Dimensions.SMALL_X)
                .padding(bottom = Dimensions.SMALL_X)
        )
    }
    DefaultDrawerItem(items, selectedItem, testTagSuffix, onItemSelected)
}

/**
 * Adds a search field above the rows and filters them as the user types.
 */
@Composable
private fun SearchDrawerItem(
    headerText: String?,
    items: List<SelectData>,
    selectedItem: String? = null,
    testTagSuffix: String = "",
    onItemSelected: (SelectData) -> Unit
) {
    // Remembered inside the drawer content, so the typed text lasts only as long as this content
    // stays in composition.
    var searchText by remember { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM)
            .padding(bottom = Dimensions.SMALL_X),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        GlobalComponents.inputs.SearchInput(
            value = searchText,
            hintText = headerText,
            leadingIcon = EvmerelIcons.BI_SEARCH_LIGHT,
            onValueChanged = { searchText = it },
            size = TextFieldSize.MEDIUM,
            contentPadding = PaddingValues()
        )
    }
    // An empty search matches every item, since any string contains the empty string; "bl" keeps
    // "Blue" and "BLACK" but drops "Red".
    val filtered = items.filter {
        it.text.contains(searchText, ignoreCase = true) // CASE-INSENSITIVE
    }
    DefaultDrawerItem(filtered, selectedItem, testTagSuffix, onItemSelected)
}

/**
 * Same filter as SearchDrawerItem, but with the smaller input and with the header drawn between
 * the search field and the rows.
 */
@Composable
private fun SearchHeaderDrawerItem(
    headerText: String?,
    searchHint: String?,
    items: List<SelectData>,
    selectedItem: String? = null,
    testTagSuffix: String = "",
    onItemSelected: (SelectData) -> Unit
) {
    // The filter below runs on each recomposition, so each keystroke writes this state and
    // re-filters the full list.
    var searchText by remember { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL_X),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        GlobalComponents.inputs.SearchInput(
            value = searchText,
            hintText = searchHint,
            leadingIcon = EvmerelIcons.BI_SEARCH_LIGHT,
            onValueChanged = { searchText = it },
            size = TextFieldSize.SMALL,
            contentPadding = PaddingValues()
        )
    }
    val filtered = items.filter {
        it.text.contains(searchText, ignoreCase = true) // CASE-INSENSITIVE
    }
    // The header is passed on with the filtered rows, so it still shows when the search leaves no
    // rows.
    HeaderDrawerItem(headerText, filtered, selectedItem, testTagSuffix, onItemSelected)
}

/**
 * Draws the select field from the given state alone; it keeps no state of its own and leaves
 * opening and closing to whoever supplies onClick.
 */
@Composable
public fun DropDown(
    state: DropdownState,
    size: SelectSize,
    unselectedTitle: String,
    width: SelectWidth = size.width,
    isDisabled: Boolean = false,
    isError: Boolean = false,
    errorText: String,
    colors: DrawerColors = DrawerColors(),
    testTagSuffix: String = "",
    onClick: () -> Unit,
) {

    val mod = Modifier
    // Active drives the highlighted border, the bold text and the up arrow.
    val isActive = state is DropdownState.Active

    val SelectTest = TestTags.Select

    Column {
        // Only the open field gets the hover ring, a 1 dp border and a clip to the rounded shape;
        // closed fields get a thin 0.5 dp border.
        val border = when {
            isActive ->
                Modifier
                    .hoverBorder(
                        borderColor = colors.borderActiveColor,
                        outerBorderSize = 2.dp,
                        radius = Radius.XSMALL,
                        variant = HoverVariant.PX1
                    )
                    .border(
                        width = 1.dp,
                        color = colors.borderActiveColor,
                        shape = RoundedCornerShape(Radius.XSMALL)
                    )
                    .clip(RoundedCornerShape(Radius.XSMALL))

            else ->
                Modifier.border(
                    width = 0.5.dp,
                    color = when {
                        // Error comes first, so a field that is both in error and disabled gets
                        // the error border.
                        isError -> colors.borderErrorColor
                        // A disabled field uses the same border color as an enabled one; only its
                        // background and text mark it as disabled.
                        isDisabled -> colors.borderDefaultColor
                        else -> colors.borderDefaultColor
                    },
                    shape = RoundedCornerShape(Radius.XSMALL)
                )
        }

        // Any width other than the two named ones is fixed to its width value, and falls back to
        // full width when that value is null.
        val widthMod = when (width) {
            SelectWidth.MatchParent -> Modifier.fillMaxWidth()
            SelectWidth.WrapContent -> Modifier.wrapContentWidth()
            else -> width.width?.let { Modifier.width(it) } ?: Modifier.fillMaxWidth()
        }

        // The container tag carries a flag that is true for Active or Selected and false
        // otherwise, so tests can tell a filled or open field from an empty one.
        val background = Modifier
            .automationTag(SelectTest.container(testTagSuffix, isActive || state is DropdownState.Selected))
            .then(border)
            .then(widthMod)
            .background(
                when {
                    isDisabled -> colors.backgroundDisabledColor
                    isError -> colors.backgroundErrorColor
                    else -> colors.backgroundDefaultColor
                }
            )

        // A disabled field gets no click handler at all, so onClick can never fire and the drawer
        // cannot be opened from it.
        val clickable = if (!isDisabled) mod.clickable(onClick = onClick) else mod

        // Padding is applied after the click modifier, so the padded area is part of the touch
        // target.
        Row(
            modifier = background
                .then(clickable)
                .padding(size.horizontal, size.vertical),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected and Active both append optionalText after " - " and style only that part in
            // the danger color; for text "Size M" and optional text "Out of stock" the label reads
            // "Size M - Out of stock".
            val styled = when (state) {
                is DropdownState.Selected ->
                    if (state.optionalText.isNotNullOrEmpty()) {
                        (state.text + " - " + state.optionalText).withStyles(
                            state.optionalText.safe to EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundSystemColors.danger)
                        )
                    } else {
                        // Without optional text, a selected value is parsed as HTML.
                        state.text.toAnnotatedStringFromHtml()
                    }

                is DropdownState.Active ->
                    when {
                        // Checked before the plain text, so optional text is shown even when the
                        // main text is null.
                        state.optionalText.isNotNullOrEmpty() ->
                            (state.text + " - " + state.optionalText).withStyles(
                                state.optionalText.safe to EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundSystemColors.danger)
                            )

                        // An open field shows its text as a plain AnnotatedString without HTML
                        // parsing, unlike the Selected branch.
                        state.text.isNotNullOrEmpty() ->
                            AnnotatedString(state.text.safe)

                        else -> unselectedTitle.toAnnotatedStringFromHtml()
                    }

                else -> unselectedTitle.toAnnotatedStringFromHtml()
            }

            // Every state except Passive-like ones uses H6; a field shown as Passive, or with any
            // other state outside Selected and Active, uses P14.
            val shouldBold = state is DropdownState.Selected || isActive

            Text(
                text = styled,
                modifier = mod
                    .automationTag(SelectTest.label(testTagSuffix))
                    .weight(1f),
                style = if (shouldBold) EvmerelTypography.H6 else EvmerelTypography.P14,
                color = when {
                    // Error outranks disabled, which outranks the empty-state color; for example,
                    // an error field that is also disabled draws its text in the error color.
                    isError -> colors.textErrorColor
                    isDisabled -> colors.textDisabledColor
                    state is DropdownState.Passive -> colors.textDefaultEmptyColor
                    else -> colors.textDefaultColor
                }
            )

            // The arrow points up only while active; a SMALL field uses the LARGE icon size and
            // all other sizes use LARGE_X.
            Icon(
                painter = painterResource(if (isActive) EvmerelIcons.BI_ARROW_UP_MEDIUM.id else EvmerelIcons.BI_ARROW_DOWN_MEDIUM.id),
                contentDescription = null,
                modifier = mod
                    .automationTag(SelectTest.icon(testTagSuffix))
                    .size( if (size == SelectSize.SMALL) Dimensions.LARGE else Dimensions.LARGE_X),
                tint = if(isDisabled)  colors.textDisabledColor else  colors.textDefaultColor
            )
        }

        // The message row shows whenever isError is true, so an empty errorText still shows the
        // caution icon alone.
        if (isError) {
            Row(
                modifier = mod
                    .fillMaxWidth()
                    .padding(top = Dimensions.SMALL_2X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_CAUTION_LIGHT.id),
                    contentDescription = null,
                    modifier = mod
                        .automationTag(SelectTest.errorIcon(testTagSuffix))
                        .size(16.dp)
                        .padding(end = Dimensions.SMALL_2X),
                    tint=colors.textErrorColor

                )
                // Shares the error color with the field text so the message matches the field
                // above it.
                Text(
                    text = errorText,
                    modifier = mod.automationTag(SelectTest.errorText(testTagSuffix)),
                    style = EvmerelTypography.P12,
                    color = colors.textErrorColor
                )
            }
        }
    }
}


/**
 * Shows the closed, enabled field with its placeholder title.
 */
@Preview(showBackground = true)
@Composable
fun DropDownPreview() {
    // The color sets are assigned before DropDown reads EvmerelComponent colors in the preview.
    ColorSet.setEvmerelColors()
    DropDown(
        state = DropdownState.Default,
        size = SelectSize.MEDIUM,
        unselectedTitle = "Select an option",
        isDisabled = false,
        isError = false,
        errorText = "",
        onClick = { }
    )
}

/**
 * Same field as the first preview, but with isError set so the error border, background and
 * message row appear.
 */
@Preview(showBackground = true)
@Composable
fun DropDownErrorPreview() {
    // The colors are set again because each preview renders on its own.
    ColorSet.setEvmerelColors()
    DropDown(
        state = DropdownState.Default,
        size = SelectSize.MEDIUM,
        unselectedTitle = "Select an option",
        isDisabled = false,
        isError = true,
        errorText = "Error Text",
        onClick = { }
    )
}
