package com.seldavan.enecoapp.shared.usecase.cookie

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap

import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, so one instance per container serves all callers.
 */
@Single
class GetCookiesUseCaseImpl(private val repository: CookieRepository) : GetCookiesUseCase {

    override fun execute(): Flow<Cookie?> =
        repository.getCookies()

    /**
     * Each call builds a new SeldavanMainScope, so every adapter runs its collection in its own scope
     * instead of sharing one.
     */
    override fun executeFlowAdapter(): FlowAdapter<Cookie?> =
        execute().wrap(SeldavanMainScope())
}
