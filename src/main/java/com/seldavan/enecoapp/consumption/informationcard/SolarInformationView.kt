/*
 * Fills a card for solar energy with a colored title and three rows: high rate, low rate and a
 * bold total. update picks the data by energy type. REDELIVERY reads usage.redelivery and also
 * wires an info button that opens a compose screen. PRODUCED reads usage.produced and shows no
 * price on its total. For any other type, or when the matching data is null, only the title is set
 * and the rows keep their earlier content.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewSolarInformationBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

class SolarInformationView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        // Set before inflation so the title and the rows stack vertically.
        orientation = VERTICAL
    }

    private val binding = ViewSolarInformationBinding.inflate(context.layoutInflater, this)

    fun update(energyType: UsageEnergyType, usage: Usage, period: UsagePeriod) {
        // PRODUCED is labeled as an estimate and marked with an asterisk. Every other type besides
        // REDELIVERY gets a blank title.
        binding.title.text = when (energyType) {
            UsageEnergyType.REDELIVERY -> getString(R.string.l_home_dayUsage_redelivery)
            UsageEnergyType.PRODUCED -> "${getString(R.string.l_consumption_type_produced)} " +
                    "(${getString(R.string.l_consumption_detail_estimation_title)}*)"
            else -> ""
        }
        binding.title.setTextColor(getColor(energyType.tabTextColor))

        // Each branch needs the matching usage section to be non-null, so the rows below can
        // safely read its fields.
        if (energyType == UsageEnergyType.REDELIVERY && usage.redelivery != null) {
            binding.info.isVisible = true
            // The click handler captures period and usage as they were at this update.
            binding.info.setClickListenerAvoidingDoubleClicks {
                val aggregation = UsagePeriod.toAggregation(period)
                val interval = UsagePeriod.toInterval(period)
                val year = usage.year
                val month = usage.month ?: 1
                val day = usage.day ?: 1
                // The route segments are aggregation, interval, year, month, day and hour in that
                // order. Any missing month, day or hour becomes 1, so a usage with only a year
                // produces ".../year/1/1/1".
                val hour = usage.hour ?: 1
                binding.info.context.startActivity(
                    ComposeActivity.createIntent(
                        binding.info.context,
                        NavigationRoute(NavigationRoutes.redeliveryInfo.destination + "/" + aggregation + "/" + interval + "/" + year + "/" + month + "/" + day + "/" + hour)
                    ))
            }

            // The high and low rows show the redelivered amounts together with their costs
            // including VAT.
            binding.normal.update(
                energyType,
                text = context.getString(R.string.l_usage_high_rate),
                price = usage.redelivery?.highCostInclVat,
                decimalAmount = usage.redelivery?.high,
                textColor = getColor(energyType.tabTextColor)
            )
            binding.low.update(
                energyType,
                text = context.getString(R.string.l_usage_low_rate),
                price = usage.redelivery?.lowCostInclVat,
                decimalAmount = usage.redelivery?.low,
                textColor = getColor(energyType.tabTextColor)
            )
           
            // The total row has no label and is drawn bold. Its price and amount come from the
            // energy type's totalAmount and totalUsage functions rather than from the redelivery
            // fields.
            binding.total.update(
                energyType,
                text = "",
                price = energyType.totalAmount.invoke(usage),
                decimalAmount = energyType.totalUsage.invoke(usage),
                textColor = getColor(energyType.tabTextColor),
                renderTextBold = true
            )
        } else if (energyType == UsageEnergyType.PRODUCED && usage.produced != null) {
            binding.normal.update(
                energyType,
                text = context.getString(R.string.l_usage_high_rate),
                price = usage.produced?.highCostInclVat,
                decimalAmount = usage.produced?.high,
                textColor = getColor(energyType.tabTextColor)
            )
            binding.low.update(
                energyType,
                text = context.getString(R.string.l_usage_low_rate),
                price = usage.produced?.lowCostInclVat,
                decimalAmount = usage.produced?.low,
                textColor = getColor(energyType.tabTextColor)
            )
            // The produced total shows only the amount, because its price is null.
            binding.total.update(
                energyType,
                text = "",
                price = null,
                decimalAmount = energyType.totalUsage.invoke(usage),
                textColor = getColor(energyType.tabTextColor),
                renderTextBold = true
            )
        }
    }
}
