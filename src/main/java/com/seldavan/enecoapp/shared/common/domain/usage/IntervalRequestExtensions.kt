/*
 * Turns each usage Interval into its label from the consumption interval localization, with one
 * case each for hour, day, week, month and year.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.hour
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.week
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval

/**
 * Written without else, so a new Interval constant must get a case here before this compiles.
 */
internal val Interval.localizedName: String
  get() =
    when (this) {
      Interval.HOUR -> Localization.consumption.interval.hour()
      Interval.DAY -> Localization.consumption.interval.day()
      Interval.WEEK -> Localization.consumption.interval.week()
      Interval.MONTH -> Localization.consumption.interval.month()
      Interval.YEAR -> Localization.consumption.interval.year()
    }
