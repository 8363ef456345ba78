/*
 * Top-level logging functions that forward each call, with its arguments unchanged, to one shared
 * Logger, so callers need no instance.
 */
package com.seldavan.enecoapp.shared.core.logging

/**
 * Created once for the file; every function below uses this same instance.
 */
private val logger = Logger()

fun crashlytics(
    priority: Int,
    tag: String,
    message: String,
    t: Throwable,
) = logger.crashlytics(priority, tag, message, t)

fun debug(
    message: String,
    vararg args: String,
) = logger.debug(message, *args)

fun error(
    message: String,
    error: Throwable? = null,
    vararg args: String,
) = logger.error(message, error, *args)

fun info(
    message: String,
    vararg args: String,
) = logger.info(message, *args)

fun isDebugLoggingEnabled() = logger.isDebugLoggingEnabled()

fun warn(
    message: String,
    error: Throwable? = null,
    vararg args: String,
) = logger.warn(message, error, *args)
