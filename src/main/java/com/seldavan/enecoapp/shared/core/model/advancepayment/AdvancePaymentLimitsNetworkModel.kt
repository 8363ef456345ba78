/*
 * Carries advance-payment limits decoded from a network response and maps them either into a
 * database record under a caller-given key or into a domain object. Both mappings copy field for
 * field, converting each nested currency amount with its own mapper and leaving absent values
 * null.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when the response leaves any field
 * out.
 */
@Serializable
data class AdvancePaymentLimitsNetworkModel(
    val minimumRange: CurrencyAmountNetworkModel? = null,
    val maximumRange: CurrencyAmountNetworkModel? = null,
    val minimumRangeWarning: CurrencyAmountNetworkModel? = null,
    val maximumRangeWarning: CurrencyAmountNetworkModel? = null,
    val currentAdvanceAmount: CurrencyAmountNetworkModel? = null,
    val constantAdvanceAmount: Boolean? = null,
    val updateStatus: String? = null
) {
    fun toDatabaseModel(uniqueKey: String): AdvancePaymentLimitsDatabaseModel {
        return AdvancePaymentLimitsDatabaseModel()
            .apply {
                // The id comes from uniqueKey rather than the response, so the caller chooses
                // which stored record this snapshot belongs to.
                _id = uniqueKey
                // Inside apply the bare names would resolve to the database model's same-named
                // properties, so the qualified receiver is needed to read this network model's
                // values.
                minimumRange = this@AdvancePaymentLimitsNetworkModel.minimumRange?.toDatabaseModel()
                maximumRange = this@AdvancePaymentLimitsNetworkModel.maximumRange?.toDatabaseModel()
                minimumRangeWarning =
                    this@AdvancePaymentLimitsNetworkModel.minimumRangeWarning?.toDatabaseModel()
                maximumRangeWarning =
                    this@AdvancePaymentLimitsNetworkModel.maximumRangeWarning?.toDatabaseModel()
                currentAdvanceAmount =
                    this@AdvancePaymentLimitsNetworkModel.currentAdvanceAmount?.toDatabaseModel()
                constantAdvanceAmount =
                    this@AdvancePaymentLimitsNetworkModel.constantAdvanceAmount
                updateStatus = this@AdvancePaymentLimitsNetworkModel.updateStatus
            }
    }

    fun toDomainModel(): AdvancePaymentLimits {
        return AdvancePaymentLimits(
            minimumRange = minimumRange?.toDomainModel(),
            maximumRange = maximumRange?.toDomainModel(),
            minimumRangeWarning = minimumRangeWarning?.toDomainModel(),
            maximumRangeWarning = maximumRangeWarning?.toDomainModel(),
            currentAdvanceAmount = currentAdvanceAmount?.toDomainModel(),
            constantAdvanceAmount = constantAdvanceAmount,
            updateStatus = updateStatus
        )
    }

}
