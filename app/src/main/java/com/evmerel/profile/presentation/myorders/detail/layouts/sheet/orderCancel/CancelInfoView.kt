/*
 * Renders the refund summary card of the order-cancel sheet from an OrderCancelState.
 * CancelInfoView shows the total cancel amount, then either a pay-at-door message or a dashed tree
 * of refund lines, and then an optional info note. getCancelInfoStateApprove turns the state's
 * Hopi, gift card and credit card amounts into bolded annotated lines, and a list like that can be
 * passed as cancelInfo. DottedLineRefundItem measures those lines in a SubcomposeLayout and
 * records each row's top and centre in ItemPositionData. It then subcomposes a canvas exactly as
 * tall as the rows, which draws the connectors from those positions.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ui.R as CoreR
import com.evmerel.profile.domain.myorders.model.ordercancel.CancelInfoModel
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.CancelUiSteps
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState
import com.evmerel.ui.ext.toBold

/**
 * Layout goes top to bottom: an amount header, then one of two mutually exclusive blocks chosen by
 * getPayAtDoorAmount(), then an info row that appears only when cancelResultInfoText has text.
 * cancelInfo is used only in the branch where there is no pay-at-door amount.
 */
@Composable
internal fun CancelInfoView(
    state: OrderCancelState,
    cancelInfo: List<AnnotatedString>,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    // A square-cornered white card with a 1 dp border, so the summary reads as a boxed panel.
    Card(
        shape = RectangleShape,
        colors =
            CardDefaults.cardColors(
                containerColor = EvmerelColors.white,
            ),
        border = BorderStroke(width = 1.dp, color = EvmerelColors.lighter),
    ) {
        Column(
            modifier = Modifier.padding(Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = CoreR.drawable.bi_wallet_light),
                    contentDescription = "bi_wallet_light",
                )
                Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                // getSafe() is read twice. The first value fills the placeholder of the format
                // string, and the second is passed to toBold as the substring to embolden, so the
                // amount comes out bold inside the sentence.
                Text(
                    text =
                        toBold(
                            stringResource(
                                R.string.my_order_detail_order_cancel_total_cancel_amount,
                                state.totalCancelAmount.getSafe(),
                            ),
                            state.totalCancelAmount.getSafe(),
                        ),
                    style =
                        EvmerelTypography.P14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                        ),
                )
            }
            // The Text inside let yields Unit, which is non-null, so the run branch runs only when
            // getPayAtDoorAmount() returns null. A pay-at-door order therefore never shows the
            // dotted refund list.
            state.getPayAtDoorAmount()?.let {
                // The message wording follows the sheet step. STEP_APPROVE gets the pre-cancel
                // wording, and any other step gets the already-cancelled wording.
                val payInfo =
                    stringResource(
                        if (state.screenSteps ==
                            CancelUiSteps.STEP_APPROVE
                        ) {
                            R.string.my_order_detail_order_cancel_pay_at_door_info
                        } else {
                            R.string.my_order_detail_order_canceled_pay_at_door_info
                        },
                    )
                // The 40 dp start padding lines this text up under the header text rather than
                // under the wallet icon, and the info row below uses the same inset.
                Text(
                    modifier = Modifier.padding(start = 40.dp),
                    text = payInfo,
                    style =
                        EvmerelTypography.P14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                        ),
                )
            } ?: run {
                Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

                DottedLineRefundItem(
                    modifier = Modifier.fillMaxWidth(),
                    list = cancelInfo,
                    color = EvmerelColors.dark,
                )
            }

            // Both null and "" skip the row, so an empty result text adds no empty icon row.
            if (!(state.cancelResultInfoText.isNullOrEmpty())) {
                Row(
                    modifier = Modifier.padding(start = 40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                        contentDescription = "BI_INFO_LIGHT",
                    )
                    Text(
                        modifier = Modifier.padding(start = Dimensions.SMALL_X),
                        text = state.cancelResultInfoText,
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.P12,
                    )
                }
            }
        }
    }
}

/**
 * Lays out each AnnotatedString as a padded text row starting 80 px from the left, with rows
 * stacked and no gap between them. Behind the rows it draws a vertical dashed spine at 16 dp, plus
 * a horizontal dash of lineLength px at each row's vertical centre. The default pathEffect draws 4
 * px dashes separated by 4 px gaps. An empty list gives a layout 0 px tall with nothing drawn.
 */
@Composable
private fun DottedLineRefundItem(
    modifier: Modifier = Modifier,
    list: List<AnnotatedString>,
    color: Color = Color.Black,
    pathEffect: PathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f),
    lineLength: Float = 40f,
) {
    // SubcomposeLayout is used because the canvas needs the row positions, which exist only after
    // the texts are measured within the same pass.
    SubcomposeLayout(modifier = modifier) { constraints ->

        val measurables =
            list.mapIndexed { index, item ->
                subcompose(slotId = "TextItem_$index") {
                    Text(
                        text = item,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        style = EvmerelTypography.P14,
                    )
                }
            }

        // Each text slot emits exactly one Text, so it[0] is its only measurable. It is measured
        // against the parent's constraints, narrowed by the 80 px start offset used at placement.
        val placeables = measurables.map { it[0].measure(constraints.offset(horizontal = -80)) }

        // yOffset is a running sum of the row heights. After the loop it holds the total height
        // used for the layout and for the canvas.
        var yOffset = 0

        // Worked example: rows 40 px and 50 px tall give row 0 topY 0 and centerY 20, and row 1
        // topY 40 and centerY 65. yOffset ends at 90.
        val positions =
            placeables.mapIndexed { i, item ->

                ItemPositionData(
                    index = i,
                    width = item.width,
                    height = item.height,
                    topY = yOffset.toFloat(),
                    centerY = (yOffset + item.height / 2f),
                ).also {
                    yOffset += item.height
                }
            }

        // The width always takes the parent's maximum, so fillMaxWidth from the caller matters.
        // The height is just the stacked rows.
        layout(constraints.maxWidth, yOffset) {

            // Rows are placed at their recorded topY. Their x of 80 matches the 80 px the
            // measurement reserved.
            placeables.forEachIndexed { index, item ->
                item.placeRelative(x = 80, y = positions[index].topY.toInt())
            }

            // The canvas is subcomposed inside the placement block, after positions is final, so
            // it can read every row's centre.
            subcompose(
                slotId = "BulletCanvas",
            ) {
                Canvas(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                ) {
                    // Dashed branch to each item plus the vertical connector between items
                    val xStart = 16.dp.toPx()
                    val lineLengthPx = lineLength
                    // With centres at 20 and 65, row 0 draws a dash at y 20 and spine segments
                    // from 0 to 65 and from 20 to 65. Row 1 draws a dash at y 65 and a segment up
                    // to its top at 40, which falls inside the existing spine.
                    positions.forEachIndexed { index, item ->

                        drawLine(
                            color = color,
                            start = Offset(xStart, item.centerY),
                            end = Offset(xStart + lineLengthPx, item.centerY),
                            strokeWidth = 2f,
                            pathEffect = pathEffect,
                        )

                        if (index < positions.lastIndex) {
                            val next = positions[index + 1]
                            // Only the first row extends the spine up to y 0, so the line begins
                            // at the top edge instead of at the first dash.
                            if (index == 0) {
                                drawLine(
                                    color = color,
                                    start = Offset(xStart, 0f),
                                    end = Offset(xStart, next.centerY),
                                    strokeWidth = 2f,
                                    pathEffect = pathEffect,
                                )
                            }
                            drawLine(
                                color = color,
                                start = Offset(xStart, item.centerY),
                                end = Offset(xStart, next.centerY),
                                strokeWidth = 2f,
                                pathEffect = pathEffect,
                            )

                        } else {
                            // The last row has no next row. A single-row list reaches here on
                            // index 0, and its segment from centre up to topY 0 still joins the
                            // dash to the top.
                            drawLine(
                                color = color,
                                start = Offset(xStart, item.centerY),
                                end = Offset(xStart, item.topY),
                                strokeWidth = 2f,
                                pathEffect = pathEffect,
                            )
                        }
                    }
                }
            }.let {
                // The canvas gets a fixed height of yOffset and the parent's width limits, so
                // fillMaxSize spans exactly the stacked rows.
                val canvasPlaceable =
                    it[0].measure(
                        constraints.copy(
                            minHeight = yOffset,
                            maxHeight = yOffset,
                        ),
                    )
                // The canvas is placed after the texts at the origin, so it is drawn over them and
                // covers the full layout area.
                canvasPlaceable.placeRelative(0, 0)
            }
        }
    }
}

/**
 * Holds one row's measured size and vertical position, in px from the top of DottedLineRefundItem.
 * centerY is topY plus half the height.
 */
data class ItemPositionData(
    val index: Int,
    val width: Int,
    val height: Int,
    val topY: Float,
    val centerY: Float,
)

/**
 * Lines are added in a fixed order: Hopi, then gift card, then credit card. Each is added only
 * when its getter returns non-null, so the list can be empty. It must run in composition because
 * it resolves string resources.
 */
@Composable
internal fun getCancelInfoStateApprove(state: OrderCancelState): List<AnnotatedString> {
    val stateList = mutableListOf<AnnotatedString>()

    state.getHopiAmount()?.let {
        // The amount and a separate bold phrase are both handed to toBold, so both are emphasised
        // inside the formatted sentence.
        stateList.add(
            toBold(
                stringResource(id = R.string.my_order_detail_order_cancel_hopi_info, it),
                listOf(
                    it,
                    stringResource(id = R.string.my_order_detail_order_cancel_hopi_info_bold),
                ),
            ),
        )
    }

    state.getGiftCardAmount()?.let {
        stateList.add(
            toBold(
                stringResource(id = R.string.my_order_detail_order_cancel_gift_card_info, it),
                listOf(
                    it,
                    stringResource(id = R.string.my_order_detail_order_cancel_gift_card_info_bold),
                ),
            ),
        )
    }

    state.getCreditCardAmount()?.let {
        stateList.add(
            toBold(
                stringResource(id = R.string.my_order_detail_order_cancel_credit_card_info, it),
                listOf(
                    it,
                    stringResource(id = R.string.my_order_detail_order_cancel_credit_card_info_bold),
                ),
            ),
        )
    }

    return stateList
}

/**
 * Shows the dashed tree with three fixed sample rows and the same colour that CancelInfoView uses.
 */
@Composable
fun DottedLineRefundItemPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DottedLineRefundItem(
            modifier = Modifier.fillMaxWidth(),
            list =
                listOf(
                    AnnotatedString("Test"),
                    AnnotatedString("Test 1"),
                    AnnotatedString("Test 1"),
                ),
            color = EvmerelColors.dark,
        )
    }
}

@Composable
fun CancelInfoViewPreview() {
    // Sample state with two cancel results and a long info text, so the info row appears. Which
    // middle block shows depends on what getPayAtDoorAmount() returns for this state.
    CancelInfoView(
        state =
            OrderCancelState(
                cancelResult =
                    listOf(
                        CancelInfoModel(title = "Paracık", value = "1234 TL"),
                        CancelInfoModel(title = "Gift Card", value = "1234"),
                    ),
                cancelResultInfoText = "1234 25** **** 6789 Garanti Bonus kartına geri yüklenmesi için bankana talebini ileteceğiz. İşlemin hesabına yansıması 2 - 10 iş günü sürebilir.",
            ),
        cancelInfo =
            listOf(
                AnnotatedString("Test"),
                AnnotatedString("Test 1"),
                AnnotatedString("Test 1"),
            ),
        onAction = {},
    )
}
