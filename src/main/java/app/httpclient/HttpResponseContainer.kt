/*
 * Pairs an a_2 expected type with a response of any type.
 */
package app.httpclient

import Td.a_2

data class HttpResponseContainer(
    val expectedType: a_2,
    val response: Any
)
