/*
 * Confirmation body that shows a fixed question above the given address, with a No button and a
 * Yes button below them. Each button only forwards its tap to the caller's lambda:
 * onDismissRequest for No, onSaveAddressClicked for Yes. The code holds no state, so any
 * dismissing or saving is up to the caller.
 */
package com.evmerel.now.shared.feature.address

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * addressValue is shown exactly as passed, centered under the title, with no formatting or checks.
 */
@Composable
fun AddressAddModal(
    addressValue: String,
    onDismissRequest: () -> Unit,
    onSaveAddressClicked: () -> Unit
) {
    // Padding comes before background in the chain, so the white fill covers only the area inside
    // the 24dp side insets, not the insets themselves.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Title
        Text(
            text = stringResource(R.string.sure_correct_address),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h5.copy(fontSize = 16.sp)
        )

        Spacer(modifier = Modifier.size(24.dp))

        //Address Value
        Text(
            text = addressValue,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )

        Spacer(modifier = Modifier.size(24.dp))

        //Confirmation Buttons
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons get weight 1f, so they split the row width left after the 16dp spacer
            // equally. MatchParent then stretches each button across its half.
            Surface(Modifier.weight(1f)) {
                EvmerelButtons.SecondaryButton(
                    text = stringResource(R.string.no_capital),
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = onDismissRequest
                )
            }

            // Inside the row this spacer acts only as a 16dp horizontal gap between the two
            // buttons.
            Spacer(modifier = Modifier.size(16.dp))

            Surface(Modifier.weight(1f)) {
                EvmerelButtons.CustomColorButton(
                    text = stringResource(R.string.yes_capital),
                    width = EvmerelButtonWidth.MatchParent,
                    textColor = EvmerelColors.darkest,
                    color = EvmerelColors.bnGreen,
                    onClick = onSaveAddressClicked
                )
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Extra bottom space on API 29 and below
        if (Build.VERSION.SDK_INT <= 29) {
            // The SDK check runs on each composition, so on API 30 and above the column ends after
            // the 16dp spacer.
            Spacer(modifier = Modifier.size(50.dp))
        }
    }
}
