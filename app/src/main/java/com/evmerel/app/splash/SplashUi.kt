/*
 * Shows the launch screen and picks one of two layouts from a remote-config check. When the check
 * reports a problem, the screen shows the logo, a closing message and a row of four social
 * buttons. Each button turns a SocialType into a fixed web address and opens it through the given
 * context. Otherwise a logo-only screen waits 300 ms and then calls the navigation callback. All
 * text and icon colors read EvmerelColors, so a color set must be in place before composing, as
 * the preview does.
 */
package com.evmerel.app.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.android.R
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.remoteconfig.RemoteConfigProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The check runs again on each composition, so the branch follows whatever the config reports at
 * that moment. The context goes only to the error branch, where it is used to start view
 * activities.
 */
@Composable
fun SplashScreen(context: Context?, navigateLauncher: () -> Unit) {

    if (RemoteConfigProvider.evmerelConfig.isThereProblem()) {
        SplashScreenError(
            context = context
        )
    } else {
        SplashScreenSuccess(
            navigateLauncher = navigateLauncher
        )
    }
}

/**
 * Laid out from the top with fixed spacers rather than centered, so the logo sits 74 dp down and
 * the title, message, follow text and button row stack below it in that order.
 */
@Composable
private fun SplashScreenError(context: Context?) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(74.dp))

        Image(
            painter = painterResource(id = R.drawable.logo_splash),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(48.dp))

        Text(
            text = stringResource(R.string.close_app_title),
            modifier = Modifier.padding(horizontal = 58.dp),
            style = EvmerelTypography.h2.copy(
                color = EvmerelColors.darkest
            ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(R.string.close_app_content),
            modifier = Modifier.padding(horizontal = 17.dp),
            style = EvmerelTypography.p16.copy(
                color = EvmerelColors.darkest
            ),
        )

        Spacer(modifier = Modifier.height(64.dp))

        Text(
            text = stringResource(R.string.you_can_follow_us),
            style = EvmerelTypography.p16.copy(
                color = EvmerelColors.darkest
            ),
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The four buttons differ only in the SocialType they pass to onSocialClick. Their
            // icon, tint and missing content description are the same.
            IconButton(
                onClick = {
                    onSocialClick(context, SocialType.Facebook)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }

            IconButton(
                onClick = {
                    onSocialClick(context, SocialType.Instagram)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }

            IconButton(
                onClick = {
                    onSocialClick(context, SocialType.X)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }

            IconButton(
                onClick = {
                    onSocialClick(context, SocialType.YouTube)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }
        }
    }
}

/**
 * Picks the address with a when expression that has no else branch, so every SocialType needs its
 * own branch here for the code to compile.
 */
private fun onSocialClick(context: Context?, socialType: SocialType) {
    val address = when (socialType) {
        SocialType.Facebook -> {
            "https://www.facebook.com/exampleshop/"
        }

        SocialType.Instagram -> {
            "https://www.instagram.com/exampleshop/"
        }

        SocialType.X -> {
            "https://twitter.com/exampleshop?ref_src=twsrc%5Egoogle%7Ctwcamp%5Eserp%7Ctwgr%5Eauthor"
        }

        SocialType.YouTube -> {
            "https://www.youtube.com/user/ExampleShop"
        }
    }

    // ACTION_VIEW with a web URI lets the system choose an app that handles the address. When the
    // context is null, as in the preview, the ?. call skips startActivity and the click does
    // nothing.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
    context?.startActivity(intent)
}

/**
 * Centers the logo and starts the timed hand-off to navigateLauncher. It has no other content or
 * input.
 */
@Composable
private fun SplashScreenSuccess(navigateLauncher: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.logo_splash),
            contentDescription = null
        )

        val scope = rememberCoroutineScope()

        // LaunchedEffect keyed on Unit runs its block once when this composable enters
        // composition, not on recomposition. The coroutine belongs to the remembered scope, which
        // is cancelled when the composable leaves composition. So if the screen is left within 300
        // ms, navigateLauncher is never called.
        LaunchedEffect(key1 = Unit) {
            scope.launch {
                delay(300)
                navigateLauncher()
            }
        }
    }
}

/**
 * Draws the same centered logo as the success layout but with no timer or callback, so nothing
 * here navigates.
 */
@Composable
fun SplashCheckForceUpdate() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_splash),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun SplashScreenErrorPreview() {
    // Called before composing so the color set is in place when EvmerelColors is read.
    ColorSet.setEvmerelColors()
    // With a null context the social buttons render, but tapping them starts no activity.
    SplashScreenError(null)
}
