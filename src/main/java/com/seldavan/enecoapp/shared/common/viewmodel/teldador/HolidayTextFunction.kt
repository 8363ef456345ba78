/*
 * Wraps a holiday localization entry as a three-argument function that returns the formatted text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.text

private class HolidayTextFunction(private val receiver: Localization.Teldador.Home.Widget.Thermostat.Holiday) : Function3<String, String, String, String> {
    /**
     * The arguments pass through to text in the same order.
     */
    override fun invoke(fromDate: String, toDate: String, timerLocation: String) = receiver.text(fromDate, toDate, timerLocation)
}
