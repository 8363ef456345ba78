/*
 * Declares a suspending call that saves whether service product insights are enabled.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

interface SaveServiceProductInsightsEnabledUseCase {
    suspend fun execute(isEnabled: Boolean): Unit
}
