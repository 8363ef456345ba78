package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

class ContractExtensionDatabaseModel : RealmObject, DatabaseModel {
    /**
     * Default stamp in epoch milliseconds (as the cache reads it), taken when the object is
     * constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null
    var isMkb: Boolean? = null
    var currentContracts: RealmList<CurrentContractDatabaseModel> = realmListOf<CurrentContractDatabaseModel>()
    var usages: UsagesDatabaseModel? = null
    var configuration: ConfigurationDatabaseModel? = null
    var products: RealmList<OfferProductDatabaseModel> = realmListOf<OfferProductDatabaseModel>()
    var productCombinations: RealmList<OfferProductCombinationDatabaseModel> =
        realmListOf<OfferProductCombinationDatabaseModel>()
    var content: RealmList<LabelDatabaseModel> = realmListOf<LabelDatabaseModel>()
    /**
     * Holds enum constant names as plain strings, which are turned back into ProductType values
     * when the model is converted.
     */
    var productsWithDefaultUsage: RealmList<String> = realmListOf<String>()
    var contractStartDate: RealmInstant? = null

    /**
     * Each RealmList becomes a new plain Kotlin list built by map, and an empty list stays empty.
     */
    fun toDomainModel(): ContractExtension {

        return ContractExtension(
            isMkb = this.isMkb,
            currentContracts = this.currentContracts.map { it.toDomainModel() },
            usages = this.usages?.toDomainModel(),
            configuration = this.configuration?.toDomainModel(),
            products = this.products.map { it.toDomainModel() },
            productCombinations = this.productCombinations.map { it.toDomainModel() },
            content = this.content.map { it.toDomainModel() },
            productsWithDefaultUsage = this.productsWithDefaultUsage.map {
                // valueOf is case-sensitive and throws IllegalArgumentException for any stored
                // name that is not a ProductType constant, which fails the whole conversion.
                ProductType.valueOf(
                    it
                )
            },
            contractStartDate = this.contractStartDate?.let {
                // A null start date stays null, and otherwise a new InstantConverter is created
                // for each conversion.
                InstantConverter().toDomainModel(
                    it
                )
            }
        )
    }
}
