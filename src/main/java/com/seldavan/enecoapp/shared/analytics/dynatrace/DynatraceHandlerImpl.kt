/*
 * Koin singleton that runs Dynatrace calls only when a configuration is bound and the enabled
 * check passes.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender
import org.koin.core.annotation.Single

@Single
class DynatraceHandlerImpl(
    private val dynatrace: DynatraceSender,
    private val configuration: DynatraceConfiguration?,
    private val isDynatraceEnabled: IsDynatraceEnabled
) : DynatraceHandler {
    override fun <T> execute(block: DynatraceSender.() -> T): T? =
        if (configuration != null && isDynatraceEnabled.isEnabled()) {
            dynatrace.block()
        } else {
            null
        }
}
