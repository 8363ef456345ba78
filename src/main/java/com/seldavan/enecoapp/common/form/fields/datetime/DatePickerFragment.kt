/*
 * Wraps the platform DatePickerDialog in a DialogFragment whose optional minimum, maximum and
 * initial dates travel through its arguments bundle. newInstance stores each non-null date under
 * its key, and onCreate reads back only the keys that are present. onCreateDialog then applies
 * those dates to the picker, which otherwise opens on today. A chosen date comes back through
 * onDateSet, which converts the picker's zero-based month and passes a LocalDate to
 * onDateSetListener.
 */
package com.seldavan.enecoapp.common.form.fields.datetime

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.SerializableDate
import com.seldavan.enecoapp.common.extensions.toSerializableDate
import com.seldavan.enecoapp.shared.core.formatting.getEpochMilliseconds
import com.seldavan.enecoapp.shared.core.formatting.now
import java.util.Calendar
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

class DatePickerFragment : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    var onDateSetListener: (LocalDate) -> Unit = { }

    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    private var initialDate: LocalDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An absent key leaves its field null, so onCreateDialog skips the matching picker
        // setting.
        arguments?.apply {
            if (containsKey(MIN_DATE)) {
                minDate = (getSerializable(MIN_DATE) as SerializableDate).toDateTime()
            }
            if (containsKey(MAX_DATE)) {
                maxDate = (getSerializable(MAX_DATE) as SerializableDate).toDateTime()
            }
            if (containsKey(INITIAL_DATE)) {
                initialDate = (getSerializable(INITIAL_DATE) as SerializableDate).toDateTime()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Today is only the fallback start date; updateDate below replaces it when an initial date
        // was passed in.
        val now = LocalDateTime.now()
        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            this,
            now.year,
            now.monthNumber - 1,
            now.dayOfMonth
        )

        // Set the min and max dates
        minDate?.let {
            // DatePicker takes its bounds as epoch milliseconds rather than as dates.
            dialog.datePicker.minDate = it.getEpochMilliseconds()
        }
        maxDate?.let {
            dialog.datePicker.maxDate = it.getEpochMilliseconds()
        }

        // Start the week on Monday
        dialog.datePicker.firstDayOfWeek = Calendar.MONDAY

        // Set the initial date selected
        initialDate?.let {
            // Month.ordinal is zero-based like the picker's month, so March (ordinal 2) needs no
            // adjustment here.
            dialog.datePicker.updateDate(
                it.year, it.month.ordinal, it.dayOfMonth
            )
        }

        val relativeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // A zero-size view set as the custom title replaces the dialog's default title, so no
        // header text shows.
        val textView = TextView(activity).apply {
            height = 0
            width = 0
            layoutParams = relativeLayoutParams
        }
        dialog.setCustomTitle(textView)

        return dialog
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // The picker reports months from 0, so picking March gives month 2 and builds
        // LocalDate(year, 3, day).
        onDateSetListener(LocalDate(year, month + 1, day))
    }

    companion object {
        private const val INITIAL_DATE = "initialDate"
        private const val MIN_DATE = "minDate"
        private const val MAX_DATE = "maxDate"

        /**
         * Null dates are not written to the bundle, and onCreate reads a missing key as no
         * constraint.
         */
        fun newInstance(
            minDate: LocalDate? = null,
            maxDate: LocalDate? = null,
            initialDate: LocalDate? = null
        ): DatePickerFragment {
            val instance = DatePickerFragment()
            val bundle = Bundle()
            minDate?.let {
                bundle.putSerializable(MIN_DATE, it.toSerializableDate())
            }
            maxDate?.let {
                bundle.putSerializable(MAX_DATE, it.toSerializableDate())
            }
            initialDate?.let {
                bundle.putSerializable(INITIAL_DATE, it.toSerializableDate())
            }
            instance.arguments = bundle
            return instance
        }
    }
}
