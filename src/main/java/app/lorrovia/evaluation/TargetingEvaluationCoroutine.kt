/*
 * Decides whether a user falls inside a campaign's target percentage, and stores both the decision
 * and any newly rolled percentage.
 */
package app.lorrovia.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import kotlinx.coroutines.flow.first

suspend fun targetingEvaluation(evaluation: TargetingEvaluation, keySuffix: Int, storedPercentage: Int, targetPercentage: Int): Boolean {
    val key = "Targeting:" + evaluation.campaignId + keySuffix
    if (storedPercentage != 1000) {
        // The user is targeted when the stored value is at most targetPercentage, so a target of
        // 30 accepts 30 but rejects 31.
        val targeted = targetPercentage + 1 > storedPercentage
        evaluation.defaultEventDao.updateTracking(key, targeted.toString()).first()
        return targeted
    }
    // 1000: no stored percentage, use the tracked result or roll a new one
    if (evaluation.defaultEventDao.getTracking(key).first()?.toBoolean() == true) {
        // An earlier positive result is kept without a new roll, and the stored percentage is set
        // to 0.
        evaluation.defaultEventDao.updatePercentage(evaluation.campaignId, 0).first()
        return true
    }
    // The roll runs from 1 to 100 inclusive, so a target of 30 accepts rolls 1 through 30.
    val rolled = (1..100).random()
    evaluation.defaultEventDao.updatePercentage(evaluation.campaignId, rolled).first()
    val targeted = targetPercentage + 1 > rolled
    evaluation.defaultEventDao.updateTracking(key, targeted.toString()).first()
    return targeted
}
