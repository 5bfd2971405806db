/*
 * Draws the merchant listing screen's top bar as a full-width column, with a toolbar on top and a
 * thin divider below it. The toolbar shows the merchant name, the rate and, when known, the
 * product count. Its back button calls the caller's onBackClick, and its trailing upload icon
 * shares merchantUrl through the current context.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evmerel.components.GlobalComponents
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.sendShareIntent

@Composable
internal fun MerchantTopBar(
    merchantName: String,
    merchantRate: String,
    count: Int,
    merchantUrl: String,
    onBackClick: () -> Unit
) {

    // The context is captured during composition so the trailing-button click can use it later to
    // send the share intent.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth().automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A negative count hides the product count: -1 passes null, while 0 passes "0".
        LocalComponents.Toolbar(
            title = Title.Text(
                title = merchantName,
                rate = merchantRate,
                productCount = if (count >= 0) count.toString() else null
            ),
            leadButton = ToolbarLeadButton.Back,
            trailButton = ToolbarTrailButton.Icon(
                resId = EvmerelIcons.BI_UPLOAD_MEDIUM.id
            ),
            onLeadClicked = { onBackClick() },
            onTrailClicked = {
                context.sendShareIntent(merchantUrl)
            }
        )
        // The divider is emitted after the toolbar inside the top-aligned column, so it sits right
        // below it.
        GlobalComponents.dividers.Dp05()
    }
}
