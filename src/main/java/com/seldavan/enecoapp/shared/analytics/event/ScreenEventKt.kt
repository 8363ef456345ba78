/*
 * Wraps a screen name as a ScreenEvent with no extra parameters.
 */
@file:JvmName("ScreenEventKt")

package com.seldavan.enecoapp.shared.analytics.event

internal fun String.asScreenEvent() = ScreenEvent(screen = this)
