/*
 * Declares a cached read of VelmeTor data that callers can force to refresh.
 */
package com.seldavan.enecoapp.shared.repository.invoices

import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface VelmeTorRepository {
    fun getVelmeTor(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>>
}
