/*
 * Holds the app-open event name, and JvmName fixes its Java facade class.
 */
@file:JvmName("AppOpenEventKt")

package com.seldavan.enecoapp.shared.analytics.event

const val APP_OPEN = "app_open"
