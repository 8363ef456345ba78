/*
 * Returns the whole seconds since the app launch time stored by the DAO, dropping any fraction, so
 * 2500 ms elapsed gives 2.
 */
package app.lorrovia.evaluation

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import kotlinx.coroutines.flow.first

suspend fun timeSpentEvaluation(evaluation: TimeSpentEvaluation): Long = (System.currentTimeMillis() - evaluation.defaultEventDao.getAppLaunchTime().first()).toLong() / 1000
