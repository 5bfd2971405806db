/*
 * Initializes Firebase and then grants all four analytics consent types, with no check of any user
 * choice.
 */
package com.evmerel.app.init

import android.app.Application

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus

fun Application.initFirebase() {
    FirebaseApp.initializeApp(this)
    // This runs after initializeApp so the default Firebase app already exists when analytics is
    // reached.
    Firebase.analytics.setConsent(
        ConsentBuilder().apply {
            // Each consent field is set to GRANTED, and asMap passes all four to setConsent at
            // once.
            analyticsStorage = ConsentStatus.GRANTED
            adStorage = ConsentStatus.GRANTED
            adUserData = ConsentStatus.GRANTED
            adPersonalization = ConsentStatus.GRANTED
        }.asMap()
    )
}
