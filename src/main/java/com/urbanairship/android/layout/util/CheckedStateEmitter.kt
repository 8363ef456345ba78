/*
 * Emits the wrapped view's current checked state to the collector once and then returns, so later
 * checked changes are not emitted.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.widget.CheckableView
import kotlinx.coroutines.flow.FlowCollector

internal class CheckedStateEmitter(
    private val checkableView: CheckableView<*>
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val b = this.checkableView.checkableView.isChecked
        collector.emit(b)
    }
}
