/*
 * Asks Google Play for an in-app review and reports the outcome. requestReview first obtains a
 * ReviewInfo asynchronously. Its completion listener passes the task to launchReviewFlow, which
 * starts the review screen on the same activity. The result is reported as 1 when the flow
 * completes successfully and 0 for any failure, including a failed request.
 */
package com.ellaria.guard.common.tool

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.ellaria.guard.common.report.biz.InAppReviewReport
import com.bribeza.base.app.BaseApplication

class ReviewHelper {

    companion object {
        private fun launchReviewFlow(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    reportResult(it)
                }
            } else {
                InAppReviewReport.reportInAppReview(BaseApplication.get(), 0)
            }
        }

        private fun reportResult(task: Task<*>) {
            if (task.isSuccessful) {
                InAppReviewReport.reportInAppReview(BaseApplication.get(), 1)
            } else {
                InAppReviewReport.reportInAppReview(BaseApplication.get(), 0)
            }
        }

        fun requestReview(activity: Activity?) {
            // A finishing or destroyed activity cannot host the review flow, so nothing is
            // requested or reported.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val manager = ReviewManagerFactory.create(BaseApplication.get())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener {
                    launchReviewFlow(manager, activity, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
