/*
 * Counts how often a campaign event has occurred and stores the incremented total under a
 * per-campaign key.
 */
package app.lorrovia.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import kotlinx.coroutines.flow.first

suspend fun occurrenceEvaluation(evaluation: OccurrenceEvaluation, keySuffix: Int): Int {
    val key = "Occurrence:" + evaluation.campaignId + keySuffix
    // A missing value counts as zero, so the first call returns 1; stored text that is not a
    // number throws NumberFormatException.
    val count = (evaluation.defaultEventDao.getTracking(key).first()?.toInt() ?: 0) + 1
    evaluation.defaultEventDao.updateTracking(key, count.toString()).first()
    return count
}
