/*
 * Fills in default request headers before passing the request down the OkHttp chain. It sets a
 * JSON Accept type, the device locale as Accept-Language and a UTF-8 charset hint. It also adds a
 * user agent built from the package name, app version, SDK level, device model and locale, plus a
 * random request id. Each header is set only when the caller left it missing or blank, so values
 * supplied earlier in the chain are kept.
 */
package com.evmerel.remote.interceptors

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class StandardHeadersInterceptor
@Inject
constructor(@param:ApplicationContext private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // 1) Say what we accept (only if not already set)
        builder.addIfAbsent(HEADER_ACCEPT, "application/json")

        // 2) Signal preferred language (best-effort; always set if missing)
        builder.addIfAbsent(HEADER_ACCEPT_LANGUAGE, localeTag())

        // Charset hint
        builder.addIfAbsent(HEADER_ACCEPT_CHARSET, "UTF-8")

        // 3) Identify the client
        builder.addIfAbsent(HEADER_USER_AGENT, buildUserAgent())

        // 4) Correlate logs/traces across devices and systems
        val reqId = UUID.randomUUID().toString()
        // A new random UUID is generated on every call, but it is only sent when the request
        // carries no X-Request-Id yet.
        builder.addIfAbsent(HEADER_REQUEST_ID, reqId)

        return chain.proceed(builder.build())
    }

    // --- helpers -------------------------------------------------------------

    private fun Request.Builder.addIfAbsent(name: String, value: String) {
        // Builds a full Request on each check to read the current header, so a blank value counts
        // as absent and is replaced rather than appended to.
        if (build().header(name).isNullOrBlank()) header(name, value)
    }

    private fun localeTag(): String =
            try {
                Locale.getDefault()
                        .toLanguageTag()
                        .ifBlank { fallbackLocale() }
            } catch (e: Throwable) {
                // Extremely unlikely, but keep safe defaults
                fallbackLocale()
            }

    private fun fallbackLocale(): String {
        val l = Locale.getDefault()
        val lang = l.language.ifBlank { null }
        val country = l.country.ifBlank { null }
        // Joins the non-blank parts with a hyphen, so language "en" with an empty country gives
        // "en", and a locale with neither part falls back to "en-US".
        return listOfNotNull(lang, country).joinToString("-").ifBlank { "en-US" }
    }

    private fun buildUserAgent(): String {
        val pm = context.packageManager
        val pkg = context.packageName
        val version =
                try {
                    // A null versionName or any failure in the package lookup yields "0" in the
                    // user agent.
                    pm.getPackageInfo(pkg, 0).versionName ?: "0"
                } catch (e: Throwable) {
                    "0"
                }
        val locale = localeTag()
        val android = Build.VERSION.SDK_INT
        val model = Build.MODEL
        // e.g. "com.example.app/1.2.3 (Android SDK 35; Pixel 9 Pro; en-US)"
        return "$pkg/$version (Android SDK $android; $model; $locale)"
    }

    companion object {
        // Canon header names
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_ACCEPT_CHARSET = "Accept-Charset"
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_REQUEST_ID = "X-Request-Id"
    }
}
