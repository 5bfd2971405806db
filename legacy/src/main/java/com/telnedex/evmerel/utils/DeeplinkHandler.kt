/*
 * Reads three campaign query parameters from an incoming intent's data URI and, when all three are
 * present, logs them to Firebase Analytics as one campaign_details event.
 */
package com.telnedex.evmerel.utils

import android.content.Intent
import android.os.Bundle
import com.telnedex.evmerel.EvmerelApplication

class DeeplinkHandler {

    companion object {
        fun checkDeeplinkMeasuringData(intent: Intent) {
            val uri = intent.data
            val source = uri?.getQueryParameter("adj_t")
            val medium = uri?.getQueryParameter("adj_campaign")
            val campaign = uri?.getQueryParameter("adj_adgroup")
            // A null URI makes all three values null, and one missing or empty parameter is enough
            // to skip the event entirely.
            if (!source.isNullOrEmpty() && !medium.isNullOrEmpty() && !campaign.isNullOrEmpty()) {
                val params = Bundle().apply {
                    putString("source", source)
                    putString("medium", campaign)
                    putString("campaign", medium)
                }
                EvmerelApplication.getFirebaseAnalytics().logEvent("campaign_details", params)
            }
            intent.setData(uri)
        }
    }

}
