/*
 * One app-wide coroutine scope on the main dispatcher; its SupervisorJob keeps one failed child
 * from cancelling the others, and uncaught failures go to LoggingExceptionHandler.
 */
package com.seldavan.enecoapp.shared.networklegacy.state

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.Single
import kotlin.coroutines.CoroutineContext

@Single
class SeldavanMainScope : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineName("SeldavanMainScope") + LoggingExceptionHandler
}
