package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class UsageEntryDataProductDatabaseModel : EmbeddedRealmObject {
    var status: String? = null
    /**
     * Kept nullable and passed on as is, so a missing flag stays null in the domain model rather
     * than becoming false.
     */
    var doubleTariff: Boolean? = null
    var doubleMeter: Boolean? = null
    /**
     * High and low each pair a decimal amount with its own VAT-inclusive cost field, and each of
     * the four converts only when present.
     */
    var high: DecimalAmountDatabaseModel? = null
    var highCostInclVat: CurrencyAmountDatabaseModel? = null
    var low: DecimalAmountDatabaseModel? = null
    var lowCostInclVat: CurrencyAmountDatabaseModel? = null
    var fixedCostInclVat: CurrencyAmountDatabaseModel? = null
    var totalCostInclVat: CurrencyAmountDatabaseModel? = null
    /**
     * A Realm list of plain strings, copied into a domain list through ListConverter when read.
     */
    var errorCodes: RealmList<String> = realmListOf()
    var errorLabel: String? = null
    var activeErrorCode: String? = null
    var currentlyInError: Boolean? = null
    var meterActivelyInError: Boolean? = null
    var collectorType: String? = null

    /**
     * The four boolean fields map to differently named parameters: doubleTariff, doubleMeter,
     * currentlyInError and meterActivelyInError go to isDoubleTariff, isDoubleMeter,
     * isCurrentlyInError and isMeterActivelyInError. Renaming either side therefore needs this
     * mapping changed too.
     */
    fun toDomainModel(): UsageEntryDataProduct = UsageEntryDataProduct(
        status = status,
        isDoubleTariff = doubleTariff,
        isDoubleMeter = doubleMeter,
        high = high?.toDomainModel(),
        highCostInclVat = highCostInclVat?.toDomainModel(),
        low = low?.toDomainModel(),
        lowCostInclVat = lowCostInclVat?.toDomainModel(),
        fixedCostInclVat = fixedCostInclVat?.toDomainModel(),
        totalCostInclVat = totalCostInclVat?.toDomainModel(),
        errorCodes = ListConverter<String>().toDomainModel(errorCodes),
        errorLabel = errorLabel,
        activeErrorCode = activeErrorCode,
        isCurrentlyInError = currentlyInError,
        isMeterActivelyInError = meterActivelyInError,
        collectorType = collectorType,
    )
}
