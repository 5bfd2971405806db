package com.evmerel.remote.interceptors

/**
 * Hata yaşam döngüsü için meta veriler.
 *
 * @property requestId İlgili istekle korelasyon kimliği.
 * @property url Hedef URL.
 * @property durationMs Hatadan önce geçen süre.
 * @property throwable Oluşan hata.
 */
data class ErrorMeta(
    val requestId: String,
    val url: String,
    val durationMs: Long,
    val throwable: Throwable
)
