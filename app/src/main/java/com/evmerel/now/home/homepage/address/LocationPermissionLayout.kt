/*
 * Draws a full-screen location permission prompt in Compose: an icon, a title and a description
 * stacked from the top of a white column, then a full-width primary button and a tappable text
 * link. The screen keeps no state of its own. It only forwards taps to the two callbacks its
 * caller supplies, so the caller decides what granting or dismissing does.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.home.R

/**
 * onPermissionGrounded runs when the primary button is clicked and onDismissClicked when the
 * secondary text is tapped; neither runs during composition.
 */
@Composable
fun LocationPermissionLayout(onPermissionGrounded : () -> Unit, onDismissClicked : () -> Unit) {


    // Padding comes before fillMaxSize, so the white background fills the whole area while the
    // content starts 147dp down and 24dp in from each side.
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(start = 24.dp, top = 147.dp, end = 24.dp, bottom = 0.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_location_permission),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = Color.Unspecified
        )
        // The title follows the column's Alignment.Start, and its extra 16dp end padding narrows
        // the width it wraps within.
        Text(
            text = stringResource(id = R.string.location_permission_title),
            modifier = Modifier
                .padding(top = 67.dp, end = 16.dp)
                ,
            style = EvmerelTypography.h2
        )
        // Unlike the title, the description is centred horizontally.
        Text(
            text = stringResource(id = R.string.location_permission_desc),
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            style = EvmerelTypography.p20
        )

        Spacer(modifier = Modifier.size(48.dp))

        EvmerelButtons.PrimaryButton(
            text = stringResource(id = R.string.location_permission_button_primary),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onClick = onPermissionGrounded
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The secondary action is plain text made clickable rather than a button.
        Text(
            text = stringResource(id = R.string.location_permission_button_secondary),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable {
                    onDismissClicked()
                },
            color = EvmerelColors.darker,
            style = EvmerelTypography.p14
        )
    }


}

@Preview
@Composable
fun ShowScreen() {
    // The preview passes no-op lambdas, so taps do nothing there.
    LocationPermissionLayout({},{})
}
