package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Use case that checks if the user has power now insights status active.
 */
interface HasPowerNowInsightsUseCase {
   /**
    * Set forceRefresh to bypass cached agreement data.
    */
   fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>>
}
