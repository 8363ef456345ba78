/*
 * Declares reading push message preferences as a flow of containers; callers that omit
 * forceRefresh pass false, a default that overrides inherit.
 */
package com.seldavan.enecoapp.shared.usecase.pushmessage

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import kotlinx.coroutines.flow.Flow

interface GetPushMessagePreferencesUseCase {

    fun execute(
        forceRefresh: Boolean = false
    ): Flow<CommonDataContainer<PushMessagePreferences>>
}
