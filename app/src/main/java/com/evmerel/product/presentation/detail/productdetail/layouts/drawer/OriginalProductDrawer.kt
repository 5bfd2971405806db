/*
 * Shows a modal sheet that explains original products, with its title and description read from
 * remote config. OriginalProductDrawer passes requesterView and onDismiss straight to
 * TransparentModalSheet and supplies the sheet's content. The sheet hands a close callback to that
 * content lambda, which is forwarded to OriginalContent.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.TransparentModalSheet
import com.evmerel.ui.ext.automationTag

@Composable
fun OriginalProductDrawer(
    onDismiss: (() -> Unit)? = null,
    requesterView: @Composable (() -> Unit) -> Unit,
) {
    TransparentModalSheet(
        content = { close ->
            if (onDismiss != null) {
                OriginalContent(close)
            }
        },
        requesterView = requesterView,
        onDismiss = onDismiss
    )
}

/**
 * Stacks, top to bottom, a small handle bar, the title, a 16 dp gap and the description text.
 */
@Composable
private fun OriginalContent(
    onClose: () -> Unit
) {
    // Since clip comes after padding, the rounded top corners are cut on the inset content area,
    // not on the outer padded edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .automationTag("product-detail-product-info")
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp)
        ) {
            // A centred 48 by 4 dp bar with 2 dp corners, which rounds it fully into a pill shape.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(EvmerelComponent.foregroundInverseColors.tertiary)
                    .align(Alignment.Center)
            )
        }

        Box (
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The full-width parent Box lets CenterStart pin the title to the leading edge.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                text = RemoteConfigProvider.evmerelConfig.original_product_title(),
                style = EvmerelTypography.h4,
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        }


        Spacer(modifier = Modifier.height(16.dp))

        // Like the title, this text is read from RemoteConfigProvider.evmerelConfig at composition
        // time rather than from string resources.
        Text(
            text = RemoteConfigProvider.evmerelConfig.original_product_desc(),
            style = EvmerelTypography.p16,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

@Composable
fun OriginalContent() {
}
