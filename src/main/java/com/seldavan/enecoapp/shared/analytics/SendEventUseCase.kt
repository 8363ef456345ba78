/*
 * Contract for a use case that dispatches one analytics event.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent

interface SendEventUseCase {
    fun execute(event: SendableEvent)
}
