/*
 * Collects the session notifier's change flow into a kind-0 ValueCollector bound to the session.
 */
package app.bridge2

import kotlinx.coroutines.CoroutineScope

class FlowCollectionRunner(private val session: RealmImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.notifier.changes().collect(ValueCollector(session, 0))
    }
}
