/*
 * Shows a confirmation drawer after a coupon is earned. The drawer has a fixed height and no
 * header, back or close buttons, and the user can dismiss it by tapping outside. The private
 * content composable stacks a title, a description with a tappable underlined phrase that
 * navigates to the user's coupons, a line showing the remaining daily limit, and a full-width
 * primary button. The public function turns the integer limit into text, and wires the button so
 * it closes the drawer before notifying the caller.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local.utils.withStyles
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.withClick

@Composable
fun MerchantCouponSuccessDrawer(
    limit: Int,
    requesterView: @Composable (() -> Unit) -> Unit,
    navigateToMyCoupons: () -> Unit,
    onClose: () -> Unit,
) {
    // The drawer hands the content a closeDrawer callback. The button calls it before onClose, so
    // the drawer closes itself first and the caller hears about it afterwards. Navigating to the
    // coupons does not close the drawer. onClose is also passed to the drawer directly, alongside
    // the button path.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        drawerHeaderType = DrawerHeaderType.NONE,
        showBackButton = false,
        showCloseButton = false,
        dismissOnOutsideClick = true,
        requesterView = requesterView, content = { closeDrawer ->
            CouponSuccessContent(
                limit.toString(),
                onButtonClick = {
                    closeDrawer()
                    onClose()
                },
                onNavigateToMyCoupons = navigateToMyCoupons
            )
        }, onClose = onClose, headerBackground = EvmerelComponent.backgroundDefaultColors.primary
    )
}

/**
 * The limit arrives as a String because withStyles uses it as a substring to find and style inside
 * the sentence.
 */
@Composable
private fun CouponSuccessContent(
    limit: String,
    onButtonClick: () -> Unit,
    onNavigateToMyCoupons: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().automationTag("merchant-screen-container"),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.text_follow_earn_success),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h3
            )

            Space(16.dp)

            // Clickable text for discount coupons
            val annotatedString = stringResource(R.string.text_coupon_success_desc_title).withStyles(
                "İndirim Kuponlarım" to EvmerelTypography.p16.copy(
                    textDecoration = TextDecoration.Underline,
                )
            ).withClick("İndirim Kuponlarım" to { onNavigateToMyCoupons() })

            // The tap offset is looked up as a zero-width range, so only a "CLICK" annotation
            // covering that character is found. Navigation runs only when that annotation's item
            // is exactly the underlined phrase. A tap anywhere else finds nothing, or a different
            // item, and does nothing.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.padding(horizontal = 40.dp),
                style = EvmerelTypography.p16.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center
                ),
                onClick = { offset ->
                    val annotation = annotatedString.getStringAnnotations(
                        tag = "CLICK",
                        start = offset,
                        end = offset
                    ).firstOrNull()

                    if (annotation != null && annotation.item == "İndirim Kuponlarım") {
                        onNavigateToMyCoupons()
                    }
                })

            Space(16.dp)

            // Remaining daily coupon limit, with the number highlighted
            val remainingLimitText = ("Gün içinde kalan kupon kazanım limitin: $limit".withStyles(
                limit to EvmerelTypography.h6
            ))
            // The fixed prefix contains no digits, so the limit can only match at the end of the
            // sentence. For example, limit "3" gives the sentence ending in ": 3", with that "3"
            // drawn in h6 over the p16 base style.
            Text(
                text = remainingLimitText,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )

            Space(20.dp)

            // The row holds a single button. Because the button is MatchParent, Start arrangement
            // has no visible effect, and the 16.dp padding sets the button's inset.
            Row(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val buttonText = stringResource(R.string.text_folloe_earn_button)
                EvmerelButton.PrimaryButton(
                    text = buttonText,
                    dimension = ButtonDimensions.MEDIUM,
                    width = EvmerelButtonWidth.MatchParent,
                    isEnable = true,
                    onClick = onButtonClick
                )
            }
        }
    }
}

@Preview(name = "Follow Earn Success Content")
@Composable
private fun FollowEarnCouponSuccessContentPreview() {
    // Set before composing the content, which reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // The preview uses a sample limit of "3" and no-op callbacks, so taps in the preview have no
    // effect.
    CouponSuccessContent("3", {}, {})
}
