/*
 * Wraps MeasurementService calls as ListenableFuture results for MeasurementFuturesBase callers.
 * Status, trigger and source registration each start the service call with async on
 * Dispatchers.Default and pass the resulting Deferred to d_2.b; the remaining operations throw at
 * once.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import com.google.common.math.d_2
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.service.DeletionRequest
import measurement.service.MeasurementService
import measurement.service.WebSourceRequest
import measurement.service.WebTriggerRequest

class MeasurementFutures(private val measurementService: MeasurementService) : MeasurementFuturesBase() {
    /**
     * Each call builds a new CoroutineScope, so the work is not tied to any caller's lifecycle or
     * cancellation.
     */
    override fun getMeasurementApiStatus(): ListenableFuture<Int> =
        d_2.b(CoroutineScope(Dispatchers.Default).async { measurementService.getStatus() })

    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> =
        d_2.b(CoroutineScope(Dispatchers.Default).async { measurementService.registerTrigger(trigger) })

    // Unsupported here: always throws.
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> =
        throw NullPointerException()

    /**
     * A null event is forwarded unchanged to the service.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> =
        d_2.b(CoroutineScope(Dispatchers.Default).async {
            measurementService.registerSource(attributionSource, event)
        })

    // Unsupported here: always throws.
    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> =
        throw NullPointerException()

    // Unsupported here: always throws.
    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> =
        throw NullPointerException()
}
