package logging

import timber.log.Timber

/**
 * The app's logger. Every call goes to the trees planted in Timber (ReleaseTree in the app);
 * [tree] and [logger] hand out Timber's forest for callers that log through a Timber.Tree.
 */
object AppLogger {
    @JvmField
    val tree: Timber.Tree = Timber.Forest

    @JvmField
    val logger: Timber.Tree = Timber.Forest

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    fun debug(message: String?) = Timber.d(message)

    fun error(message: String?) = Timber.e(message)
}
