/*
 * Represents an advance payment advice menu entry as either hidden, or visible with a status
 * string and an UP or DOWN direction.
 */
package com.seldavan.enecoapp.shared.common.model.advancepayment

sealed class AdvancePaymentAdviceMenuItem {
    class Hidden : AdvancePaymentAdviceMenuItem()

    class Visible(
        val status: String,
        val direction: Direction
    ) : AdvancePaymentAdviceMenuItem() {
        enum class Direction {
            UP, DOWN
        }
    }
}
