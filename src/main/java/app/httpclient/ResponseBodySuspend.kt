package app.httpclient

import com.google.common.util.concurrent.V_2

/**
 * Resolves the call of [call] through `V_2.v` and returns the result's `d()`.
 */
suspend fun responseBodySuspend(call: HttpResponse): Any? = V_2.v(call.call()).d()
