package app.lorrovia.errors

import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpResponse
import com.lorrovia.sdk.ubform.response.UbError
import kotlin.jvm.internal.m_2

/**
 * Turns a failed response to [request] into a thrown server error.
 */
class HttpErrorMapper(
    @JvmField val request: LorroviaHttpRequest,
    @JvmField val kind: Int
) : m_2<Nothing>(1), (LorroviaHttpResponse) -> Nothing {

    /**
     * This never returns normally. Every response it receives is thrown as UbServerError together
     * with the request.
     */
    override fun invoke(response: LorroviaHttpResponse): Nothing {
        throw UbError.UbServerError(request, response)
    }
}
