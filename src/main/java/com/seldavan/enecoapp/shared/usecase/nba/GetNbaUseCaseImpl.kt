/*
 * Koin single that reads Nba data from NbaRepository and offers it both as a plain Flow and as a
 * FlowAdapter built by the wrap extension.
 */
package com.seldavan.enecoapp.shared.usecase.nba

import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.nba.NbaRepository

import org.koin.core.annotation.Single

@Single
class GetNbaUseCaseImpl(
    private val nbaRespository: NbaRepository,
) : GetNbaUseCase {

    /**
     * Returns the repository flow unchanged; executeFlowAdapter goes through this method, so any
     * change here affects both entry points.
     */
    override fun execute(forceRefresh: Boolean) = nbaRespository.getNba(forceRefresh)

    /**
     * Always uses forceRefresh false, and each call builds a new SeldavanMainScope.
     */
    override fun executeFlowAdapter(): FlowAdapter<CommonDataContainer<Nba>> = execute(false).wrap(SeldavanMainScope())
}
