/*
 * Wraps Timber for leveled logging and adds Firebase Crashlytics reporting. Each level method
 * picks the Timber overload with or without format arguments. crashlytics records the throwable,
 * then logs it through error with the priority as its single argument.
 */
package com.seldavan.enecoapp.shared.core.logging

import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger {
    fun crashlytics(
        priority: Int,
        @Suppress("UNUSED_PARAMETER") tag: String,
        message: String,
        t: Throwable,
    ) {
        // isDebugLoggingEnabled returns false, so this branch runs on every call.
        if (!isDebugLoggingEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(t)
            error(message, t, priority.toString())
        }
    }

    fun debug(
        message: String,
        vararg args: String,
    ) {
        // With no arguments, the message goes to the overload that takes no varargs list.
        if (args.isEmpty()) {
            Timber.d(message)
        } else {
            Timber.d(message, *args)
        }
    }

    fun error(
        message: String,
        error: Throwable? = null,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            Timber.e(error, message)
        } else {
            Timber.e(error, message, *args)
        }
    }

    fun info(
        message: String,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            Timber.i(message)
        } else {
            Timber.i(message, *args)
        }
    }

    fun warn(
        message: String,
        error: Throwable? = null,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            Timber.w(error, message)
        } else {
            Timber.w(error, message, *args)
        }
    }

    fun isDebugLoggingEnabled(): Boolean {
        return false
    }
}
