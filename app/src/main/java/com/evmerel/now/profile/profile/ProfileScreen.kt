/*
 * Draws the profile screen: an app bar, three tappable rows for orders, reviews and user info, the
 * app version, and an exit action guarded by a confirmation dialog. All user intent leaves through
 * onAction or the navigation lambdas, and the only state the screen keeps itself is whether that
 * dialog is open. On entering composition it pauses Insider in-app messages and asks
 * getCurrentLocation for a GPS fix, whose coordinates come back to the caller as
 * AddressLatLngObtained. Messages are switched on again both on back press and when the screen is
 * disposed.
 */
package com.evmerel.now.profile.profile

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.shared.feature.agreement.R
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps
import com.useinsider.insider.Insider

/**
 * Holds no data of its own apart from the dialog flag; uiState reaches only ProfileAppBar, and
 * every click is forwarded to the caller through onAction or one of the navigate lambdas.
 */
@Composable
fun ProfileScreen(
    uiState: ProfileScreenState,
    onAction: (ProfileScreenAction) -> Unit,
    navigateToUserInfos: () -> Unit,
    navigateToMyOpinions: () -> Unit,
    navigateToMyOrders: () -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    onBackPressed: () -> Unit
) {
    // Runs on every composition of this screen, so the caller's top bar holder is set to an empty
    // bar each time, replacing whatever bar another screen placed there.
    topBar.value = { EmptyAppBar() }
    // Enables in-app messages at once on back, before the screen has left composition; the dispose
    // hook below enables them again when it does leave, so the call can happen twice on one exit.
    BackHandler(onBack = {
        onBackPressed()
        Insider.Instance.enableInAppMessages()
    })
    // The same context serves string lookups inside click handlers, the package manager query for
    // the version, and the GPS request.
    val context = LocalContext.current
    // Starts false, is set true by the exit text and false only by the Ignore button; remember
    // keeps it across recompositions but not across a configuration change, so a rotation closes
    // the dialog.
    val showDialog = remember { mutableStateOf(value = false) }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition. In-app messages stay disabled while the screen is shown. They are turned on
    // again whenever the screen leaves composition, however the user leaves it.
    LaunchedEffect(key1 = Unit, block = {
        Insider.Instance.disableInAppMessages()
        getCurrentLocation(context, onAction)
    })
    DisposableEffect(Unit) {
        onDispose {
            Insider.Instance.enableInAppMessages()
        }
    }

    Column(
        modifier = Modifier.background(color = EvmerelColors.lightest)
    ) {
        // The only consumer of uiState in this screen.
        ProfileAppBar(uiState)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            // Each menu row is a 62dp box with the icon at the start, the label pushed 54dp in to
            // clear the 24dp icon, and an arrow at the end; only this first row adds 6dp of top
            // padding.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(62.dp)
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .clickable(onClick = remember(context, onAction, navigateToMyOrders) {
                        {
                            // The event carries the label resolved in the device's current
                            // language, so the same tap can report different text on different
                            // locales; it is sent before navigation starts.
                            onAction(ProfileScreenAction.SendClickEvent(context.getString(R.string.my_orders_text)))
                            navigateToMyOrders()
                        }
                    })
            ) {
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_PACKAGE2_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .width(24.dp)
                        .height(24.dp)
                )
                Text(
                    text = stringResource(R.string.my_orders_text),
                    style = EvmerelTypography.p16,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 54.dp)
                )
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            // A half-dp gray line separates each pair of rows; the last row is followed by one
            // too.
            HorizontalDivider(thickness = 0.5.dp, color = Color.Gray)
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(62.dp)
                    .fillMaxWidth()
                    .clickable(onClick = remember(context, onAction, navigateToMyOpinions) {
                        {
                            // Same order as the orders row: click event with the localized reviews
                            // label first, then navigation.
                            onAction(ProfileScreenAction.SendClickEvent(context.getString(R.string.my_reviews_text)))
                            navigateToMyOpinions()
                        }
                    })
            ) {
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_CHAT2_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .width(24.dp)
                        .height(24.dp)
                )
                Text(
                    text = stringResource(R.string.my_reviews_text),
                    style = EvmerelTypography.p16,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 54.dp)
                )
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = Color.Gray)
            // Unlike the two rows above, this one sends no click event, so its remember key is
            // only the navigation lambda.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(62.dp)
                    .fillMaxWidth()
                    .clickable(onClick = remember(navigateToUserInfos) {
                        {
                            navigateToUserInfos()
                        }
                    })
            ) {
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_ACCOUNT_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .width(24.dp)
                        .height(24.dp)
                )
                Text(
                    text = stringResource(R.string.user_info_text),
                    style = EvmerelTypography.p16,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 54.dp)
                )
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = Color.Gray)
            // The 20dp gap sets the version and exit area apart from the menu rows.
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The version column and the exit controls share one box, with the column at the
                // start and the exit icon and text both aligned to the end.
                Column {
                    Text(
                        text = stringResource(R.string.app_version_text),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p12
                    )
                    // versionName is queried with flags 0 on each composition; if the package
                    // reports no version name, toString turns the null into the literal text
                    // "null".
                    Text(
                        text = context.packageManager
                            .getPackageInfo(context.packageName, 0).versionName.toString(),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )
                }
                // The 73dp end padding places the icon to the left of the exit label that shares
                // its end alignment; the icon itself has no click handler.
                Image(
                    painter = painterResource(id = EvmerelIcons.BI_EXIT_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 73.dp)
                        .width(24.dp)
                        .height(24.dp)
                        .align(alignment = Alignment.CenterEnd)
                )
                // Only this label opens the exit dialog.
                Text(
                    text = stringResource(R.string.exit_text),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .clickable(onClick = remember(context, onAction) {
                            {
                                // The dialog flag is raised before the analytics event is sent;
                                // the event uses the separate R.string.exit resource, not the
                                // exit_text label shown here.
                                showDialog.value = true
                                onAction(ProfileScreenAction.SendClickEvent(context.getString(R.string.exit)))
                            }
                        })
                )
                // onDismissRequest is empty, so tapping outside the dialog or pressing back leaves
                // it open; only the Ignore button hides it.
                if (showDialog.value) {
                    AlertDialog(
                        onDismissRequest = { },
                        title = {
                            Text(
                                text = stringResource(R.string.text_exit_app),
                                color = EvmerelColors.darkest,
                                style = EvmerelTypography.s14
                            )
                        },
                        text = {
                            Text(
                                text = stringResource(R.string.text_exit_warning),
                                color = EvmerelColors.darkest,
                                style = EvmerelTypography.s12
                            )
                        },
                        confirmButton = {
                            Text(
                                text = stringResource(R.string.text_confirm),
                                color = EvmerelColors.darkest,
                                modifier = Modifier
                                    .clickable(onClick = remember(onAction) {
                                        {
                                            // Confirming sends the logout action but does not
                                            // clear showDialog, so the dialog stays shown until
                                            // the caller's handling moves the user away from this
                                            // screen.
                                            onAction(ProfileScreenAction.OnLogoutClicked)
                                        }
                                    })
                            )
                        },
                        dismissButton = {
                            Text(
                                text = stringResource(R.string.text_ignore),
                                color = EvmerelColors.darkest,
                                modifier = Modifier
                                    .clickable(onClick = remember {
                                        {
                                            // remember has no keys because showDialog is itself
                                            // remembered for the screen's lifetime, so the
                                            // captured reference stays the same one.
                                            showDialog.value = false
                                        }
                                    })
                            )
                        },
                        containerColor = EvmerelColors.white
                    )
                }
            }
        }
    }
}

/**
 * Called from the screen's launch effect each time it enters composition; every coordinate pair
 * that getLocationFromGps hands to its callback is sent on as one AddressLatLngObtained action,
 * together with the context.
 */
fun getCurrentLocation(
    context: Context,
    onAction: (ProfileScreenAction) -> Unit
) {
    getLocationFromGps(context) { latitude, longitude ->
        onAction(ProfileScreenAction.AddressLatLngObtained(context, latitude, longitude))
    }
}
