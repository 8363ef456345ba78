/*
 * Declares saving a complete push message preferences object, reporting the outcome as a flow of
 * containers that carry no payload data.
 */
package com.seldavan.enecoapp.shared.usecase.pushmessage

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import kotlinx.coroutines.flow.Flow

interface SetPushMessagePreferencesUseCase {

    fun execute(
        pushMessagePreferences: PushMessagePreferences,
    ): Flow<CommonDataContainer<NoData>>
}
