package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Provides the link URL to check the connected vehicles from the remote
 */
interface GetSmartVehicleLinkUseCase {
    /**
     * Get the smart vehicle link UseCase
     * @return The link String
     */
    fun execute(language: Language): Flow<CommonDataContainer<TormeVikLinkResponse>>
}
