/*
 * Contract for a flow of Boolean containers telling whether to show the realtime mandate.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface ShowRealtimeThuisMandateUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Boolean>>
}
