/*
 * Shows a product-info value in a modal bottom sheet: the public drawer hands the caller's trigger
 * view and close callback to TransparentModalSheet, which builds the sheet body through
 * ProductInfoSecurity. The caller owns the shared MutableState, and the body reads it while
 * composing. Whenever the caller writes a new ProductInfoValue into that state, the title and body
 * text recompose to match.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts.drawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.domain.product.detail.ProductInfoValue
import com.evmerel.ui.TransparentModalSheet
import com.evmerel.ui.ext.automationTag

@Composable
fun ProductInfoSecurityDrawer(
    onClose: (() -> Unit)? = null,
    selectedProductInfo: MutableState<ProductInfoValue?>,
    requesterView: @Composable (() -> Unit) -> Unit,
) {
    // requesterView goes to the sheet as its trigger view, and the sheet passes its own close
    // callback into the content lambda as close.
    TransparentModalSheet(
        drawerRequesterView = requesterView,
        onClose = onClose,
    ) { close ->
        if (onClose != null) {
            // The body is drawn only when the caller passed a non-null onClose. With a null
            // onClose, the content lambda draws nothing.
            ProductInfoSecurity(
                onClose = close,
                state = selectedProductInfo,
            )
        }
    }
}

@Composable
private fun ProductInfoSecurity(onClose: () -> Unit, state: MutableState<ProductInfoValue?>) {
    // The minimum height of 400dp keeps the sheet the same size even when both texts resolve to
    // empty strings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 400.dp)
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .automationTag("product-detail-product-info"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drawer indicator
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 48x4 pill is a drag handle. Its align(Center) overrides the parent's TopStart
            // alignment, so the handle sits centred.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(EvmerelComponent.foregroundInverseColors.tertiary)
                    .align(alignment = Alignment.Center),
            )
        }
        // Title text
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null state value or a null attributeText both become "" through orEmpty(), so the
            // title row stays in place with no text.
            Text(
                text = state.value?.attributeText?.toString().orEmpty(),
                modifier = Modifier.align(Alignment.CenterStart),
                style = EvmerelTypography.h5,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // customValueText follows the same rule: null becomes an empty string.
        Text(
            text = state.value?.customValueText?.toString().orEmpty(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p16,
        )
    }
}
