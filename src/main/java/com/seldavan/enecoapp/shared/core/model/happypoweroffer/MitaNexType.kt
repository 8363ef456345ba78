package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import kotlinx.serialization.Serializable

@Serializable
enum class MitaNexType(val code:String) {

    /**
     * Codes must stay distinct ignoring case, or create returns only the first match.
     */
    HAPPY_POWER_5("Mitanex5"),
    HAPPY_POWER_52("Mitanex52"),
    HAPPY_POWER_EET_OVERFLOW("MitaNexEETOverflow");

    companion object {
        // Matches the code case-insensitively
        fun create(status:String): MitaNexType?{
            // Returns null for an unknown status, so "mitanex52" maps to HAPPY_POWER_52.
            return entries.firstOrNull { type -> type.code.compareTo(status, ignoreCase = true) == 0 }
        }
    }
}
