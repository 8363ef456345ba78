/*
 * Runs a request through the call factory, suspends until the call completes, and runs the
 * caller's block with a receiver taken from the awaited result. The result is closed by use when
 * the block returns or throws.
 */
package app.network

import app.request2.NetworkRequest
import app.request2.NetworkResponse
import com.google.firebase.firestore.local.h
import com.google.firebase.firestore.local.i
import http.CallFactory

/**
 * Adapter executing [NetworkRequest]s through a [CallFactory].
 */
internal data class CallFactoryNetworkClient(
    val callFactory: CallFactory
) {
    suspend fun <T> executeCall(request: NetworkRequest, bodyBlock: suspend NetworkResponse.() -> T): T =
        callFactory.newCall(request.i())
            .await().use {
                with(it.h()) {
                    bodyBlock()
                }
            }
}
