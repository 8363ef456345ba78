/*
 * Lists collector kinds, each with a code equal to its name.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

enum class CollectorType(val code: String) {
    Default("Default"),
    Manual("Manual"),
    P1("P1"),
    P4("P4"),
    Interpolated("Interpolated"),
    Mixed("Mixed"),
    Extrapolated("Extrapolated"),
    NotMeasured("NotMeasured"),
    MeterInError("MeterInError"),
    ;

    companion object {
        /**
         * Matching ignores case; null or unknown codes yield Default, so "p1" gives P1.
         */
        fun create(code: String?): CollectorType = values().firstOrNull { it.code.equals(code, true) } ?: Default
    }
}
