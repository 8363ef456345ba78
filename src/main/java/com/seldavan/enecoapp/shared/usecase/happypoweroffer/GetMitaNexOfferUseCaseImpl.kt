/*
 * Returns the repository's offer flow directly and passes forceRefresh through unchanged; this use
 * case adds no mapping, caching or error handling.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * Koin keeps one instance, so every caller of this use case shares the injected repository.
 */
@Single
class GetMitaNexOfferUseCaseImpl(
    private val repository: MitaNexRepository
) : GetMitaNexOfferUseCase {
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<MitaNexOffer>> {
        return repository.getMitaNexOffer(forceRefresh)
    }
}
