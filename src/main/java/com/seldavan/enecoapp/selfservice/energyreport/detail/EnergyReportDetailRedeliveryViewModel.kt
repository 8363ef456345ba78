/*
 * Fills the LiveData fields that the redelivery section binds to. start sets the formatted total
 * redelivery right away. It then runs fetchRedeliveryUsage through execute and, on success,
 * derives the sun-hours and sunniest-day texts from the weather of the report's month. Each field
 * keeps its previous value, or stays unset, when its source data is missing.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.hours
import com.seldavan.enecoapp.shared.common.localization.hoursOfSun
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.util.format
import kotlin.math.roundToInt

class EnergyReportDetailRedeliveryViewModel(val appModel: AppModel, val contextProvider: ContextProvider, val denotationFormatter: DenotationFormatter) :
    BaseViewModel() {

    /**
     * Null when the usage has no redelivery total.
     */
    val redelivery = MutableLiveData<String?>()
    val sunHours = MutableLiveData<String>()
    val sunniestDay = MutableLiveData<String>()
    private val dateFormat = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "D MMMM")

    fun start(energyReport: EnergyReport, usage: Usage) {

        redelivery.value = UsageEnergyType.REDELIVERY.totalUsage(usage)?.let {
            denotationFormatter.format(it, UsageEnergyType.REDELIVERY)
        }
        execute(
            { fetchRedeliveryUsage(usage, this) }, success = { usages ->
                // Weather data of the usage that belongs to the report's month
                val usage = usages.firstOrNull { it.month == energyReport.date.monthNumber }
                val weather = usage?.weather ?: return@execute
                weather.sunshine?.let {
                    // Sunshine is rounded before formatting, so 123.6 becomes "124".
                    sunHours.value = Localization.monthlyEnergyReport.detail.redelivery.hoursOfSun(it.roundToInt().toString())
                }
                weather.sunniestDay?.let {
                    // Joins the formatted date with the rounded hours in parentheses, giving
                    // "<date> (<hours text>)".
                    sunniestDay.value =
                        dateFormat.format(it.dateObject) +
                        " (" +
                        Localization.monthlyEnergyReport.detail.redelivery.hours(
                            it.sunshine.roundToInt().toString()
                        ) + ")"
                }
            }
        )
    }
}
