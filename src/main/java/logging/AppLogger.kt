/*
 * Exposes Timber's logging to Java as static AppLogger calls; each call forwards to Timber, so it
 * reaches every planted tree, and both fields hand out Timber's Forest. debug and error take one
 * plain message and go through d and e.
 */
package logging

import timber.log.Timber

/**
 * The app's log: every message goes through Timber, to the trees the Application plants.
 */
object AppLogger {

    @JvmField
    val tree: Timber.Tree = Timber.Forest

    /**
     * Holds the same Timber.Forest object as tree, so logging through either field behaves the
     * same.
     */
    @JvmField
    val logger: Timber.Tree = Timber.Forest

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun debug(message: String) = d(message)

    @JvmStatic
    fun error(message: String) = e(message)
}
