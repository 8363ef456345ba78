/*
 * Implements GetElmeVelUseCase by handing forceRefresh straight to ElmeVelRepository.getElmeVel,
 * adding no caching or mapping of its own.
 */
package com.seldavan.enecoapp.shared.usecase.elmeVel

import com.seldavan.enecoapp.shared.repository.elmeVel.ElmeVelRepository

import org.koin.core.annotation.Single

@Single
class GetElmeVelUseCaseImpl(
    private val elmeVelRepository: ElmeVelRepository,
) : GetElmeVelUseCase {

    override fun execute(forceRefresh: Boolean) = elmeVelRepository.getElmeVel(forceRefresh)
}
