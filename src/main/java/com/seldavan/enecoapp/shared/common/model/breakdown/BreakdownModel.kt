package com.seldavan.enecoapp.shared.common.model.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

/**
 * Every call returns Any?, so callers must check the result type themselves.
 */
interface BreakdownModel {
    suspend fun getBreakdownAdvices(forceRefresh: Boolean): Any?

    suspend fun getMostRecentBreakdowns(forceRefresh: Boolean): Any?

    suspend fun getBreakdowns(
        request: PeriodRequest,
        forceRefresh: Boolean,
    ): Any?

    suspend fun saveUsefulAdvice(adviceId: Int, useful: Boolean): Any?
}
