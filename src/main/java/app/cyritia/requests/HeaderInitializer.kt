/*
 * Sets up a request builder. It sets the URL from the string held in urlRef, then adds headers
 * through api.createHeaders with the token and the private API key from apiConfiguration.
 * HeaderedGetLauncher passes it to api.client.get with variant 0.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import kotlin.jvm.internal.Ref

class HeaderInitializer(
    private val urlRef: Ref.ObjectRef<Any?>,
    private val api: CyriTiaApi,
    private val token: AccessToken,
    private val variant: Int,
) : (Hd.e_2) -> Unit {

    override fun invoke(builder: Hd.e_2) {
        // All three branches run the same steps, so the value of variant does not change what gets
        // sent.
        when (variant) {
            0 -> {
                // urlRef.element is read when invoke runs, not at construction. It must then hold
                // a String, or the cast throws.
                xh.k_2.I(builder, M2.v_2.i(this.urlRef.element as String))
                val apiKeyPrivate = api.apiConfiguration.apiKeyPrivate
                api.createHeaders(builder, token, apiKeyPrivate)
            }
            1 -> {
                xh.k_2.I(builder, M2.v_2.i(this.urlRef.element as String))
                val apiKeyPrivate = api.apiConfiguration.apiKeyPrivate
                api.createHeaders(builder, token, apiKeyPrivate)
            }
            else -> {
                xh.k_2.I(builder, M2.v_2.i(this.urlRef.element as String))
                val apiKeyPrivate = api.apiConfiguration.apiKeyPrivate
                api.createHeaders(builder, token, apiKeyPrivate)
            }
        }
    }
}
