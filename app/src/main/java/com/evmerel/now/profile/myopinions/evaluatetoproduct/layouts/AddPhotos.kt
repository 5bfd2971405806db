/*
 * Shows a horizontally scrolling row of picked photo thumbnails followed by dashed empty slots,
 * and turns camera, permission and gallery results into calls to the caller's callbacks. Tapping
 * an empty slot or a thumbnail's edit icon sets local flags and opens PhotoChooser, whose
 * callbacks start one of three activity-result launchers. Taking a photo either launches the
 * camera at once or asks for the camera permission first and launches it from the grant callback.
 * The chooser flags and the selected index live in this composable and are shared between the row
 * and the chooser callbacks.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safeZero
import com.evmerel.now.features.profile.domain.myopinions.ext.fileFromContentUri
import com.evmerel.now.profile.myopinions.evaluatetoproduct.ext.checkCameraPermission
import com.evmerel.now.profile.myopinions.evaluatetoproduct.ext.createTempUri
import com.evmerel.profile.R

/**
 * The caller owns the photo list; this composable only reports captures through onPhotoCaptured
 * and removals by index through onPhotoRemoved.
 */
@Composable
fun AddPhotos(photos: List<Uri>?, onPhotoCaptured: (Uri) -> Unit, onPhotoRemoved: (Int) -> Unit) {
    // Decides whether PhotoChooser is composed; it is flipped rather than set, so each tap
    // reverses the current state.
    var showChooser by remember { mutableStateOf(false) }
    // True after tapping a thumbnail's edit icon and false after tapping an empty slot or
    // dismissing; it is only handed to PhotoChooser.
    var isReplacing by remember { mutableStateOf(false) }
    // Written only by the edit icon and read only by onRemovePhoto, so a removal always targets
    // the last thumbnail whose edit icon was tapped.
    var selectedIndex by remember { mutableIntStateOf(0) }

    val context = LocalContext.current
    // Saveable because the camera runs in another activity, and the file Uri must outlive
    // recreation of this screen so the result callback can still report it.
    var cameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // TakePicture writes the image into the Uri passed to launch and returns only a success flag,
    // so the Uri reported here comes from the saved cameraUri.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            cameraUri?.let { uri ->
                onPhotoCaptured(uri)
            }
        }
    }

    // Lets the first camera attempt go on once permission is granted; a denial does nothing.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // The temp Uri is assigned before launching, because the camera callback reads
            // cameraUri rather than the launcher's argument.
            cameraUri = createTempUri(context)
            cameraUri?.let { cameraLauncher.launch(it) }
        }
    }

    // PickVisualMedia gives null when the user backs out of the picker, which the let below skips.
    val pickMediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // The picked content Uri is copied to a file so the caller gets a file Uri, the same
            // kind of Uri a camera capture yields.
            val file = fileFromContentUri(it, context)
            onPhotoCaptured(Uri.fromFile(file))
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.my_opinions_rate_product_add_photo),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Text(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            text = stringResource(R.string.my_opinions_rate_product_add_photo_desc),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )

        Row(modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null list draws no thumbnails, only empty slots.
            photos?.forEachIndexed { index, uri ->
                Box(modifier = Modifier.padding(end = 8.dp).size(70.dp, 96.dp), contentAlignment = Alignment.TopStart) {
                    AsyncImage(
                        model = uri,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(70.dp, 96.dp),
                        contentDescription = "",
                        contentScale = ContentScale.FillBounds
                    )

                    // Drawn after the image so it sits on top in the Box's top-end corner; the end
                    // padding of 12 dp matches the image's own 8 dp end padding plus a 4 dp inset.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_EDIT_MEDIUM.id),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 12.dp)
                            .size(24.dp)
                            .background(EvmerelColors.white, CircleShape)
                            .clip(CircleShape)
                            .clickable {
                                isReplacing = true
                                selectedIndex = index
                                // Index and mode are set before the chooser opens so its callbacks
                                // see this thumbnail.
                                showChooser = !showChooser
                            }
                            .padding(4.dp),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }

            // Pads the row to five tiles in total; repeat does nothing for a zero or negative
            // count, so a list of five or more photos shows no empty slot.
            repeat(5 - photos?.size.safeZero) {
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(70.dp, 96.dp)
                        .background(EvmerelColors.lightest)
                        .drawBehind {
                            // Draws a 5-pixel dashed border with 15-pixel dashes and 15-pixel gaps
                            // behind the plus icon.
                            drawRect(
                                color = EvmerelColors.light,
                                style = Stroke(
                                    width = 5f,
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f))
                                )
                            )
                        }
                        .clickable {
                            showChooser = !showChooser
                            // Clears a replace mode left over from an earlier edit icon tap,
                            // though selectedIndex keeps its old value.
                            isReplacing = false
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = EvmerelIcons.BI_PLUS_BOLD.id),
                        tint = EvmerelColors.dark,
                        contentDescription = ""
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(top = 24.dp),
            thickness = 1.dp,
            color = EvmerelColors.lighter
        )
    }

    // The chooser is composed outside the Column so it is not laid out inside the row.
    if (showChooser) {
        PhotoChooser(
            isReplacing,
            onClickTakePhoto = {
                if (checkCameraPermission(context)) {
                    // A new temp Uri is made on every attempt, so each capture is written to a new
                    // target.
                    cameraUri = createTempUri(context)
                    cameraUri?.let { cameraLauncher.launch(it) }
                } else {
                    // With no permission the camera is not launched here; the grant callback above
                    // launches it instead.
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            },
            onChooseFromGallery = {
                pickMediaLauncher.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            onRemovePhoto = {
                onPhotoRemoved(selectedIndex)
            },
            onDismiss = {
                showChooser = !showChooser
                isReplacing = false
            }
        )
    }
}
