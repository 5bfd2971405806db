/*
 * Draws a bordered, centred card from a SuccessState, reading only its orderCode and date.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.success.SuccessState
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag

/**
 * The order's number (orderCode) under its label, and the order date below it when there is one.
 * Nothing is drawn before the order code is known.
 */
@Composable
fun OrderNoCard(state: SuccessState) {
    // The elvis return leaves the composable before anything is emitted, and it narrows orderCode
    // to a non-null String for the Text below.
    val orderCode = state.orderCode ?: return
    // Modifier order matters here: the first padding comes before the border, so its gap lies
    // outside the border, and the second padding comes after, so it insets the content inside the
    // border.
    Column(
        modifier = Modifier
            .automationTag("success-order-no-card")
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL)
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.my_orders_detail_order_no),
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            style = EvmerelTypography.p12
        )
        // This text has its own automation tag, apart from the card's tag, so tests can find the
        // order code itself.
        Text(
            text = orderCode,
            modifier = Modifier.automationTag("success-order-no"),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
        // A null date draws no line and adds no SMALL_2X top gap, so the card ends right after the
        // code.
        state.date?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p12
            )
        }
    }
}
