/*
 * Builds the Hopi payment slot by giving a shared payment component a border, background, padding
 * and test tag, plus title and info text from string resources. A preview shows it with the
 * component colors set.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.hopi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.ui.ext.automationTag

/**
 * Modifier order matters here. The border and background cover the whole slot, and the padding
 * after them only insets the content. The caller's modifier comes first in the chain, so its
 * spacing applies outside the border.
 */
@Composable
fun HopiSlot(
    modifier: Modifier,
) = EvmerelComponentPayment.HopiSlot(
    modifier = modifier
        .border(
            width = 1.dp,
            color = EvmerelComponent.borderDefaultColors.primary
        )
        .background(EvmerelComponent.backgroundDefaultColors.primary)
        .padding(
            horizontal = Dimensions.MEDIUM,
            vertical = Dimensions.LARGE
        )
        .automationTag("hopi-qr-hopi-slot"),
    title = stringResource(R.string.checkout_is_all_hopi_title_text).asAnnotatedString(),
    info = stringResource(R.string.checkout_is_all_hopi_info_text).asAnnotatedString(),
)

@Preview
@Composable
fun HopiSlotPreview() {
    // Runs before HopiSlot so the EvmerelComponent colors it reads are set when the preview
    // composes.
    ColorSet.setEvmerelColors()
    // Because the preview's vertical padding starts the chain, it spaces the bordered slot away
    // from the preview edges.
    HopiSlot(
        modifier = Modifier.padding(
            vertical = Dimensions.MEDIUM
        )
    )
}
