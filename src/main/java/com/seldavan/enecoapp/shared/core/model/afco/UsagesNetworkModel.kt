/*
 * Holds one set of usage readings decoded with kotlinx.serialization and copies them unchanged
 * into either a database model or the domain Usages object, without validating any value.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so readings absent from the input decode as null instead of
 * failing.
 */
@Serializable
data class UsagesNetworkModel (
	val electricityRedeliveryRemainder: Int? = null,
	val electricityRedeliveryNormal: Int? = null,
	val electricityRedeliveryLow: Int? = null,
	val electricityNormal: Int? = null,
	val electricityLow: Int? = null,
	val electricityDeliveryNormal: Int? = null,
	val electricityDeliveryLow: Int? = null,
	val gas: Int? = null,
	val warmthWater: Int? = null,
	val warmthElectricity: Int? = null
){
	/**
	 * Starts from an empty database model and assigns each field by name, so nulls carry over as
	 * nulls.
	 */
	fun toDatabaseModel(): UsagesDatabaseModel {
		return UsagesDatabaseModel().also{
			it.electricityRedeliveryRemainder = electricityRedeliveryRemainder
			it.electricityRedeliveryNormal = electricityRedeliveryNormal
			it.electricityRedeliveryLow = electricityRedeliveryLow
			it.electricityNormal = electricityNormal
			it.electricityLow = electricityLow
			it.electricityDeliveryNormal = electricityDeliveryNormal
			it.electricityDeliveryLow = electricityDeliveryLow
			it.gas = gas
			it.warmthWater = warmthWater
			it.warmthElectricity = warmthElectricity
		}
	}

	fun toDomainModel():Usages{
		// Arguments are positional, so their order must match the Usages constructor's parameter
		// order; swapping two same-typed values would still compile.
		return Usages(
			electricityRedeliveryRemainder,
			electricityRedeliveryNormal,
			electricityRedeliveryLow,
			electricityNormal,
			electricityLow,
			electricityDeliveryNormal,
			electricityDeliveryLow,
			gas,
			warmthWater,
			warmthElectricity
		)
	}
}
