/*
 * Handles the SMS User Consent broadcast from Play services. On success it takes the consent
 * intent from the extras and launches it through the caller's activity result launcher, whose
 * callback receives the user's decision. On timeout it only logs a warning.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class SmsRetrieverReceiver(
    private val resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action delivered to this receiver is ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // A missing or non-Status extra becomes null, which matches no branch, so nothing
            // happens.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Android 13 added the typed getParcelable overload; earlier API levels need
                    // the deprecated untyped call.
                    val consentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras?.getParcelable(
                            SmsRetriever.EXTRA_CONSENT_INTENT,
                            Intent::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    }
                    consentIntent?.let {
                        // If no activity can handle the consent intent, the failure is logged
                        // instead of crashing the receiver.
                        try {
                            resultLauncher.launch(it)
                        } catch (e: ActivityNotFoundException) {
                            LogInstrumentation.e("SMS", "Consent intent launch failed", e)
                        }
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    LogInstrumentation.w("SMS", "SMS Retriever timed out")
                }
            }
        }
    }
}
