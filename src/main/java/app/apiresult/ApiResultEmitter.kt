/*
 * Wraps a suspending request as a producer block. It first sends a loading container, then awaits
 * the request, then sends either a success container holding the mapper's output or a failure
 * container built from the response's status and throwable.
 */
package app.apiresult

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

class ApiResultEmitter<T>(
    val request: suspend () -> ApiResponse<T>,
    val dataMapper: (T?) -> Any?,
) : suspend (ProducerScope<CommonDataContainer<Any?>>) -> Unit {

    // Sends a loading state, then the mapped result or the failure of the request
    override suspend fun invoke(scope: ProducerScope<CommonDataContainer<Any?>>) {
        scope.send(CommonDataContainer.Loading())
        // The request starts only after Loading is sent. If request throws, the exception leaves
        // invoke with no result sent.
        when (val response = request()) {
            is Success -> scope.send(CommonDataContainer.Success(dataMapper(response.data), 0L))
            is Failure -> scope.send(
                CommonDataContainer.Failure.create(status = response.status, throwable = response.throwable)
            )
        }
    }
}
