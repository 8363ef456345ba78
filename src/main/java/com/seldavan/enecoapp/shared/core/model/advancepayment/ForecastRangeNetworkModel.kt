/*
 * Holds a serialized forecast range of three optional currency amounts and maps it either to a
 * ForecastRangeDatabaseModel or to a ForecastRange domain object.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes to null.
 */
@Serializable
data class ForecastRangeNetworkModel(
    val min: CurrencyAmountNetworkModel? = null,
    val max: CurrencyAmountNetworkModel? = null,
    val amount: CurrencyAmountNetworkModel? = null,
) {
    /**
     * Each amount converts separately; a null one stays null in the built model.
     */
    fun toDatabaseModel(): ForecastRangeDatabaseModel {
        val forecastRangeDatabaseModel = ForecastRangeDatabaseModel()
        forecastRangeDatabaseModel.min = min?.toDatabaseModel()
        forecastRangeDatabaseModel.max = max?.toDatabaseModel()
        forecastRangeDatabaseModel.amount = amount?.toDatabaseModel()
        return forecastRangeDatabaseModel
    }

    fun toDomainModel(): ForecastRange {
        return ForecastRange(
            min = min?.toDomainModel(),
            max = max?.toDomainModel(),
            amount = amount?.toDomainModel()
        )
    }
}
