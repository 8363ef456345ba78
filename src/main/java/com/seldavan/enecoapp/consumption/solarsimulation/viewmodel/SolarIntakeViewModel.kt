/*
 * Turns one SolarPanels result into display strings held in LiveData fields, so each field stays
 * null until setSolarPanels has been called. Money amounts use a currency formatter that shows the
 * symbol and hides the fraction, and the payback time uses a decimal formatter with one fraction
 * digit.
 */
package com.seldavan.enecoapp.consumption.solarsimulation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanels
import com.seldavan.enecoapp.util.DecimalAmountFormatter

class SolarIntakeViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider
): BaseViewModel() {
    private val amountFormatter = CurrencyAmountFormatter(
        showCurrencySymbol = true,
        showFraction = CurrencyAmountFormatter.Fraction.HIDE
    )
    private val decimalFormatter = DecimalAmountFormatter(fractionDigits = 1)
    val saving = MutableLiveData<String?>()
    val investment = MutableLiveData<String?>()
    val paybackTime = MutableLiveData<String?>()
    val roofAreaEstimate = MutableLiveData<String?>()
    val numbeOfPanels = MutableLiveData<String?>()

    fun setSolarPanels(solarPanels: SolarPanels) {
        // The yearly saving is formatted first and then placed inside the per-year string
        // resource, so the screen gets a single ready-made sentence.
        saving.value = contextProvider.context.getString(R.string.l_solarinsight_yearPeriod,
            amountFormatter.format(solarPanels.yearlyAmountSaving))
        investment.value = amountFormatter.format(solarPanels.investment)
        paybackTime.value = contextProvider.context.getString(R.string.l_solarinsight_year,
            decimalFormatter.format(solarPanels.paybackTimeInYears))
        // The roof area reaches the resource as the result of wholePart() and not through a
        // formatter.
        roofAreaEstimate.value = contextProvider.context.getString(R.string.l_solarinsight_roofAreaEstimate,
            solarPanels.roofArea.wholePart())
        // The panel count is plain toString output with no locale grouping.
        numbeOfPanels.value = solarPanels.numberOfSolarPanels.toString()
    }
}
