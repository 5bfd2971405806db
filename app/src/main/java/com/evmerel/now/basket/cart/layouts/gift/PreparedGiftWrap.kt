/*
 * Renders the basket's gift-package summary card from a BasketScreenState, showing a gift icon, a
 * main column and a trailing forward arrow in one row. The main column shows a count headline, the
 * packed products, an optional package message, change and remove buttons and an info note. Data
 * is read only from state.selectedGifts and state.giftData. The two callbacks run only from the
 * buttons, so navigation and removal stay with the caller. Both buttons use the private
 * StickyButton pill.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.BasketScreenState
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.ext.fontToTextStyle

@Composable
fun PreparedGiftWrap(
    onRemoveGiftPackage: () -> Unit,
    navigateToGiftWrap: () -> Unit,
    state: BasketScreenState
) {
    // Row weights are 1, 9 and 1, so after the 32dp horizontal padding the gift icon and the arrow
    // each get one eleventh of the width and the column nine elevenths; on a 360dp screen that is
    // 328dp split into about 30, 268 and 30dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelColors.white)
            .padding(start = 16.dp, end = 16.dp, top = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(1f)
                .size(20.dp),
            tint = EvmerelColors.veryPeri
        )
        Column(
            modifier = Modifier
                .weight(9f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // selectedGifts may be null, so its size is read with a safe call and passed through
            // getSafeZero before it becomes the format argument of the headline.
            val giftCount = state.selectedGifts?.size.getSafeZero()
            // The formatted headline and the separate highlight string go to fontToTextStyle with
            // h5, while p16 is the base style of the whole Text.
            Text(
                text = stringResource(
                    id = R.string.title_your_gift_package, giftCount
                ).fontToTextStyle(
                    stringResource(id = R.string.title_your_gift_package_highlight),
                    EvmerelTypography.h5
                ),
                style = EvmerelTypography.p16
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp))
            // PackedProducts receives the selected gifts list as it is, including when it is null.
            PackedProducts(state.selectedGifts)
            val giftPackageMessage = state.giftData?.giftPackageInfo?.message
            // The message row, with its spacer, is added only for a non-null, non-empty message,
            // so getSafe is only reached on a value that is already present.
            if (giftPackageMessage.isNullOrEmpty().not()) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_INVOICE_LIGHT.id),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(20.dp),
                        tint = EvmerelColors.darkest
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = giftPackageMessage.getSafe(),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p14,
                    )
                }
            }
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The change button has no icon and only forwards to navigateToGiftWrap.
                StickyButton(
                    text = stringResource(id = R.string.basket_gift_change_button_text),
                    onClick = { navigateToGiftWrap() }
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The remove button carries the trash icon and only forwards to
                // onRemoveGiftPackage; nothing in this card changes state itself.
                StickyButton(
                    painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                    text = stringResource(id = R.string.basket_gift_remove_button_text),
                    onClick = { onRemoveGiftPackage() }
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The 3dp top padding offsets the small 13.33dp warning icon against the first
                // line of the p12 note text.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_LIGHT_WARNING.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(13.33.dp),
                    tint = EvmerelColors.dark
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.basket_gift_info_text),
                    color = EvmerelColors.dark,
                    style = EvmerelTypography.p12,
                )
            }
        }
        // The arrow has no click handler, and the row around it is not clickable, so only the two
        // buttons react to taps.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .size(20.dp),
            tint = EvmerelColors.darkest
        )
    }

}

/**
 * Draws a pill-shaped clickable button with a 24dp corner radius. The modifier order matters: the
 * white pill is painted first, then clip keeps the click ripple inside the rounded shape, and the
 * border is drawn over it. Padding comes after clickable, so the 16dp by 6dp inset lies inside the
 * touch area.
 */
@Composable
private fun StickyButton(
    text: String,
    painter: Painter? = null,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(
                color = EvmerelColors.white,
                shape = RoundedCornerShape(size = 24.dp)
            )
            .clip(shape = RoundedCornerShape(size = 24.dp))
            .border(
                width = 0.5.dp,
                color = EvmerelColors.dark,
                shape = RoundedCornerShape(size = 24.dp)
            )
            .clickable(
                onClick = { onClick() }
            )
            .padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 6.dp)
            .wrapContentWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its 4dp spacer are added only when a painter is given, so a text-only
            // button such as change has no leading gap.
            painter?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = EvmerelColors.darkest
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = text,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6,
            )
        }
    }
}
