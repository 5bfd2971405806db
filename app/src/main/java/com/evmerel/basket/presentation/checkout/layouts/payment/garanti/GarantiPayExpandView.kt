/*
 * Shows a collapsible information block for the Garanti payment option in checkout.
 * GarantiPayExpandView keeps one local boolean that starts false. Tapping the label row flips it,
 * which swaps the arrow icon and fades GarantiPayDetailInfo in or out. The detail content is fixed
 * resource text: two bulleted lines and a warning row with an info icon.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.garanti

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

/**
 * Takes no parameters and exposes no callback, so the expanded state stays inside this composable
 * and the caller cannot read or set it.
 */
@Composable
fun GarantiPayExpandView() {
    // remember keeps the flag across recompositions. It is not rememberSaveable, so it resets to
    // collapsed after a configuration change or process recreation.
    var expanded by remember { mutableStateOf(false) }

    // Padding is 16dp at the sides and 20dp at the bottom, with none on top, so the block sits
    // directly under whatever precedes it.
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            )
            .automationTag("checkout-garanti-expand-view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_garanti_description),
            style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundInputColors.secondary)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The whole row, label and arrow together, is the tap target. Each tap negates the flag:
        // false becomes true and shows the details, and a second tap hides them again.
        Row(
            modifier = Modifier.clickable { expanded = !expanded },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.checkout_garanti_detail_info_button),
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundButtonColors.secondaryDefault)
            )
            // The arrow points up while expanded and down while collapsed. Its contentDescription
            // is null, so accessibility services skip the icon and the label text alone describes
            // the row.
            Icon(
                painter = painterResource(if (expanded) EvmerelIcons.BI_ARROW_UP_LIGHT.id else EvmerelIcons.BI_ARROW_DOWN_LIGHT.id),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        // Once the fade-out finishes, AnimatedVisibility removes GarantiPayDetailInfo from
        // composition, so the collapsed view takes no space for it.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            GarantiPayDetailInfo()
        }

    }
}

/**
 * Stateless and parameterless, so it renders the same wherever it is placed, including its own
 * preview.
 */
@Composable
fun GarantiPayDetailInfo() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bullet glyph comes from a string resource and has 8dp padding on every side.
            // This spaces it from the line text and also offsets it vertically against the
            // top-aligned text.
            Text(text = stringResource(R.string.checkout_garanti_more_info_dot), modifier = Modifier.padding(8.dp), style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundInputColors.secondary) )
            Text(text = stringResource(R.string.checkout_garanti_more_info_1), style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundInputColors.secondary) )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = stringResource(R.string.checkout_garanti_more_info_dot), modifier = Modifier.padding(8.dp), style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundInputColors.secondary) )
            Text(text = stringResource(R.string.checkout_garanti_more_info_2), style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundInputColors.secondary) )
        }
        // The 12dp gap separates the two bulleted lines from the warning row below.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The info icon uses a fixed 16dp size and the tertiary tint, with a 12dp spacer
            // before the warning text. Like the arrow, it has no content description.
            Icon(
                painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.tertiary
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = stringResource(R.string.checkout_garanti_warning), style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundInputColors.secondary))
        }
    }
}

@Composable
@Preview(showBackground = false)
fun GarantiPayExpandViewPreview() {
    // The Evmerel colour set is applied before the view composes, so the preview draws with it.
    ColorSet.setEvmerelColors()
    GarantiPayExpandView()
}

/**
 * Previews the detail content on its own, without the toggle row or the outer padding.
 */
@Composable
@Preview(showBackground = false)
fun GarantiPayDetailInfoPreview() {
    ColorSet.setEvmerelColors()
    GarantiPayDetailInfo()
}
