/*
 * Declares a flow yielding a possibly null mandate for one mandate type, with forceRefresh
 * requesting a refresh.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetMandateUseCase {
    fun execute(
        type: Mandate.MandateType,
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<Mandate?>>
}
