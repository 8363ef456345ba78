package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Checks if smart charging is available for the user.
 */
interface HasOnboardedTormeVikUseCase {
    /**
     * Checks if smart charging is available or not.
     *
     * @return true if smart charging can be provided, else false.
     */
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Boolean>?>
}
