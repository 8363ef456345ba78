package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

/**
 * Use case that checks if the user has energy insights enabled.
 */
interface HasEnergyInsightsUseCase {
   /**
    * Emits again whenever the toggle or the profile feature changes.
    */
   fun execute(): Flow<Boolean>
}
