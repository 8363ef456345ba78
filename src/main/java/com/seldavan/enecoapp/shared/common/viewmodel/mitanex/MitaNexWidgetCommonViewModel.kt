/*
 * Declares what a widget UI binds to: a stream of display values for the current moment's
 * countdown, and two calls that log the widget being shown or tapped.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexWidgetCommonViewModel {

    data class Output(
        val dayAndTimeMoment: AttributedText,
        val isActive: Boolean,
        val secondsPassed: Int?,
        val secondsRemaining: Int?,
        val remainingTime: String?,
        val hoursTotal: Int?,
        val hoursRemaining: Int?,
    )

    val output: CFlow<Output>

    fun sendShowEvent()

    fun sendTapEvent()
}
