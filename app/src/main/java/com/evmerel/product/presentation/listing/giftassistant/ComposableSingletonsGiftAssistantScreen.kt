/*
 * Holds fixed composable lambdas that a lazy list can emit as header item content for the gift
 * assistant screen: spacers, title and subtitle texts, and a thin divider. Each is stored once in
 * this object, so the same lambda instance is reused on every recomposition. None hold state, and
 * their on-screen order is set by whoever emits them.
 */
package com.evmerel.product.presentation.listing.giftassistant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.feature.giftassistant.R

// Stateless list item contents shared by the gift assistant screen.
@Suppress("LambdaName", "UnusedReceiverParameter")
object `ComposableSingletons$GiftAssistantScreenKt` {

    /**
     * Modifier.size sets both width and height to 12 dp, so in a vertically stacked list the
     * height is what adds the gap.
     */
    internal val topSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(12.dp)) }

    /**
     * The title is read from string resources during composition, so it follows the current
     * locale; the 16 dp horizontal padding insets the text, while the spacers and divider have no
     * padding.
     */
    internal val giftAssistantTitle: @Composable LazyItemScope.() -> Unit =
        { Text(
            text = stringResource(R.string.gift_assistant_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            style = EvmerelTypography.h2.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            ),
        ) }

    internal val titleSubtitleSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(12.dp)) }

    /**
     * Uses the same layout as the title, but with the smaller p16 style and the secondary
     * foreground color, so it reads as less prominent.
     */
    internal val giftAssistantSubtitle: @Composable LazyItemScope.() -> Unit =
        { Text(
            text = stringResource(R.string.gift_assistant_sub_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            ),
        ) }

    internal val subtitleDividerSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(20.dp)) }

    /**
     * At 0.5 dp thick, the divider is one physical pixel on a density-2 screen; with no padding it
     * spans the item's full width.
     */
    internal val headerDivider: @Composable LazyItemScope.() -> Unit =
        { HorizontalDivider(
            thickness = 0.5f.dp,
            color = EvmerelColors.light,
        ) }

    internal val dividerQuestionsSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(20.dp)) }

    internal val questionAnswersSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(12.dp)) }

    /**
     * At 32 dp, this is the largest gap, compared with the 12 and 20 dp spacers above.
     */
    internal val questionBottomSpacer: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.size(32.dp)) }
}
