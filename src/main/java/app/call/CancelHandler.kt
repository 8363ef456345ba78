package app.call

import Lg.i0_2
import java.util.concurrent.CancellationException

class CancelHandler(
    val job: i0_2,
    val kind: Int,
) : (Throwable?) -> Unit {
    /**
     * kind 0 forwards only failures, kind 1 always calls n0, others always call c(null).
     */
    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e == null) return
                // Passes the failure on as a fresh cancellation that carries only its message.
                val cancellation = CancellationException(e.message)
                job.x(cancellation)
            }
            1 -> job.n0()
            else -> job.c(null)
        }
    }
}
