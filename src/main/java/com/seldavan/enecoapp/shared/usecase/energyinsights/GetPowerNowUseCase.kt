/*
 * Declares a use case that exposes current power readings as a flow of PowerNow values.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow

import kotlinx.coroutines.flow.Flow

interface GetPowerNowUseCase {

    fun execute(): Flow<PowerNow>
}
