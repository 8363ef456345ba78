/*
 * Exposes the repository's link token request as the smart vehicle link use case, passing the
 * chosen language straight through.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository

import org.koin.core.annotation.Single

@Single
internal class GetSmartVehicleLinkUseCaseImpl(
    private val repository: TormeVikRepository,
) : GetSmartVehicleLinkUseCase {
    /**
     * No mapping happens here, so loading and error containers reach callers exactly as the
     * repository flow emits them.
     */
    override fun execute(language: Language): Flow<CommonDataContainer<TormeVikLinkResponse>> =
        repository.getLinkToken(language)
}
