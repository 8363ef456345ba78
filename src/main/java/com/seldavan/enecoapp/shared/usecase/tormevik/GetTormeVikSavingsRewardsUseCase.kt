/*
 * Declares how savings and rewards data is requested as a flow of wrapped results; callers get a
 * forced refresh unless they pass false.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetTormeVikSavingsRewardsUseCase {
    fun execute(forceRefresh: Boolean = true): Flow<CommonDataContainer<TormeVikSavingsRewardsResponse?>>
}
