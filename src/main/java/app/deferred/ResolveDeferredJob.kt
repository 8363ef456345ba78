/*
 * Resolves a deferred request with the given resolver, passing the string callback along. When the
 * suspending invoke runs, it stores the resolver's outcome in the pending result.
 */
package app.deferred

import com.urbanairship.PendingResult
import com.urbanairship.deferred.DeferredRequest
import com.urbanairship.deferred.DeferredResolver

internal class ResolveDeferredJob(private val result: PendingResult<Any?>,
                                  private val resolver: DeferredResolver,
                                  private val request: DeferredRequest,
                                  private val function: (String) -> Unit) {

    suspend operator fun invoke() = result.setResult(resolver.resolve(request, function))
}
