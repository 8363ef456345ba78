package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a field absent from the payload decodes as null instead of
 * failing deserialization.
 */
@Serializable
data class UsageSummaryProductNetworkModel(
    val high: DecimalAmountNetworkModel? = null,
    val highPreviousYear: DecimalAmountNetworkModel? = null,
    val highCostInclVat: CurrencyAmountNetworkModel? = null,
    val highCostInclVatPreviousYear: CurrencyAmountNetworkModel? = null,
    val low: DecimalAmountNetworkModel? = null,
    val lowPreviousYear: DecimalAmountNetworkModel? = null,
    val lowCostInclVat: CurrencyAmountNetworkModel? = null,
    val lowCostInclVatPreviousYear: CurrencyAmountNetworkModel? = null,
    val fixedCostInclVat: CurrencyAmountNetworkModel? = null,
    val totalCostInclVat: CurrencyAmountNetworkModel? = null,
    val totalCostInclVatPreviousYear: CurrencyAmountNetworkModel? = null,
    val errorCodes: List<String>? = null,
    val isMeterActivelyInError: Boolean? = null,
    val priceComponents: List<UsageSummaryVariablePriceComponentNetworkModel>? = null,
    val fixedPriceComponents: List<UsageSummaryFixedPriceComponentNetworkModel>? = null
) {

    /**
     * Fills a fresh database object in place through also. A missing amount stays null, but none
     * of the three list fields is ever left null: each falls back to an empty Realm list.
     */
    fun toDatabaseModel(): UsageSummaryProductDatabaseModel {
        return UsageSummaryProductDatabaseModel().also {
            it.high = high?.toDatabaseModel()
            it.highPreviousYear = highPreviousYear?.toDatabaseModel()
            it.highCostInclVat = highCostInclVat?.toDatabaseModel()
            it.highCostInclVatPreviousYear = highCostInclVatPreviousYear?.toDatabaseModel()
            it.low = low?.toDatabaseModel()
            it.lowPreviousYear = lowPreviousYear?.toDatabaseModel()
            it.lowCostInclVat = lowCostInclVat?.toDatabaseModel()
            it.lowCostInclVatPreviousYear = lowCostInclVatPreviousYear?.toDatabaseModel()
            it.fixedCostInclVat = fixedCostInclVat?.toDatabaseModel()
            it.totalCostInclVat = totalCostInclVat?.toDatabaseModel()
            it.totalCostInclVatPreviousYear = totalCostInclVatPreviousYear?.toDatabaseModel()
            // Error codes go through ListConverter when present; a null list is stored as
            // realmListOf(), so readers of the database model see empty rather than null.
            it.errorCodes = errorCodes?.let { list -> ListConverter<String>().toDatabase(list) } ?: realmListOf()
            it.isMeterActivelyInError = isMeterActivelyInError
            // Each component is converted first and the results are then wrapped with toRealmList.
            // For example, two network components give a Realm list of two database components,
            // and null gives an empty list.
            it.priceComponents = priceComponents?.map { priceComponent ->
                priceComponent.toDatabaseModel()
            }?.toRealmList() ?: realmListOf()
            it.fixedPriceComponents = fixedPriceComponents?.map { priceComponent ->
                priceComponent.toDatabaseModel()
            }?.toRealmList() ?: realmListOf()
        }
    }

    /**
     * Unlike toDatabaseModel, this keeps nulls as nulls. A missing errorCodes or component list
     * arrives in the domain model as null, not empty, and map builds new lists for the ones that
     * are present.
     */
    fun toDomainModel(): UsageSummaryProduct {
        return UsageSummaryProduct(
            high = high?.toDomainModel(),
            highPreviousYear = highPreviousYear?.toDomainModel(),
            highCostInclVat = highCostInclVat?.toDomainModel(),
            highCostInclVatPreviousYear = highCostInclVatPreviousYear?.toDomainModel(),
            low = low?.toDomainModel(),
            lowPreviousYear = lowPreviousYear?.toDomainModel(),
            lowCostInclVat = lowCostInclVat?.toDomainModel(),
            lowCostInclVatPreviousYear = lowCostInclVatPreviousYear?.toDomainModel(),
            fixedCostInclVat = fixedCostInclVat?.toDomainModel(),
            totalCostInclVat = totalCostInclVat?.toDomainModel(),
            totalCostInclVatPreviousYear = totalCostInclVatPreviousYear?.toDomainModel(),
            errorCodes = errorCodes?.map { it },
            isMeterActivelyInError = isMeterActivelyInError,
            priceComponents = priceComponents?.map { it.toDomainModel() },
            fixedPriceComponents = fixedPriceComponents?.map { it.toDomainModel() }
        )
    }
}
