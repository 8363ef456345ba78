/*
 * Declares a stream of container-wrapped answers on whether a mandate of a given type should be
 * asked for.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface ShouldAskMandateUseCase {
    fun execute(type: Mandate.MandateType, forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>>
}
