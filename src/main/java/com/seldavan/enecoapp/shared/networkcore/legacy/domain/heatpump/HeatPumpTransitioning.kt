/*
 * Holds a heat pump transition result as plain immutable data, decoded with kotlinx.serialization
 * and also usable with Java serialization. The top-level type pairs an optional simulation with an
 * optional advice. The simulation carries a list of dated entries plus overall totals. The advice
 * expresses most figures as ranges. Every property is nullable and defaults to null, so a payload
 * that leaves a key out still decodes, and callers must handle null at every level.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump

import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.serializer.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so an empty object decodes to HeatPumpTransitioning(null,
 * null). Every nested class shown here also implements java.io.Serializable, which Java
 * serialization needs for the nested values it writes.
 */
@Serializable
data class HeatPumpTransitioning(
    val heatPumpSimulation: HeatPumpSimulation? = null,
    val heatPumpAdvice: Advice? = null
) : java.io.Serializable {

    @Serializable
    data class Advice(
        val investment: Range? = null,
        val grossInvestment: Range? = null,
        val subsidy: Range? = null,
        val yearlyElectricitySaving: Range? = null,
        val yearlyAmountElectrictySaving: Range? = null,
        val yearlyGasSaving: Range? = null,
        val yearlyAmountGasSaving: Range? = null,
        val yearlyTotalSaving: Range? = null,
        val paybackTimeInYears: Range? = null,
        val lifetimeYears: DecimalAmount? = null,
        val yearlySavingsCo2Kg: Range? = null,
        val energyLabelImprovement: HeatPumpOffer.EnergyLabelImprovement? = null,
        val content: kotlin.collections.List<Label>? = null
    ) : java.io.Serializable {

        /**
         * Each of min, value and max is optional on its own, and the constructor does not enforce
         * any ordering among them.
         */
        @Serializable
        data class Range(
            val min: DecimalAmount? = null,
            val value: DecimalAmount? = null,
            val max: DecimalAmount? = null
        ) : java.io.Serializable
    }

    /**
     * The totals are stored as decoded and sit beside the simulations list. Nothing here computes
     * them from the list entries, so the two can disagree.
     */
    @Serializable
    data class HeatPumpSimulation(
        val simulations: List<Simulation>? = null,
        val estimatedElectricityUsagesTotal: DecimalAmount? = null,
        val estimatedSimulatedElectricityTotal: DecimalAmount? = null,
        val estimatedElectricitySavingsTotal: CurrencyAmount? = null,
        val estimatedGasUsagesTotal: DecimalAmount? = null,
        val estimatedSimulatedGasTotal: DecimalAmount? = null,
        val estimatedGasSavingsTotal: CurrencyAmount? = null,
        val estimatedTotalSavings: CurrencyAmount? = null,
        val content: kotlin.collections.List<Label>? = null
    ) : java.io.Serializable {

        /**
         * The date uses InstantSerializer instead of a default serializer for Instant, and it is
         * null when the key is absent.
         */
        @Serializable
        data class Simulation(
            val simulatedGasTotal: DecimalAmount? = null,
            val deltaGas: DecimalAmount? = null,
            val usagesGas: DecimalAmount? = null,
            val gasSavings: CurrencyAmount? = null,
            val gasCosts: CurrencyAmount? = null,
            val simulatedElectricityTotal: DecimalAmount? = null,
            val deltaElectricity: DecimalAmount? = null,
            val usagesElectricity: DecimalAmount? = null,
            val electricitySavings: CurrencyAmount? = null,
            val electricityCosts: CurrencyAmount? = null,
            val totalSavings: CurrencyAmount? = null,
            @Serializable(with = InstantSerializer::class) val date: Instant? = null
        ) : java.io.Serializable
    }
}
