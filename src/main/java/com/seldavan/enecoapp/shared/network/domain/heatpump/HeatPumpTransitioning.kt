/*
 * Models a heat pump transition result that is decoded with kotlinx.serialization and also
 * implements java.io.Serializable. The top object pairs a usage simulation with investment advice.
 * The simulation holds a list of dated entries plus its own overall totals. The advice expresses
 * most figures as min/value/max ranges. Every property is nullable with a null default, so any key
 * missing from the input decodes as null rather than failing.
 */
package com.seldavan.enecoapp.shared.network.domain.heatpump

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.network.serializer.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Both parts are optional, so callers must handle a result that has neither a simulation nor
 * advice.
 */
@Serializable
data class HeatPumpTransitioning(
	val heatPumpSimulation: HeatPumpSimulation? = null,
	val heatPumpAdvice: Advice? = null,
) : JavaSerializable {
	/**
	 * The totals are stored beside the per-entry list rather than computed from it, and nothing
	 * here checks that they agree with the entries.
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

		val content: List<Label>? = null,
	) : JavaSerializable {
		/**
		 * Each entry pairs gas and electricity figures (usage, simulated total, delta, savings,
		 * costs), and the date is decoded through InstantSerializer rather than the default
		 * encoding.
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
			@Serializable(with = InstantSerializer::class)
			val date: Instant? = null,
		) : JavaSerializable
	}

	/**
	 * All figures except lifetimeYears are Range values rather than single amounts, and
	 * energyLabelImprovement reuses the type nested in HeatPumpOffer.
	 */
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

		val content: List<Label>? = null
	) : JavaSerializable {

		/**
		 * The three bounds are each optional and unchecked, so min ≤ value ≤ max is not enforced.
		 */
		@Serializable
		data class Range(
			val min: DecimalAmount? = null,
			val value: DecimalAmount? = null,
			val max: DecimalAmount? = null,
		) : JavaSerializable
	}
}
