/*
 * Prints log entries to standard output as "LEVEL: (tag) message", leaving out the bracketed tag
 * when it is empty, then prints any throwable's stack trace.
 */
package app.logging

internal class ConsoleLogger : Logger() {

    override fun log(level: LogLevel, message: String, tag: String, e: Throwable?) {
        val outMessage = buildString {
            append("$level:").append(" ")
            if (tag.isNotEmpty()) {
                append("($tag)")
                append(" ")
            }
            append(message)
        }

        println(outMessage)
        e?.printStackTrace()
    }
}
