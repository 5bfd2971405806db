/*
 * Reports a single conversion to Google Ads through AdWordsConversionReporter, using fixed id,
 * label and value strings and false for the final argument.
 */
package com.evmerel.app.init

import android.app.Application

import com.google.ads.conversiontracking.AdWordsConversionReporter

fun Application.initAdWord() {
    val googleConversionId = "YOUR_CONVERSION_ID"

    // Conversion label found in Google Ads
    val googleConversionLabel = "YOUR_CONVERSION_LABEL"

    // Leave value as zero
    val googleConversionvalue = "0.00"

    AdWordsConversionReporter.reportWithConversionId(
        this,
        googleConversionId,
        googleConversionLabel,
        googleConversionvalue,
        false
    )
}
