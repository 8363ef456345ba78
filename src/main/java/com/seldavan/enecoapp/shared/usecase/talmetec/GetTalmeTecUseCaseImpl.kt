/*
 * Serves the TalmeTec read contract by calling the repository's V2 getter with the refresh flag
 * and returning its flow unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTec
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepository

import org.koin.core.annotation.Single

@Single
class GetTalmeTecUseCaseImpl(
    private val talmeTecRepository: TalmeTecRepository
) : GetTalmeTecUseCase {

    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<TalmeTec>> {
        return talmeTecRepository.getTalmeTecV2(forceRefresh = forceRefresh)
    }
}
