/*
 * Holds the contract-extension payload decoded by kotlinx.serialization and converts it either
 * into the domain model or into a Realm database object. Both conversions pass each nested network
 * model through its own converter. The database path also keys the record by a caller-supplied id.
 * The database path wraps lists with ListConverter, and start dates with InstantConverter.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, to null or an
 * empty list.
 */
@Serializable
data class ContractExtensionNetworkModel(
    val isMkb: Boolean? = null,
    val currentContracts: List<CurrentContractNetworkModel> = emptyList(),
    val usages: UsagesNetworkModel? = null,
    val configuration: ConfigurationNetworkModel? = null,
    val products: List<OfferProductNetworkModel> = emptyList(),
    val productCombinations: List<OfferProductCombinationNetworkModel> = emptyList(),
    val content: List<LabelNetworkModel>? = null,
    val productsWithDefaultUsage: List<ProductTypeNetworkModel> = emptyList(),
    val contractStartDate: Instant? = null
) {
    /**
     * Nullable nested values such as usages, configuration and content stay null rather than
     * becoming empty.
     */
    fun toDomainModel(): ContractExtension = ContractExtension(
        isMkb = isMkb,
        currentContracts = currentContracts.map { it.toDomainModel() },
        usages = usages?.toDomainModel(),
        configuration = configuration?.toDomainModel(),
        products = products.map { it.toDomainModel() },
        productCombinations = productCombinations.map { it.toDomainModel() },
        content = content?.map { it.toDomainModel() },
        productsWithDefaultUsage = productsWithDefaultUsage.map { ProductType.valueOf(it.toString()) },
        contractStartDate = contractStartDate
    )

    /**
     * uniqueKey becomes the Realm _id, so calling this twice with the same key yields objects with
     * the same primary key.
     */
    fun toDatabaseModel(uniqueKey: String) = ContractExtensionDatabaseModel().apply {
        _id = uniqueKey
        // The this@ qualifier is required because apply's receiver has same-named properties; an
        // unqualified isMkb would assign the field to itself.
        isMkb = this@ContractExtensionNetworkModel.isMkb
        currentContracts = ListConverter<CurrentContractDatabaseModel>().toDatabase(this@ContractExtensionNetworkModel.currentContracts.map { it.toDatabaseModel() })
        usages = this@ContractExtensionNetworkModel.usages?.toDatabaseModel()
        configuration = this@ContractExtensionNetworkModel.configuration?.toDatabaseModel()
        products = ListConverter<OfferProductDatabaseModel>().toDatabase(this@ContractExtensionNetworkModel.products.map { it.toDatabaseModel() })
        productCombinations = ListConverter<OfferProductCombinationDatabaseModel>().toDatabase(this@ContractExtensionNetworkModel.productCombinations.map { it.toDatabaseModel() })
        // A null content list is stored as an empty Realm list, so the database object cannot tell
        // null from empty.
        content = this@ContractExtensionNetworkModel.content?.let { it.map { content -> content.toDatabaseModel() }.toRealmList() } ?: realmListOf<LabelDatabaseModel>()
        productsWithDefaultUsage = ListConverter<String>().toDatabase(this@ContractExtensionNetworkModel.productsWithDefaultUsage.map { it.name })
        // A missing start date stays null; InstantConverter only sees non-null instants.
        contractStartDate = this@ContractExtensionNetworkModel.contractStartDate?.let { InstantConverter().toDatabase(it) }
    }
}
