/*
 * Runs a RefreshBlock for the captured RepositoryHolder through Builders.runScope; the TaskScope
 * passed in is not used.
 */
package app.flow

import coroutines.Builders
import coroutines.TaskScope
import model.RefreshBlock
import model.RepositoryHolder

class RepositoryRefreshAction(
    private val `$refreshing`: RepositoryHolder,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(p0: TaskScope) {
        Builders.runScope(
                RefreshBlock(
                    `$refreshing`,
                    null,
                )
            )
    }
}
