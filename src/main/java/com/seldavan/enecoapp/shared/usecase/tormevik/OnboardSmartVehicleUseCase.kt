/*
 * Defines onboarding as a stream of wrapped results whose success payload may be null.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface OnboardSmartVehicleUseCase {
    fun execute(): Flow<CommonDataContainer<TormeVikOnboardResponse?>>
}
