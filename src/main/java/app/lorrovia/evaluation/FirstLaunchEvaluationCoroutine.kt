/*
 * Reports whether a campaign is seen for the first time, then records it as seen under a
 * per-campaign key.
 */
package app.lorrovia.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluation
import kotlinx.coroutines.flow.first

suspend fun firstLaunchEvaluation(evaluation: FirstLaunchEvaluation, keySuffix: Int): Boolean {
    val key = "FirstLaunch:" + evaluation.campaignId + keySuffix
    val firstLaunch = when (val string = evaluation.defaultEventDao.getTracking(key).first()) {
        null -> true
        else -> string.toBoolean()
    }
    // The false value is written after the read, so only the first call for each key can return
    // true.
    evaluation.defaultEventDao.updateTracking(key, false.toString()).first()
    return firstLaunch
}
