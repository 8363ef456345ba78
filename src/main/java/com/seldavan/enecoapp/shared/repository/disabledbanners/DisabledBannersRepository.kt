/*
 * Defines how a disabled banner is stored and how the stored banner for a type is observed.
 */
package com.seldavan.enecoapp.shared.repository.disabledbanners

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBanner
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType

interface DisabledBannersRepository {

    suspend fun create(disabledBanner: DisabledBanner)
    /**
     * The flow emits null while nothing is stored for that type.
     */
    fun read(type: DisabledBannerType): Flow<DisabledBanner?>
}
