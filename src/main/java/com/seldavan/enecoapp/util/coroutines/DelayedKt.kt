/*
 * Runs a block on the Main dispatcher after a delay in a GlobalScope coroutine; cancelling the
 * returned Job before then skips the block.
 */
package com.seldavan.enecoapp.util.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun delayed(delayInMillis: Long, block: () -> Unit): Job {
    return GlobalScope.launch(Dispatchers.Main) {
        delay(delayInMillis)

        if (isActive) {
            block()
        }
    }
}
