/*
 * Renders an address form: a header with a close icon, a map centred on the chosen coordinates,
 * text fields for address, building, floor, flat, description and directions, a neighbourhood
 * picker, and a save button that leads to a confirmation sheet. GetZipCode reverse-geocodes the
 * chosen coordinates and pushes a found postal code, city and district upward. NeighbourhoodDrawer
 * reports the tapped town back into AddressDetailLayout's homeTown state. AddressDetailLayout
 * keeps each field's current text in its own remembered state and shows field errors only after
 * the first save tap. When the sheet's save action fires, it builds an Address from that state
 * plus the user, zip code model and selected address, then calls addressDetailClickItem before
 * onSaveButtonClicked.
 */
package com.evmerel.now.shared.feature.address

import android.location.Geocoder
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDouble
import com.evmerel.now.core.ext.getZero
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.ZipCodeUIModel
import com.evmerel.now.shared.feature.map.EvmerelMap
import com.evmerel.now.shared.feature.map.LocationData
import com.evmerel.session.model.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import java.util.Locale

/**
 * Hosts the form. selectedAddress seeds the initial field text, the map position and the reverse
 * geocoding, and zipCodeModel supplies the town list and the city, district and country ids used
 * in the saved Address. isNewAddress chooses the save path: a new address goes through
 * AddressChangeWarning, and an existing one opens the save sheet directly once its checks pass.
 */
@Composable
fun AddressDetailLayout(
    selectedAddress: ChosenAddressUIModel?,
    addressModel: ChosenAddressUIModel?,
    user: User?,
    zipCodeModel: ZipCodeUIModel?,
    isNewAddress: Boolean = false,
    onCloseButtonClicked: () -> Unit,
    onSaveButtonClicked:() -> Unit,
    onDismiss: (() -> Unit)? = null,
    onPickZipCodeClickItem: (zipCode: String, city: String, district: String) -> Unit,
    addressDetailClickItem: (address: Address) -> Unit,
    shouldPrefillTown:Boolean = true
) {
    // Single-entry map from the tapped town's value to its text, in the order NeighbourhoodDrawer
    // passes them. It stays empty until a town is tapped in the drawer, and every path that opens
    // the save sheet first checks that it is non-empty.
    var homeTown by remember { mutableStateOf(emptyMap<String, String>()) }
    // Written only by GetZipCode when reverse geocoding finds a postal code; otherwise the saved
    // Address carries an empty zip code.
    var zipCode by remember { mutableStateOf("") }
    // Floor and flat start from the selected address, so an unedited field still saves its
    // existing value; each is replaced on every keystroke in its text field.
    var floor by remember { mutableStateOf(selectedAddress?.floor.orEmpty()) }
    var flat by remember { mutableStateOf(selectedAddress?.flat.orEmpty()) }
    // Starts empty rather than from selectedAddress and changes only through the building field's
    // onValueChanged; the existing-address save path requires it to be non-empty.
    var building by remember { mutableStateOf("") }
    // Turns true on the first save tap and is never reset here; every isError in this layout is
    // ANDed with it, so field errors stay hidden until the user has tried to save once.
    var enabled by remember { mutableStateOf(false) }
    // Set when save is tapped with no town picked, then handed to NeighbourhoodDrawer (see the
    // call below for which parameter it binds to).
    var homeTownError by remember { mutableStateOf(false) }
    var showSheet by remember { mutableStateOf(false) }
    // These three hold the current directions, description and address text. They are seeded from
    // the selected address, so existing values pass validation without edits, and a null seed
    // counts as empty in the isNullOrEmpty checks.
    var addressDefinitionNullCheck by remember { mutableStateOf(selectedAddress?.addressDefinition) }
    var addressDescriptionNullCheck by remember { mutableStateOf(selectedAddress?.addressDescription) }
    var addressNullCheck by remember { mutableStateOf(selectedAddress?.description) }
    // Raised only on the new-address save path after a town is picked; the warning renders only
    // while both this and enabled are true.
    var showAddressWarning by remember { mutableStateOf(false) }
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(bottom = 16.dp)
                .semantics {
                    // Exposes test tags as resource ids so UI automation can find the tagged
                    // fields nested inside this column.
                    testTagsAsResourceId = true
                    testTag = "addressDetail"
                },
    ) {
        // Emits no UI. It reverse-geocodes the selected coordinates and, when a postal code is
        // found, stores it in zipCode and forwards zip, city and district to the caller, with city
        // and district passed through getSafe.
        GetZipCode(
            selectedAddress,
            onPickZipCodeClickItem = { zipValue, city, district ->
                onPickZipCodeClickItem(zipValue, city.getSafe(), district.getSafe())
            },
            zipCodeSelected = {
                zipCode = it
            },
        )

        Box(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth()
                    .height(48.dp),
        ) {
            // Close icon pinned to the start of the 48 dp header; it calls onCloseButtonClicked
            // directly, with no validation or confirmation.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = "",
                modifier =
                    Modifier
                        .width(26.dp)
                        .height(26.dp)
                        .align(Alignment.CenterStart)
                        .clickable(onClick = { onCloseButtonClicked.invoke() }),
            )
            Text(
                text = stringResource(id = R.string.pick_addres_screen_title),
                modifier =
                    Modifier
                        .align(Alignment.Center),
                style = EvmerelTypography.H5.copy(fontSize = 18.sp),
            )
        }

        // Map centred on the selected address; the coordinates are strings and are converted with
        // getSafeDouble before LocationData is built.
        EvmerelMap(
            LocationData(
                selectedAddress?.latitude?.getSafeDouble(), selectedAddress?.longitude?.getSafeDouble(),
            ),
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // Main address line. valueText is the selected address's description, while the typed
            // text is kept in addressNullCheck, which both validation and the saved Address read.
            EvmerelTextField.TextFieldHelper(
                testTag = "addressInput",
                valueText = selectedAddress?.description.orEmpty(),
                hintText = stringResource(id = R.string.address_text),
                errorText = stringResource(id = R.string.address_text_error),
                width = EvmerelTextFieldWidth.MatchParent,
                isError = addressNullCheck.isNullOrEmpty() && enabled,
                onValueChanged = { text ->
                    addressNullCheck = text
                },
                contentPadding = PaddingValues(top = 20.dp),
            )
            // Empty padded Box used only as a 20 dp vertical gap before the neighbourhood picker.
            Box(
                modifier =
                    Modifier.padding(PaddingValues(top = 20.dp)),
            )
            // Arguments are positional: homeTownError binds to isExpanded and this layout's
            // enabled binds to showError. The neighbourhood error therefore appears once save has
            // been tapped while no town is shown, and a change in homeTownError re-seeds the
            // drawer's arrow state. The callback receives the town's value first and its text
            // second.
            NeighbourhoodDrawer(
                shouldPrefillTown,
                selectedAddress?.homeTownName, zipCodeModel,
                homeTownError,
                enabled,
            ) { townKey, townValue ->
                homeTown = mapOf(townKey to townValue)
            }

            // Building, floor and flat share the row in equal thirds; 8 dp of padding on each
            // touching side gives a 16 dp gap between neighbours.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
            ) {
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                ) {
                    // Building is the only required field of the three, and its error text reuses
                    // the label string.
                    EvmerelTextField.TextFieldHelper(
                        testTag = "buildNumberTxt",
                        valueText = selectedAddress?.building.getSafe(),
                        hintText = stringResource(id = R.string.building_number_text),
                        errorText = stringResource(id = R.string.building_number_text),
                        isError = building.isEmpty() && enabled,
                        onValueChanged = { text ->
                            building = text
                        },
                        width = EvmerelTextFieldWidth.WrapContent,
                    )
                }

                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                ) {
                    EvmerelTextField.TextFieldHelper(
                        testTag = "floorTxt",
                        valueText = selectedAddress?.floor.orEmpty(),
                        hintText = stringResource(id = R.string.floor_text),
                        onValueChanged = { text ->
                            floor = text
                        },
                        width = EvmerelTextFieldWidth.WrapContent,
                    )
                }

                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                ) {
                    EvmerelTextField.TextFieldHelper(
                        testTag = "apartmentNoTxt",
                        valueText = selectedAddress?.flat.orEmpty(),
                        hintText = stringResource(id = R.string.apartment_number_text),
                        onValueChanged = { text ->
                            flat = text
                        },
                        width = EvmerelTextFieldWidth.WrapContent,
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.address_detail_hint),
                color = EvmerelColors.dark,
                style = EvmerelTypography.P12,
                modifier = Modifier.padding(top = 8.dp)
            )

            // Address title such as home or office. It is required on the existing-address save
            // path, and its text becomes the description field of the saved Address.
            EvmerelTextField.TextFieldHelper(
                testTag = "addressHeaderTxt",
                valueText = selectedAddress?.addressDescription.orEmpty(),
                hintText = stringResource(id = R.string.home_office_etc_hint),
                errorText = stringResource(id = R.string.address_description_error),
                width = EvmerelTextFieldWidth.MatchParent,
                isError = addressDescriptionNullCheck.isNullOrEmpty() && enabled,
                onValueChanged = { text -> addressDescriptionNullCheck = text },
                contentPadding = PaddingValues(top = 16.dp),
            )

            // Directions are optional: the field has no error state, and its text goes into the
            // saved Address through getSafe.
            EvmerelTextField.TextFieldHelper(
                testTag = "addressDirectionsTxt",
                valueText = selectedAddress?.addressDefinition.orEmpty(),
                hintText = stringResource(id = R.string.address_specification_hint),
                width = EvmerelTextFieldWidth.MatchParent,
                onValueChanged = { text -> addressDefinitionNullCheck = text },
                contentPadding = PaddingValues(top = 20.dp),
            )

            // The sheet content builds the Address only when the modal's save fires. By then
            // homeTown is non-empty, because both paths that open the sheet check it, so
            // homeTown.values.first() and keys.first() have an entry to read. Ids and names come
            // from zipCodeModel, contact fields from user, coordinates from selectedAddress,
            // addressId from selectedAddress or 0 for none, and building, floor and flat from this
            // layout's state.
            key(showSheet) {
                // The drawer gives requesterView a function that opens its sheet, and the save
                // button and the warning call it only after their checks. The content lambda
                // receives onClose, which the modal uses as its dismiss request.
                EvmerelBottomSheet.EvmerelBottomDrawer(
                    isHeaderRequired = true,
                    headerTitle = "",
                    titleSize = BottomSheetTitleSize.LARGE,
                    isRightIconButtonRequired = false,
                    requesterView = { showBottomSheetDrawer ->
                        EvmerelButtons.CustomColorButton(
                            automationTag = "saveBtn",
                            text = stringResource(id = R.string.save_and_continue_btn),
                            textColor = EvmerelColors.darkest,
                            backgroundColor = EvmerelColors.bnGreen,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            onClick = {
                                enabled = true
                                if (isNewAddress) {
                                    // New addresses always pass through the change warning first,
                                    // once a town is picked (see the check below). The save sheet
                                    // opens only from its onAccept, after onDismiss has run.
                                    if (homeTown.isEmpty()) {
                                        // On the new-address path only a missing town blocks the
                                        // warning; the other required fields are not checked here,
                                        // although enabled now makes their errors visible.
                                        homeTownError = true
                                    } else {
                                        showAddressWarning = true
                                    }
                                } else if (selectedAddress != null) {
                                    // Existing address: the town is checked first, then
                                    // description, building and address must all be non-empty
                                    // before the sheet opens. For example, with a town picked and
                                    // building empty, the tap leaves the sheet closed and shows
                                    // the building error. When selectedAddress is null and
                                    // isNewAddress is false, the tap only sets enabled.
                                    if (homeTown.isEmpty()) {
                                        homeTownError = true
                                    } else if (!addressDescriptionNullCheck.isNullOrEmpty() &&
                                        building.isNotEmpty() &&
                                        !addressNullCheck.isNullOrEmpty()
                                    ) {
                                        showBottomSheetDrawer()
                                    }
                                }
                            },
                            paddingValues = PaddingValues(top = 20.dp),
                        )
                        if (showAddressWarning && enabled) {
                            // Confirming calls the optional onDismiss, hides the warning and then
                            // opens the save sheet. Dismissing only hides the warning, so the next
                            // save tap shows it again.
                            AddressChangeWarning(
                                onConfirmButtonClick = {
                                    onDismiss?.invoke()
                                    showAddressWarning = false
                                    showBottomSheetDrawer()
                                },
                                onDismiss = {
                                    showAddressWarning = false
                                },
                            )
                        }
                    },
                    content = { onClose ->
                        AddressAddModal(
                            addressValue = addressNullCheck.getSafe(),
                            onDismissRequest = onClose,
                            onSaveAddressClicked = {
                                val address =
                                    Address(
                                        user?.id?.toLong().getSafe(),
                                        user?.guid.getSafe(),
                                        zipCodeModel?.city?.ID.getSafe(),
                                        zipCodeModel?.district?.iD.getSafe(),
                                        zipCodeModel?.city?.countryID.getSafe(),
                                        homeTown.keys.firstOrNull()?.getZero()?.toInt().getSafe(),
                                        addressDescriptionNullCheck.getSafe(),
                                        addressDefinitionNullCheck.getSafe(),
                                        user?.fullName,
                                        addressNullCheck,
                                        user?.cellPhone,
                                        "",
                                        "",
                                        user?.email,
                                        "",
                                        "",
                                        "",
                                        zipCode,
                                        zipCodeModel?.district?.name,
                                        zipCodeModel?.city?.name.getSafe(),
                                        zipCodeModel?.city?.name.getSafe(),
                                        "",
                                        homeTown.values.first().getSafe(),
                                        homeTown.keys.first().getSafe(),
                                        false,
                                        true,
                                        false,
                                        selectedAddress?.addressId ?: 0L,
                                        zipCodeModel?.townList
                                            ?.firstOrNull { town ->
                                                town?.text == homeTown.keys.firstOrNull()?.getSafe()
                                            }?.value
                                            ?.toIntOrNull(),
                                        zipCodeModel?.townList?.first()?.text.getSafe(),
                                        null,
                                        null,
                                        null,
                                        "",
                                        "",
                                        null,
                                        false,
                                        selectedAddress?.latitude.getSafe(),
                                        selectedAddress?.longitude.getSafe(),
                                        building,
                                        floor,
                                        flat,
                                    )
                                addressDetailClickItem(address)
                                onSaveButtonClicked()
                            },
                        )
                    },
                )
            }
        }
    }
}

/**
 * Neighbourhood picker: a field showing the chosen town, covered by a transparent tap target that
 * opens a fixed-height bottom drawer listing zipCodeModel's towns with live search. Tapping a town
 * sets the shown text, reports the town's value and text through onNeighbourHoodTypeChange and
 * closes the drawer. The field itself cannot be typed into.
 */
@Composable
fun NeighbourhoodDrawer(
    shouldPrefillTown:Boolean,
    homeTownName: String?,
    zipCodeModel: ZipCodeUIModel?,
    isExpanded: Boolean = false,
    showError: Boolean,
    onNeighbourHoodTypeChange: (key: String, value: String) -> Unit
) {
    // Both are re-seeded from their parameters whenever those parameters change and otherwise keep
    // local changes. Here enabled only gates the error display and the size of the arrow row.
    var enabled by remember(showError) { mutableStateOf(showError) }
    var expanded by remember(isExpanded) { mutableStateOf(isExpanded) }

    // Filled by the drawer's onRequestShowDrawer with its show function. It stays null until the
    // drawer hands that function over, and a tap before then only flips the arrow.
    var showDrawer: (() -> Unit)? by remember { mutableStateOf(null) }

    val homeTown = mutableMapOf<String, String>()
    val lastIndex = zipCodeModel?.townList?.size?.minus(1) ?: 1
    for (i in 0..lastIndex) {
        homeTown[zipCodeModel?.townList?.get(i)?.text.getSafe()] = zipCodeModel?.townList?.get(i)?.value.getSafe()
    }

    // Text of the chosen town, compared by text against each list row to mark the selected one.
    var selectedValue by remember { mutableStateOf("") }

    // The prefill from homeTownName happens only when shouldPrefillTown is false, and only while
    // nothing is selected, so a later pick is never overwritten. It sets only the shown text; the
    // parent's homeTown stays empty until a town is tapped.
    if (!shouldPrefillTown) {
        if(selectedValue.isEmpty()) selectedValue = homeTownName.getSafe()
    }

    // Up arrow while expanded. expanded is flipped by field taps, outside taps and town picks; it
    // is not read back from the drawer.
    val iconArrow = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown

    // Fixed-height drawer with a drag handle and drag gesture. It opens only through the stored
    // showDrawer function, and a tap outside it flips expanded.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        headerSize = DrawerHeaderSize.SMALL,
        contentPadding = PaddingValues(horizontal = 0.dp),
        showTitle = false,
        showCloseButton = false,
        showDrag = true,
        enableDragGesture = true,
        onRequestShowDrawer = { show ->
            showDrawer = show
        },
        onClickOutSide = {
            expanded = !expanded
        },
        drawerContent = { onClose ->
            var namePromptedText by remember { mutableStateOf("") }

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(400.dp)
                        .padding(horizontal = Dimensions.MEDIUM),
            ) {
                // Pill-shaped search bar. The query lives in namePromptedText, remembered inside
                // the drawer content rather than in NeighbourhoodDrawer.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .border(
                                width = 0.5.dp,
                                color = EvmerelColors.light,
                                shape = CircleShape,
                            ).background(
                                shape = CircleShape,
                                color = EvmerelColors.lightest,
                            ).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val keyboardController = LocalSoftwareKeyboardController.current

                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(20.dp),
                        tint = EvmerelColors.darkest,
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    // Single-line search input. The list below re-filters on every change, and the
                    // search IME action only hides the keyboard.
                    BasicTextField(
                        modifier =
                            Modifier
                                .automationTag(
                                    tag = "addressText",
                                ).fillMaxWidth()
                                .onFocusChanged { }
                                .weight(1.0f),
                        value = namePromptedText,
                        onValueChange = { newText ->
                            namePromptedText = newText
                        },
                        textStyle = EvmerelTypography.P14,
                        keyboardOptions =
                            KeyboardOptions(
                                autoCorrectEnabled = false,
                                imeAction = ImeAction.Search,
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onSearch = {
                                    keyboardController?.hide()
                                },
                            ),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            if (namePromptedText.isEmpty()) {
                                // Placeholder drawn beneath the input only while the query is
                                // empty.
                                Text(
                                    modifier = Modifier.automationTag("hintTxt"),
                                    text = stringResource(id = R.string.search_neighbourhood_text),
                                    color = EvmerelComponent.foregroundDefaultColors.secondary,
                                    style = EvmerelTypography.P14,
                                )
                            }
                            innerTextField()
                        },
                    )

                    if (namePromptedText.length > 0) {
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(16.dp)
                                    .clickable { },
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Lists towns whose text contains the query, ignoring case; for example, "cen"
                // keeps "Central". An empty query matches every town that has text. Null entries
                // and null texts are dropped because the check must be exactly true, and a null
                // townList shows nothing.
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f),
                ) {
                    zipCodeModel?.townList
                        ?.filter { tile ->
                            tile?.text?.contains(namePromptedText, true) == true
                        }?.forEach { town ->
                            item {
                                Row(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // The selection is stored locally first and then
                                                // reported as value then text; after that the arrow
                                                // flips and the drawer closes.
                                                selectedValue = town?.text.getSafe()
                                                onNeighbourHoodTypeChange(
                                                    town?.value.getSafe(),
                                                    town?.text.getSafe(),
                                                )
                                                expanded = !expanded
                                                onClose()
                                            }.padding(
                                                horizontal = Dimensions.MEDIUM,
                                                vertical = Dimensions.SMALL,
                                            ),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    // The selected row, matched by text, uses the heavier H5 style
                                    // and gets a green checkmark. If several towns share the same
                                    // text, all of them are marked.
                                    Text(
                                        text = town?.text.getSafe(),
                                        color = EvmerelColors.darkest,
                                        style =
                                            if (town?.text.getSafe() == selectedValue) {
                                                EvmerelTypography.H5
                                            } else {
                                                EvmerelTypography.P16
                                            },
                                    )

                                    if (town?.text.getSafe() == selectedValue) {
                                        Icon(
                                            painter = painterResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                                            contentDescription = "",
                                            modifier =
                                                Modifier
                                                    .size(Dimensions.LARGE_X),
                                            tint = EvmerelColors.bnGreen,
                                        )
                                    }
                                }
                            }
                        }
                }
            }
        },
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
    )

    Column {
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.White),
        ) {
            // key rebuilds the field whenever selectedValue changes, so it shows the new
            // valueText. onValueChanged is empty, so the shown text comes only from a drawer pick
            // or the prefill.
            key(selectedValue) {
                EvmerelTextField.TextFieldHelper(
                    testTag = "mahalleTxt",
                    hintText = stringResource(id = R.string.neighbourhood_text),
                    errorText = stringResource(id = R.string.neighbourhood_error),
                    width = EvmerelTextFieldWidth.MatchParent,
                    valueText = selectedValue,
                    isError = selectedValue.isEmpty() && enabled,
                    onValueChanged = { text -> },
                )
            }

            // Transparent overlay that opens the drawer when the field is tapped
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(Color.Transparent)
                        .clickable {
                            // Focus is cleared before the drawer is asked to show; the arrow then
                            // flips whether or not showDrawer is set yet.
                            focusManager.clearFocus()
                            showDrawer?.invoke()
                            expanded = !expanded
                        }.focusRequester(focusRequester),
            ) {
                // The arrow row fills the whole field while a town is shown and no error state is
                // active. Otherwise it is 50 dp high, for example after a save tap has switched
                // enabled on.
                Row(
                    modifier =
                        Modifier.then(
                            if (selectedValue.isNotEmpty() && !enabled) {
                                Modifier.fillMaxSize()
                            } else {
                                Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                            },
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = iconArrow,
                        contentDescription = null,
                        tint = EvmerelColors.darker,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }
    }
}

/**
 * Emits no UI; it reverse-geocodes the selected coordinates and passes a found postal code, city
 * and district up through its two callbacks.
 */
@Composable
private fun GetZipCode(
    selectedAddress: ChosenAddressUIModel?,
    onPickZipCodeClickItem: (String, String?, String?) -> Unit,
    zipCodeSelected: (String) -> Unit
) {
    val context = LocalContext.current
    // Remembered holders for the geocoded values; they are written and read only inside the effect
    // and never rendered.
    val zipCode = remember { mutableStateOf<String?>(null) }
    val cityName = remember { mutableStateOf<String?>(null) }
    val districtName = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so it runs once when this composable enters composition; later changes to
    // selectedAddress do not rerun it.
    LaunchedEffect(key1 = Unit) {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())

            // A null selectedAddress skips geocoding. Otherwise both coordinates must be non-null
            // and not the literal string "null", or nothing is geocoded and no callback fires.
            selectedAddress?.let { selected ->
                if (selected.latitude != null &&
                    selected.longitude != null &&
                    selected.latitude != "null" &&
                    selected.longitude != "null"
                ) {
                    // Asks for at most one result; a null or empty list leaves all three values
                    // unset and fires nothing.
                    val addresses: List<android.location.Address>? =
                        geocoder.getFromLocation(
                            selected.latitude?.toDouble().getSafe(),
                            selected.longitude?.toDouble().getSafe(),
                            1,
                        )

                    if (!addresses.isNullOrEmpty()) {
                        // From the first match, district comes from subAdminArea, city from
                        // adminArea and zip from postalCode.
                        val address: android.location.Address = addresses[0]
                        districtName.value = address.subAdminArea
                        cityName.value = address.adminArea
                        zipCode.value = address.postalCode

                        // Callbacks fire only with a non-empty postal code, zipCodeSelected first
                        // and then the caller's callback. City or district can still be missing
                        // and are passed through getSafe.
                        if (!zipCode.value.isNullOrEmpty()) {
                            zipCodeSelected.invoke(zipCode.value.getSafe())
                            onPickZipCodeClickItem(
                                zipCode.value.getSafe(),
                                cityName.value.getSafe(),
                                districtName.value.getSafe(),
                            )
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Geocoder I/O failures are logged through New Relic's LogInstrumentation and
            // otherwise swallowed, which leaves the parent's zipCode empty.
            LogInstrumentation.e("GetZipCode", "Geocoder failed", e)
        }
    }
}
