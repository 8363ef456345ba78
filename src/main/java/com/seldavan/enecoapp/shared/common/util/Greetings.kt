/*
 * Picks a localized morning, afternoon or evening greeting from the current hour in the zone given
 * by getLocalTimeZone.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.afternoon
import com.seldavan.enecoapp.shared.common.localization.evening
import com.seldavan.enecoapp.shared.common.localization.morning
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime

object Greetings {
    fun dayGreeting(): String {
        // Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 evening, so 17:59 gives
        // afternoon and 18:00 gives evening; the else branch is there because a when on an Int
        // must be exhaustive.
        return when (Clock.System.now()
            .toLocalDateTime(getLocalTimeZone())
            .hour) {
            in 0..11 -> Localization.greeting.morning()
            in 12..17 -> Localization.greeting.afternoon()
            in 18..23 -> Localization.greeting.evening()
            else -> ""
        }
    }
}
