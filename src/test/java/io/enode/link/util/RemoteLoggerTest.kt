package io.enode.link.util

import java.util.Queue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The link SDK's log shipping while its endpoint can't be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // needs no app start
class RemoteLoggerTest {
    private val queue: Queue<*>
        get() = RemoteLogger::class.java.getDeclaredField("logQueue").apply { isAccessible = true }.get(RemoteLogger) as Queue<*>

    @After
    fun reset() {
        RemoteLogger.baseUrl = null
        RemoteLogger.handler.removeCallbacksAndMessages(null)
        queue.clear()
    }

    @Test
    fun failedShipmentsKeepTheLogsAndRetryWithOneErrorEntry() {
        RemoteLogger.baseUrl = "https://127.0.0.1:1" // nothing listens: each shipment fails to connect
        RemoteLogger.logInfo("started")
        repeat(3) { RemoteLogger.flush() }
        // the log and one error entry for the failed shipment, not one more per retry
        assertEquals(2, queue.size)
        assertTrue(RemoteLogger.handler.hasMessages(0)) // the next retry is scheduled
    }
}
