/*
 * Logs HttpLoggingInterceptor lines under the ApiLogger tag and re-indents lines that start with {
 * or [ as JSON. If Gson rejects such a line, it is logged exactly as received.
 */
package com.evmerel.now.remote.interceptors

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor

class PrettyLoggerInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                // A new pretty-printing Gson is built for each JSON-looking line.
                val gson = GsonBuilder().setPrettyPrinting().create()
                val prettyPrintJson = gson.toJson(JsonParser().parse(message))
                Log.d(API_LOGGER, prettyPrintJson)
            } catch (m: JsonSyntaxException) {
                Log.d(API_LOGGER, message)
            }
        } else {
            Log.d(API_LOGGER, message)
        }
    }

    companion object {
        private const val API_LOGGER = "ApiLogger"
    }
}
