/*
 * Shows a white, centred sign-in prompt: an illustration, a title, a short explanation and two
 * buttons 343 dp wide. Each button runs its own navigation callback and then dismissClicked, so
 * the host both moves on and closes whatever holds this content. The preview draws the same layout
 * with no-op callbacks.
 */
package com.evmerel.now.shared.feature.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * None of the three callbacks runs while composing; each runs only from a button click.
 */
@Composable
fun AuthScreenDetail(
    navigateToRegister: () -> Unit,
    navigateToLogin: () -> Unit,
    dismissClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image keeps a fixed 209 by 172 dp size whatever the screen width.
        Image(
            painter = painterResource(R.drawable.ic_login_dialog),
            contentDescription = "",
            modifier = Modifier.size(209.dp, 172.dp)
        )
        Text(
            text = stringResource(R.string.login_or_signup),
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    top = 15.dp,
                    end = 32.dp
                ),
            style = EvmerelTypography.h3
        )
        Text(
            text = stringResource(R.string.you_can_sign_in_with_evmerel),
            modifier = Modifier
                .padding(start = 15.dp, top = 12.dp, end = 15.dp),
            style = EvmerelTypography.p16
        )
        Spacer(Modifier.height(16.dp))
        // The primary button leads to login and the secondary one to registration.
        EvmerelButton.PrimaryButton(
            label = stringResource(R.string.sign_in_with_evmerel),
            buttonWidth = EvmerelButtonWidth.Width(343.dp),
            onClick = remember(navigateToLogin, dismissClicked) {
                {
                    // Navigation runs before dismissal, so the target screen is requested while
                    // this content is still shown.
                    navigateToLogin()
                    dismissClicked()
                }
            }
        )
        Spacer(Modifier.height(24.dp))
        EvmerelButton.SecondaryButton(
            label = stringResource(R.string.register_hint),
            buttonWidth = EvmerelButtonWidth.Width(343.dp),
            onClick = remember(navigateToRegister, dismissClicked) {
                {
                    navigateToRegister()
                    dismissClicked()
                }
            },
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ShowAuthScreen() {
    // Each no-op lambda is remembered so the preview passes the same instances on every
    // recomposition.
    AuthScreenDetail(
        navigateToRegister = remember { {} },
        navigateToLogin = remember { {} },
        dismissClicked = remember { {} },
    )
}
