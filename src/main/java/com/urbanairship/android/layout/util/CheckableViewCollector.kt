package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.widget.CheckableView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Forwards checked changes of a [CheckableView] into the scope until the scope is closed. */
internal class CheckableViewCollector(
    private val view: CheckableView<*>
) : suspend (ProducerScope<Boolean>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        // Must run on the main thread. The listener stays attached until the scope closes, then
        // kind 0 clears it.
        checkMainThread()
        val listener = CheckedChangeForwarder(scope)
        this.view.setCheckedChangeListener(listener)
        val e = LazyInitializer(this.view, 0)
        scope.awaitClose(e as () -> Unit)
    }
}
