/*
 * Singleton function object whose invocation returns the generated serializer for
 * MockConfig.TeldaDorOnboardingPhase.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

object TeldaDorOnboardingPhaseSerializer : () -> Any {
    override fun invoke() = MockConfig.TeldaDorOnboardingPhase.serializer()
}
