/*
 * Maps meter-combination code strings to enum constants without regard to case, and falls back to
 * UNKNOWN for input that matches no code.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class MetersCombination(val code: String) {

    UNKNOWN("unknown"),
    SMART("smart"),
    COMBINATION("combination"),
    CONVENTIONAL("conventional");

    companion object {
        fun create(code: String?): MetersCombination {
            // A null code matches no entry and so returns UNKNOWN, as does "Smart " with its
            // trailing space.
            return entries.firstOrNull {
                it.code.equals(code, ignoreCase = true)
            }
                ?: UNKNOWN
        }
    }
}
