/*
 * A flow layout whose children are DayIndicator cells, with one selected at a time: selectDay
 * clears the current cell and selects the new one.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences.view

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.InverseBindingListener

import com.seldavan.enecoapp.common.layouts.FlowLayout

class DayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {
    private var selectedIndex = 0
    private var selectedDay = 1
    var listener: InverseBindingListener? = null

    fun selectDay(day: Int) {
        selectedDay = day

        (getChildAt(selectedIndex) as DayIndicator).isSelected = false

        // Days count from 1, so day 15 selects the child at index 14.
        selectedIndex = day - 1
        (getChildAt(selectedIndex) as DayIndicator).isSelected = true
    }
}
