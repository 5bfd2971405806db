/*
 * Shows a fixed-height, dismissible drawer that confirms a follow-and-earn coupon, with a confetti
 * animation laid over a column holding a title, a tappable description, the remaining daily limit
 * and a button. MerchantFollowEarnCouponSuccessDrawer wraps GlobalComponents.Drawer and passes its
 * closeDrawer callback into the private content, so the button first closes the drawer and then
 * reports onClose. Tapping the underlined phrase in the description calls navigateToMyCoupons.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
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
fun MerchantFollowEarnCouponSuccessDrawer(
    limit:Int,
    requesterView: @Composable (() -> Unit) -> Unit,
    navigateToMyCoupons:()->Unit,
    onClose: () -> Unit
) {
    // Header, back and close buttons are all turned off, so within the content the primary button
    // is the only control that closes the drawer.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE,
        isHaveBackButton = false,
        isHaveCloseButton = false,
        isDismissible = true,
        requestView = requesterView,
        onClosed = {
            onClose()
        },
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary
    ) { closeDrawer ->
        FollowEarnCouponSuccessContent(limit=limit.toString(), onClose = {
            closeDrawer()
            onClose()
        }, navigateToMyCoupons=navigateToMyCoupons)
    }
}


/**
 * The limit arrives already as a String so it can be both interpolated into the sentence and
 * matched as the substring to style.
 */
@Composable
private fun FollowEarnCouponSuccessContent(
    limit:String,
    onClose: () -> Unit,
    navigateToMyCoupons: () -> Unit
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.confetti)
    )
    // With isPlaying true, iterations = 1 and restartOnPlay = false, the confetti plays once
    // rather than looping.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = false,
        iterations = 1
    )
    // The Box draws its children in order, so the LottieAnimation declared after the Column is
    // drawn on top of the text, over the top 200dp.
    Box(
        Modifier.fillMaxWidth().automationTag("merchant-screen-container"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.text_follow_earn_success),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h3
            )
            Space(16.dp)
            // The underline and the click target are applied by matching this phrase inside the
            // text_follow_earn_desc_title resource, so that resource text must contain it
            // verbatim.
            val desc = stringResource(R.string.text_follow_earn_desc_title).withStyles(
               "İndirim Kuponlarım" to EvmerelTypography.p16.copy(textDecoration = TextDecoration.Underline)
            ).withClick(
                "İndirim Kuponlarım" to {
                    navigateToMyCoupons.invoke()
                }
            )

            ClickableText(
                text = desc,
                modifier = Modifier.padding(horizontal = 40.dp),
                style = EvmerelTypography.p16.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center

                ),
                onClick = { offset ->
                    desc.getStringAnnotations("CLICK", offset, offset).firstOrNull()?.let {
                        // Navigation happens only when an annotation tagged CLICK at the tapped
                        // offset carries exactly this phrase as its item; taps elsewhere in the
                        // text do nothing.
                        if (it.item == "İndirim Kuponlarım") {
                            navigateToMyCoupons()
                        }
                    }
                }
            )
            Space(16.dp)
            // The count is styled by matching its own text inside the sentence, so for limit 3 the
            // sentence ends in "3", drawn in h6 while the rest stays p16.
            val limitText = ("Gün içinde kalan takip et kazan limitin: $limit").withStyles(
                limit to  EvmerelTypography.h6,
            )
            Text(
                text = limitText,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )
            Space(20.dp)
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // From the drawer, onClose here first runs closeDrawer and then the caller's
                // onClose.
                EvmerelButton.PrimaryButton(
                    text = stringResource(R.string.text_folloe_earn_button),
                    buttonDimensions = ButtonDimensions.MEDIUM,
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    isEnabled = true,
                    action = onClose
                )
            }

        }

        // Progress is handed over as a lambda, so it is read when the animation draws rather than
        // by this function's body.
        LottieAnimation(
            composition = composition,
            progress = {
                progress
            },
            modifier = Modifier.fillMaxWidth()
                .height(200.dp)
                .align(Alignment.TopCenter).background(Color.Transparent)
        )
    }

}


@Preview
@Composable
private fun FollowEarnCouponSuccessContentPreview() {
    // Colours are set first because the content reads EvmerelComponent colours while composing.
    ColorSet.setEvmerelColors()
    // A limit of "3" lets the preview show the h6-styled count.
    FollowEarnCouponSuccessContent(
        limit = "3",
        onClose = {  },
        navigateToMyCoupons={}
    )
}
