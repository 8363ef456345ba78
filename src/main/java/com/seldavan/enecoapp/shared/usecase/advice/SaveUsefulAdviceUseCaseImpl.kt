/*
 * Records a useful-or-not vote on an advice by passing it straight to AdviceRepository, adding no
 * logic of its own.
 */
package com.seldavan.enecoapp.shared.usecase.advice

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.advice.AdviceRepository
import org.koin.core.annotation.Factory

/**
 * The Koin Factory scope creates a new instance for each injection, unlike the Single use cases
 * beside it.
 */
@Factory
class SaveUsefulAdviceUseCaseImpl(
    private val adviceRepository: AdviceRepository
) : SaveUsefulAdviceUseCase {

    override fun execute(adviceId: Int, useful: Boolean): Flow<CommonDataContainer<NoData>> =
        adviceRepository.saveUsefulAdvice(adviceId, useful)
}
