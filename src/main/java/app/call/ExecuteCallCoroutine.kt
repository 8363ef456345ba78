package app.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Executes [request] on this engine; fails when the engine's job is no longer active. */
suspend fun CoroutineScope.executeCall(request: CallRequest): Response {
    // A missing Job counts as inactive, as does a cancelled or completed one.
    val callJob = this.coroutineContext[Job]
    if (callJob?.isActive != true) throw InvalidCallStateException()
    // The receiver must also implement CallExecutor, or this cast throws.
    return (this as CallExecutor).execute(request)
}
