/*
 * Stores a savings-rewards aggregate session as embedded Realm fields and maps it to the domain
 * model, turning the stored contract type name back into an enum constant.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded Realm storage model of a [TormeVikSavingsRewardsAggregateSession].
 *
 * @property contractType Name of a [ContractType] constant.
 */
public open class TormeVikSavingsRewardsAggregateSessionDatabaseModel : EmbeddedRealmObject {

	public var fromDate: String? = null

	public var toDate: String? = null

	public var contractType: String? = null

	public var totalActualSavings: CurrencyAmountDatabaseModel? = null

	/**
	 * Null fields stay null, but a contractType that names no ContractType constant makes valueOf
	 * throw IllegalArgumentException.
	 */
	public fun toDomainModel(): TormeVikSavingsRewardsAggregateSession {
		return TormeVikSavingsRewardsAggregateSession(
			fromDate,
			toDate,
			contractType?.let { ContractType.valueOf(it) },
			totalActualSavings?.toDomainModel()
		)
	}

}
