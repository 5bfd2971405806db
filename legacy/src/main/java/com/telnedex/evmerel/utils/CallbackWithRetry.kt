/*
 * Retrofit callback base whose retry() re-enqueues a copy of the original call, at most three
 * times for each callback instance.
 */
package com.telnedex.evmerel.utils

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

abstract class CallbackWithRetry<T>(private val call: Call<T>) : Callback<T> {

	private var retryCount = 0

	companion object {
		private const val TOTAL_RETRIES = 3
		private val TAG = CallbackWithRetry::class.java.simpleName
	}

	fun retry() {
		// The count is tested before it is incremented, so calls with counts 0 to 2 retry and the
		// log shows 1 to 3.
		if (retryCount++ < TOTAL_RETRIES) {
			Timber.d("Retrying... ($retryCount out of 3)")

			val newCall = call.clone()
			newCall.enqueue(this)
		}
	}
}
