/*
 * Shows a screen for picking an address: a header with a back icon and a title, a search bar, and
 * then either a list of suggestions or a map with the current address and a confirm button. The
 * value of layoutVisibilityType decides which of the two lower layouts is shown. All data comes in
 * through parameters and every user action goes out through callbacks, so the caller owns the
 * state. The map layout asks for fine location permission when it appears and rebuilds the map
 * once permission is granted. Map picks go back to the caller as a Context plus latitude and
 * longitude, and the caller answers with a new obtainedAddress, which updates the address text.
 */
package com.evmerel.now.shared.feature.address

import android.Manifest
import android.content.Context
import android.location.Address
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDouble
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.now.shared.feature.map.EvmerelMap
import com.evmerel.now.shared.feature.map.LocationData
import com.evmerel.now.shared.feature.map.ext.checkLocationPermission

/**
 * Keeps no state of its own. The header and search bar are always shown, and only the part below
 * them changes with layoutVisibilityType.
 */
@Composable
fun PickAddressScreen(
    suggestionList: List<AddressSuggestion>,
    layoutVisibilityType: AddressSuggestionVisibilityType,
    obtainedAddress: Address?,
    chosenAddress: ChosenAddressUIModel?,
    shouldShowRequestPermissionRationale: Boolean,
    onContinueClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    searchTextChanged: (String) -> Unit,
    searchButtonClicked: (String) -> Unit,
    searchFocused: () -> Unit,
    clearSearchButtonClicked: () -> Unit,
    suggestionPicked: (String, String, String, String) -> Unit,
    addressLatLngObtained: (context: Context, lat: Double?, long: Double?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize()
            .semantics {
                // Set on the root so every test tag in this subtree is exposed as a resource id to
                // UI automation tools.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The icon and the title share one Box with their own alignments, so the title stays
        // centred in the 48dp row whatever the icon's width.
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 4.dp
                )
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.TopStart
        ) {

            Icon(painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
                    .align(alignment = Alignment.CenterStart)
                    .clickable {
                        onBackButtonClicked()
                    },
                tint = EvmerelColors.darkest)
            Text(
                text = stringResource(id = R.string.pick_addres_screen_title),
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5.copy(fontSize = 18.sp),
            )

        }

        // The callbacks are passed by position, so their order has to match the parameter order of
        // AddressSuggestionLayout.
        AddressSuggestionLayout(
            searchTextChanged,
            searchButtonClicked,
            searchFocused,
            clearSearchButtonClicked
        )


        // Switching the type removes the other layout from composition. Its remembered values,
        // such as selectedAddress and permissionGranted, are dropped and start again from their
        // initial values when it comes back.
        when (layoutVisibilityType) {
            AddressSuggestionVisibilityType.SUGGESTION_FOUND -> {
                SuggestionFoundLayout(suggestionList, suggestionPicked)
            }
            AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND -> {
                // The callback takes nullable Doubles, but it still fits the non-null parameter,
                // because a function that accepts Double? can stand in for one that expects
                // Double.
                SuggestionNotFoundLayout(
                    shouldShowRequestPermissionRationale,
                    chosenAddress,
                    obtainedAddress,
                    onContinueClicked,
                    addressLatLngObtained
                )
            }
        }

    }
}

/**
 * Shows the map, the text of the currently resolved address and the confirm button. It also owns
 * the permission request and the local copy of the address line shown under the map.
 */
@Composable
private fun SuggestionNotFoundLayout(
    shouldShowRequestPermissionRationale: Boolean,
    chosenAddress: ChosenAddressUIModel?,
    obtainedAddress: Address?,
    onContinueClicked: () -> Unit,
    addressLatLngObtained: (context: Context, lat: Double, long: Double) -> Unit
) {
    // remember reads obtainedAddress only on the first composition, so later address changes reach
    // this value only through the LaunchedEffect below.
    var selectedAddress by remember {
        mutableStateOf(obtainedAddress?.getAddressLine(0).getSafe())
    }

    val context = LocalContext.current

    // Starts false even when permission is already held. It turns true only from a granted
    // launcher result, so in that case the map is built just once, under the false key.
    var permissionGranted by remember { mutableStateOf(false) }

    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                // A denial leaves the flag unchanged. The map is then never recreated, and a later
                // grant from the same launcher still flips it.
                permissionGranted = true
            }
        })

    // The launcher is remembered, so this runs once when the layout enters composition. It asks
    // only if permission is missing. A denial
    // leaves permissionGranted false.
    LaunchedEffect(launcher) {
        if (!context.checkLocationPermission()) {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // Keyed on obtainedAddress, so each new Address from the caller overwrites selectedAddress.
    // Without this, the text would keep the first value that remember stored.
    LaunchedEffect(obtainedAddress) {
        selectedAddress = obtainedAddress?.getAddressLine(0).getSafe()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(
            Modifier
                .height(16.dp)
                .semantics {
                    testTag = "pickAddressScreen"
                    testTagsAsResourceId = true
                })



        // weight(1f) gives the map all the height left over after the unweighted address row and
        // button are measured, so the map shrinks rather than pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Recreate the map once the location permission has been granted
            key(permissionGranted) {

                // The map starts from the chosen address's coordinates when one exists. Each pick
                // is forwarded together with the Context captured during composition, so the
                // caller can resolve the new position into an Address.
                EvmerelMap(
            locationData = LocationData(
                userLatitude = chosenAddress?.latitude?.getSafeDouble(),
                userLongitude = chosenAddress?.longitude?.getSafeDouble(),
                address = obtainedAddress
            ),
            showUserMarker = true,
            showStoreMarker = true,
            onLocationPicked = { lat, long ->
                addressLatLngObtained(
                    context,
                    lat,
                    long
                )
            }
        )
            }
        }
        // Sits under the map and shows the resolved address line next to a location icon.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .height(3.dp),
            )

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = EvmerelColors.darkest)

                Spacer(modifier = Modifier
                    .width(16.dp))
                // Shows whatever selectedAddress currently holds. It changes only when
                // obtainedAddress changes, not directly when the map is picked.
                Text(
                    text = selectedAddress,
                    modifier = Modifier.automationTag("addressTxt"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14,
                )

            }
            Spacer(modifier = Modifier
                .height(20.dp))
        }
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The click goes through only while chosenAddress is non-null. Until the caller
            // provides one, pressing the button does nothing.
            EvmerelButtons.CustomColorButton(
                "useThisAddrBtn",
                stringResource(id = R.string.use_this_address),
                EvmerelColors.darkest,
                EvmerelColors.bnGreen,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                onClick = {
                    chosenAddress?.let {
                        onContinueClicked()
                    }

                }
            )
        }
    }
}

/**
 * Lists the search suggestions. Each row gets the whole list and its index, and SuggestionItem
 * decides what a pick reports through suggestionPicked.
 */
@Composable
private fun SuggestionFoundLayout(
    suggestionList: List<AddressSuggestion>,
    suggestionPicked: (String, String, String, String) -> Unit,
) {
    // The controller can be null when no software keyboard is available, and it is passed to each
    // row unchanged.
    val keyboardController = LocalSoftwareKeyboardController.current

    Surface(Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .height(1200.dp)
                .background(EvmerelColors.white)
        ) {
            // Rows are identified by position because no keys are given. If the list changes, rows
            // are matched to their old state by index rather than by suggestion.
            items(suggestionList.size) { index: Int ->
                SuggestionItem(suggestionList = suggestionList, index, keyboardController, suggestionPicked)

            }
        }
    }

}
