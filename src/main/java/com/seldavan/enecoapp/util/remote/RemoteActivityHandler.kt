/*
 * Creates a Handler and runs the block on it to register matchers.
 */
package com.seldavan.enecoapp.util.remote

fun remoteActivityHandler(block: Handler.() -> Unit): Handler {
    return Handler().apply(block)
}
