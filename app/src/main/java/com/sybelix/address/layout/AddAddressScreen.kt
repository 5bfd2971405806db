/*
 * Renders a Compose form that creates or edits an address, with contact fields, a cascading city,
 * district and neighbourhood picker, a description and a title. It also validates the input and
 * hands the result to its caller. Every field lives in remembered state inside AddAddressLayout
 * and is seeded once from the optional AddressState. On submit, each field is checked; only when
 * all checks pass is an AddressRequestState built and passed to addAddressClicked. Choosing a city
 * or district clears the levels below it and asks the caller, through getDistrictAction or
 * getTownAction, for the next list, which comes back as new districts or towns parameters. A small
 * helper at the end formats ten-digit phone numbers.
 */
package com.sybelix.address.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.select.DrawerLayoutType
import com.evmerel.components.items.select.SelectData
import com.evmerel.components.items.select.SelectDrawer
import com.evmerel.components.items.select.SelectSize
import com.evmerel.components.items.select.SelectWidth
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getMaxPhoneLength
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.removeInitialZero
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.checkAddressDescription
import com.evmerel.ui.ext.simplePhoneValidation
import com.sybelix.address.AddressUtils
import com.sybelix.address.PhoneNumberVisualTransformation
import com.sybelix.address.uimodel.AddressRequestState
import com.sybelix.address.uimodel.AddressState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel
import com.evmerel.shared.feature.address.R

/**
 * The caller owns the lists and the outcome. It supplies cities, districts and towns, and it
 * reports success through addressAddedSuccessFully, which closes the screen. If addressState is
 * null the form starts empty, and a null addressState id is what gets passed as id when saving or
 * deleting.
 */
@Composable
fun AddAddressLayout(
    addressAddedSuccessFully:Boolean?=false,
    addressState: AddressState? = null,
    showDeleteButton: Boolean = false,
    buttonText: String = stringResource(R.string.save_changes),
    showToolbar: Boolean = true,
    title: String = stringResource(R.string.add_new_address_title),
    onDismiss: () -> Unit,
    cities: List<CityListUIModel>? = null,
    districts: List<DistrictListUIModel>? = null,
    towns: List<TownListUIModel>? = null,
    getTownAction: (String) -> Unit,
    getDistrictAction: (String) -> Unit,
    deleteAddressClicked: (Long) -> Unit,
    addAddressClicked: (AddressRequestState) -> Unit
) {
    // None of these remember blocks has a key, so addressState is read only on first composition.
    // A later, different addressState will not refill fields the user is already editing. Each
    // value prefers the newer property and falls back to the older one, for example fullName
    // before name.
    val fullName = remember { mutableStateOf(addressState?.fullName ?: addressState?.name) }
    val fullNameError = remember { mutableStateOf(false) }
    // The stored phone may keep spaces; they are stripped before display and again before the
    // number is sent.
    val phone = remember { mutableStateOf((addressState?.phoneNumber ?: addressState?.phone).safeGet()) }
    val phoneError = remember { mutableStateOf(false) }
    val addressTitle = remember { mutableStateOf(addressState?.addressTitle) }
    val addressTitleError = remember { mutableStateOf(false) }
    val titleCharError = remember { mutableStateOf(false) }

    val addressDescription = remember { mutableStateOf(addressState?.addressDescription ?: addressState?.addressText) }
    val descriptionError = remember { mutableStateOf(false) }

    // Each location is held as a Pair of display name and id, so a selector shows a preselected
    // item only when both halves are non-null.
    val city = remember { mutableStateOf(Pair(addressState?.city ?: addressState?.cityName, addressState?.cityId)) }
    // Set by the delete button and cleared by every path out of the confirmation drawer; while
    // true, the drawer stays composed.
    val deleteDialogShown = remember { mutableStateOf(false) }
    val cityError = remember { mutableStateOf(false) }
    val district = remember { mutableStateOf(Pair(addressState?.district ?: addressState?.districtName, addressState?.districtId)) }
    val districtError = remember { mutableStateOf(false) }
    val town = remember { mutableStateOf(Pair(addressState?.town ?: addressState?.townName, addressState?.townId)) }
    val townError = remember { mutableStateOf(false) }
    val townExpanded = remember { mutableStateOf(false) }
    // Stays false until the first submit attempt. After that, the validation block below reruns on
    // every recomposition, so error flags clear or appear as the user edits instead of waiting for
    // another tap.
    val submitClicked = remember { mutableStateOf(false) }

    // Character count calculation
    val remainingCharacterCount = remember {
        // Reads addressDescription inside derivedStateOf, so the counter is recomputed whenever
        // the description changes. For example, a 35-character description gives 200 - 35 = 165
        // remaining, and an empty or null description gives 200.
        derivedStateOf { mutableIntStateOf(200 - getSafeZero(addressDescription.value?.length)) }
    }
    // The toolbar is emitted before, not inside, the scrolling Column, and its close button simply
    // calls onDismiss.
    if (showToolbar) com.evmerel.local_components.LocalComponents.Toolbar(
        title = Title.Text(title),
        onLeadClicked = { onDismiss() },
        leadButton = ToolbarLeadButton.Close,
    )

    // Keyed on the success flag, so the effect runs again only when the flag changes. The screen
    // closes once the caller reports true; false or null leaves it open.
    LaunchedEffect(addressAddedSuccessFully) {
        if (addressAddedSuccessFully==true) {
            onDismiss()
        }
    }


    // The whole form scrolls vertically, and horizontal padding is applied before the scroll, so
    // content stays inset.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.communicate_info),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Start,
            style = EvmerelTypography.h6
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The filter accepts only an empty string or ASCII and Turkish letters with spaces; digits
        // and punctuation are not accepted as name input. The field shows the original name
        // through oldState, while edits go to fullName.
        EvmerelTextField.TextFieldHelper(
            oldState = (addressState?.fullName ?: addressState?.name).safeGet(),
            placeHolderText = stringResource(R.string.name_surname),
            errorText = stringResource(R.string.error_name_empty_message),
            label = stringResource(R.string.name_surname),
            isError = fullNameError.value,
            helperStyle = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.secondary),
            onTextChange = {
                fullName.value = it
            },
            keyboardType = KeyboardType.Text,
            width = EvmerelTextFieldWidth.MatchParent,
            filter = Regex(pattern = "^$|^[a-zA-Z İÖÜŞÇĞıöüşçğ]*\$")
        )
        Space(Dimensions.MEDIUM)

        // The filter allows an empty field, a lone 0, or digits starting with 05 or 5. For
        // example, 0532 and 532 pass, but 0432 does not. The visual transformation changes only
        // how the digits are displayed, not the stored value, and the length limit is recalculated
        // from the current value on each recomposition.
        EvmerelTextField.TextFieldHelper(
            oldState = phone.value?.replace(" ", "").orEmpty(),
            placeHolderText = stringResource(R.string.cell_phone),
            errorText = stringResource(R.string.error_phone_empty_message),
            isError = phoneError.value,
            label = stringResource(R.string.address_cell_phone_hint),
            visualTransformation = PhoneNumberVisualTransformation,
            helperStyle = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.secondary),
            onTextChange = {
                if (it.length < (phone.value ?: "").length) {
                    phone.value = ""
                }
                phone.value = it
            },
            limit = phone.value.getMaxPhoneLength(),
            internalPadding = androidx.compose.foundation.layout.PaddingValues(
                bottom = com.evmerel.components.uioptions.Dimensions.MEDIUM
            ),
            keyboardType = KeyboardType.Phone,
            width = EvmerelTextFieldWidth.MatchParent,
            filter = Regex(pattern = "^$|^0$|^(05[0-9]*)$|^(5[0-9]*)$")
        )

        // Heading that separates the contact fields above from the address fields below.
        Text(
            text = stringResource(R.string.address_info),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Start,
            style = EvmerelTypography.h6
        )

        // With no city list, the selector is given a single blank item instead of an empty list.
        // Picking a city stores its name and id, resets district and town to a null pair so stale
        // lower levels cannot be submitted, and requests that city's districts by id.
        SelectDrawer(
            isError = cityError.value,
            itemList = cities?.map { SelectData(getSafe(it?.value), getSafe(it?.text)) }
                ?: listOf(SelectData("", "")),
            defaultSelectedItem = city.value.first?.let { item ->
                city.value.second?.let { id ->
                    SelectData(
                        text = item,
                        id = id
                    )
                }
            },
            errorText = stringResource(R.string.error_city_empty_message),
            drawerHeightType = DrawerHeightType.FULL,
            isDisabled = false,
            unselectedTitle = if (city.value.first != null) getSafe(city.value.first) else stringResource(R.string.city_info),
            searchHint = stringResource(R.string.search_city),

            size = SelectSize.LARGE,
            width = SelectWidth.MatchParent,
            onItemSelected = {
                city.value = Pair(it.text, it.id)
                district.value = Pair(null, null)
                town.value = Pair(null, null)
                townExpanded.value = false
                getDistrictAction(it.id)
            },
            drawerLayoutType = DrawerLayoutType.SEARCH_HEADER,
        )

        Space(Dimensions.MEDIUM)
        // Disabled until the caller supplies a non-empty district list, which follows a city
        // choice. Picking a district clears the town and requests towns for that district id.
        SelectDrawer(
            isError = districtError.value,
            itemList = districts?.map { SelectData(getSafe(it?.value), getSafe(it?.text)) }
                ?: listOf(SelectData("", "")),
            defaultSelectedItem = district.value.first?.let { item ->
                district.value.second?.let { id ->
                    SelectData(
                        text = item,
                        id = id
                    )
                }
            },
            errorText = stringResource(R.string.error_district_empty_message),
            drawerHeightType = DrawerHeightType.FULL,
            isDisabled = districts.isNullOrEmpty(),
            unselectedTitle = if (district.value.first != null) getSafe(district.value.first) else stringResource(R.string.district_info),
            searchHint = stringResource(R.string.search_district),

            size = SelectSize.LARGE,
            width = SelectWidth.MatchParent,
            onItemSelected = {
                district.value = Pair(it.text, it.id)
                town.value = Pair(null, null)
                townExpanded.value = false
                getTownAction(it.id)
            },
            drawerLayoutType = DrawerLayoutType.SEARCH_HEADER,
        )

        // The neighbourhood level is the last in the cascade. It is disabled until towns arrive,
        // and choosing one only stores the pair without triggering any further load.
        Space(Dimensions.MEDIUM)
        //NEIGHBOURHOOD
        SelectDrawer(
            isError = townError.value,
            itemList = towns?.map { SelectData(getSafe(it?.value), getSafe(it?.text)) }
                ?: listOf(SelectData("", "")),
            defaultSelectedItem = town.value.first?.let { item ->
                town.value.second?.let { id ->
                    SelectData(
                        text = item,
                        id = id
                    )
                }
            },
            errorText = stringResource(R.string.error_town_empty_message),
            drawerHeightType = DrawerHeightType.FULL,
            isDisabled = towns.isNullOrEmpty(),
            unselectedTitle = if (town.value.first != null) getSafe(town.value.first) else stringResource(R.string.neighbourhood_info),
            searchHint = stringResource(R.string.search_town),

            size = SelectSize.LARGE,
            width = SelectWidth.MatchParent,
            onItemSelected = {
                town.value = Pair(it.text, it.id)
                townExpanded.value = false
            },
            drawerLayoutType = DrawerLayoutType.SEARCH_HEADER,
        )
        // Space between the location selectors and the free-text description field.
        Space(Dimensions.MEDIUM)

        // Picks which message explains a description error: descriptions under 10 characters get
        // the character-count message, longer ones get the empty message. For example, 4
        // characters selects the count text. The message is shown only while descriptionError is
        // set.
        val descriptionErrorText = if(getSafeZero(addressDescription.value?.length) < 10 ){
            ErrorText(true,isError = descriptionError.value, text = stringResource(R.string.error_address_description_count) )
        }else{
            ErrorText(true,isError = descriptionError.value, text = stringResource(R.string.error_address_empty_message) )
        }
        // Address Description Text Area
        EvmerelTextField.TextFieldMultiLineInput(
            value = (addressState?.addressDescription ?: addressState?.addressText).safeGet(),
            counterText = remainingCharacterCount.value.intValue.toString(),
            label = stringResource(R.string.address_hint),
            placeholder = stringResource(R.string.address_placeholder),
            bottomTexts = BottomTexts(setOf(descriptionErrorText)),
            pattern = Regex("^[\\s\\S]{0,200}$"),
            onValueChanged = {
                addressDescription.value = it
            },
        )
        // Space between the description area and the address title field.
        Space(Dimensions.MEDIUM)

        // Address Title Input
        EvmerelTextField.TextFieldHelper(
            oldState = addressState?.addressTitle.safeGet(),
            placeHolderText = stringResource(R.string.address_title),
            errorText = stringResource(if (titleCharError.value) R.string.error_address_title_char else R.string.error_address_title_empty_message),
            label = stringResource(R.string.address_title),
            isError = addressTitleError.value || titleCharError.value,
            helperStyle = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            keyboardType = KeyboardType.Text,
            width = EvmerelTextFieldWidth.MatchParent,
            onTextChange = { addressTitle.value = it },
        )
        // This repeats the onClick checks during composition once submitClicked is set. It is how
        // error states stay current after the first attempt. Any change to a rule must be made
        // here and in the button handler alike, or the shown errors and the submit decision will
        // disagree.
        if (submitClicked.value) {
            fullNameError.value = AddressUtils.validateFullName(fullName.value.safeGet())
            phoneError.value = simplePhoneValidation(phone.value)
            cityError.value = city.value.first.isNullOrEmpty()
            districtError.value = district.value.first.isNullOrEmpty()
            townError.value = town.value.first.isNullOrEmpty()
            descriptionError.value = (addressDescription.value.checkAddressDescription(200))
            addressTitleError.value = addressTitle.value.isNullOrEmpty()
            // The title may contain only ASCII letters, digits, Turkish letters and whitespace; a
            // title such as Home-2 fails because of the hyphen. An empty title passes this regex
            // but is caught by the empty check above.
            titleCharError.value = !addressTitle.value.safeGet().matches("^[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ\\s]*$".toRegex())
        }

        // Submit Button
        EvmerelButton.PrimaryButton(
            text = buttonText,
            onClick = {
                submitClicked.value = true
                fullNameError.value = AddressUtils.validateFullName(fullName.value.safeGet())
                phoneError.value = simplePhoneValidation(phone.value)
                cityError.value = city.value.first.isNullOrEmpty()
                districtError.value = district.value.first.isNullOrEmpty()
                townError.value = town.value.first.isNullOrEmpty()
                descriptionError.value = (addressDescription.value.checkAddressDescription(200))
                addressTitleError.value = addressTitle.value.isNullOrEmpty()
                titleCharError.value = !addressTitle.value.safeGet().matches("^[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ\\s]*$".toRegex())
                if (!fullNameError.value &&
                    !phoneError.value &&
                    !cityError.value &&
                    !districtError.value &&
                    !townError.value &&
                    !descriptionError.value &&
                    !addressTitleError.value&&
                    !titleCharError.value
                ) {
                    // Reached only when all eight error flags are false. The request's
                    // addressDescription receives the title, and addressText receives the
                    // description text. The phone has its spaces removed and goes through
                    // removeInitialZero, and countryID is fixed at 1. City, district and town ids
                    // go through String.toInt, so a non-numeric id would throw here, and a missing
                    // id becomes null.
                    addAddressClicked(
                        AddressRequestState(
                            id = getSafeZero(addressState?.id),
                            addressDescription = addressTitle.value,
                            addressText = addressDescription.value.safeGet(),
                            name = fullName.value.safeGet(),
                            email = addressState?.email.safeGet(),
                            phone = removeInitialZero(phone.value?.replace(" ", "")).safeGet(),
                            cityID = city.value.second?.toInt(),
                            countryID = 1,
                            district = getSafe(district.value.first),
                            districtID = district.value.second?.toInt(),
                            town = getSafe(town.value.first),
                            homeTownID =town.value.second?.toInt(),
                            city = getSafe(city.value.first)
                        )
                    )
                }
            },
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            buttonWidth = EvmerelButtonWidth.MatchParent
        )

        // Editing screens opt in to the delete button; pressing it only opens the confirmation
        // drawer, and no delete call happens here.
        if (showDeleteButton) {
            EvmerelButton.SecondaryButton(
                text = stringResource(R.string.delete_address),
                onClick = { deleteDialogShown.value = true },
                paddingValues = PaddingValues(top = Dimensions.MEDIUM),
                buttonWidth = EvmerelButtonWidth.MatchParent,
                isDestructive = true
            )
        }

        // Both drawer actions call close before clearing deleteDialogShown, so the drawer can
        // close itself before the flag removes it from composition. A confirmed delete then passes
        // the address id to deleteAddressClicked and calls onDismiss, so the screen closes without
        // waiting for a result.
        if (deleteDialogShown.value) {
            GlobalComponents.Drawer(
                headerType = DrawerHeaderType.NONE,
                contentPadding = PaddingValues(0.dp, 0.dp),
                drawerState = true,
                onDismissRequest = { deleteDialogShown.value = false },
                footer = { },
                onBackPress = {},
                drawerContent = { close ->
                    DeleteAddressLayout(
                        addressId = getSafeZero(addressState?.id),
                        onDismiss = {
                            close()
                            deleteDialogShown.value = false
                        },
                        onDeleteClicked = {
                            close()
                            deleteDialogShown.value = false
                            deleteAddressClicked(getSafeZero(addressState?.id))
                            onDismiss()
                        }
                    )
                }
            )
        }

        // Extra bottom space so the last button can scroll clear of the screen edge.
        Space(Dimensions.LARGE_X)
    }
}

/**
 * Splits a ten-character number into groups of 3, 3, 2 and 2 after a leading 0. For example,
 * 5321234567 becomes 0 (532) 123 45 67. Any other length, including an eleven-digit number that
 * already starts with 0, is returned unchanged, and the characters are not checked to be digits.
 */
fun formatPhoneNumber(phone: String): String {
    if (phone.length != 10) return phone
    val part1 = phone.substring(0, 3)
    val part2 = phone.substring(3, 6)
    val part3 = phone.substring(6, 8)
    val part4 = phone.substring(8, 10)
    return "0 ($part1) $part2 $part3 $part4"
}
