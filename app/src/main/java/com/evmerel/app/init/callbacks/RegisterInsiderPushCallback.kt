/*
 * Handles callbacks from the Insider SDK. When a notification is opened, its payload goes through
 * parseInsiderDeepLink, and a link it finds is opened as an ACTION_VIEW intent limited to this
 * app. For temp-store custom actions and in-app button clicks the payload is only logged, and
 * other callback types are ignored. Each parse or launch failure is logged and sent to
 * EvmerelCrashlytics instead of being thrown back into the SDK.
 */
package com.evmerel.app.init.callbacks

import android.app.Application
import android.content.Intent
import android.net.Uri

import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderCallbackType

import org.json.JSONObject

import timber.log.Timber

fun Application.registerInsiderPushCallback() {
    Insider.Instance.registerInsiderCallback { data, type ->
        when (type) {
            InsiderCallbackType.NOTIFICATION_OPEN -> {
                try {
                    sendLog(
                        TimberLogs.INSIDER,
                        "registerInsiderCallback",
                        "NOTIFICATION_OPEN: $data"
                    )
                    val deepLinkUri = parseInsiderDeepLink(data)
                    Timber.d("Parsed deep link: $deepLinkUri")
                    sendLog(
                        TimberLogs.INSIDER,
                        "registerInsiderCallback",
                        "Parsed deep link: $deepLinkUri"
                    )

                    if (deepLinkUri != null) {
                        // The package restriction keeps the link inside this app. NEW_TASK is
                        // required because the activity is started from the Application context
                        // rather than from an Activity.
                        val intent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                            setPackage(this@registerInsiderPushCallback.packageName)
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        }
                        this@registerInsiderPushCallback.startActivity(intent)
                    } else {
                        sendLog(
                            TimberLogs.INSIDER,
                            "registerInsiderCallback",
                            "No valid deep link in Insider payload."
                        )
                    }
                } catch (e: Exception) {
                    // The stage and message are stored as custom keys before recordException so
                    // that they are attached to this report.
                    EvmerelCrashlytics.setCustomKey("insider_error_stage", "NOTIFICATION_OPEN")
                    EvmerelCrashlytics.setCustomKey("insider_error_message", e.message ?: "")
                    EvmerelCrashlytics.recordException(e)
                    sendLog(TimberLogs.INSIDER, "registerInsiderCallback", "Insider push parsing failed")
                } finally {
                    // Runs on success, on a missing link and on failure alike, so each opened
                    // notification leaves a final log of its raw payload.
                    Timber.d("Insider finally: $data")
                    sendLog(TimberLogs.INSIDER, "registerInsiderCallback", "Insider finally: $data")
                }
            }
            InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION -> {
                sendLog(TimberLogs.INSIDER, "registerInsiderCallback", "[TEMP_STORE_CUSTOM_ACTION]: $data")
            }
            InsiderCallbackType.INAPP_BUTTON_CLICK -> {
                sendLog(TimberLogs.INSIDER, "registerInsiderCallback", "[INSIDER][INAPP_BUTTON_CLICK]: $data")
            }
            else -> Unit
        }
    }
}

/**
 * Returns the deep link in an Insider payload, or null if it has none or cannot be parsed. The
 * payload's toString is read as JSON and the nested "data" object is searched.
 */
private fun parseInsiderDeepLink(data: Any?): Uri? {
    return try {
        val root = JSONObject(data.toString())
        val payload = root.optJSONObject("data")

        // A non-blank ins_dl_url_scheme wins. Otherwise "url" is used, which optString turns into
        // "" when it is missing, so the trailing "" applies only when "data" itself is absent.
        val raw = payload?.optString("ins_dl_url_scheme")?.takeIf { it.isNotBlank() }
            ?: payload?.optString("url")
            ?: ""

        if (raw.isBlank()) return null

        val cleaned = raw.trim().replace("\\/", "/")
        val decoded = Uri.decode(cleaned)

        // Normalize "evmerel:/" and "evmerel:///" to "evmerel://"
        val fixed = when {
            decoded.startsWith("evmerel:///") -> decoded.replaceFirst("evmerel:///", "evmerel://")
            decoded.startsWith("evmerel://") -> decoded
            decoded.startsWith("evmerel:/") -> decoded.replaceFirst("evmerel:/", "evmerel://")
            else -> decoded
        }

        Uri.parse(fixed)
    } catch (e: Exception) {
        sendLog(TimberLogs.INSIDER, "registerInsiderCallback", "parseInsiderDeepLink failed")
        EvmerelCrashlytics.setCustomKey("insider_parse_error", e.message ?: "")
        // The payload is cut to 1000 characters before it is stored as a custom key.
        EvmerelCrashlytics.setCustomKey("insider_parse_payload", data?.toString().orEmpty().take(1000))
        EvmerelCrashlytics.recordException(e)
        // Returning null sends the caller down its no-valid-link branch instead of throwing.
        null
    }
}
