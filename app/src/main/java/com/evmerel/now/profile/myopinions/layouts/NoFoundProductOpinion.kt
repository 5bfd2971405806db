/*
 * Renders a full-screen placeholder for an empty list of product opinions. It stacks a circled
 * icon, a heading, a hint line and a button from the top, centred horizontally on a white
 * background. The only input is the navigateToHome callback, which goes straight to the button's
 * onClick. MessageIcon is a private helper for this screen, and the preview supplies a no-op
 * callback.
 */
package com.evmerel.now.profile.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.evmerel.profile.R

/**
 * Stateless: it reads only string resources and theme values, so the same callback always renders
 * the same screen.
 */
@Composable
fun NoFoundProductOpinion(
    navigateToHome: () -> Unit
) {
    // Arrangement.Top with fillMaxSize pins the content to the top and leaves the remaining space
    // empty below, rather than centring it vertically.
    Column(
        modifier = Modifier
            .background(
                color = EvmerelColors.white
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 48 dp top gap, then 24 dp gaps between the elements.
        Spacer(modifier = Modifier.height(48.dp))
        MessageIcon()
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.text_info_no_product),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h3
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only this body text gets 20 dp horizontal padding, so its wrapped lines stay off the
        // screen edges, while the heading has no padding.
        Text(
            text = stringResource(id = R.string.text_info_begin_to_shopping),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A tap calls navigateToHome directly, with no other handling here.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.text_button_begin_shopping),
            textColor = EvmerelColors.darkest,
            containerColor = EvmerelColors.bnGreen,
            width = EvmerelButtonWidth.MatchParent,
            paddingValues = PaddingValues(vertical = 17.dp, horizontal = 50.dp),
            onClick = navigateToHome
        )
    }
}

@Composable
private fun MessageIcon() {
    // The padding inside the circular background leaves a 24 dp ring around the 32 dp icon, so the
    // circle is 80 dp across (24 + 32 + 24).
    Row(
        modifier = Modifier
            .background(
                shape = CircleShape,
                color = EvmerelColors.bnGreen10
            )
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CHAT2_LIGHT.id),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
    }
}

/**
 * The preview passes an empty lambda, so the screen renders without any navigation.
 */
@Composable
@Preview(showBackground = true)
private fun NoFoundProductionPreview() {
    NoFoundProductOpinion {}
}
