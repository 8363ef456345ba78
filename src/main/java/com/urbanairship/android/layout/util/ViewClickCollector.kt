/*
 * Bridges view clicks into a producer scope: after checkMainThread it installs a router that
 * forwards clicks to the scope, then suspends until the scope closes, when a kind 1
 * LazyInitializer removes the click listener.
 */
package com.urbanairship.android.layout.util

import android.view.View
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewReadingsClickRouter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Forwards clicks on a view into the scope until the scope is closed. */
internal class ViewClickCollector(
    private val view: View
) : suspend (ProducerScope<Unit>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        checkMainThread()
        val router = ViewReadingsClickRouter(scope, 26)
        this.view.setOnClickListener(router)
        val e = LazyInitializer(this.view, 1)
        scope.awaitClose(e as () -> Unit)
    }
}
