/*
 * Shows a confirmation panel telling the user that a product was added to the cart, with a button
 * that leads to the cart. NavigateToCartContent stacks its pieces top to bottom: a small centered
 * bar, an icon with the confirmation text, a thin divider, then GoToCartButton. Neither callback
 * is held or invoked anywhere else. Pressing the button runs close first, then onGoToCartClicked.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

/**
 * The caller supplies both actions. They run only from the button's click and never while the
 * content is being composed.
 */
@Composable
fun NavigateToCartContent(
    onGoToCartClicked: () -> Unit,
    close: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .padding(16.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // A 48 by 3 dp rounded bar, centered across the full-width Box at the top of the
            // panel.
            Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(3.dp)
                    .width(48.dp)
                    .background(
                        color = EvmerelColors.light,
                        shape = RoundedCornerShape(2.dp)
                    )
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Box draws its children in order, so the offset circle ends up under the icon. Offset
            // does not change the measured size, so both layers measure 22 dp. The dark circle
            // then shows only as a 1 dp edge on the lower right.
            Box {
                // Dark circle shifted behind the icon, drawn as its shadow
                Spacer(
                    modifier = Modifier
                        .offset(
                            x = 1.dp,
                            y = 1.dp
                        )
                        .size(22.dp)
                        .background(
                            color = EvmerelColors.darkest,
                            shape = RoundedCornerShape(50.0f)
                        )
                )
                // An Unspecified tint keeps the drawable's own colors rather than recoloring it.
                // The white circular background fills the area behind the painter. The description
                // reuses the visible message so screen readers announce the same text.
                Icon(
                    painter = painterResource(R.drawable.bi_cart_added_check_icon),
                    contentDescription = stringResource(R.string.text_product_added_to_cart),
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .background(
                            color = EvmerelColors.white,
                            shape = RoundedCornerShape(50.0f)
                        )
                        .size(22.dp)
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.text_product_added_to_cart),
                color = EvmerelColors.niagara,
                style = EvmerelTypography.h5
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // A 1 dp full-width line in the same light color as the top bar, separating the message
        // from the action.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(EvmerelColors.light)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // close is called before onGoToCartClicked. If the order were swapped, navigation would
        // start while the panel was still open.
        GoToCartButton(onClick = {
            close()
            onGoToCartClicked()
        })
    }
}

@Composable
private fun GoToCartButton(onClick: () -> Unit) {
    // Clickable comes first in the modifier chain, so the touch area covers the whole green padded
    // box. The 17 dp vertical padding sets the button's height around the text.
    Box(
        modifier = Modifier
            .clickable(
                onClick = { onClick() }
            )
            .background(color = EvmerelColors.bnGreen, shape = RoundedCornerShape(1.dp))
            .padding(vertical = 17.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.now_text_go_to_cart),
            modifier = Modifier
                .align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}

/**
 * Passes no-op callbacks, so tapping the button in the preview does nothing.
 */
@Preview
@Composable
private fun PreviewNavigateToCartContent() {
    NavigateToCartContent(
        onGoToCartClicked = {},
        close = {}
    )
}
