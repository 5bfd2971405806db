/*
 * Draws the body of an alert as a white rounded card from a ViewEffect. ShowAlert gives a colored
 * status message with an optional OK button. ShowForceUpdate gives a title, a message, a cancel
 * button and a button that opens the app's Play Store listing. Every button ends in onDismiss, and
 * any other ViewEffect leaves the card empty.
 */
package com.evmerel.main.layouts

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.ViewEffect

/**
 * The content of the alert dialog: a status message, or a force-update prompt whose button opens
 * the store page. Cancel (and every other way out) calls onDismiss.
 */
@Composable
fun AlertHandling(
    showAlert: ViewEffect,
    onDismiss: () -> Unit,
) {
    // The context is read once per composition and is used both to resolve the message resource
    // and to start the store intent.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (showAlert) {
            is ViewEffect.ShowAlert -> {
                // The message falls back in order: the literal text, then the string resource,
                // then an empty string. With message null and messageResourceId set, the
                // resource's text is shown.
                val text = showAlert.message
                    ?: showAlert.messageResourceId?.let { context.getString(it) }
                    ?: ""
                // Only AlertType.SUCCESS is drawn in green; every other status is drawn in red.
                Text(
                    text = text,
                    fontSize = 14.sp,
                    color = if (showAlert.status == AlertType.SUCCESS) Color(0xFF1B7F3B) else Color(0xFFB3261E),
                )
                // Without the close button, this card draws no button and never calls onDismiss
                // itself.
                if (showAlert.hasCloseButton) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onDismiss, content = ComposableSingletonsAlertHandling.okButtonLabel)
                    }
                }
            }

            is ViewEffect.ShowForceUpdate -> {
                Text(text = showAlert.title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.Black)
                Text(text = showAlert.message, fontSize = 14.sp, color = Color.Black)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss, content = ComposableSingletonsAlertHandling.cancelButtonLabel)
                    // The store link is built from the running package name. resolveActivity skips
                    // startActivity when no app can open the link, and onDismiss runs either way,
                    // so the alert is dismissed in both cases.
                    TextButton(onClick = {
                        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                        if (store.resolveActivity(context.packageManager) != null) context.startActivity(store)
                        onDismiss()
                    }) {
                        Text(text = showAlert.buttonText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }

            else -> Unit
        }
    }
}
