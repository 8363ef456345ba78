/*
 * Serializable network form of the last active product that converts into the database model, set
 * field by field, and into the domain model, built with one constructor call. Absent fields stay
 * null in both.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class LastActiveProductNetworkModel(
    val isActive: Boolean? = null,
    val isDynamicPricing: Boolean? = null,
    val type: LastActiveProductTypeNetworkModel? = null,
    val startDate: Instant? = null,
    val endDate: Instant? = null,
) {
    fun toDatabaseModel(): LastActiveProductDatabaseModel {
        val model = LastActiveProductDatabaseModel()
        model.isActive = isActive
        model.isDynamicPricing = isDynamicPricing
        model.type = type?.toDatabaseModel()
        // A null instant skips the converter and assigns null, and each present date is passed to
        // a new InstantConverter instance.
        model.startDate = startDate?.let { InstantConverter().toDatabase(it) }
        model.endDate = endDate?.let { InstantConverter().toDatabase(it) }
        return model
    }

    fun toDomainModel(): LastActiveProduct {
        return LastActiveProduct(
            isActive,
            isDynamicPricing,
            type?.toDomainModel(),
            startDate,
            endDate,
        )
    }
}
