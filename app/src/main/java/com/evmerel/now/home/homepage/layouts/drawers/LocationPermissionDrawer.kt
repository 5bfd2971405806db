/*
 * Shows a bottom drawer with an empty header title and no right icon button, holding
 * LocationPermissionLayout in a white full-size column. Its grant action launches the system
 * fine-location request only when checkLocationPermissionWithRationale on the context returns
 * true, and it closes the drawer either way; dismiss only closes the drawer.
 * onLocationPermissionGrounded runs only when the request result reports the permission as
 * granted.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.home.homepage.address.LocationPermissionLayout
import com.evmerel.now.shared.feature.map.ext.checkLocationPermissionWithRationale

@Composable
fun LocationPermissionDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onLocationPermissionGrounded: () -> Unit,
) {
    val context = LocalContext.current
    // Created at this level, outside the drawer content, so the launcher is tied to this
    // composable rather than to the drawer body; a denied result calls nothing.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted)
                onLocationPermissionGrounded()
        }
    )
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        isHeaderRequired = true,
        headerTitle = "",
        isRightIconButtonRequired = false,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.LARGE,
        requesterView = requesterView,
        content = { close ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelColors.white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each handler is remembered keyed on what it captures, so a new lambda is built
                // only when context, launcher or close changes.
                LocationPermissionLayout(
                    onPermissionGrounded = remember(
                        context,
                        launcher,
                        close
                    ) {
                        {
                            if (context.checkLocationPermissionWithRationale())
                                launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                            // Launching returns at once, so the drawer closes while the system
                            // dialog may still be showing, before the result arrives.
                            close()
                        }
                    },
                    onDismissClicked = remember(close) {
                        {
                            close()
                        }
                    }
                )
            }
        },
    )
}
