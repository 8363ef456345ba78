/*
 * Exposes the realtime status as a flow of CommonDataContainer results, with a refresh flag.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface RealtimeThuisStatusUseCase {
   fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<RealtimeThuisStatus>>
}
