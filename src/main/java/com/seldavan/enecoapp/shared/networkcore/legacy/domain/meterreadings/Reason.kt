/*
 * Selectable reason whose code alone decides whether custom text is required, via the "ANDERS"
 * check.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

data class Reason(
    val code: String,
    val title: String
) {

    val customTextRequired: Boolean
        get() = isOther()

    fun isOther(): Boolean {
        // Exact, case-sensitive match.
        return "ANDERS" == code
    }

    fun isNotOther(): Boolean {
        return !isOther()
    }
}
