/*
 * Declares a flow of menu sections whose content depends on whether the real-time home entry
 * should be shown.
 */
package com.seldavan.enecoapp.shared.repository.institutions

import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionsSection
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface InstitutionsRepository {
    fun getInstitutionsData(showRealTimeHome: Boolean): Flow<CommonDataContainer.Success<List<InstitutionsSection>>>
}
