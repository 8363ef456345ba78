/*
 * Runs a GET whose URL comes from a shared Ref.ObjectRef. HeaderInitializer reads that ref only
 * when it is invoked.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import kotlin.jvm.internal.Ref

class HeaderedGetLauncher(
    private val api: CyriTiaApi,
    private val urlRef: Ref.ObjectRef<Any?>,
    private val token: AccessToken,
) {
    /**
     * Variant 0 is passed, and HeaderInitializer treats every variant alike.
     */
    suspend operator fun invoke() = api.client.get(
        HeaderInitializer(urlRef, api, token, 0)
    )
}
