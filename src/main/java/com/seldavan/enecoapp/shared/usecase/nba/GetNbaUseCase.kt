/*
 * Contract for getting Nba data either as a coroutine Flow or as a FlowAdapter, and the
 * FlowAdapter variant takes no refresh flag.
 */
package com.seldavan.enecoapp.shared.usecase.nba

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetNbaUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Nba>>

    fun executeFlowAdapter(): FlowAdapter<CommonDataContainer<Nba>>
}
