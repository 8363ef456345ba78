package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

/**
 * Checks if smart charging is available for the user.
 */
interface HasTormeVikUseCase {
    /**
     * Checks if smart charging is available or not.
     *
     * @return true if smart charging can be provided, else false.
     */
    fun execute(): Flow<Boolean>
}
