/*
 * Builds the confirmation content shown after a product is added to the cart, as one white
 * full-width column. A small rounded bar sits at the top. Below it come a check icon, the
 * confirmation text and a go-to-cart button. When the optional item list has entries, a heading
 * and a horizontal row of item images follow. The button runs `close` before `onGoToCartClicked`,
 * and tapping an image passes that item to `onCompleteItemClick`.
 */
package com.evmerel.shared.feature.product.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.feature.product.R
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.ui.EvmerelCompose
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.safeClickable

/**
 * A null or empty `list` leaves out the heading and the image row. The confirmation text and the
 * button still show.
 */
@Composable
internal fun NavigateToCartContent(
    list: List<CompleteLookItem>?,
    onGoToCartClicked: () -> Unit,
    onCompleteItemClick: (CompleteLookItem) -> Unit,
    close: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = EvmerelColors.white).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Space(8.dp)

        // Draws a 48×4 dp rounded bar centred at the top of the column.
        Spacer(
            modifier = Modifier.height(4.dp).width(48.dp)
                .background(color = EvmerelColors.light, shape = RoundedCornerShape(2.dp)))

        Space(28.dp)
        Box(contentAlignment = Alignment.TopStart) {
            // Both children start at the top-left of the Box. The 1 dp offset moves this dark
            // circle right and down, so about 1 dp of it shows past the white icon circle's
            // bottom-right edge.
            Spacer(modifier = Modifier.offset(1.dp, 1.dp).size(32.dp).background(
                color = EvmerelColors.darkest, shape = CircleShape))
            Icon(
                painter = painterResource(R.drawable.bi_cart_added_check_icon),
                contentDescription = stringResource(R.string.text_product_added_to_cart),
                modifier = Modifier
                    .background(color = EvmerelColors.white, shape = CircleShape)
                    .size(32.dp),
                tint = Color.Unspecified
            )
        }
        Space(12.dp)
        Text(
            text = stringResource(R.string.text_product_added_to_cart),
            color = EvmerelColors.niagara,
            style = EvmerelTypography.h5
        )
        Space(16.dp)
        // `close` is called first and `onGoToCartClicked` second, so the cart action always
        // follows the close callback.
        GoToCartButton {
            close()
            onGoToCartClicked()
        }
        Space(16.dp)
        // `list?.size` is null when `list` is null. `getSafeZero` turns that into a number, and
        // the section shows only when the result is above zero.
        if (list?.size.getSafeZero() > 0) {
            Text(
                text = "G\u00f6r\u00fcn\u00fcm\u00fcn\u00fc Tamamla",
                modifier = Modifier.padding(start = 16.dp).fillMaxWidth(),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5,
                textAlign = TextAlign.Left
            )
            Space(16.dp)
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // `items(size)` calls the lambda with indexes 0 until size, and each index reads
                // `list[it]`. For example, three items give images 0, 1 and 2, with 12 dp between
                // them.
                list?.size?.let { size ->
                    items(size) {
                        CombineItem(list[it], onCompleteItemClick)
                    }
                }
            }
        }
    }
}

/**
 * Shows one item image at a fixed 140×196 dp. A null item still draws the image slot, but tapping
 * it does not call `onClick`.
 */
@Composable
private fun CombineItem(item: CompleteLookItem?, onClick: (CompleteLookItem) -> Unit) {
    EvmerelCompose.images.RectangleImage(
        modifier = Modifier
            .safeClickable { item?.let { onClick(it) } }
            .size(140.dp, 196.dp),
        image = item?.image
    )
}

/**
 * Shows a full-width primary button with 16 dp padding on the top and sides. Below it are a 15 dp
 * gap and a 1 dp divider line.
 */
@Composable
private fun GoToCartButton(onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp).fillMaxWidth()
    ) {
        EvmerelButton.PrimaryButton(
            text = stringResource(id = R.string.now_text_go_to_cart),
            width = EvmerelButtonWidth.MatchParent,
            onClick = { onClick() }
        )
        Space(15.dp)
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp)
            .background(color = EvmerelColors.light))
    }
}

/**
 * Passes an empty list, so only the confirmation part and the button render.
 */
@Composable
private fun PreviewNavigateToCartContent() {
    NavigateToCartContent(emptyList(), {}, {}, {})
}
