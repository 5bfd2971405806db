/*
 * Renders the checkout delivery-information block: a header row with a title and an underlined
 * edit button, then delivery options chosen from isEnabled, homeAddressParam and address.isStore.
 * Choices go out through onClickType as an integer code: 0 for the home address and 1 for the
 * click-and-collect (CCParam) option. The same code is sent whether the tap lands on a radio row
 * or on the item itself. Both radio-list branches fix selectedIndex at 0 and reorder the items
 * instead, so the currently chosen type sits first. The four private previews each call
 * ColorSet.setEvmerelColors and then render one combination of inputs.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CCAddressType
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CCAddressTypeSelected
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CustomViewRadioList
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.CCParam
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.session.model.Address
import com.evmerel.ui.ext.safeClickable

/**
 * @param isEnabled Adresler listelenecek (Aktif olmayan değişim satırda)
 */
@Composable
fun PaymentDeliveryInfoTypeA(
    modifier: Modifier,
    isEnabled: Boolean = false,
    componentTitle: String,
    homeAddressParam: HomeAddressParam?,
    ccParam: CCParam?,
    address: Address?,
    buttonText: String,
    onClickEdit: (() -> Unit),
    onClickType: ((Int) -> Unit)
) {

    // The caller's modifier goes only on this outer Column; every inner row builds its own
    // Modifier, so outer padding is not repeated on the children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the title at the start and the edit button at the end; with
        // Alignment.Top, a title that wraps keeps the button level with its first line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.SMALL
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextPrimary(
                text = componentTitle,
                typography = EvmerelTypography.h5
            )

            // onClickEdit is passed through unchanged and this button is drawn in every branch
            // below, including when isEnabled is false.
            EvmerelButton.Underline(
                text = buttonText,
                color = EvmerelComponent.accentBrandColors.primary,
                dimensions = ButtonDimensions.SMALL,
                isWrapContent = true,
                onClick = onClickEdit,
            )
        }

        // When isEnabled is false, only the home address is shown, if present, and ccParam and
        // address are not read; when true, the layout depends on whether a home address exists.
        if (isEnabled) {
            // Without a home address there is nothing to choose between, so the else branch draws
            // the click-and-collect row alone instead of a radio list.
            if(homeAddressParam != null){
                // Picks the item order: when the current address is a store, click-and-collect
                // goes first, otherwise the home address goes first. isStore is read through a
                // nullable address, and safeGetFalse supplies the Boolean the if needs.
                if (address?.isStore.safeGetFalse()) {
                    // Store address selected: the store option is listed first
                    CustomViewRadioList(
                        modifier = Modifier
                            .fillMaxWidth(),
                        customItemList = listOf(
                            {
                                // Item 0 here is click-and-collect, so its own click emits type 1.
                                // The list's onClick below translates positions back into type
                                // codes: index 0 becomes 1 and any other index becomes 0, so
                                // tapping the second radio reports home (0).
                                CCAddressTypeSelected(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false, onClick = remember(onClickType) { { onClickType(1) } })
                                        .padding(bottom = Dimensions.SMALL),
                                    param = ccParam
                                )
                            },
                            {
                                // The home address is item 1 in this list but type 0, so tapping
                                // it emits 0. The UnSelected variant is used because selectedIndex
                                // 0 highlights the store row.
                                HomeAddressTypeAUnSelected(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false, onClick = remember(onClickType) { { onClickType(0) } })
                                        .fillMaxWidth(),
                                    param = homeAddressParam,
                                )
                            }
                        ),
                        horizontalPadding = Dimensions.MEDIUM,
                        selectedIndex = 0,
                        size = RadioListSize.MEDIUM,
                        onClick = remember(onClickType) {{ index ->
                            if (index == 0) onClickType(1) else onClickType(0)
                        }}
                    )
                } else {
                    // In the home-first order, list positions match the type codes (0 home, 1
                    // click-and-collect), which is why this list's onClick forwards the index
                    // unchanged.
                    CustomViewRadioList(
                        modifier = Modifier
                            .fillMaxWidth(),
                        customItemList = listOf(
                            {
                                // Only this first item gets bottom padding, which separates it
                                // from the click-and-collect row. The store-first branch puts the
                                // same spacing under its first item.
                                HomeAddressTypeA(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false, onClick = remember(onClickType){{ onClickType(0) }})
                                        .fillMaxWidth()
                                        .padding(bottom = Dimensions.SMALL),
                                    param = homeAddressParam,
                                )
                            },
                            {
                                // The unselected CCAddressType is used because selectedIndex 0
                                // highlights the home row; tapping it emits 1, the same code as
                                // picking radio index 1.
                                CCAddressType(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false, onClick = remember(onClickType) { {onClickType(1)} }),
                                    param = ccParam
                                )
                            }
                        ),
                        horizontalPadding = Dimensions.MEDIUM,
                        selectedIndex = 0,
                        size = RadioListSize.MEDIUM,
                        onClick = remember(onClickType) { { onClickType(it) } }
                    )
                }
            } else {
                // The lone click-and-collect row is drawn as selected, with no radio list, and a
                // tap still emits 1, so the caller gets the same code as from the list layouts.
                // Padding is applied before safeClickable, so the horizontal margin lies outside
                // the tappable area.
                CCAddressTypeSelected(
                    modifier = Modifier
                        .padding(horizontal = Dimensions.MEDIUM)
                        .safeClickable(showRipple = false, onClick = remember(onClickType) { {onClickType(1)} }),
                    param = ccParam
                )
            }
        }else{
            // When homeAddressParam is null in this state, nothing but the header is drawn.
            homeAddressParam?.let {
                // safeClickable comes after fillMaxWidth and padding here, so only the content
                // inside the horizontal padding reacts to taps; a tap emits 0.
                HomeAddressTypeA(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimensions.MEDIUM)
                        .safeClickable(showRipple = false, onClick = remember(onClickType) { {onClickType(0)} }),
                    param = it,
                )
            }
        }
    }
}

// Preview -----------------------------------------------------------------------------------------

@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeAHomeAddressSelected() {
    // Called before rendering, as in every preview here, so the component draws with the Evmerel
    // color set.
    ColorSet.setEvmerelColors()
    // address is null while homeAddressParam is set and isEnabled is true. The result is one of
    // the two radio lists, chosen by what safeGetFalse gives for a null isStore.
    PaymentDeliveryInfoTypeA(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        isEnabled = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            signerAndPhone = "Deniz Yılmaz · 0 (500) 000 00 00",
            cityName = "Gölcük",
            stateName = "Kocaeli"
        ),
        ccParam = CCParam(title = "Mağazadan Teslim Al", subTitle = "Ücretsiz"),
        address = null,
        buttonText = "Ekle Düzenle",
        onClickEdit = {},
        onClickType = {}
    )
}

/**
 * Enabled, with a home address and an address whose isStore is true, so the store-first list is
 * rendered with click-and-collect at index 0.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeACCAddressSelected() {
    ColorSet.setEvmerelColors()
    // Unlike the other previews, ccParam here carries an address line, which is passed to the
    // selected click-and-collect row.
    PaymentDeliveryInfoTypeA(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        isEnabled = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            signerAndPhone = "Deniz Yılmaz · 0 (500) 000 00 00",
            cityName = "Gölcük",
            stateName = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            subTitle = "Ücretsiz",
            address = "Evmerel İstinyepark - Sarıyer/İstanbul"
        ),
        address = Address(
            addressText = "Örnek Mah",
            addressDescription = "Ev adresim",
            nameSurnameAndPhone = "Deniz Yılmaz · 0 (500) 000 00 00",
            districtName = "Deneme Evleri",
            cityName = "Gölcük",
            homeTownName = "Kocaeli",
            isStore = true
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {},
        onClickType = {}
    )
}

/**
 * isEnabled is false, so even though isStore is true only the home address row appears; ccParam
 * and address are supplied but not read in that branch.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeACCDisabled() {
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeA(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        isEnabled = false,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            signerAndPhone = "Deniz Yılmaz · 0 (500) 000 00 00",
            cityName = "Gölcük",
            stateName = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            subTitle = "Ücretsiz",
        ),
        address = Address(
            addressText = "Örnek Mah",
            addressDescription = "Ev adresim",
            nameSurnameAndPhone = "Deniz Yılmaz · 0 (500) 000 00 00",
            districtName = "Deneme Evleri",
            cityName = "Gölcük",
            homeTownName = "Kocaeli",
            isStore = true
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {},
        onClickType = {}
    )
}

/**
 * homeAddressParam is null while isEnabled is true. The output is the header plus the lone
 * selected click-and-collect row, and address is not read in this branch.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeACCNoHomeAddressDisabled() {
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeA(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        isEnabled = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = null,
        ccParam = CCParam(title = "Mağazadan Teslim Al", subTitle = "Ücretsiz"),
        address = null,
        buttonText = "Ekle Düzenle",
        onClickEdit = {},
        onClickType = {}
    )
}
