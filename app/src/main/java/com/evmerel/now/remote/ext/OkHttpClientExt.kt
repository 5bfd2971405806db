/*
 * Optionally adds certificate pinning to an OkHttp builder: when the remote config flag
 * ssl_pinning_active is true, the host of the given URI is pinned to four SHA-256 public key
 * hashes. Any exception is logged and the builder is returned unchanged, so client construction
 * goes on without pinning.
 */
package com.evmerel.now.remote.ext

import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addCertificatePinner(remoteConfig: FirebaseRemoteConfig, uriString: String): OkHttpClient.Builder =
    try {
            // SSL pinning
            if (remoteConfig.getBoolean("ssl_pinning_active")) {
                // Only the host part of uriString is pinned, so every path on that host shares the
                // same pins.
                val parsedUrl = Uri.parse(uriString)
                val certificatePinner = CertificatePinner.Builder()
                    .add(
                        parsedUrl.host ?: "",
                        "sha256/QHAnGw+vG/2m7hNdjMFlsI9RARMlvL7C/DNE8LujCTI=",
                        "sha256/kfDiLJD/wEAk9lHzOS65QTIwwG92NNE0vN/3BP8OWNM=",
                        "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=",
                        "sha256/E52/0Ga1VufKpiTUmL4lK6t73JSr4xeLnfEtNnJvEvM="
                    )
                    .build()

                certificatePinner(certificatePinner)
            }

            // The builder is returned in both branches, so the call can sit inside a builder
            // chain.
            this
    } catch (e: Exception) {
        LogInstrumentation.e("", e.message, e)
        this
    }
