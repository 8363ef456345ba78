/*
 * Supplies institution sections by returning the flow from InstitutionsRepository for the given
 * showRealTimeHome flag, without transforming it.
 */
package com.seldavan.enecoapp.shared.usecase.institutions

import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionsSection
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.institutions.InstitutionsRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * Koin registers this as one shared instance.
 */
@Single
class InstitutionsUseCaseImpl(
    val repository: InstitutionsRepository,
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles,
) : GetInstitutionsUseCase {
    override fun execute(showRealTimeHome: Boolean): Flow<CommonDataContainer<List<InstitutionsSection>>> {
        // The flag is forwarded as-is, so any loading, success or error containers seen by callers
        // come from the repository.
        return repository.getInstitutionsData(showRealTimeHome)
    }
}
