/*
 * Shows a prompt asking the user to update the app, with a button that opens a store link and,
 * only for optional updates, a button that calls onDismiss. UpdateSheet puts UpdateContent inside
 * LockedBaseSheet and passes its arguments through unchanged. While composing, UpdateContent also
 * sets a flag on the shared RemoteConfigProvider.evmerelConfig object. The update button sends the
 * link to openGooglePlayOrHuaweiGallery, which builds a view intent and starts it only when some
 * installed app can handle it.
 */
package com.evmerel.app.splash.force_update

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.android.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.sheet.LockedBaseSheet

@Composable
fun UpdateSheet(
    isForceUpdate: Boolean,
   openUrl: String,
    desc: String,
    onDismiss: () -> Unit
) {
    // The caller's onDismiss reaches only the remind-later button inside UpdateContent.
    LockedBaseSheet {
        UpdateContent(
            isForceUpdate =isForceUpdate,
            openUrl = openUrl,
            desc = desc,
            onDismiss = onDismiss
        )
    }
}

/**
 * Lays out the icon, a fixed title, the desc text and the buttons in a centred, full-width column.
 * A null openUrl becomes an empty string when the update button is tapped.
 */
@Composable
fun UpdateContent(isForceUpdate: Boolean, openUrl: String?, desc: String, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Runs on every composition and recomposition, even when isForceUpdate is true, so the
        // shared config records the dialog as shown whichever kind of update it is.
        RemoteConfigProvider.evmerelConfig.isOptionalUpdateDialogShowed = true
        val context = LocalContext.current
        Image(
            painter = painterResource(id = R.drawable.ic_rounded_evmerel),
            modifier = Modifier
                .size(60.dp)
                .padding(top = 20.dp),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.new_version_released),
            style = EvmerelTypography.h18sp.copy(color = EvmerelComponent.foregroundDefaultColors.primary, textAlign = TextAlign.Center),
            modifier = Modifier.padding(top = 24.dp)

        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        Text(
            text = desc,
            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary, textAlign =  TextAlign.Center),
            modifier = Modifier,
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        EvmerelButton.PrimaryButton(
            content = stringResource(id = R.string.force_update_update),
            onClick = { openGooglePlayOrHuaweiGallery(context, openUrl ?: "") },
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE))
        // When isForceUpdate is true this button is left out, so nothing in this content calls
        // onDismiss and the update button is the only action.
        if (isForceUpdate.not())
            EvmerelButton.Underline(
                content = stringResource(id = R.string.force_update_remind_later),
                onClick = { onDismiss() }
            )
    }
}

/**
 * Opens the link in whichever app handles it. If no app resolves the intent, the call does nothing
 * and throws nothing.
 */
fun openGooglePlayOrHuaweiGallery(context: Context, openUrl: String) {
    var url = Uri.parse(openUrl)
    // Store links without a scheme are opened as http
    if (url.scheme.isNullOrEmpty())
        url = Uri.parse("http://" + openUrl)
    val intent = Intent(Intent.ACTION_VIEW, url)
    // This check keeps startActivity from throwing when no installed app can handle the URL.
    if (intent.resolveActivity(context.packageManager) != null)
        context.startActivity(intent)
}
