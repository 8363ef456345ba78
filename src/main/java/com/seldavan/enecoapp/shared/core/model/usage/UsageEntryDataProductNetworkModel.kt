/*
 * Holds one usage entry's product data as received from the network, with two one-way conversions:
 * one to a persisted database object and one to a domain object. Each conversion reads only this
 * instance's fields and passes nested amount objects to their own converters, so the two can be
 * called in any order.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization decodes a payload that lacks any of
 * these keys without failing, leaving that field null.
 */
@Serializable
data class UsageEntryDataProductNetworkModel(
    val status: String? = null,
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmountNetworkModel? = null,
    val highCostInclVat: CurrencyAmountNetworkModel? = null,
    val low: DecimalAmountNetworkModel? = null,
    val lowCostInclVat: CurrencyAmountNetworkModel? = null,
    val fixedCostInclVat: CurrencyAmountNetworkModel? = null,
    val totalCostInclVat: CurrencyAmountNetworkModel? = null,
    val errorCodes: List<String>? = null,
    val errorLabel: String? = null,
    val activeErrorCode: String? = null,
    val isCurrentlyInError: Boolean? = null,
    val isMeterActivelyInError: Boolean? = null,
    val collectorType: String? = null,
) {
    /**
     * Builds an empty database object and assigns each field in turn; database property names drop
     * the "is" prefix, for example isDoubleTariff goes to doubleTariff.
     */
    fun toDatabaseModel(): UsageEntryDataProductDatabaseModel {
        return UsageEntryDataProductDatabaseModel().also {
            it.status = status
            it.doubleTariff = isDoubleTariff
            it.doubleMeter = isDoubleMeter
            it.high = high?.toDatabaseModel()
            it.highCostInclVat = highCostInclVat?.toDatabaseModel()
            it.low = low?.toDatabaseModel()
            it.lowCostInclVat = lowCostInclVat?.toDatabaseModel()
            it.fixedCostInclVat = fixedCostInclVat?.toDatabaseModel()
            it.totalCostInclVat = totalCostInclVat?.toDatabaseModel()
            // A missing error list is stored as an empty realmListOf() rather than null, so the
            // database side always has a list while the domain conversion below keeps the null.
            it.errorCodes = errorCodes?.let { codes -> ListConverter<String>().toDatabase(codes) } ?: realmListOf()
            it.errorLabel = errorLabel
            it.activeErrorCode = activeErrorCode
            it.currentlyInError = isCurrentlyInError
            it.meterActivelyInError = isMeterActivelyInError
            it.collectorType = collectorType
        }
    }

    /**
     * errorCodes?.map { it } gives the domain object its own new list; a null list stays null.
     */
    fun toDomainModel(): UsageEntryDataProduct {
        return UsageEntryDataProduct(
            status = status,
            isDoubleTariff = isDoubleTariff,
            isDoubleMeter = isDoubleMeter,
            high = high?.toDomainModel(),
            highCostInclVat = highCostInclVat?.toDomainModel(),
            low = low?.toDomainModel(),
            lowCostInclVat = lowCostInclVat?.toDomainModel(),
            fixedCostInclVat = fixedCostInclVat?.toDomainModel(),
            totalCostInclVat = totalCostInclVat?.toDomainModel(),
            errorCodes = errorCodes?.map { it },
            errorLabel = errorLabel,
            activeErrorCode = activeErrorCode,
            isCurrentlyInError = isCurrentlyInError,
            isMeterActivelyInError = isMeterActivelyInError,
            collectorType = collectorType,
        )
    }
}
