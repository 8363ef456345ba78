/*
 * Builds a subtitle saying how many whole hours of samples an energy usage flow covers, using the
 * subtitle text from the content model. The hour count is the sample count times the seconds per
 * interval, divided down to hours with integer division. No text is produced when the interval or
 * the samples are missing, or when the total is under one hour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home.formatters

import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters.StatusStringFormatter
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowInterval
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDetailCmsContent

object EnergyInsightsPowerStringFormatterImpl : StatusStringFormatter<EnergyInsightsUsageFlow, EnergyInsightsDetailCmsContent> {

    /**
     * Null if interval or usageFlows is null. For example, 720 samples at TEN_SECONDS gives 7200
     * seconds, which is 2 hours. The divisions truncate, so 5 samples at FIVE_MINUTES gives 1500 /
     * 60 = 25 and then 25 / 60 = 0.
     */
    private fun EnergyInsightsUsageFlow.getInWholeHours() =
        interval?.let { nonNullInterval ->
            usageFlows?.let { usage ->
                usage.size * getInWholeSeconds(nonNullInterval) / 60 / 60
            }
        }

    /**
     * Exhaustive over the enum, so a new interval value will not compile until it is mapped here.
     */
    private fun getInWholeSeconds(interval: UsageFlowInterval) =
        when (interval) {
            UsageFlowInterval.TEN_SECONDS -> 10
            UsageFlowInterval.ONE_MINUTE -> 60
            UsageFlowInterval.FIVE_MINUTES -> 5 * 60
        }

    /**
     * Zero hours is dropped, so short flows get no subtitle rather than "0".
     */
    override fun format(input: EnergyInsightsUsageFlow, content: EnergyInsightsDetailCmsContent): String? =
        input.getInWholeHours()
            ?.takeIf { it > 0 }
            ?.let { hours -> content.usagePowerSubtitle.format(hours.toString()) }

}
