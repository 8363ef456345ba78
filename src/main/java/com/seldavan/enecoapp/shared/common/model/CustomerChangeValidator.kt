/*
 * Runs a request against the model's current data and reports every outcome to the model's
 * delegate. A match is reported as success, and a customer mismatch or a request failure as a
 * response failure. The returned response is the one the delegate saw.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

/**
 * Runs the request on the current data and merges a successful result only
 * when the customer did not change while the request was running.
 */
class CustomerChangeValidator<T>(
    private val model: CyriTiaAppModel,
    private val request: suspend (ModelData) -> ApiResponse<T>,
    private val customerIdArg: Int?,
    private val keyArg: String,
    private val validator: (T, ModelData) -> ModelData
): suspend () -> ApiResponse<T> {

    override suspend operator fun invoke(): ApiResponse<T> {
        // With no model data the request never runs and no delegate is notified; the failure code
        // is 1.
        val data = model.data ?: return Failure.create(1, message = "No data present")
        var response = request(data)
        when (response) {
            is Success -> {
                val customerId = model.data?.profileData?.customerId
                // customerIdArg comes from the caller before the request starts. For example,
                // captured 5 against a current 7 counts as changed, and so does 5 against null
                // after the data is cleared. Null against null counts as unchanged.
                if (customerIdArg != customerId) {
                    val msg = "$keyArg: Customer changed, ids are not the same!, ignoring processing data. " +
                            "previous=$customerIdArg, current=${model.data?.profileData?.customerId}"
                    error(msg)
                    // The successful payload is dropped and replaced by a 418 failure, so callers
                    // get the same failure the delegate receives.
                    response = Failure.create(418, message = msg)
                    model.notifyDelegateOfResponseFailure(response)
                }
                else {
                    model.notifyDelegateOfSuccess()
                    // Reads model.data again instead of the data passed to the request, so the
                    // merge builds on the latest state; if the data was cleared meanwhile, nothing
                    // is merged.
                    model.data?.let { model.data = validator(response.data, it) }
                }
            }
            is Failure -> {
                model.notifyDelegateOfResponseFailure(response)
            }
        }
        return response
    }

}
