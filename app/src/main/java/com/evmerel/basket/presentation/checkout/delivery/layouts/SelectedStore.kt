/*
 * Renders the pickup step of checkout: the chosen store's details, a name field and a phone field
 * for the person collecting the order, and a continue button, all inside one LazyColumn. The two
 * fields write into local state, and derived checks of that state drive both the fields' error
 * display and whether the button is enabled. A single BringIntoViewRequester, attached to the
 * button's Box, is triggered whenever the keyboard height changes or either field gains focus, so
 * the button scrolls above the keyboard. Tapping the store card's map action sets a flag that
 * opens a StoreMap dialog over the list, and its dismissal clears that flag.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.evmerel.basket.domain.StoreItem
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getMaxPhoneLength
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.removeInitialZero
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.checkNameForDelivery
import com.evmerel.ui.ext.simplePhoneValidation
import com.sybelix.address.PhoneNumberVisualTransformation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The name and phone parameters only seed the local state on first composition, because remember
 * has no keys. onClickConfirm receives the edited values, with the phone passed through
 * removeInitialZero.
 */
@Composable
fun SelectedStore(
    list: List<StoreItem?>?,
    name: String? = null,
    phone: String? = null,
    onClickEdit: () -> Unit,
    onClickConfirm: (name: String?, phone: String?) -> Unit
) {
    // Set true by the store card's map action and reset by the dialog's onDismiss. It is the only
    // thing that controls whether StoreMap is shown.
    val showMap = remember { mutableStateOf(false) }
    // Stays null until the name field reports a change. The field's pattern admits the empty
    // string, or only ASCII letters, spaces and the listed extra characters, so digits and
    // punctuation are filtered out.
    val nameState = remember { mutableStateOf(name) }
    // The phone field's pattern admits only "", "0", "05" followed by digits, or "5" followed by
    // digits. So "0532" and "532" pass, while "0432" does not.
    val phoneState = remember { mutableStateOf(phone) }

    // derivedStateOf reads nameState inside its block, so each name change produces a fresh
    // holder, which is why readers use .value.value. A null name counts as not invalid, so an
    // untouched field shows no error.
    val isInvalidName = remember {
        derivedStateOf { mutableStateOf(nameState.value?.let { !it.checkNameForDelivery() } ?: false) }
    }
    // Tri-state touch marker. null means the field was never focused, false means it was focused
    // but not yet left, and true means it was left after a focus. An error shows only at true.
    val nameFlag = remember { mutableStateOf<Boolean?>(null) }

    // Holds simplePhoneValidation's result directly, without negation, and falls back to false for
    // a null phone. A true value shows the field error once phoneFlag is true, and it disables the
    // button.
    val isInvalidPhone = remember {
        derivedStateOf { mutableStateOf(phoneState.value?.simplePhoneValidation() ?: false) }
    }
    val phoneFlag = remember { mutableStateOf<Boolean?>(null) }
    // Picks the first list entry whose isSelected is true. It yields null when the list is null,
    // empty or has no selected entry, and the card then gets getSafe defaults.
    val selectedStore = remember {
        derivedStateOf { mutableStateOf(list?.firstOrNull { it?.isSelected == true }) }
    }
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // The bottom content padding of the list is the larger of the keyboard and navigation bar
    // insets, so the last item can scroll clear of whichever is taller.
    val windowInsets = WindowInsets.ime.union(WindowInsets.navigationBars)
    val lazyState = rememberLazyListState()
    val requester = remember { BringIntoViewRequester() }
    // Read during composition, so the LaunchedEffect below restarts each time the keyboard height
    // changes, for example 0 when closed and some positive pixel height when open.
    val imeBottom = WindowInsets.ime.getBottom(density)

    val scope = rememberCoroutineScope()

    // Keep the continue button visible while the keyboard is open
    LaunchedEffect(imeBottom) {
        // Acts only while the keyboard occupies space. On close the value becomes 0 and nothing is
        // scrolled.
        if (imeBottom > 0) {
            requester.bringIntoView()
            sendLog(
                TimberLogs.Checkout,
                "SelectedStore",
                "2"
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .automationTag("delivery-info-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
        state = lazyState,
        contentPadding = PaddingValues(
            top = Dimensions.MEDIUM,
            bottom = windowInsets.asPaddingValues().calculateBottomPadding()
        )
    ) {
        // The header, store card and both fields share one item, so the button item below can be
        // scrolled into view as a separate unit.
        item(key = "header_and_fields") {// STORE INFO SELECTED
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextPrimary(
                    text = stringResource(id = R.string.text_delivery_store),
                    style = EvmerelTypography.h4
                )
                EvmerelButton.Underline(
                    text = stringResource(id = R.string.text_delivery_change),
                    dimensions = ButtonDimensions.SMALL,
                    enabled = true,
                    onClick = onClickEdit
                )
            }
            // These values are read through the derived holder on every recomposition of this
            // item. A missing title or address goes through getSafe, while workingTime is passed
            // as nullable.
            val storeTitle = getSafe(selectedStore.value.value?.title)
            val storeAddress = getSafe(selectedStore.value.value?.address)
            val storeWorkingTime = selectedStore.value.value?.workingTime
            DeliveryStoreDetailCard(
                title = storeTitle,
                address = storeAddress,
                workingHours = storeWorkingTime,
                onShowOnMapClick = { showMap.value = true }
            )

            TextPrimary(
                text = stringResource(id = R.string.text_the_person_who_pickup_cargo),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.SMALL_X)
                    .padding(Dimensions.MEDIUM),
                style = EvmerelTypography.h4
            )

            /*NAME SURNAME FIELD*/
            EvmerelTextField.TextFieldHelper(
                label = stringResource(R.string.text_pickup_from_another_person_name_surname),
                isError = nameFlag.value == true && isInvalidName.value.value,
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
                regex = Regex("^$|^[a-zA-Z \u0130\u00d6\u00dc\u015e\u00c7\u011e\u0131\u00f6\u00fc\u015f\u00e7\u011f]*$"),
                imeAction = ImeAction.Next,
                onFocusChanged = { isFocus ->
                    if (!isFocus) {
                        // Leaving the field promotes false to true, so errors appear only after a
                        // focus-then-blur. A blur while still null, with no focus ever recorded,
                        // leaves the flag unchanged.
                        if (nameFlag.value != null) {
                            nameFlag.value = true
                        }
                    } else {
                        // The scroll runs in the composable's scope because onFocusChanged is not
                        // a coroutine context.
                        scope.launch {
                            sendLog(
                                TimberLogs.Checkout,
                                "ad soyad",
                                "2"
                            )
                            // The name field waits 200 ms before requesting the scroll, while the
                            // phone field requests it immediately.
                            delay(200)
                            requester.bringIntoView()
                        }
                        // The first focus marks the field as touched but not yet left, so typing
                        // does not show an error until the user moves away.
                        if (nameFlag.value == null) {
                            nameFlag.value = false
                        }
                    }
                },
                onValueChange = { name ->
                    nameState.value = name
                }
            )
            /*PHONE FIELD*/
            EvmerelTextField.TextFieldHelper(
                label = stringResource(R.string.text_delivery_person_phone),
                isError = phoneFlag.value == true && isInvalidPhone.value.value,
                visualTransformation = PhoneNumberVisualTransformation,
                keyboardType = KeyboardType.Phone,
                maxLength = getMaxPhoneLength(phoneState.value),
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding =
                PaddingValues(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.SMALL_X,
                    end = Dimensions.MEDIUM
                ),
                regex = Regex("^$|^0$|^(05[0-9]*)$|^(5[0-9]*)$"),
                onFocusChanged = { isFocus ->
                    if (!isFocus) {
                        // Same touch rule as the name field: a false flag becomes true on blur,
                        // and a null flag stays null.
                        if (phoneFlag.value != null) {
                            phoneFlag.value = true
                        }
                    } else {
                        // No delay here, unlike the name field, so the request fires as soon as
                        // focus arrives.
                        scope.launch {
                            sendLog(TimberLogs.Checkout, "cep", "2")
                            requester.bringIntoView()
                        }
                        // The first focus moves null to false. Later focuses leave an already true
                        // flag as true, so an error, once shown, keeps depending only on
                        // isInvalidPhone.
                        if (phoneFlag.value == null) {
                            phoneFlag.value = false
                        }
                    }
                },
                onValueChange = { phone ->
                    phoneState.value = phone
                }
            )
        }
        item(key = "continue_button") {//BUTTON
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(requester)
            ) {
                // Enabled only when both values are non-null and neither check reports invalid.
                // Initially null values keep it disabled until the user types or non-null
                // arguments are passed in. The enabled state ignores the touch flags, so it can
                // turn off before any error is visible.
                EvmerelButton.PrimaryButton(
                    paddingValues =
                    PaddingValues(
                        horizontal = Dimensions.MEDIUM,
                        vertical = Dimensions.LARGE_X
                    ),
                    text = stringResource(R.string.btn_text_continue),
                    enabled = (phoneState.value != null && nameState.value != null) && (!isInvalidName.value.value && !isInvalidPhone.value.value),
                    dimensions = ButtonDimensions.MEDIUM,
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        onClickConfirm(
                            nameState.value,
                            phoneState.value.removeInitialZero()
                        )
                    }
                )
            }
        }
    }

    // If the selected store has no latitude or no longitude, the elvis return leaves the
    // composable, so no dialog is drawn even though showMap stays true. The distance is always
    // passed as an empty string.
    if (showMap.value) // MAP SHOWED WITH DIALOG
        StoreMap(
            latitude = selectedStore.value.value?.latitude ?: return,
            longitude = selectedStore.value.value?.longitude ?: return,
            title = getSafe(selectedStore.value.value?.title),
            distance = "",
            address = getSafe(selectedStore.value.value?.address),
            workingHours = getSafe(selectedStore.value.value?.workingTime),
            onDismiss = { showMap.value = false })
}
