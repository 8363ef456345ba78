/*
 * Refreshes the persistent cookie by passing the call straight to CookieRepository. The result is
 * returned either as that Flow or as a FlowAdapter built from it.
 */
package com.seldavan.enecoapp.shared.usecase.cookie

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap

import org.koin.core.annotation.Single

@Single
class RefreshPersistentCookieUseCaseImpl(private val repository: CookieRepository) :
    RefreshPersistentCookieUseCase {

    /**
     * Returns the repository's Flow unchanged, so its values and errors are exactly whatever the
     * repository emits.
     */
    override fun execute(): Flow<Any> =
        repository.refreshPersistentCookie()

    /**
     * A fresh SeldavanMainScope is created per adapter.
     */
    override fun executeFlowAdapter(): FlowAdapter<Any> =
        execute().wrap(SeldavanMainScope())
}
