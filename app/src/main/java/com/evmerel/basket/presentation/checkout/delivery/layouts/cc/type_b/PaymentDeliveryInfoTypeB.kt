/*
 * Draws the checkout delivery-information block in its B layout: a title row with an edit button,
 * then one or two delivery choices picked from the flags and params passed in.
 * PaymentDeliveryInfoTypeB chooses among four bodies, and when the selected address is a store it
 * hands off to StoreSelectedViewTypeB, which stacks the CC option above the home option. Every tap
 * on a choice is reported as one integer through a single callback, 0 for the home address and 1
 * for the CC option. Nothing here keeps selection state, so the caller owns it and recomposes with
 * new arguments. The previews at the end run the branches with sample data.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_b

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CCAddressType
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CCAddressTypeSelected
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CustomViewRadioList
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.CCParam
import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.session.model.Address
import com.evmerel.ui.ext.safeClickable

/**
 * Holds no remembered state, so what is drawn as chosen comes only from isCCSelected,
 * homeAddressParam and selectedAddress. The codes sent to onClickType are 0 for the home address
 * and 1 for the CC option. ccParam is passed on to the CC composables without a null check, while
 * a null homeAddressParam removes every home row.
 */
@Composable
fun PaymentDeliveryInfoTypeB(
    modifier: Modifier,
    isCCSelected : Boolean = false,
    componentTitle: String,
    homeAddressParam: HomeAddressParam?,
    ccParam: CCParam?,
    selectedAddress: Address?,
    buttonText: String,
    onClickEdit: () -> Unit,
    onClickType: (type: Int) -> Unit
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the edit button to the far end; top padding is zero so the title
        // sits flush with whatever padding the caller's modifier adds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.MEDIUM,
                    top = 0.dp,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.SMALL
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextPrimary(
                text = componentTitle,
                style = EvmerelTypography.h5
            )

            // Wrap-content keeps the button from taking width from the title; onClickEdit goes
            // straight through and is separate from the type callback.
            EvmerelButton.Underline(
                text = buttonText,
                textColor = EvmerelComponent.accentBrandColors.primary,
                dimensions = ButtonDimensions.SMALL,
                isWrapContent = true,
                onClick = onClickEdit
            )
        }

        // Four outcomes: CC on, a home param and a store selected gives StoreSelectedViewTypeB; CC
        // on with a home param otherwise gives the two-item radio list; CC on without a home param
        // gives the CC row alone; CC off gives the home row, or nothing below the header when
        // homeAddressParam is null.
        if(isCCSelected)
        {
            if(homeAddressParam != null)
            {
                // isStore is read through a safe call, so a null selectedAddress hands a null
                // Boolean to safeGetFalse; the store view appears only when that call returns
                // true.
                if(selectedAddress?.isStore.safeGetFalse())
                {
                    StoreSelectedViewTypeB(
                        modifier = Modifier.fillMaxWidth(),
                        homeAddressParam = homeAddressParam,
                        ccParam = ccParam,
                        onClick = {type ->
                            onClickType.invoke(type)
                        }
                    )
                }
                else
                {
                    // selectedIndex is fixed at 0 in this branch, so the home entry is drawn as
                    // checked. The list's own onClick forwards the type it reports unchanged,
                    // while each item also carries a click modifier that sends a fixed code.
                    CustomViewRadioList(
                        modifier = Modifier.fillMaxWidth(),
                        customItemList = listOf(
                            {
                                // Item order matters: position 0 is home and position 1 is CC,
                                // matching the codes their modifiers send, so reordering the
                                // lambdas means changing those codes and selectedIndex together.
                                HomeAddressTypeB(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false) {
                                            onClickType.invoke(0)
                                        }
                                        .padding(
                                            start = 0.dp,
                                            top = 0.dp,
                                            end = 0.dp,
                                            bottom = Dimensions.SMALL
                                        ),
                                    param = homeAddressParam
                                )

                            },
                            {
                                // ccParam is passed as is and may be null here.
                                CCAddressType(
                                    modifier = Modifier
                                        .safeClickable(showRipple = false) {
                                            onClickType.invoke(1)
                                        },
                                    param = ccParam
                                )
                            }

                        ),
                        horizontalPadding = Dimensions.MEDIUM,
                        verticalAlignment = Alignment.CenterVertically,
                        selectedIndex = 0,
                        size = RadioListSize.MEDIUM,
                        onClick = {type ->
                            onClickType.invoke(type)
                        })
                }

            }
            else
            {
                // With no home address to offer, the CC option is the only choice; tapping it
                // still reports 1 so the caller can react. Padding precedes safeClickable in this
                // chain, so the MEDIUM side insets lie outside the tappable area.
                CCAddressTypeSelected(
                    modifier = Modifier
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = 0.dp,
                            end = Dimensions.MEDIUM,
                            bottom = 0.dp
                        )
                        .safeClickable(showRipple = false) {
                            onClickType.invoke(1)
                        },
                    param = ccParam
                )
            }

        }
        else
        {
            if(homeAddressParam != null)
            {
                // With CC off only the home row can appear, and as above the padding sits outside
                // the click modifier, so only the content itself responds to taps.
                HomeAddressTypeB(
                    modifier = Modifier
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = 0.dp,
                            end = Dimensions.MEDIUM,
                            bottom = 0.dp
                        )
                        .safeClickable(showRipple = false) {
                            onClickType.invoke(0)
                        },
                    param = homeAddressParam
                )

            }
        }
    }

}



/**
 * Two rows split by a divider: the CC option drawn checked and the home address drawn unchecked.
 * Every touch target in a row, the row itself, its radio button and its content, sends the same
 * code, 1 for the CC row and 0 for the home row, so a tap anywhere in one row always gives the
 * same result. The checked states are constants, so what shows as chosen changes only when the
 * parent picks a different branch.
 */
@Composable
fun StoreSelectedViewTypeB(
    modifier : Modifier,
    homeAddressParam: HomeAddressParam?,
    ccParam: CCParam?,
    onClick: (type: Int) -> Unit
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // safeClickable comes before padding here, so the row's side padding is part of the
        // tappable area.
        Row(
            modifier = Modifier
                .safeClickable(showRipple = false) {
                    onClick.invoke(1)
                }
                .padding(
                    start = Dimensions.MEDIUM,
                    top = 0.dp,
                    end = Dimensions.MEDIUM,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
            verticalAlignment = Alignment.Top
        )
        {
            // Both radio buttons use a RadioItem with id 0 and text "Selected" and hide the text;
            // only isChecked differs, true for this CC row.
            Radio.RadioButton(
                iconSize = RadioListSize.MEDIUM.iconSize,
                typeOfIcon = SelectedIconType.ICON_OK,
                textForUnSelected = false,
                item = RadioItem(
                    id = 0,
                    text = "Selected"
                ),
                iconSelectedColor = EvmerelComponent.foregroundInputColors.primary,
                isChecked = true,
                onClick = {
                    onClick.invoke(1)
                }
            )
            // Bottom SMALL padding leaves room before the divider below.
            CCAddressTypeSelected(
                modifier = Modifier
                    .safeClickable(showRipple = false) {
                        onClick.invoke(1)
                    }
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Dimensions.SMALL
                    ),
                param = ccParam
            )
        }


        // The divider and the SMALL spacer separate the CC row from the home row.
        Divider(attributes = DividerAttributes.DP_05)

        Spacer(modifier = Modifier.height(Dimensions.SMALL))


        // The home row is centred vertically, unlike the CC row's top alignment, and each click
        // target in it sends 0.
        Row(
            modifier = Modifier
                .safeClickable(showRipple = false) {
                onClick.invoke(0)
                }
                .padding(
                    start = Dimensions.MEDIUM,
                    top = 0.dp,
                    end = Dimensions.MEDIUM,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Radio.RadioButton(
                iconSize = RadioListSize.MEDIUM.iconSize,
                typeOfIcon = SelectedIconType.ICON_OK,
                textForUnSelected = false,
                item = RadioItem(
                    id = 0,
                    text = "Selected",
                ),
                iconSelectedColor = EvmerelComponent.foregroundInputColors.primary,
                isChecked = false,
                onClick = {
                    onClick.invoke(0)
                }
            )

            // homeAddressParam is nullable in this signature, but the call in
            // PaymentDeliveryInfoTypeB passes it only after its null check.
            HomeAddressTypeB(
                modifier = Modifier
                    .safeClickable(showRipple = false) {
                        onClick.invoke(0)
                    }
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Dimensions.SMALL
                    ),
                param = homeAddressParam
            )
        }

    }
}


/**
 * Each preview renders at 180dp width with the tr locale and system UI shown. This one turns CC on
 * with both params and no selected address, so which branch draws depends on what safeGetFalse
 * returns for a null isStore.
 */
@Preview(locale = "tr", widthDp = 180, showBackground = true, showSystemUi = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeBHomeAddressSelected() {
    // Sets the Evmerel colour set before composing, because the components below read
    // EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeB(
        modifier = Modifier.padding(
            top = Dimensions.MEDIUM,
            bottom = Dimensions.MEDIUM,
        ),
        isCCSelected = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            nameSurname = "Ali YILMAZ · 0 (555) 000 00 00",
            district = "Gölcük",
            city = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            price = "Ücretsiz"
        ),
        selectedAddress = null,
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        },
        onClickType = {

        }
    )

}



/**
 * Same CC-on setup, now with a store address on ccParam and a selected address whose isStore is
 * left to the Address default.
 */
@Preview(locale = "tr", widthDp = 180, showBackground = true, showSystemUi = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeBCCAddressSelected() {
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeB(
        modifier = Modifier.padding(
            top = Dimensions.MEDIUM,
            bottom = Dimensions.MEDIUM,
        ),
        isCCSelected = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            nameSurname = "Ali YILMAZ · 0 (555) 000 00 00",
            district = "Gölcük",
            city = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            price = "Ücretsiz",
            storeAddress = "Evmerel İstinyepark - Sarıyer/İstanbul"
        ),
        selectedAddress = Address(
            isDefaultDeliveryAddress = true,
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            name = "Ali YILMAZ · 0 (555) 000 00 00",
            building = "Deneme Evleri",
            districtName = "Gölcük",
            cityName = "Kocaeli"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        },
        onClickType = {

        }
    )

}


/**
 * With isCCSelected false only the header and the home row render; ccParam and selectedAddress are
 * not read on that branch.
 */
@Preview(locale = "tr", widthDp = 180, showBackground = true, showSystemUi = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeBCCDisabled() {
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeB(
        modifier = Modifier.padding(
            top = Dimensions.MEDIUM,
            bottom = Dimensions.MEDIUM,
        ),
        isCCSelected = false,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            nameSurname = "Ali YILMAZ · 0 (555) 000 00 00",
            district = "Gölcük",
            city = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            price = "Ücretsiz"
        ),
        selectedAddress = Address(
            isDefaultDeliveryAddress = true,
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            name = "Ali YILMAZ · 0 (555) 000 00 00",
            building = "Deneme Evleri",
            districtName = "Gölcük",
            cityName = "Kocaeli"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        },
        onClickType = {

        }
    )

}


/**
 * A null homeAddressParam with CC on takes the branch that shows CCAddressTypeSelected alone;
 * selectedAddress is never read there.
 */
@Preview(locale = "tr", widthDp = 180, showBackground = true, showSystemUi = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeBCCNoAddress() {
    ColorSet.setEvmerelColors()
    PaymentDeliveryInfoTypeB(
        modifier = Modifier.padding(
            top = Dimensions.MEDIUM,
            bottom = Dimensions.MEDIUM,
        ),
        isCCSelected = true,
        componentTitle = "Teslimat Bilgileri",
        homeAddressParam = null,
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            price = "Ücretsiz",
            storeAddress = "Evmerel İstinyepark - Sarıyer/İstanbul"
        ),
        selectedAddress = Address(
            isDefaultDeliveryAddress = true,
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            name = "Ali YILMAZ · 0 (555) 000 00 00",
            building = "Deneme Evleri",
            districtName = "Gölcük",
            cityName = "Kocaeli"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        },
        onClickType = {

        }
    )

}
