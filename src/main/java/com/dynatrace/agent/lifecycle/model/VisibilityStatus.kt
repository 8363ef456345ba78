/*
 * Lists foreground and background states, each with a lowercase string in keyValue.
 */
package com.dynatrace.agent.lifecycle.model

enum class VisibilityStatus(val keyValue: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
