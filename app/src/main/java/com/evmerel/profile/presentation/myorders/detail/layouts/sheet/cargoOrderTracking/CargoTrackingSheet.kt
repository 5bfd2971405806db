/*
 * Renders a full-screen bottom sheet that tracks an order's shipment: an optional carrier image, a
 * store pickup card, the tracking number, a vertical timeline of statuses and a list of delivery
 * details. CargoTrackingSheet puts the CargoTracking content inside a drawer with a toolbar, and
 * picks the toolbar title from the tracking type. Every close route waits for the sheet state to
 * hide and then sends OnCloseCargoTrackingSheet through onAction. Each display decision is read
 * from the single CargoTrackingUiState passed down, and onAction is the only path back up: it is
 * used to close the sheet and to ask the screen for a message sheet. In the timeline, return notes
 * (under review, refund breakdown, rejection) are attached to steps based on the last status and
 * the tracking type.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.cargoOrderTracking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.timeline.TimeLine
import com.evmerel.components.items.timeline.TimeLineStepV2
import com.evmerel.components.items.timeline.TimelineStatus
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.partOfTextBold
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.enums.OrderShipmentStatus
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.order.EvmerelComponentOrder
import com.evmerel.local_components.order.CargoTrackingNo
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.profile.domain.myorders.model.CargoStatusesUI
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.OrderReturnPaymentInfoUI
import com.evmerel.profile.domain.myorders.model.TrackingType
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.ui.EvmerelCompose
import com.evmerel.ui.ext.toBold
import kotlinx.coroutines.launch

/**
 * Wraps CargoTracking in the drawer. Beyond the remembered sheet, scroll and coroutine objects it
 * keeps no state, so every change to what is shown must arrive as a new state from the caller.
 */
@Composable
internal fun CargoTrackingSheet(
    state: CargoTrackingUiState,
    onAction: (action: MyOrdersDetailAction) -> Unit,
) {

    // skipPartiallyExpanded limits this state to fully expanded or hidden, which matches the
    // skipPartiallyExpanded flag also passed to the drawer below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The close helpers are suspend functions and the drawer callbacks are plain lambdas, so each
    // callback launches into this scope. The scope is cancelled when the sheet leaves composition,
    // and a close still suspended at that point never sends its action.
    val scope = rememberCoroutineScope()
    // Remembered here so the drawer keeps its scroll position when a new state causes
    // recomposition.
    val scrollState = rememberScrollState()
    // Three routes close the sheet: the dismiss request, the toolbar trail icon and the close
    // button, and all of them reach the same helper. containerPadding is empty because each
    // section inside CargoTracking adds its own horizontal padding.
    GlobalComponents.Drawer(
        onDismissRequest = {
            scope.launch { closeSheetFromDrawer(sheetState, onAction) }
        },
        sheetDragHandle = { sheetDragHandle() },
        customAppBarHeader = {
            LocalComponents.Toolbar(
                title = Title.Text(stringResource(id = getTitle(state))),
                trailButton = ToolbarTrailButton.Icon(ToolbarLeadButton.Close.resId),
                isVisible = false,
                onTrailClicked = {
                    scope.launch { closeSheetFromToolbar(sheetState, onAction) }
                }
            )
        },
        content = { CargoTracking(state, onAction) },
        closeButtonClick = { scope.launch { closeSheetFromAction(sheetState, onAction) } },
        scrollState = scrollState,
        containerPadding = PaddingValues(),
        isFullScreen = true,
        skipPartiallyExpanded = true,
    )

}

// The sheet closes the same way from its drawer, its toolbar and its action button: it slides out
// first and then tells the screen that it is closed.
private suspend fun closeSheetFromDrawer(sheetState: SheetState, onAction: (MyOrdersDetailAction) -> Unit) {
    // hide() suspends, so the close action below is sent only after it returns. If hide() throws
    // or the coroutine is cancelled, the screen is never told that the sheet closed.
    sheetState.hide()
    onAction(MyOrdersDetailAction.OnCloseCargoTrackingSheet)
}

/**
 * Delegates so that the toolbar close behaves exactly like a dismiss. To change every route at
 * once, change the shared helper.
 */
private suspend fun closeSheetFromToolbar(sheetState: SheetState, onAction: (MyOrdersDetailAction) -> Unit) {
    closeSheetFromDrawer(sheetState, onAction)
}

/**
 * Delegates as well, so the action button, the toolbar and the dismiss path stay in step.
 */
private suspend fun closeSheetFromAction(sheetState: SheetState, onAction: (MyOrdersDetailAction) -> Unit) {
    closeSheetFromDrawer(sheetState, onAction)
}

/**
 * Uses the default material3 handle, drawn above the custom toolbar header.
 */
@Composable
private fun sheetDragHandle() = BottomSheetDefaults.DragHandle()

/**
 * Maps the tracking type to a string resource for the toolbar title. For example, DELIVERY_STORE
 * gives the store delivery title and RETURN gives the return title. DELIVERY_CARGO and every other
 * value fall to the same "where is my order" title.
 */
fun getTitle(state: CargoTrackingUiState): Int {
    return when (state.trackingType) {
        TrackingType.DELIVERY_STORE -> R.string.cargo_tracking_store_delivery_title
        TrackingType.DELIVERY_CARGO -> R.string.cargo_tracking_where_is_order_title
        TrackingType.RETURN -> R.string.cargo_tracking_return_order_title
        else -> R.string.cargo_tracking_where_is_order_title
    }
}

/**
 * Stacks the sections in a fixed order: image, store card, tracking number, timeline, then
 * delivery details. Each section decides for itself whether to draw, so even a state with nothing
 * set still shows the timeline spacer and the divider.
 */
@Composable
internal fun CargoTracking(
    state: CargoTrackingUiState,
    onAction: (action: MyOrdersDetailAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Background comes before padding in the modifier chain, so the white fill also covers the
        // padded margin. The size limits come after padding, so they apply to the image itself:
        // its width is held between 80 and 123 dp and its height between 25 and 50 dp, with the
        // padding added outside that.
        if (state.isCargoImageVisible) {
            EvmerelCompose.images.RectangleImage(
                url = state.cargoImageUrl,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .background(Color.White)
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM
                    )
                    .widthIn(min = 80.dp, max = 123.dp)
                    .heightIn(min = 25.dp, max = 50.dp)
            )
        }

        StoreDeliveryInfo(state)
        CargoTrackingNumber(state)
        DeliveryProgress(state, onAction)
        DeliveryInfo(state)

    }
}

@Composable
internal fun StoreDeliveryInfo(state: CargoTrackingUiState) {
    if (state.isDeliveryStore) {
        EvmerelComponentOrder.StoreInfoCard(
            modifier = Modifier
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                )
                .fillMaxWidth(),
            storeTitle = state.storeName.getSafe(),
            storeAddress = state.storeAddress.getSafe(),
            workingHours = state.workingHours.getSafe()
        )
    }
}

@Preview
@Composable
internal fun StoreDeliveryInfoPreview() {
    ColorSet.setEvmerelColors()
    StoreDeliveryInfo(
        state = CargoTrackingUiState(
            trackingType = TrackingType.DELIVERY_STORE,
            storeAddress = "Store Address",
            storeName = "Store Name",
            workingHours = "Working Hours"
        )
    )
}


@Composable
internal fun CargoTrackingNumber(
    state: CargoTrackingUiState
) {
    // Visibility comes from the state's own flag, not from whether the number is null; the number
    // itself is passed through getSafe.
    if (state.isVisibleCargoTrackNumber) {
        // The spacer sits inside the condition, so a hidden number leaves no gap above the
        // timeline.
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
        CargoTrackingNo(
            modifier = Modifier.padding(start = Dimensions.MEDIUM),
            label = stringResource(id = R.string.cargo_tracking_cargo_tracking_no),
            cargoTrackingNo = state.cargoTrackingNumber.getSafe(),
            copyIconClicked = {}
        )

    }
}

@Preview
@Composable
internal fun CargoTrackingNumberPreview() {
    ColorSet.setEvmerelColors()
    CargoTrackingNumber(
        state = CargoTrackingUiState(
            cargoTrackingNumber = "123456789"
        )
    )
}

private fun copyCargoTrackingCode(context: Context, cargoTrackingNo: String) {
    val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Cargo Tracking No", cargoTrackingNo)
    clipBoard.setPrimaryClip(clip)
}

/**
 * Sample timeline with four completed steps and no step content, so the line can be checked on its
 * own.
 */
@Preview
@Composable
internal fun TimeLinePreview() {
    ColorSet.setEvmerelColors()
    TimeLine.VerticalTimeLineV2(
        steps = listOf(
            TimeLineStepV2("Title 1", "Description 1", TimelineStatus.COMPLETED),
            TimeLineStepV2("Title 2", "Description 2", TimelineStatus.COMPLETED),
            TimeLineStepV2("Title 3", "Description 3", TimelineStatus.COMPLETED),
            TimeLineStepV2("Title 4", "Description 4", TimelineStatus.COMPLETED),
        )
    )
}

/**
 * The divider is always drawn, but each row below disappears when its value is null. For example,
 * if only receiver is null, the divider is followed by three rows.
 */
@Composable
internal fun DeliveryInfo(state: CargoTrackingUiState) {
    HorizontalDivider(
        color = EvmerelComponent.borderDefaultColors.divider,
        modifier = Modifier.padding(
            start = Dimensions.MEDIUM,
            end = Dimensions.MEDIUM,
            top = Dimensions.LARGE_X,
            bottom = Dimensions.LARGE_X
        )
    )
    // The row order is fixed here: delivery date, departure office, delivery office, then
    // receiver.
    DeliveryInfoRow(
        title = stringResource(id = R.string.cargo_tracking_text_delivery_date),
        value = state.estimatedDeliveryDate
    )
    DeliveryInfoRow(
        title = stringResource(id = R.string.cargo_tracking_text_out_office),
        value = state.cargoOutOffice
    )
    DeliveryInfoRow(
        title = stringResource(id = R.string.cargo_tracking_text_delivery_office),
        value = state.cargoArrivedOffice
    )
    DeliveryInfoRow(
        title = stringResource(id = R.string.cargo_tracking_text_receiver),
        value = state.receiver
    )


}

@Composable
internal fun DeliveryInfoRow(
    title: String,
    value: String?,
) {
    value?.let {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM)
        ) {
            Text(
                text = title,
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // A fixed gap keeps the value from touching the title. Long values wrap inside the Row
            // instead of moving to a new line under the title.
            Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
            Text(
                text = it,
                style = EvmerelTypography.p14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
    }
}

@Preview
@Composable
internal fun DeliveryInfoRowPreview() {
    ColorSet.setEvmerelColors()
    DeliveryInfoRow(title = "Title:", value = "Value")
}

@Composable
internal fun DeliveryProgress(
    state: CargoTrackingUiState,
    onAction: (action: MyOrdersDetailAction) -> Unit
) {
    // A null status list leaves vertical null, and then no timeline is drawn. The timeline status
    // is chosen in this order: present, then completed, then a code that equals RETURN_REJECTED's
    // status, else NONE. For example, a status with isPresentProgress true shows PROCESSING even
    // if isCompletedProgress is also true, and a status with both flags false becomes REJECTED
    // only when its itemStatusCode matches.
    val vertical = state.statuses?.mapIndexed { index, cargoStatusesUI ->
        TimeLineStepV2(
            name = cargoStatusesUI.itemStatusCodeText.getSafe(),
            status = cargoStatusesUI.actionTime.getSafe(),
            timelineStatus = if (cargoStatusesUI.isPresentProgress) TimelineStatus.PROCESSING
            else if (cargoStatusesUI.isCompletedProgress) TimelineStatus.COMPLETED
            else if (cargoStatusesUI.itemStatusCode == OrderShipmentStatus.RETURN_REJECTED.status) TimelineStatus.REJECTED
            else TimelineStatus.NONE,
            content = {
                if (cargoStatusesUI.isVisibleOrderReturnInfoText && state.statuses?.last()
                        ?.isRejected() == false
                ) {
                    // Content lambdas exist only for elements of a non-empty list, so last() has
                    // an element here. The test compares with false, so a null isRejected result
                    // hides this note just as a rejected last status does. The note can appear on
                    // every step whose own flag is set, not only on the last one.
                    ReturnReviewInfo(onAction)
                }
                if (state.paymentInfo != null && state.statuses?.last()?.isReturnCompleted() == true && index == state.statuses?.lastIndex.getSafe() && state.trackingType == TrackingType.RETURN) {
                    // The refund breakdown appears only under the final step, only for RETURN
                    // tracking, only when payment info is present and only when the last status
                    // reports a completed return. ReturnInfo then checks its own visibility flag
                    // as well.
                    ReturnInfo(state, onAction)
                }
                if (state.statuses?.last()?.isRejected().safeGetFalse() && index == state.statuses?.lastIndex.getSafe() && state.trackingType == TrackingType.RETURN) {
                    // The rejection note uses the same last-step and RETURN gating. A null
                    // isRejected result is turned into false by safeGetFalse, which hides the
                    // note.
                    ReturnRejectedInfo(state, onAction)
                }
            }
        )

    }
    // This spacer is drawn even when there are no statuses, so the delivery details always sit
    // below the same gap.
    Spacer(modifier = Modifier.height(Dimensions.LARGE_3X))
    // A null list skips the timeline. An empty list still reaches the timeline with no steps.
    vertical?.let {
        TimeLine.VerticalTimeLineV2(
            steps = it,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


@Composable
internal fun ReturnInfo(
    state: CargoTrackingUiState,
    onAction: (action: MyOrdersDetailAction) -> Unit
) {
    // This flag is checked here too, so a direct call such as ReturnInfoPreview is gated the same
    // way as the call from the timeline.
    if (state.isReturnPaymentInfoVisible) {
        Row {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = EvmerelIcons.BI_INFO_LIGHT.name,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL))
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM)
            ) {
                // The total is passed twice: once as the format argument and once to
                // partOfTextBold, which marks that substring inside the formatted sentence.
                // getSafe uses the same pattern for the payment lines below.
                Text(
                    text = stringResource(
                        id = R.string.cargo_tracking_order_return_payment_total,
                        state.totalReturnAmount.safeGet()
                    ).partOfTextBold(state.totalReturnAmount.safeGet()),
                    style = EvmerelTypography.p12.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
                // Each payment getter on the state is read on its own, and a null result skips
                // that line. This means the column can hold as little as the total and the button.
                state.getHopiPaymentInfo()?.let {
                    Text(
                        text = stringResource(
                            id = R.string.cargo_tracking_order_return_payment_hopi,
                            it.amountString.getSafe(),
                            it.transactionDate.getSafe()
                        ).partOfTextBold(it.amountString.getSafe()),
                        style = EvmerelTypography.p12.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
                // Same pattern: the amount and the transaction date fill the gift card sentence.
                state.getGiftCardPaymentInfo()?.let {
                    Text(
                        text = stringResource(
                            id = R.string.cargo_tracking_order_return_payment_gift,
                            it.amountString.getSafe(),
                            it.transactionDate.getSafe()
                        ).partOfTextBold(it.amountString.getSafe()),
                        style = EvmerelTypography.p12.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
                // The credit card line puts the bank display name in the second slot, where the
                // other lines put the transaction date.
                state.getCreditCartPaymentInfo()?.let {
                    Text(
                        text = stringResource(
                            id = R.string.cargo_tracking_order_return_payment_credit_cart,
                            it.amountString.getSafe(),
                            it.bankDisplayName.getSafe()
                        ).partOfTextBold(it.amountString.getSafe()),
                        style = EvmerelTypography.p12.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
                // The pay-at-door line is fixed text: the found entry only decides whether it
                // appears, and none of its fields are shown.
                state.getPayAtDoorPaymentInfo()?.let {
                    Text(
                        text = stringResource(id = R.string.cargo_tracking_order_return_payment_pay_at_door),
                        style = EvmerelTypography.p12.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
                // The button does not show anything itself. It asks the screen, through onAction,
                // for a message sheet with the decline info text, the same message id used by the
                // other two notes.
                EvmerelButton.Underline(
                    text = stringResource(id = R.string.cargo_tracking_order_return_more_info_button_title),
                    size = ButtonDimensions.SMALL_X,
                    wrapContentWidth = true,
                    onClick = {
                        onAction.invoke(
                            MyOrdersDetailAction.ShowBottomSheetMessage(
                                messageId = R.string.cargo_tracking_order_return_decline_info
                            )
                        )
                    }
                )
            }
        }
    }
}

@Composable
internal fun ReturnReviewInfo(
    onAction: (action: MyOrdersDetailAction) -> Unit
) {
    Column {
        Row {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = EvmerelIcons.BI_INFO_LIGHT.name,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            Text(
                text = stringResource(id = R.string.cargo_tracking_order_order_return_info_text),
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))
        // The start padding of LARGE_X moves the button in from the column's left edge, toward the
        // text beside the icon above.
        EvmerelButton.Underline(
            text = stringResource(id = R.string.cargo_tracking_order_return_more_info_button_title),
            size = ButtonDimensions.SMALL_X,
            wrapContentWidth = true,
            onClick = {
                onAction.invoke(
                    MyOrdersDetailAction.ShowBottomSheetMessage(
                        messageId = R.string.cargo_tracking_order_return_decline_info
                    )
                )
            },
            paddingValues = PaddingValues(
                start = Dimensions.LARGE_X
            )
        )
    }
}

@Composable
internal fun ReturnRejectedInfo(
    state: CargoTrackingUiState,
    onAction: (action: MyOrdersDetailAction) -> Unit
) {
    Column {
        Row {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = EvmerelIcons.BI_INFO_LIGHT.name,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            // returnRejectCargoDate is both the format argument and the substring passed to
            // toBold, so the date appears in bold inside the sentence.
            Text(
                text = stringResource(
                    id = R.string.cargo_tracking_order_return_rejected_info,
                    state.returnRejectCargoDate
                ).toBold(state.returnRejectCargoDate),
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))
        // Same message request as the other notes, with matching inset and size so the three notes
        // line up.
        EvmerelButton.Underline(
            text = stringResource(id = R.string.cargo_tracking_order_return_more_info_button_title),
            size = ButtonDimensions.SMALL_X,
            wrapContentWidth = true,
            onClick = {
                onAction.invoke(
                    MyOrdersDetailAction.ShowBottomSheetMessage(
                        messageId = R.string.cargo_tracking_order_return_decline_info
                    )
                )
            },
            paddingValues = PaddingValues(
                start = Dimensions.LARGE_X
            )
        )
    }

}

/**
 * Draws the under-review note with a no-op callback, so clicking the button in the preview does
 * nothing.
 */
@Preview
@Composable
fun ReturnReviewInfoPreview() {
    ColorSet.setEvmerelColors()
    ReturnReviewInfo(
        onAction = {}
    )
}

@Preview
@Composable
fun ReturnInfoPreview() {
    ColorSet.setEvmerelColors()
    ReturnInfo(
        state = CargoTrackingUiState(
            trackingType = TrackingType.RETURN,
            totalReturnAmount = "446,99 TL",
            paymentInfo = paymentInfo
        ),
        onAction = {}
    )
}

/**
 * Top-level two-entry sample list used by ReturnInfoPreview. The payment method codes decide which
 * getter finds each entry.
 */
val paymentInfo = listOf(
    OrderReturnPaymentInfoUI(
        paymentMethodCode = "credit_card",
        bankDisplayName = "Garanti",
        transactionDate = "01.01.2023",
        amountString = "100 TL"
    ),
    OrderReturnPaymentInfoUI(
        paymentMethodCode = "hopi",
        bankDisplayName = "Bank B",
        transactionDate = "18.07.2022",
        amountString = "80,95 TL"
    )
)

@Preview
@Composable
internal fun CargoTrackingPreview() {
    ColorSet.setEvmerelColors()
    CargoTracking(
        state = CargoTrackingUiState(
            trackingType = TrackingType.DELIVERY_STORE,
            cargoImageUrl = "https://example.com/cargo_image.png",
            cargoTrackingNumber = "123456789",
            estimatedDeliveryDate = "01.01.2023",
            cargoOutOffice = "Out of Office",
            cargoArrivedOffice = "Arrived at Office",
            receiver = "John Doe",
            storeAddress = "Store Address",
            workingHours = "09:00 - 18:00",
            storeName = "Store Name",
            statuses = listOf(
                CargoStatusesUI(
                    actionTime = "20 Ocak Cuma - 12:39",
                    itemStatusCodeText = OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İade Paketin Yola Çıktı"
                ),
                CargoStatusesUI(
                    actionTime = "01.01.2023 10:00",
                    itemStatusCodeText = OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status,
                    isPresentProgress = true,
                    isCompletedProgress = false,
                    itemStatusCode = "İade İnceleniyor"
                ),
                CargoStatusesUI(
                    actionTime = null,
                    itemStatusCodeText = "Kargoya Verildi",
                    isPresentProgress = false,
                    isCompletedProgress = false,
                    itemStatusCode = "İade Talebin Sonuçlanacak"
                )
            )
        ),
        onAction = {}
    )
}

@Preview
@Composable
internal fun CargoTrackingReturnedPreview() {
    ColorSet.setEvmerelColors()
    CargoTracking(
        state = CargoTrackingUiState(
            paymentInfo = listOf(
                OrderReturnPaymentInfoUI(
                    paymentMethodCode = "credit_card",
                    bankDisplayName = "Garanti",
                    transactionDate = "01.01.2023",
                    amountString = "100 TL"
                ),
                OrderReturnPaymentInfoUI(
                    paymentMethodCode = "hopi",
                    bankDisplayName = "Bank B",
                    transactionDate = "18.07.2022",
                    amountString = "80,95 TL"
                )
            ),
            trackingType = TrackingType.RETURN,
            cargoImageUrl = "https://example.com/cargo_image.png",
            cargoTrackingNumber = "123456789",
            estimatedDeliveryDate = "01.01.2023",
            cargoOutOffice = "Out of Office",
            cargoArrivedOffice = "Arrived at Office",
            receiver = "John Doe",
            storeAddress = "Store Address",
            workingHours = "09:00 - 18:00",
            storeName = "Store Name",
            totalReturnAmount = "446,99 TL",
            statuses = listOf(
                CargoStatusesUI(
                    actionTime = "20 Ocak Cuma - 12:39",
                    itemStatusCodeText = OrderShipmentStatus.RETURNED.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İade Paketin Yola Çıktı"
                ),
                CargoStatusesUI(
                    actionTime = "01.01.2023 10:00",
                    itemStatusCodeText = OrderShipmentStatus.RETURNED.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İaden İncelendi"
                ),
                CargoStatusesUI(
                    actionTime = "01.01.2023 10:00",
                    itemStatusCodeText = OrderShipmentStatus.RETURNED.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İade edildi"
                )
            )
        ),
        onAction = {}
    )
}

@Preview
@Composable
internal fun CargoTrackingReturnRejectedPreview() {
    ColorSet.setEvmerelColors()
    val returnPaymentInfo = listOf(
        OrderReturnPaymentInfoUI(
            paymentMethodCode = "credit_card",
            bankDisplayName = "Garanti",
            transactionDate = "01.01.2023",
            amountString = "100 TL"
        ),
        OrderReturnPaymentInfoUI(
            paymentMethodCode = "hopi",
            bankDisplayName = "Bank B",
            transactionDate = "18.07.2022",
            amountString = "80,95 TL"
        )
    )
    CargoTracking(
        state = CargoTrackingUiState(
            trackingType = TrackingType.RETURN,
            cargoImageUrl = "https://example.com/cargo_image.png",
            cargoTrackingNumber = "123456789",
            estimatedDeliveryDate = "01.01.2023",
            cargoOutOffice = "Out of Office",
            cargoArrivedOffice = "Arrived at Office",
            receiver = "John Doe",
            storeAddress = "Store Address",
            workingHours = "09:00 - 18:00",
            storeName = "Store Name",
            refundDeliveryTimeForStartDateStr = "25 Temmuz",
            refundDeliveryTimeForEndDateStr = "30 Temmuz",
            statuses = listOf(
                CargoStatusesUI(
                    actionTime = "20 Ocak Cuma - 12:39",
                    itemStatusCodeText = OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İade Paketin Yola Çıktı"
                ),
                CargoStatusesUI(
                    actionTime = "01.01.2023 10:00",
                    itemStatusCodeText = OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status,
                    isPresentProgress = false,
                    isCompletedProgress = true,
                    itemStatusCode = "İaden İncelendi"
                ),
                CargoStatusesUI(
                    actionTime = "01.01.2023 10:00",
                    itemStatusCodeText = OrderShipmentStatus.RETURN_REJECTED.status,
                    isPresentProgress = false,
                    isCompletedProgress = false,
                    itemStatusCode = "İade Reddedildi"
                )
            )

        ),
        onAction = {}
    )
}
