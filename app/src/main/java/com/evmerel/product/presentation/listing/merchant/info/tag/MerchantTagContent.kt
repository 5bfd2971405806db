/*
 * Renders a merchant info screen as a vertical stack of bordered cards, each showing an icon, a
 * small label and a larger value. MerchantTagContent reads fields of an optional
 * MerchantTagUiModel through getSafe and passes each one to the private MerchantTagItem, with 12dp
 * of space after every card. A tenure card is added only when timeIn is above 1, and a preview
 * renders the screen from fixed sample values.
 */
package com.evmerel.product.presentation.listing.merchant.info.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.merchant.info.summary.MerchantTagUiModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantTagContent(model: MerchantTagUiModel?) {
    // The background is applied before the padding, so the primary color also fills the 16dp
    // padded margins.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxSize()
            .automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The model is nullable, so each field is reached through a safe call and passed through
        // getSafe before it reaches a non-null String parameter.
        MerchantTagItem(model?.name.getSafe(), "Satıcı", R.drawable.bi_store_light)
        Space(12.dp)
        MerchantTagItem(model?.commercialTitle.getSafe(), "Ticari Ünvan", R.drawable.bi_attachment_light)
        Space(12.dp)
        MerchantTagItem(model?.address.getSafe(), "Şehir", R.drawable.bi_location_light)
        Space(12.dp)
        // With timeIn of 1 or less there is no fourth card. With timeIn 3 and name "X", the card
        // shows the label "X'de" and the value "3. Yıl".
        if (model?.timeIn.getSafe() > 1) {
            MerchantTagItem("${model?.timeIn.getSafe()}. Yıl", model?.name.getSafe() + "'de", R.drawable.bi_calender_light)
            Space(12.dp)
        }
    }
}


@Composable
private fun MerchantTagItem(value: String, label: String, iconRes: Int) {
    // The padding is applied after the border, so the 20dp inset sits inside the outline.
    Row(
        modifier = Modifier
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RoundedCornerShape(1.dp))
            .fillMaxWidth()
            .padding(20.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has no content description because the label text next to it already carries
        // the meaning. Color.Unspecified keeps the drawable's own colors instead of tinting it
        // with the default content color.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )

        Space(12.dp)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is drawn above the value, in the secondary color and a smaller style.
            Text(
                text = label,
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p14
            )
            Space(4.dp)
            Text(
                text = value,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )
        }
    }
}

@Preview
@Composable
fun PreviewMerchantTagContent() {
    // The arguments are positional, so their meaning depends on the order of MerchantTagUiModel's
    // constructor parameters.
    MerchantTagContent(MerchantTagUiModel(   1,
        "name",
        "commercialTitle",
        "address" , "logo"))
}
