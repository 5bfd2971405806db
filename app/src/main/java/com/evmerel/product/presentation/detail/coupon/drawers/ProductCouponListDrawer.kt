/*
 * Shows a full-height drawer that lists a seller's coupons, with a toolbar header that counts them
 * and a short text above the list. The caller supplies the list and the callbacks. Each coupon row
 * sends its main click either to product navigation or to assignment, depending on whether the
 * coupon is already earned, and sends its code click to the details callback. requesterView goes
 * to the drawer unchanged, and the header closes the drawer through the closeButton lambda that
 * the drawer hands to headerView.
 */
package com.evmerel.product.presentation.detail.coupon.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.coupons.CouponSize
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.local_components.coupons.DiscountCoupons
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarType
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
internal fun ProductCouponListDrawer(
    coupons: List<CouponsItem>,
    requesterView: @Composable ((() -> Unit) -> Unit),
    onAssign: (String) -> Unit,
    onShowDetails: (CouponsItem) -> Unit,
    onNavigateProducts: (String) -> Unit,
){
    // The drawer opens expanded at full height and cannot be hidden or dragged.
    // isContentScrollable is false, so the column below lays out every coupon without the drawer's
    // own scrolling.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        headerView = { closeButton ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Space(8.dp)
                // The title count comes from coupons.size, so three coupons show "Kupon (3)" and
                // an empty list shows "Kupon (0)" with only the text below it. The close lead
                // button calls the drawer's closeButton, not a caller callback.
                LocalComponents.Toolbar(
                    title = Title.Text(
                        title = "Kupon (${coupons.size})",
                    ),
                    leadButton = ToolbarLeadButton.Close,
                    type = ToolbarType.DEFAULT,
                    showDivider = true,
                    onLeadClicked = { closeButton() }
                )
            }
        },
        headerSize = DrawerHeaderSize.SMALL,
        contentPadding = PaddingValues(horizontal = 0.dp),
        isContentScrollable = false,
        hidable = false,
        showDragHandle = false,
        autoExpanded = true,
        requesterView = requesterView,
        containerContent = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = Dimensions.MEDIUM,
                        vertical = Dimensions.MEDIUM
                    )
                    .automationTag("product-detail-screen-container"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Bu satıcının kuponlarını senin için listeledik. Kuponları bu satıcının ürünlerinde harcayabilirsin.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimensions.LARGE),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p16,
                    textAlign = TextAlign.Start
                )

                // Each coupon gets its own remembered handlers. They are keyed on the item and the
                // callbacks they call, so they are rebuilt only when one of those changes.
                coupons.forEach { item ->
                    // Earned coupons lead to their products (deeplink when present), others get assigned
                    val onShow = remember(item, onNavigateProducts, onAssign) {
                        { couponId: String ->
                            val deep = getSafe(item.deeplinkUrl)
                            // Trace: an earned coupon with a non-blank link calls
                            // onNavigateProducts(link). An earned coupon with a blank link falls
                            // back to onNavigateProducts with the id that DiscountCoupons passes.
                            // A coupon that is not earned calls onAssign with that id. The link is
                            // read through getSafe before the blank check.
                            if (item.earned) {
                                if (deep.isNotBlank()) {
                                    onNavigateProducts(deep)
                                } else {
                                    onNavigateProducts(couponId)
                                }
                            } else {
                                onAssign(couponId)
                            }
                        }
                    }
                    // The CouponsItem passed in by DiscountCoupons is ignored, so the details
                    // callback always gets the item captured for this row.
                    val onDetails = remember(onShowDetails, item) {
                        { _: CouponsItem -> onShowDetails(item) }
                    }

                    // The column uses Arrangement.Top with no spacing, so the gap between rows
                    // comes only from the 8.dp vertical PaddingValues handed to each coupon.
                    DiscountCoupons(
                        couponItem = item,
                        size = CouponSize.SMALL,
                        values = PaddingValues(
                            vertical = 8.dp,
                        ),
                        onClick = onShow,
                        onCodeClick = onDetails
                    )
                }
            }
        },
        primary = EvmerelComponent.backgroundDefaultColors.primary
    )
}
