/*
 * A read-only text field that collects dates through a picker dialog. Typing is disabled, and a
 * click or gaining focus opens DatePickerFragment with the current bounds and selection. When the
 * user picks a date, selectedDate is stored and its setter writes the formatted text. After that,
 * onDateSetCompareListener runs, so it already sees the new value.
 */
package com.seldavan.enecoapp.common.form.fields.datetime

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import com.seldavan.enecoapp.common.extensions.hideKeyboard
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import kotlinx.datetime.LocalDate

class DateFormField(context: Context, attributeSet: AttributeSet? = null) :
    EditTextFormField(context, attributeSet) {

    var onDateSetCompareListener: () -> Unit = { }

    private val dateFormatter = LocaleAwarePatternDateFormat.fullDateFormat(context)
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    /**
     * Setting null keeps whatever text is already shown; only a non-null date rewrites the text.
     */
    private var selectedDate: LocalDate? = null
        set(value) {
            field = value
            value?.let {
                textField.setText(dateFormatter.format(it))
            }
        }

    init {
        textField.inputType = InputType.TYPE_NULL
        textField.setOnClickListener { showDatePicker(context) }
        textField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(context)
            }
        }
    }

    private fun showDatePicker(context: Context) {
        val datePickerFrag = DatePickerFragment.newInstance(minDate, maxDate, selectedDate)

        // The field must be hosted in an AppCompatActivity context; any other context throws
        // ClassCastException here.
        val activity = context as AppCompatActivity
        datePickerFrag.show(activity.supportFragmentManager, "datePicker")
        context.hideKeyboard(this)

        datePickerFrag.onDateSetListener = { dateTime ->
            selectedDate = dateTime
            onDateSetCompareListener()
        }
    }
}
