/*
 * Lists the startup kinds, each carrying a lowercase string form in value.
 */
package com.dynatrace.agent.lifecycle.model

internal enum class AppStartupType(val value: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot"),
}
