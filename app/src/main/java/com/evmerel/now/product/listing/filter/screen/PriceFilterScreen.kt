/*
 * Renders a price-range filter page: a scrollable price control at the top and an apply button
 * pinned to the bottom edge, both inside one full-size white box. The current selections arrive as
 * two nullable price models and are flattened to four ints for the control. Each slider change is
 * wrapped back into a min/max model and handed to the caller's callback. The screen keeps no state
 * of its own, so the caller must feed updated selections back in for the control to show them.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.R
import com.evmerel.components.items.pricefilter.PriceFilter
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel

@Composable
fun PriceFilterScreen(
    inputSelectedFilterMinPrice: PriceFilter?,
    inputSelectedFilterMaxPrice: PriceFilter?,
    selectedMinValueChanged: (PriceFilterMinMaxModel) -> Unit,
    selectedMaxValueChanged: (PriceFilterMinMaxModel) -> Unit,
    onButtonClick: () -> Unit
) {
    // Box stacks its children, so the button box drawn second overlays the scrolling column rather
    // than following it.
    Box(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Argument order is the min selection's bounds first, then the max selection's bounds;
            // absent models or fields go through getSafe instead of being passed on as null.
            PriceFilter(
                inputSelectedFilterMinPrice?.minPrice?.toInt().getSafe(),
                inputSelectedFilterMinPrice?.maxPrice?.toInt().getSafe(),
                inputSelectedFilterMaxPrice?.minPrice?.toInt().getSafe(),
                inputSelectedFilterMaxPrice?.maxPrice?.toInt().getSafe(),
                onSelectedMinValue = {
                    selectedMinValueChanged(
                        PriceFilterMinMaxModel(
                            min = it.toLong(),
                            max = inputSelectedFilterMaxPrice?.maxPrice?.toLong().getSafe(),
                        )
                    )
                },
                onSelectedMaxValue = {
                    selectedMaxValueChanged(
                        PriceFilterMinMaxModel(
                            min = inputSelectedFilterMaxPrice?.minPrice?.toLong().getSafe(),
                            max = it.toLong()
                        )
                    )
                },
                onSelectedInvalidValueMessage = {

                }
            )
        }
        // Aligned to BottomCenter of the outer box, so the button stays fixed while the column
        // scrolls underneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            SubFilterButton(onButtonClick)
        }
    }
}

/**
 * Full-width apply button; clickable comes before padding in the modifier chain, so the 17dp
 * vertical padding is part of the tap area and the green background fills it too.
 */
@Composable
internal fun SubFilterButton(buttonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bn_green))
            .clickable {
                buttonClicked.invoke()
            }
            .padding(
                vertical = 17.dp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The text's own Center alignment overrides the box's TopStart content alignment.
        Text(
            text = stringResource(id = com.evmerel.now.product.R.string.text_button_filter_apply),
            modifier = Modifier
                .align(Alignment.Center),
            color = colorResource(R.color.code_black),
            style = EvmerelTypography.h5
        )
    }
}
