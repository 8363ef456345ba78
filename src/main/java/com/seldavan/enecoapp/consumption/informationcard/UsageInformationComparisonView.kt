/*
 * Renders a sentence saying whether the current usage is higher, lower or equal, with a bar
 * comparison below it. `update` picks a usage label from the energy type and reads a signed
 * percentage from `currentUsage.difference`. `getComparisonText` then builds the title from that
 * label and percentage. The same inputs go on to the bars view. The title is only rewritten when
 * the energy type maps to a label, so for any other type the previous title stays.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.domain.getPercentage
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageInformationComparisonBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import java.util.Locale

internal class UsageInformationComparisonView constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewUsageInformationComparisonBinding.inflate(context.layoutInflater, this)

    /**
     * Only the sign of `percentage` is used, never its size. For example, 12.5 selects the higher
     * wording, -3 selects the lower wording, and 0 selects the equal templates. A NaN fails both
     * comparisons and also lands in the equal branch. Redelivery templates take no usage label.
     */
    private fun getComparisonText(usageText: String, percentage: Double, energyType: UsageEnergyType): String {
        return when {
            percentage > 0 -> {
                // The higher/lower word and the usage label are lowercased with the default locale
                // because they are inserted mid-sentence into the template.
                val lowerOrHigherTextLowercase = getString(R.string.l_general_text_higher).lowercase(Locale.getDefault())
                if (energyType == UsageEnergyType.REDELIVERY)
                    context.getString(
                        R.string.l_usage_graph_info_comparisonRedelivery,
                        lowerOrHigherTextLowercase
                    )
                else
                    context.getString(
                        R.string.l_usage_graph_info_comparison,
                        usageText.lowercase(Locale.getDefault()),
                        lowerOrHigherTextLowercase
                    )
            }

            percentage < 0 -> {
                val lowerOrHigherTextLowercase = getString(R.string.l_general_text_lower).lowercase(Locale.getDefault())
                if (energyType == UsageEnergyType.REDELIVERY)
                    context.getString(
                        R.string.l_usage_graph_info_comparisonRedelivery,
                        lowerOrHigherTextLowercase
                    )
                else
                    context.getString(
                        R.string.l_usage_graph_info_comparison,
                        usageText.lowercase(Locale.getDefault()),
                        lowerOrHigherTextLowercase
                    )
            }

            else -> {
                if (energyType == UsageEnergyType.REDELIVERY)
                    context.getString(R.string.l_usage_graph_info_comparisonRedeliveryEqual)
                else
                    context.getString(
                        R.string.l_usage_graph_info_comparisonEqual,
                        usageText.lowercase(Locale.getDefault())
                    )
            }
        }
    }

    fun update(
        energyType: UsageEnergyType,
        currentUsage: Usage,
        selectedUsageDateTime: UsageDateTime,
        period: UsagePeriod
    ) {
        // TOTAL and ENERGY share the electricity label. Any other value yields null, which skips
        // the title update further down.
        val usageText = when (energyType) {
            UsageEnergyType.TOTAL -> getString(R.string.l_home_dayUsage_electricity)
            UsageEnergyType.ENERGY -> getString(R.string.l_home_dayUsage_electricity)
            UsageEnergyType.GAS -> getString(R.string.l_home_dayUsage_gas)
            UsageEnergyType.WARMTH -> getString(R.string.l_home_dayUsage_warmth)
            UsageEnergyType.REDELIVERY -> getString(R.string.l_home_dayUsage_redelivery)
            else -> null
        }
        // The percentage is computed even when there is no label, although it is then unused.
        val percentage = currentUsage.difference.getPercentage(energyType)
        usageText?.let {
            binding.title.text = getComparisonText(it, percentage, energyType)
        }
        // The bars are updated whether or not the title changed.
        binding.usageComparionBars.update(energyType, currentUsage, selectedUsageDateTime, period)
    }
}
