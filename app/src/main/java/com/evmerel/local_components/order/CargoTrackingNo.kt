/*
 * Shows an order's cargo tracking number in a bordered, shadowed card, with a label, the number
 * and a copy icon in one row. Tapping the icon first runs the caller's callback and then puts the
 * number on the system clipboard through the private helper below. All colours come from the
 * EvmerelComponent colour sets, so a colour set must be in place before the card is drawn, as the
 * preview does.
 */
package com.evmerel.local_components.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * The given modifier is extended, not replaced: shadow, border, background, padding and the cargo
 * card test tag are appended in that order, so the padding sits inside the border and background.
 * testTagSuffix goes into both test tags, so several cards on one screen can get distinct tags.
 */
@Composable
fun CargoTrackingNo(
    modifier: Modifier,
    label : String,
    cargoTrackingNo : String,
    copyIconClicked:() -> Unit,
    testTagSuffix: String = ""
) {
    // The context is read here, during composition, because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val localContext = LocalContext.current
    // The container colour is the same primary background as the background modifier, so the
    // card's own surface shows no different colour inside the border.
    Card(
       modifier = modifier
           .shadow(elevation = 6.dp, shape = RectangleShape, spotColor = Color(0x0d000000), ambientColor = Color(0x0d000000))
           .border(width = 1.dp, color = EvmerelComponent.borderDefaultColors.primary, shape = RectangleShape)
           .background(EvmerelComponent.backgroundDefaultColors.primary)
           .padding(Dimensions.SMALL,
        Dimensions.SMALL_X
           ).automationTag(TestTags.Order.cargoCard(suffix = testTagSuffix)),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelComponent.backgroundDefaultColors.primary), // Set the container color
    ) {
        Row (verticalAlignment = Alignment.CenterVertically){
            Text(
                text = label,
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
            Text(
                text = cargoTrackingNo,
                style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            // Only the icon is clickable, while the label and number are plain text. The callback
            // runs before the copy, so it has already run by the time the clipboard is written.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_COPY_LIGHT.id),
                contentDescription = "ic_copy_to_clipboard",
                modifier = Modifier
                    .height(28.dp)
                    .clickable { copyIconClicked();copyCargoTrackingCode(localContext, cargoTrackingNo) }
                    .automationTag(TestTags.Order.cargoCopy(suffix = testTagSuffix)),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun CargoTrackingNoPreview() {
    // Sets the colour set before CargoTrackingNo reads the EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    CargoTrackingNo(
        modifier = Modifier.padding(Dimensions.MEDIUM),
        label = "Kargo Takip No:",
        cargoTrackingNo = "123456789",
        copyIconClicked = {}
    )
}

/**
 * Gets the ClipboardManager from the given context and replaces the primary clip with a plain-text
 * clip labelled "Cargo Tracking No" that holds the number. Whatever was on the clipboard before is
 * overwritten.
 */
private fun copyCargoTrackingCode(localContext: Context, cargoTrackingNo: String) {
    val clipboard = localContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Cargo Tracking No", cargoTrackingNo)
    clipboard.setPrimaryClip(clip)
}
