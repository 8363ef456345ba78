@file:JvmName("LoggerKt")

package com.seldavan.enecoapp.shared.network.api.cyritia.logging

/**
 * Default logger.
 */
internal val Logger.Companion.SIMPLE: Logger
    get() = SimpleLogger()
