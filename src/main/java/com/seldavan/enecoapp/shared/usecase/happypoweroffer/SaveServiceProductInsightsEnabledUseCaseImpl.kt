/*
 * Saves the insights-enabled flag by passing it straight to MitaNexRepository; false is forwarded
 * the same way as true, with no extra logic.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepository
import org.koin.core.annotation.Single

@Single
class SaveServiceProductInsightsEnabledUseCaseImpl(
    private val repository: MitaNexRepository
) : SaveServiceProductInsightsEnabledUseCase {

    override suspend fun execute(isEnabled: Boolean) {
        repository.saveMitaNexServiceProductInsightsEnabled(isEnabled)
    }
}
