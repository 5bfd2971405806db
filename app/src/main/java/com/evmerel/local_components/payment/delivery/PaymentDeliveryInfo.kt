/*
 * Renders a payment screen's delivery-information block: a header row with a title and an
 * underlined edit button, then an address label, an optional address detail line and a
 * name-and-phone line, stacked top to bottom. The caller supplies every string and the edit
 * callback, and the composable keeps no state of its own. Colors are read from EvmerelComponent's
 * color sets at composition time.
 */
package com.evmerel.local_components.payment.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * The caller's modifier is applied only to the outer Column, with the automation tag chained after
 * it. The inner elements start from a fresh Modifier, so the caller's sizing does not carry into
 * them.
 */
@Composable
fun PaymentDeliveryInfo(
    modifier: Modifier,
    componentTitle: String,
    addressTitle: String,
    addressDetail: String?,
    nameAndPhone: String,
    buttonText: String,
    onClickEdit: () -> Unit,
    tag: String = "",
) = Column(
    modifier = modifier.automationTag(TestTags.Payment.delivery(tag)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // SpaceBetween in a full-width row pushes the title to the start and the button to the end.
    // Top alignment lines up their top edges when their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.SMALL),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        TextPrimary(text = componentTitle, style = EvmerelTypography.h5)
        // A tap calls onClickEdit directly; nothing is changed here.
        EvmerelButton.Underline(
            text = buttonText,
            color = EvmerelComponent.accentBrandColors.primary,
            dimensions = ButtonDimensions.SMALL,
            isTextUnderlined = true,
            onButtonClick = onClickEdit,
        )
    }
    TextSecondary(
        text = addressTitle,
        modifier = Modifier
            .padding(bottom = Dimensions.SMALL),
        style = EvmerelTypography.h6.copy(
            color = EvmerelComponent.foregroundDefaultColors.secondary,
        ),
    )
    // When addressDetail is null, this line and its SMALL_X bottom padding are both skipped, so
    // the name and phone sit directly below the address title.
    if (addressDetail != null) {
        TextPrimary(
            text = addressDetail,
            modifier = Modifier
                .padding(bottom = Dimensions.SMALL_X),
            style = EvmerelTypography.p14,
        )
    }
    // The last line has no bottom padding, so any space below the block comes from the caller's
    // modifier.
    TextPrimary(text = nameAndPhone, style = EvmerelTypography.p14)
}

@Preview
@Composable
private fun PaymentDeliveryInfoPreview() {
    // This runs before PaymentDeliveryInfo so the color set is already applied when the component
    // reads EvmerelComponent colors.
    ColorSet.setEvmerelColors()

    // Fixed sample strings and a no-op edit callback are passed, and tag keeps its default.
    PaymentDeliveryInfo(
        modifier = Modifier.fillMaxWidth(),
        componentTitle = "Teslimat Bilgileri",
        addressTitle = "Ev Adresim",
        addressDetail = "Örnek Mah. Deneme Sitesi, No:1 D:1 Merkez/Şehir",
        nameAndPhone = "Ad SOYAD · 0 (555) 000 00 00",
        buttonText = "Ekle Düzenle",
        onClickEdit = {},
    )
}
