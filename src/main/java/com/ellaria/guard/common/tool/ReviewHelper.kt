package com.ellaria.guard.common.tool

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.InfraHydroList_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.TeraTransZooAD_2 as ReviewManager
import com.ellaria.guard.common.report.biz.OrthoPsychoDesign_2
import com.bribeza.base.app.BaseApplication

class ReviewHelper {

    companion object {
        private fun launchReviewFlow(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.InfraHydroList(activity, reviewInfo)
                flow.addOnCompleteListener {
                    reportResult(it)
                }
            } else {
                OrthoPsychoDesign_2.TeraTransZooAD(BaseApplication.OxiTriThermoBroad.TeraTransZooAD(), 0)
            }
        }

        private fun reportResult(task: Task<*>) {
            if (task.isSuccessful) {
                OrthoPsychoDesign_2.TeraTransZooAD(BaseApplication.OxiTriThermoBroad.TeraTransZooAD(), 1)
            } else {
                OrthoPsychoDesign_2.TeraTransZooAD(BaseApplication.OxiTriThermoBroad.TeraTransZooAD(), 0)
            }
        }

        fun requestReview(activity: Activity?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val manager = InfraHydroList_2.TeraTransZooAD(BaseApplication.OxiTriThermoBroad.TeraTransZooAD())
                val request = manager.TeraTransZooAD()
                request.addOnCompleteListener {
                    launchReviewFlow(manager, activity, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
