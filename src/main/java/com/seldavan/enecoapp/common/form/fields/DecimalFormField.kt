/*
 * Edits a decimal number as text, formatting it with a DecimalNumberFormatter that is rebuilt
 * whenever the decimal count or the grouping setting changes. The number property formats a value
 * into the text when written and parses the text when read, so the text holds the actual value.
 * Init reads the XML attributes. A focus listener clears a zero when the user starts typing and
 * puts zero back when a blank field loses focus, unless empty input is allowed.
 */
package com.seldavan.enecoapp.common.form.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.common.formatting.DecimalNumberFormatter

class DecimalFormField(context: Context, attributeSet: AttributeSet? = null) : EditTextFormField(context, attributeSet) {

    var number: Float? = 0f
        get() {
            // The getter ignores the stored field and parses the current text, and blank text
            // gives 0f instead of null.
            val value = this.value;

            return if (value != null && !value.isBlank())
                decimalNumberFormatter.toFloat(value)
            else
                0f
        }
        set(value) {
            field = value
            // A null value is stored but leaves the shown text unchanged.
            value?.let {
                super.setValue(decimalNumberFormatter.format(it.toDouble()))
            }
        }
    private var decimalNumberFormatter = DecimalNumberFormatter(2)
    private var useGrouping = true
        set(value) {
            field = value
            decimalNumberFormatter = createDecimalFormatter()
        }
    private var decimals = 2
        set(value) {
            field = value
            decimalNumberFormatter = createDecimalFormatter()

            // The attribute default is 0, so an unstyled field accepts only whole numbers, and any
            // positive count also allows a decimal separator.
            if (decimals > 0) {
                textField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                textField.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    private var allowEmpty = false

    private fun onFocusChanged(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // Focus lost

            if (textField.text.toString().isBlank() && !allowEmpty) {
                // Writing the formatted zero and parsing it back keeps number and the text in
                // step, and onFocusOutListener below still runs when the text is kept.
                textField.setText(decimalNumberFormatter.format(0))
                number = decimalNumberFormatter.toFloat(textField.text.toString())
            }

            onFocusOutListener.invoke()
        } else {
            // Focus gained

            // Clear initial zero's
            val valueStr = textField.text.toString()

            var blockClear = false
            // toFloatOrNull uses plain Kotlin number syntax, so text it cannot parse is never
            // treated as zero and is kept. For example, the text "0" parses to 0f, formats the
            // same as zero, and is cleared.
            val value = valueStr.toFloatOrNull()
            if (value != null) {
                val strValue = decimalNumberFormatter.format(value)
                val strZero = decimalNumberFormatter.format(0)

                if (strValue == strZero)
                    blockClear = true
            }

            if (valueStr.isBlank() || blockClear) {
                if (!allowEmpty)
                    // Setting number writes formatted zero text, and the clear below empties it,
                    // so the field shows nothing while number's backing field holds 0f.
                    number = 0f
                textField.text?.clear()
            }
        }
    }

    init {
        textField.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        // Check for styles
        val styleAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DecimalFormField
        )

        // Read decimals setting for styling
        decimals = styleAttributes.getInteger(
            R.styleable.DecimalFormField_DecimalFormField_decimals,
            0
        )

        // Read number setting for styling
        if (styleAttributes.hasValue(R.styleable.DecimalFormField_DecimalFormField_number)) {
            // decimals has already been set at this point, so this value is formatted with the
            // styled decimal count.
            number = styleAttributes.getInteger(
                R.styleable.DecimalFormField_DecimalFormField_number,
                0
            ).toFloat()
        }

        useGrouping = styleAttributes.getBoolean(
            R.styleable.DecimalFormField_DecimalFormField_useGrouping,
            true
        )

        allowEmpty = styleAttributes.getBoolean(
            R.styleable.DecimalFormField_DecimalFormField_allowEmpty,
            false
        )

        styleAttributes.recycle()

        textField.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
    }

    private fun createDecimalFormatter() =
        DecimalNumberFormatter(decimals, useGrouping = useGrouping);
}
