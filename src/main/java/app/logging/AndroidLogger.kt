/*
 * Sends each message to android.util.Log at the priority that matches its LogLevel, with SEVERE
 * going to Log.wtf, and prints to the console if the Log call throws.
 */
package app.logging

import android.util.Log

internal class AndroidLogger : Logger() {

    private val consoleLogger = ConsoleLogger() // fallback

    override fun log(level: LogLevel, message: String, tag: String, e: Throwable?) {

        try {
            // The throwable overloads are used only when an exception is given, so plain messages
            // carry no stack trace.
            if (e == null) {
                when (level) {
                    LogLevel.VERBOSE -> Log.v(tag, message)
                    LogLevel.DEBUG -> Log.d(tag, message)
                    LogLevel.INFO -> Log.i(tag, message)
                    LogLevel.WARNING -> Log.w(tag, message)
                    LogLevel.ERROR -> Log.e(tag, message)
                    LogLevel.SEVERE -> Log.wtf(tag, message)
                }
            } else {
                when (level) {
                    LogLevel.VERBOSE -> Log.v(tag, message, e)
                    LogLevel.DEBUG -> Log.d(tag, message, e)
                    LogLevel.INFO -> Log.i(tag, message, e)
                    LogLevel.WARNING -> Log.w(tag, message, e)
                    LogLevel.ERROR -> Log.e(tag, message, e)
                    LogLevel.SEVERE -> Log.wtf(tag, message, e)
                }
            }
        } catch (ex: Exception){
            // Any Exception from the Log call sends the same level, tag, message and throwable to
            // ConsoleLogger instead, so the entry is not lost.
            consoleLogger.log(level, message, tag, e)
        }
    }
}
