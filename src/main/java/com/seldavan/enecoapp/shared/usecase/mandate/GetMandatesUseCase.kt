/*
 * Declares a flow of all mandates as a list wrapped in CommonDataContainer, with an option to
 * force a refresh.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetMandatesUseCase {
    fun executeFlow(forceRefresh: Boolean): Flow<CommonDataContainer<List<Mandate>>>
}
