/*
 * Pairs an event with an optional input, which is null by default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

data class EventHolder<out Event : AbstractEvent>(
    val event: Event,
    val input: Any? = null
)
