/*
 * Tells how current a conventional reading is; notActual returns false for ACTUAL and null.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

enum class ConventionalReadingState {
    ACTUAL,
    SOMEWHAT_ACTUAL,
    NOT_ACTUAL,
    ;

    companion object {
        fun notActual(state: ConventionalReadingState?): Boolean =
            state == NOT_ACTUAL || state == SOMEWHAT_ACTUAL
    }
}
