/*
 * Builds EnergyReportDetailEnergyTypeViewModel directly, with Koin-provided dependencies, this and
 * last month's Usage, an empty list, the GAS type and a March 2024 report. It then reads its
 * bottom card text and percentage. One test leaves gas out of both months and feeds no weather.
 * The other compares 100 against 80 of gas.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Gas
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(ManifestProvidersRunner::class)
class EnergyReportDetailEnergyTypeViewModelTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun singleMonthGasReportWithoutItsMonthsWeatherLeavesTheBottomCardEmpty() {
        // no gas last month makes it the single-month view
        val model = EnergyReportDetailEnergyTypeViewModel(
            MockSession.koin(), MockSession.koin(), Usage(2024, 3), Usage(2024, 2), emptyList(),
            EnergyReportDetailEnergyTypeEnum.GAS, EnergyReport(year = 2024, month = 3), MockSession.koin()
        )
        // With no weather records for the report's month there is nothing to show, so the bottom
        // card text must stay null.
        model.processWeather(emptyList())
        assertNull(model.bottomCardText.value)
    }

    @Test
    fun riseFromLastMonthIsShownAgainstLastMonth() {
        // This month has 100 of gas and last month 80, both on the high reading.
        val model = EnergyReportDetailEnergyTypeViewModel(
            MockSession.koin(), MockSession.koin(), Usage(2024, 3, gas = Gas(high = DecimalAmount(100))),
            Usage(2024, 2, gas = Gas(high = DecimalAmount(80))), emptyList(),
            EnergyReportDetailEnergyTypeEnum.GAS, EnergyReport(year = 2024, month = 3), MockSession.koin()
        )
        // (100 - 80) / 80 = 0.25, shown as 25% with an explicit plus sign and no decimals.
        assertEquals("+25%", model.percentage.value.toString())
    }
}
