/*
 * Holds one contract's serialized status, with every field optional and null by default, and
 * converts it into either the database model or the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class ProductStatusContractNetworkModel(
	val startDate: Instant? = null,
	val endDate: Instant? = null,
	val isActive: Boolean? = null,
	val isDynamicPricing: Boolean? = null,
) {
	fun toDatabaseModel(): ProductStatusContractDatabaseModel {
		return ProductStatusContractDatabaseModel().apply {
			// Dates pass through InstantConverter for storage; a null date stays null and is never
			// handed to the converter.
			this.startDate = this@ProductStatusContractNetworkModel.startDate?.let { InstantConverter().toDatabase(it) }
			this.endDate = this@ProductStatusContractNetworkModel.endDate?.let { InstantConverter().toDatabase(it) }
			this.isActive = this@ProductStatusContractNetworkModel.isActive
			this.isDynamicPricing = this@ProductStatusContractNetworkModel.isDynamicPricing
		}
	}

	/**
	 * The domain model takes the Instant values as they are, with no conversion.
	 */
	fun toDomainModel(): ProductStatusContract = ProductStatusContract(
		startDate = startDate,
		endDate = endDate,
		isActive = isActive,
		isDynamicPricing = isDynamicPricing,
	)
}
