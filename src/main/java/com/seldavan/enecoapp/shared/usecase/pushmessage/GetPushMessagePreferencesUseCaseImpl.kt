/*
 * Fulfils the preference-reading contract by handing the refresh flag straight to the push message
 * repository and returning its flow unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.pushmessage

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance of this class, so it holds no per-call state.
 */
@Single
class GetPushMessagePreferencesUseCaseImpl(
    private val pushMessageRepository: PushMessageRepository,
) : GetPushMessagePreferencesUseCase {

    override fun execute(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<PushMessagePreferences>> = pushMessageRepository.getPushMessagePreferences(
        forceRefresh = forceRefresh,
    )
}
