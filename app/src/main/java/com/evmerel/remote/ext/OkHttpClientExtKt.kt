@file:JvmName("OkHttpClientExtKt")

package com.evmerel.remote.ext

import android.net.Uri
import com.evmerel.remote.Constant
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * OkHttp için genişletme fonksiyonu: [OkHttpClient.Builder] üzerinde SSL sabitleme uygular.
 *
 * @param uriString Sunucu URL’i (pinleme bu URI’nin `host`’u üzerinden yapılır).
 * @param env Opsiyonel ortam etiketi; pinler bu etikete göre seçilir.
 *
 * Davranış:
 * - `uriString` içinden host çıkarılır; host boşsa pinleme atlanır.
 * - [Constant.pinsForEnvironment] ile seçilen pinler [CertificatePinner] olarak bağlanır.
 * - Herhangi bir istisna durumunda builder **nötr** döndürülür (pinleme uygulanmadan normal devam).
 *
 * Örnek:
 * ```
 * val client = OkHttpClient.Builder()
 *     .addCertificatePinner("https://api.example.com", "prod")
 *     .build()
 * ```
 */
fun OkHttpClient.Builder.addCertificatePinner(
    uriString: String,
    env: String? = null
): OkHttpClient.Builder {
    return try {
        // A missing host becomes an empty string, so the blank check below covers both unparsable
        // URLs and host-less ones.
        val host = Uri.parse(uriString).host.orEmpty()
        // With a blank host no pinning is applied at all, and connections use ordinary certificate
        // validation.
        if (host.isBlank()) {
            LogInstrumentation.w("SSLPin", "Host could not be parsed from $uriString; skipping pinning")
            this
        } else {
            val pins = Constant.pinsForEnvironment(env)
            val pinner = CertificatePinner.Builder().apply {
                // Pinlerin kendisi loglanmaz; sadece sayı bilgisi yazılır.
                add(host, *pins.toTypedArray())
            }.build()

            // This replaces any pinner already set on the builder. Pins for other hosts are not
            // merged in.
            this.certificatePinner(pinner)
            LogInstrumentation.i("SSLPin", "Applied ${pins.size} pin(s) for env=${env ?: "null"} host=$host")
            this
        }
    } catch (e: Exception) {
        // Pinleme adımında oluşan herhangi bir hata akışı bozmasın; neutral dön.
        LogInstrumentation.e("SSLPin", e.message, e)
        // The same builder is returned so call chains keep working even when pinning failed.
        this
    }
}
