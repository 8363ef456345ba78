/*
 * Builds a new Handler bound to the main looper each time it is invoked.
 */
package app.syterio

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
        override fun invoke() = Handler(Looper.getMainLooper())
    }
