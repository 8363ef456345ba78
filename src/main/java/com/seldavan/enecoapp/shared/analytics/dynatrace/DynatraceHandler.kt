/*
 * Runs a block with a DynatraceSender as receiver and returns its result, or null when the block
 * is not run.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender

interface DynatraceHandler {
    fun <T> execute(block: DynatraceSender.() -> T): T?

    companion object {
        // Null-object handler that never runs the block and always returns null.
        fun empty(): DynatraceHandler = object : DynatraceHandler {
            override fun <T> execute(block: DynatraceSender.() -> T): T? = null
        }
    }
}
