package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * Being embedded, each instance is owned by a parent object rather than stored standalone.
 */
public open class UsageSummaryProductDatabaseModel : EmbeddedRealmObject {
    public var high: DecimalAmountDatabaseModel? = null
    public var highPreviousYear: DecimalAmountDatabaseModel? = null
    public var highCostInclVat: CurrencyAmountDatabaseModel? = null
    public var highCostInclVatPreviousYear: CurrencyAmountDatabaseModel? = null
    public var low: DecimalAmountDatabaseModel? = null
    public var lowPreviousYear: DecimalAmountDatabaseModel? = null
    public var lowCostInclVat: CurrencyAmountDatabaseModel? = null
    public var lowCostInclVatPreviousYear: CurrencyAmountDatabaseModel? = null
    public var fixedCostInclVat: CurrencyAmountDatabaseModel? = null
    public var totalCostInclVat: CurrencyAmountDatabaseModel? = null
    public var totalCostInclVatPreviousYear: CurrencyAmountDatabaseModel? = null
    public var errorCodes: RealmList<String> = realmListOf()
    /**
     * Nullable Boolean keeps a third state, null, for when no value was stored.
     */
    public var isMeterActivelyInError: Boolean? = null
    public var priceComponents: RealmList<UsageSummaryVariablePriceComponentDatabaseModel> = realmListOf()
    public var fixedPriceComponents: RealmList<UsageSummaryFixedPriceComponentDatabaseModel> = realmListOf()

    /**
     * Each nullable amount converts through a safe call, so a null high stays null in the result;
     * price component lists become plain lists via map, one element at a time.
     */
    public fun toDomainModel(): UsageSummaryProduct = UsageSummaryProduct(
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
    	errorCodes = ListConverter<String>().toDomainModel(errorCodes),
    	isMeterActivelyInError = isMeterActivelyInError,
    	priceComponents = priceComponents.map { it.toDomainModel() },
    	fixedPriceComponents = fixedPriceComponents.map { it.toDomainModel() })
}
