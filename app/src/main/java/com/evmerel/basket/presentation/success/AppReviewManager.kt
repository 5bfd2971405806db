/*
 * Wraps the Play In-App Review API in suspend calls. requestReviewFlow fetches a ReviewInfo and
 * caches it in reviewInfo, and launchReview launches only from that cached value, so a successful
 * request must come first. Both methods catch any exception and report it as null or false rather
 * than throwing.
 */
package com.evmerel.basket.presentation.success

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppReviewManager(private val context: Context) {
    private val manager: ReviewManager = ReviewManagerFactory.create(context)
    private var reviewInfo: ReviewInfo? = null

    suspend fun requestReviewFlow(): ReviewInfo? {
        try {
            reviewInfo = withContext(Dispatchers.IO) {
                // Tasks.await blocks the calling thread until the task completes, so it runs on
                // the IO dispatcher instead of the caller's.
                Tasks.await(manager.requestReviewFlow())
            }
            return reviewInfo
        } catch (e: Exception) {
            // A failed request skips the assignment, so any reviewInfo cached by an earlier call
            // stays in place.
            return null
        }
    }

    suspend fun launchReview(activity: Activity): Boolean {
        return try {
            if (reviewInfo == null) return false
            withContext(Dispatchers.IO) {
                manager.launchReviewFlow(activity, reviewInfo!!)
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
