package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that omits a key still deserializes.
 */
@Serializable
data class AdvancePaymentAdviceLimitsNetworkModel(
    val minimumRange: CurrencyAmountNetworkModel? = null,
    val maximumRange: CurrencyAmountNetworkModel? = null,
    val minimumRangeWarning: CurrencyAmountNetworkModel? = null,
    val maximumRangeWarning: CurrencyAmountNetworkModel? = null,
    val currentAdvanceAmount: CurrencyAmountNetworkModel? = null,
    val constantAdvanceAmount: Boolean? = null,
    val updateStatus: String? = null,
) {
    fun toDatabaseModel(): AdvancePaymentAdviceLimitsDatabaseModel {
        // Creates an empty record, fills its mutable fields inside also, and returns that same
        // instance.
        return AdvancePaymentAdviceLimitsDatabaseModel().also {
            it.minimumRange = minimumRange?.toDatabaseModel()
            it.maximumRange = maximumRange?.toDatabaseModel()
            it.minimumRangeWarning = minimumRangeWarning?.toDatabaseModel()
            it.maximumRangeWarning = maximumRangeWarning?.toDatabaseModel()
            it.currentAdvanceAmount = currentAdvanceAmount?.toDatabaseModel()
            it.constantAdvanceAmount = constantAdvanceAmount
            it.updateStatus = updateStatus
        }
    }

    fun toDomainModel(): AdvancePaymentAdviceLimits {
        // Arguments are positional, so their order must match the AdvancePaymentAdviceLimits
        // constructor's parameters.
        return AdvancePaymentAdviceLimits(minimumRange?.toDomainModel(),
            maximumRange?.toDomainModel(),
            minimumRangeWarning?.toDomainModel(),
            maximumRangeWarning?.toDomainModel(),
            currentAdvanceAmount?.toDomainModel(),
            constantAdvanceAmount,
            updateStatus)
    }
}
