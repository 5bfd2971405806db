/*
 * Reads the UTM source, medium and campaign values from the launching activity's intent URI and
 * logs them to Firebase Analytics as a "campaign_details" event. It then replaces the intent's
 * data with a copy that has every utm_ and adj_ query parameter removed. resolve fixes the order:
 * extraction reads the untouched URI first, and cleaning runs afterwards so that later readers of
 * the intent see only the remaining parameters. Swapping the two steps would strip the UTM values
 * before they could be read. All tracing goes through SplashDeepLinkLogTool.
 */
package com.evmerel.app.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

object SplashDeepLinkHandler {

    fun resolve(activity: AppCompatActivity) {
        val intent = activity.intent ?: return
        SplashDeepLinkLogTool.d("Starting deeplink resolution for URL: ${intent.data}")
        checkUtmParametersFromUrl(activity = activity, intent?.data)
        cleanProcessedParameters(activity)
    }

    private fun checkUtmParametersFromUrl(activity: AppCompatActivity, data: Uri?) {
        if (data == null) {
            SplashDeepLinkLogTool.d("No URI data available for UTM extraction")
            return
        }
        val source = data.getQueryParameter(UTMParameter.SOURCE.key)
        val medium = data.getQueryParameter(UTMParameter.MEDIUM.key)
        val campaign = data.getQueryParameter(UTMParameter.CAMPAIGN.key)
        SplashDeepLinkLogTool.d("Checking UTM parameters from URL: source=$source, medium=$medium, campaign=$campaign")
        // Only set if we have at least one valid parameter
        if (source.isNullOrEmpty() && medium.isNullOrEmpty() && campaign.isNullOrEmpty()) {
            SplashDeepLinkLogTool.d("No UTM params in URL")
            return
        }
        val utmParams = mutableMapOf<String, String>()
        // Empty values are still stored, so "?utm_source=&utm_medium=x" yields a map holding
        // source "" and medium "x".
        source?.let { utmParams[UTMParameter.SOURCE.key] = it }
        medium?.let { utmParams[UTMParameter.MEDIUM.key] = it }
        campaign?.let { utmParams[UTMParameter.CAMPAIGN.key] = it }
        SplashDeepLinkLogTool.d("Found UTM parameters in URL: $utmParams")
        sendUtmData(activity = activity, utmParams)
    }

    private fun sendUtmData(activity: AppCompatActivity, params: Map<String, String>) {
        val utmParams = hashMapOf<String, String>()
        params[UTMParameter.CAMPAIGN.key]?.let { utmParams[UTMParameter.CAMPAIGN.key] = it }
        params[UTMParameter.SOURCE.key]?.let { utmParams[UTMParameter.SOURCE.key] = it }
        params[UTMParameter.MEDIUM.key]?.let { utmParams[UTMParameter.MEDIUM.key] = it }

        // The map handed on is the caller's params, copied, and it keeps only the keys found in
        // the URI.
        setUTMParams(activity, params.toMutableMap())
    }

    private fun setUTMParams(activity: AppCompatActivity, params: Map<String, String>) {
        if (params.isEmpty()) {
            return
        }
        // A missing key still gets an entry with a null value, and the bundle names drop the utm_
        // prefix.
        val bundle = Bundle().apply {
            putString("source", params[UTMParameter.SOURCE.key])
            putString("medium", params[UTMParameter.MEDIUM.key])
            putString("campaign", params[UTMParameter.CAMPAIGN.key])
        }
        SplashDeepLinkLogTool.d("Logging campaign event to Firebase: $bundle")
        // A Firebase failure is caught here, so resolve still goes on to clean the URI.
        try {
            FirebaseAnalytics.getInstance(activity).logEvent("campaign_details", bundle)
            SplashDeepLinkLogTool.d("Firebase campaign event logged")
        } catch (e: Exception) {
            SplashDeepLinkLogTool.e("Failed logging Firebase campaign event", e)
        }
    }


    private fun cleanProcessedParameters(activity: AppCompatActivity){
        val intent = activity.intent ?: return
        val originalUri = intent.data ?: return
        SplashDeepLinkLogTool.d("Original URI before cleaning: $originalUri")
        // Matching here ignores case, so "UTM_Source" and "Adj_t" are both removed.
        val params = originalUri.queryParameterNames
            .filter { it.startsWith("utm_" , true) || it.startsWith("adj_" , true) }
            .toSet()
        // When no tracking keys are present, intent.data is left as the same Uri object.
        if(params.isEmpty()){
            SplashDeepLinkLogTool.d("No tracking parameters to remove")
            return
        }

        SplashDeepLinkLogTool.d("Removing tracking parameters: $params")
        val cleanedUri = buildCleanUri(originalUri, params)
        intent.data = cleanedUri
        SplashDeepLinkLogTool.d("Cleaned URI set on intent: $cleanedUri")
    }

    private fun buildCleanUri(originalUri: Uri, parametersToRemove: Set<String>): Uri{
        val builder = originalUri.buildUpon()
        // The query is rebuilt from scratch while the scheme, host, path and fragment stay. For
        // example, "a=1&utm_source=x&b=2" becomes "a=1&b=2".
        builder.clearQuery()
        originalUri.queryParameterNames.forEach { key ->
            if(!parametersToRemove.contains(key)){
                // getQueryParameter returns only the first value, so a repeated kept key ends up
                // with a single value.
                val value = originalUri.getQueryParameter(key)
                value?.let {
                    builder.appendQueryParameter(key, it)
                }
            }
        }
        return builder.build()
    }

    /**
     * These literal query names serve both as the lookup keys into the URI and as the keys of the
     * intermediate maps.
     */
    private enum class UTMParameter(val key: String) {
        SOURCE("utm_source"),
        MEDIUM("utm_medium"),
        CAMPAIGN("utm_campaign");

        companion object {
            val keys = entries.map { it.key }.toSet()
        }
    }
}
