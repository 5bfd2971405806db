/*
 * Renders a merchant line for product info: a label, the merchant name as underlined clickable
 * text that calls onClick, and an optional bordered rate badge. Nothing is emitted when the name
 * is blank. The badge and its 8 dp spacer appear only when the rate is not blank. testIdentifier
 * feeds the automation tags of both the name and the badge.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/**
 * Stateless composable: the caller owns onClick and decides what tapping the name does.
 * testIdentifier defaults to an empty string, which is passed as is to both tag builders.
 */
@Composable
fun MerchantInfo(
    merchantName: String,
    merchantRate: String,
    onClick: () -> Unit,
    testIdentifier: String = ""
) {
    // isNotBlank also rejects whitespace-only names, so "  " emits nothing at all and the label
    // never shows on its own.
    if (merchantName.isNotBlank()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.text_detail_merchant_name),
                    color = EvmerelComponent.foregroundDefaultColors.secondary,
                    style = EvmerelTypography.p14
                )
                // Only the name is clickable, not the label; the underline marks it as the tap
                // target.
                Text(
                    text = merchantName,
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                onClick.invoke()
                            }
                        )
                        .automationTag(TestTags.ProductInfo.merchantName(testIdentifier)),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14.copy(textDecoration = TextDecoration.Underline)
                )

                // The spacer sits inside this check so that a blank rate leaves no trailing 8 dp
                // gap.
                if (merchantRate.isNotBlank()){
                    Spacer(Modifier.width(8.dp))
                    // Padding comes after the border in the chain, so the 4 dp by 2 dp space sits
                    // inside the 1 dp outline.
                    Text(
                        text = merchantRate,
                        modifier = Modifier
                            .border(
                                1.dp,
                                EvmerelComponent.borderDefaultColors.selected,
                                RoundedCornerShape(1.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .automationTag(TestTags.ProductInfo.merchantRate(testIdentifier)),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h7
                    )
                }
            }
        }
    }
}
