/*
 * Turns a module type plus a campaign's context into the matching evaluation object, so callers
 * get a ready evaluator without knowing each constructor. The factory holds app info, the
 * default-event DAO and a coroutine scope, and hands each evaluator only the ones it needs. Every
 * evaluator receives the campaign id, the system event data and the earlier module result in the
 * same order. NONE yields null.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.AppVersionEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.CustomVariableEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.DateEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.EvaluationData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.SystemEventEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.UserLanguageEvaluation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the three dependencies for the factory's lifetime, so every evaluator built by one
 * instance gets the same DAO and the same scope references.
 */
internal class EvaluationDataFactory(
    private val appInfo: AppInfo,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Builds one evaluator per call. moduleResult may be null and is passed through unchanged, so
     * any handling of a missing earlier result lives in the evaluators. The result is null only
     * for ModuleType.NONE.
     */
    @Suppress("ComplexMethod", "LongMethod")
    internal fun create(
        moduleType: ModuleType,
        campaignId: String,
        moduleResult: EvaluationResult?,
        systemEventData: SystemEventData
    ): EvaluationData? {
        var evaluationData: EvaluationData? = null
        when (moduleType) {
            ModuleType.APP_VERSION ->
                evaluationData = AppVersionEvaluation(campaignId, systemEventData, moduleResult, appInfo)
            // The custom variable evaluator is handed the shared LorroviaInternal instance rather
            // than an injected dependency.
            ModuleType.CUSTOM_VARIABLE -> evaluationData =
                CustomVariableEvaluation(
                    campaignId,
                    systemEventData,
                    moduleResult,
                    LorroviaInternal.getInstance()
                )
            // Evaluators that read stored default events get the DAO. SYSTEM_EVENT gets it without
            // the coroutine scope, while FIRST_LAUNCH, OCCURRENCE, TARGETING and TIME_SPENT below
            // get both.
            ModuleType.SYSTEM_EVENT ->
                evaluationData =
                    SystemEventEvaluation(campaignId, systemEventData, moduleResult, defaultEventDao)
            // DATE, TIME and USER_LANGUAGE take no injected dependency, only the three common
            // arguments.
            ModuleType.DATE ->
                evaluationData = DateEvaluation(campaignId, systemEventData, moduleResult)
            ModuleType.FIRST_LAUNCH -> evaluationData =
                FirstLaunchEvaluation(campaignId, systemEventData, moduleResult, defaultEventDao, coroutineScope)
            ModuleType.OCCURRENCE -> evaluationData =
                OccurrenceEvaluation(campaignId, systemEventData, moduleResult, defaultEventDao, coroutineScope)
            ModuleType.TARGETING -> evaluationData =
                TargetingEvaluation(campaignId, systemEventData, moduleResult, defaultEventDao, coroutineScope)
            ModuleType.TIME ->
                evaluationData = TimeEvaluation(campaignId, systemEventData, moduleResult)
            ModuleType.TIME_SPENT -> evaluationData =
                TimeSpentEvaluation(campaignId, systemEventData, moduleResult, defaultEventDao, coroutineScope)
            ModuleType.USER_LANGUAGE ->
                evaluationData = UserLanguageEvaluation(campaignId, systemEventData, moduleResult)
            // Leaving evaluationData unset here is what makes the method return null for NONE.
            ModuleType.NONE -> {
                // Do nothing
            }
        }
        return evaluationData
    }
}
