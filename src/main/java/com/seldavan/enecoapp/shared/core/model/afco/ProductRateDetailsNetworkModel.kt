package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat
import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod
import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriodNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductRateDetailsNetworkModel(
    // Must be present in the input and is always written, even when null
    @Required @SerialName("isVariable") val isVariable: Boolean? = null,
    @SerialName("type") val type: ProductRateDetailTypeNetworkModel? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("vat") val vat: ProductRatesVatNetworkModel? = null,
    @SerialName("denotationType") val denotationType: DenotationTypeNetworkModel? = null,
    @SerialName("byPeriod") val byPeriod: UsagesByPeriodNetworkModel? = null,
    @SerialName("components") val components: List<ProductRatesComponentNetworkModel> = emptyList(),
) {
    /**
     * The database model is filled in place through apply. Its properties share names with this
     * class, so every right-hand side needs the this@ qualifier to read from the network object
     * and not from the receiver.
     */
    fun toDatabaseModel() = ProductRateDetailsDatabaseModel().apply {
        isVariable = this@ProductRateDetailsNetworkModel.isVariable
        // Only the constant name is stored, so a null type stays null and a value such as
        // SOME_TYPE is stored as "SOME_TYPE".
        type = this@ProductRateDetailsNetworkModel.type?.name
        description = this@ProductRateDetailsNetworkModel.description
        vat = this@ProductRateDetailsNetworkModel.vat?.toDatabaseModel()
        denotationType = this@ProductRateDetailsNetworkModel.denotationType?.name
        byPeriod = this@ProductRateDetailsNetworkModel.byPeriod?.name
        // Each component is first turned into its database model, and ListConverter then converts
        // that list into the form the database field holds.
        components = ListConverter<ProductRatesComponentDatabaseModel>().toDatabase(this@ProductRateDetailsNetworkModel.components.map { it.toDatabaseModel() })
    }

    /**
     * Each enum is matched by its toString text through enumValueOf, which throws
     * IllegalArgumentException if the domain enum has no constant with that name. Null fields are
     * not looked up and stay null.
     */
    fun toDomainModel() = ProductRateDetails(
        isVariable = isVariable,
        type = type?.let { enumValueOf<ProductRateDetailType>(it.toString()) },
        description = description,
        vat = vat?.toDomainModel(),
        denotationType = denotationType?.let { enumValueOf<DenotationType>(it.toString()) },
        byPeriod = byPeriod?.let { enumValueOf<UsagesByPeriod>(it.toString()) },
        components = components.map { it.toDomainModel() },
    )
}
