/*
 * Lets a view with whole and fraction inputs move focus to the fraction field, and offers optional
 * styling hooks.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.common.views.PaddedEditText

interface MeterReadingView {
    val paddedtext: PaddedEditText
    val fractionsText: PaddedEditText

    fun moveFocusToFractions() {
        fractionsText.requestFocus()
        // The cursor moves to the end 250 ms later on the view's queue, not at once.
        fractionsText.postDelayed({ fractionsText.moveCursorToEnd() }, 250)
    }

    /**
     * Styles the recorded digits.
     */
    fun styleRecordedValue(text: String) {}

    /**
     * Styles the fraction digits.
     */
    fun styleFractions(text: String) {}
}
