/*
 * Builds a stateless Compose panel: a gradient header holding a thin bar, a round gift icon, a
 * question and a line of explanation, placed above two full-width buttons. Nothing is remembered
 * between recompositions. Each button only calls the lambda passed for it, so the caller decides
 * what wrapping or continuing does. A preview at the end renders the panel with do-nothing
 * callbacks.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.shared.feature.agreement.R

/**
 * Asks whether the user wants gift wrapping or wants to continue without it.
 */

@Composable
fun OnQuestionGiftWrap(
    onClickWrapGift: () -> Unit,
    onClickContinue: () -> Unit
) {
    // The outer column stacks the header, a gap and the button area, and wrapContentHeight keeps
    // the panel only as tall as that content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // With no start or end offsets given, Brush.linearGradient runs from the column's top-left
        // corner to its bottom-right corner. The gradient therefore stretches with whatever width
        // the header gets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFEAECF9),
                            Color(0xFFECFBFA)
                        ),
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This empty Column is drawn only by its modifiers, which give it a plain 48 by 3 dp
            // bar in the light colour. The header's centre alignment puts the bar in the middle.
            Spacer(modifier = Modifier.height(8.dp))
            //line image
            Column(
                modifier = Modifier
                    .background(EvmerelColors.light)
                    .size(48.dp, 3.dp)
            ) {

            }
            Spacer(modifier = Modifier.height(35.dp))
            //gift image
            val iconModifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(EvmerelColors.white)
                .padding(9.dp)

            // The modifiers apply in order: size 48, a circular clip, a white fill, then 9 dp of
            // padding. The result is a 48 dp white circle with the glyph drawn inside 48 − 2×9 =
            // 30 dp.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                contentDescription = "",
                modifier = iconModifier,
                tint = EvmerelColors.veryPeri
            )

            Spacer(modifier = Modifier.height(25.dp))
            //gift wrap question
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.do_you_want_gift_wrap),
                color = EvmerelColors.darkest,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h4
            )

            // Unlike the question above it, this text gets 16 dp of side padding instead of
            // fillMaxWidth, so long lines wrap before the edges while still being centred.
            Spacer(modifier = Modifier.height(16.dp))
            //gift to friends info
            Text(
                modifier = Modifier.padding(start = 16.dp,end=16.dp),
                text = stringResource(R.string.you_can_send_gift_your_frinds),
                color = EvmerelColors.darkest,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.p16
            )
            // This spacer sits inside the gradient column, so the gradient reaches 20 dp below the
            // text.
            Spacer(modifier = Modifier.height(20.dp))
        }

        // This gap sits outside the gradient column, so the gradient does not cover it.
        Spacer(modifier = Modifier.height(10.dp))

        // The 16 dp padding wraps both buttons, and MatchParent makes each one span the remaining
        // width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            //make gift wrap
            EvmerelButtons.CustomColorButton(
                text = stringResource(R.string.make_giftwrap),
                textColor = EvmerelColors.darkest,
                buttonColor = EvmerelColors.bnGreen,
                width = EvmerelButtonWidth.MatchParent
            ) { onClickWrapGift() }

            // The fixed spacers keep the two buttons 11 dp apart and leave 21 dp below the second
            // one, on top of the 16 dp padding.
            Spacer(modifier = Modifier.height(11.dp))
            //continue
            EvmerelButtons.SecondaryButton(
                text = stringResource(R.string.continue_),
                width = EvmerelButtonWidth.MatchParent
            ) { onClickContinue() }
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}

@Preview
@Composable
fun PreviewOnQuestionGiftWrap() {
    // Both callbacks are empty, so tapping either button in the preview has no effect.
    OnQuestionGiftWrap(
        onClickWrapGift = {},
        onClickContinue = {}
    )
}
