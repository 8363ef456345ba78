/*
 * Implements HttpResponse in two modes, chosen by the constructor and recorded in kind. Mode 0
 * reads the call, coroutine context, status, version and body from an Hd.h_2 response-data object.
 * Mode 1 copies those values from an existing HttpResponse and takes its body from a byte array.
 * Most getters return a stored field directly, but call(), body() and headers switch on kind,
 * because content and headersOrContent hold different values in each mode.
 */
package app.httpclient

import Lg.D_2
import Md.n_2
import Md.u_2
import Md.v_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.r_2
import io.ktor.utils.io.s_2
import kotlin.coroutines.CoroutineContext

class HttpResponseImpl : HttpResponse {
    private val call: zd.b_2
    private val content: Any
    private val headersOrContent: Any?
    private val requestData: v_2
    private val requestTime: Qd.b_2
    private val responseTime: Qd.b_2
    private val status: u_2
    override val coroutineContext: CoroutineContext

    // 0: built from raw response data, 1: copy of another response with its body saved as bytes
    private val kind: Int
    constructor(call: zd.b_2, responseData: Hd.h_2) : super() {
        kind = 0
        this.call = call
        coroutineContext = responseData.f
        requestData = responseData.a
        status = responseData.d
        requestTime = responseData.b
        responseTime = responseData.g

        val body: Any? = responseData.e
        // A body that is not already an s_2, including null, falls back to the value of r_2.b.
        content = if (body is s_2) body else r_2.b.value as s_2
        this.headersOrContent = responseData.c
    }
    constructor (call: zd.e_2, bytes: ByteArray?, response: HttpResponse) : super() {
        kind = 1
        this.call = call
        // This job is added to the source response's coroutine context further down, so the copy
        // gets its own job element.
        val job = D_2.d()
        val statusCode = response.status()
        // The copied fields are filled crosswise: the source's status() goes into requestData and
        // its version() into status. The getters read them the same way, so the copy reports the
        // source's status and version.
        this.requestData = statusCode
        val version = response.version()
        this.status = version
        this.requestTime = response.requestHeaders()
        this.responseTime = response.responseHeaders()
        // In mode 1, content holds the source's headers, and the headers getter reads them from
        // there.
        this.content = response.headers
        this.coroutineContext = response.coroutineContext.plus(job)
        // The saved bytes are wrapped by n_2.b and kept in headersOrContent, which body() reads in
        // mode 1.
        this.headersOrContent = com.google.common.math.n_2.b(bytes)
    }
    override fun call(): zd.b_2 = if (kind == 0) call else call as zd.e_2

    override fun body(): s_2 = if (kind == 0) content as s_2 else headersOrContent as o_2

    override fun requestHeaders(): Qd.b_2 = requestTime

    override fun responseHeaders(): Qd.b_2 = responseTime

    override fun status(): v_2 = requestData

    override fun version(): u_2 = status

    /**
     * In mode 0, headers come from headersOrContent cast to Cd.o_2; in mode 1 they come from
     * content.
     */
    override val headers: n_2
        get() {
            return if (kind == 0) {
                headersOrContent as Cd.o_2
            } else {
                content as n_2
            }
        }
}
