package compose.runtime

import kotlinx.coroutines.delay

/**
 * awaitWithTimeout cancels this when its block finishes first, so the failure only reaches a wait
 * still pending.
 */
suspend fun DelayedResumeCoroutine(timeMillis: Long, scope: GestureScopeImpl) {
    // Wait until one millisecond before the timeout.
    delay(timeMillis - 1L)
    // Then wait out the last millisecond.
    delay(1L)
    // Fail the pending pointer event wait, if there is one.
    scope.continuation?.resumeWith(Result.failure(TormeVikDashboardTileViewKt(timeMillis)))
}
