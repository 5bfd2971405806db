/*
 * Draws the profile header: a green band holding a white card with a round avatar of the user's
 * initials, a greeting chosen by the current hour, and the user's full name. ProfileAppBar reads
 * only userModel from the given ProfileScreenState and calls getWelcomeMessage during composition,
 * so the greeting matches the device clock at each recomposition. Nothing is written back; the
 * remembered initials are derived values.
 */
package com.evmerel.now.profile.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.shared.feature.agreement.R

import java.util.Calendar

@Composable
fun ProfileAppBar(uiState: ProfileScreenState) {
    // Keyed on the first name, so the initial is rebuilt only when that name changes; an empty or
    // null name gives an empty string through firstOrNull and orEmpty.
    val nameTxt = remember(uiState.userModel?.firstName) {
        mutableStateOf(safeGet(uiState.userModel?.firstName?.firstOrNull()?.toString().orEmpty()))
    }
    // Same as the first initial, keyed on the last name, so each initial updates independently.
    val surnameTxt = remember(uiState.userModel?.lastName) {
        mutableStateOf(safeGet(uiState.userModel?.lastName?.firstOrNull()?.toString().orEmpty()))
    }

    Box(

        Modifier
            .background(EvmerelColors.bnGreen)
            .semantics {
                // Exposes the automation tags below as resource ids so UI test tools can find
                // these texts.
                testTagsAsResourceId = true
            },
        contentAlignment = Alignment.TopStart,

        ) {
        // Padding comes before the white background, so a 16dp green strip shows on the start, top
        // and end, but not on the bottom.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(EvmerelColors.white),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .background(EvmerelColors.white)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clipping before the background makes the tinted fill a 48dp circle rather than a
                // square.
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(EvmerelColors.bnGreen10)
                        .height(48.dp)
                        .width(48.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "${nameTxt.value + surnameTxt.value}",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .automationTag("userName"),
                        style = EvmerelTypography.h5,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = getWelcomeMessage(),
                        style = EvmerelTypography.p14,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .automationTag("wellcomeMsg"),
                    )
                    Text(
                        text = uiState.userModel?.fullName.getSafe(),
                        style = EvmerelTypography.h4,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .automationTag("nameSurnameTxt")
                    )
                }
            }
        }
    }
}

@Composable
fun getWelcomeMessage(): String {
    // Reads the hour (0 to 23) from a Calendar in the device's default time zone. The value is not
    // remembered, so it is read again on each recomposition, but the text does not update on its
    // own when the hour changes.
    val calendar = Calendar.getInstance()
    val hour = calendar[Calendar.HOUR_OF_DAY]

    // The ranges cover every hour: for example, 7 picks the first text and 20 the third, while 23
    // and 0 to 4 fall to the fourth.
    return when (hour) {
        in 5..9 -> stringResource(id = R.string.text_profile_welcome1st)
        in 10..17 -> stringResource(id = R.string.text_profile_welcome2nd)
        in 18..22 -> stringResource(id = R.string.text_profile_welcome3th)
        else -> stringResource(id = R.string.text_profile_welcome4th)
    }
}
