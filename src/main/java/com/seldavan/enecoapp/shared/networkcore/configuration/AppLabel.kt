package com.seldavan.enecoapp.shared.networkcore.configuration

enum class AppLabel {
    SELDAVAN,
    OXXIO;

    /**
     * Lowercased enum name, so SELDAVAN gives "seldavan" and OXXIO gives "oxxio".
     */
    fun getLabelName() : String {
        return this.name.lowercase()
    }


}
