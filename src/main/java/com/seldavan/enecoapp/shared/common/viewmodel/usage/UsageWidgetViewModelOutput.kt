/*
 * Holds a usage widget's title, optional tinted icon and body text. A secondary constructor
 * derives the icon from an energy type. The placeholder builds a default output from today's day
 * of month and a zero euro amount.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import kotlinx.datetime.todayIn

import kotlinx.datetime.Clock

import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.icon
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType


data class UsageWidgetViewModelOutput(
    val title: AttributedText,
    val image: TintedImage?,
    val body: AttributedText
) {
    /**
     * A null energy type gives a null image; otherwise the filled, small icon for that type is
     * used.
     */
    constructor(title: AttributedText, energyType: EnergyType?, body: AttributedText)
        : this(title, energyType?.icon(IconStyle.FILLED, IconSize.SMALL), body)

    companion object{
        // Today's date comes from the system clock in localTimeZone, so the title depends on when
        // this is called.
        fun placeholder(energyType: EnergyType?) = UsageWidgetViewModelOutput(
            title = DateFormatter.dayOfMonth.formatDate(Clock.System.todayIn(localTimeZone)).attributed(),
            energyType = energyType,
            body = "€ 0,00".attributed())
    }
}
