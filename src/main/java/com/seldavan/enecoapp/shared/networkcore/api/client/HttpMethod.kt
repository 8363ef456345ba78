/*
 * Wraps the seven standard methods in an enum so callers avoid Ktor types. The internal mapping
 * converts each one to the matching Ktor method, and the exhaustive when requires a mapping for
 * any added constant.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import io.ktor.http.HttpMethod as KtorHttpMethod

enum class HttpMethod {
    Get,
    Post,
    Put,
    Patch,
    Delete,
    Head,
    Options;

    internal val ktorHttpMethod
        get() = when (this) {
            Get -> KtorHttpMethod.Get
            Post -> KtorHttpMethod.Post
            Put -> KtorHttpMethod.Put
            Patch -> KtorHttpMethod.Patch
            Delete -> KtorHttpMethod.Delete
            Head -> KtorHttpMethod.Head
            Options -> KtorHttpMethod.Options
        }
}
