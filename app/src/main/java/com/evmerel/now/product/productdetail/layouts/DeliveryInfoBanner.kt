/*
 * Renders a full-width dark strip that shows a caller-chosen string, a small green dot and a fixed
 * delivery-info string, centered on one line. Tapping anywhere on the strip calls the supplied
 * callback.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

/**
 * stringId must be a valid string resource id, since stringResource resolves it during composition
 * and throws if it is missing.
 */
@Composable
fun DeliveryInfoBanner(
    modifier: Modifier,
    stringId: Int,
    onClicked: () -> Unit,
) {
    // Because clickable comes before background and padding, the tap area covers the whole padded
    // row, including the 6dp vertical padding.
    Row(
        modifier = modifier
            .clickable {
                onClicked()
            }
            .fillMaxWidth()
            .background(color = EvmerelColors.darkest)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(stringId), color = EvmerelColors.white, style = EvmerelTypography.p14
        )
        // Equal 8dp gaps on both sides keep the dot evenly spaced between the two texts.
        Spacer(modifier = Modifier.width(8.dp))
        // 50f is a pixel corner radius larger than half of the 3dp size, so the corners clamp and
        // the square draws as a round dot.
        Spacer(
            modifier = Modifier
                .size(3.dp)
                .background(EvmerelColors.bnGreen,
                    RoundedCornerShape(50f))
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This text is always the same resource, so only the first text changes with stringId.
        Text(
            text = stringResource(R.string.text_banner_delivery_info),
            color = EvmerelColors.white,
            style = EvmerelTypography.p14
        )
    }

}
