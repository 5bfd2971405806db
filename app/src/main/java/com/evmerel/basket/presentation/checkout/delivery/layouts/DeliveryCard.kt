/*
 * Draws the checkout delivery-address card and picks one of four layouts from the string in
 * branchDeliveryAddress: "versionA", "versionB" and "versionC" each get their own
 * PaymentDeliveryInfo layout, and any other value, including null, falls back to
 * EvmerelComponentPayment.DeliveryInfo. In every layout, selectedAddress is the address the card
 * shows or edits. In layouts A, B and C, selectedAddress also becomes the store address inside
 * CCParam, homeAddress becomes a HomeAddressParam, and hasMpProduct sets the layout's enabled or
 * selected flag. Every click is sent to one caller callback, onClickAddChange. A plain edit click
 * sends null, and a type click sends the index that the layout reports.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_a.PaymentDeliveryInfoTypeA
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_b.PaymentDeliveryInfoTypeB
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_c.PaymentDeliveryInfoTypeC
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.CCParam
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.session.model.Address
import com.evmerel.basket.presentation.checkout.delivery.ext.checkoutAddressUi
import com.evmerel.basket.presentation.checkout.delivery.ext.checkoutStoreAddressUi
import com.evmerel.ui.ext.automationTag

/**
 * The card does not own any state: each recomposition rebuilds the layout from the parameters. The
 * caller handles any change through onClickAddChange and then passes in new addresses.
 */
@Composable
fun DeliveryCard(
    modifier: Modifier = Modifier,
    hasMpProduct: Boolean = false,
    selectedAddress: Address?,
    homeAddress: Address?,
    branchDeliveryAddress: String?,
    onClickAddChange: (Int?) -> Unit,
) {
    // The names the checkout screen gives: the pickup switch, the chosen and home addresses, the
    // variant name and the edit click.
    val isPickup = hasMpProduct
    val selectedStoreAddress = selectedAddress
    val selectedHomeAddress = homeAddress
    val deliveryInfoInfo = branchDeliveryAddress
    val onClickEdit = onClickAddChange
    // Passing null here is what lets the caller tell a plain edit or add click apart from a choice
    // between delivery types, which arrives as an Int.
    val onClick = {
        onClickEdit.invoke(null)
    }

    // Only layouts A, B and C take a type callback. The default DeliveryInfo branch has no
    // onClickType, so in that branch onClickAddChange is only ever called with null.
    val onClickIndex = { index: Int ->
        onClickEdit.invoke(index)
    }
    // The match is on exact, case-sensitive strings. A null value has no branch of its own, so it
    // reaches else, as does any unknown value. The caller's modifier, and with it the automation
    // tag, is applied only in the else branch. Layouts A, B and C each start from a new Modifier.
    when (deliveryInfoInfo) {
        "versionA" -> {
            // Layout A takes the pickup flag as isEnabled, while B takes it as isCCSelected and C
            // as isSelected. All three are fed the same hasMpProduct value.
            PaymentDeliveryInfoTypeA(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
                isEnabled = isPickup,
                componentTitle = stringResource(R.string.text_delivery_address),
                homeAddressParam = selectedHomeAddress?.let {
                    // homeAddressParam is built only when homeAddress is not null, through let;
                    // otherwise the layout gets null. Here nameAndSurname is taken from
                    // addressDescription, summaryAddress from checkoutAddressUi and phone from
                    // nameSurnameAndPhone, each passed through safeGet. Unlike layout C, the
                    // CCParam here passes the store's checkoutStoreAddressUi as a nullable value,
                    // without orEmpty.
                    HomeAddressParam(
                        nameAndSurname = it.addressDescription.safeGet(),
                        summaryAddress = it.checkoutAddressUi.safeGet(),
                        phone = it.nameSurnameAndPhone.safeGet(),
                    )
                },
                ccParam = CCParam(
                    ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                    freeText = "Ücretsiz",
                    address = selectedStoreAddress?.checkoutStoreAddressUi,

                    ),
                address = selectedStoreAddress,
                buttonText = stringResource(R.string.add_and_edit),
                onClickEdit = onClick,
                onClickType = onClickIndex
            )
        }

        "versionB" -> PaymentDeliveryInfoTypeB(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            isCCSelected = isPickup,
            componentTitle = stringResource(R.string.text_delivery_address),
            homeAddressParam = selectedHomeAddress?.let {
                // Layout B builds the same HomeAddressParam and CCParam as layout A. Only the
                // names of the parameters it passes them to differ: isCCSelected, and
                // selectedAddress in place of address.
                HomeAddressParam(
                    nameAndSurname = it.addressDescription.safeGet(),
                    summaryAddress = it.checkoutAddressUi.safeGet(),
                    phone = it.nameSurnameAndPhone.safeGet(),
                )
            },
            ccParam = CCParam(
                ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                freeText = "Ücretsiz",
                address = selectedStoreAddress?.checkoutStoreAddressUi,
            ),
            selectedAddress = selectedStoreAddress,
            buttonText = stringResource(R.string.add_and_edit),
            onClickEdit = onClick,
            onClickType = onClickIndex
        )

        "versionC" -> PaymentDeliveryInfoTypeC(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            componentTitle = stringResource(R.string.text_delivery_address),

            isSelected = isPickup,
            address = selectedStoreAddress,
            homeAddressParam = selectedHomeAddress?.let {
                // Version C fills summaryAddress from addressText rather than checkoutAddressUi,
                // and it also passes city and district. Its store CCParam adds a description and
                // uses checkoutStoreAddressUi as the address, falling back to an empty string when
                // there is no store.
                HomeAddressParam(
                    nameAndSurname = it.addressDescription.safeGet(),
                    summaryAddress = it.addressText.safeGet(),
                    phone = it.nameSurnameAndPhone.safeGet(),
                    city = it.cityName,
                    district = it.districtName
                )
            },
            ccParam = CCParam(
                ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                description = selectedStoreAddress?.addressDescription?.safeGet(),
                freeText = "Ücretsiz",
                address = selectedStoreAddress?.checkoutStoreAddressUi.orEmpty()
            ),
            buttonText = stringResource(R.string.add_and_edit),
            onClickEdit = onClick,
            onClickType = onClickIndex
        )

        else -> EvmerelComponentPayment.DeliveryInfo(
            modifier = modifier
                .automationTag("delivery-info-delivery-card")
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(all = Dimensions.MEDIUM),
            componentTitle = stringResource(R.string.text_delivery_address),
            addressTitle = selectedStoreAddress?.addressDescription.safeGet(),
            addressText = selectedStoreAddress?.checkoutAddressUi.safeGet(),
            nameAndPhone = selectedStoreAddress?.nameSurnameAndPhone.safeGet(),
            buttonText = stringResource(R.string.add_and_edit),
            onClickEdit = onClick,
        )
    }
}

/**
 * Because branchDeliveryAddress is null and hasMpProduct keeps its default of false, this preview
 * always shows the else branch. To preview layout A, B or C, one of their key strings must be
 * passed instead.
 */
@Preview
@Composable
private fun DeliveryCardPreview() {
    // The colors are set before the card is composed, because every branch reads
    // EvmerelComponent.backgroundDefaultColors.
    ColorSet.setEvmerelColors()
    // The else branch reads only selectedAddress, so the card shows that address's
    // addressDescription, checkoutAddressUi and nameSurnameAndPhone. The homeAddress given here
    // does not appear in this preview.
    DeliveryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = Dimensions.MEDIUM),
        homeAddress = Address(
            nameSurnameAndPhone = "Deniz Kaya · 0 (555) 000 00 00",
            addressText = "Lale Mah",
            cityName = "Kocaeli",
            districtName = "Gölcük",
            building = "Papatya Evleri",
            addressDescription = "Ev adresim"
        ),
        selectedAddress = Address(
            nameSurnameAndPhone = "Deniz Kaya · 0 (555) 000 00 00",
            addressText = "Lale Mah",
            cityName = "Kocaeli",
            districtName = "Gölcük",
            building = "Papatya Evleri",
            addressDescription = "Ev adresim",
            isDefaultDeliveryAddress = true
        ),
        branchDeliveryAddress = null,
        onClickAddChange = {}
    )
}
