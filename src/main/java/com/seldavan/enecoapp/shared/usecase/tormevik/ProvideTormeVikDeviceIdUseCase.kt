/*
 * Exposes the TormeVik device identifier as a stream of strings.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

interface ProvideTormeVikDeviceIdUseCase {
    fun execute(): Flow<String>
}
