/*
 * Shows a bottom sheet of photo actions: take a photo, choose from the gallery, and, only when a
 * photo already exists, remove it. PhotoChooser owns the sheet state and a coroutine scope, and
 * wraps each caller callback so the sheet animates closed before the action runs.
 * PhotoChooserOptions only draws the tappable rows and forwards taps to those wrapped callbacks.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.evmerel.now.core.ui.sheet.BaseSheet
import com.evmerel.profile.R
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoChooser(
    hasPhoto: Boolean,
    onClickTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit,
    onRemovePhoto: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Passing false leaves partial expansion allowed, so the sheet may rest half-open before being
    // dragged up.
    val sheetState = rememberModalBottomSheetState(false)
    // hide() is a suspend function, so the row callbacks need a composition-bound scope to launch
    // it from a plain click handler.
    val scope = rememberCoroutineScope()
    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ) {
        // Each wrapper waits for hide() to finish before calling the action and then onDismiss.
        // The caller's action therefore runs after the sheet is visually gone, and onDismiss comes
        // last. If this composable leaves composition while hiding, the scope is cancelled and
        // neither callback runs.
        PhotoChooserOptions(
            hasPhoto = hasPhoto,
            onClickTakePhoto = { scope.launch { sheetState.hide(); onClickTakePhoto(); onDismiss() } },
            onChooseFromGallery = { scope.launch { sheetState.hide(); onChooseFromGallery(); onDismiss() } },
            onRemovePhoto = { scope.launch { sheetState.hide(); onRemovePhoto(); onDismiss() } },
        )
    }
}

@Composable
private fun PhotoChooserOptions(
    hasPhoto: Boolean,
    onClickTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit,
    onRemovePhoto: () -> Unit,
) {
    Column(modifier = Modifier.padding(top = 12.dp)) {
        // clickable comes before padding, so the whole 20dp-padded row, not just the icon and
        // text, is the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickTakePhoto() }
                .padding(vertical = 20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CAMERA_LIGHT.id),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
            Text(
                text = stringResource(R.string.my_opinions_rate_take_photo),
                modifier = Modifier.padding(start = 12.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
        }

        // Dividers sit only between rows, never after the last one.
        HorizontalDivider(thickness = 1.dp, color = EvmerelColors.lighter)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChooseFromGallery() }
                .padding(vertical = 20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_GRID_LIGHT.id),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
            Text(
                text = stringResource(R.string.my_opinions_rate_choose_from_gallery),
                modifier = Modifier.padding(start = 12.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
        }

        // The remove row brings its own leading divider, so without a photo the sheet shows two
        // rows and one divider, and with a photo three rows and two dividers.
        if (hasPhoto) {
            HorizontalDivider(thickness = 1.dp, color = EvmerelColors.lighter)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRemovePhoto() }
                    .padding(vertical = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
                Text(
                    text = stringResource(R.string.my_opinions_rate_remove_photo),
                    modifier = Modifier.padding(start = 12.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPhotoChooserOptions() {
    // hasPhoto is true here so the preview renders all three rows; the callbacks do nothing.
    PhotoChooserOptions(true, { }, {}, {})
}
