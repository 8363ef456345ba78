/*
 * Declares a suspending call that marks one banner type as disabled.
 */
package com.seldavan.enecoapp.shared.usecase.disabledbanners

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType

interface MarkBannerAsDisabledUseCase {
    suspend fun execute(disabledBannerType: DisabledBannerType)
}
