/*
 * Shows a bottom sheet with two choices for the product evaluation screen: take a photo or pick
 * one from the gallery. PhotoChooser owns the sheet state and a coroutine scope and wraps the
 * options in BaseSheet, while PhotoChooserOptions only draws two tappable rows and reports taps
 * upward. On a tap, one launched coroutine closes the sheet, then runs the chosen action, then
 * calls onDismiss. The preview renders the rows alone, without the sheet.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheet
import kotlinx.coroutines.launch

@Composable
fun PhotoChooser(
    onClickTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit,
    onDismiss: () -> Unit
) {
    // The same state object goes to BaseSheet and to the tap handlers, so the handlers hide the
    // sheet that is actually on screen.
    val state = rememberModalBottomSheetState()
    // hide() is a suspend function, so the tap handlers need a scope bound to this composition to
    // call it.
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        onDismiss = onDismiss
    ) {
        // In each handler hide() suspends until the close animation ends, so the action and
        // onDismiss run only afterwards; if that coroutine is cancelled during the hide, neither
        // callback runs.
        PhotoChooserOptions(
            onClickTakePhoto = {
                scope.launch {
                    state.hide()
                    onClickTakePhoto()
                    onDismiss()
                }
            },
            onChooseFromGallery = {
                scope.launch {
                    state.hide()
                    onChooseFromGallery()
                    onDismiss()
                }
            }
        )
    }
}

@Composable
private fun PhotoChooserOptions(
    onClickTakePhoto: () -> Unit, onChooseFromGallery: () -> Unit
) {
    // Lays out the camera row, a divider and the gallery row from top to bottom, below a 12dp top
    // gap.
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding, so the full-width row including its 20dp vertical
        // padding is the touch target; the tag string stays attached to the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClickTakePhoto()
                }
                .automationTag("evaluate-product-photo-take-button")
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(EvmerelIcons.BI_CAMERA_LIGHT.id),
                contentDescription = ""
            )

            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(R.string.my_opinions_rate_take_photo),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
        }

        // A 1dp line separating the two option rows.
        HorizontalDivider(
            color = EvmerelColors.lighter,
            thickness = 1.dp,
        )

        // Mirrors the camera row; only the icon, label, tag string and callback differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onChooseFromGallery()
                }
                .automationTag("evaluate-product-photo-gallery-button")
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(EvmerelIcons.BI_GRID_LIGHT.id),
                contentDescription = ""
            )

            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(R.string.my_opinions_rate_choose_from_gallery),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
        }
    }
}

/**
 * Passes no-op callbacks and leaves out BaseSheet, so only the two rows render.
 */
@Composable
@Preview
private fun PreviewPhotoChooserOptions() {
    PhotoChooserOptions(onClickTakePhoto = {}, onChooseFromGallery = {})
}
