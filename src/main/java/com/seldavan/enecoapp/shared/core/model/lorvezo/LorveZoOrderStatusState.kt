package com.seldavan.enecoapp.shared.core.model.lorvezo

/**
 * Constant names must match LorveZoOrderStatusStateNetworkModel, because the mappers convert
 * by name.
 */
enum class LorveZoOrderStatusState(val state: String) {
    Invalid("Invalid"),
    Open("Open"),
    Cancelled("Cancelled"),
    Completed("Completed"),
    Other("Other")
}
