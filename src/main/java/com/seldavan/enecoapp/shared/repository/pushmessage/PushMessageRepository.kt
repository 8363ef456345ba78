/*
 * Declares a cached read of push message preferences and a write whose Flow result carries NoData
 * instead of returned content.
 */
package com.seldavan.enecoapp.shared.repository.pushmessage

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences

interface PushMessageRepository {
    fun getPushMessagePreferences(
        forceRefresh: Boolean = false
    ): Flow<CommonDataContainer<PushMessagePreferences>>

    /**
     * Unlike the getter, the setter takes no forceRefresh flag.
     */
    fun setPushMessagePreferences(
        pushMessagePreferences: PushMessagePreferences
    ): Flow<CommonDataContainer<NoData>>
}
