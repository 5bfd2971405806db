/*
 * Shows a full-height drawer with the details of one merchant coupon and a button that opens that
 * coupon's product list. MerchantCouponDetailsDrawer sets up GlobalComponents.Drawer, and inside
 * its content lambda it joins the drawer's own close callback with the caller's onClose. It then
 * hands both callbacks to MerchantCouponDetailsContent. The content builds lists of image URLs and
 * merchant names, shows them in a CouponDetailCard, lists the terms of use with the merchant names
 * passed as the highlight, and pins a full-width action button to the bottom. Pressing the button
 * navigates with the coupon prefix and then closes the drawer.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.coupons.CouponDetailCard
import com.evmerel.local_components.coupons.CouponDetailModel
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.ui.ext.Space

/**
 * Both model and coupon may be null. The content still renders, using empty lists and getSafe
 * values, so a caller can open the drawer before its data has loaded.
 */
@Composable
fun MerchantCouponDetailsDrawer(
    model: MerchantCouponsUiModel?,
    coupon: MerchantCoupon?,
    requesterView: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit,
    navigateToCouponList: (prefix: String) -> Unit,
) {
    // The drawer passes its own closeDrawer callback into the content lambda, and the content
    // wraps it together with the caller's callbacks.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        dismissDrawerIcon = { },
        headerSize = DrawerHeaderSize.SMALL,
        contentPadding = PaddingValues(0.dp),
        isDarkModeEnabled = false,
        applyDarkModeToContent = true,
        drawerClose = false,
        verticallyScrollableContent = false,
        requesterView = requesterView,
        content = { closeDrawer ->
            val closeAndClose = remember(closeDrawer, onClose) {
                {
                    // The drawer's own close runs first and the caller's onClose second. The
                    // lambda is remembered with both callbacks as keys, so it keeps the same
                    // identity across recompositions until either callback changes.
                    closeDrawer()
                    onClose()
                }
            }

            val navigate = remember(navigateToCouponList) {
                { prefix: String ->
                    navigateToCouponList(prefix)
                }
            }

            MerchantCouponDetailsContent(
                coupon = coupon,
                model = model,
                onClose = closeAndClose,
                navigateToCouponList = navigate
            )
        },
        scrimColor = EvmerelComponent.backgroundDefaultColors.primary,
    )
}

/**
 * Renders the coupon details and the action button. The onClose received here is the combined
 * close from the drawer, so calling it dismisses the drawer and notifies the caller.
 */
@Composable
private fun MerchantCouponDetailsContent(
    coupon: MerchantCoupon?,
    model: MerchantCouponsUiModel?,
    onClose: () -> Unit,
    navigateToCouponList: (prefix: String) -> Unit,
) {

    // Null image entries and null URLs are skipped. A null coupon or a null image list gives an
    // empty list.
    val imageList = buildList {
        coupon?.imageList
            ?.forEach { image ->
                image?.imageUrl?.let { add(it) }
            }
    }
    // Only the merchants of the first merchantCoupons entry are used, and entries without a name
    // are skipped. For example, merchants named A and B give the list [A, B], which later joins to
    // "A,B" with no space.
    val merchantList = buildList {
        model?.merchantCoupons
            ?.firstOrNull()
            ?.merchants
            ?.forEach { merchant ->
                merchant?.merchantName?.let { add(it.getSafe()) }
            }
    }

    // The Box lets the button column below be aligned to the bottom on its own. Because it is
    // drawn after the main column, it sits on top of any content that reaches the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize().automationTag("merchant-screen-container"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(16.dp))
            // merchantName and image both take the detail title, while couponContent carries the
            // comma-joined merchant names.
            CouponDetailCard(
                model = CouponDetailModel(
                    couponContent = merchantList.joinToString(","),
                    merchantName = coupon?.detail?.title.getSafe(),
                    price = coupon?.discountText.getSafe(),
                    image = coupon?.detail?.title.getSafe(),
                    images = imageList,
                ),
            )
            Space(16.dp)
            Column(
                modifier = Modifier.padding(horizontal = Dimensions.MEDIUM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.text_terms_of_use_title),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5,
                )
                Spacer(Modifier.height(Dimensions.LARGE))

                // Each terms-of-use entry becomes one bulleted row. When the terms are null, no
                // rows appear, but the title and the usage-area note are still shown.
                coupon?.detail?.termsOfUse.orEmpty().forEach { txt ->
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Icon(
                            modifier = Modifier.size(Dimensions.SMALL_X),
                            painter = painterResource(EvmerelIcons.ELLIPSE_898.id),
                            contentDescription = null,
                            tint = EvmerelComponent.foregroundDefaultColors.tertiary,
                        )
                        Spacer(Modifier.width(Dimensions.SMALL_X))
                        // The highlight is the same comma-joined merchant string shown on the
                        // card. The h6 style with the primary colour is passed alongside it, while
                        // the Text below applies p14 as its base style.
                        val fontToStyle = txt.getSafe().fontToTextStyle(
                            highlight = merchantList.joinToString(",").getSafe(),

                            style = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            ),
                        )
                        Text(
                            text = fontToStyle,
                            style = EvmerelTypography.p14.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        )
                    }
                    Spacer(Modifier.height(13.dp))
                }

                Spacer(Modifier.height(Dimensions.LARGE_X))

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                    Spacer(Modifier.width(Dimensions.SMALL_X))
                    Text(
                        text = stringResource(R.string.text_info_coupon_usage_area),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14,
                    )
                }
            }
        }

        // This column holds the action button at the bottom centre of the Box, padded horizontally
        // to match the content above.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
                .padding(horizontal = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The action first navigates with the coupon prefix, which becomes an empty-safe value
            // through getSafe when the coupon is null, and only then calls onClose. That closes
            // the drawer and notifies the caller, in that order.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_button_coupon_detail_drawer),
                buttonSize = ButtonDimensions.MEDIUM,
                iconPosition = EvmerelButtonWidth.MatchParent,
                isEnabled = true,
                tag = "show_coupon_products",
                action = {
                    navigateToCouponList(coupon?.prefix.getSafe())
                    onClose()
                }
            )
            // This spacer keeps the button off the bottom edge of the drawer.
            Spacer(Modifier.height(Dimensions.LARGE))
        }
    }


}
