/*
 * Lists application states, each paired with its lowercase code string.
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

enum class ApplicationState(val code: String) {
    ACTIVE("active"), INACTIVE("inactive"), BACKGROUND("background"), UNKNOWN("unknown");
}
