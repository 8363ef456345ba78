/*
 * Implements GetVelmeTorUseCase by passing forceRefresh straight to VelmeTorRepository and
 * returning its flow unchanged, so every emitted container reaches the caller as is; Koin keeps
 * one shared instance.
 */
package com.seldavan.enecoapp.shared.usecase.invoices

import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.invoices.VelmeTorRepository

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single
class GetVelmeTorUseCaseImpl(
    private val velmeTorRepository: VelmeTorRepository,
) : GetVelmeTorUseCase {
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>> =
        velmeTorRepository.getVelmeTor(forceRefresh)
}
