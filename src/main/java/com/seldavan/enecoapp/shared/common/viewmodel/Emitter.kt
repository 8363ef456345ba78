/*
 * Receives actions and emits events bounded by AbstractEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

interface Emitter<in Action, out Event : AbstractEvent> {
    fun action(action: Action)
    fun event(event: @UnsafeVariance Event)
}
