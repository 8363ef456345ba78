/*
 * Binds one hourly usage to the comparison bars and checks the period labels of the first two
 * bars. A usage at hour 14 on day 5 must be labelled starting with "02 05" on both bars, so the
 * hour is shown on a twelve-hour clock, followed by the day.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.app.Activity
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

@RunWith(ManifestProvidersRunner::class)
class UsageComparisonBarsTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun hourPeriodLabelsShowTheUsagesHour() {
        val activity = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val bars = UsageComparisonBars(activity)
        val usage = Usage(year = 2024, month = 3, day = 5, hour = 14)
        // The same usage is passed together with its own usageDateTime, so both bars take their
        // label from one moment.
        bars.update(UsageEnergyType.TOTAL, usage, usage.usageDateTime, UsagePeriod.HOUR)
        // take(5) keeps only the hour and day part, so any text after it in the label does not
        // affect the check.
        val labels = (0..1).map { bars.getChildAt(it).findViewById<TextView>(R.id.periodLabel).text.toString().take(5) }
        assertEquals(listOf("02 05", "02 05"), labels)
    }
}
