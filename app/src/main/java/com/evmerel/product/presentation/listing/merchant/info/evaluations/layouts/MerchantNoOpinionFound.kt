/*
 * Builds the empty state shown when a merchant has no evaluations: a full-size column, centred
 * horizontally, holding a tinted circular icon above a centred message, plus a private function
 * that renders it.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantNoOpinionFound() {
    Column(
        modifier = automationTag(
            Modifier
                .fillMaxSize(), "merchant-opinions-screen-container"
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the geometry: the 48dp top padding sits outside the circle, and the
        // inner 24dp padding around the 24dp icon gives a 72dp circle (24 + 24 + 24). Unspecified
        // tint keeps the drawable's own colours.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CHAT2_LIGHT.id),
            contentDescription = stringResource(id = R.string.desc_merchant_no_opinion),
            modifier = Modifier
                .padding(top = 48.dp)
                .background(EvmerelColors.VeryPeri10, shape = CircleShape)
                .padding(24.dp)
                .size(24.dp),
            tint = Color.Unspecified
        )
        // The 24dp padding applies on every side, and centred alignment keeps wrapped lines
        // centred under the icon.
        Text(
            text = stringResource(id = R.string.text_merchant_no_opinion),
            modifier = Modifier.padding(24.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h4,
        )
    }
}

/**
 * Calls the composable with no arguments; being private, it is reachable only from this file.
 */
@Composable
private fun NoOpinionFoundPreview() {
    MerchantNoOpinionFound()
}
