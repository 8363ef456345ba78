/*
 * Wraps a Ktor HttpClient so that each call made through this class passes trackRequest, which
 * adds a request tag header and times the call when the monitoring handler yields a timing. The
 * verb shortcuts set the method and an optional URL and hand off to request. The executeHttp
 * functions build method, URL, headers and body from their arguments. In every path the caller's
 * block runs after the fixed fields, so it has the last word. The companion offers the same
 * tagging to code that holds a DynatraceSender directly.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.takeFrom

/**
 * An HTTP client whose requests are timed as web requests by the monitoring agent, when one is
 * active.
 */
class TrackedHttpClient(
    val httpClient: HttpClient,
    private val dynatraceHandler: DynatraceHandler,
) {

    /**
     * Builds a fresh HttpRequestBuilder from block and passes it to trackRequest; every other
     * request function here ends in this one.
     */
    suspend fun request(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        trackRequest(HttpRequestBuilder().apply(block))

    suspend fun get(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        method(HttpMethod.Get, block)

    /**
     * The url argument is set before block runs, so a URL set inside block replaces it.
     */
    suspend fun get(url: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Get) { url(url); block() }

    suspend fun post(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        method(HttpMethod.Post, block)

    suspend fun post(url: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Post) { url(url); block() }

    /**
     * takeFrom copies the parts of address into the builder's URL, replacing what was there before
     * block runs.
     */
    suspend fun post(address: Url, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Post) { url.takeFrom(address); block() }

    suspend fun put(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        method(HttpMethod.Put, block)

    suspend fun put(url: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Put) { url(url); block() }

    suspend fun patch(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        method(HttpMethod.Patch, block)

    suspend fun patch(url: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Patch) { url(url); block() }

    suspend fun delete(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        method(HttpMethod.Delete, block)

    suspend fun delete(url: String, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse =
        method(HttpMethod.Delete) { url(url); block() }

    /**
     * Shared by the verb shortcuts; method is set before block, so a block that sets method itself
     * overrides the verb.
     */
    private suspend fun method(method: HttpMethod, block: HttpRequestBuilder.() -> Unit): HttpResponse =
        request {
            // The qualifier is needed because the parameter named method shadows the builder
            // property.
            this.method = method
            block()
        }

    /**
     * The method argument, not the function name, sets the HTTP verb, and this variant passes no
     * body.
     */
    suspend fun executeHttpGet(
        method: HttpMethod,
        url: String,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
        assemble: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = execute(method, url, token, headers, null, assemble)

    /**
     * Passes body on to execute, which sets it only when it is non-null.
     */
    suspend fun executeHttpPost(
        method: HttpMethod,
        url: String,
        body: Any? = null,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
        assemble: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = execute(method, url, token, headers, body, assemble)

    /**
     * Same arguments and path as executeHttpPost; the method argument still decides the verb.
     */
    suspend fun executeHttpPut(
        method: HttpMethod,
        url: String,
        body: Any? = null,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
        assemble: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = execute(method, url, token, headers, body, assemble)

    /**
     * Same arguments and path as executeHttpPost.
     */
    suspend fun executeHttpPatch(
        method: HttpMethod,
        url: String,
        body: Any? = null,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
        assemble: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = execute(method, url, token, headers, body, assemble)

    /**
     * Like executeHttpGet, this variant passes no body.
     */
    suspend fun executeHttpDelete(
        method: HttpMethod,
        url: String,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
        assemble: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse = execute(method, url, token, headers, null, assemble)

    /**
     * The token is only used to tag the trace; the Authorization header comes from headers.
     */
    private suspend fun execute(
        method: HttpMethod,
        url: String,
        token: String?,
        headers: Map<String, String>,
        body: Any?,
        assemble: HttpRequestBuilder.() -> Unit,
    ): HttpResponse = request {
        this.method = method
        url(url)
        // Each map entry is appended as a header, so a name already present keeps its earlier
        // value alongside the new one.
        headers.forEach { (key, value) -> header(key, value) }
        // A null body skips setBody and leaves the request without a body.
        if (body != null) setBody(body)
        // assemble runs last, so it can change or add to anything set from the arguments.
        assemble()
    }

    /**
     * Runs the request; with an active agent it is tagged and timed as a web request, stopped with
     * the response status.
     */
    suspend fun trackRequest(builder: HttpRequestBuilder): HttpResponse {
        // The URL is read once from the builder and reused for the tag, the timing and the stop
        // call.
        val url = builder.url.buildString()
        // The tag header is added inside the handler's block, so it is added only when that block
        // runs; a null result leaves the call untimed.
        val timing = dynatraceHandler.execute {
            builder.header(getRequestTagHeader(), getRequestTag(url))
            getWebRequestTiming(getRequestTag(url), url)
        }
        // Timing starts after the tag is set and right before the call, so building the tag is not
        // counted.
        timing?.startWebRequestTiming()
        // An exception thrown here propagates to the caller before stopWebRequestTiming runs.
        val response = httpClient.request(builder)
        // Stops the timing with the numeric status and its description, for example 404 and Not
        // Found.
        timing?.stopWebRequestTiming(url, response.status.value, response.status.description)
        return response
    }

    /**
     * Static helpers for callers that hold a DynatraceSender rather than this client.
     */
    companion object {
        /**
         * Tags the request for the agent so the web request can be matched to the user action.
         */
        fun trackRequest(builder: HttpRequestBuilder, url: String, sender: DynatraceSender) {
            builder.header(sender.getRequestTagHeader(), sender.getRequestTag(url))
        }

        /**
         * Returns the sender's timing object for tag and url without starting it, leaving start
         * and stop to the caller.
         */
        fun trackUrl(url: String, tag: String, sender: DynatraceSender) =
            sender.getWebRequestTiming(tag, url)
    }
}
