/*
 * Clears the offer by delegating to MitaNexRepository; because execute suspends, callers must run
 * it inside a coroutine.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepository
import org.koin.core.annotation.Single

@Single
class ClearMitaNexOfferUseCaseImpl(
    private val repository: MitaNexRepository
) : ClearMitaNexOfferUseCase {

    override suspend fun execute() {
        repository.clearMitaNexOffer()
    }
}
