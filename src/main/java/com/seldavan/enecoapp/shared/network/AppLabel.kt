package com.seldavan.enecoapp.shared.network

import java.util.Locale

enum class AppLabel {
    SELDAVAN,
    OXXIO;

    /**
     * Lowercased with Locale.ROOT so the result never depends on the device locale; SELDAVAN gives
     * "seldavan".
     */
    val labelName: String
        get() = name.lowercase(Locale.ROOT)
}
