/*
 * Turns a string name into a SimpleEvent with optional parameters.
 */
@file:JvmName("SimpleEventKt")

package com.seldavan.enecoapp.shared.analytics.event

fun String.asSimpleEvent(parameters: Map<String, Any> = emptyMap()) = SimpleEvent(
    name = this,
    _parameters = parameters
)
