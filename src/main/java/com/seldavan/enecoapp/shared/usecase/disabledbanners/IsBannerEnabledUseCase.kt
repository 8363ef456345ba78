/*
 * Declares a check that reports, as a Flow, whether one banner type should show.
 */
package com.seldavan.enecoapp.shared.usecase.disabledbanners

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType

interface IsBannerEnabledUseCase {
    fun execute(type: DisabledBannerType): Flow<Boolean>
}
