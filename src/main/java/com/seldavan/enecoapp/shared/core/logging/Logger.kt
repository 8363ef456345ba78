package com.seldavan.enecoapp.shared.core.logging

import Ui.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger {
    /**
     * tag is ignored; priority becomes the single format arg of the error log.
     */
    fun crashlytics(
        priority: Int,
        @Suppress("UNUSED_PARAMETER") tag: String,
        message: String,
        t: Throwable,
    ) {
        // isDebugLoggingEnabled always returns false here, so the exception is always recorded to
        // Crashlytics and also logged as an error.
        if (!isDebugLoggingEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(t)
            error(message, t, priority.toString())
        }
    }

    fun debug(
        message: String,
        vararg args: String,
    ) {
        // With no args, the overload taking only the message is used, without format arguments.
        if (args.isEmpty()) {
            AppLogger.tree.d(message)
        } else {
            AppLogger.tree.d(message, args)
        }
    }

    fun error(
        message: String,
        error: Throwable? = null,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            AppLogger.tree.e(error, message)
        } else {
            AppLogger.tree.e(error, message, args)
        }
    }

    fun info(
        message: String,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            AppLogger.tree.i(message)
        } else {
            AppLogger.tree.i(message, args)
        }
    }

    fun warn(
        message: String,
        error: Throwable? = null,
        vararg args: String,
    ) {
        if (args.isEmpty()) {
            AppLogger.tree.w(error, message)
        } else {
            AppLogger.tree.w(error, message, args)
        }
    }

    fun isDebugLoggingEnabled(): Boolean {
        return false
    }
}
