/*
 * Declares a flow of institution sections wrapped in CommonDataContainer, taking a
 * showRealTimeHome flag that the caller supplies on each call.
 */
package com.seldavan.enecoapp.shared.usecase.institutions

import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionsSection
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetInstitutionsUseCase {
    fun execute(showRealTimeHome: Boolean): Flow<CommonDataContainer<List<InstitutionsSection>>>
}
