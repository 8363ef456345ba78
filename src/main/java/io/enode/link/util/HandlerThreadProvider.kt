package io.enode.link.util

import android.os.Handler
import android.os.HandlerThread

/** Lambda that provides a handler on a dedicated thread for log networking */
internal object HandlerThreadProvider : () -> Handler {
    override fun invoke(): Handler {
        // Each call starts a new thread that is never quit, so it should be called once and the
        // handler kept.
        return Handler(HandlerThread(RemoteLogger::class.java.name + "_Thread").run {
            start()
            looper
        })
    }
}
