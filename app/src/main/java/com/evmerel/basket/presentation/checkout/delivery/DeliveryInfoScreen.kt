/*
 * Builds the checkout delivery-information screen, where the user picks or enters a delivery
 * address or, when enabled, picks a store instead. DeliveryInfoScreen owns only local UI state:
 * the active tab, the requested sheet form, the address being edited and the function that opens
 * the modal sheet. All data arrives as parameters, and every user request leaves through onAction
 * as a DeliveryScreenAction. Add and update forms open in a full-screen sheet: a click sets
 * sheetType, a LaunchedEffect keyed on it calls the opener handed back through requesterView, and
 * dismissing resets sheetType. Header draws the back button and title, and two previews render
 * sample states.
 */
package com.evmerel.basket.presentation.checkout.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.domain.StoreItem
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.delivery.layouts.DeliveryToAddress
import com.evmerel.basket.presentation.checkout.delivery.layouts.TakeFromStore
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.session.prefs.usecase.UserSessionModel
import com.evmerel.shared.feature.map.ext.checkLocationPermission
import com.evmerel.shared.feature.map.ext.getLocationFromGps
import com.evmerel.shared.feature.map.ext.getLocationFromHms
import com.evmerel.shared.feature.map.ext.isGmsAvailable
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.clearPhoneOrEmpty
import com.sybelix.address.enums.BottomSheetType
import com.sybelix.address.layout.AddAddressLayout
import com.sybelix.address.layout.FullScreenModalSheet
import com.sybelix.address.uimodel.AddressState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel

/**
 * Address lists, the selected address, store results and messages are all owned by the caller and
 * change only when it recomposes this screen after handling an action. tabIndex is read once, to
 * seed the active tab. isViewVisible is passed straight to the store tab and is separate from the
 * local isViewVisibleState. With isDeliveryToStoreEnabled false, storeListModel, searchQuery,
 * storeInfoMessage and errorInfoDialogMessage go unused, because only the store tab reads them.
 */
@Composable
fun DeliveryInfoScreen(
    isDeliveryToStoreEnabled: Boolean = false,
    isErrorHandlingEnabled: Boolean = false,
    addressItems: List<AddressItem>? = null,
    selectedAddressItem: AddressItem? = null,
    isViewVisible: Boolean = false,
    tabIndex: Int,
    cityList: List<CityListUIModel>? = null,
    districtList: List<DistrictListUIModel>? = null,
    townList: List<TownListUIModel>? = null,
    storeListModel: StoreListUIModel? = null,
    userSessionModel: UserSessionModel? = null,
    searchQuery: String = "",
    storeInfoMessage: String? = null,
    errorInfoDialogMessage: String? = null,
    expectedDate: String? = null,
    onAction: (DeliveryScreenAction) -> Unit,
    onBackClick: () -> Unit,
) {

    // Captured during composition because the permission and provider checks in the store tab's
    // location callback run later, inside a plain lambda where LocalContext cannot be read.
    val context = LocalContext.current

    // Selects which form the modal sheet shows, and NONE means neither. It must go back to NONE on
    // each dismiss, because the LaunchedEffect below reruns only when this value changes. For
    // example, two add requests in a row without a reset would leave the key unchanged and not
    // reopen the sheet.
    var sheetType by remember { mutableStateOf(BottomSheetType.NONE.type) }

    // Address shown in the update form. It starts as an empty AddressItem and is replaced by the
    // clicked item in the same click handler that sets ADDRESS_UPDATE, so the form sees the right
    // item on the next recomposition.
    var updateAddressItem by remember {
        mutableStateOf<AddressItem?>(AddressItem())
    }

    // True while the address tab is active and false while the store tab is. It is seeded from
    // tabIndex == 0, so 0 gives the address tab and any other value gives the store tab. Because
    // remember has no key, a later change to tabIndex does not reset it.
    var isViewVisibleState by remember {
        mutableStateOf(tabIndex == 0)
    }

    // Holds the opener that FullScreenModalSheet passes to requesterView. Until that handover it
    // is an empty lambda, so calling it opens nothing.
    var addressDrawer by remember {
        mutableStateOf<() -> Unit>({})
    }

    // Opens the address sheet whenever an add or update sheet is requested
    LaunchedEffect(sheetType) {
        // Add and update share one opener; which form appears is decided afterwards by the when on
        // sheetType inside the sheet content.
        if (sheetType == BottomSheetType.ADDRESS_UPDATE.type || sheetType == BottomSheetType.ADDRESS_ADD.type) {
            addressDrawer()
        }
    }

    // Screen root; it sits below the status bar and carries the automation tag used to find this
    // screen in UI tests.
    Column(
        modifier = Modifier
            .automationTag("delivery-info-screen-container")
            .fillMaxSize()
            .statusBarsPadding()
            .background(color = EvmerelComponent.backgroundDefaultColors.primary),
    ) {
        Header(onBackClick)

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // listOfNotNull drops the store entry when it is null, so the list holds either one
            // item (address) or two (address, then store). The size check and the first/last
            // selection further down rely on that count and order.
            val tabList = listOfNotNull(
                TabViewItem(
                    stringResource(R.string.send_home_address),
                    status = if (isViewVisibleState) {
                        // Exactly one tab is ACTIVE at a time, because the store tab's status uses
                        // the negation of this same flag.
                        TabItemStatus.ACTIVE
                    } else {
                        TabItemStatus.INACTIVE
                    },
                    content = {
                        addressItems?.let { items ->
                            if (items.isNotEmpty()) {
                                // A non-empty list shows the saved addresses. The same block with
                                // the same callbacks is repeated in the single-tab branch below,
                                // so a change here has to be made there too.
                                DeliveryToAddress(
                                    addressList = items,
                                    deliveryToAddressItem = selectedAddressItem,
                                    onClickToCreateNewAddress = { isViewVisibleState = true },
                                    onClickToAddNewAddress = {
                                        sheetType = BottomSheetType.ADDRESS_ADD.type
                                        onAction(DeliveryScreenAction.GetCityList)
                                    },
                                    onClickToUpdateAddressItem = { addressItem ->
                                        sheetType = BottomSheetType.ADDRESS_UPDATE.type
                                        updateAddressItem = addressItem
                                        onAction(DeliveryScreenAction.GetCityList)
                                        addressItem?.cityId?.let {
                                            // The update form needs district and town lists for
                                            // the address's current city and district, so they are
                                            // requested together with the city list. A null cityId
                                            // or districtId skips only that one request.
                                            onAction(DeliveryScreenAction.GetDistrictList(it))
                                        }
                                        addressItem?.districtId?.let {
                                            onAction(DeliveryScreenAction.GetTownList(it))
                                        }
                                    },
                                    onSelectAddress = {
                                        onAction(
                                            DeliveryScreenAction.OnAddressClick(it)
                                        )
                                    },
                                    expectedDate = expectedDate
                                )
                            } else {
                                // An empty list means there is no saved address, so the address
                                // tab is forced active and the inline add form is shown directly.
                                isViewVisibleState = true
                                // This is the inline form, not the modal sheet: it gets no
                                // prefilled AddressState and hides the delete button. On save it
                                // sends SaveAddress with the form result first, then
                                // ClearCityDistrictAndTown to empty the location lists.
                                AddAddressLayout(
                                    addressAddedSuccessFully = isErrorHandlingEnabled,
                                    buttonText = stringResource(R.string.delivery_to_address_save_button),
                                    showDeleteButton = false,
                                    onDismiss = {
                                        onAction(
                                            DeliveryScreenAction.ClearCityDistrictAndTown
                                        )
                                    },
                                    cities = cityList,
                                    districts = districtList,
                                    towns = townList,
                                    getTownAction = { id ->
                                        onAction(
                                            DeliveryScreenAction.GetTownList(id)
                                        )
                                    },
                                    getDistrictAction = { id ->
                                        onAction(
                                            DeliveryScreenAction.GetDistrictList(id)
                                        )
                                    },
                                    deleteAddressClicked = {},
                                    addAddressClicked = {
                                        onAction(
                                            DeliveryScreenAction.SaveAddress(it)
                                        )
                                        onAction(
                                            DeliveryScreenAction.ClearCityDistrictAndTown
                                        )
                                    }
                                )
                            }
                        }
                    }),
                // The store tab is only offered when delivery to store is enabled
                if (isDeliveryToStoreEnabled) {
                    // TakeFromStore takes its arguments by position, so the four values and five
                    // callbacks below must stay in the order of its parameter list. The first
                    // callback switches the local flag to the store tab.
                    TabViewItem(
                        stringResource(R.string.send_store),
                        status = if (!isViewVisibleState) {
                            TabItemStatus.ACTIVE
                        } else {
                            TabItemStatus.INACTIVE
                        },
                        content = {
                            TakeFromStore(
                                storeListModel,
                                isViewVisible,
                                searchQuery,
                                storeInfoMessage,
                                errorInfoDialogMessage,
                                { isViewVisibleState = false },
                                {
                                    // Without location permission, GetStoreList is sent with both
                                    // coordinates null. With permission, isGmsAvailable picks
                                    // getLocationFromGps or else getLocationFromHms. The latitude
                                    // and longitude that helper returns are forwarded unchanged in
                                    // GetStoreList.
                                    if (context.checkLocationPermission()) {
                                        if (context.isGmsAvailable()) {
                                            getLocationFromGps(context) { latitude, longitude ->
                                                onAction(DeliveryScreenAction.GetStoreList(latitude, longitude))
                                            }
                                        } else {
                                            getLocationFromHms(context) { latitude, longitude ->
                                                onAction(DeliveryScreenAction.GetStoreList(latitude, longitude))
                                            }
                                        }
                                    } else {
                                        onAction(DeliveryScreenAction.GetStoreList(null, null))
                                    }
                                },
                                { latitude, longitude ->
                                    onAction(DeliveryScreenAction.GetNearByStore(latitude, longitude))
                                },
                                { first, second ->
                                    onAction(DeliveryScreenAction.DeliveryInfo(first, second))
                                },
                                { storeId, query ->
                                    onAction(DeliveryScreenAction.StoreSelected(storeId, query))
                                }
                            )
                        })
                } else {
                    null
                }
            )

            // Two entries means the store tab was added, and only then are the tab header and the
            // badge drawn. For example, isDeliveryToStoreEnabled = false yields a one-item list
            // and falls through to the plain address content.
            if (tabList.size > 1) {
                EvmerelTabView.EvmerelSmallTabViewOnlyHeader(
                    items = tabList,
                    outerPadding = PaddingValues(top = Dimensions.LARGE_3X),
                    initialSelectedItem = if (isViewVisibleState) {
                        // The initial selection comes from the same flag as the statuses: true
                        // selects the first entry (address) and false the last (store).
                        tabList.first()
                    } else {
                        tabList.last()
                    }
                )

                // The weighted Spacer pushes the badge to the end of the row, and the fixed 33.5
                // dp end padding sets its distance from that edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 33.5.dp)
                ) {

                    Spacer(modifier = Modifier.weight(1f))

                    Box {
                        Badges.DefaultBadgeMedium(
                            badgeText = stringResource(R.string.text_dont_pay_cargo),
                            isTextCapitalize = false,
                            backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
                            brush = listOf(
                                EvmerelComponent.accentBrandColors.primaryFaded,
                                EvmerelComponent.accentBrandColors.primaryFaded
                            ),
                            icon = null
                        )
                        // Stacked in the same Box as the badge and anchored bottom-centre, with 22
                        // dp top padding. It is tinted with the same faded accent as the badge
                        // brush.
                        Icon(
                            painter = painterResource(R.drawable.ic_badge_pin),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 22.dp)
                                .align(Alignment.BottomCenter),
                            tint = EvmerelComponent.accentBrandColors.primaryFaded
                        )
                    }
                }
            } else {
                // With a single tab the address content is shown without the tab header
                addressItems?.let { items ->
                    if (items.isNotEmpty()) {
                        // This repeats the address-tab content above and must keep the same
                        // callbacks, including the three-step request sequence on update.
                        DeliveryToAddress(
                            addressList = items,
                            deliveryToAddressItem = selectedAddressItem,
                            onClickToCreateNewAddress = { isViewVisibleState = true },
                            onClickToAddNewAddress = {
                                sheetType = BottomSheetType.ADDRESS_ADD.type
                                onAction(DeliveryScreenAction.GetCityList)
                            },
                            onClickToUpdateAddressItem = { addressItem ->
                                sheetType = BottomSheetType.ADDRESS_UPDATE.type
                                updateAddressItem = addressItem
                                onAction(DeliveryScreenAction.GetCityList)
                                addressItem?.cityId?.let {
                                    onAction(DeliveryScreenAction.GetDistrictList(it))
                                }
                                addressItem?.districtId?.let {
                                    onAction(DeliveryScreenAction.GetTownList(it))
                                }
                            },
                            onSelectAddress = {
                                onAction(
                                    DeliveryScreenAction.OnAddressClick(it)
                                )
                            },
                            expectedDate = expectedDate
                        )
                    } else {
                        // As in the tab branch, an empty list forces the address flag on and shows
                        // the inline add form.
                        isViewVisibleState = true
                        AddAddressLayout(
                            addressAddedSuccessFully = isErrorHandlingEnabled,
                            buttonText = stringResource(R.string.delivery_to_address_save_button),
                            showDeleteButton = false,
                            onDismiss = {
                                onAction(
                                    DeliveryScreenAction.ClearCityDistrictAndTown
                                )
                            },
                            cities = cityList,
                            districts = districtList,
                            towns = townList,
                            getTownAction = { id ->
                                onAction(
                                    DeliveryScreenAction.GetTownList(id)
                                )
                            },
                            getDistrictAction = { id ->
                                onAction(
                                    DeliveryScreenAction.GetDistrictList(id)
                                )
                            },
                            deleteAddressClicked = {},
                            addAddressClicked = {
                                onAction(
                                    DeliveryScreenAction.SaveAddress(it)
                                )
                                onAction(
                                    DeliveryScreenAction.ClearCityDistrictAndTown
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // requesterView receives the sheet's opener, which is stored in addressDrawer for the
    // LaunchedEffect to call. onDismiss resets sheetType to NONE and clears the location lists, so
    // the next add or update request changes the effect key again.
    FullScreenModalSheet(
        fullScreen = true,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        requesterView = { showDrawer ->
            addressDrawer = showDrawer
        },
        onDismiss = {
            sheetType = BottomSheetType.NONE.type
            onAction(DeliveryScreenAction.ClearCityDistrictAndTown)
        }
    ) { close ->
        when (sheetType) {
            // close is the sheet's own close function. The forms call it first and then reset
            // sheetType, so the sheet and the local state agree that nothing is open.
            BottomSheetType.ADDRESS_ADD.type -> {
                // The add form is prefilled only with the session user's name and phone. The phone
                // goes through clearPhoneOrEmpty, and a null session or null phone leaves the
                // field null. Its dismiss closes the sheet, resets sheetType and clears the
                // location lists.
                AddAddressLayout(
                    addressAddedSuccessFully = isErrorHandlingEnabled,
                    addressState = AddressState(
                        name = userSessionModel?.fullName,
                        phone = userSessionModel?.cellPhone?.clearPhoneOrEmpty()
                    ),
                    buttonText = stringResource(R.string.delivery_to_address_save_button),
                    onDismiss = {
                        close()
                        sheetType = BottomSheetType.NONE.type
                        onAction(DeliveryScreenAction.ClearCityDistrictAndTown)
                    },
                    cities = cityList,
                    districts = districtList,
                    towns = townList,
                    getTownAction = { id ->
                        onAction(DeliveryScreenAction.GetTownList(id))
                    },
                    getDistrictAction = { id ->
                        onAction(DeliveryScreenAction.GetDistrictList(id))
                    },
                    deleteAddressClicked = {},
                    addAddressClicked = {
                        onAction(DeliveryScreenAction.SaveAddress(it))
                        onAction(DeliveryScreenAction.ClearCityDistrictAndTown)
                    }
                )
            }

            BottomSheetType.ADDRESS_UPDATE.type -> {
                // AddressState is built by position from the edited item, so these twelve values
                // must follow the order of AddressState's constructor. The null-safe reads allow
                // updateAddressItem to be null. This form hides the toolbar and uses the update
                // title. Its own dismiss closes the sheet and resets sheetType but does not send
                // ClearCityDistrictAndTown itself.
                AddAddressLayout(
                    addressAddedSuccessFully = isErrorHandlingEnabled,
                    addressState = AddressState(
                        updateAddressItem?.id,
                        updateAddressItem?.name,
                        updateAddressItem?.phone,
                        updateAddressItem?.city,
                        updateAddressItem?.cityId,
                        updateAddressItem?.district,
                        updateAddressItem?.districtId,
                        updateAddressItem?.town,
                        updateAddressItem?.townId,
                        updateAddressItem?.title,
                        updateAddressItem?.description,
                        updateAddressItem?.isDefaultDeliveryAddress
                    ),
                    showToolbar = false,
                    title = stringResource(R.string.update_address_title),
                    onDismiss = {
                        close()
                        sheetType = BottomSheetType.NONE.type
                    },
                    cities = cityList,
                    districts = districtList,
                    towns = townList,
                    getTownAction = { id ->
                        onAction(DeliveryScreenAction.GetTownList(id))
                    },
                    getDistrictAction = { id ->
                        onAction(DeliveryScreenAction.GetDistrictList(id))
                    },
                    deleteAddressClicked = {},
                    addAddressClicked = {
                        onAction(DeliveryScreenAction.SaveAddress(it))
                        onAction(DeliveryScreenAction.ClearCityDistrictAndTown)
                    }
                )
            }

            else -> {}
        }
    }
}

/**
 * Top bar with a back arrow on the start side and the screen title in the middle.
 */
@Composable
private fun Header(onHeaderBackClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        // A 26 dp clickable icon; tapping it calls onHeaderBackClicked and nothing else.
        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .size(26.dp)
                .clickable {
                    onHeaderBackClicked()
                }
        )

        TextPrimary(
            text = stringResource(R.string.text_delivery_info_title),
            style = EvmerelTypography.h5
        )

        // An empty box of the same 26 dp width as the back icon, so SpaceBetween leaves the title
        // centred horizontally.
        Spacer(modifier = Modifier.size(26.dp))
    }
}

/**
 * Design-time preview with six sample addresses and six sample stores. isDeliveryToStoreEnabled
 * stays at its default false, so the tab list has one entry and the single-tab branch shows the
 * address list. The store data is therefore never displayed here.
 */
@Preview
@Composable
private fun DeliveryInfoScreenPreview() {
    // Runs before the screen so the EvmerelComponent colours it reads are already set.
    ColorSet.setEvmerelColors()
    // Each sample AddressItem passes its first seven values by position and district and town by
    // name. Every sample shares the same text and differs only in its leading number.
    DeliveryInfoScreen(
        tabIndex = 0,
        expectedDate = "Tahmini 6 Kasım Perşembe Kargoda",
        addressItems = listOf(
            AddressItem(
                1,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            ),
            AddressItem(
                2,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            ),
            AddressItem(
                3,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            ),
            AddressItem(
                4,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            ),
            AddressItem(
                5,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            ),
            AddressItem(
                6,
                "Ev Adresim",
                "Örnek Mah. Deneme Evleri, No:1 D:1 K:1 Merkez/Ankara",
                "Ayşe YILMAZ",
                "0 (500) 000 00 00",
                "Ayşe YILMAZ · 0 (500) 000 00 00",
                "İSTANBUL",
                district = "ÜSKÜDAR",
                town = "Mehmet Akif Mahallesi"
            )
        ),
        storeListModel = StoreListUIModel(
            listOf(
                StoreItem(
                    id = 1,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = null,
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                ),
                StoreItem(
                    id = 2,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = null,
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                ),
                StoreItem(
                    id = 3,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = "15.44 km",
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                ),
                StoreItem(
                    id = 4,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = null,
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                ),
                StoreItem(
                    id = 5,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = "3.56 km",
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                ),
                StoreItem(
                    id = 6,
                    title = "Evmerel Cehavir",
                    description = "Sarıyer, İstanbul",
                    address = "Pınar Mah. İstinye bayırı Cad.\nİSTİNYE/SARIYER",
                    workingTime = "Çalışma saatleri: 10:00 - 22:00",
                    coordinates = "",
                    district = "SARIYER",
                    districtId = 34,
                    districtAndCity = "SARIYER, İSTANBUL",
                    distance = null,
                    longitude = 0.0,
                    latitude = 0.0,
                    cityId = 34,
                    cityName = "İSTANBUL"
                )
            )
        ),
        onAction = {},
        onBackClick = {}
    )
}

/**
 * Preview with no data. addressItems is null, so neither branch draws address content, and
 * sheetType is NONE, so the sheet content is empty too; only the header shows.
 */
@Preview
@Composable
private fun DeliveryInfoScreenGuestPreview() {
    ColorSet.setEvmerelColors()
    // tabIndex 0 seeds the address flag to true, but with no addresses and no store tab it has
    // nothing visible to select.
    DeliveryInfoScreen(
        isErrorHandlingEnabled = false,
        tabIndex = 0,
        onAction = {},
        onBackClick = {}
    )
}
