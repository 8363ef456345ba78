/*
 * Turns one serializable savings session aggregate from the network into its database or domain
 * form. All four fields are optional, and a null value stays null in both forms.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class TormeVikSavingsRewardsAggregateSessionNetworkModel(
    val fromDate: String? = null,
    val toDate: String? = null,
    val contractType: ContractTypeNetworkModel? = null,
    val totalActualSavings: CurrencyAmountNetworkModel? = null,
) {
    fun toDatabaseModel(): TormeVikSavingsRewardsAggregateSessionDatabaseModel {
        return TormeVikSavingsRewardsAggregateSessionDatabaseModel().also {
            it.fromDate = fromDate
            it.toDate = toDate
            // The contract type is stored as the enum constant's name, a plain string, not as the
            // enum itself.
            it.contractType = contractType?.name
            it.totalActualSavings = totalActualSavings?.toDatabaseModel()
        }
    }

    fun toDomainModel(): TormeVikSavingsRewardsAggregateSession {
        return TormeVikSavingsRewardsAggregateSession(
            fromDate = fromDate,
            toDate = toDate,
            contractType = contractType?.let { ContractType.valueOf(it.toString()) },
            totalActualSavings = totalActualSavings?.toDomainModel(),
        )
    }
}
