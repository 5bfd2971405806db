/*
 * Builds the delivery-info block of checkout: a title row with an edit button, then a body chosen
 * from isSelected, whether homeAddressParam is present and the address's isStore flag. Every tap
 * on a delivery option is reported through onClickType as an index, 0 for the home address and 1
 * for the ccParam option, and the index is the same whichever part of an option is tapped. Neither
 * composable keeps state: isSelected and selectedIndex come from the caller, which must update
 * them from these callbacks for the view to change. StoreSelectedViewTypeC draws a fixed two-row
 * picker for the store case, and four previews compose the main branches after setting the color
 * set.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.checkout.delivery.layouts.cc.CCAddressType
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
 * Stateless; the caller owns isSelected and selectedIndex. selectedIndex is read only by the
 * radio-list branch, so it has no effect in the store, no-home-address or collapsed layouts.
 * Passing null for both homeAddressParam and ccParam leaves only the title row on screen.
 */
@Composable
fun PaymentDeliveryInfoTypeC(
    modifier: Modifier,
    componentTitle: String,
    isSelected: Boolean = false,
    address: Address?,
    homeAddressParam: HomeAddressParam?,
    ccParam: CCParam?,
    selectedIndex: Int = 0,
    buttonText: String,
    onClickEdit: () -> Unit,
    onClickType: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the edit button to the end edge however long the title is, and the
        // bottom padding separates the row from whichever body follows.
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
                typography = EvmerelTypography.H5
            )


            // The button is passed visibility = true, so it is shown in every branch, and taps go
            // straight to onClickEdit without touching onClickType.
            EvmerelButton.Underline(
                title = buttonText,
                onClick = onClickEdit,
                color = EvmerelComponent.accentBrandColors.primary,
                dimensions = ButtonDimensions.SMALL,
                visibility = true,
            )
        }

        // Branch table: selected with a home address and a store flag gives the store picker;
        // selected with a home address and no store flag gives the two-item radio list; selected
        // without a home address gives the ccParam summary alone; not selected gives only the home
        // address, or nothing when it is null.
        if (isSelected) {
            if (homeAddressParam != null) {
                // isStore is read through a nullable address, so the flag goes through
                // safeGetFalse before it is used as the condition.
                if (address?.isStore.safeGetFalse()) {
                    StoreSelectedViewTypeC(
                        modifier = Modifier.fillMaxWidth(),
                        param = ccParam,
                        onClick = {
                            onClickType(it)
                        }
                    )
                } else {
                    // Item order sets the index: position 0 is the home address and position 1 is
                    // the ccParam option. The list's onClick and each item's own click both emit
                    // that same position, so a tap on the radio and a tap on the content give the
                    // same value. For example, selectedIndex = 1 marks CCAddressType.
                    CustomViewRadioList(
                        modifier = Modifier.fillMaxWidth(),
                        customItemList = listOf(
                            @Composable {
                                HomeAddressTypeC(
                                    modifier = Modifier
                                        .safeClickable {
                                            onClickType(0)
                                        }
                                        .fillMaxWidth()
                                        .padding(bottom = Dimensions.SMALL),
                                    params = homeAddressParam
                                )
                            },
                            @Composable {
                                CCAddressType(
                                    modifier = Modifier.safeClickable {
                                        onClickType(1)
                                    },
                                    param = ccParam
                                )
                            }
                        ),
                        size = RadioListSize.MEDIUM,
                        spacing = Dimensions.MEDIUM,
                        selectedIndex = selectedIndex,
                        onClick = {
                            onClickType(it)
                        }
                    )
                }
            } else {
                // Null-safe check: if ccParam is null, secondText is null, isNullOrEmpty() is true
                // and .not() is false, so nothing is drawn. An empty secondText hides it too,
                // which leaves only the title row.
                if (ccParam?.secondText.isNullOrEmpty().not()) {
                    // This is the only option shown, so a tap always reports 1.
                    CCSelectedNoHomeAddress(
                        modifier = Modifier
                            .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
                            .safeClickable {
                                onClickType(1)
                            },
                        cc = ccParam
                    )
                }
            }
        } else {
            // Collapsed view: address and ccParam are not read here, and the home address is the
            // only tappable option, so it reports 0.
            if (homeAddressParam != null) {
                HomeAddressTypeC(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.SMALL
                        )
                        .safeClickable {
                            onClickType(0)
                        },
                    params = homeAddressParam,
                )
            }
        }
    }
}

/**
 * Two rows split by a divider: the top row shows the ccParam summary with its radio fixed to
 * selected, and the bottom row is a fixed-text option with its radio fixed to unselected. Because
 * isSelected is hard-coded on both radios, the marks never follow a tap. The caller sees the
 * change only through onClick, 1 for the top row and 0 for the bottom, matching the index scheme
 * of PaymentDeliveryInfoTypeC.
 */
@Composable
fun StoreSelectedViewTypeC(
    modifier: Modifier,
    param: CCParam?,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .safeClickable {
                    onClick(1)
                }
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
            verticalAlignment = Alignment.Top
        ) {
            // The reported index comes from the lambda, not from RadioItem.id, which is 0 in both
            // rows.
            Radio.RadioButton(
                size = RadioListSize.MEDIUM.iconSize,
                selectedIcon = SelectedIconType.ICON_OK,
                isSelected = true,
                visibility = false,
                item = RadioItem(
                    id = 0,
                    title = "Selected"
                ),
                selectedIconForegroundColor = EvmerelComponent.foregroundInputColors.primary,
                onSelectionChanged = {
                    onClick(1)
                }
            )

            // Reuses the same summary shown in the no-home-address branch; the bottom padding
            // keeps it clear of the divider.
            CCSelectedNoHomeAddress(
                modifier = Modifier.padding(bottom = Dimensions.SMALL),
                cc = param
            )
        }

        // Full width, because the divider sits outside both padded rows.
        Divider(
            attributes = DividerAttributes.DP_05
        )

        Spacer(modifier = Modifier.height(Dimensions.SMALL))

        Row(
            modifier = Modifier
                .safeClickable {
                    onClick(0)
                }
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Radio.RadioButton(
                size = RadioListSize.MEDIUM.iconSize,
                selectedIcon = SelectedIconType.ICON_OK,
                isSelected = false,
                visibility = false,
                item = RadioItem(
                    id = 0,
                    title = "Selected"
                ),
                selectedIconForegroundColor = EvmerelComponent.foregroundInputColors.primary,
                onSelectionChanged = {
                    onClick(0)
                }
            )

            // The bottom row has three click targets: the row, its radio and this text. All of
            // them emit 0, so the result is the same wherever the user taps.
            Text(
                text = "Adresime Gönder",
                modifier = Modifier
                    .safeClickable {
                        onClick(0)
                    },
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeCHomeAddressSelected() {
    // Every preview calls this before composing, so EvmerelComponent colors are taken from this
    // set.
    ColorSet.setEvmerelColors()
    // address is null here, so the store check has no isStore flag to read, and selectedIndex
    // stays at its default of 0.
    PaymentDeliveryInfoTypeC(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        componentTitle = "Teslimat Bilgileri",
        isSelected = true,
        onClickType = {

        },
        address = null,
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            secondLine = "Test Kullanıcı · 0 (500) 000 00 00",
            level = "Gölcük",
            secondPart = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            secondText = "Ücretsiz"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeCCCAddressSelected() {
    ColorSet.setEvmerelColors()
    // Sets isStore = true together with a home address, the pair of values that the store-picker
    // condition reads.
    PaymentDeliveryInfoTypeC(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        componentTitle = "Teslimat Bilgileri",
        isSelected = true,
        onClickType = {

        },
        address = Address(
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            building = "Deneme Evleri",
            cityName = "Kocaeli",
            phone = "Test Kullanıcı · 0 (500) 000 00 00",
            districtName = "Gölcük",
            isStore = true
        ),
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 Gölcük / Kocaeli",
            secondLine = "Test Kullanıcı · 0 (500) 000 00 00",
            level = "Gölcük",
            secondPart = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            secondText = "Ücretsiz",
            appointmentText = "Evmerel İstinyepark - Sarıyer/İstanbul"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeCCCDisabled() {
    ColorSet.setEvmerelColors()
    // isSelected = false sends this preview to the collapsed branch, so only the home address row
    // is drawn under the title. The address and ccParam given here are never read.
    PaymentDeliveryInfoTypeC(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        componentTitle = "Teslimat Bilgileri",
        isSelected = false,
        onClickType = {

        },
        address = Address(
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            building = "Deneme Evleri",
            phone = "Test Kullanıcı · 0 (500) 000 00 00",
            isStore = true
        ),
        homeAddressParam = HomeAddressParam(
            title = "Ev Adresim",
            address = "Örnek Mah. Deneme Evleri, No:1 D:1 test kullanici 2000 ",
            secondLine = "Test Kullanıcı · 0 (500) 000 00 00",
            level = "Gölcük",
            secondPart = "Kocaeli"
        ),
        ccParam = CCParam(
            title = "Mağazadan Teslim Al",
            secondText = "Ücretsiz"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PaymentDeliveryInfoPreviewTypeCCCNoHomeAddress() {
    ColorSet.setEvmerelColors()
    // With homeAddressParam null and isSelected true, the non-empty secondText makes the ccParam
    // summary the whole body. The address and its isStore flag are not read on this path.
    PaymentDeliveryInfoTypeC(
        modifier = Modifier.padding(top = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
        componentTitle = "Teslimat Bilgileri",
        isSelected = true,
        onClickType = {

        },
        address = Address(
            addressDescription = "Ev adresim",
            addressText = "Örnek Mah",
            building = "Deneme Evleri",
            phone = "Test Kullanıcı · 0 (500) 000 00 00",
            isStore = true
        ),
        homeAddressParam = null,
        ccParam = CCParam(
            title = "Evmerel İstinyePark",
            secondText = "Ücretsiz",
            appointmentText = "Örnek Mh. Deneme Cd. No:1 - Sarıyer/İstanbul"
        ),
        buttonText = "Ekle Düzenle",
        onClickEdit = {

        }
    )
}
