/*
 * Shows a drawer listing a product's other colors as a horizontal row of tappable images.
 * ProductOtherColorsDrawer sets up the shared drawer with a fixed height, no header and no
 * padding, and passes the drawer's close callback to OtherColorsContent. That content reads the
 * shared MutableState holder on each recomposition, shows the color count and builds one image per
 * color. Tapping an image reports the current holder with that color's product id and then closes
 * the drawer, so the selection callback runs before dismissal.
 */
package com.evmerel.product.presentation.listing.layouts.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.listing.model.ColorItem
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.EvmerelCompose
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun ProductOtherColorsDrawer(
    productItemHolder: MutableState<ProductItemHolder?>,
    onColorClick: (item: ProductItemHolder, productId: String) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit,
) {
    // requesterView receives the drawer's opener and decides what element triggers it, while
    // drawerContent receives the closer as closeDrawer.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE,
        headerSize = DrawerHeaderSize.SMALL,
        contentPadding = PaddingValues(0.dp),
        requesterView = requesterView,

        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        drawerContent = { closeDrawer ->
            OtherColorsContent(
                productItemHolder = productItemHolder,
                onColorClick = onColorClick,
                onDismiss = closeDrawer
            )
        }
    )
}

@Composable
private fun OtherColorsContent(
    productItemHolder: MutableState<ProductItemHolder?>,
    onColorClick: (item: ProductItemHolder, productId: String) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(12.dp)
        // The count falls back to 0 when the holder or its color list is null, so the header still
        // renders; a holder with three colors puts 3 in front of the label.
        Text(
            text = "${productItemHolder.value?.colorList?.size ?: 0} Farklı Renk Seçeneği",
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h4
        )
        Space(12.dp)
        // Without a holder only the header and spacing are drawn and the row is skipped.
        if (productItemHolder.value != null) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The item count comes from the list size at composition time, and getOrNull below
                // leaves out any index that is no longer in the list.
                items(productItemHolder.value?.colorList!!.size) { index ->
                    val color = productItemHolder.value?.colorList?.getOrNull(index)
                    if (color != null) {
                        OtherColorItem(
                            item = productItemHolder.value?.colorList!![index],
                            onClick = { productId ->
                                productItemHolder.value?.let { holder ->
                                    onColorClick(holder, productId)
                                }
                                onDismiss()
                            },
                            index = index,
                        )
                    }
                }
            }
        }
        Space(16.dp)
    }
}

@Composable
private fun OtherColorItem(
    item: ColorItem,
    onClick: (productId: String) -> Unit,
    index: Int = -1,
) {
    // Each image has a fixed size of 86 by 116 dp, and a null imageUrl is passed as an empty
    // string.
    EvmerelCompose.images.RectangleImage(
        modifier = Modifier
            .then(
                // Automation tag is only attached when a valid index is given
                if (index >= 0) {
                    Modifier.automationTag(
                        EvmerelProductTestTags.StoreInfo.storeItem(index),
                    )
                } else {
                    Modifier
                }
            )
            .clickable {
                // The product id goes through a string template before it is handed to the click
                // callback.
                onClick("${item.productId}")
            }
            .height(116.dp)
            .width(86.dp),
        item.imageUrl.orEmpty(),
    )
}
