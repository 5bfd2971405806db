/*
 * Routes deep-link tracing to New Relic's LogInstrumentation under a single tag. LOGGING_ENABLED
 * is a compile-time false, so every method returns without logging.
 */
package com.evmerel.app.splash

import com.newrelic.agent.android.instrumentation.LogInstrumentation

object SplashDeepLinkLogTool {
    private const val TAG = "SplashDeepLinkHandler"
    private const val LOGGING_ENABLED = false
    
    fun d(message: String) {
        if(LOGGING_ENABLED) LogInstrumentation.d(TAG, message)
    }

    /**
     * With a null throwable, the two-argument overload is used instead.
     */
    fun e(message: String, throwable: Throwable? = null) {
        if(LOGGING_ENABLED){
            throwable?.let {
                LogInstrumentation.e(TAG,message, it)
            }?: LogInstrumentation.e(TAG, message)
        }
    }

    fun w(message: String) {
        if(LOGGING_ENABLED) LogInstrumentation.w(TAG, message)
    }

    fun i(message: String){
        if(LOGGING_ENABLED) LogInstrumentation.i(TAG, message)
    }
}
