/*
 * Handles the result of connecting to the install referrer service. After a successful setup it
 * reads the referrer details, clears the first-launch referrer flag, closes the connection and
 * passes the activity's launch intent to three attribution receivers. It then picks the referrer
 * string, reports it as campaign parameters on a screen-view hit and sends that hit through the
 * application's default tracker. Non-OK response codes and disconnects do nothing.
 */
package com.telnedex.evmerel.ui.main

import android.os.RemoteException
import com.adjust.sdk.AdjustReferrerReceiver
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.AnalyticsReceiver
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.gms.analytics.HitBuilders
import com.telnedex.evmerel.EvmerelApplication

class CheckInstallReferrerListener(
    private val client: InstallReferrerClient,
    private val activity: MainActivity
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val response: ReferrerDetails? = try {
                client.installReferrer
            } catch (e: RemoteException) {
                null
            }
            // A failed read closes the connection but leaves the first-launch flag unchanged and
            // skips the receivers.
            if (response == null) {
                client.endConnection()
                return
            }
            activity.clientPreferences
                .isFirstLaunchInstallReferrer = false
            client.endConnection()
            var referrerUrl: String = response.installReferrer
            val intent = activity.intent
            AdjustReferrerReceiver().onReceive(activity, intent)
            AnalyticsReceiver().onReceive(activity, intent)
            CampaignTrackingReceiver().onReceive(activity, intent)
            // A referrer passed in the launch intent takes precedence over the Play referrer
            val extras = intent.extras
            if (extras != null) {
                extras.getString("referrer", null)?.let {
                    referrerUrl = it
                }
            }
            // An empty referrer, whichever source it came from, sends no hit.
            if (referrerUrl.isEmpty()) {
                return
            }
            EvmerelApplication.getInstance()
                .getDefaultTracker()
                .send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(referrerUrl).build())
        }
    }

    override fun onInstallReferrerServiceDisconnected() = Unit

}
