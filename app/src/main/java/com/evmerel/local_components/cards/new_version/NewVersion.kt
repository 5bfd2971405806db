/*
 * Renders one rounded card announcing a new app version. It has a title line and a second line
 * that formats versionName into a string resource. The caller controls the margin around the card
 * through paddingValues, and the whole card forms a single click target.
 */
package com.evmerel.local_components.cards.new_version

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.evmerel_local_components.R

/**
 * Card telling that a new version of the app is out. versionName is the installed version;
 * a click anywhere on the card calls onClick.
 */
@Composable
fun NewVersion(
    paddingValues: PaddingValues,
    versionName: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The outer padding comes first, so the margin stays outside the
    // shaded shape and the click area. The inner 16.dp padding comes last, so the text sits inside
    // the shaded area while still being clickable.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.secondary, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        // The title uses the primary foreground color and the h5 style.
        Text(
            text = stringResource(R.string.profile_new_version_title),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
        // versionName is the format argument. This line uses the secondary color and the smaller
        // h6 style.
        Text(
            text = stringResource(R.string.profile_new_version_installed, versionName),
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            style = EvmerelTypography.h6
        )
    }
}
