package com.seldavan.enecoapp.shared.common.viewmodel.heatpump

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer

/**
 * Analytics event name for a fact's tooltip; null for identifiers without a tooltip event, so
 * callers must handle a missing name.
 */
internal val HeatPumpOffer.Fact.eventName: String?
    get() {
        return when (identifier) {
            HeatPumpOffer.Fact.Identifier.INVESTMENT -> "Heatpump_pdp_Tooltip_Investment"
            HeatPumpOffer.Fact.Identifier.PAYBACK_TIME -> "Heatpump_pdp_Tooltip_PayBacktime"
            HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_M3 -> "Heatpump_pdp_Tooltip_YearlySavingGas"
            HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_KWH -> "Heatpump_pdp_Tooltip_YearlyIncreaseElectricity"
            HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_KG -> "Heatpump_pdp_Tooltip_CO2Reduction"
            else -> null
        }
    }
