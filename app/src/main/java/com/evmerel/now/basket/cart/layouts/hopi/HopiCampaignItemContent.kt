/*
 * Renders one Hopi campaign offer as a read-only row in a lazy list, with a gray divider along its
 * bottom edge. The class holds the offer list, and invoking it with an index inside a
 * LazyItemScope maps that entry to a HopiOfferModel and passes it to OfferItem. The draw lambda
 * and the callback are created once per instance and shared by every row.
 */
package com.evmerel.now.basket.cart.layouts.hopi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.evmerel.now.basket.cart.layouts.hopi.layouts.OfferItem
import com.evmerel.now.basket.cart.model.HopiOfferModel
import com.evmerel.now.basket.domain.model.hopi.OfferItemUIModel
import com.evmerel.now.core.ext.getSafe

internal class HopiCampaignItemContent(
    private val items: List<OfferItemUIModel>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Index must be within items, or the list lookup throws.
        val item = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind(drawBehind)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are display-only, so isSelected is fixed to false.
            val offerModel = HopiOfferModel(
                title = item.description.getSafe(),
                expireData = item.endTime.getSafe(),
                tlValue = item.multiplier.getSafe(),
                isSelected = false
            )
            OfferItem(
                offer = offerModel,
                readOnly = true,
                onHopiSelected = offerItemCallback
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
    }

    /**
     * 1.dp becomes pixels via density; at density 3 the stroke is 3px and y = height − 1.5,
     * keeping the line's full width inside the row.
     */
    private val drawBehind: DrawScope.() -> Unit = {
        val strokeWidth = 1.dp.value * density
        val y = size.height - strokeWidth / 2

        drawLine(
            Color.Gray,
            Offset(0f, y),
            Offset(size.width, y),
            strokeWidth
        )
    }

    /**
     * Ignores selections, since OfferItem is shown with readOnly = true.
     */
    private val offerItemCallback: (HopiOfferModel) -> Unit = { _ -> }
}
