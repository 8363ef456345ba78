/*
 * Lists the known collector types, each tied to a string code, and resolves codes back to
 * constants.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

enum class CollectorType(val code: String) {
    Default("Default"),
    Manual("Manual"),
    P1("P1"),
    P4("P4"),
    Interpolated("Interpolated"),
    Mixed("Mixed"),
    Extrapolated("Extrapolated"),
    NotMeasured("NotMeasured"),
    MeterInError("MeterInError");

    companion object {
        fun create(code: String?): CollectorType = values().find {
            // Matching ignores case, so "p1" gives P1, while null or an unknown code falls back to
            // Default.
            it.code.equals(code, ignoreCase = true)
        } ?: Default
    }
}
