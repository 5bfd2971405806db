/*
 * Builds the entry screen that offers register and login paths, a support row and an app version
 * footer. AuthScreen turns off in-app messages from the Insider SDK when it first composes, and
 * turns them back on when the user presses back. Tapping the support text sets a remembered flag
 * that shows SupportDialog. Its confirm button calls callSupportNumber to open the dialer and then
 * closes the dialog, while its other button only closes it. ShowAuthScreen previews the screen
 * with no state slot and no-op callbacks.
 */
package com.evmerel.authentication.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.login.R
import com.evmerel.now.shared.feature.auth.AuthScreenDetail
import com.useinsider.insider.Insider

/**
 * The state parameter is a slot owned by the host whose content this screen overwrites, and it may
 * be null, as in the preview. Each navigation callback receives a localized string chosen here
 * rather than by the caller.
 */
@Composable
fun AuthScreen(
    state: MutableState<@Composable () -> Unit>?,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    // The back press navigates first and then turns in-app messages on again, undoing the disable
    // done by the LaunchedEffect below.
    BackHandler {
        onNavigateBack()
        Insider.Instance.enableInAppMessages()
    }
    // In-app messages stay off while this screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition, not on every
        // recomposition.
        Insider.Instance.disableInAppMessages()
    }
    // This runs on every recomposition and sets the host slot to an empty composable. The safe
    // call skips it when no slot is given.
    state?.value = { }
    // The flag is remembered so the dialog's open or closed state survives recomposition. It
    // starts closed.
    val showSupportDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The register and login lambdas read the strings from context at click time, so the
            // values passed reflect the current locale.
            AuthScreenDetail(navigateToRegister = {
                navigateToRegister(context.getString(R.string.for_register))
            }, navigateToLogin = {
                navigateToLogin(context.getString(R.string.for_login))
            }, dismissClicked = {

            })

            // The weighted spacer takes all leftover height, pushing the support row and version
            // footer to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = Color.Gray
                )

                Row(
                    modifier = Modifier.padding(
                        start = 14.dp,
                        top = 24.dp,
                        bottom = 24.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With contentDescription null, the icon is ignored by accessibility services.
                    // Only the text next to it reacts to taps.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_QUESTIONS_LIGHT.id),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.support_help),
                        modifier = Modifier
                            .padding(start = 14.dp)
                            .clickable {
                                showSupportDialog.value = true
                            },
                        style = EvmerelTypography.h5
                    )
                }

                // The dialog stays in composition only while the flag is true. Both of its
                // callbacks reset the flag, which removes it.
                if (showSupportDialog.value) {
                    SupportDialog(context = context, onDismissClicked = {
                        showSupportDialog.value = false
                    }, onApproveClicked = {
                        showSupportDialog.value = false
                    })
                }

                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = Color.Gray
                )

                val versionName = stringResource(R.string.app_version)
                // The package info is looked up on every recomposition, and flag 0 requests no
                // extra data.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // The label resource is followed directly by versionName, with no separator added
                // here.
                val appVersion = "$versionName${packageInfo.versionName}"
                Text(
                    text = appVersion,
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 24.dp),
                    color = colorResource(id = com.evmerel.components.R.color.dark),
                    style = EvmerelTypography.p12
                )

            }
        }
    }

}

@Composable
fun SupportDialog(
    context: Context,
    onDismissClicked: () -> Unit,
    onApproveClicked: () -> Unit
) {
    // With an empty onDismissRequest, tapping outside the dialog or pressing back leaves it open.
    // Only the two buttons close it.
    AlertDialog(
        onDismissRequest = {
        },
        confirmButton = {
            Text(
                text = stringResource(id = com.evmerel.now.shared.feature.agreement.R.string.text_confirm),
                modifier = Modifier.clickable {
                    // Dialing is started before the close callback, so the dialer intent is sent
                    // even though the dialog is being removed.
                    callSupportNumber(context)
                    onApproveClicked()
                }, color = EvmerelColors.darkest
            )
        },
        dismissButton = {
            Text(
                text = stringResource(id = com.evmerel.now.shared.feature.agreement.R.string.text_ignore),
                modifier = Modifier.clickable {
                    // This only reports the dismissal. Closing the dialog is left to the caller
                    // through its flag.
                    onDismissClicked()
                }, color = EvmerelColors.darkest
            )
        },
        title = {
            Text(
                text = "Northwind çağrı merkezi fiyatına arayın!",
                modifier = Modifier.padding(bottom = 12.dp)
            )
        },
        text = {
            Text(
                text = "555 0 100 numarasını aramak üzeresiniz. Bu numaraya ulaşmak istiyor musunuz?",
                modifier = Modifier.padding(bottom = 24.dp)
            )
        },
        containerColor = EvmerelColors.white
    )
}

fun callSupportNumber(context: Context) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
    // call permission is needed. If no app handles the intent, nothing is opened.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:5550100")
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}


@Preview(showBackground = true)
@Composable
private fun ShowAuthScreen() {
    // Passing a null state means the state?.value assignment is skipped in the preview.
    AuthScreen(null, {}, {}, {})
}
