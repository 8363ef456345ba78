package com.seldavan.enecoapp.shared.network.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Default CoroutineScope based on supervised Job and UI (Main) dispatcher
 */
class SeldavanMainScope : CoroutineScope {
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
     * Dispatchers.Main needs a main dispatcher on the platform.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
