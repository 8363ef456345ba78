/*
 * Shows the standby-usage card for the electricity section of the energy report detail. The view
 * starts hidden and waits for breakdowns from BreakdownViewModel. Once the list is non-empty, it
 * fills the icon, category, usage, cost and a comparison sentence from the standby entry. Its
 * binding shares the type's EnergyReportDetailEnergyTypeViewModel, and the passed context has to
 * be a LifecycleOwner, both for the binding and for the observer.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.domain.drawableResource
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBottomElectricityBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.higher
import com.seldavan.enecoapp.shared.common.localization.lower
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.util.DecimalAmountFormatter
import com.seldavan.enecoapp.util.format
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.content.ContextCompat

class EnergyReportDetailEnergyTypeBottomElectricityView(
    context: Context,
    viewModel: EnergyReportDetailEnergyTypeViewModel,
    breakdownViewModel: BreakdownViewModel,
) : FrameLayout(context),
    KoinComponent {

    /**
     * Inflates the layout and attaches it to this FrameLayout right away, so the card's child
     * views exist before init runs.
     */
    private val binding = ViewEnergyreportdetailEnergytypeBottomElectricityBinding.inflate(context.layoutInflater, this, true)
    private val currencyAmountFormatter = CurrencyAmountFormatter(true)
    private val denotationFormatter: DenotationFormatter by inject()
    private val decimalFormatter = DecimalAmountFormatter()

    init {
        binding.viewModel = viewModel
        // The cast throws ClassCastException when the context is not a LifecycleOwner; the same
        // context then scopes the breakdown observer.
        binding.lifecycleOwner = context as LifecycleOwner

        // The card stays hidden until a non-empty breakdown list arrives; the observer never sets
        // it back to GONE, so a later empty list leaves it visible.
        visibility = GONE

        breakdownViewModel.breakdowns.observe(context) { breakdowns ->
            if (breakdowns.breakdowns.isNotEmpty()) {
                visibility = VISIBLE

                // Only the STANDBY category is used; if no such entry exists, the card is still
                // shown but its fields keep the layout's defaults.
                val breakdown = breakdowns.breakdowns.firstOrNull { it.breakdownCategoryType == BreakdownCategoryType.STANDBY }

                breakdown?.let {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, it.breakdownCategoryType.drawableResource()))
                    binding.category.setText(it.breakdownCategoryType.stringResource())
                    binding.usage.setText(denotationFormatter.format(it.usage, UsageEnergyType.ENERGY))
                    binding.amount.setText(currencyAmountFormatter.format(it.amount))

                    it.usageComparisonPercentage?.let { percentage ->
                        val formattedPercentage = decimalFormatter.format(percentage.times(100)) + "%"

                        // The "lower" wording is chosen only when usage is strictly below average;
                        // equal usage picks "higher", and a missing average counts as 0.
                        val text = if ((it.usage.value) < (it.averageUsage?.value ?: 0L)) {
                            Localization.monthlyEnergyReport.detail.electricity.bottomcard.lower()
                        } else {
                            Localization.monthlyEnergyReport.detail.electricity.bottomcard.higher()
                        }

                        // When usageComparisonPercentage is null, this step is skipped and the
                        // description keeps whatever text it already had.
                        binding.description.setText(Localization.monthlyEnergyReport.detail.electricity.bottomcard.text(formattedPercentage, text))
                    }
                }
            }
        }
    }
}
