/*
 * Contract for TeldeLix data over a given period; forDate may be null, and forceRefresh has no
 * default.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

interface GetTeldeLixUseCase {
    fun execute(
        forDate: LocalDate?,
        period: Period,
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldeLix>>
}
