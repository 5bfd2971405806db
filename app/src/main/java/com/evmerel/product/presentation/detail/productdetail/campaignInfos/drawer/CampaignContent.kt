/*
 * Lays out the sheet body: a centered drag handle, the campaign title and content, and an
 * underlined link. Tapping the link first calls onClose, then passes the campaign ID as text to
 * onCampaignClick. The campaign and both callbacks may be null.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.Campaign

@Composable
fun CampaignContent(
    campaign: Campaign?,
    onClose: (() -> Unit)? = null,
    onCampaignClick: ((String) -> Unit)? = null
) {
    // Top padding is only 8dp because the handle row below adds its own 20dp of bottom padding.
    Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 48x4dp bar whose 2dp corner radius is half its height, which gives it fully
            // rounded ends.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(EvmerelComponent.foregroundInverseColors.tertiary),
            )
        }

        // A null campaign or null title gives an empty title rather than a crash.
        Text(
            text = campaign?.title?.toString().orEmpty(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h3,
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = campaign?.content.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p16,
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.text_go_to_all_products),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6,
            modifier = Modifier
                // Underline drawn along the bottom edge of the text
                .drawBehind {
                    // 2dp is converted to pixels for the current density. The line sits on the
                    // bottom edge, so half of the stroke extends below the text bounds.
                    val strokeWidth = 2.dp.toPx()
                    drawLine(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth,
                    )
                }
                .clickable {
                    // The close request runs before the campaign callback, and it still runs when
                    // there is no ID.
                    onClose?.invoke()
                    // When campaign or campaignID is null, onCampaignClick is not invoked.
                    campaign?.campaignID?.toString()?.let { id ->
                        onCampaignClick?.invoke(id)
                    }
                },
        )

        // Together with the Column's 16dp bottom padding, this leaves 36dp below the link.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
