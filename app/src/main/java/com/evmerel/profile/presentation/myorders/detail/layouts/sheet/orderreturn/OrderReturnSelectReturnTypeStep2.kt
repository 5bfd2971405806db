/*
 * Draws the second step of the order return sheet, where the user chooses to return by cargo or
 * through a store, sees the products being returned and confirms. Every composable reads its data
 * from one OrderReturnState and reports each tap or keystroke back as a
 * MyOrdersDetailAction.OrderReturnAction through onAction. Apart from scroll position and
 * animation, none of them holds state of its own. Selection marks, the store search text, the
 * filtered store list and the button's enabled and loading flags all come from state. The screen
 * therefore changes only after the caller handles an action and supplies a new state. The store
 * option and its store list appear only when the order's status group allows store returns.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.orderreturn.StoreItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.profile.presentation.myorders.detail.ReturnType
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable
import com.evmerel.ui.ext.toBold

/**
 * Lays out a scrollable column of the return options and products, with a fixed action bar
 * overlaid at the bottom of the same Box, and sends OnClickStep2Continue when the approve button
 * is tapped.
 */
@Composable
fun OrderReturnSelectReturnTypeStep2(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("my-orders-detail-return-step2-container")
    ) {
        // Padding placed before verticalScroll insets the viewport, while the bottom padding
        // placed after it is added to the scrolled content. The extra 64dp lets the last products
        // scroll up above the overlaid action bar instead of ending underneath it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 64.dp)
        ) {
            ReturnWithCargo(
                state = state,
                onAction = onAction
            )
            // The store section is composed only when canBeReturnStore resolves to true. When
            // orderStatusGroup is null the safe call makes the chain null, so the section is left
            // out rather than shown by default.
            if (state.orderStatusGroup?.canBeReturnStore.safeGetFalse() == true) {
                ReturnVaiStore(
                    state = state,
                    onAction = onAction
                )
            }
            OrderReturnProducts(
                state = state,
                onAction = onAction
            )
        }

        // Declared after the scrolling Column, so it draws on top of it. The white background
        // hides content that scrolls beneath the bar.
        Box(
            modifier = Modifier
                .background(Color.White)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .automationTag("my-orders-detail-return-action-bar")
                .padding(16.dp)
        ) {
            // The enabled state comes from isSecondStepButtonActive, so the caller decides when a
            // return type and any required store are complete enough to continue.
            EvmerelButton.PrimaryButton(
                text = stringResource(id = R.string.my_order_detail_order_return_approve),
                isEnabled = state.isSecondStepButtonActive,
                isLoading = state.loadingButton,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                onClick = {
                    if (!state.loadingButton) {
                        // The click is dropped while loadingButton is true, on top of the button's
                        // own loading display, so a second tap during a pending request sends no
                        // second OnClickStep2Continue.
                        onAction.invoke(
                            MyOrdersDetailAction.OrderReturnAction.OnClickStep2Continue
                        )
                    }
                }
            )
        }

    }
}

/**
 * Shows the return-by-cargo option as a bordered, tappable card whose look follows
 * isSelectedReturnTypeCargo in state.
 */
@Composable
fun ReturnWithCargo(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize()
            .automationTag("my-orders-detail-return-cargo-section")
            .then(
                if (state.isSelectedReturnTypeCargo) {
                    // The selected look paints the dark colour first, then insets by 1dp on the
                    // top and left and 1.5dp on the right and bottom before painting white. This
                    // leaves a dark frame that is slightly heavier on the right and bottom edges,
                    // while the unselected branch draws an even 1dp border.
                    Modifier
                        .background(EvmerelColors.darkest)
                        .padding(
                            start = 1.dp, top = 1.dp,
                            end = 1.5.dp, bottom = 1.5.dp
                        )
                        .background(EvmerelColors.white, RectangleShape)
                } else {
                    Modifier.border(1.dp, EvmerelColors.darkest, RectangleShape)
                }
            )
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
                .safeClickable {
                    // Tapping only requests WITH_CARGO. The radio icon and frame change once the
                    // caller updates the state this composable reads.
                    onAction.invoke(
                        MyOrdersDetailAction.OrderReturnAction.OrderReturnTypeSelect(returnType = ReturnType.WITH_CARGO)
                    )
                }
        ) {
            Icon(
                painter = if (state.isSelectedReturnTypeCargo) {
                    painterResource(R.drawable.ic_selected_circle)
                } else {
                    painterResource(R.drawable.ic_not_selected_circle)
                },
                contentDescription = "Checkout Payment Icon",
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
            )

            Column {
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_with_cargo),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.my_order_detail_order_return_with_cargo_description),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    ),
                )
            }
        }

        AnimatedVisibility(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 16.dp),
            visible = state.isSelectedReturnTypeCargo
        ) {
        }
    }
}

@Preview
@Composable
fun ReturnWithCargoPreview() {
    // Sets the color set before the section reads EvmerelColors.
    ColorSet.setEvmerelColors()
    ReturnWithCargo(
        OrderReturnState(selectedReturnType = ReturnType.WITH_CARGO),
        onAction = {}
    )
}

/**
 * Shows the return-via-store option in the same card style as the cargo option. When it is
 * selected, the card expands to hold the store search and list.
 */
@Composable
fun ReturnVaiStore(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {

    // The parent Column scrolls vertically, so its children get an unbounded maximum height. The
    // 565dp cap gives the LazyColumn inside StoreSelect a finite height to fill, because a
    // vertically scrolling lazy list cannot be measured with unbounded height.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .heightIn(max = 565.dp)
            .automationTag("my-orders-detail-return-store-section")
            .then(
                if (state.isSelectedReturnTypeStore) {
                    // Uses the same frame technique as the cargo card: a dark fill, an uneven 1 to
                    // 1.5dp inset, then white, against a flat 1dp border when unselected.
                    Modifier
                        .background(EvmerelColors.darkest)
                        .padding(start = 1.dp, top = 1.dp, end = 1.5.dp, bottom = 1.5.dp)
                        .background(EvmerelColors.white, RectangleShape)
                } else {
                    Modifier.border(1.dp, EvmerelColors.darkest, RectangleShape)
                }
            )
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
                .safeClickable {
                    // Requests the STORE return type. The expanded store area below appears only
                    // after state reports isSelectedReturnTypeStore.
                    onAction.invoke(MyOrdersDetailAction.OrderReturnAction.OrderReturnTypeSelect(returnType = ReturnType.STORE))
                }
        ) {
            Icon(
                painter = if (state.isSelectedReturnTypeStore) {
                    painterResource(R.drawable.ic_selected_circle)
                } else {
                    painterResource(R.drawable.ic_not_selected_circle)
                },
                contentDescription = "Checkout Payment Icon",
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
            )

            Column {
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_via_store),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_2_text_return_store_info),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    ),
                )
            }
        }

        // The divider and store picker animate in and out with the store selection, so they are
        // composed only while that type is selected.
        AnimatedVisibility(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 16.dp),
            visible = state.isSelectedReturnTypeStore
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = EvmerelColors.darkest
            )
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            StoreSelect(state, onAction)
        }
    }
}

/**
 * Builds the store picker: a prompt, a search field, the store list, and an info note overlaid at
 * the bottom of the enclosing Box.
 */
@Composable
fun StoreSelect(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {
    Box {
        Column {
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_2_text_return_store_which_address),
                style = EvmerelTypography.h6,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp)
            )

            // The field is driven by state: it shows storeSearchQuery, and each change is sent as
            // OnSearchPickupLocation. Typed text therefore appears only when the caller writes the
            // new query back into state.
            GlobalComponents.inputs.SearchInput(
                value = state.storeSearchQuery.safeGet(),
                placeHolder = stringResource(R.string.my_order_detail_order_return_step_2_text_return_store_search_hint),
                startIcon = EvmerelIcons.BI_SEARCH_LIGHT,
                size = TextFieldSize.MEDIUM,
                padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                onValueChange = { newValue ->
                    onAction.invoke(
                        MyOrdersDetailAction.OrderReturnAction.OnSearchPickupLocation(
                            query = newValue
                        )
                    )

                }
            )

            // When storeList is null, no list is composed at all, even if filteredStoreList has
            // entries.
            state.storeList?.let { _items ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .automationTag("my-orders-detail-store-select-list")
                ) {
                    // An empty or null query shows the full store list. Any other query shows
                    // filteredStoreList, which must be kept in step with the query by whoever
                    // handles OnSearchPickupLocation. For example, typing a single letter switches
                    // from storeList to filteredStoreList on the next state.
                    val items = if (state.storeSearchQuery.isNullOrEmpty()) {
                        _items
                    } else {
                        state.filteredStoreList
                    }
                    // Each store becomes one card, and the index from itemsIndexed is ignored.
                    itemsIndexed(items) { _, item ->
                        StoreCard(item, onAction)
                    }
                }
            }
        }

        // Declared after the Column inside the same Box and aligned to its bottom, so the info
        // note is drawn over the lower part of the list. Its white background keeps the note
        // readable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Color.White)
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(16.dp),
                    painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                    contentDescription = "BI_STORE_LIGHT",
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The full info text and its highlight text both come from string resources, so
                // the highlighted part only matches if both resources are worded to agree in each
                // locale.
                Text(
                    text = toBold(
                        fullText = stringResource(R.string.my_order_detail_order_return_step_2_return_bottom_info),
                        subString = stringResource(R.string.my_order_detail_order_return_step_2_return_bottom_info_highlights)
                    ),
                    style = EvmerelTypography.p12.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }
        }

    }

}

@Preview
@Composable
fun StoreSelectPreview() {
    // Sets the color set before StoreSelect reads EvmerelColors; the default state has no store
    // list, so no list is drawn.
    ColorSet.setEvmerelColors()
    StoreSelect(
        OrderReturnState(),
        onAction = {}
    )
}

/**
 * Shows one selectable store. The selected mark comes from the item's own isSelected flag, so the
 * caller must set that flag on the right StoreItem after handling the action.
 */
@Composable
fun StoreCard(
    storeModel: StoreItem,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {
    // The outer 24dp padding sits outside the border and the 16dp padding inside it. safeClickable
    // comes after the inner padding, so the tap target is the content area within that 16dp ring,
    // not the whole bordered card.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth()
            .border(1.dp, EvmerelColors.lighter, RoundedCornerShape(Dimensions.SMALL_2X))
            .padding(16.dp)
            .safeClickable {
                // Sends the store's id, passed through getSafe, as the chosen pickup location,
                // which the caller uses to mark the matching store as selected.
                onAction.invoke(
                    MyOrdersDetailAction.OrderReturnAction.OnSetPickupLocationId(
                        storeModel.id.getSafe()
                    )
                )
            }
    ) {
        Icon(
            painter = if (storeModel.isSelected) {
                painterResource(R.drawable.ic_selected_circle)
            } else {
                painterResource(R.drawable.ic_not_selected_circle)
            },
            contentDescription = "Checkout Payment Icon",
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
        )

        Column {
            Text(
                text = storeModel.title.safeGet(),
                style = EvmerelTypography.h5,
            )

            // Address and working hours are shown only under the currently selected store, so at
            // most one card expands when only one item is flagged.
            AnimatedVisibility(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp),
                visible = storeModel.isSelected
            ) {
                StoreLocationInfo(storeModel)
            }
        }
    }
}

/**
 * Lists a store's address and working hours, each as a small icon followed by text.
 */
@Composable
fun StoreLocationInfo(
    storeModel: StoreItem
) {
    Column {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier
                    .size(13.dp),
                painter = painterResource(id = EvmerelIcons.BI_STORE_LIGHT.id),
                contentDescription = "BI_STORE_LIGHT",
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = storeModel.address.safeGet(),
                style = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.SMALL))

        Row(
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier
                    .size(13.dp),
                painter = painterResource(id = EvmerelIcons.BI_CLOCK_LIGHT.id),
                contentDescription = "BI_CLOCK_LIGHT",
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The working time is inserted as the format argument of the working-hours string
            // resource, so that resource must declare a placeholder for it.
            Text(
                text = stringResource(
                    R.string.my_order_detail_order_return_step_2_working_hours,
                    storeModel.workingTime.safeGet()
                ),
                style = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
    }
}

/**
 * Emits the heading, spacer and product row straight into the caller's layout without a wrapper,
 * so they stack inside the scrolling Column of the step.
 */
@Composable
fun OrderReturnProducts(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {
    Text(
        text = stringResource(R.string.my_order_detail_order_return_step_2_return_products),
        style = EvmerelTypography.h5
    )

    Spacer(modifier = Modifier.height(16.dp))

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {

        // Adds one card per return item, followed by that item's gift products that have
        // isGvpReturnRequired set. For example, an item with two gifts, one of them flagged,
        // yields two cards in a row. A null orderReturnItems leaves the row empty.
        state.orderReturnItems?.forEach { orderItem ->
            item {
                OrderReturnProductStep2(item = orderItem)
            }
            orderItem.giftProducts?.forEach { giftItem ->
                if (giftItem.isGvpReturnRequired.safeGetFalse()) {
                    item {
                        OrderReturnProductStep2(item = giftItem)
                    }
                }
            }
        }
    }
}

/**
 * Shows a product image in a fixed 80 by 112dp frame. ContentScale.FillBounds stretches the image
 * to that frame whatever its own aspect ratio.
 */
@Composable
fun OrderReturnProductStep2(item: UIOrderProductItem) {
    Box(
        modifier = Modifier
            .width(80.dp)
            .height(112.dp)
    ) {

        AsyncImage(
            model = item.imgUrl,
            contentDescription = stringResource(R.string.my_orders_detail_product_content_desc),
            modifier = Modifier
                .width(80.dp)
                .height(112.dp),
            contentScale = ContentScale.FillBounds,
        )

        // Products flagged with isGvpProduct get a gift label overlaid across the bottom of the
        // image. Because it is the second child of the Box, it draws above the image.
        if (item.isGvpProduct.safeGetFalse()) {
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(EvmerelComponent.accentBrandColors.primaryFaded)
                    .width(80.dp)
                    .padding(Dimensions.SMALL_2X),
                text = stringResource(R.string.my_order_detail_order_return_gift),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h8.copy(
                    color = EvmerelComponent.accentBrandColors.primary
                )
            )
        }


    }

}
