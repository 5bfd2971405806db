/*
 * Shows a fixed-height drawer that asks the user to follow a merchant in return for a coupon. The
 * drawer cannot be dragged but can be dismissed. MerchantFollowEarnCouponDrawer hosts
 * FollowEarnCouponContent inside GlobalComponents.Drawer and hands it the drawer's closeDrawer
 * callback. The content shows a title, a description, a coupon card drawn by DiscountCoupon and a
 * full-width button. A null coupon, or any null coupon field, only hides the matching card lines,
 * so the title, description and button always appear.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.domain.listing.merchant.coupons.CouponDetail
import com.evmerel.product.domain.listing.merchant.coupons.CouponMerchantInfo
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponImage
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

import kotlin.collections.listOf

/**
 * requesterView is passed to the drawer unchanged, and the drawer supplies the lambda it receives.
 * onClose defaults to a no-op, so callers that only care about following can leave it out.
 */
@Composable
fun MerchantFollowEarnCouponDrawer(
    coupon: MerchantCoupon?,
    requesterView: @Composable (() -> Unit) -> Unit,
    onFollow: () -> Unit,
    onClose: () -> Unit = {}
) {
    // onClose is wrapped in a lambda remembered per onClose instance, so the drawer keeps the same
    // callback across recompositions until the caller passes a different one. In the content,
    // closeDrawer runs before onFollow, so the drawer starts closing before the follow action
    // fires. Because isDismissible is true, the drawer can also close without the button being
    // pressed.
    GlobalComponents.Drawer(
        headerType = DrawerHeaderType.NONE,
        heightType = DrawerHeightType.FIX,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        contentPadding = PaddingValues(0.dp),
        isScrollable = false,
        isDraggable = false,
        isDismissible = true,
        requesterView = requesterView,
        onClose = remember(onClose) {
            {
                onClose()
            }
        },
        content = { closeDrawer ->
            FollowEarnCouponContent(
                coupon = coupon,
                onClick = {
                    closeDrawer()
                    onFollow()
                }
            )
        }
    )
}

@Composable
private fun FollowEarnCouponContent(
    coupon: MerchantCoupon?,
    onClick: () -> Unit,
) {
    // The automation tag lets UI tests locate this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("merchant-screen-container"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Space(12.dp)
        // The title has 16dp side padding and a 16dp bottom gap before the inner column, which
        // adds its own 16dp top space.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(R.string.text_title_earn_coupon),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h3
        )

        // The inner column stacks the description and the coupon card with 16, 20 and 16dp gaps,
        // centred horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Space(16.dp)
            Text(
                modifier = Modifier,
                text = stringResource(R.string.text_desc_earn_coupon),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.p16
            )
            Space(20.dp)
            DiscountCoupon(coupon)
            Space(16.dp)
        }
        // The 16dp padding is applied before fillMaxWidth, so the MatchParent button spans the
        // drawer width minus 32dp.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_button_earn_coupon),
                dimension = ButtonDimensions.MEDIUM,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                onClick = onClick,
            )
        }
    }
}

/**
 * The Box stacks the notch icons on top of the bordered card. Each icon sets its own alignment, so
 * the Box's TopStart default does not affect them.
 */
@Composable
private fun DiscountCoupon(
    coupon: MerchantCoupon?,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = EvmerelComponent.borderDefaultColors.primary,
                    shape = RectangleShape
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 20.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each field's text and the gap after it are emitted only when the field is non-null.
            // For example, the preview's null minBasketAmount drops both this line and its 4dp
            // space, so the card starts with the discount amount.
            coupon?.minBasketAmount?.let { minAmount ->
                Text(
                    text = stringResource(
                        R.string.text_coupon_min_basket_amount,
                        minAmount.toString()
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p14
                )
                Space(4.dp)
            }
            // The amount is formatted with toString before it goes into the string resource, so a
            // Double 100.0 appears as "100.0". The neon background covers only the text's own
            // bounds.
            coupon?.amount?.let { amount ->
                Text(
                    modifier = Modifier
                        .background(EvmerelColors.neon),
                    text = stringResource(
                        R.string.text_coupon_discount_amount,
                        amount.toString()
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.h3
                )
                Space(12.dp)
            }
            // The end date is the last line and uses the tertiary foreground color, with no
            // trailing space, so the card's 20dp vertical padding closes it.
            coupon?.endDateAsString?.let { dateAsString ->
                Text(
                    text = stringResource(
                        R.string.text_follow_coupon_end_date,
                        dateAsString.toString()
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p12
                )
            }
        }
        // The icons are drawn after the Column, so they paint over the card border. The offset
        // comes after sizing, so each 20x10dp icon shifts 45dp right of centre without changing
        // the Box's layout. Color.Unspecified keeps the drawable's own colors, and the null
        // contentDescription leaves the icon out of accessibility.
        Icon(
            painter = painterResource(R.drawable.bi_coupon_circle_up),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(10.dp)
                .width(20.dp)
                .offset(x = 45.dp),
            tint = Color.Unspecified
        )
        // This mirrors the top icon at the bottom edge with the same size and 45dp offset, so the
        // two notches line up vertically.
        Icon(
            painter = painterResource(R.drawable.bi_coupon_circle_down),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(10.dp)
                .width(20.dp)
                .offset(x = 45.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * The preview renders the content only, without the drawer, so no drawer state or callbacks are
 * needed.
 */
@Preview(showBackground = true)
@Composable
fun FollowEarnCouponContentPreview() {
    // EvmerelComponent colors are read during composition below, so the color set is installed
    // first.
    ColorSet.setEvmerelColors()
    // Sample coupon with a null minBasketAmount and an amount of 100.0. The preview card therefore
    // shows only the discount line and the end-date line.
    val coupon = MerchantCoupon(
        couponDefinitionId = "12345",
        prefix = "SAVE",
        endDateAsString = "20 Ağustos 2025",
        discountText = "%50 İndirim",
        warningDays = "5 gün kaldı",
        minBasketAmount = null,
        amount = 100.0,
        isUserAssigned = false,
        isFollowEarn = true,
        imageList = listOf(
            MerchantCouponImage(imageUrl = "https://example.com/coupon.png")
        ),
        detail = CouponDetail(
            title = "Büyük İndirim",
            discount = "%50",
            termsOfUse = listOf(

                "Sadece seçili ürünlerde geçerlidir.",
                "Başka kampanyalarla birleştirilemez."
            )
        )
    )
    // A remembered no-op click handler keeps the preview's button inert.
    val onClick = remember {
        {}
    }
    FollowEarnCouponContent(
        coupon = coupon,
        onClick = onClick,
    )
}
