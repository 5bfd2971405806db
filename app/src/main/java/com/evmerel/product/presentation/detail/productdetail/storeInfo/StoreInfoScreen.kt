/*
 * Shows the stores that hold stock for one product variant, with a text search and an optional
 * "nearby" mode that adds the device's coordinates to each store-list request sent to the view
 * model. The first request goes out without coordinates when no location permission is held.
 * Tapping the nearby link runs the permission prompt, then a location-settings check, then the
 * location lookup, and each location fix sends a new `GetStoreList` action. Several callbacks are
 * registered once but must run the newest `getLocation`, so they read it through an updated-state
 * holder. These are the settings-task listeners, the activity-result launchers and a lifecycle
 * observer. Remembered coordinates, retry flags and a refresh key tie these paths together, and
 * `SearchBox` reports each text change back to the screen.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.rememberAsyncImagePainter
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.utils.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.domain.detail.storeinfo.StoreInfoUiModel
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.event.NearbyStoresClickEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.event.StoreViewEvent
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.domain.product.detail.StoreItem
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.getLocationFromGps
import com.evmerel.ui.ext.getLocationFromHms
import com.evmerel.ui.ext.isGmsAvailable
import com.evmerel.ui.service.LocalNavEffectService
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch

@Composable
fun StoreInfoScreen(
    onBackPressed: () -> Unit,
    variantId: String,
    info: StoreInfo?,
    onNextPage: (StoreInfo) -> Unit,
    isLoading: Boolean,
    model: StoreInfoUiModel?,
    item: StoreItem?,
    viewModel: StoreInfoViewModel,
) {
    // This call sits directly in the composable body rather than inside an effect, so it runs
    // again on every recomposition of the screen.
    LocalNavEffectService.current.bottomBarVisibility(false)

    var searchQuery by remember { mutableStateOf("") }

    val context = LocalContext.current
    var showPermissionDialog by remember { mutableStateOf(false) }

    // Latitude and longitude stay empty strings until a location fix arrives. Text searches reuse
    // whatever is stored here, so a search made after a fix still carries that fix's coordinates,
    // and a search made before any fix sends empty strings.
    var latitude by remember { mutableStateOf("") }
    var longitude by remember { mutableStateOf("") }
    // Only changes of this value matter, not the value itself. Each flip restarts the
    // `LaunchedEffect` keyed on it further down, which calls `getLocation` once more.
    var locationRefresh by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the last text sent as a search. Repeated callbacks with the same text therefore do not
    // send duplicate requests.
    var lastQuery by remember { mutableStateOf("") }
    // While this is true, the store list is replaced by a spinner. It is recomputed on every state
    // report from the GPS lookup, so it can turn false again on a later report.
    var boolPermit by remember { mutableStateOf(false) }
    // Set to true only when the nearby-stores link is tapped, and nothing in this screen sets it
    // back to false. After the first tap, it no longer blocks `boolPermit`.
    var askPermission by remember { mutableStateOf(false) }
    // Set to true when the location-services dialog returns OK or when any provider-change
    // broadcast arrives. Set to false only when that dialog is cancelled.
    var requestRetryIntent by remember { mutableStateOf(false) }
    // Keyed on `Unit`, so this runs once when the screen enters composition. When a permission is
    // already held, it does nothing: the list then comes from `getLocation`, which is called by
    // the effect keyed on `locationRefresh` and by the `ON_RESUME` observer.
    LaunchedEffect(Unit) {
        // Without a location permission the stores are listed without coordinates.
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            // The variant and merchant ids come through the nullable `item` and `info`. If either
            // of those is null, the action receives null for the matching id.
            viewModel.onTriggerAction(
                StoreInfoScreenAction.GetStoreList(
                    variantId = item?.variantId,
                    merchantId = info?.merchantId,
                    latitude = "",
                    longitude = "",
                    q = ""
                )
            )
        }
    }
    // Rebuilt on every recomposition, so it captures the current `item`, `info` and view model. It
    // picks the GMS lookup when GMS is available and the HMS lookup otherwise. Either way, each
    // fix overwrites the stored coordinates and requests the list with an empty query, even when
    // the search box holds text.
    val getLocation: () -> Unit = {
        if (context.isGmsAvailable()) {
            context.getLocationFromGps(
                { lat, lon ->
                    latitude = lat.toString()
                    longitude = lon.toString()
                    viewModel.onTriggerAction(
                        StoreInfoScreenAction.GetStoreList(
                            variantId = item?.variantId,
                            merchantId = info?.merchantId,
                            latitude = latitude,
                            longitude = longitude,
                            q = ""
                        )
                    )
                },
                { state ->
                    boolPermit = state && askPermission && requestRetryIntent
                    // Each true report flips the key once, so each such report causes exactly one
                    // more `getLocation` call through the keyed effect.
                    if (state) {
                        coroutineScope.launch {
                            // Changing the key restarts the LaunchedEffect below, which asks for the location again.
                            locationRefresh = !locationRefresh
                        }
                    }

                }
            )
        } else {
            // The HMS path has no state callback. On this path `boolPermit` and `locationRefresh`
            // are never changed, so the spinner branch cannot be reached.
            context.getLocationFromHms { lat, lon ->
                latitude = lat.toString()
                longitude = lon.toString()
                viewModel.onTriggerAction(
                    StoreInfoScreenAction.GetStoreList(
                        variantId = item?.variantId,
                        merchantId = info?.merchantId,
                        latitude = latitude,
                        longitude = longitude,
                        q = ""
                    )
                )
            }
        }
    }

    // The launcher result, the settings-task listeners and the lifecycle observer are all created
    // once. Reading `.value` makes them call the `getLocation` from the latest composition instead
    // of the copy that existed when they were registered.
    val updatedLocationFun = rememberUpdatedState(getLocation)

    // Fine location is listed before coarse location. The permission launcher asks for this same
    // pair.
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // Seeded once, on first composition, from whether either permission is granted. After that, it
    // is overwritten only by the permission-result callback, so grants made elsewhere are not
    // reflected in this value.
    var hasLocationPermission by remember {
        mutableStateOf(
            locationPermissions.any {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        )
    }

    // Filled only after a denial. The platform's rationale check returns false once the user has
    // chosen not to be asked again, and in that case the settings dialog is shown instead.
    var shouldShowRationale by remember { mutableStateOf(false) }

    // Receives the result of the system dialog launched from a `ResolvableApiException`. On OK, it
    // marks a retry and fetches the location straight away. On cancel, it only clears the retry
    // flag and requests nothing.
    val enableLocationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Location services have been enabled
            requestRetryIntent = true
            updatedLocationFun.value.invoke()
            LogInstrumentation.d("TAG", "StoreInfoScreen: ,istek attı")
        } else {
            // User chose not to enable location services
            requestRetryIntent = false
        }
    }

    // Asks the settings client whether device settings allow high-accuracy location updates every
    // 10 seconds. The result arrives asynchronously. On success, the location is fetched. On a
    // resolvable failure, the system enable dialog is shown. On any other failure, or any
    // exception, the system location-settings screen is opened, and returning from it triggers
    // `ON_RESUME`, which calls `getLocation` again.
    val checkLocationSettings: () -> Unit = {
        try {
            // This request only describes which settings must be satisfied. The actual coordinates
            // are fetched by `getLocation`.
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 10_000L // 10 seconds

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client: SettingsClient = LocationServices.getSettingsClient(context)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener { _ ->
                // All required location settings are satisfied
                updatedLocationFun.value.invoke()
            }

            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // If launching the resolution intent throws, the catch below opens the
                        // general location settings screen instead, so the user still has a way
                        // forward.
                        val resolvable = exception.resolution
                        enableLocationLauncher.launch(
                            IntentSenderRequest.Builder(resolvable).build()
                        )
                    } catch (sendEx: Exception) {
                        // `FLAG_ACTIVITY_NEW_TASK` lets `startActivity` succeed even when the
                        // context is not an Activity.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    // Location settings are not satisfied, and cannot be fixed by showing the user a dialog.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Fall back to the system location settings
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // Either permission is enough. For example, {FINE=false, COARSE=true} makes `any` true, so the
    // flow continues to the settings check with approximate location.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        hasLocationPermission = permissions.values.any { it }

        if (!hasLocationPermission) {
            // Check if rationale for the permissions should be shown
            shouldShowRationale = locationPermissions.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(
                    context as ComponentActivity,
                    permission
                )
            }

            // When the rationale check is true, nothing is shown, and the user can tap the link
            // again to be prompted. When it is false, the dialog pointing to app settings opens.
            if (!shouldShowRationale) {
                showPermissionDialog = true
            }
        }else{
            // Permission was just granted, so the device settings are checked before any location
            // is requested.
            checkLocationSettings()

        }
    }

    // This object is recreated on every recomposition. The instance actually registered is the one
    // the `DisposableEffect` captured when it started, and that same instance is the one
    // unregistered.
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Runs for any provider change, whether location was switched on or off. It only sets
            // the retry flag and does not request a location itself.
            requestRetryIntent = true
        }
    }
    // The receiver is registered by the lifecycle effect below and unregistered on ON_DESTROY or
    // when that effect is disposed, whichever comes first.


    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. A new owner disposes this effect, unregistering the receiver
    // and removing the observer, and then registers them again.
    DisposableEffect(lifecycleOwner) {
        context.registerReceiver(
            receiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        // Both `ON_DESTROY` and `onDispose` may run. This flag makes sure only the first of them
        // unregisters, because unregistering a receiver twice throws.
        var registered = true

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // An observer added to an already resumed lifecycle receives the catch-up events,
                // including `ON_RESUME`. So this branch also runs on first composition, alongside
                // the keyed effect, and again after returning from any settings screen.
                Lifecycle.Event.ON_RESUME -> {
                    // Request the location again after the screen is resumed.
                    updatedLocationFun.value.invoke()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (registered) {
                        context.unregisterReceiver(receiver)
                        registered = false
                    }
                }
                else -> Unit
            }
        }
        // The observer is added only after the receiver is registered, so an early `ON_DESTROY`
        // always finds `registered` set correctly.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            if (registered) {
                context.unregisterReceiver(receiver)
                registered = false
            }
        }
    }

    // Runs on first composition and again after each flip of `locationRefresh`.
    LaunchedEffect(key1 = locationRefresh) {
        updatedLocationFun.value.invoke()
    }

    Column(
        Modifier
            .automationTag("store-info-screen-container")
            .background(EvmerelColors.white)
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.text_product_detail_search_store)),
            leadButton = ToolbarLeadButton.Back,
            onBackPressed = { onBackPressed.invoke() },
        )
        Spacer(
            Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(color = EvmerelComponent.borderDefaultColors.divider)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Only the width is fixed, at 68dp. Height is passed as null to the
                // image-dimension helper.
                Box(
                    modifier = Modifier.applyImageDimension(
                        ImageDimensions.Product(
                            width = 68.dp,
                            height = null
                        )
                    ), contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = item?.selectedColorImage
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = item?.getTitle().getSafe(),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h4,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item?.productDesc.getSafe(),
                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        style = EvmerelTypography.p14,
                    )

                }
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(color = EvmerelComponent.backgroundDefaultColors.secondary)
            )
            Text(
                text = stringResource(R.string.which_address),
                modifier = Modifier
                    .padding(16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6,

                )
            // Called on every text change, with no delay between calls. For example, typing "ab"
            // sends "a" and then "ab". Deleting back to "a" sends "a" again, because `lastQuery`
            // is then "ab".
            SearchBox {
                if (it != lastQuery) {
                    lastQuery = it
                    searchQuery = it

                    viewModel.onTriggerAction(
                        StoreInfoScreenAction.GetStoreList(
                            variantId = item?.variantId,
                            merchantId = info?.merchantId,
                            latitude = latitude,
                            longitude = longitude,
                            q = it,
                        )
                    )
                }
            }

            // A null model or a null list counts as empty through `?: false`. So the nearby link
            // appears only when the current result has stores, and a search that returns none
            // hides it too.
            if (model?.merchantStores?.isNotEmpty() ?: false) {
                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_LOCATION_BOLD.id),
                        contentDescription = "location",
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .width(16.dp)
                            .height(16.dp)
                    )
                    Text(
                        text = stringResource(R.string.title_text_show_nearby_stores),
                        modifier = Modifier
                            .clickable {
                                // Set before the permission check, so it is already true by the
                                // time any later GPS state report computes `boolPermit`.
                                askPermission = true
                                // The analytics event is sent on every tap, whatever the
                                // permission state.
                                NearbyStoresClickEvent(
                                    eventParams = Params("evmerel")
                                ).send()

                                // The permissions are checked again here instead of reading
                                // `hasLocationPermission`, so grants made in system settings are
                                // taken into account.
                                val hasFineLocation = ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                                val hasCoarseLocation = ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED

                                // A prompt appears only when neither permission is held. Holding
                                // either one goes straight to the settings check.
                                if (!hasFineLocation && !hasCoarseLocation) {
                                    launcher.launch(
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        )
                                    )
                                } else {
                                    checkLocationSettings()
                                }
                            },
                        color = EvmerelColors.veryPeri,
                        style = EvmerelTypography.h6,
                    )
                }
            }

            // Uses the same emptiness test as the nearby link. Otherwise, the empty-stock message
            // is shown, but only once loading has finished; while loading with no stores, nothing
            // is drawn under the search box.
            if (model?.merchantStores?.isNotEmpty() ?: false) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The whole list is swapped for the spinner, not overlaid by it, so the rows
                    // cannot be tapped while `boolPermit` is true.
                    if (!boolPermit) {
                        model?.merchantStores?.forEachIndexed { index, merchantStoresItem ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .clickable {
                                        // Arguments are positional, so their order must match the
                                        // `StoreInfo` constructor. Only the tapped store's name,
                                        // address, coordinates and distance are filled in; the
                                        // leading fields get empty lists, empty strings and -1.
                                        onNextPage(
                                            StoreInfo(
                                                ArrayList(),
                                                ArrayList(),
                                                "",
                                                "",
                                                "",
                                                -1,
                                                merchantStoresItem.shopName,
                                                merchantStoresItem.shopAddress,
                                                merchantStoresItem.latitude,
                                                merchantStoresItem.longtitude,
                                                merchantStoresItem.distance
                                            )
                                        )
                                        // The event uses the screen's `variantId` parameter, not
                                        // `item?.variantId`.
                                        StoreViewEvent(
                                            eventParams = StoreViewEvent.Params(
                                                variantId,
                                                merchantStoresItem.shopName,
                                            )
                                        ).send()
                                    }
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "${merchantStoresItem.shopName}",
                                        modifier = Modifier.weight(1f),
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        style = EvmerelTypography.h5,
                                    )
                                    // The distance text appears only when the store item carries a
                                    // distance value.
                                    if (merchantStoresItem.distance != null) {
                                        Text(
                                            text = "${merchantStoresItem.distance} km",
                                            color = EvmerelComponent.foregroundDefaultColors.secondary,
                                            style = EvmerelTypography.p14,
                                        )
                                    }
                                }
                                Text(
                                    text = "${merchantStoresItem.shopAddress}",
                                    modifier = Modifier
                                        .padding(vertical = 10.dp),
                                    color = EvmerelComponent.foregroundDefaultColors.secondary,
                                    style = EvmerelTypography.p14,
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Row(
                                        modifier = Modifier.weight(1f),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // The size prefix comes from the product item, so it is
                                        // the same on every row. For example, "M" gives "M - "
                                        // before the quantity, and a null or empty size gives no
                                        // prefix.
                                        Text(
                                            text = if (item?.selectedSizeText.isNullOrEmpty()) "" else "${item?.selectedSizeText} - ",
                                            color = EvmerelComponent.foregroundDefaultColors.primary,
                                            style = EvmerelTypography.h6,
                                        )
                                        // The quantity is printed as is, followed by a fixed unit
                                        // suffix.
                                        Text(
                                            text = "${merchantStoresItem.stockQuantity} Adet",
                                            modifier = Modifier.weight(1f),
                                            color = EvmerelComponent.foregroundDefaultColors.primary,
                                            style = EvmerelTypography.p14,
                                        )
                                    }
                                    Icon(
                                        painterResource(EvmerelIcons.BI_LOCATION_LIGHT.id),
                                        contentDescription = "location",
                                        tint = EvmerelComponent.foregroundDefaultColors.primary
                                    )
                                }
                                // Draws a divider after every row except the last. For example,
                                // with three stores, dividers follow indexes 0 and 1 only.
                                if (index != model?.merchantStores?.lastIndex) {
                                    Column(
                                        modifier = Modifier
                                            .padding(top = 12.dp)
                                    ) {
                                        Spacer(
                                            Modifier
                                                .height(0.5.dp)
                                                .fillMaxWidth()
                                                .background(color = EvmerelComponent.borderDefaultColors.divider)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The spinner is padded 60dp from the top, within a box that fills the
                            // list area.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .padding(top = 60.dp)
                                    .align(Alignment.Center),
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                    }
                }
            } else {
                // Prevents the empty-stock message from flashing while a request is still running.
                if (!isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.no_stock_near_store),
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(start = 16.dp, end = 16.dp, top = 32.dp),
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            style = EvmerelTypography.p14,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }

    // Opened only from the permission result, after a denial where no rationale should be shown.
    if (showPermissionDialog) {
        // Dismissing the dialog and pressing its first button both just close it.
        Dialog(onDismissRequest = { showPermissionDialog = false }) {
            Surface(
                shape = MaterialTheme.shapes.medium,
                tonalElevation = 4.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    Text(
                        text = "Konum izni gerekli",
                    )

                    Text(
                        text = "Uygulamanın düzgün çalışması için konum iznini açmanız gerekiyor. Lütfen açılan ekranda Konum iznini etkinleştirin."
                    )
                    Row {
                        Spacer(modifier = Modifier.weight(1f))
                        TextButton(
                            onClick = { showPermissionDialog = false },
                        ) {
                            Text(text = "İptal")
                        }
                        // Opens this app's details page in system settings, using a package URI
                        // built from the app's own package name. When the user returns,
                        // `ON_RESUME` calls `getLocation` again.
                        TextButton(
                            onClick = {
                                showPermissionDialog = false
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null)
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            },
                        ) {
                            Text(text = "Ayarlar")
                        }
                    }
                }
            }
        }
    }

}


/**
 * Keeps its own text state and reports each change to the caller before storing it. The parent
 * never writes this text, so the box stays the only source of the text it shows.
 */
@Composable
fun SearchBox(
    onQueryChanged: (String) -> Unit) {
    var text by remember {
        mutableStateOf("")
    }
    // All the other arguments are fixed values passed straight to the shared search input. The
    // only values that change are the text and the change callback.
    GlobalComponents.inputs.SearchInput(
        size = TextFieldSize.MEDIUM,
        value = text,
        onValueChange = {
            onQueryChanged(it)
            text = it
        },
        placeholder = stringResource(R.string.take_from_store_search),
        placeholderTextColor = EvmerelComponent.foregroundDefaultColors.secondary,
        returnKeyType = 0,
        textEditType = 0,
        isItClickable = true,
        isItEnable = false,
        boolIsReadOnly = false,
        maxCharCount = 0,
        numberOfLine = 0,
        isItMultiLine = false,
        width = EvmerelTextFieldWidth.MatchParent,
        padding = PaddingValues(horizontal = 16.dp),
        searchIcon = EvmerelIcons.BI_SEARCH_MEDIUM
        )
}
