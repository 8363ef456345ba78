package io.enode.link.util

import io.enode.link.model.LogLevel
import io.enode.link.model.LogRequest
import kotlinx.serialization.json.Json
import java.io.DataOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentLinkedQueue
import javax.net.ssl.HttpsURLConnection

/** Logger class used to send logs to the link api */
internal object RemoteLogger {
    /** Base URL for sending out log messages */
    var baseUrl: String? = null
    /** Basic auth credentials used to push logs to the API */
    var authToken: String? = null

    /** Queue of log output waiting to be sent */
    private val logQueue = ConcurrentLinkedQueue<LogRequest.LogMessage>()

    internal val handler by lazy(HandlerThreadProvider)

    /** Records an error to be exported */
    fun recordError(message: String, throwable: Throwable? = null) {
        logQueue.add(
            LogRequest.LogMessage(
                message,
                LogLevel.ERROR,
                System.currentTimeMillis(),
                throwable?.run {
                    StringWriter().also {
                        val writer = PrintWriter(it)
                        printStackTrace(writer)
                        writer.flush()
                    }.toString()
                }
            )
        )
        scheduleFlush()
    }

    /** Records info to be exported */
    fun logInfo(message: String) {
        logQueue.add(
            LogRequest.LogMessage(
                message,
                LogLevel.INFO,
                System.currentTimeMillis()
            )
        )
        scheduleFlush()
    }

    /**
     * Each new entry pushes the flush back by FLUSH_DELAY, so a steady stream of logs keeps
     * postponing the send until it goes quiet for 5 seconds.
     */
    private fun scheduleFlush() {
        synchronized(this) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                { flush() },
                /** 5 seconds until we flush out our logs */
                FLUSH_DELAY
            )
        }
    }

    /** Sends the queued logs to the link api and removes them from the queue once they are accepted */
    internal fun flush() {
        // Skipping an empty queue avoids posting an empty payload.
        if (logQueue.isEmpty()) return
        synchronized(logQueue) {
            // Cancels the pending timer so the flush doesn't run twice.
            handler.removeCallbacksAndMessages(null)
            val sent = logQueue.toList()
            // A batch that already holds a failed shipment's error is a retry of that shipment.
            val retry = sent.any { it.msg.startsWith("[AcmeLog]") }
            val serializedPayload = Json.encodeToString(
                LogRequest.serializer(),
                LogRequest(
                    "1.0.0",
                    sent
                )
            ).toByteArray(StandardCharsets.UTF_8)

            // With no baseUrl the entries stay queued and nothing is sent.
            baseUrl?.let {
                try {
                    val url = URL("${it}/link/logs")
                    (url.openConnection() as HttpsURLConnection).run {
                        requestMethod = "POST"
                        connectTimeout = 10000
                        setRequestProperty("charset", "utf-8")
                        setRequestProperty("Content-Length", serializedPayload.size.toString())
                        setRequestProperty("Content-Type", "application/json")
                        authToken?.let {
                            setRequestProperty("Authorization", "Basic $it")
                        }
                        // Fixed-length mode must match the byte count of the UTF-8 payload, not
                        // the string length.
                        setFixedLengthStreamingMode(serializedPayload.size)
                        doOutput = true
                        DataOutputStream(outputStream).run {
                            write(serializedPayload)
                            flush()
                        }

                        // Only 204 removes the sent entries from the queue. On 401 they stay queued
                        // without a new error entry. Any other code queues an error entry (once, not
                        // again on a retry) and schedules another flush that resends everything.
                        when (responseCode) {
                            /** 204 - No content, flushed successfully */
                            HttpURLConnection.HTTP_NO_CONTENT -> repeat(sent.size) { logQueue.poll() }
                            /** 401 Unauthorized */
                            HttpURLConnection.HTTP_UNAUTHORIZED -> { /* Suppress */ }
                            /** Request was rejected */
                            else -> if (retry) scheduleFlush() else recordError(
                                "[AcmeLog] Unable to flush logs, re-queueing",
                                Exception(
                                    "Acme API rejected logs shipment with ${responseCode} (${responseMessage})"
                                )
                            )
                        }

                        disconnect()
                    }
                } catch (x: Exception) {
                    // A connection failure records an error (once, not again on a retry) and
                    // schedules a retry in 5 seconds with the queue kept.
                    if (retry) scheduleFlush() else recordError("[AcmeLog] Log shipment connection failed", x)
                }
            }
        }
    }

    /** Delay before queued logs are flushed */
    private const val FLUSH_DELAY = 5000L
}
