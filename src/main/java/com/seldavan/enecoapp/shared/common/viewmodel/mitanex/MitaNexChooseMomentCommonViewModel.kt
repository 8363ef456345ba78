/*
 * Declares the contract for a screen where the user picks a day and a time slot. The output may be
 * null and carries title and body texts, the selectable days and optional time slots with
 * selection and enabled flags. selectDay and selectTime take values of those output types.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import java.time.DayOfWeek

interface MitaNexChooseMomentCommonViewModel {

    val output: CFlow<Output?>

    fun selectDay(day: Output.Day)

    fun selectTime(time: Output.Time)

    data class Output(
        val title: AttributedText,
        val body: AttributedText,
        val days: List<Day>,
        val times: List<Time>?,
    ) {
        data class Day(
            val weekDay: DayOfWeek,
            val isSelected: Boolean,
        )

        data class Moment(
            val day: DayOfWeek,
            val hourOfDay: Int,
        )

        data class Time(
            val id: Int,
            val from: String,
            val to: String,
            val isSelected: Boolean,
            val isEnabled: Boolean,
        )
    }
}
