/*
 * Observes a flow built from the captured initial MutableState and passes each emission to a
 * StateCollector bound to the owner, the movie-list target, the repository and the reload config.
 * The owner is released through StateCleanup once collection stops, so the cleanup step belongs to
 * this action and not to the collector.
 */
package app.flow

import coroutines.TaskScope
import input.Config
import input.Target
import lambdas.StateLambda
import runtime.MutableState
import runtime.StateFlows
import source.Repository

class CollectFlowAction(
    private val owner: RealmObjectCompanion,
    private val `$initialState`: MutableState,
    private val `$moviesList`: Target,
    private val `$appName`: Repository,
    private val `$isReloading`: Config,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(p0: TaskScope) {
        try {
            StateFlows.observe(
                    StateLambda(
                            `$initialState`,
                            4,
                        )
                ).collect(
                    StateCollector(
                            owner,
                            `$moviesList`,
                            `$appName`,
                            `$isReloading`,
                            0,
                        )
                )
        } finally {
            // released whether collecting completes or fails
            StateCleanup.release(owner)
        }
    }
}
