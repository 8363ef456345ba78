/*
 * Saves preferences by passing the given object unchanged to the push message repository, adding
 * no checks, mapping or error handling of its own.
 */
package com.seldavan.enecoapp.shared.usecase.pushmessage

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class SetPushMessagePreferencesUseCaseImpl(
    private val pushMessageRepository: PushMessageRepository,
) : SetPushMessagePreferencesUseCase {

    /**
     * Returns the repository's flow as is, so any caching, retry or emission behaviour comes from
     * the repository.
     */
    override fun execute(
        pushMessagePreferences: PushMessagePreferences,
    ): Flow<CommonDataContainer<NoData>> = pushMessageRepository.setPushMessagePreferences(
        pushMessagePreferences = pushMessagePreferences,
    )
}
