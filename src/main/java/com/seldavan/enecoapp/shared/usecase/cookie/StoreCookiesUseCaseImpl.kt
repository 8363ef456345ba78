/*
 * Stores raw cookie strings by packing them into one Cookie and handing it to CookieRepository.
 * The adapter variant wraps that same Flow in a new scope.
 */
package com.seldavan.enecoapp.shared.usecase.cookie

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.flow.wrap

import org.koin.core.annotation.Single

@Single
class StoreCookiesUseCaseImpl(private val repository: CookieRepository) : StoreCookiesUseCase {

    /**
     * The whole list becomes a single Cookie with no filtering here. An empty list is still passed
     * on, as a Cookie built from an empty list.
     */
    override fun execute(cookies: List<String>): Flow<Cookie> =
        repository.storePersistentCookie(Cookie(cookies))

    /**
     * Wraps in a new SeldavanMainScope per call, like the other cookie use cases.
     */
    override fun executeFlowAdapter(cookies: List<String>): FlowAdapter<Cookie> =
        execute(cookies).wrap(SeldavanMainScope())
}
