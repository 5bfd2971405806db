/*
 * Formats each line from OkHttp's HttpLoggingInterceptor before sendLog writes it under the tag
 * "OkHttp": a line that parses as a JSON object or array is re-indented with two spaces.
 */
package com.evmerel.remote.interceptors

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** A logger for HttpLoggingInterceptor that indents JSON bodies before writing them to the log. */
class PrettyLoggerInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val trimmed = message.trim()
        val pretty = try {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> message
            }
        } catch (e: JSONException) {
            // Text that only starts like JSON, such as a cut-off body, is logged untrimmed.
            message
        }
        sendLog(TimberLogs.Analytics, "OkHttp", pretty)
    }
}
