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
import com.evmerel.ui.ext.automationTag

/**
 * The caller's modifier is applied only in the fallback branch. The three variants build their own
 * Modifier chain, so the caller's modifier has no effect on them.
 */
@Composable
fun DeliveryCard(
    modifier: Modifier = Modifier,
    isPickup: Boolean = false,
    selectedStoreAddress: Address?,
    selectedHomeAddress: Address?,
    deliveryInfoInfo: String?,
    onClickEdit: (Int?) -> Unit,
) {
    // Edit callbacks with no index report null to onClickEdit. Indexed clicks pass their index
    // through unchanged, so the caller must treat null as a separate case.
    val onClick = {
        onClickEdit.invoke(null)
    }

    val onClickIndex = { index: Int ->
        onClickEdit.invoke(index)
    }
    // Only the exact strings "versionA", "versionB" and "versionC" choose a variant. Null or any
    // other value falls to the default DeliveryInfo, which shows only the store address and
    // ignores selectedHomeAddress.
    when (deliveryInfoInfo) {
        "versionA" -> {
            // isPickup is passed as isAddressTextActive here, while B and C receive it as
            // isDeliveryActive.
            PaymentDeliveryInfoTypeA(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
                isAddressTextActive = isPickup,
                deliveryTitle = stringResource(R.string.text_delivery_address),
                selectedHomeAddressParam = selectedHomeAddress?.let {
                    // The home param takes nameAndSurname from addressDescription and phone from
                    // nameSurnameAndPhone. Versions B and C use the same pairing, so all three
                    // must change together.
                    HomeAddressParam(
                        nameAndSurname = it.addressDescription.safeGet(),
                        summaryAddress = it.checkoutAddressUi.safeGet(),
                        phone = it.nameSurnameAndPhone.safeGet(),
                    )
                },
                selectedCCAddressParam = CCParam(
                    ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                    freeText = "Ücretsiz",
                    address = selectedStoreAddress?.checkoutStoreAddressUi,

                    ),
                selectedStoreAddress = selectedStoreAddress,
                deliveryButtonStr = stringResource(R.string.add_and_edit),
                onClick = onClick,
                onClickIndex = onClickIndex
            )
        }

        "versionB" -> PaymentDeliveryInfoTypeB(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            isDeliveryActive = isPickup,
            deliveryTitle = stringResource(R.string.text_delivery_address),
            selectedHomeAddressParam = selectedHomeAddress?.let {
                // This mapping is the same as version A's, field for field.
                HomeAddressParam(
                    nameAndSurname = it.addressDescription.safeGet(),
                    summaryAddress = it.checkoutAddressUi.safeGet(),
                    phone = it.nameSurnameAndPhone.safeGet(),
                )
            },
            selectedCCAddressParam = CCParam(
                ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                freeText = "Ücretsiz",
                address = selectedStoreAddress?.checkoutStoreAddressUi,
            ),
            selectedStoreAddress = selectedStoreAddress,
            deliveryButtonStr = stringResource(R.string.add_and_edit),
            onClick = onClick,
            onClickIndex = onClickIndex
        )

        "versionC" -> PaymentDeliveryInfoTypeC(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            cardTitle = stringResource(R.string.text_delivery_address),

            isDeliveryActive = isPickup,
            selectedCCStore = selectedStoreAddress,
            selectedHomeParam = selectedHomeAddress?.let {
                // Version C fills summaryAddress from addressText rather than checkoutAddressUi,
                // and it also passes city and district. Its store CCParam adds a description and
                // uses nameSurnameAndPhone as the address, falling back to an empty string when
                // there is no store.
                HomeAddressParam(
                    nameAndSurname = it.addressDescription.safeGet(),
                    summaryAddress = it.addressText.safeGet(),
                    phone = it.nameSurnameAndPhone.safeGet(),
                    city = it.cityName,
                    district = it.districtName
                )
            },
            selectedCCAddressParam = CCParam(
                ccTitle = stringResource(R.string.checkout_text_delivery_cc_button),
                description = selectedStoreAddress?.addressDescription?.safeGet(),
                freeText = "Ücretsiz",
                address = selectedStoreAddress?.nameSurnameAndPhone.orEmpty()
            ),
            deliveryButtonStr = stringResource(R.string.add_and_edit),
            onClick = onClick,
            onClickIndex = onClickIndex
        )

        else -> EvmerelComponentPayment.DeliveryInfo(
            modifier = modifier
                .automationTag("delivery-info-delivery-card")
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(all = Dimensions.MEDIUM),
            title = stringResource(R.string.text_delivery_address),
            addressName = selectedStoreAddress?.addressDescription.safeGet(),
            addressText = selectedStoreAddress?.checkoutAddressUi.safeGet(),
            textMali = selectedStoreAddress?.nameSurnameAndPhone.safeGet(),
            deliveryButtonStr = stringResource(R.string.add_and_edit),
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun DeliveryCardPreview() {
    // The colors are set before the card is composed, because every branch reads
    // EvmerelComponent.backgroundDefaultColors.
    ColorSet.setEvmerelColors()
    // deliveryInfoInfo is null, so the preview renders the fallback layout. Only the store address
    // appears, and the home address built below is not shown.
    DeliveryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = Dimensions.MEDIUM),
        selectedHomeAddress = Address(
            nameSurnameAndPhone = "Deniz Kaya · 0 (555) 000 00 00",
            checkoutAddressUi = "Lale Mah",
            cityName = "Kocaeli",
            districtName = "Gölcük",
            buildingNumber = "Papatya Evleri",
            title = "Ev adresim"
        ),
        selectedStoreAddress = Address(
            nameSurnameAndPhone = "Deniz Kaya · 0 (555) 000 00 00",
            checkoutAddressUi = "Lale Mah",
            cityName = "Kocaeli",
            districtName = "Gölcük",
            buildingNumber = "Papatya Evleri",
            title = "Ev adresim",
            isMainAddress = true
        ),
        deliveryInfoInfo = null,
        onClickEdit = {}
    )
}
