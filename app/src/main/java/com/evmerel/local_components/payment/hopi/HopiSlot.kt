package com.evmerel.local_components.payment.hopi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.toAnnotatedStringFromHtml
import com.evmerel.components.utils.toUnderlinedText
import com.evmerel.components.utils.automationTag

/**
 * Use this component if you have hopi details to show.
 *
 * @param modifier Used to change any of the style or layout applied to this component. If you set
 * your own margin or border, it will exclude the default margin & border from the Design
 * Specification.
 * @param title Text to be shown as title of the hopi.
 * @param info Text to be shown as information of the hopi.
 * @param tag Automation tag for the component.
 */
@Composable
fun PaymentHopiSlot(
    modifier: Modifier? = null,
    title: AnnotatedString,
    info: AnnotatedString,
    tag: String = ""
) {
    // A non-null modifier replaces this whole chain instead of being added to it, so a caller who
    // passes one loses the default border, background and padding.
    val defaultModifier = modifier
        ?: Modifier
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.LARGE
            )
    // The automation tag is added after the modifier is chosen, so it is present whether the
    // caller's modifier or the default one is used.
    Column(
        modifier = defaultModifier.automationTag(TestTags.Payment.hopi(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is null because the icon is decorative and the title text beside it
            // carries the meaning.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(EvmerelIcons.BI_HOPI_ICON.id),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(Dimensions.MEDIUM))

            Text(
                text = title,
                style = EvmerelTypography.h6.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }

        Spacer(modifier = Modifier.height(Dimensions.SMALL))

        // The 40.dp start inset lines this text up with the title only while the 24.dp icon plus
        // the Dimensions.MEDIUM spacer add up to 40.dp, so change these three together.
        Text(
            text = info,
            style = EvmerelTypography.p12.copy(
                color = EvmerelComponent.foregroundDefaultColors.tertiary
            ),
            modifier = Modifier.padding(start = 40.dp),
        )
    }
}

@Preview
@Composable
private fun HopiSlotPreview() {
    // This runs before the slot is composed, which reads its colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    PaymentHopiSlot(
        modifier = null,
        title = "Sepet tutarının tamamı hopi paracıklarınla ödenecektir.".toAnnotatedStringFromHtml(),
        info = "Ödeme, hopi paracıklarınla gerçekleşecektir. Değiştirmek istersen, sepet sayfasından düzenleyebilirsin.".toUnderlinedText(
            sectionToBeAnnotated = "sepet sayfasından"
        )
    )
}
