// createSimpleEnumSerializer is only published for plugin-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Works as a function with no parameters, so callers obtain the KSerializer for
 * TeldaDorOnboardingPhase simply by invoking the object.
 */
object TeldaDorOnboardingPhaseDescriptor : () -> KSerializer<MockConfig.TeldaDorOnboardingPhase> {
    /**
     * Entries follow the order of values(), and the serial name is the literal qualified path,
     * which is not derived from the class and needs separate updating.
     */
    override fun invoke(): KSerializer<MockConfig.TeldaDorOnboardingPhase> =
        createSimpleEnumSerializer(
            "com.seldavan.enecoapp.shared.network.domain.mock.MockConfig.TeldaDorOnboardingPhase",
            MockConfig.TeldaDorOnboardingPhase.values()
        )
}
