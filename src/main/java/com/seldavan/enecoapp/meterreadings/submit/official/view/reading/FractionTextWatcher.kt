/*
 * Cleans and records the fraction digits typed into a meter reading: after each edit the text is
 * checked for leading zeros, rewritten if the cleanup changes it, and otherwise styled and stored
 * on the counter type.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.text.Editable
import com.seldavan.enecoapp.common.extensions.seldavanTransform
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.MeterReadingView
import com.seldavan.enecoapp.util.EmptyTextWatcher

class FractionTextWatcher(
    private val meterReadingView: MeterReadingView,
    private val counterType: CounterType
) : EmptyTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val fractionsString = it.toString()

            val editTextWillEndWithZero = textStartsWithZeroButDoesNotEndWithZero(fractionsString)
            val stripLeadingZerosIfNeededMap = fractionsString.seldavanTransform(
                editTextWillEndWithZero,
                { trimStart('0') }
            )
            // A rewrite only updates the view and moves the cursor to the end; styling and
            // recording are skipped on this pass.
            if (stripLeadingZerosIfNeededMap != fractionsString) {
                meterReadingView.fractionsText.text = stripLeadingZerosIfNeededMap
                meterReadingView.fractionsText.valueView.setSelection(stripLeadingZerosIfNeededMap.length)
            } else {
                if (stripLeadingZerosIfNeededMap == "0") {
                    meterReadingView.fractionsText.valueView.setSelection(stripLeadingZerosIfNeededMap.length)
                }
                meterReadingView.styleFractions(fractionsString)
                // An emptied field records null instead of an empty string.
                if (fractionsString.isNotEmpty()) {
                    counterType.recordedFractions = fractionsString
                } else {
                    counterType.recordedFractions = null
                }
            }
        }
    }
    /**
     * For example "05" gives true, while "0", "00" and "" give false, so a lone zero is kept.
     */
    private fun textStartsWithZeroButDoesNotEndWithZero(it: String): Boolean =
        it.startsWith("0") && !it.endsWith("0")

}
