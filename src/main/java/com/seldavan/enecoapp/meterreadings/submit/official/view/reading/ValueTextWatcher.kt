/*
 * Watches the whole-number field of a meter reading and keeps CounterType.recordedWhole in step
 * with it. Each change is compared with the result of the seldavanTransform chain. Text that
 * already equals that result is styled through MeterReadingView and stored. Other text is written
 * back in its transformed form, with the cursor at the end.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.text.Editable

import com.seldavan.enecoapp.common.extensions.seldavanTransform
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.MeterReadingView
import com.seldavan.enecoapp.util.EmptyTextWatcher

class ValueTextWatcher(private val meterReadingView: MeterReadingView,
                      private val counterType: CounterType) : EmptyTextWatcher() {

    companion object {
        private const val COMMA = ","
        private const val DOT = "."
    }

    private fun containsDecimalSeparator(s: String) = s.contains(COMMA) || s.contains(DOT)

    /**
     * "012" gives true, while "0" and "010" give false because they end in "0", so a lone zero is
     * not trimmed.
     */
    private fun textStartsWithZeroButDoesNotEndWithZero(s: String) = s.startsWith("0") && !s.endsWith("0")

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return

        val s = editable.toString()

        // A comma or dot moves focus to the fractions field only when this counter has fractions.
        if (containsDecimalSeparator(s) && counterType.hasFractions()) {
            meterReadingView.moveFocusToFractions()
        }

        // Drop leading zeros when needed, then strip decimal separators
        when (val transformed = s.seldavanTransform(textStartsWithZeroButDoesNotEndWithZero(s)) { trimStart('0') }
            .seldavanTransform { replace(COMMA, "").replace(DOT, "") }) {
            // Only text equal to its own transform reaches the model.
            s -> {
                // This case is only reached when s is "0", and the cursor is then placed after
                // that single digit.
                if (transformed == "0") {
                    meterReadingView.paddedtext.valueView.setSelection(transformed.length)
                }
                meterReadingView.styleRecordedValue(s)
                if (s.isNotEmpty()) {
                    // An empty field stores null rather than zero.
                    counterType.recordedWhole = s.toLong()
                } else {
                    counterType.recordedWhole = null
                }
            }
            else -> {
                // The model is not updated in this branch; only the field text and the cursor
                // change.
                meterReadingView.paddedtext.text = transformed
                meterReadingView.paddedtext.valueView.setSelection(transformed.length)
            }
        }
    }
}
