/*
 * Both extensions build callbacks that apply a response to the model's data only while the
 * customer id recorded by the caller still equals the current profile's customer id. On a match
 * they report success, then replace data with the transformed result. On a mismatch they log the
 * message and report a failure with code 418, leaving data untouched.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure

/**
 * The caller passes in the id it recorded, so a null id counts as a match only when the current
 * profile id is also null.
 */
fun <R> CyriTiaAppModel.processResponseWithCustomerGuard(tag: String, transform: ((R, ModelData) -> ModelData?)?): (Int?, R) -> Unit =
    { lastKnownCustomerId: Int?, response: R ->
        if (lastKnownCustomerId == data?.profileData?.customerId) {
            notifyDelegateOfSuccess()

            // Success is already reported even if data is null, and then nothing is merged; a null
            // transform or null result also leaves data unchanged.
            data?.let { data ->
                transform?.invoke(response, data)?.let { mergedData ->
                    this.data = mergedData
                }
            }
        } else {
            val message =
                "$tag: Customer changed, ids are not the same!, ignoring processing data. previous=$lastKnownCustomerId, current=${data?.profileData?.customerId}"
            error(message)

            notifyDelegateOfResponseFailure(Failure.create<R>(418, message = message))
        }
    }

fun <R> CyriTiaAppModel.processApiResponseWithCustomerGuard(tag: String, transform: (R, ModelData) -> ModelData): (Int?, R) -> Unit =
    { lastKnownCustomerId: Int?, response: R ->
        if (lastKnownCustomerId == data?.profileData?.customerId) {
            notifyDelegateOfSuccess()

            // Here the transform is required, and its result always replaces data whenever data is
            // non-null.
            data?.let { data ->
                this.data = transform(response, data)
            }
        } else {
            val message =
                "$tag: Customer changed, ids are not the same!, ignoring processing data. previous=$lastKnownCustomerId, current=${data?.profileData?.customerId}"
            error(message)

            notifyDelegateOfResponseFailure(Failure.create<R>(418, message = message))
        }
    }
