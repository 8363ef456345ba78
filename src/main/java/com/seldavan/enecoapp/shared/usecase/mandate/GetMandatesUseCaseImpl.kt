/*
 * Streams the mandate list, removing HEMSCAR mandates unless HasTormeVikUseCase emits true.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCase

import org.koin.core.annotation.Single

@Single
class GetMandatesUseCaseImpl(
    private val mandateRepository: MandateRepository,
    private val hasTormeVikUseCase: HasTormeVikUseCase,
) : GetMandatesUseCase {
    override fun executeFlow(forceRefresh: Boolean): Flow<CommonDataContainer<List<Mandate>>> {
        // flatMapLatest cancels the running repository flow whenever the flag emits again, so each
        // new value restarts getMandatesFlow with the same forceRefresh.
        return hasTormeVikUseCase.execute().flatMapLatest { tormeVikEnabled ->
            mandateRepository.getMandatesFlow(forceRefresh).map { result ->
                result.map(HemscarMandateFilter(tormeVikEnabled))
            }
        }
    }
}
